/*
 * Hosts the bottom-navigation screen. onCreate binds the layout, builds a BottomNavigationManager
 * over the view pager, and picks the starting tab from saved state, a deep link or an extra;
 * onNewIntent repeats that choice for later intents. EventBus events refresh the program
 * background, reset to the feed tab after a program switch, show or hide the bottom bar as the
 * feed scrolls, and retry push registration. CacheManager carries one-shot work between calls: a
 * program switch sets a flag that the next onResume turns into a snackbar, and onResume also
 * consumes a deferred deep link or shared content. Background drawables are built off the main
 * thread, and their subscriptions are held in one composite that onDestroy disposes.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.segment.analytics.Analytics;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.FeedScrollEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.UtilsProvider;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements BottomMenuActivity {

    /**
     * Holds every drawable subscription made by updateUIWithProgramData. They accumulate across
     * refreshes and are only released by dispose in onDestroy.
     */
    private final CompositeDisposable composite = new CompositeDisposable();

    private KeyboardObserver mKeyboardObserver;

    /**
     * Data-binding object for activity_main_bottom_nav. Its body, viewPager and bottomNavigation
     * views are used by the event handlers, the navigation manager and the snackbars, so it must
     * be set before any of them run.
     */
    private BottomNavigationActivityViewModel mViewBinder;

    /**
     * Created in onCreate after EventBus registration, so events can arrive while it is still
     * null. The event handlers check for null, but getCurrentTabNameForBehaviorAnalytics and
     * onSaveInstanceState do not.
     */
    private BottomNavigationManager bottomNavigationManager;

    @Inject EventQueue mEventQueue;

    @Inject
    ProgramDrawableFactory drawableFactory;

    /**
     * Hides SuperActivity's field of the same name. This class's code uses this field, while
     * SuperActivity.onResume uses the inherited one, and the injector fills both.
     */
    @Inject
    CacheManager mCacheManager;

    @Inject
    RestrictionHandler restrictionHandler;

    /**
     * After a program switch, redraws the program background, jumps back to the feed tab, and
     * restores and recolors the bar. The snackbar flag is only set here and never shown here;
     * onResume shows it once and clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        updateUIWithProgramData();
        if (bottomNavigationManager != null) {
            bottomNavigationManager.setCurrentTab("feed");
            bottomNavigationManager.restoreBottomNavigation();
            bottomNavigationManager.updateColors();
        }
        if(event.showProgramSwitchSnackbar){
            mCacheManager.setShowProgramSwitchSnackbar(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramDataUpdatedEvent event) {
        updateUIWithProgramData();
    }

    /**
     * Has no thread mode, so EventBus runs this on the thread that posted the event. The drawable
     * is still rendered on the main thread through the observeOn in updateUIWithProgramData.
     */
    @Subscribe
    public void onEvent(AssetsUpdatedEvent event) {
        updateUIWithProgramData();
    }

    /**
     * getScrollDown() is passed straight to the manager, which decides whether to hide or show the
     * bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedScrollEvent event) {
        if(bottomNavigationManager != null) {
            bottomNavigationManager.showHideBottomNavigation(event.getScrollDown());
        }
    }

    /**
     * Only a change in membership status retries push registration; other membership updates are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged event) {
        if (event.isMembershipStatusChanged()) {
            registerTokenForPushNotification();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing MainActivity in
     * the task instead of adding another copy on top.
     */
    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Adds only the caller's flags; unlike the other two factories, CLEAR_TOP is not added unless
     * it is passed in.
     */
    public static Intent makeIntent(Context context, int flags) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(flags);
        return intent;
    }

    /**
     * initIntent reads "selected_tab" and then removes it, so the tab is applied once; for
     * example, makeIntent(ctx, "feed") opens on the feed tab.
     */
    public static Intent makeIntent(Context context, String selectedTab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("selected_tab", selectedTab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Delegates to the navigation manager, so it can only be called after onCreate has created it.
     */
    public String getCurrentTabNameForBehaviorAnalytics() {
        return bottomNavigationManager.getCurrentTabNameForBehaviorAnalytics();
    }

    // 1100 tells SuperActivity not to set a content view; this activity uses data binding instead
    @Override
    public int getContentView() {
        return 1100;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the navigation manager exists, which is why the event handlers
        // null-check it.
        EventBus.getDefault().register(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav);
        // These handlers take the bound body view, so they need the binding to exist first.
        new SnackBarEventsHandler(MainActivity.this, mViewBinder.body);
        new ProfileEventsHandler(this, mViewBinder.body);
        new SwitchProgramEventHandler(this);
        CustomTabActivityHelper.getInstance().bindCustomTabsService(this);
        WeldaTraApplication.getInstance().provideProgramDataHelper().initializeLocalData();
        bottomNavigationManager = new BottomNavigationManager(this, getSupportFragmentManager(),
                mViewBinder.viewPager, mViewBinder.bottomNavigation);
        Timber.d("Setting program background");
        updateUIWithProgramData();
        // initIntent needs both the binding and the navigation manager, so it runs after both
        // exist.
        initIntent(savedInstanceState, getIntent());
        registerKeyboardListener();
        AppStateManger.onLogin();
        setupWindow();
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return false;
    }

    /**
     * Intents delivered to the running instance go through the same tab selection. The null bundle
     * makes initIntent skip saved state and read the intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(null, intent);
    }

    /**
     * Overrides SuperActivity's empty default with a short snackbar on the body view.
     */
    @Override
    public void onPermissionCancelAction() {
        Snackbar.make(mViewBinder.body, R.string.read_phone_state_denied, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * On every resume, push registration is rechecked so that a change to the system notification
     * setting is picked up. After that, at most one pending item is handled, in this priority
     * order: deferred deep link, then shared content, then the switch snackbar; the others wait
     * for a later resume. Restrictions are resolved every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerTokenForPushNotification();
        if (StringUtils.isNotBlank(mCacheManager.getDeferredDeeplink())) {
            Intent deeplinkIntent = DeeplinkHandler.createIntent(this);
            deeplinkIntent.setData(Uri.parse(mCacheManager.getDeferredDeeplink()));
            // Cleared before the deep-link activity starts, so the same link is not replayed on
            // the next resume.
            mCacheManager.setDeferredDeeplink(null);
            startActivity(deeplinkIntent);
        } else if (mCacheManager.getShareableExtra() != null) {
            // The MIME type for SubmitContentActivity comes from the "intent_type" entry inside
            // the cached extras bundle.
            Intent submitContentIntent = new Intent(this, SubmitContentActivity.class).putExtras(mCacheManager.getShareableExtra())
                    .setType(mCacheManager.getShareableExtra().getString("intent_type"));
            startActivity(submitContentIntent);
            // Cleared after starting, so the shared content opens only once.
            mCacheManager.clearShareableExtra();
        } else if (mCacheManager.getShowProgramSwitchSnackbar()){
            // Reset before showing, so the snackbar appears once per program switch.
            mCacheManager.setShowProgramSwitchSnackbar(false);
            SnackBarUtils.showSnackBar(this, getString(R.string.swtiched_community_to, StateManager.getProgramName(this)), false);
        }
        restrictionHandler.resolveRestrictions(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the handler is only registered between onStart and
        // onStop.
        restrictionHandler.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        restrictionHandler.unregister(this);
    }

    @Override
    protected String getActivityTitle() {
        return StateManager.getBrandedToolbarTitle(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The navigation manager writes its state before super saves the bundle; initIntent reads
        // "selected_tab" back from the restored bundle.
        bottomNavigationManager.saveInstanceState(outState);
        try { // with onSaveInstanceState call super for normal flow
            super.onSaveInstanceState(outState);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps pending drawable callbacks from touching the views after
        // destruction.
        composite.dispose();
        // Unbinding and flushing share one try block, so if unbinding throws
        // IllegalArgumentException, the analytics flush is skipped and the exception is dropped.
        try {
            CustomTabActivityHelper.getInstance().unbindCustomTabsService(this);
            Analytics.with(MainActivity.this).flush();
        } catch (IllegalArgumentException e) {
        }
        mCacheManager.getVisibleCacheManager().cleanAllVisibleLocations();
        // Unregistered before super.onDestroy, so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIUtil.setStatusBarImmersiveMode(getWindow(), 0);

        // Baidu push is re-initialized only when all four conditions hold: China build, active
        // session, notifications enabled, and push already marked as registered.
        if(Util.isChinaVersion() && SessionManager.isSessionActive(this) &&
                NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                StateManager.getRegisteredPushNotification()) {
            UtilsProvider.Companion.reinitBaiduPush(this);
        }

    }

    /**
     * Chooses the tab from three sources in priority order: the saved bundle on recreation, then a
     * deep link, then the plain "selected_tab" extra. A null result leaves the current tab
     * unchanged.
     */
    private void initIntent(Bundle savedInstanceState, Intent intent) {
        final String selectedTab;
        // non-null savedInstanceState means we recreate
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getString("selected_tab");
        }
        // deep link flag in the intent means we are deep linking
        else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            // Maps the route type to a tab. POST goes to "feed", SUBMIT goes to "create_article",
            // and FEEDFILTER goes to "feed" plus a filter event; any other type uses its path as
            // the tab name.
            Route route = RouteHelper.getRouteModelFromRoute(intent.getStringExtra("deep_link_uri"));
            if (route.getType() == Route.RouteType.POST) {
                selectedTab = "feed";
            } else if (route.getType() == Route.RouteType.SUBMIT) {
                selectedTab = "create_article";
            } else if (route.getType() == Route.RouteType.FEEDFILTER) {
                selectedTab = "feed";
                // Posted as sticky, so the filter event carrying the route id is kept for
                // subscribers that register after this point.
                EventBus.getDefault().postSticky(new FeedFiltersSelectEvent(route.getId()));
            } else {
                selectedTab = route.getPath();
            }
            // Called on the bottom navigation view itself, not through the manager.
            mViewBinder.bottomNavigation.restoreBottomNavigation();
        } else {
            // normal flow: set selected tab from intent
            selectedTab = intent.getStringExtra("selected_tab");
            // Removed once read, so the same tab request is not applied again if this intent is
            // read later.
            intent.removeExtra("selected_tab");
        }
        if (selectedTab != null) {
            bottomNavigationManager.setCurrentTab(selectedTab);
        }
    }

    private void registerKeyboardListener() {
        // Watches layout changes of the view pager through its ViewTreeObserver.
        mKeyboardObserver = new KeyboardObserver(mViewBinder.viewPager,
                mViewBinder.viewPager.getViewTreeObserver(), this);
        mKeyboardObserver.registerKeyboardEvents();
    }

    private void setupWindow() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Applies to the first child of the window content frame, which is the root of the bound
        // layout.
        UIUtil.setFitsSystemWindows(viewGroup.getChildAt(0), false, true);
    }

    private void updateUIWithProgramData(){
        // The factory's work runs on the io scheduler, and the result is delivered on the main
        // thread. The brightness check runs before the drawable is rendered into the body view.
        // Failures are only logged, which leaves the previous background in place.
        composite.add(drawableFactory.create(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(drawable -> {
                    AssetManager.checkBackgroundBrightness(MainActivity.this, drawable);
                    UIUtil.renderProgramDrawable(mViewBinder.body, drawable);
                }, throwable -> Timber.e(throwable, "Failed to create program drawables")));
    }

    /**
     * Maps the result code from the push-registration helper. Code 1 tracks the not-now choice and
     * marks push as registered, so registerTokenForPushNotification stops prompting. Code 2 tracks
     * install and marks it unregistered, so the next resume tries again. Code 3 is only tracked,
     * and any other code is ignored.
     */
    private Consumer<Integer> getCheckPlayServicesConsumer() {
        return integer -> {
            switch (integer) {
                case 1:
                    BehaviorAnalytics.trackEvent("ADV:GooglePlayServNotif:notnow");
                    StateManager.setRegisteredPushNotification(Boolean.TRUE);
                    break;
                case 2:
                    BehaviorAnalytics.trackEvent("ADV:GooglePlayServNotif:install");
                    StateManager.setRegisteredPushNotification(false);
                    break;
                case 3:
                    BehaviorAnalytics.trackEvent("ADV:GooglePlayServNotif:load");
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * Does nothing without an active session. Otherwise it compares the system notification
     * setting with the stored registered flag. Enabled but not registered starts registration;
     * disabled but registered unregisters the device token; the two matching cases leave things
     * unchanged.
     */
    private void registerTokenForPushNotification() {
        if (SessionManager.isSessionActive(this)) {
            boolean isNotificationEnabled = NotificationManagerCompat.from(this.getApplicationContext()).areNotificationsEnabled();
            boolean isAlreadyRegister = StateManager.getRegisteredPushNotification();
            if (isNotificationEnabled && !isAlreadyRegister) {

                UtilsProvider.Companion.registerTokenForPushNotification(this, getCheckPlayServicesConsumer(),
                        getString(R.string.install), getString(R.string.not_now));
            } else if (!isNotificationEnabled && isAlreadyRegister) {
                (new DeviceToken(this, "")).unregister();
            }
        }
    }
}
