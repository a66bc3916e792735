/*
 * Runs the sign-in flows that start from mailed or invite links against StubServer, which gives
 * the last link it mailed to an address. crewSignIn reaches the program's sign-in screen from the
 * launcher; type waits for a field, touches and fills it; register fills the sign-up form and
 * submits it with the keyboard's done action; guardDeclined turns down the offer shown after
 * signing in and returns the main screen. The reset test also opens the same link twice to check
 * it works only once.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.AppStartTest.await;
import static com.weldatra.advodroid.AppStartTest.idle;
import static com.weldatra.advodroid.AppStartTest.next;
import static com.weldatra.advodroid.AppStartTest.showing;
import static com.weldatra.advodroid.AppStartTest.shown;
import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The links a member gets from outside the app: the emailed password reset and email
 * confirmation (from the launcher's sign-in screen, the mail the stand-in sends opened as a link)
 * and an invite link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MailLinksTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void theResetLinkSetsTheNewPasswordAndSignsIn() {
        Activity login = crewSignIn();
        touch(showing(login, "Forgot your password?"));
        type(login, R.id.email_editor, StandInServer.EMAIL);
        touch(showing(login, "Send link"));
        await(() -> showing(login, "Check your email") != null);

        // The reset mail's link is fetched from StubServer and opened as a tapped link would be.
        AppStartTest.open(StubServer.lastLink(StandInServer.EMAIL));
        Activity form = next(AuthorizationActivity.class);
        await(() -> showing(form, "Choose a new password") != null);
        // Saving with no password entered must show the invalid-input message first.
        touch(showing(form, "Save"));
        await(() -> showing(form, form.getString(R.string.invalid_input)) != null);
        type(form, R.id.password, "brand-new-9");
        touch(showing(form, "Save"));
        guardDeclined();

        // the link is spent
        AppStartTest.open(StubServer.lastLink(StandInServer.EMAIL));
        // The spent link still starts AuthorizationActivity, which finishes itself with a toast
        // that the link expired.
        Activity again = next(AuthorizationActivity.class);
        await(again::isFinishing);
        assertEquals("This link has expired.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConfirmationLinkOfANewMemberOpensTheFeed() {
        Activity login = crewSignIn();
        touch(showing(login, "Create an account"));
        // The member's existing address is refused first; a new address then reaches the
        // confirm-email screen.
        register(login, StandInServer.EMAIL);
        await(() -> showing(login, "This email is taken.") != null);
        register(login, "new.member@example.com");
        await(() -> showing(login, "Confirm your email") != null);

        // The confirmation link signs the new member in and, past the same offer, opens the feed.
        AppStartTest.open(StubServer.lastLink("new.member@example.com"));
        next(AuthorizationActivity.class);
        guardDeclined();
    }

    @Test
    public void anInviteLinkOpensItsProgramsSignIn() {
        // invite-999 is refused and the flow ends on the program list with an invalid-invitation
        // toast; invite-102 then leads to its program's sign-in screen.
        AppStartTest.open(StubServer.baseUrl() + "/invites/invite-999");
        Activity bootstrap = next(LoginBootStrapActivity.class);
        // The tap button is touched only once the progress bar no longer shows.
        await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        touch(bootstrap.findViewById(R.id.tap_button));
        next(DeeplinkHandler.class);
        next(AuthorizationActivity.class);
        next(ProgramListActivity.class);
        assertEquals("This invitation is not valid.", ShadowToast.getTextOfLatestToast());

        AppStartTest.open(StubServer.baseUrl() + "/invites/invite-102");
        next(AuthorizationActivity.class);
        next(AssetsLoadingActivity.class);
        Activity login = next(LoginActivity.class);
        await(() -> showing(login, "Sign in on the web") != null);
    }

    private static void register(Activity login, String email) {
        type(login, R.id.email, email);
        type(login, R.id.password, "first-pass-1");
        ((EditText) login.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Launcher, bootstrap, the program list's "Weldatra Crew": its sign-in screen. */
    private static Activity crewSignIn() {
        AppStartTest.launch();
        Activity bootstrap = next(LoginBootStrapActivity.class);
        await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        touch(bootstrap.findViewById(R.id.tap_button));
        Activity programs = next(ProgramListActivity.class);
        await(() -> showing(programs, "Weldatra Crew") != null);
        touch(showing(programs, "Weldatra Crew"));
        next(AssetsLoadingActivity.class);
        Activity login = next(LoginActivity.class);
        await(() -> shown(login, v -> v.getId() == R.id.password) != null);
        return login;
    }

    /** The session-guard offer after a sign-in turned down: the feed. */
    private static Activity guardDeclined() {
        // The dialog must exist and be on screen before its neutral button is touched.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        return AppStartTest.mainScreen();
    }

    private static void type(Activity activity, int field, String text) {
        // The field is awaited before the cast, since the form may still be laying out; the touch
        // focuses it as a finger would, and idle lets the main looper run what the change queued.
        await(() -> shown(activity, v -> v.getId() == field) != null);
        EditText editor = (EditText) shown(activity, v -> v.getId() == field);
        touch(editor);
        editor.setText(text);
        idle();
    }
}
