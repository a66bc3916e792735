/*
 * Bootstraps the Android process: the constructor records a static instance, and onCreate sets up
 * security providers, networking, encryption keys, analytics, debug tooling, lifecycle observers
 * and a notification channel in a fixed order. The instance observes the process lifecycle, so
 * each return to the foreground may launch the device session guard screen and refreshes program
 * membership. The foreground flag, the keyguard skip flag and the key spec are shared mutable
 * state that other components read and write. Analytics setup, first-launch tracking and the Pendo
 * visitor switch run on the io scheduler, off the main thread.
 */
package com.weldatra.advodroid;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.stetho.Stetho;
import com.newrelic.agent.android.NewRelic;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.SCConnectionFactory;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.network.ConnectivityChangeBroadcastReceiver;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.deeplinking.InstallReferredDeeplink;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.dinjection.ProvideInjectionComponent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.upgrade.UpgradeHandler;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.CacheUtil;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.UtilsProvider;
import com.weldatra.advodroid.util.debug.CrashLogWriterHandler;
import com.weldatra.advodroid.util.debug.FileLogTree;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.preferences.EncryptPreference;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import sdk.pendo.io.Pendo;

import timber.log.Timber;

@HiltAndroidApp
public class WeldaTraApplication extends Hilt_WeldaTraApplication implements LifecycleObserver {

    /**
     * This is set in the constructor rather than in onCreate, so getInstance() returns the object
     * even before onCreate, though injected fields may still be null then.
     */
    private static WeldaTraApplication applicationInstance;
    @Inject
    CacheManager mCachemanager;
    public static String mUniqueId;
    @Inject
    ProfileDataCacheManager mProfileDataCacheManager;
    @Inject
    ServiceInfoManager serviceInfoManager;
    /**
     * This holds the key produced by EncryptPreference.initEncryption(); it is null until
     * initEncryption runs and can be replaced through setKeySpec.
     */
    private SecretKeySpec mkeySpec;
    public boolean isDeviceAuthActive = false;
    /**
     * This is a one-shot flag: when set, the next foreground resume skips launching the guard
     * activity and resets the flag to false.
     */
    public boolean skipKeyguardLogin = false;
    protected String userAgent;
    public boolean isAppInForeground;
    private RefWatcher refWatcher;
    /**
     * The field is static, so one helper is lazily created and shared for the whole process by
     * provideProgramDataHelper.
     */
    private static ProgramDataHelper programDataHelper;
    public static final boolean LEAK_CANARY_ENABLED = true;

    @Inject
    ApplicationDataBase mAppDb;

    public WeldaTraApplication() {
        applicationInstance = this;
    }

    public static ProvideInjectionComponent injector() {
        // This depends on applicationInstance having been set, so it only works once the
        // Application object has been constructed.
        return getInstance().providedInjector();
    }

    public ProvideInjectionComponent providedInjector() {
        return EntryPoints.get(this, ProvideInjectionComponent.class);
    }

    public static WeldaTraApplication getInstance() {
        return applicationInstance;
    }

    public static WeldaTraApplication get(Context context) {
        // The cast assumes the manifest declares this class as the application, so it holds for
        // any Context from this process.
        return (WeldaTraApplication) context.getApplicationContext();
    }

    public static RefWatcher getRefWatcher(Context context) {
        WeldaTraApplication application = get(context);
        // The result is null when LeakCanary was never installed, for example when
        // isLeakCanaryEnabled() returns false.
        return application.refWatcher;
    }

    public SecretKeySpec getKeySpec() {
        return mkeySpec;
    }

    public void setKeySpec(SecretKeySpec keySpec) {
        mkeySpec = keySpec;
    }

    @Inject
    CompositeDisposable globalCompositeDisposable;

    @Override
    public void onCreate() {
        // This must come first because injection happens in the generated base onCreate, and
        // initEncryption relies on the injected mProfileDataCacheManager.
        super.onCreate();
        initLeakCanary();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        if (!Util.isChinaVersion()) {
            UtilsProvider.Companion.updateSecurityProvider(getApplicationContext());
        }

        userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this, "ExoPlayer");
        ApiServiceUtil.init(this);

        FileUtil.createMediaContentFolder();

        // Encryption is initialised synchronously, ahead of UpgradeHandler and the background
        // analytics work, so the key spec and refreshed profile cache exist before later steps
        // run.
        initEncryption();
        UpgradeHandler.upgrade(this);
        // Analytics setup and first-open tracking run together on an io thread, so
        // trackFirstLoadOrUpdate always sees the singleton that initAnalytics configured.
        Completable.fromAction(() -> {
            initAnalytics();
            trackFirstLoadOrUpdate();
        }).subscribeOn(Schedulers.io()).subscribe();

