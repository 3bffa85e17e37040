/*
 * Holds the fully qualified C2D_MESSAGE permission name as a string constant.
 */
package com.talletra.music;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talletra.music.permission.C2D_MESSAGE";
    }
}
