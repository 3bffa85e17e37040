/*
 * Holds the app's custom messaging permission name as a compile-time constant.
 */
package com.talletra.gaming;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talletra.gaming.permission.C2D_MESSAGE";
    }
}
