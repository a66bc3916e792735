/*
 * Drives the app through its screens on Robolectric after signing in with AppStartTest. The
 * member's own profile is opened from the menu, and its edit form is checked, changed and saved.
 * Its recent activity links to the full list, a gallery picture is cropped and uploaded as the
 * avatar, and another member's profile opens from a link. Server data is read and written through
 * StandInServer with the app's own services. Each check polls with AppStartTest.await because
 * screens fill in after they open.
 */
package com.weldatra.advodroid.userprofile;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.MediaSubmitTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.Gallery;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profiles: the member's own, opened from the menu, with its edit form; another member's as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Before
    public void start() throws Exception {
        // begin runs before every test and end runs after it, pairing each test's setup with its
        // teardown.
        AppStartTest.begin();
    }

    @After
    public void stopServer() {
        AppStartTest.end();
    }

    @Test
    public void theOwnProfileFromTheMenuIsEditedAndSavedWithItsToolbarButton() {
        Activity profile = ownProfile(AppStartTest.signInThroughTheScreens());

        touch(profile.findViewById(R.id.editprofile));
        Activity edit = AppStartTest.next(UserProfileEditActivity.class);
        // The edit form fills from the server after it opens, so the first name is awaited before
        // the other fields are read directly.
        AppStartTest.await(() -> "Ada".equals(text(edit, R.id.input_first_name)));
        assertEquals("Lovelace", text(edit, R.id.input_last_name));
        assertEquals("user@example.com", text(edit, R.id.input_email));
        assertEquals("Field engineer", text(edit, R.id.input_job_title));
        EditText job = edit.findViewById(R.id.input_job_title);
        // Focus moves to the field before its text changes, as it would when a user types.
        job.requestFocus();
        job.setText("Site lead");
        touch(edit.findViewById(R.id.action_save));
        // Saving finishes the edit screen, and back must then return the same profile instance.
        // That profile is awaited until it shows the new job title.
        AppStartTest.await(edit::isFinishing);
        assertEquals(profile, AppStartTest.back());
        AppStartTest.await(() -> AppStartTest.showing(profile, "Site lead") != null);
    }

    @Test
    public void theOwnProfileShowsItsRecentActivityWhoseSeeAllOpensTheWholeList() {
        Activity main = AppStartTest.signInThroughTheScreens();
        aNoteSentEarlier();
        Activity profile = ownProfile(main);
        RecyclerView cards = profile.findViewById(R.id.userdata);
        AppStartTest.await(() -> {
            if (AppStartTest.showing(profile, "Recent activity") != null) return true;
            // Cards far down the list are laid out only once they are scrolled into view, so each
            // poll that misses the heading scrolls half the list's height further.
            cards.scrollBy(0, cards.getHeight() / 2); // a finger's swipe up the list
            return false;
        });
        // The see-all link is looked up inside the heading's own parent, so the link touched is
        // the one beside "Recent activity".
        TextView seeAll = ((View) AppStartTest.showing(profile, "Recent activity").getParent()).findViewById(R.id.seeall);
        touch(seeAll);
        Activity list = AppStartTest.next(ContentListActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(list, "Coffee machine fixed") != null);
    }

    /** The camera badge's gallery pick, cropped square (the crop's 1:1 window as it opens) and saved. */
    @Test
    public void aGalleryPictureCroppedSquareReachesTheServerAsTheSquareAvatar() throws Exception {
        // The picture is 640 by 480, so a square avatar can only come from the crop.
        Uri picture = Gallery.device().picture("dock.jpg", Color.BLUE); // 640x480
        // Storage write permission is granted up front so the photo flow goes on without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(ownProfile(AppStartTest.signInThroughTheScreens()).findViewById(R.id.editprofile));
        Activity edit = AppStartTest.next(UserProfileEditActivity.class);
        touch(edit.findViewById(R.id.add_photo)); // the camera badge
        AppStartTest.await(() -> ShadowDialog.getLatestDialog() != null);
        touch(Waits.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose existing photo"));
        // A one-element array lets the lambda hand out the captured intent. Any intent started for
        // a result that is not ACTION_GET_CONTENT is taken off the queue and passed over.
        Intent[] gallery = new Intent[1]; // the device's picture picker, started for a result
        AppStartTest.await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_GET_CONTENT.equals((gallery[0] = started.intent).getAction());
        });
        // The picture's URI is returned as the picker's result, and the edit screen then hands it
        // on to the crop.
        shadowOf(edit).receiveResult(gallery[0], Activity.RESULT_OK, new Intent().setData(picture));
        MediaSubmitTest.crop(edit);
        touch(edit.findViewById(R.id.action_save));
        UserActionService profiles = new UserActionService(StandInServer.serviceInfo());
        String[] url = new String[1];
        // Polls the server's profile until the avatar URL points under /uploads/avatars/, and only
        // then counts the upload as arrived.
        AppStartTest.await(() -> (url[0] = StandInServer.<ProfileDataResponse>call((l, e) -> profiles.getProfileInfo(StateManager.getSessionId(edit),
                StandInServer.USER, StandInServer.PROGRAM, l, e)).getProfileData().get(0).getUserAvatarInfo().getUrl()).contains("/uploads/avatars/"));
        try (InputStream in = new URL(url[0]).openStream()) {
            Bitmap avatar = BitmapFactory.decodeStream(in);
            // The failure message shows the size as width x height, for example 640x480 if the
            // crop had not taken place.
            assertEquals(avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth(), avatar.getHeight());
        }
    }

    /** The member's own profile, opened from the menu tab, with their name and job title. */
    private static Activity ownProfile(Activity main) {
        // Tab index 3 is the menu tab that holds the Profile entry.
        AppStartTest.tab(main, 3);
        touch(AppStartTest.showing(main, "Profile"));
        Activity profile = AppStartTest.next(UserProfileActivity.class);
        // Waits until both the name and the job title show, so callers always receive a loaded
        // profile.
        AppStartTest.await(() -> AppStartTest.showing(profile, "Ada Lovelace") != null && AppStartTest.showing(profile, "Field engineer") != null);
        return profile;
    }

    @Test
    public void anotherMembersProfileFromALinkShowsTheirDetailsAndChannels() {
        AppStartTest.signInThroughTheScreens();
        // The link names profile 502 in program 101, and the app dispatches it to
        // UserProfileActivity.
        AppStartTest.open("sc://profile/502?program=101");
        Activity profile = AppStartTest.next(UserProfileActivity.class);
        AppStartTest.await(() -> AppStartTest.showing(profile, "Communications") != null);
        // The channels they follow.
        AppStartTest.await(() -> AppStartTest.showing(profile, "News") != null);
    }

    /** A note the member sent earlier (through the app's submit service), waiting for review. */
    private static void aNoteSentEarlier() {
        // The note's text is what the full list opened by see-all is later awaited to show.
        SubmitContentModel note = new SubmitContentModel(List.of("13"), SubmitContentType.NOTE, "", "Coffee machine fixed",
                null, null, null, "#4a93c6", false, false, true, null);
        // call returns the service's response, so the note is on the server before the profile
        // opens.
        StandInServer.<NetworkResponse>call((l, e) -> new SubmitContentService(StandInServer.serviceInfo()).submitContent(new ConfigurationReader(), note, l, e));
    }

    private static String text(Activity activity, int id) {
        // Reads a field's current text. The id must name an EditText, or the cast fails.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
