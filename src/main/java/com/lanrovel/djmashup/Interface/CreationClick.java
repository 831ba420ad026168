/*
 * Callback receiving a path string and a playing flag on a click.
 */
package com.lanrovel.djmashup.Interface;

public interface CreationClick {
    void OnClick(String path, boolean isPlaying);
}
