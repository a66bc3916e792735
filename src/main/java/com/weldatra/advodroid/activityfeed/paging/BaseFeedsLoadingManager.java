/*
 * Holds the state shared by feed loaders: paging config, request parameters, observable refreshing
 * and loading flags, a fetched flag and the RxJava subscriptions. Subclasses supply the server
 * fetch, range loading, cache deletion, single-item fetch and paged list setup. As a
 * LifecycleObserver, it disposes every collected subscription when the observed lifecycle reaches
 * ON_DESTROY.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFeedsLoadingManager implements LifecycleObserver {

    protected PagedList.Config mPagedListConfiguration;

    protected String mAdvocateId;
    protected String mSubmissionState;
    protected ApplicationConstants.ContentListType mListType;
    protected String mLocation;
    protected String mEndpoint;
    /**
     * ObservableBoolean lets data-bound views follow changes made through setRefreshing and
     * setLoading without extra notification code.
     */
    private ObservableBoolean mRefreshing = new ObservableBoolean();
    private ObservableBoolean mLoading = new ObservableBoolean();

    public ObservableBoolean getRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing.set(refreshing);
    }

    public ObservableBoolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean isLoading){
        mLoading.set(isLoading);
    }

    protected boolean fetched;

    public boolean isFetched() {
        return fetched;
    }

    public void setFetched(boolean fetched) {
        this.fetched = fetched;
    }

    protected String mFilterType;
    protected String mFeedItem;
    protected int mPageNumber;

    /**
     * Subclasses add their subscriptions here. Once onDestroy has disposed it, anything added
     * later is disposed immediately, so a loader cannot be reused after its lifecycle ends.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ItemsLoadListener mItemsLoadListener;

    /**
     * Stays null unless a subclass assigns it, so getPagedCardsModelListLiveData can return null.
     */
    protected LiveData<PagedList<BaseCardModel>> mPagedCardsModelListLiveData;


    abstract public void deleteCachedFeed();

    abstract public void fetchFeedFromServer();

    abstract public void loadRange(String type);

    abstract public void fetchFeedItem(String feedItemUri, ApplicationConstants.UpdateEventType updateEventType);

    protected abstract void initPagedListList();

    public LiveData<PagedList<BaseCardModel>> getPagedCardsModelListLiveData() {
        return mPagedCardsModelListLiveData;
    }

    public BaseFeedsLoadingManager(final ItemsLoadListener itemsLoadListener) {

        mItemsLoadListener = itemsLoadListener;
    }

    /**
     * Runs only if this object was added as an observer of a lifecycle; otherwise the
     * subscriptions are not disposed here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        compositeDisposable.dispose();
    }
}
