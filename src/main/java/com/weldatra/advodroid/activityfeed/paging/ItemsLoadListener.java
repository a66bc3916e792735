/*
 * Callbacks a loader uses to report progress, errors and loaded items.
 */
package com.weldatra.advodroid.activityfeed.paging;

public interface ItemsLoadListener<T> {
    void displayProgress();
    void onLoadError(String message);
    void onItemsLoaded(T items);
}
