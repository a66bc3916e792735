package com.weldatra.advodroid.mediaPicker.internal.entity;

/**
 * Where a photo taken from the picker is stored: the file provider authority and the folder
 * under the public or private pictures directory.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
