/*
 * Builds a ViewPager of filter pages inside a toolbar fragment and keeps it in step with the
 * current program: initFilters fills mFeedFilters, a FragmentStatePagerAdapter reads pages and
 * titles from that list, and onFilterSelected runs for the first page and on each page change.
 * EventBus events either jump to a filter's page or, after a program switch, rebuild toolbar,
 * search button and pages. The bus registration lives from onActivityCreated to onDestroyView, so
 * events arrive only while the pager exists.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.util.AccountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The feed tab: one page (a FilteredFeedsFragment) per feed filter of the program, with a tab per
 * filter. Opening a filter's page resets its unviewed counter on the server.
 */
@AndroidEntryPoint
public class FeedsFragment extends Hilt_FeedsFragment implements BottomNavigationTab {

    /**
     * Set by Hilt in onAttach, so they are ready before onActivityCreated and later page
     * selections use them.
     */
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    FeedRepository mFeedRepository;
    @Inject
    FeedsCacheManager mFeedsCacheManager;

    /**
     * Backing list for the adapter: pager position i shows entry i. It holds a single null entry
     * when the program has no filters.
     */
    private final List<FeedFilter> mFeedFilters = new ArrayList<>();
    /**
     * Null until initFilters first runs; onSelectionChanged checks for that before touching it.
     */
    private FragmentStatePagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.feeds_fragment;
    }

    @NonNull
    @Override
    protected BaseFragmentToolbarBinding getToolbarBinding() {
        return mViewBinder.toolbarFeed;
    }

    @NonNull
    @Override
    protected View getTopView() {
        return mViewBinder.container;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each page refreshes its own list; the outer refresh layout stays off.
        mViewBinder.swipeContainer.setEnabled(false);
        // Fires only on page changes; the page shown first is reported by the explicit call at the
        // end of initFilters.
        mViewBinder.feedsViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onFilterSelected(position);
            }
        });
        initSearchButton();
        initFilters();
        // Registered last, so a sticky FeedFiltersSelectEvent delivered at registration finds the
        // filter list and pager already built.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onActivityCreated, so no event handler touches the pager
        // after the view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initSearchButton() {
        // The button is hidden until registration is complete, but its click listener is set
        // either way.
        boolean registered = AccountUtils.isRegistrationComplete();
        mViewBinder.searchButton.setVisibility(registered ? View.VISIBLE : View.GONE);
        mViewBinder.searchButton.setOnClickListener(v -> {
            Intent intent = DeeplinkHandler.createIntent(getContext());
            Map<String, String> params = new HashMap<>();
            params.put("category", "search");
            // Search opens by routing a search route with category=search through the deeplink
            // handler rather than by starting a screen directly.
            intent.setData(Uri.parse(RouteHelper.getScRouteFor(Route.RouteType.SEARCH, params)));
            startActivity(intent);
            AssistantAnalytics.track("feed", "ADV:Search:tap");
        });
    }

    /**
     * Builds the pages from the program's feed filters; without filters one unfiltered page is
     * shown and the tabs are hidden.
     */
    private void initFilters() {
        // Cleared first because a program switch calls this method again; otherwise the old
        // program's filters would stay in the pager.
        mFeedFilters.clear();
        mFeedFilters.addAll(StateManager.getProgramFeedFilters());
        if (mFeedFilters.isEmpty()) {
            // A null entry keeps one unfiltered page: getItem passes null to
            // FilteredFeedsFragment, getPageTitle returns null and onFilterSelected ignores it.
            mFeedFilters.add(null);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves neighbouring pages below RESUMED, so only
        // the visible page is resumed.
        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FilteredFeedsFragment.createFragment(mFeedFilters.get(position), null, null);
            }

            @Override
            public int getCount() {
                return mFeedFilters.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                FeedFilter filter = mFeedFilters.get(position);
                return filter != null ? filter.getLabel() : null;
            }
        };
        mViewBinder.feedsViewpager.setAdapter(mPagerAdapter);
        mViewBinder.tabLayout.setupWithViewPager(mViewBinder.feedsViewpager);
        // Tabs show only with two or more entries; for example the list [null] has size 1, so the
        // tabs stay hidden.
        mViewBinder.tabLayout.setVisibility(mFeedFilters.size() > 1 ? View.VISIBLE : View.GONE);
        mViewBinder.multiState.setViewState(0);
        // Setting the adapter does not fire onPageSelected, so the current page is reported here
        // by hand.
        onFilterSelected(mViewBinder.feedsViewpager.getCurrentItem());
    }

    private void onFilterSelected(int position) {
        // A position past the end is treated like the null entry and ignored.
        FeedFilter filter = position < mFeedFilters.size() ? mFeedFilters.get(position) : null;
        if (filter == null) {
            return;
        }
        BehaviorAnalytics.builder().put("filter_type", filter.getType()).track(BehaviorAnalytics.FEED_FILTER_TAP);
        // The reset job is queued only when there is something to clear and an endpoint to call,
        // e.g. unviewedCount 3 with a non-blank endpoint; resetCounter then updates the local
        // filter without waiting for the job.
        if (filter.unviewedCount > 0 && StringUtils.isNotBlank(filter.resetCountEndpoint)) {
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new ResetUnviewedCounterJob(
                    StateManager.getSessionId(requireContext()), filter.resetCountEndpoint, filter.getType()));
            filter.resetCounter();
        }
    }

    /**
     * A route names a filter by its type; its page is opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FeedFiltersSelectEvent event) {
        // Removed before matching, so the sticky event is handled once even when no filter has the
        // requested type.
        EventBus.getDefault().removeStickyEvent(event);
        for (int i = 0; i < mFeedFilters.size(); i++) {
            // Null entries are skipped, and the first filter whose type equals filterId wins.
            if (mFeedFilters.get(i) != null && StringUtils.equals(mFeedFilters.get(i).getType(), event.filterId)) {
                mViewBinder.feedsViewpager.setCurrentItem(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        // Rebuilds everything that depends on the program, in the same order as the first setup.
        initToolbar();
        initSearchButton();
        initFilters();
    }

    /**
     * Tapping the selected feed tab again scrolls the shown page to the top.
     */
    @Override
    public void onSelectionChanged(int action) {
        // Before initFilters, or once the view is gone, there is no pager to read, hence both null
        // checks.
        if (action == ACTION_RESELECTED && mPagerAdapter != null && mViewBinder != null) {
            // instantiateItem returns the page already held for that position when there is one,
            // so this reaches the page on screen.
            Object page = mPagerAdapter.instantiateItem(mViewBinder.feedsViewpager, mViewBinder.feedsViewpager.getCurrentItem());
            // A page whose view is not created yet has no binding and is skipped.
            if (page instanceof FilteredFeedsFragment && ((FilteredFeedsFragment) page).mViewBinder != null) {
                ((FilteredFeedsFragment) page).scrollToPosition(0);
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
