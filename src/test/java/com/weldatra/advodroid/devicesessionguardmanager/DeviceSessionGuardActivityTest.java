/*
 * Exercises the device session guard under Robolectric with the host lock screen reported as
 * secure. The tests cover the guard offered after sign-in from MainActivity, the guard screen
 * opened with a pending lock-screen step, and, across a full app start, the guard asked for again
 * after leaving and coming back. Each test begins through AppStartTest.begin(), and the server is
 * stopped after each one. The lock screen itself never shows; its answer is fed back as an
 * activity result.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import static com.weldatra.advodroid.api.Screens.touch;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.events.FlowNavigationEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;

/** The device session guard: offered at the sign-in or when the signed-in app comes up, then asked for on each return to the app. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionGuardActivityTest {

    @Before
    public void start() throws Exception {
        AppStartTest.begin();
        // the host has a secure lock screen
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE));
        // Both the keyguard-secure and device-secure answers are set to true before any screen
        // opens, so a check through either KeyguardManager query finds a secure lock screen.
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theOfferedGuardIsTurnedOnWithTheLockScreen() {
        SignedIn.member();
        Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app())).setup();
        // started returns the intent MainActivity launched the guard with, which carries
        // start_registration set to true. The guard screen is then built from that exact intent.
        Intent offer = started(DeviceSessionGuardActivity.class);
        assertTrue(offer.getBooleanExtra("start_registration", false));
        ActivityController<DeviceSessionGuardActivity> screen = Robolectric.buildActivity(DeviceSessionGuardActivity.class, offer).setup();
        DeviceSessionGuardActivity guard = screen.get();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lock-screen request may come after the click returns, so the test polls for it
        // rather than reading it at once.
        waitFor(() -> shadowOf(guard).peekNextStartedActivityForResult() != null);
        Intent lockScreen = shadowOf(guard).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, lockScreen.getAction());
        // Feeding RESULT_OK back for that request plays the part of the user confirming the
        // credential.
        shadowOf(guard).receiveResult(lockScreen, Activity.RESULT_OK, null);

        // The server marks the session protected, then the app keeps the guard on and opens the feed.
        started(MainActivity.class);
        assertTrue(StateManager.getSessionGuardState(app()));
        assertTrue(guard.isFinishing());
        screen.pause().stop().destroy(); // the finished screen goes, and leaves the event bus
    }

    @Test
    public void aPendingLockScreenStepIsTakenAsTheScreenOpens() {
        SignedIn.member();
        // The event is posted sticky before the screen exists. EventBus delivers sticky events to
        // a subscriber when it registers, so the screen receives FLOW_LAUNCH_KEYGUARD during setup
        // and its lock-screen request can be read at once.
        EventBus.getDefault().postSticky(new FlowNavigationEvent(DeviceSessionGuardActivity.FLOW_LAUNCH_KEYGUARD));
        ActivityController<DeviceSessionGuardActivity> screen = Robolectric.buildActivity(DeviceSessionGuardActivity.class, DeviceSessionGuardActivity.makeIntent(app(), true)).setup();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(screen.get()).getNextStartedActivityForResult().intent.getAction());
        screen.pause().stop().destroy();
    }

    @Test
    public void theGuardEnabledAtSignInAsksForThePasswordOnAReturnToTheApp() {
        touch(AppStartTest.guardOffer().getButton(DialogInterface.BUTTON_POSITIVE));
        AppStartTest.answer(Activity.RESULT_OK); // the lock screen confirms the credential
        AppStartTest.mainScreen();

        AppStartTest.leaveAndComeBack();
        // With the guard on, leaving and coming back opens DeviceSessionGuardActivity, which is
        // taken as the next started screen.
        Activity guard = AppStartTest.next(DeviceSessionGuardActivity.class);
        // its lock screen check, cancelled: an email session falls back to the account password
        AppStartTest.answer(Activity.RESULT_CANCELED);
        // The password field appears only after the cancelled lock screen has been handled, so the
        // test waits until shown finds a visible view with that id.
        AppStartTest.await(() -> AppStartTest.shown(guard, v -> v.getId() == R.id.password) != null);
        EditText password = guard.findViewById(R.id.password);
        TextView error = guard.findViewById(R.id.error_text);

        // the soft keyboard up shrinks the window: the form's sign-in button shows, clear of the device lock button
        View content = guard.findViewById(android.R.id.content), signIn = guard.findViewById(R.id.email_sign_in_button), lock = guard.findViewById(R.id.login_type);
        // Bottom padding of half the content height halves the space left for the form; for
        // example, a 1600 px content view keeps 800 px. After that, the sign-in button must show.
        content.setPadding(0, 0, 0, content.getHeight() / 2);
        AppStartTest.await(signIn::isShown);
        Rect signInBounds = new Rect(), lockBounds = new Rect();
        signIn.getGlobalVisibleRect(signInBounds);
        // Passes when the lock button is hidden, wholly clipped, or shown without overlapping the
        // sign-in button's on-screen rectangle.
        assertFalse(lock.isShown() && lock.getGlobalVisibleRect(lockBounds) && Rect.intersects(signInBounds, lockBounds));
        // Removing the padding restores the full height, and the lock button must then show again.
        content.setPadding(0, 0, 0, 0);
        AppStartTest.await(lock::isShown);

        // typed, then sent with the keyboard's Done key (the sign-in button shows only with the soft keyboard up)
        password.requestFocus();
        password.setText("wrong-password");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The error arrives after the Done action returns, so the test waits until it is visible
        // and non-empty before comparing its exact wording.
        AppStartTest.await(() -> error.isShown() && error.getText().length() > 0);
        assertEquals("The password is incorrect.", error.getText().toString());

        password.setText(StandInServer.PASSWORD);
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // After the accepted password the guard finishes, and the screen beneath it must be
        // MainActivity showing the feed.
        AppStartTest.await(guard::isFinishing);
        Activity main = AppStartTest.back();
        assertEquals(MainActivity.class, main.getClass());
        AppStartTest.await(() -> AppStartTest.showsFeed(main));
    }
}
