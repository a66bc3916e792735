/*
 * Base fragment for paged feed lists, with subclasses supplying the layout, list view, refresh
 * view and state view. onCreate reads the filter, profile and channel arguments and then calls
 * initData. onActivityCreated shows progress and builds a visibility tracker. It then picks a
 * FeedsLoadingManager from the feed type argument and creates the paging adapter with handlers
 * that share the manager's disposables. Finally it observes the manager's paged list LiveData.
 * That order matters because the adapter setup and the observer both read mFeedsLoadingManager.
 * Each loaded list is submitted to the adapter and sets the state view. onDestroyView removes the
 * observer and stops tracking so a recreated view starts cleanly.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.ApplicationConstants.ContentListFilterType;
import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.FeedType;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.BaseFeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.ItemsLoadListener;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardUpdates;
import com.weldatra.advodroid.util.feed.FeedValidationUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

public abstract class BaseFeedsFragment<V extends ViewDataBinding> extends Fragment
        implements VisibilityTracker.OnImpressionListener, ItemsLoadListener<PagedList<BaseCardModel>> {


    /**
     * Argument key for the channel id, read in onCreate.
     */
    public static final String ARG_CHANNEL_ID = "channel_id";
    /**
     * Argument key for the profile id, read in onCreate.
     */
    public static final String ARG_PROFILE_ID = "profile_id";

    protected BaseArticleCardUpdates mCardUpdates;
    protected ActivityFeedPagingAdapter mFeedAdapter;
    protected FeedFilter mFeedFilter;
    protected BaseFeedsLoadingManager mFeedsLoadingManager;
    protected String mProfileId;
    protected String mContentChannelId;
    // init feed list.
    private boolean init = true;

    /**
     * Inflated in onCreateView from getLayoutId(); stays null until then, and scrollListToTop
     * checks for that.
     */
    public V mViewBinder;

    protected VisibilityTracker mVisibilityTracker;

    public abstract SCMultiStateView getStateView();

    public abstract BaseFeedsFragmentBinding getBaseBinding();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, this sets view state 1, the same state onLoadError uses, and skips
        // reading arguments and calling initData.
        if (getArguments() == null) {
            getStateView().setViewState(1);
            return;
        }
        // The filter is stored under the simple class name of FeedFilter.
        mFeedFilter = getArguments().getParcelable(FeedFilter.class.getSimpleName());
        mProfileId = getArguments().getString(ARG_PROFILE_ID);
        mContentChannelId = getArguments().getString(ARG_CHANNEL_ID);
        initData();
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinder.getRoot();
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This progress state stays until onItemsLoaded or onLoadError replaces it.
        displayProgress();
        mVisibilityTracker = new VisibilityTracker(getActivity());
        // Resetting the flag makes the first non-empty list after each view creation scroll to the
        // top.
        init = true;
        // This must run before initRecyclerView and observeNewPagedList, since both read
        // mFeedsLoadingManager.
        initLoaderManager();
        initRecyclerView();
        observeNewPagedList();
    }

    @Override
    public void addView(View view, int minPercentageViewed, String identifier, FeedTrackEvent feedTrackEvent, Feed trackingData) {
        // Views registered before onActivityCreated has built the tracker are ignored.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(view, minPercentageViewed, identifier, feedTrackEvent, trackingData);
        }
    }

    @Override
    public void onLoadError(String errorMessage) {
        getStateView().setViewState(1);
        // The timeout snackbar's retry action runs reloadFeeds.
        SnackBarUtils.showTimeoutSnackBar(getActivity(), this::reloadFeeds);
    }

    @CallSuper
    @Override
    public void onItemsLoaded(PagedList<BaseCardModel> models) {
        // A null list sets state 2; an empty list changes nothing, so the current state, such as
        // progress, stays.
        if (models == null) {
            getStateView().setViewState(2);
        } else if(!models.isEmpty())  {
            if (BuildConfig.DEBUG) {
                FeedValidationUtils.showInvalidModels(getActivity(), models);
            }

            mFeedAdapter.submitList(models);

            // Only the first non-empty list scrolls to the top, so later pages keep the reader's
            // position.
            if (init) {
                scrollToPosition(0);
                init = false;
            }

            getStateView().setViewState(0);
        }
    }

    public void scrollToPosition(int position) {
        // Position 0 goes through scrollListToTop, which chooses between a jump and a smooth
        // scroll.
        if (position == 0) {
            scrollListToTop();
        } else {
            getListView().scrollToPosition(position);
        }
    }

    @Override
    public void displayProgress() {
        getStateView().setViewState(3);
    }

    @CallSuper
    protected void observeNewPagedList() {
        // The observer is tied to the fragment's lifecycle, not the view's, so onDestroyView
        // removes it explicitly.
        mFeedsLoadingManager.getPagedCardsModelListLiveData().observe(this, this::onItemsLoaded);
    }

    @CallSuper
    @Override
    public void onDetach() {
        // Tracking is also stopped in onDestroyView; both calls are guarded because the tracker
        // exists only after onActivityCreated.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.stopTracking();
        }
        if(mCardUpdates != null)
            mCardUpdates.unRegisterUpdates();

        // Without this removal, a recreated view would add a second observer and receive each list
        // twice.
        mFeedsLoadingManager.getPagedCardsModelListLiveData().removeObservers(this);
        super.onDestroyView();
    }

    /**
     * The "feed_type" argument picks the loader: content lists page their list type from the
     * cache, a deep link shows the one item passed as JSON, anything else is the filter or channel
     * feed.
     */
    public void initLoaderManager() {
        final Bundle args = getArguments();
        final Object feedType = args.getSerializable(ApplicationConstants.FEED_TYPE);
        if (FeedType.CONTENT_LIST.equals(feedType)) {
            // The filter type is passed by enum name and the shorts list type by its lowercased
            // toString; a missing one is passed as null.
            final ContentListFilterType filterType = (ContentListFilterType) args.getSerializable("filter_type");
            final ShortListType shortListType = (ShortListType) args.getSerializable("shorts_list_type");
            mFeedsLoadingManager = new FeedsLoadingManager(this, requireActivity(),
                    (ContentListType) args.getSerializable("content_list_type"), getCardLocation(),
                    args.getString("user_id"), filterType != null ? filterType.name() : null,
                    args.getString("api_url"), 1,
                    shortListType != null ? shortListType.toString().toLowerCase() : null);
        } else if (FeedType.DEEP_LINK.equals(feedType)) {
            // A deep link passes the FEED_ITEM string together with the profile id.
            mFeedsLoadingManager = new FeedsLoadingManager(this, requireActivity(), mProfileId,
                    getCardLocation(), args.getString(ApplicationConstants.FEED_ITEM));
        } else {
            // The default feed uses the filter and channel read in onCreate.
            mFeedsLoadingManager = new FeedsLoadingManager(this, requireActivity(), mFeedFilter, mContentChannelId,
                    getCardLocation(), mProfileId);
        }
    }

    protected abstract String getCardLocation();

    /**
     * Called at the end of onCreate, once the arguments have been read.
     */
    protected abstract void initData();

    protected abstract int getLayoutId();
    protected abstract void initListView();
    protected abstract RecyclerView getListView();
    protected abstract SwipeRefreshLayout getRefreshView();

    private void scrollListToTop() {
        // Before onCreateView has run there is nothing to scroll.
        if (mViewBinder == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Example: if the first fully visible item is 25, the list jumps to 0; if it is 4, or
            // -1 when no item is fully visible, it scrolls smoothly.
            if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() > 10) {
                getListView().scrollToPosition(0);
            } else {
                getListView().smoothScrollToPosition(0);
            }
        }
    }

    protected void initRecyclerView() {
        initListView();
        // Both handlers share the loading manager's compositeDisposable, so they depend on
        // initLoaderManager having run.
        SCActionClickHandler bottomBarClickHandler = new SCActionClickHandler(mContentChannelId, getCardLocation(), mProfileId, false, mFeedsLoadingManager.compositeDisposable);
        BaseArticleCardClickHandler buttonHandler = new BaseArticleCardClickHandler(getActivity(), mContentChannelId, getCardLocation(), mProfileId, mFeedsLoadingManager.compositeDisposable);
        mFeedAdapter = new ActivityFeedPagingAdapter(this, getCardLocation(), mContentChannelId, buttonHandler, bottomBarClickHandler);
        // Passing true removes and recycles the existing views instead of reusing them for the new
        // adapter.
        getListView().swapAdapter(mFeedAdapter, true);

        // A subclass may return no refresh view; pull-to-refresh is then not wired up.
        if (getRefreshView() != null) {
            getRefreshView().setColorSchemeResources(R.color.actionbar_tab_text);
            getRefreshView().setOnRefreshListener(() -> reloadFeeds());
        }
        // These updates are registered on the adapter and unregistered in onDestroyView.
        mCardUpdates = new BaseArticleCardUpdates(mFeedAdapter);
        // The list's loading row shows until the first card view is attached.
        final ObservableBoolean viewAttached = new ObservableBoolean();
        getBaseBinding().setViewAttachedToRecyclerView(viewAttached);
        // The adapter's attach callback writes the flag that the base binding reads.
        mFeedAdapter.setViewAttachedListener(viewAttached::set);

        mFeedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // a single item inserted at the top brings the list back to the top
                if (positionStart == 0 && itemCount == 1) {
                    scrollToPosition(0);
                }

            }
        });

        // The layout binds directly to the loading manager's refreshing and loading state.
        mViewBinder.setVariable(BR.feedsRefreshing, mFeedsLoadingManager.getRefreshing());
        mViewBinder.setVariable(BR.loadingNewFeeds, mFeedsLoadingManager.isLoading());
    }

    protected void reloadFeeds() {
        // Refreshing is set before the fetch so the bound refresh indicator shows while the
        // request runs.
        mFeedsLoadingManager.setRefreshing(true);
        mFeedsLoadingManager.fetchFeedFromServer();
    }
}
