/*
 * Shared state for sticker paging managers: two observable flags for data binding, the paged
 * LiveData that subclasses fill in, and a composite holding their Rx subscriptions. Subclasses set
 * the page configuration and implement fetchFeedFromServer.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseStickersLoadingManager(
    protected var itemsLoadListener: ItemsLoadListener<*>
) : LifecycleObserver {

    val refreshing = ObservableBoolean()

    val isLoading = ObservableBoolean()

    protected lateinit var pagedListConfiguration: PagedList.Config

    /**
     * Stays null until a subclass builds it, so readers must allow for null.
     */
    var pagedStickerModelListLiveData: LiveData<PagedList<StickerModel>>? = null
        protected set

    val compositeDisposable = CompositeDisposable()


    abstract fun fetchFeedFromServer()


    fun setRefreshing(isRefreshing: Boolean) {
        refreshing.set(isRefreshing)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    /**
     * Runs only if this object is registered as a lifecycle observer; after dispose, any
     * Disposable added to the composite is disposed at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

}
