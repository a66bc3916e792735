/*
 * Runs a program's sign-in and onboarding pages in a WebView, then stores the web session and
 * starts AuthorizationActivity. The program arrives as JSON (a launch extra or saved state) and
 * the start URL as the "url" extra. loadWebView loads that URL only when both are present and
 * UrlUtil accepts the URL for the program's root URL; otherwise it shows an error toast and
 * finishes. CustomWebClient shares state with the activity. shouldOverrideUrlLoading stores each
 * navigation target in loadingUrl and sets mOnBoardingCompleted when the target is a completion
 * URL. onPageStarted later reads that flag together with the cookie for loadingUrl, and clears the
 * flag before handing over, so one completion starts authorization once.
 */
package com.weldatra.advodroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.NewRelicEvents;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@AndroidEntryPoint
public class WelcomeActivity extends Hilt_WelcomeActivity {

    private static final String TAG = "WelcomeActivity";
    /**
     * Intent extra key for the start URL; both makeIntent overloads write it, and onCreate and
     * onNewIntent read it.
     */
    private static final String EXTRA_URL = "url";

    private WebView mWebview;
    /**
     * Navigating to this URL marks onboarding as done. It comes from the custom_home_url resource,
     * or from ApiServiceUtil using the start URL when that resource is empty.
     */
    private String loggedInUrl;
    /**
     * Starts as the intent's URL and is then overwritten by every navigation that
     * shouldOverrideUrlLoading handles, so the cookie check always targets the newest page.
     */
    private String loadingUrl = null;

    /**
     * Set true by shouldOverrideUrlLoading on a completion URL and set back to false just before
     * onPageStarted starts AuthorizationActivity.
     */
    private AtomicBoolean mOnBoardingCompleted = new AtomicBoolean(false);
    private Program mProgramData;

