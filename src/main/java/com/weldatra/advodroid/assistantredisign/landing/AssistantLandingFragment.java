/*
 * Shows the assistant landing screen. Users without complete registration get a guest prompt.
 * Registered users get a tabbed pager of inbox, explore and optional notifications pages, built
 * from the card list the view model emits. onActivityCreated registers for bus events, attaches
 * observers and calls initLanding, which starts the view model's load only for registered users.
 * Each emitted list rebuilds the pager, the tabs and the command button. Child pages call back
 * through AssistantLandingUpdate to set the title, per-tab badges, app bar expansion and load
 * analytics, sharing the adapter, the last child view state and the selection flag kept here.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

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
 * Acts as a tab for the bottom navigation, which reports selection through onSelectionChanged, and
 * as the parent that child pages call through AssistantLandingUpdate.
 */
@AndroidEntryPoint
public class AssistantLandingFragment extends Hilt_AssistantLandingFragment implements BottomNavigationTab, AssistantLandingUpdate {

    /**
     * Assigned straight to each tab view's left and right layout params, so it is taken as pixels,
     * not dp.
     */
    public static final int ASSISTANT_LANDING_TAB_MARGIN = 20;

    private AssistantLandingFragmentBinding mViewBinding;

    @Inject
    CacheManager mCacheManager;

    /**
     * Created for the first list and then reused: later lists clear and refill it, so the pager
     * keeps a single adapter.
     */
    private AssistantLandingViewPagerAdapter adapter;

    private AssistantLandingViewModel viewModel;

    /**
     * Last view state any child page reported through setFragmentStateEmpty, and -1 until one
     * reports; onSelectionChanged repeats load analytics only when it is 0.
     */
    private int lastInnerFragmentState = -1;
    /**
     * True while the bottom bar has this tab selected (action 0); it gates load analytics in
     * setFragmentStateEmpty.
     */
    private boolean currentFragmentSelected;
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one, instead of
     * stacking one per rebuild.
     */
    private TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    public static AssistantLandingFragment createFragment() {
        return new AssistantLandingFragment();
    }

    /**
     * Fixed tab order; setupViewPager walks it and switches on each id to decide which page to
     * add.
     */
    private static final int[] TAB_ICONS = {
            R.drawable.assistant_tab_inbox_icon_with_badge,
            R.drawable.assistant_tab_explore_icon_with_badge,
            R.drawable.assistant_tab_notification_icon_with_badge
    };

    /**
     * Read by tab position, in step with TAB_ICONS. This only works because the one optional tab,
     * notifications, is last: with two tabs, positions 0 and 1 still get the inbox and explore
     * titles.
     */
    private static final int[] TAB_TITLES = {
            R.string.assistant_tab_inbox,
            R.string.assistant_tab_explore,
            R.string.assistant_tab_notification,
    };

