package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Responsible to fire visibility events for all the
 * specified views each time the view tree is redrawn.
 */
public class ViewVisibilityTracker<T> {

  /**
   * Thresholds above 100 are clamped to this, so a threshold can always be met by a fully shown
   * view.
   */
  private static final int FULL_VISIBILITY_AMOUNT = 100;
  /**
   * A check runs this long after being scheduled, so many redraws in that window lead to one pass.
   */
  private static final long VISIBILITY_CHECK_DELAY_MILLIS = 500;

  private VisibilityTrackerListener mVisibilityTrackerListener;
  private Handler mVisibilityHandler = new Handler(Looper.getMainLooper());
  private boolean mIsVisibilityCheckScheduled;
  private VisibilityChecker mVisibilityChecker = new VisibilityChecker();
  private Runnable mVisibilityRunnable = new VisibilityRunnable();
  private WeakReference<View> mRootViewRef;
  private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener;
  /**
   * Weak keys: the tracker does not keep views alive, and an entry disappears once its view is
   * collected.
   */
  private WeakHashMap<View, TrackingInfo> mTrackedViews = new WeakHashMap<>();
  /**
   * Ids whose impression has fired. Nothing in this class removes them, so a visibility pass fires
   * each id at most once per tracker.
   */
  private Map<String, View> mAnalyticsPassedViewMap = Collections.synchronizedMap(new HashMap<String, View>());
  private List<String> mAnalyticsPassedViewList = Collections.synchronizedList(new ArrayList<String>());

  /**
   * Initialize a reference to the {@link Activity} being used to help
   * track visibility for the set of views used.
   *
   * @param activity the {@code Activity} instance that is tracking the specified views.
   */
  public ViewVisibilityTracker(Activity activity) {
    // With a null activity no pre-draw listener is added, and checks are only scheduled from
    // addView.
    if (activity != null) {
      View rootView = activity.getWindow().getDecorView();

      ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
      if (viewTreeObserver.isAlive()) {
        mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {

          @Override
          public boolean onPreDraw() {
            // Schedule the visibility check, only
            // if one isn't in line already in queue
            scheduleVisibilityCheck();
            // Returning true lets the draw go ahead; the listener only observes.
            return true;
          }
        };
        viewTreeObserver.addOnPreDrawListener(mOnPreDrawListener);
        mRootViewRef = new WeakReference<>(rootView);
      } else {
        Timber.d("Visibility tracker root view is not alive");
      }
    }
  }

  /**
   * Add a {@link View} to be observed for TrackEvent generation.
   * NOTE: If a View has previously been added, it will be overwritten with the last set.
   *
   * @param rootViewToLog view that is to be checked for visibility percentage
   * @param minPercentageViewed The minimum % the view has to be visible to count as viewed
   * @param itemId to track
   */
  public void addView(View rootViewToLog, int minPercentageViewed, String itemId, TrackEvent trackEvent, T trackable) {
    // A recycled view bound to a new item id gets fresh info and a check. The same id only updates
    // the fields, without scheduling a check.
    TrackingInfo mostRecentTrackingInfo = mTrackedViews.get(rootViewToLog);
    if (mostRecentTrackingInfo == null || !StringUtils.equals(mostRecentTrackingInfo.mTrackableId, itemId)) {
      mostRecentTrackingInfo = new TrackingInfo();
      mostRecentTrackingInfo.mTrackableId = itemId;
      mTrackedViews.put(rootViewToLog, mostRecentTrackingInfo);
      scheduleVisibilityCheck();
    }
    mostRecentTrackingInfo.mRootView = new WeakReference<>(rootViewToLog);
    mostRecentTrackingInfo.mMinVisiblePercent = minPercentageViewed;
    mostRecentTrackingInfo.mTrackEvent = trackEvent;
    mostRecentTrackingInfo.mTrackable = trackable;
  }

  private void scheduleVisibilityCheck() {
    // Check if a scheduled check is already waiting to be even queued.
    // This will prevent cascading numerous requests for a single view
    // visibility calculation call.
    if (!mIsVisibilityCheckScheduled && mVisibilityHandler != null) {
      mIsVisibilityCheckScheduled = true;
      if (mVisibilityHandler != null) {
        mVisibilityHandler.postDelayed(mVisibilityRunnable, VISIBILITY_CHECK_DELAY_MILLIS);
      }
    }
  }

  /**
   * Reschedule a visibility check that fires the TrackEvents of all tracked views
   * that are currently visible.
   */
  public void rescheduleVisibilityCheck() {
    if (mVisibilityHandler != null && mTrackedViews != null) {
      // Fires the event of every tracked view that is visible now. It does not consult or update
      // the fired-id map, so each call can fire the same ids again.
      mVisibilityHandler.postDelayed(() -> {
        for (Map.Entry<View, TrackingInfo> entry: mTrackedViews.entrySet()) {
          View viewToCheckVisibility = entry.getKey();
          int minVisiblePercent =  (entry.getValue().mMinVisiblePercent > FULL_VISIBILITY_AMOUNT
                                       ? FULL_VISIBILITY_AMOUNT
                                       : entry.getValue().mMinVisiblePercent);

          if (mVisibilityChecker.isVisible(viewToCheckVisibility, minVisiblePercent)) {
            trackEvent(entry.getValue().mTrackEvent);
          }
        }
      }, VISIBILITY_CHECK_DELAY_MILLIS);
    }
  }

