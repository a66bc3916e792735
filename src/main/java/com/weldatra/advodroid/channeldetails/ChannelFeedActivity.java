/*
 * Shows one channel's detail screen: a header bound to ChannelFeedDataModel, a ChannelFeedFragment
 * as the body, and a follow button in the toolbar. onCreate reads the channel id from the intent,
 * then builds the model from the channel cache or from a repository fetch. Both paths call
 * initializeDataModel before initializeUi. Scrolling the app bar past a fraction of its range
 * reveals the toolbar title and follow button, and scrolling back hides them. Following toggles
 * the model, adjusts the displayed counts, saves the state locally on an io thread and queues a
 * FollowChannelJob carrying a tracking event.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ChannelFeedActivity extends Hilt_ChannelFeedActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Collapse fraction, from 0 to 1 of the app bar's total scroll range, at which the toolbar
     * title and follow button switch between shown and hidden.
     */
    public static final float TOOLBAR_HEIGHT_PERCENTAGE = 0.71f;

    /**
     * The channel id goes under the "id" key read in onCreate; the profile id is read only when
     * the intent is not flagged as a deep link.
     */
    public static Intent makeIntent(Context context, String id, String profile_id) {
        Intent intent = new Intent(context, ChannelFeedActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, id);
        intent.putExtra("profile_id", profile_id);
        return intent;
    }

    private ChannelFeedDataModel mChannelDataModel;
    private ChannelActivityViewModel mViewBinder;

    private static final String EXTRA_CHANNEL_ID = "id";

    private String mChannelId;

    private MenuItem mFollowMenuItem;
    private ImageView mToolbarActionButton;
    private TextView mToolbarTextView;
    private Animation mSlidingUpAnimation;
    private Animation mSlideOutBottomAnimation;
    private int mAccentColor;
    /**
     * True while the toolbar title and follow button are hidden; onOffsetChanged flips it at each
     * threshold crossing so each show or hide runs once per crossing.
     */
    private boolean mIsHideToolbarView;
    private String mProfileId;

    /**
     * Set in initializeDataModel and used both as the activity title and in follow tracking
     * events.
     */
    private String mChannelName;
    private boolean mIsDeepLink;


    @Inject
    ChannelCacheManager mChannelCacheManager;

    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    ChannelRepository mChannelRepository;

    @Override
    public int getContentView() {
        return 1100;
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return false;
    }

    @Inject
    ErrorHandler mErrorHandler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsHideToolbarView = false;
        // The model must exist before any path calls initializeDataModel, including the
        // asynchronous fetch.
        mChannelDataModel = new ChannelFeedDataModel();
        mViewBinder = (ChannelActivityViewModel) DataBindingUtil.setContentView(this, R.layout.activity_channel_feeds);
        // The accent colour tints the join icon and replaces a blank channel background colour.
        mAccentColor = AssetManager.getProgramAccentColor(this);
        final Intent intent = getIntent();
        if (intent != null) {
            mChannelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
            // For a deep link mProfileId stays null, and that null flows into the fragment bundle
            // and the tracking events.
            mIsDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
            if (!mIsDeepLink) {  //Normal channel flow
                mProfileId = intent.getStringExtra("profile_id");
            }
            // A cached channel lets the screen build at once; otherwise the UI is built later, in
            // fetchChannel's success callback.
            ContentChannel contentChannel = mChannelCacheManager.getChannelForChannelId(mChannelId);
            if (contentChannel != null) {
                initializeDataModel(contentChannel);
                initializeUi();
            } else {
                fetchChannel();
            }
        } else {
            // With no intent there is no channel id, so the screen reports failure and goes back.
            handleChannelLoadFailure();
        }
    }

    private void initializeUi() {
        mViewBinder.setData(mChannelDataModel);
        // Exposes this activity to the layout as its button handler.
        mViewBinder.setButtonHandler(this);
        final Toolbar mToolbar = (Toolbar) mViewBinder.collapsingToolbar.findViewById(R.id.toolbar_activity_channel);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Registering here makes onOffsetChanged drive the toolbar title, follow button and tint
        // as the header collapses.
        mViewBinder.appbar.addOnOffsetChangedListener(this);
        mToolbarTextView = mToolbar.findViewById(R.id.tv_title);
        final Bundle bundle = new Bundle();
        bundle.putString("profile_id", mProfileId);
        bundle.putString("channel_id", mChannelId);
        final ChannelFeedFragment mainFeedFragment = ChannelFeedFragment.createChannelFeedFragment(bundle);
        // commitAllowingStateLoss lets the fragment be added even when this runs from the
        // asynchronous fetch after state has been saved, where a plain commit would throw
        // IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.body, mainFeedFragment).commitAllowingStateLoss();
        // The show and hide helpers use these animations, so they must be loaded before scrolling
        // starts.
        initializeMenuAnimation();
    }

    @Override
    protected String getActivityTitle() {
        // Null until initializeDataModel has run.
        return mChannelName;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.follow_channel_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The action view and its click listener are replaced on every prepare, and
        // mFollowMenuItem becomes non-null only here, which the show and hide helpers check.
        mFollowMenuItem = menu.findItem(R.id.follow_channel_menu_item);
        mFollowMenuItem.setActionView(R.layout.layout_follow_channel_menu);
        mToolbarActionButton = (ImageView) mFollowMenuItem.getActionView();
        mToolbarActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation fadeOutAnimation = AnimationUtils.loadAnimation(v.getContext(), R.anim.fade_out);
                onFollowButtonClicked(mChannelDataModel);
                // onFollowButtonClicked has already flipped the status, so a new following state
                // adds one: 10 followers, not following, then a click stores 11.
                mChannelDataModel.setFollowerCount(mChannelDataModel.getFollowStatus() ? mChannelDataModel.getFollowerCount() + 1 : mChannelDataModel.getFollowerCount() - 1);
                mToolbarActionButton.startAnimation(fadeOutAnimation);
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The icon is picked from the updated status when the fade ends: a join
                        // icon tinted with the accent colour when not following, and an untinted
                        // unjoin icon when following.
                        if (!mChannelDataModel.getFollowStatus()) {
                            mToolbarActionButton.setImageResource(R.drawable.ic_join_channel);
                            mToolbarActionButton.setColorFilter(mAccentColor);
                        } else {
                            mToolbarActionButton.setImageResource(R.drawable.ic_unjoin_channel);
                            mToolbarActionButton.setColorFilter(null);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        // The item stays hidden until showToolbarFollowImg makes it visible on collapse.
        mFollowMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        final int maxScroll = appBarLayout.getTotalScrollRange();
        // Collapse fraction of the app bar, e.g. range 400 with offset -300 gives 0.75, which
        // reaches the threshold and reveals the toolbar items if they were hidden.
        final float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        if (percentage >= TOOLBAR_HEIGHT_PERCENTAGE && mIsHideToolbarView) {
            animateChannelHeaderText(1);
            showToolbarFollowImg();
            mIsHideToolbarView = !mIsHideToolbarView;
        } else if (percentage < TOOLBAR_HEIGHT_PERCENTAGE && !mIsHideToolbarView) {
            hideToolbarFollowImg();
            animateChannelHeaderText(0);
            if (mToolbarActionButton != null)
                mToolbarActionButton.setVisibility(View.INVISIBLE);
            mIsHideToolbarView = !mIsHideToolbarView;
        }
        // The tint is updated on every offset change, not only at threshold crossings.
        handelAlphaToolbar(percentage);
    }

    private void initializeDataModel(ContentChannel contentChannel) {
        mChannelName = contentChannel.getName();
        mChannelDataModel.setChannelName(contentChannel.getName());
        mChannelDataModel.setChannelDescription(contentChannel.getDescription());
        mChannelDataModel.setFollowStatus(contentChannel.getIsFollowingChannel());
        mChannelDataModel.setFollowerCount(contentChannel.getFollowerCount());
        mChannelDataModel.setBannerUrl(contentChannel.getCroppedBackgroundImageUrl());
        mChannelDataModel.setBackgroundColor(handelBackgroundColor(contentChannel));
        // The id comes from the intent rather than the channel object.
        mChannelDataModel.setId(mChannelId);
    }

    private void initializeMenuAnimation() {
        mSlidingUpAnimation = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
        mSlidingUpAnimation.setDuration(getResources().getInteger(R.integer.animation_duration_medium));
        mSlidingUpAnimation.setInterpolator(this, android.R.anim.overshoot_interpolator);

        mSlideOutBottomAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        mSlideOutBottomAnimation.setDuration(getResources().getInteger(R.integer.animation_duration_medium));
        mSlideOutBottomAnimation.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);
    }

    private void animateChannelHeaderText(float alpha) {
        mToolbarTextView.setAlpha(alpha);
    }

    private void showToolbarFollowImg() {
        // Does nothing until the options menu has been prepared; the same slide-up animation
        // instance then runs on both the button and the title.
        if (mFollowMenuItem != null) {
            if (!mChannelDataModel.getFollowStatus()) {
                mToolbarActionButton.setImageResource(R.drawable.ic_join_channel);
                mToolbarActionButton.setColorFilter(mAccentColor);
            } else {
                mToolbarActionButton.setImageResource(R.drawable.ic_unjoin_channel);
                mToolbarActionButton.setColorFilter(null);
            }
            mFollowMenuItem.setVisible(true);
            mToolbarActionButton.setVisibility(View.VISIBLE);
            mToolbarActionButton.clearAnimation();
            mToolbarActionButton.startAnimation(mSlidingUpAnimation);
            mToolbarTextView.clearAnimation();
            mToolbarTextView.startAnimation(mSlidingUpAnimation);
        }
    }

    private void hideToolbarFollowImg() {
        if (mFollowMenuItem != null) {
            mToolbarActionButton.clearAnimation();
            mToolbarActionButton.startAnimation(mSlideOutBottomAnimation);
            mToolbarTextView.clearAnimation();
            mToolbarTextView.startAnimation(mSlideOutBottomAnimation);
        }
    }

    public void onFollowButtonClicked(final ChannelFeedDataModel viewModel) {
        // The status is captured before toggling, so the count direction and tracking action
        // reflect the state the user is leaving.
        boolean isFollowing = viewModel.getFollowStatus();
        int countFollow = Integer.valueOf(mViewBinder.joinedCount.getText().toString());
        // The visible count is parsed from its own text and moved by one: "10" becomes "11" on
        // follow and "9" on unfollow.
        mViewBinder.joinedCount.setText(String.valueOf(!isFollowing ? countFollow + 1 : countFollow - 1));
        final FeedTrackEvent feedTrackEvent = new FeedTrackEvent(
                "channel",
                isFollowing ? "ADV:Channel:unfollow" : "ADV:Channel:follow",
                mProfileId);
        feedTrackEvent.setContentChannelId(mChannelId);
        feedTrackEvent.setViewed(true);
        feedTrackEvent.setContentChannelName(mChannelName);
        feedTrackEvent.setPosition("0");
        // Toggling before the job is built means the job receives the new status.
        viewModel.setFollowStatus(!isFollowing);
        // The local follow state is written on an io thread; errors are only logged and the UI
        // change is not reverted.
        mCompositeDisposable.add(Completable.fromAction(() ->
                mChannelRepository.setFollowStatus(viewModel.getId(), !isFollowing))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {},
                        Timber::d));
        mApiJobManagerHandler.getApiJobManager().addJobInBackground
                (new FollowChannelJob(viewModel.getId(),
                        StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                        viewModel.getFollowStatus(), true, feedTrackEvent));
    }

    @Override
    public void onBackPressed() {
        // When this activity is the task's only one, DeeplinkBackstackManagment is called with
        // "menu" before the default back handling.
        if (isTaskRoot()) {
            DeeplinkBackstackManagment.manageBackstack(this, "menu");
        }
        super.onBackPressed();
    }

    private void handleChannelLoadFailure() {
        // The toast is shown only with an active session, but the screen always goes back.
        if (SessionManager.isSessionActive(getApplication())) {
            ToastUtil.show(getApplication(), getString(R.string.channel_not_found), Toast.LENGTH_LONG);
        }
        onBackPressed();
    }

    private int handelBackgroundColor(ContentChannel contentChannel) {
        // A null or blank channel colour falls back to the program accent colour; otherwise the
        // string is parsed.
        return StringUtils.isNotBlank(contentChannel.getBackgroundColor()) ? Color.parseColor(contentChannel.getBackgroundColor()) : mAccentColor;
    }


    private void fetchChannel() {
        mCompositeDisposable.add(mChannelRepository.fetchChannelById(mChannelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        channel -> {
                            initializeDataModel(channel);
                            initializeUi();
                        }, throwable -> {
                            // A missing channel shows a toast and finishes, and the error is still
                            // passed to mErrorHandler below.
                            if (throwable instanceof NoSuchElementException) {
                                ToastUtil.showShort(R.string.channel_not_found);
                                finish();  // no channel to show
                            }
                            mErrorHandler.handle(throwable, it -> {
                                Timber.d("Update channels error");
                                // Code 1000 posts NoNetworkEvent and goes back, and code 1001
                                // takes the load-failure path; other codes are only logged.
                                switch (it.errorCode) {
                                    case 1000:
                                        EventBus.getDefault().post(new NoNetworkEvent());
                                        onBackPressed();
                                        break;
                                    case 1001:
                                        handleChannelLoadFailure();
                                        break;
                                }
                            });
                        }
                )
        );
    }

    private void handelAlphaToolbar(float percentage) {
        // Tint alpha steps down as the header collapses: below 0.02 it is fully opaque, 0.5 gives
        // 0.05, and 0.8 gives 0.
        if (percentage > 0.02f && percentage < 0.29f) {
            mViewBinder.toolbarTintView.setAlpha(0.07f);
        } else if (percentage > 0.30f && percentage < 0.70f) {
            mViewBinder.toolbarTintView.setAlpha(0.05f);
        } else if (percentage > 0.71f && percentage <= 1.00f) {
            mViewBinder.toolbarTintView.setAlpha(0.00f);
        } else if (percentage < 0.02) {
            mViewBinder.toolbarTintView.setAlpha(1.00f);
        }
    }

}
