/*
 * Shows a two-column paged grid of explore channels and lets the user follow or unfollow them.
 * onCreate binds the layout, registers on the EventBus and sets up the grid. For guest or
 * registering sessions it also installs a sign-up empty view. It then builds the LiveData paged
 * list and starts a network refresh. Each paged list that arrives goes through onLoadFinished,
 * which picks the content or the empty state. A follow tap changes the card in place, writes the
 * flag through the repository on an IO thread and queues a FollowChannelJob. Connectivity and feed
 * events start more refreshes, and onDestroy unregisters and drops pending Rx work.
 */
package com.weldatra.advodroid.explore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.network.ConnectivityState;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ExploreActivityBinding;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.MarginItemDecorator;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

@AndroidEntryPoint
public class ExploreActivity extends Hilt_ExploreActivity implements ChannelsClickListener {
    private ChannelExplorePagingAdapter mChannelsAdapter;
    /**
     * Built in initPagedList from the repository's data source factory and observed for this
     * activity's lifecycle.
     */
    LiveData<PagedList<ExploreChannelCardModel>> mPagedCardsModelListLiveData;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    ChannelRepository mChannelRepository;
    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Holds every Rx subscription this screen starts; onDestroy clears it so callbacks no longer
     * run for a destroyed activity.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Read once in onCreate and used only to tell UserUtils whether the empty view belongs to the
     * current user.
     */
    String mProfileId;

    private ExploreActivityBinding mViewBinder;

