/*
 * Drives the app under Robolectric with native graphics on a 360x640 dp screen and records each
 * screen. print writes the screen's texts to standard output and draws its root view into a
 * numbered PNG. run hooks print into AppStartTest so every screen of the start flow is recorded,
 * then tour visits the main tabs, a feed article, a poll opened by deep link, the profile and
 * several activities built from intents. open and follow turn activities a tap started into real
 * ones, and settle lets work and animations run between steps.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A run of the app's start (AppStartTest's flow) with the stand-in server, then of the screens a member
 * reaches from the main screen and of the sign-in screens off the main path, for a person to look at:
 * each screen's shown texts go to the console and its picture to target/screens/NN-name.png.
 * Not a test: its name is outside surefire's default includes, so only -Dtest=AppRun runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /**
     * Shared by both test methods and never reset, so file numbers continue from one to the other
     * in the same JVM.
     */
    private static int count;

    @Test
    public void run() throws Exception {
        // Set before begin so that even the first screen of the start flow is recorded.
        AppStartTest.onScreen = AppRun::print;
        Screens.device(); // the process lifecycle that the profile cache observes
        AppStartTest.begin();
        try {
            AppStartTest.signInThroughTheScreens();
            AppStartTest.relaunch();
            tour();
        } finally {
            // Runs even on failure: the server is stopped and the hook reset to a no-op, so later
            // tests do not write screens.
            StandInServer.stop();
            AppStartTest.onScreen = (name, root) -> { };
        }
    }

    /** The sign-in screens off the main path: the password reset, and the community discovery of a multitenant app. */
    @Test
    public void signInScreens() throws Exception {
        AppStartTest.begin();
        try {
            AppStartTest.launch();
            Activity bootstrap = AppStartTest.next(LoginBootStrapActivity.class);
            // The bootstrap's button is clicked only after its progress bar is hidden.
            AppStartTest.await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
            bootstrap.findViewById(R.id.tap_button).performClick();
            RecyclerView list = AppStartTest.next(ProgramListActivity.class).findViewById(R.id.program_list);
            // Waits for rows to be bound, then picks the first program in the list.
            AppStartTest.await(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            AppStartTest.next(AssetsLoadingActivity.class);
            Activity login = AppStartTest.next(LoginActivity.class);
            // Waits for the forgot-password view before clicking it, then waits for the email
            // field of the reset form.
            AppStartTest.await(() -> AppStartTest.shown(login, v -> v.getId() == R.id.forgot_password) != null);
            AppStartTest.shown(login, v -> v.getId() == R.id.forgot_password).performClick();
            AppStartTest.await(() -> AppStartTest.shown(login, v -> v.getId() == R.id.email_editor) != null);
            print("LoginActivity-reset-password", login.getWindow().getDecorView());
            // The discovery screen is built directly from its intent rather than reached through
            // the flow.
            show(MultiTenantLoginActivity.class, MultiTenantLoginActivity.makeIntent(RuntimeEnvironment.getApplication(), "default", ""), "discovery");
        } finally {
            StandInServer.stop();
        }
    }

    /** The screens a member reaches from the main screen, each saved the same way. */
    private static void tour() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup().get();
        View root = main.getWindow().getDecorView();
        // Polls until the card with that id is on screen; the card is then recorded on its own and
        // opened.
        await("the feed card", () -> Screens.card(root, "1001") != null);
        print("feed-card", Screens.card(root, "1001"));
        open(Screens.card(root, "1001").findViewById(R.id.card_base), "article");
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);
        String[] tabs = {"feed", "assistant", "create", "menu"};
        // Starts at 1 because the feed tab is already current, so the loop records assistant,
        // create and menu.
        for (int i = 1; i < tabs.length; i++) {
            nav.setCurrentItem(i);
            settle();
            print("main-" + tabs[i], root);
        }
        // The deep link is started from the main screen; follow then builds whatever it led to and
        // records it as "poll".
        main.startActivity(DeeplinkHandler.createIntent(main, Uri.parse("sc://polls/p-1")));
        Activity poll = follow("poll");
        View pollRoot = poll.getWindow().getDecorView();
        open(Waits.findText(pollRoot, "Better"), null);
        // The list's parent is recorded so the picture shows the whole card, not just its options.
        print("poll-card-picked", (View) pollRoot.findViewById(R.id.dataList).getParent());
        open(pollRoot.findViewById(R.id.submit_button), null);
        print("poll-card-answered", (View) pollRoot.findViewById(R.id.dataList).getParent());
        // Index 3 is the menu tab, where the Profile entry is found.
        nav.setCurrentItem(3);
        settle();
        open(Waits.findText(root, "Profile"), "profile");
        show(ContentListActivity.class, ContentListActivity.makeIntent(app, null, null, ContentListType.SEARCH_VIEW_ALL, "safety",
                StandInServer.USER, "v2/search?query=safety"), "search-list");
        show(ExploreActivity.class, new Intent(app, ExploreActivity.class), "explore");
        show(ChannelFeedActivity.class, ChannelFeedActivity.makeIntent(app, "13", StandInServer.USER), "channel");
        show(SubmitContentActivity.class, new Intent(app, SubmitContentActivity.class)
                .putExtra("submit_content_type", SubmitContentType.NOTE), "submit-note");
        show(SubmitContentActivity.class, new Intent(app, SubmitContentActivity.class)
                .putExtra("submit_content_type", SubmitContentType.ARTICLE), "submit-article");
        show(DeviceSessionGuardActivity.class, new Intent(app, DeviceSessionGuardActivity.class), "session-guard");
    }

    /** Taps the view (or the row it is in) and brings up each screen the app starts from it; saves the last. */
    private static Activity open(View view, String name) throws InterruptedException {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Drains the queue of started activities first, so follow builds only those started by
        // this tap; the loop body is empty because each poll removes one entry.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The tap goes to the nearest clickable ancestor found above, such as the row that holds a
        // text.
        Screens.tap(view);
        return follow(name);
    }

    /** Brings up each screen the app has started, in turn; saves the last. */
    private static Activity follow(String name) throws InterruptedException {
        settle();
        Activity last = null;
        // Each started intent is built into a real activity and set up, with a settle after it, so
        // activities that one starts join the queue and are built too; the loop ends when none are
        // pending.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; settle()) {
            try {
                // The class is looked up from the intent's component name, which has to name an
                // Activity subclass.
                last = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        // With a null name the screens are built but not recorded.
        if (name != null) print(name, last.getWindow().getDecorView());
        return last;
    }

    private static void show(Class<? extends Activity> type, Intent intent, String name) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(name, activity.getWindow().getDecorView());
    }

    /** Two seconds of the app's work and animations. */
    private static void settle() throws InterruptedException {
        // 40 rounds of a 50 ms sleep plus Screens.idle make up the two seconds.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Screens.idle();
        }
    }

    private static void print(String name, View root) {
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter is bumped first, so the first file is 01-name.png; numbers past 99 simply
        // take a third digit.
        String file = String.format("%02d-%s.png", ++count, name);
        System.out.println("== " + file);
        // Newlines become spaces so each text stays on one console line under the file name.
        AppStartTest.texts(root).forEach(text -> System.out.println("   " + text.replace('\n', ' ')));
        save(root, new File(dir, file));
    }

    private static void save(View root, File file) {
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
