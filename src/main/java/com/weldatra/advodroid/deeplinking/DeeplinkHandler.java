/*
 * Takes an incoming link intent, decides which screen the app should open, starts it and then
 * finishes itself. Work starts on every resume through the lifecycle observer registered in
 * onCreate, and only on a device that passes the root check. handleDeeplinkProcessing then runs
 * its gates in a fixed order: widget tap, missing or repeated link, missing bootstrap data, bypass
 * flag, login state, confirmation links, and finally route dispatch. A link that cannot be served
 * yet is stored as a deferred deeplink in the injected cache manager. That cache's event store is
 * shared with wasHandledRecently and throttles repeats of the same link.
 */
package com.weldatra.advodroid.deeplinking;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.DeeplinkAnalytics;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.security.RootDetectionUtil;
import com.weldatra.advodroid.security.SkipSecureCheckActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * DeeplinkHandler is an activity that manages any incoming requests to navigate to an app via an http link instead
 * of a normal app launcher icon click.
 */
@AndroidEntryPoint
public class DeeplinkHandler extends Hilt_DeeplinkHandler implements SkipSecureCheckActivity, LifecycleObserver {

    /**
     * Window in milliseconds in which the same link string counts as a repeat. For example, a link
     * seen at t=10000 and again at t=10800 is dropped, but at t=11000 it is handled, because 1000
     * < 1000 is false.
     */
    private static final int HANDLE_DELAY = 1000;
    /**
     * Query parameter that, only when its value is exactly "true", sends the whole link to a web
     * view instead of routing it in the app.
     */
    private static final String BYPASS_DEEPLINK = "bypass_deeplink";
    private static final String TRUE = "true";

    private final CompositeDisposable composite = new CompositeDisposable();

    /**
     * Holds deferred deeplinks, the per-link timestamps used for throttling, and user tracking
     * data.
     */
    @Inject
    CacheManager mCacheManager;

    @Inject
    AssistantRepository assistantRepository;
    /**
     * Used only to queue the notification acknowledgement job after a widget tap.
     */
    @Inject
    ApiJobManagerHandler mJobManagerHandler;

    /**
     * The intent carries no data and no action, so processing ends without navigating anywhere. It
     * still runs the restriction token check first.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DeeplinkHandler.class);
        intent.putExtra("do_not_track_deeplink", true);
        return intent;
    }

    /**
     * The do-not-track extra makes trackAnalytics skip every link routed through this intent.
     */
    public static Intent createIntent(Context context, Uri data) {
        Intent intent = new Intent(context, DeeplinkHandler.class);
        intent.putExtra("do_not_track_deeplink", true);
        intent.setData(data);
        return intent;
    }

    /**
     * The activity observes its own lifecycle, so initialize runs on every ON_RESUME rather than
     * once on create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(this);
    }

    /**
     * On a device that fails the check, this method does nothing and does not finish the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initialize() {
        // To detect any emulator or rooted Device.
        if (RootDetectionUtil.isSecureDevice(this)) {
            handleDeeplinkProcessing();
        }
    }

    @Override
    protected void onDestroy() {
        composite.dispose();
        super.onDestroy();
    }

    /**
     * Check for multiple triggers.
     */
    private boolean wasHandledRecently(String eventId) {
        // Compares the current time against the timestamp stored for this exact link string. A
        // difference under HANDLE_DELAY marks the link as a repeat.
        long lastTriggered = mCacheManager.eventCache().getEventTimestamp(eventId);
        return System.currentTimeMillis() - lastTriggered < HANDLE_DELAY;
    }


