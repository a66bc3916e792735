package com.weldatra.advodroid.userprofile;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.USER;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static com.weldatra.advodroid.api.Waits.findText;
import static com.weldatra.advodroid.api.Waits.pause;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profiles: another member's as the server holds it, and the member's own, edited from its screen,
 * with a new picture that is cropped and then uploaded by the job queue.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    private String session;

    @Before
    public void signIn() throws Exception {
        Screens.device();
        StandInServer.start();
        session = SignedIn.member();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anotherMembersProfileShowsTheirDetailsAndChannels() {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.makeIntent(app(), "502")).setup().get();
        waitFor(() -> profile.findViewById(R.id.position_view) != null
                && "Communications".contentEquals(((TextView) profile.findViewById(R.id.position_view)).getText()));
        // The channels they follow.
        waitFor(() -> findText(profile.getWindow().getDecorView(), "News") != null);
    }

    @Test
    public void theOwnProfileIsEditedAndSaved() {
        UserProfileEditActivity edit = openEditor();

        EditText jobTitle = edit.findViewById(R.id.input_job_title);
        assertEquals("Field engineer", jobTitle.getText().toString());
        jobTitle.setText("Site lead");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        waitFor(edit::isFinishing);

        UserActionService users = new UserActionService(serviceInfo());
        ProfileDataResponse stored = call((l, e) -> users.getProfileInfo(session, USER, PROGRAM, l, e));
        assertEquals("Site lead", stored.getProfileData().get(0).getJobTitle());
    }

    @Test
    public void aPictureChosenForTheAvatarIsCroppedAndUploaded() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserProfileEditActivity edit = openEditor();
        edit.findViewById(R.id.add_photo).performClick();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, 0, 0);
        waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        File picture = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The picture goes through the square crop screen first.
        waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        Intent cropping = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CropFragmentActivity.class.getName(), cropping.getComponent().getClassName());
        CropFragmentActivity crop = Robolectric.buildActivity(CropFragmentActivity.class, cropping).setup().get();
        // Its action bar shows the done item (Robolectric builds no action bar menu by itself).
        RoboMenu menu = new RoboMenu(crop);
        crop.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        crop.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        waitFor(() -> crop.findViewById(R.id.crop_image_view) != null && crop.findViewById(R.id.crop_image_view).getVisibility() == View.VISIBLE);
        shadowOf(crop).clickMenuItem(R.id.crop_done_menu_item);
        waitFor(crop::isFinishing);
        shadowOf(edit).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        shadowOf(edit).clickMenuItem(R.id.action_save);
        UserActionService users = new UserActionService(serviceInfo());
        waitFor(() -> StandInServer.<ProfileDataResponse>call((l, e) -> users.getProfileInfo(session, USER, PROGRAM, l, e))
                .getProfileData().get(0).getUserAvatarInfo().getUrl().contains("/uploads/"));
    }

    /** The edit screen, opened from the member's own profile. */
    private static UserProfileEditActivity openEditor() {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, UserProfileActivity.makeIntent(app(), null)).setup().get();
        waitFor(() -> profile.findViewById(R.id.editprofile) != null && CacheManager.instance.getProfileData() != null);
        pause();
        profile.findViewById(R.id.editprofile).performClick();
        return Robolectric.buildActivity(UserProfileEditActivity.class, started(UserProfileEditActivity.class)).setup().get();
    }
}
