/*
 * Single-method callback contract that hands implementers an int position; what triggers it is
 * decided elsewhere.
 */
package com.talletra.sports.utils;

public interface OnBottomReachedListener {

    void onBottomReached(int position);
}
