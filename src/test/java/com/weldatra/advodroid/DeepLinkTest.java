/*
 * Drives the app through three link paths, each test starting from the state the FreshStart rule
 * sets up. A browsable settings link fired while signed out goes through DeeplinkHandler, the
 * bootstrap tap and the sign-in dialog before the handler runs again and hands off to settings. A
 * content link whose DeepLinkingActivity is recreated while loading must start FeedWebViewActivity
 * only once. ReferredApp registers a store package and its referrer service before the application
 * starts, so a first sign-in ends in the image viewer of the referred item.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Links into the app: one tapped before signing in leads through the sign-in to its target; the
 * store's install referrer, read at the first start, opens its item once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Each test runs between AppStartTest.begin and AppStartTest.end through this rule.
     */
    @Rule
    public final FreshStart start = new FreshStart();

    /** The app on a device whose store app hands it an install referrer: a link of the program's host to the image item. */
    public static class ReferredApp extends WeldaTraApplication {
        /**
         * All registration happens before super.onCreate, so the package, the service and its
         * binding are already in place when the application's own start-up code runs.
         */
        @Override
        public void onCreate() {
            ShadowPackageManager packages = shadowOf(getPackageManager());
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            store.setLongVersionCode(80837300);
            packages.installPackage(store);
            // The service is declared under the store's package with the bind action as its intent
            // filter, so an intent carrying that action resolves to this component.
            ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
            packages.addServiceIfNotPresent(service);
            packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
            // Binding to that component yields this in-process stub; its c override ignores the
            // request and answers each call with a bundle whose install_referrer is a link to item
            // 1003.
            shadowOf(this).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
                @Override
                public Bundle c(Bundle request) {
                    Bundle details = new Bundle();
                    details.putString("install_referrer", "https://crew.weldatra.test/weldatra/crew/sc4?redirect=true#contents/1003");
                    return details;
                }
            });
            super.onCreate();
        }
    }

    @Test
    public void aSettingsLinkTappedSignedOutLeadsThroughTheSignIn() {
        // The intent is built as a browser fires it, VIEW with the browsable category, then
        // resolved through the package manager so the test reaches whichever activity the manifest
        // declares for the sc scheme.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sc://settings?program=101")).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity.
        RuntimeEnvironment.getApplication().startActivity(link.setClassName(handler.packageName, handler.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The handler shows up three times: on the link, after the bootstrap tap and once the main
        // screen is up; only after the third does settings open.
        AppStartTest.next(DeeplinkHandler.class);
        Activity bootstrap = AppStartTest.next(LoginBootStrapActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(bootstrap, "Tap to continue") != null);
        touch(bootstrap.findViewById(R.id.tap_button));
        AppStartTest.next(DeeplinkHandler.class);
        // AppStartTest.login gives the dialog shown after signing in; its neutral button is the
        // same one MailLinksTest.guardDeclined presses.
        touch(AppStartTest.login().getButton(DialogInterface.BUTTON_NEUTRAL));
        AppStartTest.mainScreen();
        AppStartTest.next(DeeplinkHandler.class);
        Activity settings = AppStartTest.next(SCPreferencesFragmentActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(settings, "Change password") != null);
    }

    @Test
    public void aLinkLoadingWhileTheScreenTurnsStillOpensItsItem() {
        SignedIn.member();
        AppStartTest.open("sc://contents/1001");
        // The started DeepLinkingActivity is built from its recorded intent and recreated at once,
        // as a screen turn would recreate it while it still loads the item.
        Robolectric.buildActivity(DeepLinkingActivity.class, Waits.started(DeepLinkingActivity.class)).create().recreate();
        Waits.started(FeedWebViewActivity.class);
        Waits.pause();
        // getNextStartedActivity removes each intent it returns, so this drains every start left
        // after the awaited one; any further FeedWebViewActivity means the item was opened twice.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals("opened twice", FeedWebViewActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    @Config(application = ReferredApp.class)
    public void theInstallReferrerOpensItsItemAfterTheFirstSignIn() {
        // With ReferredApp as the application, the first sign-in is followed by the referrer's
        // link: the handler, the deep-link activity, then the image viewer.
        AppStartTest.signInThroughTheScreens();
        AppStartTest.next(DeeplinkHandler.class);
        AppStartTest.next(DeepLinkingActivity.class);
        Activity viewer = AppStartTest.next(SliderImageView.class);
        // Item 1003's viewer pages through two images, the same count ImageViewerTest sees when
        // opening it from the feed.
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
