/*
 * Ties a ViewVisibilityTracker to an activity's lifecycle for impression tracking. The constructor
 * registers this object as a lifecycle observer; ON_CREATE builds the tracker, addView forwards
 * views to it, and ON_DESTROY stops it and clears the visible-feed cache entry for this location.
 * addView needs ON_CREATE to have run first, because the tracker field stays null until then.
 */
package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.analytics.tracking.impressions.ViewVisibilityTracker;
import com.weldatra.advodroid.cache.CacheManager;

public class ImpressionTracker<T> implements ViewVisibilityTracker.OnImpressionListener<T>, LifecycleObserver {
    private ViewVisibilityTracker<T> mVisibilityTracker;
    private final Activity   mActivity;
    private final String mLocation;


    public ImpressionTracker(ComponentActivity activity, String location) {
        mActivity =  activity;
        mLocation = location;
        if(activity.getLifecycle() !=null) {
            activity.getLifecycle().addObserver(this);
        }
    }


    @Override
    public void addView(
            @NonNull View view,
            int minVisiblePercentageViewed,
            @NonNull String key,
            @NonNull ViewVisibilityTracker.TrackEvent trackEvent,
            @NonNull T trackingData)
    {
        mVisibilityTracker.addView(view, minVisiblePercentageViewed, key, trackEvent, trackingData);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // An observer added after creation still receives ON_CREATE, because Lifecycle replays
        // events to bring a new observer up to the current state.
        mVisibilityTracker = new ViewVisibilityTracker<T>(mActivity);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mVisibilityTracker.stopTracking();
        // The location string passed to the constructor is the key whose cached visible feed IDs
        // are cleared.
        CacheManager.instance.getVisibleCacheManager().cleanVisibleFeedId(mLocation);

    }
}