        initDebugSettings();
        // This registers the process lifecycle observer, which is what drives onActivityResumed
        // and onActivityPaused below.
        initLifecycleCallbacks();
        if (!Util.isChinaVersion()) {
            initializePendo();
        }
        initNewRelic();
        createNotificationChannel();

        Util.disableDeathOnFileUriExposureViaVmPolicy();

        // Trees are planted last, so any Timber calls made earlier in onCreate, including those
        // from the background analytics task, may run before a tree exists.
        plantTimberTrees();
    }

    @Override
    public void onTerminate() {
        flushAnalytics();
        super.onTerminate();
    }

    private void registerConnectivityChangeReceiver(Context context) {
        ConnectivityChangeBroadcastReceiver observer = new ConnectivityChangeBroadcastReceiver(context);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Passing a broadcast permission means the receiver only gets broadcasts from senders that
        // hold that permission; a null handler delivers onReceive on the main thread.
        context.registerReceiver(observer, filter, "permission.ALLOW_BROADCAST", null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onActivityResumed() {
        isAppInForeground = true;
        // Guard logic, for example: with the session guard on and skipKeyguardLogin false, the
        // guard opens with false and isDeviceAuthActive is set; with only remind-me-later set, it
        // opens with true and isDeviceAuthActive is left unchanged; if skipKeyguardLogin is true
        // in either case, no activity starts and the flag is cleared.
        if (DeviceSessionGuardManager.canEnableDeviceSessionGuard()) {
            if (StateManager.getSessionGuardState(this)) {
                if (!skipKeyguardLogin) {
                    isDeviceAuthActive = true;
                    startActivity(DeviceSessionGuardActivity.makeIntent(this, false));
                } else {
                    skipKeyguardLogin = false;
                }
            } else if (StateManager.getRemindMeLaterSessionGuard(this)) {
                if (!skipKeyguardLogin) {
                    startActivity(DeviceSessionGuardActivity.makeIntent(this, true));
                } else {
                    skipKeyguardLogin = false;
                }
            }
        }
        // Membership is refreshed on every foreground resume, whether or not the guard screen was
        // launched.
        provideProgramDataHelper().getProgramMembership();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onActivityPaused() {
        isAppInForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroyed() {
        skipKeyguardLogin = false;
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // additions to the injected CompositeDisposable still work.
        globalCompositeDisposable.clear();
    }

    private void initDebugSettings() {
        if (BuildConfig.DEBUG) {
            enableStrictMode();
            Stetho.initialize(Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build());
        }
    }

    private void enableStrictMode() {
        if (BuildConfig.DEBUG) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectCustomSlowCalls()
                    .detectNetwork()
                    .detectDiskWrites()
                    .penaltyFlashScreen()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    private void initAnalytics() {
        // The Segment client uses a custom connection factory built from the same write key and
        // the injected ServiceInfoManager, so requests are built through that factory rather than
        // the library default.
        ConnectionFactory scConnectionFactory = new SCConnectionFactory(getString(R.string.sega_write_key), serviceInfoManager);
        try {
            Analytics analytics = new Analytics.Builder(this, getString(R.string.sega_write_key))
                    .trackApplicationLifecycleEvents()
                    .collectDeviceId(false)
                    .connectionFactory(scConnectionFactory)
                    .logLevel(Analytics.LogLevel.DEBUG)
                    .build();
            Analytics.setSingletonInstance(analytics);
        } catch (IllegalArgumentException exception) {
            Timber.d("Analytics init error: " + exception.getMessage());
        }
    }

    public void flushAnalytics() {
        try {
            // Analytics.with returns the singleton set in initAnalytics; because that runs on a
            // background thread, this can run before setup has finished.
            Analytics.with(this).flush();
        } catch (IllegalArgumentException exception) {
            Timber.d("Analytics flush error: " + exception.getMessage());
        }
    }

    private void initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifeCycleHandler());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerConnectivityChangeReceiver(this);
    }

    private void trackFirstLoadOrUpdate() {
        // On first load the install event is tracked, the first-load flag is cleared and the
        // version constant is stored, so the next launch falls through to the version comparison.
        // The update event fires only when the stored version is lower than the constant; after
        // that it is overwritten, so it fires once per upgrade.
        if (AppStateManger.getIsFirstLoad()) {
            BehaviorAnalytics.builder()
                    .build()
                    .track("ADV:Install:InitialOpen");
            AppStateManger.setIsFirstLoad(false);
            AppStateManger.setCurrentVersion(40340);
            // The install-referrer deep link is only checked on the very first launch, using the
            // injected cache manager.
            InstallReferredDeeplink installReferredDeeplink = new InstallReferredDeeplink(this, mCachemanager);
            installReferredDeeplink.connect();

        } else if (40340 > AppStateManger.getCurrentVersion()) {
            BehaviorAnalytics.builder()
                    .build()
                    .track("ADV:Update:InitialOpen");
            AppStateManger.setCurrentVersion(40340);
        }
    }

    @TargetApi(26)
    private void createNotificationChannel() {
        // Notification channels exist only on API 26 and above; calling createNotificationChannel
        // again with the same id does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("1982", name, importance);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private void plantTimberTrees() {
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }

        // When log recording is enabled, uncaught exceptions go to the crash log writer, and
        // Timber output is also written to files in the cache directory.
        if (StateManager.getBoolean("log_recording_enabled")) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogWriterHandler());
            Timber.plant(new FileLogTree(CacheUtil.getCacheDirFile(this)));
        }
    }

    private void initLeakCanary() {
        // LeakCanary runs its heap analysis in a separate process, which also creates an
        // Application instance; returning early stops that process from installing a watcher.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        if (isLeakCanaryEnabled()) {
            refWatcher = LeakCanary.install(this);
        }
    }

    private void initNewRelic() {
        NewRelic.withApplicationToken(
                getString(R.string.new_relic_key)
        ).withLoggingEnabled(BuildConfig.DEBUG)
                .withLogLevel(6)
                .start(this);
    }

    public void initEncryption() {
        // The static mUniqueId is refreshed here, before the key spec is derived and the profile
        // cache is reloaded with it.
        mUniqueId = AppStateManger.getUniqueId();
        setKeySpec(EncryptPreference.initEncryption());
        mProfileDataCacheManager.refreshProfileCache();
    }

    public static boolean isLeakCanaryEnabled() {
        return BuildConfig.DEBUG && "com.weldatra.giii.android.googleplay"
                .equals("com.weldatra.bdd.android.googleplay.stg.starship.stg");
    }

    public void clearDbData() {
        mAppDb.clearDataBaseTables();
    }

    public void clearDbDataForProgram(String programId) {
        mAppDb.clearDataBaseEntryForProgramId(programId);
    }

    public ProgramDataHelper provideProgramDataHelper() {
        // Lazy creation: the first call builds the helper bound to the process lifecycle owner,
        // and every later call returns that same instance.
        if (null == programDataHelper) {
           programDataHelper = new ProgramDataHelper(this,ProcessLifecycleOwner.get());
        }
        return programDataHelper;
    }

    private void initializePendo() {
        Pendo.initSdkWithoutVisitor(this, getString(R.string.pendo_api_key), null);
    }


    public void updatePendoVisitor(ProfileData profileData) {
        if(!Util.isChinaVersion()){
            // A visitor switch happens only when profile data exists and either Pendo has no
            // visitor id yet or its account id differs from the current program id. For example,
            // after the user changes program, the account id no longer matches and the visitor is
            // switched.
            if (profileData != null
                    && (StringUtils.isBlank(Pendo.getVisitorId())
                    || (!StringUtils.equals(Pendo.getAccountId(), StateManager.getCurrentProgramId(WeldaTraApplication.this)))
            )) {
                Map<String, Object> pendoVisitorAttributes = new HashMap<>();
                pendoVisitorAttributes.put("user_id", StateManager.getCurrentProgramMembershipId(WeldaTraApplication.this));
                pendoVisitorAttributes.put("user_email", profileData.getEmail());
                pendoVisitorAttributes.put("user_status", StateManager.getProgramMembershipStatus(WeldaTraApplication.this));
                pendoVisitorAttributes.put("device_locale", Locale.getDefault().toString());
                Map<String, Object> pendoAccountAttributes = new HashMap<>();
                pendoAccountAttributes.put("program_id", StateManager.getCurrentProgramId(WeldaTraApplication.this));
                pendoAccountAttributes.put("program_name", StateManager.getProgramName(WeldaTraApplication.this));
                // The membership and program ids are read again inside the action when it runs on
                // the io thread, while the attribute maps hold values captured at call time.
                Completable.fromAction(() -> Pendo.switchVisitor(StateManager.getCurrentProgramMembershipId(WeldaTraApplication.this),
                        StateManager.getCurrentProgramId(WeldaTraApplication.this),
                        pendoVisitorAttributes,
                        pendoAccountAttributes))
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }
}
