package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The app's start as a person goes through it, with the stand-in server: launcher, bootstrap
 * ("tap to continue"), program list, login (email, password, keyboard Done), authorization with
 * its session-guard prompt, and MainActivity's feed tab with the stand-in's items. A launch after
 * that goes straight to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Called with each screen (name, root view) once it has settled; AppRun prints and saves them. */
    static BiConsumer<String, View> onScreen = (name, root) -> { };
    /** The newest content of the stand-in's program 101 (seed.json). */
    static final String NEWEST_TITLE = "Safety week starts Monday";
    private static ActivityController<? extends Activity> current;
    /** The screens under the current one, the nearest first. */
    private static final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();

    @Before
    public void startServer() throws Exception {
        begin();
    }

    @After
    public void stopServer() {
        end();
    }

    /** The end of a run: the screens shown go (with what they hold in memory), as with the process, and the stand-in server stops. */
    public static void end() {
        if (current != null) current.pause().stop().destroy();
        while (!below.isEmpty()) below.pop().destroy();
        current = null;
        StandInServer.stop();
    }

    @Test
    public void theFirstStartSignsInAndShowsTheFeed() {
        signInThroughTheScreens();
    }

    @Test
    public void aLaunchAfterSigningInGoesStraightToTheFeed() {
        signInThroughTheScreens();
        relaunch();
    }

    @Test
    public void thePrivacyDialogAnswersTheBootstrapScreenAfterATurn() {
        ActivityController<LoginBootStrapActivity> screen = Robolectric.buildActivity(LoginBootStrapActivity.class).setup();
        PrivacyPolicyDialogFragment.createFragment(screen.get(), false).show(screen.get().getSupportFragmentManager(), "privacyPolicyPicker");
        idle();
        screen.recreate();
        DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("privacyPolicyPicker");
        touch(((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // decline
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /** A new launch after the app was left: straight to MainActivity with its feed; returns MainActivity. */
    public static Activity relaunch() {
        Activity main = reopen();
        await(() -> showsFeed(main));
        onScreen.accept("relaunch-MainActivity", main.getWindow().getDecorView());
        return main;
    }

    /** The app left and launched again: MainActivity, whatever its feed then shows. */
    public static Activity reopen() {
        current.pause().stop().destroy();
        current = null;
        below.clear();
        launch();
        return next(MainActivity.class);
    }

    /**
     * A fresh start: no screen yet, the platform's part of the process start (Screens.device: the
     * manifest's content providers, the device's configuration), the stand-in server on 8089.
     */
    public static void begin() throws Exception {
        current = null;
        below.clear();
        Screens.device();
        StandInServer.start();
    }

    /** The whole flow from the launcher to MainActivity's feed, turning the session guard down; returns MainActivity. */
    public static Activity signInThroughTheScreens() {
        touch(guardOffer().getButton(DialogInterface.BUTTON_NEUTRAL));
        return mainScreen();
    }

    /** The flow from the launcher through the sign-in, up to the session-guard offer that follows it; returns the offer. */
    public static AlertDialog guardOffer() {
        launch();
        Activity bootstrap = next(LoginBootStrapActivity.class);
        await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        screen(bootstrap, "");
        touch(bootstrap.findViewById(R.id.tap_button));

        Activity programs = next(ProgramListActivity.class);
        RecyclerView list = programs.findViewById(R.id.program_list);
        await(() -> list.getChildCount() > 0);
        screen(programs, "");
        touch(list.getChildAt(0));
        return login();
    }

    /** The program's sign-in, from its assets' loading up to the session-guard offer that follows it; returns the offer. */
    public static AlertDialog login() {
        next(AssetsLoadingActivity.class);
        Activity login = next(LoginActivity.class);
        await(() -> shown(login, v -> v.getId() == R.id.password) != null);
        screen(login, "");
        EditText email = login.findViewById(R.id.email), password = login.findViewById(R.id.password);
        email.requestFocus();
        email.setText(StandInServer.EMAIL);
        password.requestFocus();
        password.setText(StandInServer.PASSWORD);
        idle();
        screen(login, "-filled");
        // the sign-in button shows only with the soft keyboard up (KeyboardObserver); its Done key submits
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);

        next(AuthorizationActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog guard = (AlertDialog) ShadowDialog.getLatestDialog();
        onScreen.accept("AuthorizationActivity-session-guard", guard.getWindow().getDecorView());
        return guard;
    }

    /** MainActivity, the next screen the app starts, once its feed shows the stand-in's items. */
    public static Activity mainScreen() {
        Activity main = next(MainActivity.class);
        await(() -> showsFeed(main));
        screen(main, "");
        return main;
    }

    /**
     * The person leaves the app (the screen shown stops, as on the home button) and comes back to
     * it after a while, long enough for the process lifecycle to report the app stopped
     * (lifecycle-process waits 700 ms after the last activity pauses).
     */
    public static void leaveAndComeBack() {
        current.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        current.restart().resume();
        idle();
    }

    /** Turns MainActivity to the bottom tab at this position with a tap, once its page has come to rest on the screen. */
    public static void tab(Activity main, int position) {
        touch(((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getViewAtPosition(position));
        ViewPager pager = main.findViewById(R.id.view_pager);
        await(() -> pager.getCurrentItem() == position && pager.getScrollX() == position * pager.getWidth());
    }

    /** The view on the screen that shows exactly this text, or null. */
    public static TextView showing(Activity activity, String text) {
        return (TextView) shown(activity, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The screen shown has finished: it goes, and the nearest screen under it that is left comes back. */
    public static Activity back() {
        assertTrue(current.get().getClass().getSimpleName() + " has not finished", current.get().isFinishing());
        current.pause().stop().destroy();
        while ((current = below.pop()).get().isFinishing()) current.destroy();
        current.restart().resume();
        idle();
        return current.get();
    }

    /**
     * The screen of another app that the shown one started for a result (the lock screen's
     * credential check) covers it a while, as on a device, then closes with this result.
     */
    public static void answer(int resultCode) {
        Intent other = shadowOf(current.get()).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start
        current.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        current.restart();
        shadowOf(current.get()).receiveResult(other, resultCode, null);
        current.resume();
        idle();
    }

    private static void screen(Activity activity, String suffix) {
        onScreen.accept(activity.getClass().getSimpleName() + suffix, activity.getWindow().getDecorView());
    }

    /** Starts the activity the manifest names for MAIN/LAUNCHER. */
    public static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        assertEquals(LauncherActivity.class.getName(), info.activityInfo.name);
        return start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Opens a link from outside the app (a mail, a browser): the activity the manifest names for it. */
    public static Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity in the manifest opens " + link, info);
        return start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Waits for the next activity the app starts, checks it is the expected one and brings it up. */
    public static Activity next(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return start(started[0]);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        if (current != null) {
            // the screen left behind: finished ones go away, the others stay in the back stack
            if (current.get().isFinishing()) current.pause().stop().destroy();
            else below.push(current.pause().stop());
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return current.get();
    }

    /** Runs the main looper while the app's background work (Volley, OkHttp, RxJava) completes. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out on " + current.get().getClass().getSimpleName() + " showing "
                    + texts(current.get().getWindow().getDecorView()), System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /**
     * 50 ms of the main looper, then a frame of the screen shown: the display draws it, which moves
     * what runs as it draws (a pager's or a list's smooth scroll). Robolectric draws no frames itself.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (current != null) current.get().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** The feed tab shows the stand-in's items, the newest one's card with its title. */
    public static boolean showsFeed(Activity main) {
        RecyclerView list = (RecyclerView) shown(main, v -> v.getId() == R.id.feed && v instanceof RecyclerView);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
        for (View v : views(list)) {
            if (v instanceof TextView && v.isShown() && NEWEST_TITLE.contentEquals(((TextView) v).getText())) return true;
        }
        return false;
    }

    /** The first view of the screen that matches and is on screen. */
    public static View shown(Activity activity, Predicate<View> match) {
        for (View v : views(activity.getWindow().getDecorView())) {
            if (onScreen(v) && match.test(v)) return v;
        }
        return null;
    }

    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The texts a screen shows. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root)) {
            TextView t = v instanceof TextView ? (TextView) v : null;
            CharSequence text = t == null ? "" : t.getTransformationMethod() == null ? t.getText()
                    : t.getTransformationMethod().getTransformation(t.getText(), t); // as drawn: dots for a password
            if (text.length() > 0 && onScreen(v)) out.add(text.toString());
        }
        return out;
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int c = 0; c < g.getChildCount(); c++) out.add(g.getChildAt(c));
            }
        }
        return out;
    }
}
