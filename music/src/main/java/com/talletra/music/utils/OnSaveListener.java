/*
 * Single callback method, action, with no input and no result.
 */
package com.talletra.music.utils;

public interface OnSaveListener {
    public void action();

}