    private CommonEmptyViewBinding mCommonEmptyViewBinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_explore);
        // Paired with unregister in onDestroy; EventBus throws if the same instance registers
        // twice.
        EventBus.getDefault().register(this);
        mProfileId = StateManager.getProfileId(this);
        // Has to follow setContentView because it reads mViewBinder.container.
        initMotionScene();
        // Has to come before initPagedList: onLoadFinished submits lists to mChannelsAdapter,
        // which is created here.
        setupChannelsList();

        mViewBinder.swipeContainer.setOnRefreshListener(this::refreshChannels);
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);

        // Guest and registering sessions get the same image, title and description; only the
        // button text and the LocationCode action differ (LOGIN versus MY_FEED). onLoadFinished
        // only ever sets states 0 and 1, and only for active sessions.
        if (SessionManager.isSessionGuest(this)) {
            String btnText = getString(R.string.join_now);
            ApplicationConstants.LocationCode action = ApplicationConstants.LocationCode.LOGIN;

            mCommonEmptyViewBinder = UserUtils.getEmptyView(this, R.drawable.channels_empty, false, getString(R.string.explore_tab_guest_title),
                    getString(R.string.explore_tab_guest_description), UserUtils.isCurrentUser(mProfileId, this),
                    btnText, action, -1);
            // State 2: error view
            mViewBinder.multiState.setViewForState(mCommonEmptyViewBinder.getRoot(),
                    2, true);
        }
        else if (SessionManager.isSessionRegistering(this)) {
            String btnText = getString(R.string.complete_registration);
            ApplicationConstants.LocationCode action = ApplicationConstants.LocationCode.MY_FEED;

            mCommonEmptyViewBinder = UserUtils.getEmptyView(this, R.drawable.channels_empty, false, getString(R.string.explore_tab_guest_title),
                    getString(R.string.explore_tab_guest_description), UserUtils.isCurrentUser(mProfileId, this),
                    btnText, action, -1);
            mViewBinder.multiState.setViewForState(mCommonEmptyViewBinder.getRoot(),
                    2, true);
        }

        // initUI sets up the toolbar and search taps before the paged list starts loading.
        initUI();
        initPagedList();
    }

    /**
     * Pins the motion layout to the explore_unregister constraint set by using it as both ends of
     * the transition and jumping to the start.
     */
    private void initMotionScene() {
        if (SessionManager.isSessionGuest(this) || SessionManager.isSessionRegistering(this)) {
            mViewBinder.container.setTransition(R.id.explore_unregister, R.id.explore_unregister);
            mViewBinder.container.transitionToStart();
        }
    }

    public void initPagedList() {
        // Loads pages of 20 cards from the factory built for the "channel_explore" key.
        mPagedCardsModelListLiveData = new LivePagedListBuilder<>(
                mChannelRepository.getChannelsModelsFactory("channel_explore"), 20).build();

        mPagedCardsModelListLiveData.observe(this,
                this::onLoadFinished);

        // Starts a network fetch alongside the list just observed.
        refreshChannels();
        CommonTrackingUtil.trackSettings("ADV:ExploreTab:load");
    }

    /**
     * Called from swipe-to-refresh, initPagedList, retry and the two event handlers, and each call
     * adds a new subscription. The fetch runs on the IO scheduler and results come back on the
     * main thread so snackbars can touch views. On success it only logs. On error, mErrorHandler
     * returns an errorResponse: code 1000 shows the offline snackbar, 1001 and 1002 show a timeout
     * snackbar, and any other code is only logged.
     */
    public void refreshChannels() {
        mCompositeDisposable.add(mChannelRepository.fetchChannels().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Timber.d("Channels updated"),
                        throwable -> mErrorHandler.handle(throwable, errorResponse -> {
                            Timber.d("Update channels error");
                            switch (errorResponse.errorCode) {
                                // Offline
                                case 1000:
                                    SnackBarUtils.showOfflineSnackBar(ExploreActivity.this, true);
                                    break;
                                // Timeouts
                                case 1001:
                                case 1002:
                                    // The snackbar's retry calls this method again.
                                    SnackBarUtils.showTimeoutSnackBar(ExploreActivity.this, ExploreActivity.this::refreshChannels);
                                    break;
                                default:
                                    break;
                            }
                        })
                )
        );
    }

    @Override
    public void onDestroy() {
        // Unregistering and clearing happen before super.onDestroy, so no event or Rx callback
        // arrives during teardown; clear leaves the container usable.
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The swipe spinner always stops, even for sessions that are not active, where nothing else
     * changes. A null or empty list shows state 1 and leaves the adapter holding its previous
     * list. Otherwise state 0 is shown and the list is submitted; a first page of 5 cards shows 5
     * cards.
     */
    public void onLoadFinished(PagedList<ExploreChannelCardModel> pagedList) {
        mViewBinder.swipeContainer.setRefreshing(false);
        if (SessionManager.isSessionActive(this)) {

            if (pagedList == null || pagedList.size() == 0) {
                // State 1: empty view
                mViewBinder.multiState.setViewState(1);
            } else {
                // State 0: content
                mViewBinder.multiState.setViewState(0);
                mChannelsAdapter.submitList(pagedList);
            }
        }
    }

    public void moveToFirst() {
        // Guards against a call that comes before onCreate has bound the layout.
        if (mViewBinder != null && mViewBinder.exploreFeed != null) {
            mViewBinder.exploreFeed.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onFollowButtonClicked(final View view, final ExploreChannelCardModel viewModel) {
        // isFollowing keeps the state before the tap. The flag is then flipped, and the count read
        // from the channel moves by one. For example, a channel not followed with 41 followers
        // becomes followed, and the card is set to 42.
        boolean isFollowing = viewModel.getContentChannel().getIsFollowingChannel();
        viewModel.getContentChannel().setFollowingChannel(!isFollowing);
        int numFollowers = viewModel.getContentChannel().getFollowerCount();
        if (!isFollowing) {
            numFollowers = numFollowers + 1;
        } else {
            numFollowers = numFollowers - 1;
        }
        viewModel.setFollowerCount(numFollowers);
        // Index of the model in the adapter's current list, sent as text; indexOf gives "-1" if it
        // is not there.
        final String position = String.valueOf(mChannelsAdapter.getCurrentList().indexOf(viewModel));
        final FeedTrackEvent feedTrackEvent = new FeedTrackEvent(viewModel.getContentChannel().getName());
        // Because isFollowing is the state before the tap, a tap on a channel not yet followed
        // reports a follow.
        feedTrackEvent.setEventName(!isFollowing ? "ADV:Channel:follow" : "ADV:Channel:unfollow");
        feedTrackEvent.setContentChannelId(viewModel.getContentChannel().getId());
        feedTrackEvent.setLocation(viewModel.getLocation());
        feedTrackEvent.setPosition(position);
        feedTrackEvent.setProfileId(viewModel.getProfileId());

        // Writes the new flag through the repository on the IO scheduler; errors are only logged,
        // and no main-thread hop is needed because no view is touched.
        mCompositeDisposable.add(
                Completable.fromAction(() -> mChannelRepository.setFollowStatus(viewModel.getContentChannel().getId(), !isFollowing))
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                        }, Timber::d));

        // Passes the flag read back after the flip, meaning the new state, together with session
        // and program membership ids from application-wide state.
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(new FollowChannelJob(viewModel.getContentChannel().getId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                viewModel.getContentChannel().getIsFollowingChannel(), true, feedTrackEvent));
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        // Refreshes only on a change to CONNECTED; every other state is ignored.
        if (event.newState == ConnectivityState.CONNECTED) {
            refreshChannels();
        }
    }

    @Subscribe
    public void onEvent(final UpdateFeedEvent event) {
        // Refreshes only when the event asks for a program sync.
        if (event.getsyncPrograms()) {
            refreshChannels();
        }
    }

    private void initUI() {
        // The empty title hides the toolbar text. Home-as-up goes through onOptionsItemSelected to
        // onBackPressed.
        mViewBinder.toolbarExplore.setTitle("");
        setSupportActionBar(mViewBinder.toolbarExplore);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The search card and the search icon open the same search.
        mViewBinder.searchCardView.setOnClickListener( v -> launchAssistantSearch());
        mViewBinder.searchIcon.setOnClickListener( v-> launchAssistantSearch());
    }

    private void setupChannelsList() {
        // Margin comes from a dimension resource in pixels. The adapter gets this activity as its
        // listener, so follow taps return to onFollowButtonClicked.
        int margin = getResources().getDimensionPixelSize(R.dimen.explore_channels_decoration);

        mChannelsAdapter = new ChannelExplorePagingAdapter(this);
        mViewBinder.exploreFeed.setLayoutManager(new GridLayoutManager(this,2));
        mViewBinder.exploreFeed.addItemDecoration(new MarginItemDecorator(margin));
        mViewBinder.exploreFeed.setAdapter(mChannelsAdapter);
    }

    private void launchAssistantSearch() {
        // Builds a deep-link intent for the SEARCH route with category=search, starts it, and then
        // records the tap.
        Intent intent = DeeplinkHandler.createIntent(this);
        Map<String,String> params = new HashMap<>();
        params.put("category", "search");
        intent.setData(Uri.parse(RouteHelper.getScRouteFor(Route.RouteType.SEARCH,params)));
        startActivity(intent);
        AssistantAnalytics.track("discover", "ADV:Search:tap");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // DeeplinkBackstackManagment runs only when this activity is the task root, and always
        // before the default back handling.
        if (isTaskRoot()) {
            DeeplinkBackstackManagment.manageBackstack(this);
        }
        super.onBackPressed();
    }
}