  public void stopTracking() {
    if (mVisibilityHandler != null) {
      // Drops pending checks and callbacks. The tracker cannot be restarted, because the handler
      // is not recreated.
      mVisibilityHandler.removeCallbacksAndMessages(null);
      mVisibilityHandler = null;
    }
    View rootView = mRootViewRef != null ? mRootViewRef.get() : null;
    if (rootView != null && mOnPreDrawListener != null) {
      ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
      if (viewTreeObserver.isAlive()) {
        viewTreeObserver.removeOnPreDrawListener(mOnPreDrawListener);
      }
    }
  }

  /**
   * Fire a TrackEvent
   * @param trackEvent the trackEvent to track
   */
  private void trackEvent(TrackEvent trackEvent) {
    if (trackEvent != null) {
      BehaviorAnalytics.builder()
                       .putAll(trackEvent.analyticsProperties)
                       .track(trackEvent.eventName);
    }
  }

  public void setVisibilityTrackerListener(VisibilityTrackerListener listener) {
    mVisibilityTrackerListener = listener;
  }

  public void removeVisibilityTrackerListener() {
    mVisibilityTrackerListener = null;
  }

  private static class VisibilityChecker {

    /**
     * Shared scratch rect, which is why isVisible is synchronized.
     */
    private final Rect mClipRect = new Rect();

    /**
     * Check to see if the {@link View} is currently visible to the user.
     *
     * @return boolean flag denoting whether the {@code View} in question was visible to the user
     * or not.
     */
    public synchronized boolean isVisible(final View view, final int minVisiblePercent) {
      if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
        return false;
      }

      // Check to see if the view being tracked has been clipped which would
      // indicate that it is being obstructed in some manner. If the method returns
      // false that means that the rect has been completely clipped out. Although the view
      // is technically visible, if it is being completely obstructed by something else
      // then we ought to treat it as not visible.
      if (!view.getGlobalVisibleRect(mClipRect)) {
        return false;
      }

      // Check that enough area of the view is showing, as specified by the provided
      // threshold
      long visibleArea = (long)mClipRect.height() * mClipRect.width();
      long totalViewArea = (long)view.getHeight() * view.getWidth();
      // A view with zero width or height is never visible.
      return totalViewArea > 0 && 100 * visibleArea >= minVisiblePercent * totalViewArea;
    }
  }

  private class VisibilityRunnable implements Runnable {

    private final Set<View> mVisibleViews = Collections.synchronizedSet(new HashSet<View>());
    private final Set<View> mInvisibleViews = Collections.synchronizedSet(new HashSet<View>());

    @Override
    public void run() {
      // The flag is cleared first so that redraws during this pass can schedule the next one.
      mIsVisibilityCheckScheduled = false;

      for (Map.Entry<View, TrackingInfo> entry : mTrackedViews.entrySet()) {
        View viewToTrack = entry.getKey();
        final String id = entry.getValue().mTrackableId;
        int minVisiblePercent = entry.getValue().mMinVisiblePercent > FULL_VISIBILITY_AMOUNT
                                    ? FULL_VISIBILITY_AMOUNT
                                    : entry.getValue().mMinVisiblePercent;

        if (mVisibilityChecker.isVisible(viewToTrack, minVisiblePercent)) {
          mVisibleViews.add(viewToTrack);
          mInvisibleViews.remove(viewToTrack);

          // Check to see if we have previously added that object because if we've
          // already tracked it then we can move on.
          if (!mAnalyticsPassedViewMap.containsKey(id)) {
            // The view is now showing, but was previously not showing,
            // so generate the appropriate TrackEvent

            TrackEvent trackEvent = entry.getValue().mTrackEvent;
            // The id is recorded as visible for this event's location before the event fires.
            if (trackEvent != null) {
              CacheManager.instance.getVisibleCacheManager().putVisibleFeedId(
                  trackEvent.location,
                  id);
            }

            trackEvent(trackEvent);

            // Remember the id so the event is not fired again
            mAnalyticsPassedViewMap.put(id, null);
            // Keeps ids in the order their impressions fired.
            mAnalyticsPassedViewList.add(id);
          }
        } else {
          mInvisibleViews.add(viewToTrack);
          mVisibleViews.remove(viewToTrack);
        }
      }

      if (mVisibilityTrackerListener != null) {
        // The sets only describe this pass and are emptied right after, so a listener must copy
        // them to keep them.
        mVisibilityTrackerListener.onVisibilityChanged(mVisibleViews, mInvisibleViews);
      }

      mVisibleViews.clear();
      mInvisibleViews.clear();
    }
  }

  /**
   * Event name and property map sent to analytics when a view becomes visible.
   */
  public static class TrackEvent<T> implements Serializable {
    public final String location;
    public final Map<String, Object> analyticsProperties;
    public final String eventName;

    public TrackEvent(String location,
                      Map<String, Object> properties,
                      String eventName) {
      this.location = location;
      this.analyticsProperties = properties;
      this.eventName = eventName;
    }
  }

  /**
   * Per-view state: the item currently bound, its threshold and the event to fire.
   */
  private static class TrackingInfo<T> {

    WeakReference<View> mRootView;
    int mMinVisiblePercent;
    TrackEvent<T> mTrackEvent;
    T mTrackable;
    String mTrackableId;
  }

  interface VisibilityTrackerListener {

    void onVisibilityChanged(Set<View> visibleViews, Set<View> invisibleViews);
  }

  /**
   * Entry point callers use to register a card view for impression tracking.
   */
  public interface OnImpressionListener<T> {

    void addView(View rootViewToLog,
                 int minPercentageViewed,
                 String itemId,
                 TrackEvent trackEvent,
                 T trackable);
  }
}
