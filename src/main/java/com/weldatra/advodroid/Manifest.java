/*
 * Exposes one permission name as a compile-time String constant, read as
 * Manifest.permission.advodroid, so callers inline its value.
 */
package com.weldatra.advodroid;

public final class Manifest {
    public static final class permission {
        public static final String advodroid="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.weldatra.advodroid";
    }
}
