/*
 * Collects the picker's settings by writing them straight into a SelectionSpec. The constructor
 * takes a clean spec and stores the mime types and the exclusivity flag, and every other method
 * sets one field and returns this, so calls can be chained. Nothing here checks a value or keeps a
 * copy, so if a setting is written twice, the later call wins.
 */
package com.weldatra.advodroid.mediaPicker;

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider;
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine;
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy;
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec;
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider;

import java.util.Set;

/**
 * Fluent configuration of the picker. Creating one resets the shared SelectionSpec; each call
 * writes one setting into it.
 */
public final class SelectionCreator {

    /**
     * The only field: every setter writes through this reference, and the class holds no other
     * state.
     */
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(MediaPickerBuilder mediaPickerBuilder, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // The spec is taken before the two assignments below, so the mime types and the
        // exclusivity flag are written into the cleaned spec and not wiped by the reset.
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** Numbered badges instead of check marks; also shows the "selected/max" progress. */
    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    /**
     * Stored as given; zero or a negative number is not rejected here.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Turning capture on and setting its strategy are separate calls, and each writes only its own
     * field, so neither one sets the other.
     */
    public SelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    /**
     * Stored with no range check, like every value these setters take.
     */
    public SelectionCreator thumbnailScale(float scale) {
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        mSelectionSpec.showPreview = showPreview;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mSelectionSpec.originalable = enable;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        mSelectionSpec.autoHideToolbar = enable;
        return this;
    }

    public SelectionCreator canSwitchSelectionMode(boolean enable) {
        mSelectionSpec.canSwitchSelectionMode = enable;
        return this;
    }

    public SelectionCreator withAnalytics(MediaPickerAnalyticsProvider analyticsProvider) {
        mSelectionSpec.analyticsProvider = analyticsProvider;
        return this;
    }

    /**
     * A null argument is stored as null; none of these setters guard against it.
     */
    public SelectionCreator withStickersHandler(StickersProvider stickersProvider) {
        mSelectionSpec.stickersProvider = stickersProvider;
        return this;
    }
}
