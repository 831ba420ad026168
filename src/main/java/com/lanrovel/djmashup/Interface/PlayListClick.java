/*
 * Single no-argument callback invoked as Added, with no data passed.
 */
package com.lanrovel.djmashup.Interface;

public interface PlayListClick {
    void Added();
}
