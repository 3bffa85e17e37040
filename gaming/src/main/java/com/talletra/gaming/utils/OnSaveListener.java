/*
 * Callback with one no-argument action, run after a save completes.
 */
package com.talletra.gaming.utils;

public interface OnSaveListener {
    void action();
}
