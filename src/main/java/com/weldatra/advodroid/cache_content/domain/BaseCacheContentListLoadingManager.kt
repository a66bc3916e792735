/*
 * Holds the shared state for a paged list of cached cards and leaves the actual loading to
 * subclasses, which must implement paging, server fetch, single-item fetch and cache deletion. The
 * UI can bind to the refreshing and loading flags. Rx subscriptions are collected in one
 * CompositeDisposable that is cleared when the owning lifecycle is destroyed.
 */
package com.weldatra.advodroid.cache_content.domain

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel
import com.weldatra.advodroid.activityfeed.paging.ItemsLoadListener

import io.reactivex.disposables.CompositeDisposable

abstract class BaseCacheContentListLoadingManager(
        protected var mItemsLoadListener: ItemsLoadListener<*>
) : LifecycleObserver {

    protected var mSubmissionState: String? = null
    protected var mFilterType: String? = null
    protected var mLocation: String? = null
    protected var mPageNumber: String? = null
    protected var mAdvocateId: String? = null
    protected var mEndpoint: String? = null


    var lastItemId: String? = null
    /**
     * Stays null until a subclass assigns it, because only subclasses can set it, so callers must
     * null-check it.
     */
    var pagedCardsModelListLiveData: LiveData<PagedList<BaseCardModel>>? = null
        protected set

    protected var mListType: ApplicationConstants.ContentListType? = null

    /**
     * ObservableBoolean lets data binding update views when these flags are changed through
     * setRefreshing and setLoading.
     */
    val refreshing = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val compositeDisposable = CompositeDisposable()
    var isFetched: Boolean = false

    protected abstract fun initPagedListList()

    abstract fun loadRange(olderThanId: String)
    abstract fun fetchFeedFromServer()
    abstract fun fetchFeedItem(feedId: String)
    abstract fun deleteCachedFeed()

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.set(isRefreshing)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    /**
     * This only runs if the instance is registered as an observer on a Lifecycle. After dispose,
     * RxJava disposes any disposable later added to the same CompositeDisposable at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }
}