    private void handleDeeplinkProcessing() {
        // Widget taps carry no link data, so they are checked before the null-data check. True
        // means the tap was dealt with, and the activity just closes.
        if (handleWidgetAction(getIntent())) {
            finish();
            return;
        }
        RestrictionHandler.checkValidationTokens(this);

        Uri data = null;
        Intent intent = getIntent();
        if (intent != null) {
            data = intent.getData();
        }

        // Null data, or the same link again within HANDLE_DELAY, closes the activity with no
        // navigation.
        if (data == null || wasHandledRecently(data.toString())) {
            finish();
            return;
        }

        // With no bootstrap data yet, the raw link is handed to the bootstrap login screen instead
        // of being routed.
        String bootstrapJson = AppStateManger.getBootstrapJson();
        if (StringUtils.isBlank(bootstrapJson)) {
            launchBootstrapFlow(data);
            finish();
            return;
        }

        // The comparison is exact and case-sensitive, so values such as "TRUE" or "1" fall through
        // to normal routing.
        if (StringUtils.equals(data.getQueryParameter(BYPASS_DEEPLINK), TRUE)) {
            startActivity(WebViewActivity.makeIntent(this, "", "", data.toString(),false));
            finish();
            return;
        }

        // Confirmation links skip the login requirement. Every other link needs a login to some
        // program and to the program the link points to.
        if (!isConfirmationDeepLink(data) && (!AppStateManger.isCurrentlyLoggedIntoPrograms() ||
                !ProgramsCacheUtil.isLoggedIntoProgram(data))) {
            // The link is saved for replay after login. handleLoginFlowlaunch finishes the
            // activity itself, which is why this branch returns without calling finish.
            mCacheManager.setDeferredDeeplink(data.toString());
            WeldaTraApplication.getInstance().isDeviceAuthActive = false;
            handleLoginFlowlaunch(data, true);
            return;
        }
        // A link is recorded only after passing the gates above. A link deferred for login is
        // therefore not throttled when it comes back.
        mCacheManager.eventCache().add(data.toString());
        clearPushNotificaitonsChannel();
        // If the link has no program parameter but matches a cached program, that program's id is
        // appended as program=<id>, so later route parsing can see it.
        Program mCachedProgram = ProgramsCacheUtil.getCachedProgramData(data);
        String programId = data.getQueryParameter("program");
        if (StringUtils.isBlank(programId) && mCachedProgram != null) {
            data = data.buildUpon().appendQueryParameter("program", mCachedProgram.getId()).build();
        }

        // Invite links always open the welcome flow. Other confirmation links open it only when a
        // cached program supplies state and colors; otherwise the asset download flow starts.
        if (isConfirmationDeepLink(data)) {
            if (data.toString().contains("invites")) {
                launchWelcomeFlow(data);
            } else {
                if (mCachedProgram != null) {
                    AccountUtils.setProgramInfoStateManager(getApplication(), mCachedProgram);
                    // Setting colors on Login Flow launch, if deeplink consists of program id.
                    StateManager.setLoginColors(mCachedProgram.getTheme(), this);
                    launchWelcomeFlow(data);
                } else {
                    launchAssetDownloadFlow(data);
                }
            }
        } else {
            // Converts the link to its route form and rewrites this activity's intent data. The
            // dispatch library later reads that data through dispatchFrom(this).
            String link = setDeepLinkIntent(data);
            Route model = RouteHelper.getRouteModelFromRoute(link);
            // Without an active session, the link is deferred and login is shown. Login routes and
            // registering or guest sessions are exempt, so handleRouteModelCases can respond to
            // them.
            if (!isProgramMembershipActive(data) && !isDeeplinkToLogin(model) && !SessionManager.isSessionRegistering(getApplication()) && !SessionManager.isSessionGuest(getApplication())) {
                mCacheManager.setDeferredDeeplink(link);
                launchLoginFLow();
            } else {
                try {
                    if (model != null && StringUtils.isNotEmpty(model.getToken()))
                        mCacheManager.getUserDataCacheManager().setTrackingId(model.getToken());
                    // With the session guard on and device auth active, the original link, not the
                    // converted route, is deferred and nothing is launched.
                    if (isBiometricOn()) {
                        mCacheManager.setDeferredDeeplink(data.toString());
                        finish();
                        return;
                    }

                    // A login route to a program the user is already logged into opens that
                    // program. Otherwise the main feed opens when the route is null, targets
                    // another program, is blocked with a toast, or fails dispatch. Because of
                    // short-circuiting, dispatch is tried only when the earlier checks are all
                    // false, and a successful dispatch launches nothing extra here.
                    if (canRedirectToFeed(model)) {
                        launchFeed(model.getProgram());
                    } else if (model == null || isRouteNotForCurrentProgram(model, link)
                            || handleRouteModelCases(model)
                            || (!(new DeepLinkDelegate(new AppDeepLinkModuleRegistry(), new LibraryDeepLinkModuleRegistry()).dispatchFrom(DeeplinkHandler.this).isSuccessful()))


                    ) {
                        launchFeed();
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }

            }
            // Runs for every non-confirmation link that reached this branch, including links just
            // deferred for login.
            trackAnalytics(model);
        }

        finish();
    }

    //Clearing Push Notification, When app is launched via push notification link.
    //Push Notification has id 1984.
    private void clearPushNotificaitonsChannel() {

        // On API 23 and above, the notification with that id is cancelled only when it is the sole
        // active notification. With two or more active, nothing is cancelled.
        if (Util.isMarshmallowOrHigher()) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();
                if (notifications != null && notifications.length == 1) {
                    if (notifications[0].getId() == 1984)
                        mNotificationManager.cancel(1984);
                }
            }
        }

    }


    /**
     * Returns the converted route, or "" when conversion is blank or throws. The intent data is
     * replaced only for a non-blank result, so otherwise the original link stays for dispatch.
     */
    @NonNull
    private String setDeepLinkIntent(Uri data) {
        Intent intent = getIntent();
        String link = "";
        if (intent != null && data != null) {
            try {
                link = RouteHelper.getSCLinkFromRoute(data.toString());
                if (StringUtils.isNotBlank(link)) {
                    intent.setData(Uri.parse(link));
                    setIntent(intent);
                }
            } catch (NullPointerException ex) {
                Timber.e("Error when trying to convert deeplink to route");
            }
        }
        return link;
    }

    /**
     * Requires a stored session id, an active session and non-null data.
     */
    private boolean isProgramMembershipActive(Uri data) {
        return StateManager.getSessionId(getApplication()) != null &&
                SessionManager.isSessionActive(getApplication()) && data != null;
    }

    private boolean isConfirmationDeepLink(Uri data) {
        // Plain substring match over the whole link, so any of these words anywhere in the path or
        // query qualifies.
        return data != null && (data.toString().contains("email_confirmations") || data.toString().contains("password_resets") || data.toString().contains("invites"));
    }


    private boolean isDeeplinkToLogin(Route model) {
        return (model != null && StringUtils.equals(model.getPath(), "login"));
    }

    private boolean canRedirectToFeed(Route model) {
        // Only LOGIN routes that name a program can redirect, and only when the user is already
        // logged into that program.
        if (model != null && model.getType() == Route.RouteType.LOGIN && !StringUtils.isEmpty(model.getProgram())) {
            return AppStateManger.isCurrentlyLoggedInto(model.getProgram());
        }
        return false;
    }

    private void trackAnalytics(Route model) {

        Intent intent = getIntent();

        boolean noTrack = intent.getBooleanExtra("do_not_track_deeplink", false);

        // Internal launches, null routes and ERROR routes are never reported.
        if (noTrack || model == null || model.getType() == Route.RouteType.ERROR) {
            return;
        }

        // Only the email and push origins are reported; any other origin is ignored.
        if (StringUtils.isNotBlank(model.getOrigin())) {
            if (StringUtils.equals(model.getOrigin(), "email_deeplink")) {
                DeeplinkAnalytics.trackDeeplink(model, DeeplinkAnalytics.DeeplinkSource.EMAIL);
            } else if (StringUtils.equals(model.getOrigin(), "push_deeplink")) {
                DeeplinkAnalytics.trackDeeplink(model, DeeplinkAnalytics.DeeplinkSource.PUSH_NOTIFICATION);
            }
        }
    }

    private void launchFeed() {
        Intent intent;
        intent = MainActivity.makeIntent(getApplication());
        startActivity(intent);
        return;
    }

    private void launchFeed(String programId) {
        // For the current program the main screen opens directly; for any other program,
        // switchProgram takes over.
        if (StringUtils.equals(programId, AppStateManger.getCurrentProgramId())) {
            startActivity(MainActivity.makeIntent(this));
        } else {
            AccountUtils.switchProgram(this, programId, false);
        }
    }


    private void launchLoginFLow() {
        Intent intent;
        intent = LauncherActivity.createIntent(getApplication());
        startActivity(intent);
        return;
    }

    private void launchBootstrapFlow(Uri data) {
        Intent intent;
        intent = LoginBootStrapActivity.createIntent(getApplication(), data.toString());
        startActivity(intent);
        return;
    }

    private void launchAssetDownloadFlow(Uri uri) {
        Intent intent = AssetsLoadingActivity.createIntent(getApplication(), uri);
        startActivity(intent);
    }

    private void launchWelcomeFlow(Uri uri) {
        Intent intent = AuthorizationActivity.makeIntent(this, true, uri.toString());
        // Clearing the task makes the authorization screen the root, so back navigation cannot
        // return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Check for biometric status.
     */
    private boolean isBiometricOn() {
        // Both the stored session guard flag and the application's device auth flag must be set.
        return StateManager.getSessionGuardState(this) &&
                WeldaTraApplication.getInstance().isDeviceAuthActive;
    }

    /**
     * LOGIN routes never count. A route naming another program either switches at once with the
     * full route, when already logged in, or posts a sticky SwitchProgramEvent for a later
     * subscriber. Both cases return true, so the caller opens the main feed.
     */
    private boolean isRouteNotForCurrentProgram(Route model, String fullRoute) {
        if (model.getType() != Route.RouteType.LOGIN) {
            if (StringUtils.isNotBlank(model.getProgram()) && !StringUtils.equals(StateManager.getProgramId(), model.getProgram())) {
                if (AppStateManger.isCurrentlyLoggedInto(model.getProgram())) {
                    AccountUtils.switchProgram(this, model.getProgram(), false, fullRoute);
                } else {
                    EventBus.getDefault().postSticky(new SwitchProgramEvent(model.getProgram(), fullRoute));
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Returns true when the route is blocked and a toast says why. An active session passes every
     * type except SUBMIT, which still checks the submit permission. For example, a guest opening
     * an EXPLORE route with an id gets the guest channels toast, and the method returns true.
     */
    private boolean handleRouteModelCases(Route model) {
        boolean shouldReturn = true;
        if (SessionManager.isSessionActive(this) && model.getType() != Route.RouteType.SUBMIT) {
            return false;
        }
        final boolean isGuest = SessionManager.isSessionGuest(this);
        switch (model.getType()) {
            case PROFILE:
                // A profile route with an id is blocked, while one without an id passes.
                if (StringUtils.isNotBlank(model.getId())) {
                    ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_profile : R.string.registering_mode_profile,
                            Toast.LENGTH_LONG);
                } else {
                    shouldReturn = false;
                }
                break;
            case SUBMIT:
                // Submit is blocked when the feature is off, or for guest or registering sessions;
                // each case shows its own message.
                if (!StateManager.getAllowSubmitContent(this)) {
                    ToastUtil.show(getApplication(), R.string.feature_unavailable, Toast.LENGTH_LONG);
                } else if (isGuest || SessionManager.isSessionRegistering(getApplication())) {
                    ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_submit_tab : R.string.registering_mode_submit_tab,
                            Toast.LENGTH_LONG);
                } else {
                    shouldReturn = false;
                }
                break;
            case EXPLORE:
                if (StringUtils.isNotBlank(model.getId())) {
                    ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_channels : R.string.registering_mode_channels,
                            Toast.LENGTH_LONG);
                } else {
                    ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_exlpore_tab : R.string.registering_mode_exlpore_tab,
                            Toast.LENGTH_LONG);
                }
                break;
            case ACTIVITIES:
                ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_recent_activity : R.string.registering_mode_recent_activity,
                        Toast.LENGTH_LONG);
                break;
            case COMMENTS:
                ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_comments : R.string.registering_mode_comments,
                        Toast.LENGTH_LONG);
                break;
            case ASSISTANT:
            case SEARCH:
            case NOTIFICATIONS:
                ToastUtil.show(getApplication(), isGuest ? R.string.guest_mode_assistant_tab : R.string.registering_mode_assistant_tab,
                        Toast.LENGTH_LONG);
                break;
            // Types not listed here are never blocked.
            default:
                shouldReturn = false;
                break;
        }
        return shouldReturn;
    }

    private void handleLoginFlowlaunch(Uri data, boolean isDeepLink) {
        // Asset loading is keyed, in order of preference, by the program id, then by the brand and
        // program slugs, then by the link host. The method always finishes the activity.
        String programId = data.getQueryParameter("program");
        if (StringUtils.isNotBlank(programId)) {
            startActivity(AssetsLoadingActivity.createIntent(DeeplinkHandler.this, isDeepLink, programId));
        } else {
            String brandSlug = ProgramsCacheUtil.extractBrandSlugFromUri(data);
            String programSlug = ProgramsCacheUtil.extractProgramSlugFromUri(data);

            if (StringUtils.isNotBlank(brandSlug) && StringUtils.isNotBlank(programSlug)) {
                startActivity(AssetsLoadingActivity.createIntent(DeeplinkHandler.this, data, isDeepLink));
            } else {
                startActivity(AssetsLoadingActivity.createIntent(DeeplinkHandler.this, data.getHost(), isDeepLink));
            }
        }
        finish();
    }

    private boolean handleWidgetAction(Intent intent) {
        // Only the widget list-click action is handled here; any other intent returns false.
        if (intent != null && "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.list.item.click".equals(intent.getAction())) {
            int position = intent.getIntExtra("com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.position.extra", -1);
            String size = intent.getStringExtra("com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.size.extra");
            String itemJson = intent.getStringExtra("com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.extra");
            Map<String, Object> props = new HashMap<>();
            if (position >= 0) {
                props.put("position", position);
            }
            props.put("widget_size", size);
            // An unparsable item, or one without an action, is still tracked but not navigated.
            if (StringUtils.isNotBlank(itemJson)) {
                AssistantInboxItem item = JsonUtil.parseJSON(itemJson, AssistantInboxItem.class);
                if (item != null && item.action != null) {
                    // When the click queue refuses the click, there is no navigation and no
                    // tracking, but the tap is still reported as handled.
                    if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                        IActionNavigator.navigate(this, item.action, "");
                        if (item.openRequest != null) {
                            mJobManagerHandler.getApiJobManager().addJobInBackground(new AcknowledgeNotificationJob(item.openRequest, AssistantEvent.EventType.INBOX_NOTIFICATION));
                        }
                        if (item.trackingContext != null) {
                            props.putAll(item.trackingContext);
                        }
                    } else {
                        return true;
                    }
                }
            }
            BehaviorAnalytics.builder().putAll(props).track("ADV:Widget:tap");
            // A widget intent with a blank item returns false, so normal link processing continues
            // after the tap is tracked.
            return StringUtils.isNotBlank(itemJson);
        }
        return false;
    }
}
