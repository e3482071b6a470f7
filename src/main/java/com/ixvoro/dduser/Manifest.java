/*
 * Declares the app's custom permission name as a string constant.
 */
package com.ixvoro.dduser;

public final class  Manifest {
    public static final class permission {
        public static final String bridge = "com.ixvoro.dduser.andpermission.bridge";
    }
}
