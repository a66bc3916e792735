/*
 * Plays one or more media URIs from the launching intent with ExoPlayer and records which parts of
 * the video the user has watched. The player's lifetime follows the activity: from start to stop
 * above API 23, and from resume to pause at or below it. initializePlayer builds the player and
 * its media source, and releasePlayer saves the play state and position into per-feed cache params
 * so a later session can resume. Watched stretches are collected from player state changes and a
 * one-second poll, both as a seconds text list for analytics and as merged millisecond segments.
 * When those segments cover more than 95% of the duration, the acknowledgement button is enabled
 * and EventBus results are received.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BuildConfig;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.FeedCacheParams;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.PlayerActivityViewModel;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.videoplayer.AudioStateManager;
import com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel;
import com.weldatra.advodroid.videoplayer.exoplayer.datasourceimpl.SCDefaultHttpDataSourceFactory;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * An activity that plays media using {@link SimpleExoPlayer}.
 */
@AndroidEntryPoint
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity
        implements View.OnClickListener, Player.EventListener, PlayerControlView.VisibilityListener,
        AudioStateManager.AudioStateListener, StyledPlayerControlView.VisibilityListener {

    /**
     * Intent extra keys read by initializePlayer to set up DRM; the key request properties extra
     * is a flat array of alternating header names and values.
     */
    public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
    public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";

    /**
     * Injected by Hilt during super.onCreate; onCreate then reads its per-feed cache params map,
     * keyed by feed id.
     */
    @Inject
    FeedsCacheManager mFeedsCacheManager;

    /**
     * ACTION_VIEW plays the intent's data URI with an optional EXTENSION_EXTRA hint, and
     * ACTION_VIEW_LIST plays URI_LIST_EXTRA in sequence; initializePlayer shows a toast and plays
     * nothing for any other action.
     */
    public static final String ACTION_VIEW = "com.weldatra.advodroid.video.VIEW";
    public static final String ACTION_VIEW_LIST =
            "com.google.android.exoplayer.demo.action.VIEW_LIST";

    /**
     * Created together with each new player and set to null in releasePlayer; the track dialog and
     * onTracksChanged read it.
     */
    private DefaultTrackSelector trackSelector;

    /**
     * Null between releasePlayer and the next initializePlayer; a null player is what tells
     * initializePlayer to build a new one.
     */
    private SimpleExoPlayer player;
    /**
     * Created on the thread that builds the activity, so media source events reach eventLogger on
     * that thread.
     */
    private Handler mainHandler = new Handler();
    /**
     * Set by onPlayerError and cleared once a source has been rebuilt; it makes the retry button
     * visible and makes initializePlayer rebuild the source on the existing player.
     */
    private boolean needRetrySource;

    /**
     * The play-when-ready state captured in releasePlayer and applied to the next player, so a
     * paused video stays paused after a stop and start.
     */
    private boolean shouldAutoPlay;
    private AudioStateManager audioStateManager;
    /**
     * An in-session resume point; resumeWindow equal to C.INDEX_UNSET means there is none, and
     * initializePlayer falls back to the cached feed position.
     */
    private int resumeWindow;
    private long resumePosition;
    private VideoPlayerModel mDataModel;

    /**
     * Shared with the bottom bar click handler and cleared in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private PlayerActivityViewModel mViewBinder;
    private DataSource.Factory mediaDataSourceFactory;

    /**
     * No DRM unless the intent supplies a scheme UUID, in which case initializePlayer replaces
     * this before any source is built.
     */
    private DrmSessionManager drmSessionManager = DefaultDrmSessionManager.DUMMY;
    private boolean isShowingTrackSelectionDialog;
    /**
     * The same object is held in the cache manager's map, so writes from storePosition are seen by
     * later lookups of the same feed id.
     */
    private FeedCacheParams mFeedCacheParams;

    public static final String URI_LIST_EXTRA = "uri_list";
    public static final String EXTENSION_LIST_EXTRA = "extension_list";
    public static final String EXTENSION_EXTRA = "extension";

    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    static {
        // ACCEPT_ORIGINAL_SERVER only accepts cookies that come from the server that set them;
        // onCreate installs this manager as the process-wide default.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    /**
     * Player position in ms where the current watched stretch began; each closed stretch runs from
     * here to the position where it ended.
     */
    private long previousTimePosition = 0;
    /**
     * Wall-clock ms when the current stretch began, used to estimate its length when buffering
     * interrupts; 0 means no stretch has started yet.
     */
    private long startPositionTimestamp = 0;
    /**
     * Total watched time in ms across all closed stretches; onStop reports it in whole seconds.
     */
    private long viewedDuration = 0;
    /**
     * Comma-separated start-end pairs in whole seconds, such as 0-12,30-45, in the order the
     * stretches closed.
     */
    private String watchedIntervals = "";
    /**
     * Watched ranges in ms, kept sorted by start and merged where they overlap; it may be swapped
     * for the list stored in the feed cache params.
     */
    private ArrayList<WatchedSegment> watchedSegments = new ArrayList<>();
    /**
     * True from the moment playback starts in READY until the stretch is closed by a pause or the
     * end; while it is true, the poll extends the open stretch.
     */
    private boolean playStarted = false;
    /**
     * An inner class holding one watched position range in milliseconds, with the start at or
     * below the end.
     */
    public class WatchedSegment {
        public long startPosition;
        public long endPosition;

        public WatchedSegment(long startPosition, long endPosition) {
            this.startPosition = startPosition;
            this.endPosition = endPosition;
        }
    }
    /**
     * The one-second watch poll; once the threshold is crossed it is disposed, and that also
     * decides whether EventBus gets registered.
     */
    private Disposable acknowledgeDisposable;
    /**
     * Looked up in the LRU cache by feed id; it stays null when the id is blank or the feed is not
     * cached, which hides the acknowledgement features.
     */
    private Feed mFeed = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Outside debug builds, FLAG_SECURE blocks screenshots and keeps the video off non-secure
        // displays.
        if (!BuildConfig.DEBUG) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // Starting without an in-session resume point makes initializePlayer use the cached feed
        // position instead.
        clearResumePosition();
        shouldAutoPlay = true;
        mediaDataSourceFactory = buildDataSourceFactory(true);
        // Installs the shared cookie manager as the JVM default only if it is not already set.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        // The launching intent must carry extras; a blank feed id skips both the cache params and
        // the feed lookup.
        String id = getIntent().getExtras().getString("feed_id");
        if (StringUtils.isNotBlank(id)) {
            mFeedCacheParams = mFeedsCacheManager.getFeedCacheParams().get(id);
            // A first visit stores new params with an unset position under this id, so that later
            // writes from storePosition are kept.
            if (mFeedCacheParams == null) {
                mFeedCacheParams = new FeedCacheParams();
                mFeedCacheParams.setResumeVideoPosition(C.TIME_UNSET);
                mFeedsCacheManager.getFeedCacheParams().put(id, mFeedCacheParams);
            }
            mFeed = Cache.getInstance().getLru().get(id);
        }
        // A new meter for each activity instance, passed to data source factories built with
        // metering turned on.
        BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(this).build();

        // The bottom bar actions use the intent's channel and location, the profile id from
        // getProfileId, and the activity's disposable container.
        SCActionClickHandler clickHandler = new SCActionClickHandler(getIntent().getStringExtra("channel_id"), getIntent().getStringExtra("location"), getProfileId(getIntent()), true, mCompositeDisposable);
        mDataModel = new VideoPlayerModel();

        // Inflates the layout and binds the model whose progress flag onPlayerStateChanged
        // toggles.
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.player_activity);
        mViewBinder.setData(mDataModel);
        // The bottom bar shows white icons, hides translation, and shows the acknowledge button
        // only when the feed asks for it.
        ScBottomActionBar bottomActionBarModel = new ScBottomActionBar();
        bottomActionBarModel.setIconColor(R.color.white);
        bottomActionBarModel.setIconMuteColor(R.color.white_30_fade);
        bottomActionBarModel.setReactionCounts(FeedDataUtil.getReactionCount(mFeed));
        bottomActionBarModel.setFeedItem(mFeed);
        bottomActionBarModel.setHideTranslate(true);
        bottomActionBarModel.setShowAcknowledgeButton(mFeed != null && mFeed.showAcknowledgeButton());
        mViewBinder.setBottomBarData(bottomActionBarModel);
        mViewBinder.setBottomBarButtonHandler(clickHandler);

        // The root, retry and track buttons all go to onClick, and controller visibility changes
        // go to onVisibilityChange.
        mViewBinder.root.setOnClickListener(this);
        mViewBinder.retryButton.setOnClickListener(this);
        mViewBinder.selectTracksButton.setOnClickListener(this);
        mViewBinder.playerView.setControllerVisibilityListener(this);
        // Tints the loading spinner white.
        mViewBinder.loading.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return true;
    }

    /**
     * The screen is dismissed by swiping down.
     */
    @Override
    protected SwipeDismissActivity.DismissDirectionEnum getDismissDirection()
    {
        return SwipeDismissActivity.DismissDirectionEnum.DOWN;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The old player is released first so its position is saved; the resume point is then
        // cleared and the new intent stored, so the next initializePlayer plays the new media from
        // its start or cached position.
        super.onNewIntent(intent);
        releasePlayer();
        shouldAutoPlay = true;
        clearResumePosition();
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is built here, so it keeps running while the activity is visible
        // but paused, for example in multi-window.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At or below API 23 the player is built here; above it, the null check covers an earlier
        // initialization that returned before a player existed.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();
        }
        // onPause unregisters; once initAcknowledgeButton has stopped the poll, the acknowledgement
        // result is subscribed to again here.
        if (acknowledgeDisposable != null && acknowledgeDisposable.isDisposed() && mFeed != null
                && mFeed.enableAcknowledgeButton() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Playback is paused on every pause; the player itself is released here only at or below
        // API 23.
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing saves the position first; the analytics event then reports totals that are
        // never reset, so each stop reports everything since the activity was created.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String currentTab = bundle.getString("current_tab");
            String feed_item_id = bundle.getString("feed_item_id");
            String feed_id = bundle.getString("feed_id");
            logBehaviorAnalyticsVideoPlayEvent(currentTab, feed_item_id, feed_id, viewedDuration, watchedIntervals);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; when it is granted, initializePlayer runs again to
        // finish building the source, and when it is denied the activity closes.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Show the controls on any key event.
        mViewBinder.playerView.showController();
        // If the event was not handled then see if the player view can handle it as a media key event.
        return super.dispatchKeyEvent(event) || mViewBinder.playerView.dispatchMediaKeyEvent(event);
    }

    // OnClickListener methods

    @Override
    public void onClick(View view) {
        // After an error needRetrySource is set, so this rebuilds the source on the current
        // player.
        if (view == mViewBinder.retryButton) {
            initializePlayer();
        }
        // Audio focus is requested again when the view with the play control id is clicked.
        if (view.getId() == R.id.exo_play) {
            audioStateManager.requestAudioFocus();
        }

        // The flag stops a second dialog from opening and is reset by the dismiss listener; the
        // dialog opens only when the selector has tracks to show.
        if (view == mViewBinder.selectTracksButton
                && !isShowingTrackSelectionDialog
                && TrackSelectionDialog.willHaveContent(trackSelector)) {
            isShowingTrackSelectionDialog = true;
            TrackSelectionDialog trackSelectionDialog =
                    TrackSelectionDialog.createForTrackSelector(
                            trackSelector, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
            trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
        }
    }

    // PlayerControlView.VisibilityListener implementation

    @Override
    public void onVisibilityChange(int visibility) {
        // Applies the controller's visibility to the container that holds the retry button.
        mViewBinder.controlsRoot.setVisibility(visibility);
    }

    // Internal methods

    private void initializePlayer() {
        // The audio manager is created once and focus is requested on every call; a player is
        // built only when none exists, and a source only for a new player or after an error.
        Intent intent = getIntent();
        if (audioStateManager == null) {
            audioStateManager = new AudioStateManager(this);
            audioStateManager.registerListener(this);
            audioStateManager.registerNoiseReceiver();
        }
        audioStateManager.requestAudioFocus();
        // Captured before the player is built, because the source step and the seek-reset choice
        // below depend on whether this call created the player.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);

            // A DRM failure shows a toast and returns before any player exists, so the next resume
            // or retry tries again from the start.
            UUID drmSchemeUuid = intent.hasExtra(DRM_SCHEME_UUID_EXTRA)
                    ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA)) : null;
            if (drmSchemeUuid != null) {
                String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
                String[] keyRequestPropertiesArray =
                        intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
                try {
                    drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl,
                            keyRequestPropertiesArray);
                } catch (UnsupportedDrmException e) {
                    int errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                            ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown;
                    showToast(errorStringId);
                    return;
                }
            }

            // Adaptive track selection with default parameters built from this context.
            trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
            DefaultTrackSelector.ParametersBuilder builder = new DefaultTrackSelector.ParametersBuilder(this);
            trackSelector.setParameters(builder.build());
            player = new SimpleExoPlayer.Builder(this)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(new DefaultLoadControl())
                    .build();

            // The activity gets state, error and track callbacks, and eventLogger gets player,
            // analytics and metadata events.
            player.addListener(this);

            eventLogger = new EventLogger(trackSelector);
            player.addListener(eventLogger);
            player.addAnalyticsListener(eventLogger);
            player.addMetadataOutput(eventLogger);
            mViewBinder.playerView.setPlayer(player);

            // Restores the play-when-ready state saved by releasePlayer, which is true on first
            // creation.
            player.setPlayWhenReady(shouldAutoPlay);
        }
        if (needNewPlayer || needRetrySource) {
            String action = intent.getAction();
            Uri[] uris;
            String[] extensions;
            if (ACTION_VIEW.equals(action)) {
                // A single URI with an optional extension hint; with no hint the type is inferred
                // from the URI.
                uris = new Uri[]{intent.getData()};
                extensions = new String[]{intent.getStringExtra(EXTENSION_EXTRA)};
            } else if (ACTION_VIEW_LIST.equals(action)) {

                // A missing extension list becomes an array of nulls, so each source's type is
                // inferred from its URI.
                String[] uriStrings = intent.getStringArrayExtra(URI_LIST_EXTRA);
                uris = new Uri[uriStrings.length];
                for (int i = 0; i < uriStrings.length; i++) {
                    uris[i] = Uri.parse(uriStrings[i]);
                }
                extensions = intent.getStringArrayExtra(EXTENSION_LIST_EXTRA);
                if (extensions == null) {
                    extensions = new String[uriStrings.length];
                }
            } else {
                showToast(getString(R.string.unexpected_intent_action, action));
                return;
            }
            // When this returns true a permission request is in flight, and
            // onRequestPermissionsResult calls initializePlayer again.
            if (Util.maybeRequestReadExternalStoragePermission(/* activity= */ this, uris)) {
                // The player will be reinitialized if the permission is granted.
                return;
            }
            // Each source reports load events to eventLogger on mainHandler; several sources are
            // joined into one that plays them back to back.
            MediaSource[] mediaSources = new MediaSource[uris.length];
            for (int i = 0; i < uris.length; i++) {
                mediaSources[i] = buildMediaSource(uris[i], extensions[i]);
                mediaSources[i].addEventListener(mainHandler, eventLogger);
            }
            MediaSource mediaSource = mediaSources.length == 1 ? mediaSources[0]
                    : new ConcatenatingMediaSource(mediaSources);
            // An in-session resume point wins; otherwise cached segments and position are
            // restored, for example a cached 42000 ms seeks to 42000, and the first stretch starts
            // at 42 s.
            boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
            if (haveResumePosition) {
                player.seekTo(resumeWindow, resumePosition);
            } else {
                if (mFeedCacheParams != null) {
                    // The cached list object itself is adopted, and the threshold is checked at
                    // once so the acknowledge button can appear without watching again.
                    if (!(mFeedCacheParams.getViewedVideoSegments().isEmpty())) {
                        watchedSegments = mFeedCacheParams.getViewedVideoSegments();
                        checkViewedLength();
                    }
                    if (mFeedCacheParams.getResumeVideoPosition() > 0) {
                        previousTimePosition = mFeedCacheParams.getResumeVideoPosition();
                        player.seekTo(mFeedCacheParams.getResumeVideoPosition());
                    }

                }
            }
            // Passing false when a resume position, or for a new player a cached feed position,
            // exists keeps the seek made above. A rebuild behind the live window still resets.
            player.setMediaSource(mediaSource, !haveResumePosition && !(needNewPlayer
                    && mFeedCacheParams != null && mFeedCacheParams.getResumeVideoPosition() > 0));
            // Preparing starts loading; clearing the flag and refreshing the buttons hides the
            // retry button.
            player.prepare();
            needRetrySource = false;
            updateButtonVisibilities();
        }

        // For feeds that show the button, each call restarts the poll; addPlaybackObservable
        // disposes any poll that is still running.
        if (mFeed != null && mFeed.showAcknowledgeButton()) {
            addPlaybackObservable();
        }
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // An extension hint is turned into a dotted file suffix for type inference, such as "m3u8"
        // into ".m3u8", which infers HLS.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load media chunks through the metered factory and
                // manifests through an unmetered one.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false))
                        .setDrmSessionManager(drmSessionManager)
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false))
                        .setDrmSessionManager(drmSessionManager)
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .setDrmSessionManager(drmSessionManager)
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                // Progressive media gets only the metered factory and the default extractors, with
                // no DRM manager.
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory,
                        new DefaultExtractorsFactory())
                        .createMediaSource(uri);
            default: {
                // Any type outside the four handled ones throws, which fails the whole
                // initializePlayer call.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private DrmSessionManager buildDrmSessionManager(
            UUID uuid, String licenseUrl, String[] keyRequestPropertiesArray)
            throws UnsupportedDrmException {
        // License requests use an unmetered HTTP factory, so they carry the same session
        // Authorization header as media requests.
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl,
                buildHttpDataSourceFactory(false));
        if (keyRequestPropertiesArray != null) {
            // Properties are read in pairs, for example [name0, value0, name1, value1]; stopping
            // at length minus one ignores a trailing unpaired name.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        // The platform MediaDrm provider is used with multi-session enabled, and the DRM scheme
        // comes from the intent's UUID.
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(true)
                .build(drmCallback);
    }

    private void releasePlayer() {
        // Runs whether or not a player exists.
        com.weldatra.advodroid.util.Util.releasePlayingOutside();
        if (player != null) {
            // Play state and position are captured before release because the released player can
            // no longer report them; nulling the fields makes the next initializePlayer build
            // afresh.
            shouldAutoPlay = player.getPlayWhenReady();
            updateResumePosition(false);
            player.release();
            player = null;
            trackSelector = null;
            eventLogger = null;
        }
    }

    private void updateResumePosition(boolean hardUpdate) {
        // Without hardUpdate the position is saved only in READY; errors and seeks in the error
        // state force it. A non-seekable window saves C.TIME_UNSET, and the caller must have a
        // live player.
        if (player.getPlaybackState() == Player.STATE_READY || hardUpdate) {
            resumeWindow = player.getCurrentWindowIndex();
            resumePosition = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
                    : C.TIME_UNSET;
            // Also writes the segments, so the cache params always get the position and watched
            // ranges together.
            storePosition();
        }
    }

    private void clearResumePosition() {
        // INDEX_UNSET is the value initializePlayer checks to decide there is no in-session
        // resume.
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * Returns a new DataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new DataSource
     * factory.
     * @return A new DataSource factory.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Passing null gives a factory with no bandwidth listener.
        return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Returns a new HttpDataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
     *                          DataSource factory.
     * @return A new HttpDataSource factory.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        return buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    // Player.EventListener implementation

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Watched time is accounted only when the position has moved since the stretch began;
        // otherwise the else branch can only open a new stretch.
        if (previousTimePosition != player.getCurrentPosition()) {
            switch (playbackState) {
                case Player.STATE_BUFFERING: {
                    // While buffering the position may have jumped, so the stretch length is
                    // wall-clock time: a start at 10000 ms and 8000 ms elapsed gives 10-18 and a
                    // [10000, 18000] segment.
                    if (playWhenReady && startPositionTimestamp != 0) {
                        long delta = System.currentTimeMillis() - startPositionTimestamp;
                        int endTime = (int) (previousTimePosition + delta) / 1000;
                        if (StringUtils.isNotEmpty(watchedIntervals)) {
                            watchedIntervals = watchedIntervals + ",";
                        }
                        watchedIntervals = watchedIntervals + (int) previousTimePosition / 1000 + "-" + endTime;
                        updatedWatchedSegments(previousTimePosition, previousTimePosition + delta);
                        viewedDuration = viewedDuration + delta;
                    }
                    break;
                }
                case Player.STATE_ENDED: {
                    // At the end, the stretch from previousTimePosition to the final position is
                    // closed; a zero position only records where the next stretch begins.
                    if (player.getCurrentPosition() > 0) {
                        if (StringUtils.isNotEmpty(watchedIntervals)) {
                            watchedIntervals = watchedIntervals + ",";
                        }
                        watchedIntervals = watchedIntervals + (int) previousTimePosition / 1000 + "-" + (int) player.getCurrentPosition() / 1000;
                        updatedWatchedSegments(previousTimePosition, player.getCurrentPosition());
                        viewedDuration = viewedDuration + (player.getCurrentPosition() - previousTimePosition);
                        previousTimePosition = player.getCurrentPosition();
                    } else {
                        previousTimePosition = player.getCurrentPosition();
                    }
                    // Clearing the flag stops the poll from extending a finished stretch.
                    playStarted = false;
                    break;

                }
                case Player.STATE_READY: {
                    // Starting playback opens a stretch at the current position and wall-clock
                    // time.
                    if (playWhenReady) {
                        previousTimePosition = player.getCurrentPosition();
                        startPositionTimestamp = System.currentTimeMillis();
                        playStarted = true;
                    } else if (playStarted) {
                        if (StringUtils.isNotEmpty(watchedIntervals)) {
                            watchedIntervals = watchedIntervals + ",";
                        }
                        watchedIntervals = watchedIntervals + (int) previousTimePosition / 1000 + "-" +  (int) player.getCurrentPosition() / 1000 ;
                        updatedWatchedSegments(previousTimePosition, player.getCurrentPosition());
                        viewedDuration = viewedDuration + (player.getCurrentPosition() - previousTimePosition);
                        previousTimePosition = player.getCurrentPosition();
                        playStarted = false;
                    }
                    break;
                }

            }
        } else {
            // With the position unchanged, only the start of playback matters, and it opens a new
            // stretch.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                previousTimePosition = player.getCurrentPosition();
                startPositionTimestamp = System.currentTimeMillis();
                playStarted = true;
            }
        }

        // The spinner is shown only while buffering; after the end the video rewinds to 0 and
        // pauses with the controls shown.
        mDataModel.setDisplayProgressBar(false);
        if (playbackState == Player.STATE_ENDED) {
            showControls();
            player.seekTo(0);
            player.setPlayWhenReady(false);
        }
        if (playbackState == Player.STATE_READY) {
            updateButtonVisibilities();
        }
        if (playbackState == Player.STATE_BUFFERING) {
            mDataModel.setDisplayProgressBar(true);
        }
        // The screen is kept on only while a loaded player is set to play.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED ||
                !playWhenReady) {
            mViewBinder.playerView.setKeepScreenOn(false);
        } else {
            mViewBinder.playerView.setKeepScreenOn(true);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        if (needRetrySource) {
            // This will only occur if the user has performed a seek whilst in the error state. Update the
            // resume position so that if the user then retries, playback will continue from the position
            // to which they seeked.
            updateResumePosition(true);
        }
    }


    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // Do nothing.
    }

    /**
     * Created with each player and set to null in releasePlayer; media sources built afterwards
     * register it as their listener.
     */
    private EventLogger eventLogger;

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Only decoder initialization failures produce a message; other errors are still logged,
        // but with a null error title and no toast.
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder,
                                decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.codecInfo.name);
                }
            }
        }

        // A missing feed_position is reported as 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String currentTab = bundle.getString("current_tab");
            int feedPosition = bundle.getInt("feed_position");
            String feed_item_id = bundle.getString("feed_item_id");
            String feed_id = bundle.getString("feed_id");
            String channelId = bundle.getString("channel_id");
            boolean featured = bundle.getBoolean("feed_featured");
            logBehaviorAnalyticsVideoFailEvent(currentTab, feedPosition, feed_item_id, feed_id, channelId, featured, errorString, e.type);
        }

        if (errorString != null) {
            showToast(errorString);
        }
        // Set before any reinitialization so initializePlayer rebuilds the source on the existing
        // player.
        needRetrySource = true;
        if (isBehindLiveWindow(e)) {
            // Behind the live window, the source is rebuilt right away from the live edge; other
            // errors save the position and wait for the retry button.
            clearResumePosition();
            initializePlayer();
        } else {
            updateResumePosition(true);
            updateButtonVisibilities();
            showControls();
        }
    }

    // Track Selection imp

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Shows a toast when the renderers can play none of the video or none of the audio tracks.
        updateButtonVisibilities();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                showToast(R.string.error_unsupported_video);
            }
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                showToast(R.string.error_unsupported_audio);
            }
        }
    }

    // User controls

    private void updateButtonVisibilities() {
        // The container is emptied and the retry button added back, visible only while a retry is
        // pending.
        mViewBinder.controlsRoot.removeAllViews();
        mViewBinder.retryButton.setVisibility(needRetrySource ? View.VISIBLE : View.GONE);
        mViewBinder.controlsRoot.addView(mViewBinder.retryButton);
    }

    private void showControls() {
        mViewBinder.controlsRoot.setVisibility(View.VISIBLE);
    }

    private void showToast(int messageId) {
        showToast(getString(messageId));
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors can be behind the live window; the whole cause chain is searched
        // because the exception may be wrapped.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }


    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory handles local and content URIs itself and hands http and https
        // to the authenticated HTTP factory.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Assigned in onCreate.
     */
    private DefaultBandwidthMeter BANDWIDTH_METER;

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Each factory uses an ExoPlayer user agent, 8 s connect and read timeouts, and allows
        // redirects between http and https.
        SCDefaultHttpDataSourceFactory dataSourceFactory = new SCDefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayer"),
                null, 8 * 1000, 8 * 1000, true /* allowCrossProtocolRedirects */);
        HttpDataSource.RequestProperties defaultRequestProperties = dataSourceFactory.getDefaultRequestProperties();
        // The session id is read once when the factory is built, and every request it makes sends
        // it in the Authorization header.
        String authorization = "WeldaTraAuth sessionId=\"" + StateManager.getSessionId(this) + "\"";
        defaultRequestProperties.set("Authorization", authorization);
        return dataSourceFactory;
    }

    private void logBehaviorAnalyticsVideoFailEvent(String currentTab, int feedPosition, String feed_item_id, String feed_id, String channelId, boolean featured, String error, int statusCode) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("position", feedPosition);
        builder.put("content_id", feed_id);
        builder.put("feed_item_id", feed_item_id);
        // currentTab must be non-null, because switching on a null String throws; unknown tabs
        // leave the location out.
        switch (currentTab) {
            case "HOME":
                builder.put("location", "personalized_feed");
                break;
            case "EXPLORE":
                builder.put("location", "channel");
                break;
            case "DEEPLINK_VIEW":
                builder.put("location", "deep_link");
                break;
            default:
                break;
        }
        // Deep link views are reported without a channel id.
        if (!StringUtils.equals(currentTab, "DEEPLINK_VIEW")) {
            builder.put("content_channel_id", channelId);
        }
        // The error is reported with the ExoPlaybackException type as its status code.
        builder.put("auto_play", 0);
        builder.put("error_title", error);
        builder.put("status_code", statusCode);
        builder.put("featured", featured);
        builder.build().track("ADV:ContentVideo:error");
    }

    private void logBehaviorAnalyticsVideoPlayEvent(String currentTab, String feed_item_id, String feed_id, long duration, String watchedSegments) {
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();
        builder.put("advocate_id", StateManager.getProfileId(this));
        builder.put("feed_item_id", feed_item_id);
        switch (currentTab) {
            case "HOME":
                builder.put("location", "personalized_feed");
                break;
            case "EXPLORE":
                builder.put("location", "channel");
                break;
            case "DEEPLINK_VIEW":
                builder.put("location", "deep_link");
                break;
            default:
                break;
        }
        builder.put("content_id", feed_id);
        // Duration is sent in whole seconds by integer division, so 15999 ms is sent as 15.
        builder.put("play_duration", duration / 1000);
        builder.put("watched_segments", watchedSegments );
        builder.build().track("ADV:video_play");
    }

    @Override
    protected void onDestroy() {
        // Assumes initializePlayer has run at least once, since that is where the audio manager is
        // created.
        audioStateManager.unregisterNoiseReceiver();
        audioStateManager.abandonAudioFocus();

        // Clearing and disposing stops the click handler's work and the watch poll, so neither
        // runs after destruction.
        mCompositeDisposable.clear();

        if (acknowledgeDisposable != null && !acknowledgeDisposable.isDisposed()) {
            acknowledgeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onAudioFocusRequested() {
        Timber.d("focus LOSS");
        // Pauses playback when audio focus is lost; the player may be null between release and
        // initialization.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onAudioFocusGained() {
        Timber.d("focus GAIN");
        // Resumes playback when focus returns, if a player exists.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onVolumeLoweringRequested() {

    }

    private String getProfileId(Intent intent) {
        // An intent profile_id overrides the stored profile id.
        String profileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        if (null != intent && intent.hasExtra("profile_id")) {
            profileId = intent.getStringExtra("profile_id");
        }
        return profileId;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        // As the task root, for example when opened from a deep link, the activity finishes and
        // lets the deep link manager rebuild the back stack; otherwise it goes back with a
        // slide-down exit.
        if (isTaskRoot()) {
            finish();
            DeeplinkBackstackManagment.manageBackstack(this);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    private void storePosition() {
        // Stores the position and the live segment list object in the shared params, so a later
        // session for the same feed resumes and keeps counting.
        if (mFeedCacheParams != null) {
            mFeedCacheParams.setResumeVideoPosition(resumePosition);
            mFeedCacheParams.setViewedVideoSegments(watchedSegments);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        if (event.type == AssistantEvent.EventType.TODO) {
            if (!event.result) {
                ToastUtil.showShort(R.string.api_404_error);
                updateAcknowledgeButton();
                return;
            }
        }
    }

    private void addPlaybackObservable() {
        // Any earlier poll is stopped first, so only one poll runs at a time.
        if (acknowledgeDisposable != null && !acknowledgeDisposable.isDisposed()) {
            acknowledgeDisposable.dispose();
        }
        // Every second on the main thread, while playback is in an open stretch, the range from
        // its start to now is merged in; with a start of 10000 ms, three ticks give [10000,
        // 13000].
        acknowledgeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Needs mFeed to be non-null and only extends ranges for feeds that carry an
                    // acknowledgement.
                    if (mFeed.getAttributes().getAcknowledgement() != null) {
                        if (player != null && player.getPlaybackState() == Player.STATE_READY && playStarted) {
                            updatedWatchedSegments(previousTimePosition, player.getCurrentPosition());
                        }
                    }
                });

    }

    private void updatedWatchedSegments(long start, long end) {
        // A range starting after the last segment's end is appended; a range touching that end, or
        // any earlier one, is merged by the scan below.
        if (watchedSegments.isEmpty() || start > watchedSegments.get(watchedSegments.size() - 1).endPosition) {
            watchedSegments.add(new WatchedSegment(start, end));
        } else {
            for (int i = 0; i < watchedSegments.size(); i++) {
                WatchedSegment watchedSegment = watchedSegments.get(i);
                // The new range starts before this segment, so it either comes fully before it or
                // overlaps its start.
                if (start < watchedSegment.startPosition) {
                    if (end < watchedSegment.startPosition) {
                        // Inserted at i so the list stays sorted, because every earlier segment
                        // was already passed.
                        watchedSegments.add(i, new WatchedSegment(start, end));
                        break;
                    } else {
                        // The range covers this whole segment and may reach later ones: with
                        // [0,10], [20,30], [40,50], adding [15,45] folds the last two into
                        // [15,50].
                        if (end >= watchedSegment.endPosition) {
                            int index = i;
                            if (index != watchedSegments.size() - 1) {
                                if (end >= watchedSegments.get(index + 1).startPosition) {
                                    // find the last segment that the new range reaches into
                                    for (int j = i; j < watchedSegments.size() && end >= watchedSegments.get(j).startPosition; j++) {
                                        index = j;
                                        if (end <= watchedSegments.get(j).endPosition) {
                                            break;
                                        }
                                    }

                                    // The merged end is the later of the new end and the last
                                    // reached segment's end, and the reached segments after i are
                                    // removed from the back.
                                    end = Math.max(end, watchedSegments.get(index).endPosition);
                                    while (index > i) {
                                        watchedSegments.remove(index);
                                        index--;
                                    }
                                }
                            }
                            watchedSegments.remove(i);
                            watchedSegments.add(i, new WatchedSegment(start,end));
                            break;
                        } else {
                            // The range overlaps only this segment's start, so the segment is
                            // extended back to the new start.
                            watchedSegments.remove(i);
                            watchedSegments.add(i, new WatchedSegment(start, watchedSegment.endPosition));
                            break;
                        }
                    }
                } else {
                    // The range starts inside or after this segment's start and ends within it, so
                    // nothing changes; a range starting past its end moves on to the next segment.
                    if (end <= watchedSegment.endPosition) {
                        break;
                    } else {
                        if (start < watchedSegment.endPosition) {
                            // The new range starts inside this segment and runs past its end. Any
                            // later segments it reaches are folded in, and the merged segment ends
                            // at the later of the new range's end and the last of their ends.
                            int index = i;
                            if (index != watchedSegments.size() - 1) {
                                if (end >= watchedSegments.get(index + 1).startPosition) {
                                    // find the last segment that the new range reaches into
                                    for (int j = i; j < watchedSegments.size() && end >= watchedSegments.get(j).startPosition; j++) {
                                        index = j;
                                        if (end <= watchedSegments.get(j).endPosition) {
                                            break;
                                        }
                                    }

                                    end = Math.max(end, watchedSegments.get(index).endPosition);
                                    while (index > i) {
                                        watchedSegments.remove(index);
                                        index--;
                                    }
                                }
                            }
                            watchedSegments.remove(i);
                            watchedSegments.add(i, new WatchedSegment(Math.min(start, watchedSegment.startPosition), end));
                            break;
                        }
                    }
                }
            }
        }
        // The acknowledgement threshold is rechecked only for feeds that enable the button.
        if (mFeed != null && mFeed.enableAcknowledgeButton()) {
            checkViewedLength();
        }
    }

    private void checkViewedLength() {
        // Adds up the merged ranges and divides by the duration: 96000 ms watched of 100000 ms is
        // 0.96, which passes the 0.95 threshold.
        long watchedLenght = 0;
        for (WatchedSegment watchedSegment : watchedSegments) {
            watchedLenght = watchedLenght + (watchedSegment.endPosition - watchedSegment.startPosition);
        }
        // Requires a live player, because the duration comes from it.
        double progress = (double) watchedLenght / (double) player.getDuration();
        if (progress > 0.95) {
            initAcknowledgeButton();
        }
    }

    private void initAcknowledgeButton() {
        if (mFeed.enableAcknowledgeButton()) {
            // The poll is disposed and EventBus registered only while the poll is still running,
            // so this happens on the first crossing; onResume registers again after a pause.
            updateAcknowledgeButton();
            if ((acknowledgeDisposable != null) && !acknowledgeDisposable.isDisposed()) {
                acknowledgeDisposable.dispose();
                if (mFeed.enableAcknowledgeButton()) {
                    EventBus.getDefault().register(this);
                }
            }
        }
    }

    private void updateAcknowledgeButton() {
        // Tints the background with the program accent colour using MULTIPLY, then sets white text
        // and the feed's acknowledgement label.
        Drawable buttonDrawable = mViewBinder.bottomactionbar.acknowledgeButton.getBackground();
        if (buttonDrawable != null) {
            int accentColor = AssetManager.getProgramAccentColor(this);
            buttonDrawable.setColorFilter(new PorterDuffColorFilter(accentColor, PorterDuff.Mode.MULTIPLY));
            mViewBinder.bottomactionbar.acknowledgeButton.setBackground(buttonDrawable);
        }
        mViewBinder.bottomactionbar.acknowledgeButton.setTextColor(getResources().getColor(R.color.white));
        // Requires the feed's acknowledgement to be non-null.
        mViewBinder.bottomactionbar.acknowledgeButton.setText(mFeed.getAttributes().getAcknowledgement().getLabel());
        // Enables the button for the first time here, or again after a failed result.
        mViewBinder.bottomactionbar.acknowledgeButton.setClickable(true);
        mViewBinder.bottomactionbar.acknowledgeButton.setEnabled(true);
    }
}
