/*
 * Drives SubmitContentActivity under Robolectric against the StandInServer. The form is opened
 * from the create tab, from an intent naming a content type, and from ACTION_SEND shares of text
 * holding a link. Posting a form with no channel opens ChannelsSelectionActivity, and pickChannel
 * completes that round trip by handing the chosen channel back as an activity result. awaitPending
 * then polls the server's submission summary, with the stored session, until the post shows as
 * pending. Other tests recreate the form and its publish settings sheet, and check that a share
 * while signed out is kept in CacheManager.
 */
package com.weldatra.advodroid.submitcontent;

import static com.weldatra.advodroid.api.Screens.touch;
import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.AppStartTest;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Submitting from the create tab and from other apps' share sheets, as a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class SubmitContentActivityTest {

    /**
     * Set only by tests that read the pending submission back, since awaitPending sends it.
     */
    private String session;

    @Before
    public void start() throws Exception {
        AppStartTest.begin();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void sendToInTheNoteFormFromTheCreateTabListsTheProgramsChannels() {
        Activity main = AppStartTest.signInThroughTheScreens();
        AppStartTest.tab(main, 2);
        // The "Note" entry's button is found in the label's parent, the row holding both.
        touch(((View) AppStartTest.showing(main, "Note").getParent()).findViewById(R.id.submission_type_btn));
        Activity form = AppStartTest.next(SubmitContentActivity.class);
        touch(form.findViewById(R.id.content_channels));
        Activity channels = AppStartTest.next(ChannelsSelectionActivity.class);
        // the program's channels that take submissions, its home channel (News) left out
        AppStartTest.await(() -> AppStartTest.showing(channels, "Crew life") != null);
    }

    @Test
    public void aNoteIsPostedToTheChannelPickedOnTheSelectionScreen() {
        session = SignedIn.member();
        Intent create = new Intent(StandInServer.app(), SubmitContentActivity.class)
                .putExtra("submit_content_type", SubmitContentType.NOTE);
        // The "submit_content_type" extra opens the form straight on a note, without going through
        // the create tab.
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, create).setup().get();
        ((SubmissionMediaView) submit.findViewById(R.id.submit_preview)).getDescription().setText("Coffee machine fixed");

        pickChannel(submit, "Crew life");

        submit.findViewById(R.id.content_post).performClick();
        // This second post sends the note and closes the form at once; the server sees the note
        // only later.
        assertTrue(submit.isFinishing());
        Feed sent = awaitPending();
        assertEquals("Coffee machine fixed", sent.getAttributes().getDescription());
        assertEquals(SubmitContentType.NOTE, sent.getAttributes().getContentType());
        // "Crew life" is channel "13", the id pickChannel waits to find in the cache.
        assertEquals("13", sent.getContentChannelIds().get(0));
    }

    @Test
    public void aLinkSharedFromAnotherAppIsPreviewedAndPosted() {
        session = SignedIn.member();
        // The shared text has words before the link, and the form picks the link out of it.
        Intent share = new Intent(Intent.ACTION_SEND).setClass(StandInServer.app(), SubmitContentActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: http://127.0.0.1:8089/pages/story");
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, share).setup().get();
        SubmissionMediaView preview = submit.findViewById(R.id.submit_preview);
        // The preview title is filled only after the link's page is fetched, so it is polled.
        waitFor(() -> preview.getTitle().getText().length() > 0);
        assertEquals("A page on 127.0.0.1:8089", preview.getTitle().getText().toString());

        pickChannel(submit, "Crew life");
        submit.findViewById(R.id.content_post).performClick();
        Feed sent = awaitPending();
        assertEquals(SubmitContentType.LINK, sent.getAttributes().getContentType());
        assertEquals("A page on 127.0.0.1:8089", sent.getAttributes().getTitle());
    }

    @Test
    public void aLinkSharedIntoTheOpenFormIsStillPreviewedAfterTheScreenTurns() {
        SignedIn.member();
        ActivityController<SubmitContentActivity> form = Robolectric.buildActivity(SubmitContentActivity.class,
                new Intent(StandInServer.app(), SubmitContentActivity.class).putExtra("submit_content_type", SubmitContentType.NOTE)).setup();
        // newIntent delivers the share to a form that is already open on a note.
        form.newIntent(new Intent(Intent.ACTION_SEND).setClass(StandInServer.app(), SubmitContentActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: http://127.0.0.1:8089/pages/story"));

        // a turn relaunches the screen with the intent the activity holds; the controller's recreate keeps its first one
        form.pause().stop().destroy();
        // The new form gets only this intent, so the preview appears only if the form kept the
        // shared intent as its own.
        SubmitContentActivity turned = Robolectric.buildActivity(SubmitContentActivity.class, form.get().getIntent()).setup().get();
        SubmissionMediaView preview = turned.findViewById(R.id.submit_preview);
        waitFor(() -> preview.getTitle().getText().length() > 0);
        assertEquals("A page on 127.0.0.1:8089", preview.getTitle().getText().toString());
    }

    @Test
    public void aShareWhileSignedOutIsKeptAndNothingOpens() {
        SignedIn.member();
        StateManager.setSessionId(StandInServer.app(), "");
        Intent share = new Intent(Intent.ACTION_SEND).setClass(StandInServer.app(), SubmitContentActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:8089/pages/story");
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, share).setup().get();

        assertTrue(submit.isFinishing());
        // The form finishes at once and keeps the shared text in CacheManager's shareable extra.
        assertEquals("http://127.0.0.1:8089/pages/story", CacheManager.instance.getShareableExtra().getString(Intent.EXTRA_TEXT));
    }

    /** An edit, as a new post's form clears leftover dialogs when it starts. */
    @Test
    public void thePublishSettingsSheetOfAnEditIsStillOpenAndAnsweredAfterTheScreenTurns() {
        session = SignedIn.member();
        SubmitContentActivity submit = Robolectric.buildActivity(SubmitContentActivity.class, new Intent(StandInServer.app(),
                SubmitContentActivity.class).putExtra("submit_content_type", SubmitContentType.NOTE)).setup().get();
        ((SubmissionMediaView) submit.findViewById(R.id.submit_preview)).getDescription().setText("Coffee machine fixed");
        pickChannel(submit, "Crew life");
        submit.findViewById(R.id.content_post).performClick();
        // launchContentEdit starts a new form for the pending submission. Its intent is read from
        // the shadow and built, since Robolectric starts nothing itself.
        SubmitContentActivity.launchContentEdit(submit, awaitPending());
        ActivityController<SubmitContentActivity> edit = Robolectric.buildActivity(SubmitContentActivity.class,
                shadowOf(submit).getNextStartedActivity()).setup();
        edit.get().findViewById(R.id.publish_settings).performClick();
        // Idling the main looper lets the sheet's fragment transaction run before the turn.
        shadowOf(Looper.getMainLooper()).idle();

        edit.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found again by tag on the recreated activity, where the fragment manager
        // restored it.
        DialogFragment sheet = (DialogFragment) edit.get().getSupportFragmentManager().findFragmentByTag("SubmitPreferenceBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        // the turned screen's handler asks whether to save the draft
        sheet.getDialog().findViewById(R.id.draft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edit.get().getString(R.string.draft_content_description),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Posting with no channel opens the selection; the channel picked there comes back to the form. */
    private static void pickChannel(SubmitContentActivity submit, String name) {
        // Nothing is posted until CacheManager holds channel "13", the one later picked as "Crew
        // life".
        waitFor(() -> CacheManager.instance.getChannelById("13") != null);
        submit.findViewById(R.id.content_post).performClick();
        // A post with no channel starts the selection for a result instead of sending, and the
        // started intent is read from the shadow.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(ChannelsSelectionActivity.class.getName(), pick.getComponent().getClassName());

        ChannelsSelectionActivity channels = Robolectric.buildActivity(ChannelsSelectionActivity.class, pick).setup().get();
        RecyclerView list = channels.findViewById(R.id.channels_list);
        // Rows exist only once the adapter is loaded, so its item count is polled before any
        // click.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, name);
        channels.findViewById(R.id.done_button).performClick();
        assertTrue(channels.isFinishing());
        // Robolectric does not route results between activities, so the selection's result intent
        // is handed to the form as the answer to the pick request.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, shadowOf(channels).getResultIntent());
        // The post button being enabled again shows the form took the channel.
        waitFor(() -> submit.findViewById(R.id.content_post).isEnabled());
    }

    /** The submission the job queue sent, once the server lists it as pending. */
    private Feed awaitPending() {
        ContentService contents = new ContentService(serviceInfo());
        SubmitSummaryResponse[] summary = new SubmitSummaryResponse[1];
        // The assignment inside the lambda keeps each polled summary. Polling ends when the
        // pending list is non-empty, and its first entry is returned.
        waitFor(() -> !(summary[0] = call((l, e) -> contents.getUserSubmissionSummary(session, PROGRAM, l, e))).getPending().isEmpty());
        return summary[0].getPending().get(0);
    }

    /** Lays the list out and taps the row showing the channel name. */
    static void clickRow(RecyclerView list, String name) {
        // RecyclerView creates its rows only when laid out, so the list first gets a fixed size of
        // 1080 by 4000 pixels. Only rows within that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView label = row.findViewById(R.id.channelName);
            // Rows without a channelName view are skipped, and the first row whose label matches
            // is clicked.
            if (label != null && name.contentEquals(label.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
