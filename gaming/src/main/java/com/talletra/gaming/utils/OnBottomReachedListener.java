/*
 * Callback that reports a position index when the bottom is reached.
 */
package com.talletra.gaming.utils;

public interface OnBottomReachedListener {
    void onBottomReached(int position);
}
