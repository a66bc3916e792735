/*
 * Shows one user's profile screen as a bottom-navigation tab: the user id comes from the fragment
 * arguments, the header profile comes from the cache for the signed-in user or from the network
 * for anyone else, and the following and recent-activity shortlists are fetched separately. Every
 * profile value, whether cached, fetched or a placeholder, goes through
 * initializeUserProfileAdapter, which drops data for another id, binds the header, starts the
 * shortlist fetches and picks either the guest state or the normal view. Reloads come from
 * swipe-to-refresh, network reconnection, a membership-status preference change and timeout
 * snackbar retries. RxJava subscriptions share one CompositeDisposable, while the EventBus
 * subscription and preference listener are registered in onAttach and released in onDetach.
 * onCreateView must run its setup in a fixed order: binding, then adapter, then profile observer.
 */
package com.weldatra.advodroid.userprofile.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.ui.ManageToolbarInterface;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class UserProfileFragment extends Hilt_UserProfileFragment implements BottomNavigationTab {

    @Inject
    UserActionService mUserActionService;

    @Inject
    ProfileRepository mProfileRepository;

    /**
     * Id of the profile shown, read from the arguments. Every incoming profile is compared with it
     * and every request uses it.
     */
    private String mUserId;

    /**
     * Chooses how exitUserProfile leaves the screen.
     */
    private boolean mIsDeeplink;

    private UserProfileAdapter mUserProfileAdapter;

    @Inject
    ContentService mContentService;
    private int width;
    /**
     * Holds every Rx subscription started here or by the article click handler. It is disposed in
     * onDetach.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept in a field so onDetach can unregister the same listener instance that was registered.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mSharedPreferenceListener;

    @Inject
    ErrorHandler errorHandler;

    /**
     * Data-binding object for the user_profile layout. It is created in onCreateView and used by
     * every view update below.
     */
    private UserProfileViewModel mViewBinder;

    @Inject
    CacheManager mCacheManager;

    /**
     * Stores the id under the "user_id" key that onCreate reads back. Without a deep-link flag,
     * onCreate leaves mIsDeeplink false, so exiting finishes the activity.
     */
    public static UserProfileFragment createFragment(String userId) {
        Bundle args = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds on the one-argument factory and adds the flag to the same arguments bundle, which is
     * non-null because that factory has just set it.
     */
    public static UserProfileFragment createFragment(String userId, boolean isDeepLinkFlag) {
        UserProfileFragment fragment = createFragment(userId);
        fragment.getArguments().putBoolean("is_deep_link_flag", isDeepLinkFlag);
        return fragment;
    }

    @Override
    public void onSelectionChanged(int selectionChanged) {
        // Only a selection value of 0 with an attached activity refreshes the following and
        // recent-activity cards; the header profile is not reloaded here.
        if (selectionChanged == 0 && getActivity() != null) {
            initializeProfileAdapterDataCards();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A blank id is not stored, so mUserId stays null and the check below closes the
            // screen. Tracking fires only for a stored id.
            if (StringUtils.isNotBlank(bundle.getString("user_id"))) {
                mUserId = bundle.getString("user_id");
                CommonTrackingUtil.personalProfileTracking(new FeedTrackEvent(BehaviorAnalytics.getProfileTrackingParameter(mUserId), "ADV:Profile:tab", mUserId));
            }
            // Whether the fragment was opened from a deep link
            mIsDeeplink = bundle.getBoolean("is_deep_link_flag");


        }

        // StringUtils.isEmpty is true for null as well as an empty string, so a missing or blank
        // id shows the not-found toast and leaves through exitUserProfile, which uses the
        // deep-link flag already read above.
        if (StringUtils.isEmpty(mUserId)) {
            Toast.makeText(getActivity(), R.string.api_404_error, Toast.LENGTH_SHORT).show();
            exitUserProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.user_profile, container, false);
        // Order matters: the views need the binding first, and initRecyclerView must create the
        // adapter before initProfileObserver runs, because initializeUserProfileAdapter does
        // nothing while the adapter is null.
        initializeBaseViewComponents();
        initRecyclerView();
        initProfileObserver();
        // The toolbar is handed to the host only when the activity implements
        // ManageToolbarInterface; otherwise it stays as inflated.
        if (getActivity() instanceof ManageToolbarInterface) {
            ((ManageToolbarInterface) getActivity()).setToolbar(mViewBinder.toolbarProfile, null, true);
        }
        return mViewBinder.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers both the preference listener and the EventBus subscription here. onDetach
        // removes both and disposes compositeDisposable.
        registerProgramMembershipStatusListener();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        StateManager.unRegisterSharedPreferenceListener(getActivity(), mSharedPreferenceListener);
        EventBus.getDefault().unregister(this);
        // A disposed CompositeDisposable immediately disposes any subscription added to it
        // afterwards, so requests started after this point never deliver results.
        compositeDisposable.dispose();
        super.onDetach();
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        // On reconnect, the profile is reloaded only when header card data exists and
        // getStopLoadingAnimation is false. A reconnect with no header data, or with the animation
        // stopped, does nothing.
        if (event.isReconnected()) {
            if (mUserProfileAdapter.getUserProfileCardData() != null && !mUserProfileAdapter.getUserProfileCardData().getStopLoadingAnimation()) {
                reloadProfileData();
            }
        }
    }


    /**
     * Method to update the tab's data and state after a feed item has been edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedUpdated(UpdateFeedItemEvent feedItemEvent) {
        // Handles only EDIT events, and only when the adapter has items. The edited feed arrives
        // as JSON and is parsed once for all comparisons.
        if (feedItemEvent.getUpdatEventType() == ApplicationConstants.UpdateEventType.EDIT) {
            if (mUserProfileAdapter != null && !mUserProfileAdapter.isEmpty()) {
                final Feed sourceFeedItem = JsonUtil.parseJSON(feedItemEvent.getFeedItemJson(), Feed.class);
                // The filter does two things: it copies the new attributes into every card whose
                // feed id matches, and it passes through only the shortlist models that changed.
                // Each of those models is then rebuilt with initializeShortListCardData. Example:
                // an edit to feed "7" that appears in one card of the following shortlist
                // re-initialises only that shortlist.
                compositeDisposable.add(Observable.fromIterable(mUserProfileAdapter.getItems())
                        .filter(shortListCardModel -> {
                            boolean feedUpdated = false;
                            if (shortListCardModel != null && shortListCardModel.getShortListCards() != null) {
                                for (ShortListCardDataModel cardModel : shortListCardModel.getShortListCards()) {
                                    // Cards without a feed item or with a blank id are skipped, so
                                    // a blank source id can never match.
                                    if (cardModel.getFeedItem() != null && StringUtils.isNotBlank(cardModel.getFeedItem().getFeedItemId())
                                            && StringUtils.equals(sourceFeedItem.getFeedItemId(), cardModel.getFeedItem().getFeedItemId())) {
                                        cardModel.getFeedItem().setAttributes(sourceFeedItem.getAttributes());
                                        feedUpdated = true;
                                    }
                                }
                            }
                            return feedUpdated;
                        }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ShortListCardModel::initializeShortListCardData, Timber::d));
            }
        }

    }


    private void initRecyclerView() {
        // The click handler shares compositeDisposable with this fragment, so its subscriptions
        // also end in onDetach. requireActivity throws if the fragment is not attached.
        mUserProfileAdapter = new UserProfileAdapter(
                mUserId,
                new BaseArticleCardClickHandler(getActivity(),
                        StateManager.getHomeChannelId(requireActivity()),
                        BehaviorAnalytics.getProfileTrackingParameter(mUserId),
                        mUserId,
                        compositeDisposable),
                getActivity());
        mViewBinder.userdata.setAdapter(mUserProfileAdapter);
    }

    private void initializeBaseViewComponents() {
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);
        // The spinner is stopped as soon as the reload starts, not when data arrives; the error
        // paths below also stop it.
        mViewBinder.swipeContainer.setOnRefreshListener(() -> {
            reloadProfileData();
            mViewBinder.swipeContainer.setRefreshing(false);
        });
    }

    /**
     * Central sink for profile data from the cache, the network and the placeholder. It binds the
     * header card, starts the shortlist fetches and chooses between the guest state and the normal
     * view.
     */
    private void initializeUserProfileAdapter(ProfileData profile) {
        // Set default values when profile is null
        if (profile == null) {
            // The placeholder carries mUserId, so it always passes the id check below. For
            // example, mUserId "42" gives ProfileData("42").
            profile = new ProfileData(mUserId);
        }

        // Ignore profile data that belongs to a different user
        if (!StringUtils.equals(profile.getId(), mUserId)) {
            return;
        }
        if (mUserProfileAdapter != null) {
            // Every accepted profile, including the placeholder, fires the following and
            // recent-activity requests again when the session is active.
            initializeProfileAdapterDataCards();
            // The first profile creates the header card and later ones update it. Only on an
            // update is the private-profile state shown or removed, and only for another user's
            // profile.
            if (mUserProfileAdapter.getUserProfileCardData() == null) {
                mUserProfileAdapter.addUserProfileCard(profile);
            } else {
                mUserProfileAdapter.addUserProfileCardData(profile);
                if (!UserUtils.isCurrentUser(profile.getId(), getActivity())) {
                    if (profile.isPrivateProfile()) {
                        mUserProfileAdapter.showPrivateProfileState();
                    } else {
                        mUserProfileAdapter.removePrivateProfileState();
                    }
                }
            }
            mViewBinder.setData(mUserProfileAdapter.getUserProfileCardData());
            mViewBinder.setProfileClickHandler(mUserProfileAdapter.getUserProfileClickHandler());
            mUserProfileAdapter.getUserProfileCardData().setProfileId(mUserId);
            boolean isCurrentUser = mUserProfileAdapter.getUserProfileCardData().isCurrentUser(getContext());
            boolean isProfileHidden = false;

            // Show the guest state when the current user has no active session
            if (isCurrentUser && !SessionManager.isSessionActive(getContext())) {
                isProfileHidden = true;
            }
            if (isProfileHidden) {
                // Using the same constraint set as both start and end, then transitioning to its
                // end, pins the layout in the unregistered arrangement. A guest session gets the
                // join-now button aimed at LOGIN; any other inactive session gets
                // complete-registration aimed at MY_FEED.
                mViewBinder.container.setTransition(R.id.unregistered, R.id.unregistered);
                mViewBinder.container.transitionToEnd();
                UserUtils.displayCommonGuestState(mViewBinder.multistateUserActivity,
                        R.string.profile_guest_main_text, R.string.profile_guest_secondary_text,
                        R.drawable.ic_vector_profile_guest,
                        SessionManager.isSessionGuest(requireContext()) ? requireContext().getString(R.string.join_now) : requireContext().getString(R.string.complete_registration),
                        SessionManager.isSessionGuest(requireContext()) ? ApplicationConstants.LocationCode.LOGIN : ApplicationConstants.LocationCode.MY_FEED);
            } else {
                // Another user's profile is set to start from expanded_not_current. The signed-in
                // user's own profile keeps the layout's existing transition.
                if (!isCurrentUser) {
                    mViewBinder.container.setTransition(R.id.expanded_not_current, R.id.collapsed);
                    mViewBinder.container.transitionToStart();
                }
                mViewBinder.multistateUserActivity.setViewState(0);
            }
        }
    }

    private void initProfileObserver() {
        // For the signed-in user, the placeholder shows at once and the cached LiveData then
        // drives updates for the view's lifetime. Other users get the placeholder and a single
        // network fetch.
        if (UserUtils.isCurrentUser(mUserId, getActivity())) {
            initializeUserProfileAdapter(null);//Set default
            //Observe cached values
            mCacheManager.getProfileLiveData().observe(getViewLifecycleOwner(), data -> initializeUserProfileAdapter(data));
        } else {
            //Other user - get from network
            initializeUserProfileAdapter(null);
            getUserProfileFromRemote();
        }
    }


    private void fetchProfileData() {
        // For the signed-in user, a reload only refreshes the cache; the new profile arrives
        // through the LiveData observer set in initProfileObserver.
        if (UserUtils.isCurrentUser(mUserId, getActivity())) {
            //Requesting current user - Refresh cache
            mCacheManager.refreshCachedProfile();
        } else {
            //Requesting other user - Directly fetch from network
            getUserProfileFromRemote();
        }
    }

    private void getUserProfileFromRemote() {
        // On success, the fetched profile goes straight to initializeUserProfileAdapter. On
        // failure, the code stops the spinner, shows the placeholder profile, logs the error and
        // maps the error code: 403 shows the not-found toast, 1000 the offline snackbar, and 1001
        // a timeout snackbar whose action calls fetchProfileData. Other codes get no message from
        // this switch.
        compositeDisposable.add(mProfileRepository
                .fetchProfile(mUserId)
                .subscribe(
                        this::initializeUserProfileAdapter,
                        throwable -> {
                            mViewBinder.swipeContainer.setRefreshing(false);
                            initializeUserProfileAdapter(null);
                            Timber.d(throwable);
                            errorHandler.handle(throwable, errorCode -> {
                                switch (errorCode.errorCode) {
                                    case 403:
                                        ToastUtil.show(R.string.api_404_error);
                                        break;
                                    case 1000:
                                        SnackBarUtils.showOfflineSnackBar(getActivity(), true);
                                        break;
                                    case 1001:
                                        SnackBarUtils.showTimeoutSnackBar(getActivity(), this::fetchProfileData);
                                        break;
                                }
                            });
                        }
                )
        );
    }

    /**
     * <p>
     * Fetches user profile information.
     * </p>
     */
    private void reloadProfileData() {
        fetchProfileData();
    }

    /**
     * <p>
     * Fetches the recent activity shortlist and add that data to recent activity shortlist view model
     * </p>
     */

    private void initializeRecentActivityCard() {
        if (mUserProfileAdapter != null) {
            // The shortlist card is added only once; later calls reuse it and just request fresh
            // data.
            if (mUserProfileAdapter.getRecentActivityShortListData() == null) {
                mUserProfileAdapter.addRecentActivityShortlist();
            }
            compositeDisposable.add(mProfileRepository.getRecentActivity(mUserId).subscribe(
                    models -> {
                        // A null or empty list shows the empty state, and so does any error below.
                        if (models != null && models.size() > 0) {
                            mUserProfileAdapter.addRecentActivityShortlistData(models);
                        } else {
                            mUserProfileAdapter.showRecentActivitySLEmptyState();
                        }
                    },
                    throwable -> {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        if (mUserProfileAdapter != null)
                            mUserProfileAdapter.showRecentActivitySLEmptyState();

                        Timber.d(throwable);
                        // Error codes map as in getUserProfileFromRemote, but the timeout retry
                        // reruns only this card's fetch.
                        errorHandler.handle(throwable, errorCode -> {
                            switch (errorCode.errorCode) {
                                case 403:
                                    ToastUtil.show(R.string.api_404_error);
                                    break;
                                case 1000:
                                    SnackBarUtils.showOfflineSnackBar(getActivity(), true);
                                    break;
                                case 1001:
                                    SnackBarUtils.showTimeoutSnackBar(getActivity(), this::initializeRecentActivityCard);
                                    break;
                            }
                        });
                    }
            )
            );
        }
    }

    /**
     * <p>
     * Fetches the following shortlist and adds that data to the following shortlist view model
     * </p>
     */
    private void initializeFollowingCard() {
        if (mUserProfileAdapter != null) {
            if (mUserProfileAdapter.getUserProfileFollowingListData() == null) {
                mUserProfileAdapter.addFollowingShortlist();
            }
            // Same flow as the recent-activity card, except that the list is bound together with
            // mUserId.
            compositeDisposable.add(mProfileRepository.fetchFollowed(mUserId).subscribe(models -> {
                        if (models != null && models.size() > 0) {
                            mUserProfileAdapter.addRecentFollowinglistData(models, mUserId);
                        } else {
                            mUserProfileAdapter.showFollowingSLEmptyState();
                        }
                    },
                    throwable -> {
                        mViewBinder.swipeContainer.setRefreshing(false);
                        if (mUserProfileAdapter != null)
                            mUserProfileAdapter.showFollowingSLEmptyState();
                        Timber.d(throwable);
                        errorHandler.handle(throwable, errorCode -> {
                            switch (errorCode.errorCode) {
                                case 403:
                                    // Unlike the other fetches, a 403 here shows the not-found
                                    // toast only on the signed-in user's own profile. Other
                                    // profiles get only the empty state.
                                    if (UserUtils.isCurrentUser(mUserId, getActivity()))
                                        ToastUtil.show(R.string.api_404_error);
                                    break;
                                case 1000:
                                    SnackBarUtils.showOfflineSnackBar(getActivity(), true);
                                    break;
                                case 1001:
                                    SnackBarUtils.showTimeoutSnackBar(getActivity(), this::initializeFollowingCard);
                                    break;
                            }
                        });
                    }
            ));
        }
    }

    /**
     * <p>
     * Fetches data for the profile adapter shortlist cards when the session is active.
     * </p>
     */
    private void initializeProfileAdapterDataCards() {
        // Without an active session, neither shortlist card is added or fetched.
        if (SessionManager.isSessionActive(getActivity())) {
            initializeFollowingCard();
            initializeRecentActivityCard();
        }
    }

    private void exitUserProfile() {
        Activity activity = getActivity();
        if (activity != null) {
            // A deep-linked screen is left with a back press; otherwise the host activity is
            // finished. Nothing happens once the fragment is detached.
            if (mIsDeeplink) {
                getActivity().onBackPressed();
            } else {
                getActivity().finish();
            }
        }
    }

    private void registerProgramMembershipStatusListener() {
        mSharedPreferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Only the "program_membership_status" key triggers a reload and refreshes the
                // card's current-user flag; other preference changes are ignored.
                if (StringUtils.equals(key, "program_membership_status")) {
                    reloadProfileData();
                    if (mUserProfileAdapter != null && mUserProfileAdapter.getUserProfileCardData() != null) {
                        mUserProfileAdapter.getUserProfileCardData().setIsCurrentUser(UserUtils.isCurrentUser(mUserId, getActivity()));
                    }
                }
            }
        };
        StateManager.registerSharedPreferenceListener(getActivity(), mSharedPreferenceListener);
    }
}
