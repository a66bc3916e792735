/*
 * Measures elapsed wall-clock time between a startTrack and a stopTrack call that share a tag, and
 * logs it through Timber at debug level. Start times live in one static map, so each tag is
 * tracked once at a time. A repeated start keeps the first time, and stop removes the entry after
 * logging.
 */
package com.weldatra.advodroid.util.debug;

import java.util.HashMap;

import timber.log.Timber;

public class DebugUtils {
    private static HashMap<String, Long> trackingMap = new HashMap<>();

    public static void startTrack(String tag) {
        if (trackingMap.containsKey(tag)) {
            Timber.d("Tracking was already started for tag: %s", tag);
        } else {
            trackingMap.put(tag, System.currentTimeMillis());
            Timber.d("Starting tracking for tag: %s", tag);
        }
    }

    public static void stopTrack(String tag) {
        if (!trackingMap.containsKey(tag)) {
            Timber.d("Tracking was not started for tag: %s", tag);
        } else {
            long done = System.currentTimeMillis();
            long start = trackingMap.get(tag);
            trackingMap.remove(tag);
            Timber.d("Tracking time for tag %s - %s millis", tag, (done - start));
        }
    }
}
