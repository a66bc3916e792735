/*
 * Drives a multi-community sign-in from start to finish in Robolectric, against StandInServer
 * running in multitenant mode for each test. The single test walks the screens in a fixed order:
 * the bootstrap screen, the email search, the community list, then the signIn helper, and after
 * the menu's switch, the list and signIn again. AppStartTest.next takes each screen as the next
 * activity started, and AppStartTest.await polls until a UI condition holds, so no step touches a
 * view before it is ready. The type and names helpers drive and read the views directly, without a
 * real keyboard.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A multi-community app (the stand-in's -Dstub.multitenant=true): the start finds the user's
 * communities by email, signs in to the one picked, and the menu's switch moves to the other.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCommunityTest {

    @Before
    public void startServer() throws Exception {
        // The property is set before AppStartTest.begin(), so multitenant mode is already in force
        // when the server starts.
        System.setProperty("stub.multitenant", "true");
        AppStartTest.begin();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // System properties are JVM-wide, so the property is cleared after the stop; otherwise
        // later test classes in the same JVM would inherit multitenant mode.
        System.clearProperty("stub.multitenant");
    }

    @Test
    public void theUserFindsTheirCommunitiesSignsInAndSwitches() {
        AppStartTest.launch();
        Activity bootstrap = AppStartTest.next(LoginBootStrapActivity.class);
        // The button is touched only once the progress bar is no longer VISIBLE (gone or
        // invisible), so the touch lands after the bootstrap has finished loading.
        AppStartTest.await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        touch(bootstrap.findViewById(R.id.tap_button));

        Activity find = AppStartTest.next(MultiTenantLoginActivity.class);
        AppStartTest.await(() -> AppStartTest.texts(find.getWindow().getDecorView()).contains("Find your community"));
        // Typing the email and pressing Done submits the search, and the community list is the
        // next activity expected.
        type(find.findViewById(R.id.email), StandInServer.EMAIL);

        Activity communities = AppStartTest.next(MultitenantProgamListActivity.class);
        RecyclerView list = communities.findViewById(R.id.program_list);
        // Waiting for exactly two rows keeps the names from being read before the adapter has
        // bound them.
        AppStartTest.await(() -> list.getChildCount() == 2);
        assertEquals(List.of("Weldatra Crew", "Weldatra Partners"), names(list));
        touch(list.getChildAt(0));
        // true: this is the device's first sign-in, so signIn waits for the guard dialog and
        // dismisses it.
        MainActivity crew = signIn(true);
        // Picking the first row, "Weldatra Crew", leaves program 101 as the current program.
        assertEquals("101", StateManager.getCurrentProgramId(crew));

        touch(Finger.menuRow(crew, "Switch program"));
        Activity others = AppStartTest.next(MultitenantProgamListActivity.class);
        RecyclerView other = others.findViewById(R.id.program_list);
        AppStartTest.await(() -> other.getChildCount() > 0);
        // After the switch, the list leaves out the community already signed in to, so only the
        // other one remains.
        assertEquals(List.of("Weldatra Partners"), names(other));
        touch(other.getChildAt(0));
        // false: the device has signed in before, so no dialog is awaited.
        MainActivity partners = signIn(false);
        assertEquals("102", StateManager.getCurrentProgramId(partners));
        // Card "2001" appearing shows that the feed now comes from the second community.
        AppStartTest.await(() -> Screens.card(partners.getWindow().getDecorView(), "2001") != null);
    }

    /** Types into the field and presses the keyboard's Done key (the screen's button shows only with the keyboard up). */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // Running the main looper between setText and the Done action lets text watchers react
        // before the editor action is handled.
        AppStartTest.idle();
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * The picked community's sign-in: its assets, the email (kept from discovery for the first) and
     * password; the first sign-in on the device offers the session guard ("No thanks").
     */
    private static MainActivity signIn(boolean firstOnDevice) {
        // Each community's sign-in passes through the assets screen before its login screen.
        AppStartTest.next(AssetsLoadingActivity.class);
        Activity login = AppStartTest.next(LoginActivity.class);
        // This waits until the password field is actually shown, since it may exist in the layout
        // before it is visible.
        AppStartTest.await(() -> AppStartTest.shown(login, v -> v.getId() == R.id.password) != null);
        EditText email = login.findViewById(R.id.email);
        // The field is filled only when empty, so an address already in it is left unchanged.
        if (email.getText().length() == 0) {
            email.requestFocus();
            email.setText(StandInServer.EMAIL);
        }
        // type presses Done on the password field, which submits the login and leads to the
        // authorization screen.
        type(login.findViewById(R.id.password), StandInServer.PASSWORD);
        AppStartTest.next(AuthorizationActivity.class);
        if (firstOnDevice) {
            // getLatestDialog is null until a dialog is created, so both the null check and
            // isShowing are needed before the button is touched.
            AppStartTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The cast to AlertDialog gives access to getButton; a dialog of any other type would
            // throw ClassCastException here.
            touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        }
        MainActivity main = (MainActivity) AppStartTest.next(MainActivity.class);
        // The feed being shown marks the sign-in as complete, and only then is the activity
        // returned.
        AppStartTest.await(() -> AppStartTest.shown(main, v -> v.getId() == R.id.feed) != null);
        return main;
    }

    /**
     * This reads each attached child's program_name text in order; only children currently laid
     * out are counted, so a list longer than the screen would give fewer names than the adapter
     * holds.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.program_name)).getText().toString());
        }
        return out;
    }
}
