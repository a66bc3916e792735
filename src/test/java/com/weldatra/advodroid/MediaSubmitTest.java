/*
 * Drives the create tab's image and video submissions through the real screens, building each
 * child activity from the intent its parent started and handing its result back with
 * receiveResult. pickTwoPictures fills the media store and picks both pictures on the picker
 * sheet. crop accepts the crop screen. post chooses the Crew life channel, posts, and polls the
 * submission summary until the item is pending. One test recreates the preview during a crop to
 * check which picture the result replaces, and one checks that a sticker page that fails reaches
 * the load listener.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.weldatra.advodroid.api.Gallery;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.SilentVideo;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;
import com.weldatra.advodroid.mediaPicker.stickers.SelectStickerActivity;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;
import com.weldatra.advodroid.mediaPicker.stickers.paging.ItemsLoadListener;
import com.weldatra.advodroid.mediaPicker.stickers.paging.StickersLoadingManager;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.crop.CropFragment;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.stickers.StickersHandler;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The create tab's image and video paths, with pictures and a video in the device's media store:
 * two pictures picked, one cropped and given a sticker, posted; a video picked on the sheet, trimmed, posted. Each is
 * read back in the create tab's count of submitted items.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSubmitTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void twoPicturesOneCroppedWithAStickerArePosted() throws Exception {
        FragmentActivity submit = pickTwoPictures();

        // A started activity is only recorded, so each child screen is built from its recorded
        // intent and its result is fed back to its parent by hand.
        Intent preview = Waits.started(SelectedPreviewActivity.class);
        Activity selected = Robolectric.buildActivity(SelectedPreviewActivity.class, preview).setup().get();
        touch(Waits.findText(selected.getWindow().getDecorView(), "Crop"));
        crop(selected);
        touch(Waits.findText(selected.getWindow().getDecorView(), "Stickers")); // on the cropped picture
        Intent sticking = Waits.started(SelectStickerActivity.class);
        Activity stickers = Robolectric.buildActivity(SelectStickerActivity.class, sticking).setup().get();
        RecyclerView list = stickers.findViewById(R.id.stickers_recycler_view);
        AppStartTest.await(() -> list.getChildCount() == 2); // the stand-in's two stickers
        // The second sticker is chosen; the progress view must be gone before Done is touched.
        touch(list.getChildAt(1));
        AppStartTest.await(() -> stickers.findViewById(R.id.stickers_progress).getVisibility() == View.GONE);
        touch(Waits.findText(stickers.getWindow().getDecorView(), "Done"));
        // The sticker screen's result goes to the preview, then the preview's result to the form,
        // in that order, since each parent sees its child's result only through these calls.
        shadowOf(selected).receiveResult(sticking, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());
        touch(Waits.findText(selected.getWindow().getDecorView(), "Done"));
        shadowOf(submit).receiveResult(preview, shadowOf(selected).getResultCode(), shadowOf(selected).getResultIntent());

        Feed sent = post(submit);
        assertEquals(SubmitContentType.IMAGE, sent.getAttributes().getContentType());
        // Two image URLs are kept; the first, the cropped picture with the sticker, must carry
        // -sticker_ in its name.
        assertEquals(2, sent.getAttributes().getBackgroundImageUrls().size());
        assertTrue(sent.getAttributes().getBackgroundImageUrls().get(0).getUrl().contains("-sticker_"));
    }

    @Test
    public void theSecondPictureCroppedWhileThePreviewIsRecreatedIsTheOneReplaced() throws Exception {
        pickTwoPictures();

        // The preview is kept as a controller so it can be recreated later.
        ActivityController<SelectedPreviewActivity> selected = Robolectric.buildActivity(SelectedPreviewActivity.class,
                Waits.started(SelectedPreviewActivity.class)).setup();
        ((RecyclerView) Screens.shown(selected.get().getWindow().getDecorView(), v -> v instanceof RecyclerView).get(0)).scrollToPosition(1);
        touch(Waits.findText(selected.get().getWindow().getDecorView(), "Crop")); // on the second picture
        Intent cropping = Waits.started(CropFragmentActivity.class);
        Activity crop = Robolectric.buildActivity(CropFragmentActivity.class, cropping).setup().get();
        AppStartTest.await(() -> crop.findViewById(R.id.crop_done_menu_item) != null && crop.findViewById(R.id.crop_done_menu_item).isEnabled());
        touch(crop.findViewById(R.id.crop_done_menu_item));
        AppStartTest.await(crop::isFinishing);
        selected.recreate(); // as when the process was killed behind the crop screen
        // The crop result goes to the recreated instance; the assertions below require it to
        // replace the second Uri and leave the first.
        shadowOf(selected.get()).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        touch(Waits.findText(selected.get().getWindow().getDecorView(), "Done"));

        // The cropped Uri is read from the crop's result and the chosen list from the preview's
        // result, under the keys CropFragment and MediaSelectionFragment declare.
        Uri cropped = shadowOf(crop).getResultIntent().getParcelableExtra(CropFragment.CROPPED_URI_KEY);
        List<Uri> chosen = shadowOf(selected.get()).getResultIntent().getParcelableArrayListExtra(MediaSelectionFragment.EXTRA_RESULT_SELECTION);
        assertNotEquals(cropped, chosen.get(0));
        assertEquals(cropped, chosen.get(1));
    }

    @Test
    @Config(shadows = SilentVideo.class)
    public void aTrimmedVideoIsPosted() throws Exception {
        // A 30 000 ms video in the media store; SilentVideo is installed as a shadow for this test
        // only.
        Gallery.device().video("launch.mp4", 30_000);
        Activity submit = form("Video");
        touch(AppStartTest.showing(submit, "Change video")); // on the open sheet's backdrop: the sheet goes
        touch(AppStartTest.showing(submit, "Change video"));
        touch(((ViewGroup) AppStartTest.shown(submit, v -> v instanceof GridView)).getChildAt(2)); // camera, files, the video

        Intent trim = Waits.started(CropFragmentActivity.class);
        Activity trimmer = Robolectric.buildActivity(CropFragmentActivity.class, trim).setup().get();
        // The second seek bar is the trim's end: a touch at its middle on the 30 000 ms video puts
        // the end at 15 000 ms, shown as the range 0:00 - 0:15.
        touch(Screens.shown(trimmer.getWindow().getDecorView(), v -> v instanceof SeekBar).get(1)); // the end, at the middle
        assertTrue(AppStartTest.showing(trimmer, "0:00 - 0:15") != null);
        touch(Waits.findText(trimmer.getWindow().getDecorView(), "Save"));
        AppStartTest.await(trimmer::isFinishing);
        shadowOf(submit).receiveResult(trim, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());

        Feed sent = post(submit);
        assertEquals(SubmitContentType.VIDEO, sent.getAttributes().getContentType());
        // The URL is also the failure message, so a mismatch shows what the server stored; it must
        // lie under /uploads/videos/ and carry -trimmed_.
        assertTrue(sent.getAttributes().getVideo().getUrl(), sent.getAttributes().getVideo().getUrl().contains("/uploads/videos/") && sent.getAttributes().getVideo().getUrl().contains("-trimmed_"));
    }

    @Test
    public void aStickerPageThatCannotBeFetchedIsReportedToTheListener() {
        SignedIn.member();
        // Stopping the server after the sign-in makes the sticker page request fail.
        StandInServer.stop();
        String[] error = new String[1];
        // The manager is built by hand on an in-memory Room database with no screen; only
        // onLoadError records anything.
        new StickersLoadingManager(new StickersHandler(new SubmitContentService(StandInServer.serviceInfo()),
                Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDataBase.class).build()),
                new ItemsLoadListener<PagedList<StickerModel>>() {
                    public void onItemsLoaded(PagedList<StickerModel> item) { }
                    public void onLoadError(String errorMessage) { error[0] = errorMessage; }
                    public void displayProgress() { }
                });
        // Nothing but the constructor runs, so the error the listener receives comes from the load
        // it starts.
        Screens.await("the listener told of the error", () -> error[0] != null);
    }

    /** Opens the image form with two pictures in the media store, picks both and goes on to the preview. */
    private static FragmentActivity pickTwoPictures() throws Exception {
        Gallery gallery = Gallery.device();
        gallery.picture("dock.jpg", Color.BLUE);
        gallery.picture("crane.jpg", Color.RED);
        FragmentActivity submit = form("Image");
        // The picker sheet is a DialogFragment added to the form; the await scans the fragments
        // until one appears.
        DialogFragment[] sheet = new DialogFragment[1];
        AppStartTest.await(() -> {
            for (Fragment f : submit.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) sheet[0] = (DialogFragment) f;
            return sheet[0] != null;
        });
        // The sheet's views live in its dialog's window, not the activity's, so the grid is looked
        // up there, by the picker module's own R.
        View picker = sheet[0].getDialog().getWindow().getDecorView();
        RecyclerView grid = picker.findViewById(com.weldatra.advodroid.mediaPicker.R.id.recyclerview);
        // Two cells, one for each picture added above.
        AppStartTest.await(() -> grid.getChildCount() == 2);
        touch(grid.getChildAt(0));
        touch(grid.getChildAt(1));
        touch(picker.findViewById(com.weldatra.advodroid.mediaPicker.R.id.button_next));
        return submit;
    }

    /** With storage access granted, the create tab's button of this type opens the form. */
    private static FragmentActivity form(String type) {
        // Storage access is granted before signing in, so it is already held when the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppStartTest.signInThroughTheScreens();
        AppStartTest.tab(main, 2);
        // The label found by its text sits beside the button: its parent holds the
        // submission_type_btn that opens the form.
        touch(((View) AppStartTest.showing(main, type).getParent()).findViewById(R.id.submission_type_btn));
        return (FragmentActivity) AppStartTest.next(SubmitContentActivity.class);
    }

    /** The crop screen that `from` started: Done touched as it opens, its result handed back to `from`. */
    public static void crop(Activity from) {
        Intent cropping = Waits.started(CropFragmentActivity.class);
        Activity crop = Robolectric.buildActivity(CropFragmentActivity.class, cropping).setup().get();
        // Done is awaited until it exists and is enabled, and only then touched.
        AppStartTest.await(() -> crop.findViewById(R.id.crop_done_menu_item) != null && crop.findViewById(R.id.crop_done_menu_item).isEnabled());
        touch(crop.findViewById(R.id.crop_done_menu_item));
        AppStartTest.await(crop::isFinishing);
        shadowOf(from).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Posts the form to Crew life; the create tab counts the item as submitted; returns it as the server holds it. */
    static Feed post(Activity submit) {
        // The channel is chosen and its result handed back to the form before Post is touched.
        touch(submit.findViewById(R.id.content_channels));
        Intent pick = Waits.started(ChannelsSelectionActivity.class);
        Activity channels = Robolectric.buildActivity(ChannelsSelectionActivity.class, pick).setup().get();
        RecyclerView list = channels.findViewById(R.id.channels_list);
        AppStartTest.await(() -> list.getChildCount() > 0);
        touch(Waits.findText(list, "Crew life"));
        touch(channels.findViewById(R.id.done_button));
        shadowOf(submit).receiveResult(pick, shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
        touch(submit.findViewById(R.id.content_post));

        ContentService contents = new ContentService(StandInServer.serviceInfo());
        SubmitSummaryResponse[] summary = new SubmitSummaryResponse[1];
        // Each poll is a fresh server call with the form's session; the last response is kept in
        // summary so its pending item can be returned.
        AppStartTest.await(() -> !(summary[0] = StandInServer.call((l, e) -> contents.getUserSubmissionSummary(
                StateManager.getSessionId(submit), StandInServer.PROGRAM, l, e))).getPending().isEmpty());
        // Back on the main screen, the create tab must show the count 1.
        Activity main = AppStartTest.back();
        AppStartTest.await(() -> AppStartTest.showing(main, "1") != null);
        // With the count at 1, the first pending item is the one just posted.
        return summary[0].getPending().get(0);
    }
}
