/*
 * Callback interface with a single method that receives an int position.
 */
package com.talletra.music.utils;

public interface OnBottomReachedListener {
    void onBottomReached(int position);
}
