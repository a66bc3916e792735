/*
 * Base for a vertical content list with pull-to-refresh and pagination. It restores feed, content,
 * profile, tab and filter identifiers from arguments or saved state and inflates the list layout.
 * It then wires a snapping layout manager, dividers, swipe refresh and a pagination listener to
 * abstract hooks that subclasses implement. First loads go through triggerInitialized, which calls
 * initialize only when EventQueue.trigger returns true for the filter-specific or default
 * feed-sync event. Subclasses call displayEmptyStateView when there is nothing to show.
 */
package com.weldatra.advodroid.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.utils.PaginationScrollListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;

import javax.inject.Inject;

/**
 * Extends the Hilt-generated base so that mCacheManager is injected before onResume reads it.
 */
public abstract class BaseContentListFragment extends Hilt_BaseContentListFragment {

    protected String mFeedId;
    protected String mProfileId;
    protected String mContentId;
    /**
     * Returned to the pagination listener through isLoading. Nothing in this class changes it, so
     * subclasses own setting and clearing it.
     */
    protected boolean mIsLoading = false;

    protected LinearLayoutManager mLinearLayoutManager;
    protected DividerItemDecoration mDividerDecorator;
    protected ApplicationConstants.ContentListType mContentListType;
    protected ApplicationConstants.ContentListFilterType mFilterType;

    /**
     * Created on the first empty-state display and reused after that.
     */
    protected CommonEmptyViewBinding mCommonEmptyViewBinder;
    /**
     * Tab index saved and restored under the key current_tab; it is 0 when the bundle lacks the
     * key.
     */
    protected int mPosition = 0;

    protected ApiRequest apiRequest;
    protected BaseFragment.FragmentStateInterface fragmentStateInterface;

    /**
     * Read in onResume to skip reinitializing while a content update job is pending.
     */
    @Inject
    CacheManager mCacheManager;

    /**
     * Loads the initial content and is called only from triggerInitialized.
     */
    protected abstract void initialize();

    /**
     * handleReload runs on swipe-to-refresh, handleLoadMoreItems when the pagination listener asks
     * for more items, and handleIsScrolling whenever that listener reports scrolling.
     */
    protected abstract void handleReload();
    protected abstract void handleLoadMoreItems();
    protected abstract void handleIsScrolling();
    protected  ContentListViewBinding mViewBinder;

    @Override
    public boolean onBackPressed() {
        // Returns false, so back presses are not consumed here.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements the state interface. Otherwise the field stays
        // null and readiness is never reported.
        if (context instanceof BaseFragment.FragmentStateInterface) {
            fragmentStateInterface = (BaseFragment.FragmentStateInterface) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments; both use the same keys. On first creation the
        // arguments bundle is required, since restoreDataFromBundle reads from it directly.
        restoreDataFromBundle(savedInstanceState == null ? getArguments() : savedInstanceState );
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding must exist before initializeBaseViewComponents, which reaches the list,
        // swipe container and multistate view through it.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.content_list_fragment, container, false);
        initializeBaseViewComponents();
        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This is the first load attempt. onResume runs later and may call triggerInitialized
        // again, and EventQueue decides whether that call loads.
        triggerInitialized();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("feed_id", mFeedId);
        outState.putString("content_id", mContentId);
        outState.putInt("current_tab", mPosition);
        outState.putSerializable("content_list_type", mContentListType);
        outState.putSerializable("filter_type", mFilterType);
        // The profile id is written under both user_id and profile_id, so the restore step finds
        // it by either key.
        outState.putString("user_id", mProfileId);
        outState.putString("profile_id", mProfileId);
        super.onSaveInstanceState(outState);
    }

    protected void restoreDataFromBundle(Bundle bundle)
    {
        mFeedId = bundle.getString("feed_id");
        mContentId = bundle.getString("content_id");
        mContentListType = (ApplicationConstants.ContentListType) bundle.getSerializable("content_list_type");
        mFilterType = (ApplicationConstants.ContentListFilterType) bundle.getSerializable("filter_type");
        mPosition = bundle.getInt("current_tab");
        mProfileId = bundle.getString("user_id");
        // user_id takes precedence, and profile_id is the fallback when user_id is absent.
        if (mProfileId == null)
        {
            mProfileId = bundle.getString("profile_id");
        }
    }

    private void initializeBaseViewComponents() {
        mDividerDecorator = new DividerItemDecoration(mViewBinder.contentList.getContext(), DividerItemDecoration.VERTICAL);
        mDividerDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));

        // Overrides smoothScrollToPosition so that programmatic scrolls use SnappySmoothScroller,
        // with the scroll direction taken from this layout manager.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                SnappySmoothScroller.Builder builder = new SnappySmoothScroller.Builder();
                SnappySmoothScroller smoothScroller = builder
                        .setPosition(position)
                        .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                        .build(recyclerView.getContext());
                startSmoothScroll(smoothScroller);
            }
        };

        mViewBinder.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handleReload();
            }
        });
        // Sets the colors of the refresh spinner.
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);

        // Each pagination callback is forwarded to the matching abstract hook, and isLoading
        // exposes mIsLoading so the listener can tell whether a load is in progress.
        mViewBinder.contentList.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                handleLoadMoreItems();
            }

            @Override
            public void isScrolling() {
                handleIsScrolling();
            }

            @Override
            public boolean isLoading() {
                return mIsLoading;
            }
        });

        mViewBinder.contentList.addItemDecoration(mDividerDecorator);
        mViewBinder.contentList.setLayoutManager(mLinearLayoutManager);

        // state 0 is the content state
        mViewBinder.contentListMultistate.setStateChangedListener(state -> {
            // On the first switch to the content state, readiness is reported to the host only
            // below API 24. Then the listener removes itself, so this runs at most once.
            if(state == 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (fragmentStateInterface != null) {
                        fragmentStateInterface.onFragmentReady();
                    }
                }
                mViewBinder.contentListMultistate.removeStateChangedListener();
            }
        });
    }

    // state 2 is the empty state
    protected void displayEmptyStateView(int header, String title, String subtitle) {
        // The first call builds the empty view from the header, title and subtitle and registers
        // it for state 2 with the switch flag true. Later calls only switch to state 2, so their
        // text arguments are not applied.
        if (mCommonEmptyViewBinder == null) {
            mCommonEmptyViewBinder = UserUtils.getEmptyView(getActivity(),
                    header, title, subtitle, UserUtils.isCurrentUser(mProfileId, getActivity()));
            mViewBinder.contentListMultistate.setViewForState(mCommonEmptyViewBinder.getRoot(), 2, true);
        } else {
            mViewBinder.contentListMultistate.setViewState(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reinitializing while the job cache reports a pending content update job.
        if (!mCacheManager.getJobCacheManager().hasCurrentContentUpdateJob()) {
            triggerInitialized();
        }
    }

    private void triggerInitialized() {
        // With a filter, the event is built from the filter's ordinal and FEED_API_SYNC's
        // interval. Filters with different ordinals therefore give different events that share one
        // interval. Without a filter, the shared FEED_API_SYNC event is used.
        if (mFilterType != null) {
            if (EventQueue.getInstance().trigger(new EventQueue.Event(mFilterType.ordinal(), EventQueue.FEED_API_SYNC.getInterval()))) {
                initialize();
            }
        } else {
            if (EventQueue.getInstance().trigger(EventQueue.FEED_API_SYNC)) {
                initialize();
            }
        }
    }
}
