/*
 * Keeps one process-wide picker configuration whose public fields are written by the configuring
 * code and read by the picker screens. getCleanInstance restores the defaults before a new
 * configuration, while getInstance returns the current values unchanged, so the reset must come
 * first or settings from the previous picker carry over.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider;
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine;
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider;

import java.util.Set;

/**
 * The picker configuration shared by the picker screens. SelectionCreator resets and fills it
 * each time a picker is configured.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean showPreview;
    public boolean originalable;
    public boolean autoHideToolbar;
    public boolean canSwitchSelectionMode;
    public MediaPickerAnalyticsProvider analyticsProvider;
    public StickersProvider stickersProvider;

    /**
     * Created eagerly when the class loads, so both accessors return this same object.
     */
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        return INSTANCE;
    }

    private void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        orientation = 0;
        countable = false;
        // The defaults give single selection, a three-column grid and thumbnails at half scale.
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = null;
        showPreview = true;
        originalable = false;
        autoHideToolbar = false;
        canSwitchSelectionMode = false;
        analyticsProvider = null;
        stickersProvider = null;
    }

    /** One item at most and no numbered badges. */
    public boolean singleSelectionModeEnabled() {
        // With the defaults (countable false, maxSelectable 1) this is true; maxSelectable 9 or
        // countable true makes it false.
        return !countable && maxSelectable == 1;
    }
}
