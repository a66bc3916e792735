/*
 * Runs two sign-in paths from the launcher on a fixed phone-sized screen, each with the FreshStart
 * rule. The first picks the Partners program, chooses sign-in on the web, and uses the nested
 * Browser to stand in for the WebView's engine. Browser loads the page the activity set, submits
 * the form with a wrong and then a right password, and passes redirects to the app's WebViewClient
 * until one leads into the app. The second test changes the password from Settings, then signs out
 * and checks that the old password is refused and the new one accepted. The loginOf and type
 * helpers carry the screen steps both tests share.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.AppStartTest.await;
import static com.weldatra.advodroid.AppStartTest.idle;
import static com.weldatra.advodroid.AppStartTest.next;
import static com.weldatra.advodroid.AppStartTest.showing;
import static com.weldatra.advodroid.AppStartTest.shown;
import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * From the launcher: the sign-in through the program's web page (the stand-in's program 102 offers
 * it), and Settings' "Change password", whose new password is the one that signs in afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInPagesTest {
    /**
     * Must differ from StandInServer.PASSWORD, so that the refusal of the old password after the
     * change means something.
     */
    private static final String NEW_PASSWORD = "new-secret-7";

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void theWebPageSignsInWithTheSeededUserAfterRefusingAWrongPassword() throws Exception {
        AppStartTest.launch();
        Activity bootstrap = next(LoginBootStrapActivity.class);
        // The tap button is touched only after the bootstrap's progress bar is no longer VISIBLE.
        await(() -> bootstrap.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        touch(bootstrap.findViewById(R.id.tap_button));
        // The Partners program is picked because its login screen offers sign-in on the web.
        Activity login = loginOf("Weldatra Partners");
        await(() -> showing(login, "Sign in on the web") != null);
        touch(showing(login, "Sign in on the web"));

        // The constructor loads the activity's first page right away, so page holds the form
        // before submit is called.
        Browser browser = new Browser(next(WelcomeActivity.class).findViewById(R.id.webview));
        browser.submit(StandInServer.EMAIL, "not-my-password");
        // The page is passed as the assertion message, so a failure shows what the server
        // answered.
        assertTrue(browser.page, browser.page.contains("The email or password is incorrect."));
        // With the right pair, the redirects that open() follows lead to the app's authorization
        // screen.
        browser.submit(StandInServer.EMAIL, StandInServer.PASSWORD);

        next(AuthorizationActivity.class);
        Activity main = next(MainActivity.class);
        await(() -> showing(main, "Partner summit dates") != null);
        // The stored session type shows the sign-in went through the web page.
        assertEquals("sso", StateManager.getSessionType());
    }

    @Test
    public void theChangedPasswordSignsInAndTheOldOneNoMore() {
        Activity main = AppStartTest.signInThroughTheScreens();
        // Tab 3 holds the Settings and Sign out rows.
        AppStartTest.tab(main, 3);
        touch(showing(main, "Settings"));
        Activity settings = next(SCPreferencesFragmentActivity.class);
        touch(showing(settings, "Change password"));
        Activity form = next(AuthorizationActivity.class);
        // Waits for the new-password field, which marks the change-password form as shown.
        await(() -> shown(form, v -> v.getId() == R.id.update_password) != null);
        // A wrong current password is entered first to bring up the refusal message.
        type(form, R.id.password, "not-my-password");
        type(form, R.id.update_password, NEW_PASSWORD);
        touch(showing(form, "Update"));
        await(() -> showing(form, "The current password is incorrect.") != null);
        type(form, R.id.password, StandInServer.PASSWORD);
        touch(showing(form, "Update"));
        // The form finishing marks a successful update, after which its toast is checked.
        await(form::isFinishing);
        assertEquals(form.getString(R.string.password_update_success), ShadowToast.getTextOfLatestToast());

        // back to the app later, signing out from the menu and in again
        AppStartTest.launch();
        // The session survives the password change, so relaunching goes straight to the main
        // screen.
        Activity again = next(MainActivity.class);
        await(() -> AppStartTest.showsFeed(again));
        AppStartTest.tab(again, 3);
        touch(showing(again, "Sign out"));
        // The positive button confirms the sign-out, which returns the app to the launcher.
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(LauncherActivity.class);
        Activity login = loginOf("Weldatra Crew");
        await(() -> shown(login, v -> v.getId() == R.id.password) != null);
        type(login, R.id.email, StandInServer.EMAIL);
        // type only sets the text; the Done action on the next line submits the login.
        type(login, R.id.password, StandInServer.PASSWORD);
        ((EditText) login.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The old password is refused after the change.
        await(() -> showing(login, "The email or password is incorrect.") != null);
        type(login, R.id.password, NEW_PASSWORD);
        ((EditText) login.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        next(AuthorizationActivity.class);
        // The guard dialog appears again after this sign-in, and its neutral button declines it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        Activity signedIn = next(MainActivity.class);
        await(() -> AppStartTest.showsFeed(signedIn));
    }

    /** The program list the app opens next: this program picked, its sign-in screen. */
    private static Activity loginOf(String program) {
        Activity programs = next(ProgramListActivity.class);
        // Waits for the program's row text to appear before touching it.
        await(() -> showing(programs, program) != null);
        touch(showing(programs, program));
        // The assets screen comes between the program list and the login screen.
        next(AssetsLoadingActivity.class);
        return next(LoginActivity.class);
    }

    private static void type(Activity activity, int field, String text) {
        EditText editor = activity.findViewById(field);
        // The touch focuses the field first, as a finger would; unlike the submit paths, this
        // helper does not press Done.
        touch(editor);
        editor.setText(text);
        idle();
    }

    /**
     * The web engine's part, which Robolectric's WebView leaves out: it fetches the pages the
     * activity's WebView is given, keeps the answers' cookies in the app's CookieManager and hands
     * each new URL to the activity's WebViewClient as a browser does (a redirect to
     * shouldOverrideUrlLoading, each page that comes to show to onPageStarted).
     */
    private static final class Browser {
        private final WebView view;
        private final WebViewClient client;
        /**
         * url is the address of the page last shown, used to resolve relative form actions; page
         * is that page's body.
         */
        private String url, page;

        Browser(WebView view) throws IOException {
            this.view = view;
            // The client is the one the activity set on its WebView, and it is captured once.
            client = shadowOf(view).getWebViewClient();
            // The first request uses the URL and extra headers the activity loaded, with no form
            // body.
            open(shadowOf(view).getLastLoadedUrl(), null, shadowOf(view).getLastAdditionalHttpHeaders());
        }

        /** Posts the page's form with these values in its inputs' order, as its submit button does. */
        void submit(String... values) throws IOException {
            // Finds the first POST form; its action may be relative.
            Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\"").matcher(page);
            assertTrue(page, form.find());
            // Inputs are matched in document order, and each value takes the next input's name;
            // extra values fail the assertion.
            Matcher input = Pattern.compile("<input [^>]*name=\"([^\"]*)\"").matcher(page);
            StringBuilder body = new StringBuilder();
            for (String value : values) {
                assertTrue(page, input.find());
                // Pairs are joined with "&" only between them, with the values URL-encoded: inputs
                // n1 and n2 with values v1 and v2 give "n1=v1&n2=v2".
                body.append(body.length() > 0 ? "&" : "").append(input.group(1)).append('=')
                        .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
            open(URI.create(url).resolve(form.group(1)).toString(), body.toString(), Map.of());
        }

        private void open(String to, String form, Map<String, String> headers) throws IOException {
            HttpURLConnection http = (HttpURLConnection) new URL(to).openConnection();
            // Redirects are handled by hand, so each Location can be offered to the client before
            // it is followed.
            http.setInstanceFollowRedirects(false);
            headers.forEach(http::setRequestProperty);
            // Cookies from earlier answers for this URL are sent back, which carries the session
            // across pages.
            String cookies = CookieManager.getInstance().getCookie(to);
            if (cookies != null) http.setRequestProperty("Cookie", cookies);
            if (form != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and reads the status.
            int status = http.getResponseCode();
            // A Set-Cookie header is stored before any redirect is followed, so the next request
            // carries it.
            if (http.getHeaderField("Set-Cookie") != null) CookieManager.getInstance().setCookie(to, http.getHeaderField("Set-Cookie"));
            String location = http.getHeaderField("Location");
            // Any 3xx status with a Location header is a redirect; for 302, 302 / 100 gives 3.
            if (status / 100 == 3 && location != null) {
                // If the client takes the URL, the app handles it and nothing more is fetched;
                // otherwise it is followed as a GET with no extra headers.
                if (!client.shouldOverrideUrlLoading(view, location)) open(location, null, Map.of());
                return;
            }
            // url changes only for pages actually shown, not for redirects.
            url = to;
            // onPageStarted is called before the body is read, as when a page begins to load.
            client.onPageStarted(view, to, null);
            page = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Runs the main looper so any work the client's callback queued runs before the test
            // continues.
            idle();
        }
    }
}
