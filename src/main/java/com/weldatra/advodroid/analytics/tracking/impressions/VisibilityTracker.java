/*
 * Tracks whether views inside an activity's window are on screen enough to count as seen, and
 * sends analytics events for the feed items they show. Each pre-draw pass of the decor view, and
 * each addView call that brings a new item id, asks scheduleVisibilityCheck to post a check on the
 * main-thread handler 500 ms later, keeping at most one such check pending. The check measures
 * each tracked view's visible share of its area, records passing feed ids and hands their events
 * to trackEvent, which routes them by event name. After stopTracking nulls the handler, no
 * scheduling path posts anything more.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Can be used to track the visibility of views within a root view using {@link #addView}.
 */
public class VisibilityTracker {

    /**
     * Upper cap applied to each view's minimum percentage before checking, so a stored value such
     * as 150 is treated as 100.
     */
    private static final int FULL_VISIBILITY_AMOUNT = 100;

    /**
     * Pre-draw calls that arrive inside this window add no extra pass, because
     * mIsVisibilityCheckScheduled is already set.
     */
    private static final long VISIBILITY_CHECK_DELAY_MILLIS = 500;

    /**
     * Weak keys let a view that nothing else references drop out of tracking without an explicit
     * remove call.
     */
    private WeakHashMap<View, TrackingInfo> mTrackedViews;
    /**
     * Set when a check is posted and cleared at the start of VisibilityRunnable.run, so repeated
     * scheduling before the pass runs posts only one runnable.
     */
    private boolean mIsVisibilityCheckScheduled;
    /**
     * Set to null by stopTracking, and every posting path checks for null first, so null means
     * tracking has stopped.
     */
    private Handler mVisibilityHandler;
    private VisibilityChecker mVisibilityChecker;
    private Runnable mVisibilityRunnable;
    /**
     * Kept together with mOnPreDrawListener so stopTracking can remove the same listener from the
     * same decor view.
     */
    private View mDecorView;
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener;

    // Feed ids that already passed analytics tracking
    private Map<String, View> mAnalyticsPassedViewMap;
    /**
     * Holds passed ids in pass order, repeats included, and isFarThanStart reads its last entries;
     * the map above only marks which ids have ever passed, and its values are always null.
     */
    private List<String> mAnalyticsPassedViewList;

    /**
     * Filled by the application injector in the constructor, before any visibility pass can read
     * it.
     */
    @Inject
    CacheManager mCacheManager;
    /**
     * Optional; when null, passes still send events but report no visible or invisible sets.
     */
    private VisibilityTrackerListener mVisibilityTrackerListener;

    /**
     * Interface to listen for changes in view visibility.
     */
    interface VisibilityTrackerListener {
        /**
         * Both sets are reused by the runnable and cleared as soon as this returns, so a listener
         * that needs them later must copy them.
         */
        void onVisibilityChanged(Set<View> visibleViews, Set<View> invisibleViews);
    }

    public interface OnImpressionListener {
        void addView(View view, int minVisiblePercentageViewed,
                     String itemId, FeedTrackEvent feedTrackEvent,
                     Feed feed);
    }

