/*
 * Shows the comments page of one feed item in a web view supplied by the base class, authenticated
 * with the current session. onCreate takes the feed item, feed, channel, profile, position,
 * location, deep-link flag and comment path from the saved state when the activity is recreated,
 * or from the launching intent otherwise. onSaveInstanceState writes the same keys back, so a
 * recreated screen rebuilds the same page. loadWebView turns these values into a URL through
 * getCommentUrl, then sets the session cookie and auth headers and loads it. close hands the feed
 * id back as the result and queues a refresh job for the item.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@AndroidEntryPoint
public class CommentsWebViewActivity extends  Hilt_CommentsWebViewActivity {

    /**
     * These keys serve both as intent extra names and as saved-state keys, so makeIntent, onCreate
     * and onSaveInstanceState must keep using the same strings, as they do for the literal keys
     * too.
     */
    private static final String EXTRA_FEED_ID = "feed_item_id";
    private static final String FEED_ID = "feed_id";
    private static final String EXTRA_CHANNEL = "channel_id";
    private String mFeedItemId;
    private boolean mIsDeepLink;
    private String mCommentUrl;
    private String mFeedId;
    private String mChannelId;
    private String mProfileId;
    private String mPosition;
    private String mCardLocation;
    /**
     * Parsed from mPosition, and 0 when that text is missing or not a number.
     */
    private int mCurrentPosition;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * The deep-link flag and data URI read in onCreate are not set here, so an intent from this
     * method leaves mCommentUrl empty and getCommentUrl falls back to the path built from the feed
     * item id.
     */
    public static Intent makeIntent(Context context, String feedItemId, String feedId, String channelId, String profileId,String position,String cardLocation) {
        Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedItemId);
        intent.putExtra(EXTRA_CHANNEL, channelId);
        intent.putExtra(FEED_ID, feedId);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("position", position);
        intent.putExtra("location", cardLocation);
        return intent;
    }

    @Override
    protected void loadWebView() {
        String commentUrl = getCommentUrl();
        String sessionId = StateManager.getSessionId(this);
        // A blank URL (no feed item id) or a missing session finishes the screen without loading
        // anything; the toolbar styling below is applied in both cases.
        if (TextUtils.isEmpty(commentUrl) || TextUtils.isEmpty(sessionId)) {
            Timber.e("Empty param, finishing, commentUrl: %s, sessionId is empty: %s", commentUrl, String.valueOf(TextUtils.isEmpty(sessionId)));
            finish();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            // The session travels twice: as a cookie scoped to the comment URL and inside the auth
            // headers passed with the load.
            cookieManager.setCookie(commentUrl, "_sca_session_id=" + sessionId);
            Map<String,String> headers = NetworkUtil.buildWeldaTraWebviewHeaderWithAuth(this,sessionId);
            webView.loadUrl(commentUrl, headers);
        }
        toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance);
        toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null) {
            // Each field comes from the saved bundle when one exists, so values restored after
            // recreation win over the original intent.
            mFeedItemId = savedInstanceState == null ? intent.getStringExtra(EXTRA_FEED_ID) :
                    savedInstanceState.getString(EXTRA_FEED_ID);
            mChannelId = savedInstanceState == null ? intent.getStringExtra(EXTRA_CHANNEL) :
                    savedInstanceState.getString(EXTRA_CHANNEL);
            mProfileId = savedInstanceState == null ? intent.getStringExtra("profile_id") :
                    savedInstanceState.getString("profile_id");
            mPosition = savedInstanceState == null ? intent.getStringExtra("position") :
                    savedInstanceState.getString("position");
            mCardLocation = savedInstanceState == null ? intent.getStringExtra("location") :
                    savedInstanceState.getString("location");
            mIsDeepLink = savedInstanceState == null ? intent.getBooleanExtra("is_deep_link_flag", false) :
                    savedInstanceState.getBoolean("is_deep_link_flag");
            // Keeps the data URI's path still percent-encoded, or an empty string when the intent
            // carries no URI.
            mCommentUrl = savedInstanceState == null ? (intent.getData() != null ? intent.getData().getEncodedPath() : "") :
                    savedInstanceState.getString("comments_url");
            mFeedId = savedInstanceState == null ? intent.getStringExtra(FEED_ID) :
                    savedInstanceState.getString(FEED_ID);
            // Example: "3" parses to 3, while null or "abc" throws NumberFormatException, which is
            // logged and leaves 0.
            mCurrentPosition = 0;
            try{
                mCurrentPosition = Integer.valueOf(mPosition);
            } catch (NumberFormatException e){
                Timber.e("onCreate: position error");
            }
            // Runs only after every field is set, so any override reached from the base onCreate
            // sees values rather than nulls.
            super.onCreate(savedInstanceState);
        } else {
            Timber.e("Empty intent, finishing");
            finish();
        }
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.close;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // mCurrentPosition is not saved, because onCreate derives it again from mPosition.
        outState.putBoolean("is_deep_link_flag", mIsDeepLink);
        outState.putString(EXTRA_FEED_ID, mFeedItemId);
        outState.putString(EXTRA_CHANNEL, mChannelId);
        outState.putString("position", mPosition);
        outState.putString("profile_id", mProfileId);
        outState.putString("location", mCardLocation);
        outState.putString("comments_url", mCommentUrl);
        outState.putString(FEED_ID, mFeedId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns null when the feed item id is blank. With a comment path the URL is root plus
     * "/contents" plus that path; otherwise, for item id "42", it is root plus
     * "/contents/42/comments". Profile id and location are always added as query parameters, and
     * the channel id and its cached name are added only when a channel id is present.
     */
    protected String getCommentUrl(){
        if (StringUtils.isNotBlank(mFeedItemId)) {
            StringBuilder commentUrl = new StringBuilder();
            if (StringUtils.isNotBlank(mCommentUrl)) {
                /*
                 * mCommentUrl is URL Encoded.
                 */
                commentUrl.append(StateManager.getRootUrl(this));
                commentUrl.append("/");
                commentUrl.append("contents");
                commentUrl.append(mCommentUrl);
            } else {
                commentUrl.append(StateManager.getRootUrl(this));
                commentUrl.append("/");
                commentUrl.append("contents");
                commentUrl.append("/");
                commentUrl.append(mFeedItemId);
                commentUrl.append("/");
                commentUrl.append("comments");
            }
            Map<String, String> params = new HashMap<>();
            params.put("location_data[profile_id]", mProfileId);
            params.put("location_data[location]", mCardLocation);
            if(StringUtils.isNotEmpty(mChannelId)){
                String channelName = CacheManager.instance.getChannelName(mChannelId);
                params.put("location_data[content_channel_id]",mChannelId);
                params.put("location_data[content_channel_name]", channelName);
            }
            return WebUtils.appendParamsToUrl(commentUrl.toString(), params);
        }
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.comments);
    }

    @Override
    protected void close() {
        // The result carries the feed id under the same key the intent used.
        Intent intent = new Intent();
        intent.putExtra(FEED_ID, mFeedId);
        setResult(RESULT_OK, intent);
        //If this is the only activity on the stack, navigate to main activity
        if (Util.getRunningActivityCount() < 2) {
            startActivity(MainActivity.makeIntent(this));
        }
        // A fetch job for this feed item is queued on every close, whether or not anything was
        // posted.
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(new FetchFeedItemJob(mFeedItemId));
        super.close();
    }

    @Override
    protected void setupWebViewProperties() {
        super.setupWebViewProperties();
        // Loosens only the mixed-content rule, on top of whatever the base class configured.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
