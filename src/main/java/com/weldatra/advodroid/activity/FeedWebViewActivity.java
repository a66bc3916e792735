/*
 * Shows one feed item in a web view, finding it in a shared LRU cache by the id from the launch
 * intent or from saved state, with a bottom action bar bound to the same item. onCreate reads the
 * ids, looks up the feed, wires the action bar and a live-data observer that swaps in fresher
 * copies, then calls the parent; loadWebView then chooses between inline welcome-video HTML, an
 * embedded or hosted video, an authenticated internal URL, or a plain link. For articles a scroll
 * callback counts gestures and the deepest offset, and onStop turns them into a read percentage
 * and time-on-screen report. When the item asks for it, an acknowledge button is enabled once the
 * reader overscrolls or the page cannot scroll, and an event-bus subscription records the
 * acknowledgement result.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.customviews.NestedWebView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.FeedWebViewViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FeedWebViewActivity extends WebViewActivity {

    /**
     * Keys shared by the launch intent and the saved-state bundle, so onCreate reads either source
     * the same way.
     */
    private static final String EXTRA_FEED_ID = "feed_id";
    private static final String EXTRA_CHANNEL_ID = "channel_id";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_PROFILE_ID = "profile_id";
    private static final String EXTRA_LOCATION = "location";

    private String mFeedItemId;
    private String mChannelId;
    private String mProfileId;
    /**
     * Kept as the string passed in; onCreate parses it to an int for the action bar and falls back
     * to 0.
     */
    private String mPosition;
    private String mCardLocation;
    private FeedWebViewViewModel mViewBinder;

    /**
     * Wall-clock milliseconds taken near the end of onCreate; onStop reports whole seconds elapsed
     * since then.
     */
    private long startTime;
    private Feed mFeed = null;

    /**
     * Largest vertical offset reported by the article scroll callback; 0 means the reader never
     * scrolled, which onStop handles with a separate formula.
     */
    private int scrolledTopPosition;
    private String scrolledIntervals = "";

    /**
     * Number of mostly vertical scroll steps, by the thresholds in onScroll.
     */
    private int numbersOfScrolls = 0;

    /**
     * Set when loadWebView turned off outside playback, so onStop releases it again.
     */
    private boolean mPlaybackCaught;

    /**
     * Set by loadWebView and cleared at the end of onResume, so onResume reloads the welcome-video
     * HTML only when no load happened since the previous resume.
     */
    private boolean mWebViewAlreadyLoaded;

    @Inject
    FeedDataRepository mFeedRepository;

    private static final String EXTRA_HTML = "extra_html";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";


    /**
     * Packs the launch arguments as string extras; the content itself comes from the cache under
     * the id, so with no cached item loadWebView finds no URL and closes the screen.
     */
    public static Intent makeIntent(Context context, String id, String channel, String profileId, String position,String location, String html, String title, String url) {
        Intent intent = new Intent(context, FeedWebViewActivity.class);
        intent.putExtra(EXTRA_FEED_ID, id);
        intent.putExtra(EXTRA_CHANNEL_ID, channel);
        intent.putExtra(EXTRA_HTML, html);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_LOCATION, location);
        return intent;
    }

    @Override
    public int getContentView() {
        return 1100;
    }

    /**
     * A welcome video with non-blank HTML uses the special web view id, anything else the parent's
     * default; the answer depends on mFeed, which onCreate fills before calling the parent.
     */
    @Override
    public int getWebView() {
        return isOnBoardingVideo(getInternalContent()) ? R.id.specialWebView : super.getWebView();
    }

    @Override
    protected void loadWebView() {
        // Marks the load for onResume; playback ownership is reset here and set again only by the
        // two video branches.
        mWebViewAlreadyLoaded = true;
        mPlaybackCaught = false;
        final String contentUrl = getInternalContentUrl();
        final String internalContent = getInternalContent();
        String url = getUrl();
        String sessionId = getSessionId();

        // Branches are tried in order: welcome-video HTML, a content_video with a content URL, an
        // internal URL with a session id, then a link or background image; with none of these the
        // screen closes.
        if(isOnBoardingVideo(internalContent)) {
            Util.turnOffPlayingOutside();
            mPlaybackCaught = true;
            mViewBinder.webview.setVisibility(View.GONE);
            mViewBinder.specialWebView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(null, internalContent, "text/html", "utf-8", null);
        } else if (StringUtils.equals(getFeedItemType(),"content_video") && !TextUtils.isEmpty(contentUrl)) {
            // Sources whose type contains vimeo or kaltura in any case, such as VIMEO, load their
            // URL with headers but no auth; any other source is rendered from its embed HTML.
            if(StringUtils.containsIgnoreCase(mFeed.getAttributes().getVideo().getSource_type(), "vimeo") || StringUtils.containsIgnoreCase(mFeed.getAttributes().getVideo().getSource_type(), "kaltura")) {
                webView.loadUrl(mFeed.getAttributes().getVideo().getUrl(), NetworkUtil.buildWeldaTraWebviewHeaderWithoutAuth(this));
            } else {
                webView.loadDataWithBaseURL(null, mFeed.getAttributes().getVideo().getEmbed_html(), "text/html", "utf-8", null);
            }
            mPlaybackCaught = true;
            Util.turnOffPlayingOutside();
        } else if (!TextUtils.isEmpty(contentUrl) && !TextUtils.isEmpty(sessionId)) {
            // The URL passes through WebUtils.appendWithProgramIfAbsent and is then loaded with
            // auth headers built from the session id.
            String cleanContentUrl = WebUtils.appendWithProgramIfAbsent(contentUrl);

            webView.loadUrl(cleanContentUrl, NetworkUtil.buildWeldaTraWebviewHeaderWithAuth(this, sessionId));
        } else if (!TextUtils.isEmpty(url)) {
            // Uses the link URL, or the background image URI when the link is empty (see getUrl),
            // without auth headers.
            webView.loadUrl(url, NetworkUtil.buildWeldaTraWebviewHeaderWithoutAuth(this));
        } else {
            // finish() does not stop this method, so the toolbar and article setup below still
            // run.
            finish();
        }

        toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance);
        toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance);
        // Article callbacks and the acknowledge bar need both a NestedWebView and a cached feed.
        if (webView instanceof NestedWebView && mFeed != null) {
            if (mFeed.getAttributes().getContentType() == SubmitContentType.ARTICLE) {
                ((NestedWebView) webView).setNestedOverScrollCallback(new NestedWebView.NestedOverScrollCallback() {
                    @Override
                    public void onOverScrollWebView() {
                        // The callback removes itself after the first overscroll that enables the
                        // button, so this path styles the button once.
                        if (mFeed != null && mFeed.showAcknowledgeButton() && mFeed.enableAcknowledgeButton()) {
                            updateAcknowledgeButton();
                            ((NestedWebView) webView).setNestedOverScrollCallback(null);
                        }
                    }

                    @Override
                    public void onScroll(int l, int t, int oldl, int oldt){
                        // A step counts only if horizontal movement is under 5 and vertical
                        // movement over 10; from (0,100) to (2,130) counts, to (8,130) does not.
                        if(Math.abs(l-oldl) < 5){
                            if(Math.abs(t-oldt) > 10) {
                                numbersOfScrolls++;
                            }
                        }
                        // Keeps the deepest offset seen, so scrolling back up does not lower what
                        // onStop reports.
                        scrolledTopPosition = Math.max(t, scrolledTopPosition);
                    }
                });
            }
            // Registration is undone in onPause and redone in onResume while the button is shown.
            if (mFeed.showAcknowledgeButton()) {
                EventBus.getDefault().register(this);
                mViewBinder.webBottomExtra.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because the repository is used below, and the ids are read before
        // the cache lookup that needs them.
        WeldaTraApplication.injector().inject(this);
        // After a recreate the saved bundle wins over the original intent; the keys match those
        // written in onSaveInstanceState.
        mFeedItemId = (savedInstanceState == null)
                ? getIntent().getStringExtra(EXTRA_FEED_ID)
                : savedInstanceState.getString(EXTRA_FEED_ID);

        mChannelId = (savedInstanceState == null)
                ? getIntent().getStringExtra(EXTRA_CHANNEL_ID)
                : savedInstanceState.getString(EXTRA_CHANNEL_ID);

        mProfileId = (savedInstanceState == null)
                ? getIntent().getStringExtra(EXTRA_PROFILE_ID)
                : savedInstanceState.getString(EXTRA_PROFILE_ID);

        mPosition = (savedInstanceState == null)
                ?  getIntent().getStringExtra(EXTRA_POSITION)
                : savedInstanceState.getString(EXTRA_POSITION);

        mCardLocation = (savedInstanceState == null)
                ?  getIntent().getStringExtra(EXTRA_LOCATION)
                : savedInstanceState.getString(EXTRA_LOCATION);

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_feed_webview);
        // A cache miss leaves mFeed null, and the later checks then skip the observer and the
        // acknowledge bar.
        exstractFeedItemFromIntent();

        ScBottomActionBar actionBarModel = new ScBottomActionBar();
        // Welcome videos get no feed item on the action bar.
        actionBarModel.setFeedItem(isOnBoardingVideo(getInternalContent()) ? null : mFeed);
        actionBarModel.setHideTranslate(true);

        // Integer.valueOf throws NumberFormatException for both non-numeric and null strings, so
        // either case leaves the position at 0.
        int positionIndex =0;
        try{
            positionIndex = Integer.valueOf(mPosition);
        }catch (NumberFormatException e){
            Timber.e("onCreate: position error");
        }
        actionBarModel.setPosition(positionIndex);
        actionBarModel.setReactionCounts(FeedDataUtil.getReactionCount(mFeed));
        actionBarModel.setIconColor(R.color.black);
        actionBarModel.setIconMuteColor(R.color.black_10_fade);
        actionBarModel.setShowAcknowledgeButton(mFeed != null && mFeed.showAcknowledgeButton());

        SCActionClickHandler actionClickHandler = new SCActionClickHandler(mChannelId, mCardLocation,mProfileId, true, mCompositeDisposable);
        mViewBinder.setBottomBarData(actionBarModel);
        mViewBinder.setBottomBarButtonHandler(actionClickHandler);

        // Each non-null emission replaces mFeed and rebinds the bar, so later reads such as the
        // acknowledgement label see the latest copy; the observer follows this activity's
        // lifecycle.
        if (!isOnBoardingVideo(getInternalContent()) && mFeed != null) {
            mFeedRepository.getFeedLiveData(mFeed.getFeedItemId()).observe(this, fd -> {
                if(fd != null){
                    mFeed = fd;
                    actionBarModel.setFeedItem(fd);
                    mViewBinder.setBottomBarData(actionBarModel);
                }
            });
        }
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
    	// Releases only playback that loadWebView took over.
    	if (mPlaybackCaught) {
          Util.releasePlayingOutside();
		}
        if (mFeed != null && mFeed.getAttributes().getContentType() == SubmitContentType.ARTICLE) {
            // getContentHeight is in CSS pixels, so it is scaled by density and the view's
            // vertical scale to compare with the pixel scroll offsets.
            float contentHeight = webView.getContentHeight() * getResources().getDisplayMetrics().density * webView.getScaleY();

            float scrollPercent;
            // If the reader scrolled, the fraction is the deepest offset over the scrollable
            // height (content minus viewport, minus one density unit); otherwise it is the share
            // visible without scrolling. E.g. content 4000, viewport 1000, density 2, offset 1500:
            // 1500 / 2998 is about 0.50, reported as "0-50".
            if(scrolledTopPosition > 0){
                final float scrolledHeight = Math.max(webView.getScrollY(), scrolledTopPosition);
                final float scrollableContentHeight = contentHeight - (float) webView.getHeight();
                final float scrollableHeightWithNavbarHeight = scrollableContentHeight - getResources().getDisplayMetrics().density;
                scrollPercent = scrolledHeight/scrollableHeightWithNavbarHeight;
            }else{
                scrollPercent = ((float)webView.getHeight() / contentHeight);
            }

            // Clamped to 1 before rounding, so the label never exceeds "0-100" even when content
            // is shorter than the view.
            final String analyticsPercentString = "0-" + Math.round(Math.min(scrollPercent, 1.0f) * 100.0f);

            CommonTrackingUtil.trackArticleScroll(mFeedItemId, analyticsPercentString, numbersOfScrolls);
            // Seconds are truncated by integer division.
            CommonTrackingUtil.trackArticleOpen(mFeedItemId, ((System.currentTimeMillis() - startTime) / 1000));
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops only this item's entry, and only when the screen closes, so a recreated instance
        // still finds its item and other screens keep theirs.
        if (isFinishing() && mFeedItemId != null) {
            Cache.getInstance().getLru().remove(mFeedItemId);
        }
        super.onDestroy();
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.close;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only ids and display values are saved; the feed is found again in the cache, which
        // onDestroy keeps while the activity is being recreated.
        outState.putString(EXTRA_FEED_ID, mFeedItemId);
        outState.putString(EXTRA_CHANNEL_ID, mChannelId);
        outState.putString(EXTRA_POSITION, mPosition);
        outState.putString(EXTRA_PROFILE_ID, mProfileId);
        outState.putString(EXTRA_LOCATION, mCardLocation);
        super.onSaveInstanceState(outState);
    }

    protected String getInternalContentUrl() {
        if (mFeed == null) {
            return null;
        }
        return mFeed.getInternalContentUrl();
    }

    protected String getInternalContent() {
        if (mFeed == null) {
            return null;
        }
        return mFeed.getInternalContent();
    }

    protected String getUrl() {
        if (mFeed == null) {
            return null;
        }

        // An empty link falls back to the background image URI.
        return !TextUtils.isEmpty(mFeed.getLinkUrl())
                ? mFeed.getLinkUrl() : mFeed.getBackgroundImageUri();
    }

    @Override
    protected String getActivityTitle() {
        if (mFeed == null) {
            return null;
        }
        return mFeed.getTitle();
    }

    @Override
    protected String getSubTitle(){
        if (mFeed == null) {
            return null;
        }
        return mFeed.getContentHost();
    }

    private void exstractFeedItemFromIntent() {
        //retrieve the item from Cache
        if (mFeed == null && mFeedItemId != null) {
            mFeed = Cache.getInstance().getLru().get(mFeedItemId);
        }
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                showErrorState();
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorState();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                showErrorState();
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                showErrorState();
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A link stays in this web view when WebUtils handles it or when, with query
                // strings removed, it starts with the internal content URL, so .../a?x=1 stays
                // inside .../a?y=2; with no internal URL the prefix check is false and the link
                // goes out as an external navigation action.
                boolean consumed = WebUtils.handleUrlLoading(FeedWebViewActivity.this, url);
                boolean isSameDomain = StringUtils.startsWith(StringUtils.replaceFirst(url,"\\?.*$", ""), StringUtils.replaceFirst(getInternalContentUrl(),"\\?.*$", ""));
                // True stops the web view after WebUtils handled the link; false lets the web view
                // load a same-domain link itself.
                if (consumed || isSameDomain) {
                    return consumed;
                } else {
                    Action action = new Action("navigation", new Navigation(url, "external", ""), null);
                    IActionNavigator.navigate(FeedWebViewActivity.this, action, "");
                    // With no internal URL the screen closes after handing the link off.
                    if (getInternalContentUrl() == null) {
                        finish();
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // canScrollVertically with a positive value is false when the page cannot scroll
                // further down, so a page shorter than the view enables the button once loading
                // finishes.
                if (mFeed.enableAcknowledgeButton() && webView instanceof NestedWebView &&
                        !webView.canScrollVertically(10)) {
                    updateAcknowledgeButton();
                }
            }
        };
    }

    private void showErrorState() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause unregisters, so the acknowledgement result is subscribed to again here.
        if (webView instanceof NestedWebView && mFeed != null && mFeed.showAcknowledgeButton()
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only welcome-video HTML is reloaded here; other content keeps its current page.
        if (!mWebViewAlreadyLoaded) {
            final String content = getInternalContent();
            if(isOnBoardingVideo(content)) {
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        }

        mWebViewAlreadyLoaded = false;
    }

    /**
     * True only for type welcome_video in any case with non-blank HTML, so a welcome item without
     * content falls through to the URL branches.
     */
    private boolean isOnBoardingVideo(String content){
        return StringUtils.equalsIgnoreCase(getFeedItemType(),"welcome_video") && StringUtils.isNotBlank(content);
    }

    /**
     * An empty string when no feed is cached, which matches none of the type checks.
     */
    private String getFeedItemType(){
        return mFeed != null ? mFeed.getType(): "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AssistantEvent<String> event) {
        // A blank result shows the api_404_error toast and styles the button active again;
        // otherwise the result is stored as the acknowledgement time on mFeed.
        switch (event.type) {
            case TODO:
                if(StringUtils.isBlank(event.result)) {
                    ToastUtil.showShort(R.string.api_404_error);
                    updateAcknowledgeButton();
                } else {
                    mFeed.getAttributes().getAcknowledgement().setAcknowledgedAt(event.result);
                }
                break;
        }
    }

    /**
     * Tints the existing background with the program accent color by MULTIPLY, then sets white
     * text from the acknowledgement label and makes the button clickable; it reads mFeed, so a
     * cached feed is needed.
     */
    private void updateAcknowledgeButton() {
        final Drawable drawable = mViewBinder.bottomactionbar.acknowledgeButton.getBackground();
        if (drawable != null) {
            final int accentColor = AssetManager.getProgramAccentColor(this);
            drawable.setColorFilter(new PorterDuffColorFilter(accentColor, PorterDuff.Mode.MULTIPLY));
            mViewBinder.bottomactionbar.acknowledgeButton.setBackground(drawable);
        }

        mViewBinder.bottomactionbar.acknowledgeButton.setTextColor(getResources().getColor(R.color.white));
        mViewBinder.bottomactionbar.acknowledgeButton.setText(mFeed.getAttributes().getAcknowledgement().getLabel());
        mViewBinder.bottomactionbar.acknowledgeButton.setClickable(true);
        mViewBinder.bottomactionbar.acknowledgeButton.setEnabled(true);
    }

}
