/*
 * Click callback handing one prefix string to its listener.
 */
package com.lanrovel.djmashup.Interface;

public interface PrefixClick {
    void onClick(String prefix);
}
