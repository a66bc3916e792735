package com.weldatra.advodroid.job;

/**
 * Job queue priorities; a higher number runs first.
 */
public final class Priority {
    public static final int MID = 500;
    public static final int HIGH = 1000;

    private Priority() {
    }
}
