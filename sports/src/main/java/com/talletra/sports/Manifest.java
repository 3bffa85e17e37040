package com.talletra.sports;

public final class Manifest
{
    public static final class permission
    {

        /**
         * Permission name scoped under the com.talletra.sports package prefix.
         */
        public static final String C2D_MESSAGE = "com.talletra.sports.permission.C2D_MESSAGE";
    }

}