    @Inject
    AdminService mAdminService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears stored WebView cookies before the first load, so the session check in
        // onPageStarted works from cookies set during this flow.
        CookieManager.getInstance().removeAllCookies(null);
        setContentView(R.layout.activity_welcome);
        String programData;
        // A fresh launch reads the program JSON from the intent; a re-created activity reads the
        // copy that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            programData = getIntent().getStringExtra("program_payload");
        } else {
            programData = savedInstanceState.getString("program_payload");
        }

        if (StringUtils.isNotBlank(programData)) {
            mProgramData = JsonUtil.parseJSON(programData, Program.class);
        }

        loadingUrl = getIntent().getStringExtra(EXTRA_URL);
        mWebview = findViewById(R.id.webview);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new CustomWebClient());
        mWebview.setWebChromeClient(new WebChromeClient());
        String userAgentString = mWebview.getSettings().getUserAgentString();
        // Adds the app name and version after the default agent, giving a string such as "<default
        // agent> <app name>/4.3.4".
        userAgentString = userAgentString + " " + getString(R.string.app_name) + "/4.3.4";
        mWebview.getSettings().setUserAgentString(userAgentString);

        loggedInUrl = getString(R.string.custom_home_url);
        if (TextUtils.isEmpty(loggedInUrl)) {
            loggedInUrl = ApiServiceUtil.getLoggedInUrl(loadingUrl);
        }
        findViewById(R.id.loading).setVisibility(View.GONE);
        loadWebView();
    }

    private void loadWebView() {
        // A missing program (blank or absent payload), a null start URL or a URL rejected for the
        // program's root all end the screen with the settings error toast.
        if (loadingUrl != null && mProgramData != null
                && UrlUtil.validateLoadingUrl(mProgramData.getRootUrl(), loadingUrl)) {
            Map<String, String> headers = NetworkUtil.buildWeldaTraWebviewHeaderWithoutAuth(this);
            // The header map is built without authorization; the start URL itself is sent as the
            // Referer.
            headers.put("Referer", loadingUrl);
            mWebview.loadUrl(loadingUrl, headers);
        } else {
            ToastUtil.show(this, getString(R.string.login_error_screen_settings), Toast.LENGTH_SHORT);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Util.isConnectedToNetwork(this, true, true);
    }


    private class CustomWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Logs the reason phrase and status code through NewRelicEvents, with the URL argument
            // left empty.
            NewRelicEvents.NRlogWebViewFail("ADV:Error", "ADV:onReceivedHttpError", "", errorResponse.getReasonPhrase(), errorResponse.getStatusCode());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Logs the failing URL and the primary SSL error code through NewRelicEvents.
            NewRelicEvents.NRlogWebViewFail("ADV:Error", "ADV:onReceivedSslError", error.getUrl(), "", error.getPrimaryError());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Once onboarding is done and a session cookie is present, hand the session over to authorization
            String cookieString = CookieManager.getInstance().getCookie(loadingUrl);
            if(!TextUtils.isEmpty(cookieString)) {
                // getCookie returns every cookie for the URL as one "name=value; name=value"
                // string, which is why it is split on "; ".
                String[] parts = cookieString.split("; ", 0);
                String sessionId = "";
                // Any part that begins with the session cookie name matches, and the last match
                // wins. For example, "a=1; sid=xyz" with the name "sid" gives "xyz".
                for (String part : parts) {
                    if (part.startsWith(getString(R.string.cookie_session_id))) {
                        sessionId = getValue(part);
                    }
                }
                // The hand-off needs three things at once: a program id (from the loaded program
                // or the stored current program), the completion flag and a non-blank session id.
                if (StringUtils.isNotBlank(getProgramId()) &&
                    mOnBoardingCompleted.get() && StringUtils.isNotBlank(sessionId)) {
                    // Cleared before launching, so a later page start does not start
                    // AuthorizationActivity again until a completion URL is reached anew.
                    mOnBoardingCompleted.set(false);
                    // Stores the program, the session id and the session type "sso" before the
                    // authorization screen starts, then stops this WebView's current load.
                    AccountUtils.setProgramInfoStateManager(getApplicationContext(), mProgramData);
                    StateManager.setSessionId(getApplicationContext(), sessionId);
                    StateManager.setSessionType(getApplicationContext(), "sso");
                    startActivity(AuthorizationActivity.makeIntent(WelcomeActivity.this));
                    view.stopLoading();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The exit URL closes the screen instead of navigating, and the comparison ignores
            // case.
            if (StringUtils.equalsIgnoreCase("sc://exitview", url)) {
                finish();
                return true;
            }

            // Every other target becomes loadingUrl, which onPageStarted then uses for its cookie
            // lookup.
            loadingUrl = url;

            // WebUtils decides whether the app handles this URL itself; the completion check below
            // runs either way.
            boolean shouldProcess = WebUtils.handleUrlLoading(WelcomeActivity.this, url);

            if (loadingUrl.equals(loggedInUrl) || onBoardingCompletedVanityUrl(loadingUrl)) {
                mOnBoardingCompleted.set(true);
            }

            // Returning true stops the WebView from loading the URL; returning false lets it load
            // normally.
            if (shouldProcess || super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }

            return false;
        }
    }

    /**
     * No program payload is added here, so a freshly created WelcomeActivity started with this
     * intent has no program and loadWebView finishes it.
     */
    public static Intent makeIntent(Activity activity, String webviewUrl){

        Intent welcomeIntent = new Intent(activity, WelcomeActivity.class);
        welcomeIntent.putExtra(EXTRA_URL, webviewUrl);
        welcomeIntent.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra(Intent.EXTRA_TEXT));

        return welcomeIntent;

    }

    public static Intent makeIntent(Activity activity, String webviewUrl, Program program){

        Intent welcomeIntent = new Intent(activity, WelcomeActivity.class);
        welcomeIntent.putExtra(EXTRA_URL, webviewUrl);
        welcomeIntent.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra(Intent.EXTRA_TEXT));
        // The program travels as JSON under "program_payload", the same key that onCreate,
        // onNewIntent and onSaveInstanceState use.
        welcomeIntent.putExtra("program_payload", JsonUtil.objToString(program));
        return welcomeIntent;

    }

    /**
     * When the activity is reused, the program is replaced only if the new payload is non-blank,
     * the start URL is always replaced (possibly with null), and the load is validated again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String programData = intent.getStringExtra("program_payload");

        if (StringUtils.isNotBlank(programData)) {
            mProgramData = JsonUtil.parseJSON(programData, Program.class);
        }

        loadingUrl = intent.getStringExtra(EXTRA_URL);
        loadWebView();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the program JSON so onCreate can restore it after the activity is re-created.
        if (mProgramData != null) {
            outState.putString("program_payload", JsonUtil.objToString(mProgramData));
        }
        super.onSaveInstanceState(outState);
    }

    private String getValue(String part) {
        // Returns the text after the first "=" with any ";" removed. For example, "sid=ab=c" gives
        // "ab=c".
        return part.split("=", 2)[1].replace(";", "");
    }

    /**
     * Prefers the loaded program's id and falls back to the current program id held by
     * StateManager.
     */
    private String getProgramId() {
        String programId;
        if (mProgramData != null) {
            programId = mProgramData.getId();
        } else {
            programId = StateManager.getCurrentProgramId(getApplicationContext());
        }
        return programId;
    }

    // A blank path or one ending in /onboarding counts as onboarding done
    private boolean onBoardingCompletedVanityUrl(String loadingUrl) {
        boolean onBoardingCompleted = false;
        try {

            URL url = new URL(loadingUrl);
            if (StringUtils.isBlank(url.getPath()) || url.getPath().endsWith("/onboarding")) {
                onBoardingCompleted = true;
            }

        } catch (MalformedURLException e) {
            // A string that does not parse as a URL is logged and counts as not completed.
            Timber.e("Malformed Url :%s", loadingUrl);
        }
        return onBoardingCompleted;
    }
}
