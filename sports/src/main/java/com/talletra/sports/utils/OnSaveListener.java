/*
 * Parameterless callback; implementers supply action(), which receives and returns nothing.
 */
package com.talletra.sports.utils;

public interface OnSaveListener {
    void action();
}