    /**
     * With default bus threading this runs on the posting thread. It shows view state 3, posts an
     * empty list and reruns initLanding. The empty list later reaches setupLanding, which builds
     * inbox and explore pages with null endpoints and hides the command button until a reloaded
     * list arrives.
     */
    @Subscribe
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        if (mViewBinding != null) {
            mViewBinding.multiState.setViewState(3);
        }
        if (viewModel != null) {
            viewModel.clearData();
        }
        initLanding();
    }

    /**
     * Only a change of membership status reruns initLanding, which can switch between the guest
     * prompt and the tabbed view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged event) {
        if(event.isMembershipStatusChanged()) {
            initLanding();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container attaches the returned root itself.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.assistant_landing_fragment, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView, so bus events reach the fragment only while
        // it has a view.
        EventBus.getDefault().register(this);
        // Scoped to the fragment rather than its view, so the same view model and its live data
        // survive view recreation.
        viewModel = new ViewModelProvider(this).get(AssistantLandingViewModel.class);
        initToolbar();
        // Observers are attached before initLanding, so the first list or error the load produces
        // reaches the view.
        initDataObservers();
        initLanding();
    }

    private void initLanding() {
        boolean registered = AccountUtils.isRegistrationComplete();
        mViewBinding.setRegistrationComplete(registered);


        // Guests see the common guest state. The button reads join now and goes to login for a
        // guest session; otherwise it reads complete registration and goes to the feed.
        if (!AccountUtils.isRegistrationComplete()) {
            UserUtils.displayCommonGuestState(mViewBinding.multiState, R.string.assistant_guest_langing, R.string.assistant_guest_langing_secondary, R.drawable.assistant_landing_guestmode, SessionManager.isSessionGuest(requireContext()) ? requireContext().getString(R.string.join_now) : requireContext().getString(R.string.complete_registration),SessionManager.isSessionGuest(requireContext()) ?  ApplicationConstants.LocationCode.LOGIN: ApplicationConstants.LocationCode.MY_FEED);

            // Without ScrollingViewBehavior the container is no longer placed below or scrolled
            // with the app bar; requestLayout applies the changed params.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mViewBinding.container.getLayoutParams();
            params.setBehavior(null);
            mViewBinding.container.requestLayout();
        } else {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mViewBinding.container.getLayoutParams();
            // The behavior is set again because an earlier guest pass may have removed it, and
            // only this branch starts the view model load.
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            mViewBinding.container.requestLayout();
            viewModel.init();
        }
    }

    private void initDataObservers() {
        // Bound to the view lifecycle, so observers stop with the view, and a recreated view
        // re-observes and receives the latest list.
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), this::setupLanding);
        // Any error, whether from the request, the save or the stream, switches the whole screen
        // to view state 1.
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), error -> mViewBinding.multiState.setViewState(1));
        // Elevation and click handler are set once here; setupCommandsButton decides visibility
        // for each list.
        ViewCompat.setElevation(mViewBinding.runCommand.getRoot(), getResources().getDimensionPixelSize(R.dimen.half_padding));
        mViewBinding.runCommand.getRoot().setOnClickListener(v -> launchAssistantCommands());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelectionChanged(int action) {
        // Action 0 means this tab became selected; any other value clears the flag.
        currentFragmentSelected = action == 0;
        if (action == 0 && getActivity() != null) {
            // Registration may have finished while another tab was shown, so the binding flag is
            // refreshed on each reselection.
            mViewBinding.setRegistrationComplete(AccountUtils.isRegistrationComplete());
            // The adapter is non-null here, because a state of 0 can only be recorded after the
            // adapter exists.
            if (lastInnerFragmentState == 0) {
                trackAnalyticsForFragment(adapter.getItem(mViewBinding.assistantLandingViewpager.getCurrentItem()));
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    private void setupLanding(List<BaseAssistantLandingCardModel> items) {
        // State 0 shows the content before the pages and button are rebuilt for this list.
        mViewBinding.multiState.setViewState(0);
        setupViewPager(items);
        setupCommandsButton(items);
    }

    private void setupCommandsButton(List<BaseAssistantLandingCardModel> items) {
        // The button follows the services endpoint: a null or blank value hides it and drops the
        // bottom padding to 0.
        if (StringUtils.isNotBlank(getContentEndpoint(AssistantTypesRedux.AssistantModelType.SERVICES, items))) {
            mViewBinding.setCommandPromptText(StateManager.getAssistantCommandPromptLabel());
            // Reserves bottom space equal to bottom_bar_height while the button shows.
            mViewBinding.multiState.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
            mViewBinding.runCommand.getRoot().setVisibility(View.VISIBLE);
        } else {
            mViewBinding.multiState.setPadding(0, 0, 0, 0);
            mViewBinding.runCommand.getRoot().setVisibility(View.GONE);
        }
    }


    private void setupViewPager(List<BaseAssistantLandingCardModel> items) {
        // Icons of the pages actually added, in page order; setupTabs assigns them to tabs by
        // position.
        List<Integer> displayedTabIcons = new ArrayList<>();

        // The first list creates the adapter on the child fragment manager; later lists clear it
        // so pages are not duplicated.
        if (adapter == null) {
            adapter = new AssistantLandingViewPagerAdapter(getChildFragmentManager());
        } else {
            adapter.clear();
        }

        for (int tab : TAB_ICONS) {
            switch (tab) {
                case R.drawable.assistant_tab_inbox_icon_with_badge:
                    displayedTabIcons.add(tab);
                    adapter.addFragment(new AssistantInboxFragment());
                    break;
                case R.drawable.assistant_tab_explore_icon_with_badge:
                    // Explore is added even when both endpoints are null, as happens after
                    // clearData.
                    String exploreEndpoint = getContentEndpoint(AssistantTypesRedux.AssistantModelType.SERVICES, items);
                    String quickLinksEndpoint = getContentEndpoint(AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS, items);
                    displayedTabIcons.add(tab);
                    adapter.addFragment(AssistantExploreFragment.newInstance(exploreEndpoint, quickLinksEndpoint));
                    break;
                case R.drawable.assistant_tab_notification_icon_with_badge:
                    String notifEndpoint = getContentEndpoint(AssistantTypesRedux.AssistantModelType.NOTIFICATION, items);
                    // The notifications page exists only with a non-empty endpoint, so the pager
                    // holds two or three pages.
                    if (StringUtils.isNotEmpty(notifEndpoint)) {
                        displayedTabIcons.add(tab);
                        adapter.addFragment(AssistantNotificationsFragment.newInstance(notifEndpoint));
                    }
                    break;
                default:
            }
        }

        adapter.notifyDataSetChanged();
        mViewBinding.assistantLandingViewpager.setAdapter(adapter);
        // setupWithViewPager in setupTabs adds its own page listener, so old listeners are cleared
        // first to keep one per rebuild.
        mViewBinding.assistantLandingViewpager.clearOnPageChangeListeners();
        // A limit of 3 covers every page the pager can hold, so switching tabs does not recreate
        // them.
        mViewBinding.assistantLandingViewpager.setOffscreenPageLimit(3);
        setupTabs(displayedTabIcons);
    }

    private void setupTabs(List<Integer> icons) {
        // Builds one tab per adapter page; the loop below relies on icons and the adapter's pages
        // staying in step, so every index has a tab.
        mViewBinding.assistantLandingSliderIndicator.setupWithViewPager(mViewBinding.assistantLandingViewpager);

        int accentColor = AssetManager.getProgramAccentColor(getContext());
        // Selected and pressed tabs use the program accent color and other tabs use grey; the same
        // list tints both icons and ripples.
        ColorStateList tabsColorStateList =
                UtilColor.selectorSelectedPressedNormalStates(accentColor, accentColor, getContext().getResources().getColor(R.color.grey));
        mViewBinding.assistantLandingSliderIndicator.setTabIconTint(tabsColorStateList); //Set the icons color
        mViewBinding.assistantLandingSliderIndicator.setUnboundedRipple(true);
        mViewBinding.assistantLandingSliderIndicator.setTabRippleColor(tabsColorStateList); //Set the ripple color

        //Apply navigation icons and overwrite TalkBack description.
        for (int tabPosition = 0; tabPosition < icons.size(); tabPosition++) {
            View v = mViewBinding.assistantLandingSliderIndicator.getTabAt(tabPosition).setIcon(icons.get(tabPosition)).view;
            v.setContentDescription(getString(TAB_TITLES[tabPosition]));

            // Make tabs important for accessibility so TalkBack reads them.
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.rightMargin = ASSISTANT_LANDING_TAB_MARGIN;
            params.leftMargin = ASSISTANT_LANDING_TAB_MARGIN;
        }

        //Keep the adapter's selected page in sync with the tabs.
        mViewBinding.assistantLandingSliderIndicator.removeOnTabSelectedListener(tabSelectedListener);
        // The base listener moves the pager to the tapped tab; the overrides also tell the adapter
        // which position gained or lost selection.
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(mViewBinding.assistantLandingViewpager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                adapter.setSelected(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                adapter.setSelected(tab.getPosition(), false);

            }
        };
        mViewBinding.assistantLandingSliderIndicator.addOnTabSelectedListener(tabSelectedListener);
    }

    private void initToolbar() {
        // The header fades as the app bar collapses, with alpha set to 1 minus |offset| / total
        // range. An offset of -50 over a range of 200 gives 0.75, and full collapse at -200 gives
        // 0.
        mViewBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mViewBinding.header.setAlpha(1.0f - Math.abs(((float) verticalOffset) / appBarLayout.getTotalScrollRange())));
    }

    /**
     * Returns the URL of the first card whose type matches, or null when none does; later cards of
     * the same type are ignored.
     */
    private String getContentEndpoint(AssistantTypesRedux.AssistantModelType type, List<BaseAssistantLandingCardModel> items) {
        for (BaseAssistantLandingCardModel model : items) {
            if (model.type == type) {
                return model.assistantDataUrl;
            }
        }
        return null;
    }

    private void launchAssistantCommands() {
        // Search opens only when the cached search action endpoint is non-blank, but the tap event
        // is tracked either way.
        String searchUrl = mCacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH.getType());
        if (StringUtils.isNotBlank(searchUrl)) {
            Intent intent = DeeplinkHandler.createIntent(requireActivity());
            Map<String, String> params = new HashMap<>();
            params.put("category", "assistant");
            // Routes through the deeplink handler to the search route with category=assistant.
            intent.setData(Uri.parse(RouteHelper.getScRouteFor(Route.RouteType.SEARCH, params)));
            startActivity(intent);
        }
        BehaviorAnalytics.trackEvent("ADV:AssistantSearch:tap");
    }

    @Override
    public void updateTitle(String title) {
        // Each title update also refreshes the avatar from StateManager.
        mViewBinding.setTitle(title);
        mViewBinding.setAvatar(StateManager.getAssistantImageUrl());
    }

    @Override
    public void updateUnviewedCount(int count, Fragment assistantFragment) {
        // Ignored before the first list creates the adapter. A count of 0 removes the badge and
        // any positive count shows it.
        if (adapter != null) {
            // If the fragment's position has no tab, getTabAt returns null and setHasUnviewed does
            // nothing.
            setHasUnviewed(adapter.getItemPosition(assistantFragment), count > 0);
        }
    }

    @Override
    public void setFragmentStateEmpty(int viewState, Fragment fragment) {
        if (adapter != null && mViewBinding != null) {
            // A child reporting state 2 expands the app bar only when it is the selected tab.
            if (viewState == 2 && adapter.getItemPosition(fragment) == mViewBinding.assistantLandingSliderIndicator.getSelectedTabPosition()) {
                mViewBinding.appBarLayout.setExpanded(true);
            }

            // Recorded from any child, not only the current page, and read later by
            // onSelectionChanged.
            lastInnerFragmentState = viewState;
            // Analytics fire only while this bottom tab is selected, for states 0 or 2, and only
            // for the page currently shown.
            if (currentFragmentSelected && (viewState == 0 || viewState == 2)
                    && adapter.getItemPosition(fragment) == mViewBinding.assistantLandingViewpager.getCurrentItem()) {
                trackAnalyticsForFragment(fragment);
            }
        }
    }

    private void trackAnalyticsForFragment(Fragment fragment) {
        // Other fragment types produce no event.
        if (fragment instanceof AssistantExploreFragment) {
            BehaviorAnalytics.trackEvent("ADV:AssistantExplore:load");
        } else if (fragment instanceof AssistantInboxFragment) {
            BehaviorAnalytics.trackEvent("ADV:AssistantInbox:load");
        } else if (fragment instanceof AssistantNotificationsFragment) {
            BehaviorAnalytics.trackEvent("ADV:NotificationsHistory:load");
        }
    }

    private void setHasUnviewed(int tabPosition, boolean hasUnviewed) {
        // getTabAt returns null for an out-of-range position, and the check below absorbs that.
        TabLayout.Tab tabItem = mViewBinding.assistantLandingSliderIndicator.getTabAt(tabPosition);

        if (tabItem != null) {
            if (hasUnviewed) {
                // getOrCreateBadge reuses an existing badge, so repeated counts restyle one badge
                // rather than adding more.
                BadgeDrawable badge = tabItem.getOrCreateBadge();
                // Offsets are dimension values already resolved to pixels.
                badge.setVerticalOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.assistant_tab_vertical_offset));
                badge.setHorizontalOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.assistant_tab_horizontal_offset));
                badge.setBackgroundColor(AssetManager.getProgramAccentColor(getContext()));
                badge.setVisible(true);
            } else {
                tabItem.removeBadge();
            }
        }
    }
}
