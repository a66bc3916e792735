/*
 * Shows either an HTML string handed over through StateManager or a URL, loaded with authorization
 * headers, in a WebView with JavaScript, DOM storage and zoom enabled. onCreate restores the
 * title, URL and menu flag from the saved state or the intent, then builds the web view and loads
 * content only when a network is available. Requests from the page are routed to Android: file
 * choosers through onActivityResult, downloads through DownloadManager after a storage permission,
 * and geolocation after a location permission. Pending callbacks and the pending download are kept
 * in fields until the result arrives. Back, up and swipe gestures go through close() once web
 * history is exhausted.
 */
package com.weldatra.advodroid.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.NetworkUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class WebViewActivity extends SuperActivity {

    /**
     * Extra and saved-state key for the boolean that, when true, hides the options menu and makes
     * the window fullscreen.
     */
    private static final String EXTRA_OPTIONS_MENU = "menu";

    /**
     * Filled from StateManager in onCreate, not from the intent, and never saved in
     * onSaveInstanceState.
     */
    private String mHTML;
    protected WebView webView;
    private String mTitle;
    private String mURL;
    protected ProgressBar mProgressBar;
    private boolean mHideOptionsMenu = false;
    /**
     * The codes differ so that onActivityResult and onRequestPermissionsResult can tell which
     * pending request a result belongs to.
     */
    private final static int REQUEST_SELECT_FILE = 100;
    private final static int REQUEST_SELECT_FILE_LEGACY = 101;
    private final static int PERMISSION_WRITE_EXTERNAL_STORAGE = 1112;
    private final static int PERMISSION_CODE_LOCATION = 111;
    /**
     * Chooser callback held until onActivityResult answers it; it is cleared after delivery so a
     * later chooser starts fresh.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mFilePathCallbackLegacy;
    /**
     * Download built before the storage permission is asked, so the grant path in
     * onRequestPermissionsResult can still enqueue it.
     */
    private DownloadManager.Request mFileRequest;
    /**
     * Kept with mLocationOrigin so a permission result arriving through onRequestPermissionsResult
     * can answer the page's geolocation request.
     */
    private GeolocationPermissions.Callback mLocationCallback;
    private String mLocationOrigin;

    /**
     * Id of the WebView looked up in onCreate; subclasses can return another id for their own
     * layout.
     */
    public int getWebView() {
        return R.id.webview;
    }

    /**
     * The HTML is passed through StateManager rather than as an extra; only the title and menu
     * flag travel in the intent.
     */
    public static Intent makeIntent(Context context, String title, String html, boolean hideMenu) {
        Intent intent = new Intent(context, WebViewActivity.class);
        StateManager.setHtmlText(html);
        intent.putExtra("extra_title", title);
        intent.putExtra(EXTRA_OPTIONS_MENU, hideMenu);
        return intent;
    }

    /**
     * The URL is used only when the stored HTML is blank, because loadWebView checks HTML first.
     */
    public static Intent makeIntent(Context context, String title, String html, String url, boolean hideMenu) {
        Intent intent = makeIntent(context, title, html, hideMenu);
        intent.putExtra("extra_url", url);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The HTML is not saved here because onCreate reads it again from StateManager, which is
        // cleared only when the activity finishes.
        outState.putString("extra_title", mTitle);
        outState.putString("extra_url", mURL);
        outState.putBoolean(EXTRA_OPTIONS_MENU, mHideOptionsMenu);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mHTML = StateManager.getHtmlText();
        mURL = savedInstanceState == null ? getIntent().getStringExtra("extra_url")
                : savedInstanceState.getString("extra_url");
        mTitle = savedInstanceState == null ? getIntent().getStringExtra("extra_title")
                : savedInstanceState.getString("extra_title");
        // The saved bundle wins over the intent, so a recreated activity keeps the state it had
        // instead of its launch values.
        mHideOptionsMenu = savedInstanceState == null ? getIntent().getBooleanExtra(EXTRA_OPTIONS_MENU, false)
                : savedInstanceState.getBoolean(EXTRA_OPTIONS_MENU);
        // Done before super.onCreate because requestWindowFeature must be called before any
        // content is added to the window.
        if (mHideOptionsMenu) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
        webView = (WebView) findViewById(getWebView());
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Needs webView to be assigned first, as cookies are enabled per view.
        acceptCookies();
        setupWebViewProperties();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getNavigationIcon());
        // Without a connection nothing is loaded and the page stays empty.
        if (Util.isConnectedToNetwork(this, true, true)) {
            loadWebView();
        }
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Blanks the page first so scripts stop. pauseTimers in onPause acts on every WebView in
        // the process, so timers are resumed before destroy to avoid leaving other web views
        // frozen.
        webView.loadUrl("about:blank");
        webView.resumeTimers();
        webView.destroy();
        webView = null;
        // Clears the HTML only when finishing; on a configuration change it must survive so the
        // recreated activity can load it again.
        if (isFinishing()) {
            StateManager.setHtmlText(StringUtils.EMPTY);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // pauseTimers also pauses JavaScript timers of all WebViews, which onResume and onDestroy
        // undo.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the menu is hidden, no items are added, but true is still returned.
        if (!mHideOptionsMenu) {
            super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is
        // nothing left to go back to.
        if (!webView.canGoBack()) {
            close();
        } else {
            webView.goBack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen at once, skipping any page history, unlike the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                close();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // Only the first permission in the result is checked; the download built by the
            // DownloadListener is enqueued only when it was granted.
            if (grantResults.length > 0 && StringUtils.equals(permissions[0], Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mFileRequest != null) {
                    startFileDownload(mFileRequest);
                }
            }
        }

        // The geolocation request is answered in both cases, with false when denied, so the page
        // is not left waiting.
        if (requestCode == PERMISSION_CODE_LOCATION && mLocationCallback != null) {
            if (grantResults.length > 0 && StringUtils.equals(permissions[0], Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationCallback.invoke(mLocationOrigin, true, false);
            } else {
                mLocationCallback.invoke(mLocationOrigin, false, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch calls its callback even with null on cancel or missing data, which completes
        // the pending chooser, then clears the field.
        switch (requestCode) {
            case REQUEST_SELECT_FILE:
                Uri[] results = null;

                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        // Only the intent's data URI is read, so at most one file is returned.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(results);
                }
                mFilePathCallback = null;
                break;

            case REQUEST_SELECT_FILE_LEGACY:
                Uri result = null;

                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            result = Uri.parse(dataString);
                        }
                    }
                }
                if (mFilePathCallbackLegacy != null) {
                    mFilePathCallbackLegacy.onReceiveValue(result);
                }
                mFilePathCallbackLegacy = null;
                break;
        }
    }


    @Override
    protected String getActivityTitle() {
        return mTitle;
    }

    protected String getHtml() {
        return mHTML;
    }

    protected String getURL() {
        return mURL;
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true, so the WebView skips loading the URL, when WebUtils handles it;
                // otherwise the default client decides.
                boolean shouldProcess = WebUtils.handleUrlLoading(WebViewActivity.this, url);
                return shouldProcess || super.shouldOverrideUrlLoading(view, url);
            }
        };
    }


    protected WebChromeClient getWebChromeClient() {
        return new SCWebChromeClient();
    }

    /**
     * Priority is HTML, then URL, then finishing the activity when both are blank. The wrapped
     * HTML is Base64 encoded so characters such as '#' or '%' are not interpreted by loadData, and
     * the initial scale of 100 shows it at 100 percent.
     */
    protected void loadWebView() {
        String htmlText = getHtml();
        String token = StateManager.getSessionId(this);

        if (StringUtils.isNotBlank(htmlText)) {
            String wrappedHtml = WebUtils.wrap(this, getActivityTitle(), htmlText);
            String data = Base64.encodeToString(wrappedHtml.getBytes(), Base64.NO_PADDING);
            webView.setInitialScale(100);
            webView.loadData(data, "text/html", "base64");
        } else if (StringUtils.isNotBlank(getURL())) {
            // The session id from StateManager is used to build the authorization headers sent
            // with this request.
            webView.loadUrl(getURL(), NetworkUtil.buildWeldaTraWebviewHeaderWithAuth(this, token));
        } else {
            Timber.e("No data to load, html: %s, Url: %s", htmlText, getURL());
            finish();
        }
    }

    protected void setupWebViewProperties() {
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        webView.setDownloadListener(getDownloadListener());
        // Wide viewport with overview mode fits the page to the screen width; zoom is allowed by
        // pinch, with the on-screen controls hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // Required to load iframes / refer to localStorage.
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Setting userAgentString under webSettings
        String userAgentString = webView.getSettings().getUserAgentString();
        // Keeps the default user agent and appends a fixed suffix to it.
        userAgentString += " ExampleVendor/4.3.4advodroid/4.3.4 (flavor_1st-up; debug)";
        webView.getSettings().setUserAgentString(userAgentString);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
    }

    private void acceptCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted only for this WebView instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    private DownloadListener getDownloadListener() {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent,
                                        final String contentDisposition, final String mimetype,
                                        final long contentLength) {

                // Each new download overwrites the pending request, so only the latest one can be
                // enqueued after a permission result.
                mFileRequest = createRequest(url, userAgent, contentDisposition, mimetype);
                PermissionManager.askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        getString(R.string.permission_for_loading_files), WebViewActivity.this, PERMISSION_WRITE_EXTERNAL_STORAGE,
                        new PermissionManager.PermissionGrantedCallback() {
                            @Override
                            public void takeAction(int requestCode) {
                                // Runs when the permission is granted, whether at once or later,
                                // and enqueues the stored request.
                                startFileDownload(mFileRequest);
                            }
                            @Override
                            public void takeCancelAction(int requestCode) {
                                SnackBarUtils.showSnackBar(WebViewActivity.this, R.string.permission_for_loading_files_denied, true);
                            }
                        });
            }
        };
    }

    /**
     * The parameter shadows the field of the same name; the request passed in is the one enqueued.
     */
    private void startFileDownload(DownloadManager.Request mFileRequest) {
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        manager.enqueue(mFileRequest);
    }

    private DownloadManager.Request createRequest(String url, String userAgent,
                                                  String contentDisposition, String mimetype) {

        Uri source = Uri.parse(url);
        // The file name is guessed from the URL, Content-Disposition and MIME type, then used both
        // as the notification title and as the file name in the public Downloads folder.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // Copies the WebView's cookies for the URL onto the request, so downloads that need the
        // page's session still work.
        String cookies = CookieManager.getInstance().getCookie(url);
        DownloadManager.Request request = new DownloadManager.Request(source);
        request.addRequestHeader("cookie", cookies);
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.allowScanningByMediaScanner();
        // The notification stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setVisibleInDownloadsUi(true);
        request.setMimeType(mimetype);
        return request;
    }

    protected int getNavigationIcon() {
        return R.drawable.close;
    }


    public class SCWebChromeClient extends WebChromeClient {

        /**
         * Any callback still pending is answered with null first, since a chooser left unanswered
         * would block later ones. If no app can handle the intent, false is returned and the
         * WebView treats the request as not shown.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            mFilePathCallback = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                mFilePathCallback = null;
                return false;
            }
            return true;
        }

        // for android < 5.0,  this method is called instead of onShowFileChooser(...)
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Stored for onActivityResult, which answers it with at most one URI.
            mFilePathCallbackLegacy = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(acceptType);

            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), REQUEST_SELECT_FILE_LEGACY);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: progress 40 sets the bar to 40; progress 100 hides the bar and resets it to
            // 0.
            if (newProgress == 100) {
                newProgress = 0; // Hide the progress bar again.
                mProgressBar.setVisibility(View.GONE);
            }
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Location permission is required by the Geolocation API
            if (PermissionManager.checkIfPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION, WebViewActivity.this)) {
                // If location permission is granted, grant Geolocation request
                callback.invoke(origin, true, false);
            } else {
                // We ask for Location Permission and pass a callback
                PermissionManager.askPermission(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        getString(R.string.permission_for_gps_access),
                        WebViewActivity.this,
                        PERMISSION_CODE_LOCATION,
                        new PermissionManager.PermissionGrantedCallback() {
                            @Override
                            public void takeAction(int requestCode) {
                                callback.invoke(origin, true, false);
                            }
                            @Override
                            public void takeCancelAction(int requestCode) {
                                callback.invoke(origin, false, false);
                                SnackBarUtils.showSnackBar(WebViewActivity.this, R.string.permission_for_gps_access_denied, true);
                            }
                        }
                        );
                // Saved so onRequestPermissionsResult can answer this origin's request when the
                // system dialog returns.
                mLocationOrigin = origin;
                mLocationCallback = callback;
            }
        }

    }


    protected void close() {
        // As the task root, finishing would leave no screen behind, so DeeplinkBackstackManagment
        // manages the back stack after finish.
        if(isTaskRoot()) {
            finish();
            DeeplinkBackstackManagment.manageBackstack(this);
        } else {
            // super.onBackPressed bypasses this class's web-history handling and closes the
            // screen, with a slide-down exit matching the slide-up entry.
            super.onBackPressed();
            overridePendingTransition( 0, R.anim.slide_down);
        }
    }

    @Override
    protected boolean canBeDismissed() {
        // Swipe-to-dismiss is blocked while the page can scroll left or right, so horizontal
        // swipes scroll the content instead of closing the screen.
        return !(webView.canScrollHorizontally(-1) || webView.canScrollHorizontally(1));
    }

}