    /**
     * Creates a new visibility tracker that schedules visibility checks before each draw
     * of the given activity's decor view.
     * Use {@link #addView} to add view to be tracked.
     */
    public VisibilityTracker(Activity parentActivity) {
        mVisibilityHandler = new Handler(Looper.getMainLooper());
        // Injection happens before any pass can run, so mCacheManager is set whenever the runnable
        // uses it.
        WeldaTraApplication.injector().inject(this);
        mVisibilityChecker = new VisibilityChecker();
        mVisibilityRunnable = new VisibilityRunnable();
        mTrackedViews = new WeakHashMap<>();
        mAnalyticsPassedViewMap = Collections.synchronizedMap(new HashMap<String, View>());
        mAnalyticsPassedViewList = Collections.synchronizedList(new ArrayList<String>());
        // With a null activity no pre-draw listener is attached, so checks run only when addView
        // schedules them.
        if (parentActivity != null) {
            View rootView = parentActivity.getWindow().getDecorView();
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            // If the observer is not alive, mDecorView stays null, and stopTracking then skips
            // listener removal.
            if (viewTreeObserver.isAlive()) {
                mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        scheduleVisibilityCheck();
                        // Returning true lets the draw go ahead; the listener only schedules a
                        // check.
                        return true;
                    }
                };
                viewTreeObserver.addOnPreDrawListener(mOnPreDrawListener);
                mDecorView = rootView;
            } else {
                Timber.d("Visibility tracker root view is not alive");
            }
        }
    }

    /**
     * Add view to be tracked for visibility changes.
     */
    public void addView(View view, int minPercentageViewed, String itemId,
                        FeedTrackEvent feedTrackEvent,
                        Feed feed) {
        TrackingInfo trackingInfo = mTrackedViews.get(view);
        // A new entry is made when the view is untracked or now carries a different item id, for
        // example a reused list row rebound from item A to item B; only then is a check scheduled,
        // while the same id just refreshes the settings below.
        if (trackingInfo == null || !StringUtils.equals(trackingInfo.mFeedId, itemId)) {
            trackingInfo = new TrackingInfo();
            trackingInfo.mFeedId = itemId;
            mTrackedViews.put(view, trackingInfo);
            scheduleVisibilityCheck();
        }

        // These fields are overwritten on every call, so the next pass uses the latest threshold,
        // event and feed.
        trackingInfo.mRootView = new WeakReference<>(view);
        trackingInfo.mMinVisiblePercent = minPercentageViewed;
        trackingInfo.mFeedTrackEvent = feedTrackEvent;
        trackingInfo.mFeed = feed;
    }

    private void scheduleVisibilityCheck() {
        if (mIsVisibilityCheckScheduled) {
            return;
        }

        if (mVisibilityHandler == null) {
            return;
        }
        // The flag is set before posting so that a pre-draw call arriving in the meantime returns
        // early.
        mIsVisibilityCheckScheduled = true;

        if (mVisibilityHandler != null) {
            mVisibilityHandler.postDelayed(mVisibilityRunnable, VISIBILITY_CHECK_DELAY_MILLIS);
        }
    }

    /**
     * Posts a separate delayed pass that ignores the scheduled flag and the passed-id bookkeeping:
     * every tracked view at or above its capped minimum has its event sent again, with no cache
     * update and no listener call.
     */
    public void rescheduleVisibilityCheck() {
        if (mVisibilityHandler == null || mTrackedViews == null) {
            return;
        }

        mVisibilityHandler.postDelayed(() -> {
            for (Map.Entry<View, TrackingInfo> entry : mTrackedViews.entrySet()) {
                View view = entry.getKey();
                int minPercentageViewed = entry.getValue().mMinVisiblePercent > FULL_VISIBILITY_AMOUNT
                        ? FULL_VISIBILITY_AMOUNT : entry.getValue().mMinVisiblePercent;

                if (mVisibilityChecker.isVisible(view, minPercentageViewed)) {
                    trackEvent(entry.getValue().mFeedTrackEvent, entry);
                }
            }
        }, VISIBILITY_CHECK_DELAY_MILLIS);
    }

    public void stopTracking() {
        if (mVisibilityHandler != null) {
            // Clear all runnable messages and timers and kill visibility handler
            mVisibilityHandler.removeCallbacksAndMessages(null);
            mVisibilityHandler = null;
        }
        if (mDecorView != null && mOnPreDrawListener != null) {
            ViewTreeObserver observer = mDecorView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(mOnPreDrawListener);
            }
            mOnPreDrawListener = null;
            mDecorView = null;
        }
    }


    private class VisibilityRunnable implements Runnable {
        private final Set<View> mVisibleViews = Collections.synchronizedSet(new HashSet<>());
        private final Set<View> mInvisibleViews = Collections.synchronizedSet(new HashSet<>());

        @Override
        public void run() {
            // Cleared first so that pre-draw events during or after this pass can schedule the
            // next one.
            mIsVisibilityCheckScheduled = false;

            for (Map.Entry<View, TrackingInfo> entry : mTrackedViews.entrySet()) {
                View view = entry.getKey();
                int minPercentageViewed = entry.getValue().mMinVisiblePercent > FULL_VISIBILITY_AMOUNT
                        ? FULL_VISIBILITY_AMOUNT : entry.getValue().mMinVisiblePercent;

                String id = entry.getValue().mFeedId;
                if (mVisibilityChecker.isVisible(view, minPercentageViewed)) {
                    mVisibleViews.add(view);
                    mInvisibleViews.remove(view);

                    // isFarThanStart compares the id with this many of the most recently passed
                    // ids.
                    final int minimumVisibleLimit = 3;

                    // A passing id is added to the passed map and list, stored as the visible feed
                    // for the event's location when that location is not blank, and then tracked.
                    if (isFarThanStart(id, minimumVisibleLimit)) {
                        mAnalyticsPassedViewMap.put(id, null);
                        mAnalyticsPassedViewList.add(id);
                        FeedTrackEvent trackEvent = entry.getValue().mFeedTrackEvent;
                        if (trackEvent != null && StringUtils.isNoneBlank(trackEvent.getLocation())) {
                            mCacheManager
                                    .getVisibleCacheManager()
                                    .putVisibleFeedId(trackEvent.getLocation(), id);
                        }
                        trackEvent(trackEvent, entry);
                    }
                } else {
                    mInvisibleViews.add(view);
                    mVisibleViews.remove(view);
                }
            }


            // The listener receives only views seen in this pass, because both sets are emptied
            // right after it returns.
            if (mVisibilityTrackerListener != null) {
                mVisibilityTrackerListener.onVisibilityChanged(mVisibleViews, mInvisibleViews);
            }

            mVisibleViews.clear();
            mInvisibleViews.clear();
        }

        /**
         * True when the id has never passed (it is not a key of the map), or when the list holds
         * at least the limit and none of its last limit entries equals the id. With a limit of 3
         * and list [A, B, C, D], id A gives true because the last three are B, C and D, while id C
         * gives false.
         */
        private boolean isFarThanStart(String id, int minimumVisibleLimit) {
            return mAnalyticsPassedViewList.size() > minimumVisibleLimit - 1
                    && !(StringUtils.equals(mAnalyticsPassedViewList.get(mAnalyticsPassedViewList.size()
                    -(minimumVisibleLimit - 2)), id))
                    && !(StringUtils.equals(mAnalyticsPassedViewList.get(mAnalyticsPassedViewList.size()
                    -(minimumVisibleLimit - 1)), id))
                    && !(StringUtils.equals(mAnalyticsPassedViewList.get(mAnalyticsPassedViewList.size()
                    - minimumVisibleLimit), id))
                    || !mAnalyticsPassedViewMap.containsKey(id);
        }
    }

    /**
     * A null event is ignored; the other cases pick a tracking call by event name.
     */
    private void trackEvent(FeedTrackEvent trackEvent, Map.Entry<View, TrackingInfo> entry) {
        if (trackEvent != null) {
            switch (trackEvent.getEventName()) {
                // Onboarding and question card views go to onboarding analytics with content id,
                // event name and location.
                case "ADV:ContentCard:Onboard:view":
                case "ADV:ContentCard:Question:view":
                    OnboardingAnalytics.track(trackEvent.getContentId(),
                            trackEvent.getEventName(), trackEvent.getLocation());
                    break;
                // Channel card and carousel views go to personal profile tracking with the whole
                // event.
                case "ADV:ChannelCard:view":
                case "ADV:ChannelCarousel:view":
                    CommonTrackingUtil.personalProfileTracking(trackEvent);
                    break;
                default:
                    // All other events also pass the feed's viewed flag, taken from the entry's
                    // stored feed.
                    CommonTrackingUtil.trackCardViewMetrics(trackEvent,
                            entry.getValue().mFeed.getAttributes().getIsViewed());
                    break;
            }

        }

    }

    /**
     * Utility for checking the visibility of a given view.
     */
    private static class VisibilityChecker {
        /**
         * Reused for every call; isVisible is synchronized so two callers cannot overwrite the
         * rectangle in the middle of a check.
         */
        private final Rect mClipRect = new Rect();

        public synchronized boolean isVisible(final View view, final int minPercentageViewed) {
            // Views that are not VISIBLE or not attached to a parent fail before any geometry is
            // read.
            if (view == null
                    || view.getVisibility() != View.VISIBLE
                    || view.getParent() == null) {
                return false;
            }

            // Fills mClipRect with the part of the view that is visible in window coordinates, and
            // returns false when no part is.
            if (!view.getGlobalVisibleRect(mClipRect)) {
                // the view is not visible
                return false;
            }

            // Products are taken as long so that large views cannot overflow int.
            long visibleArea = (long) mClipRect.height() * mClipRect.width();
            long totalViewArea = (long) view.getHeight() * view.getWidth();

            // A view of zero size, such as one not laid out yet, counts as not visible.
            if (totalViewArea <= 0) {
                return false;
            }

            // Cross-multiplied to avoid division: a 1000x500 view showing 1000x300 gives 100 *
            // 300000 = 30,000,000, which passes a 50% minimum (25,000,000) but fails 70%
            // (35,000,000).
            return 100 * visibleArea >= minPercentageViewed * totalViewArea;
        }
    }

    private static class TrackingInfo {
        WeakReference<View> mRootView;
        int mMinVisiblePercent;
        /**
         * Compared in addView to detect that a tracked view now shows a different item.
         */
        String mFeedId;
        FeedTrackEvent mFeedTrackEvent;
        Feed mFeed;
    }

    /**
     * Set the listener for visibility changes.
     */
    public void setVisibilityTrackerListener(VisibilityTrackerListener listener) {
        // Replaces any earlier listener, so only one listener is active at a time.
        mVisibilityTrackerListener = listener;
    }

    /**
     * Remove the visibility tracker listener.
     */
    public void removeVisibilityTrackerListener() {
        mVisibilityTrackerListener = null;
    }
}
