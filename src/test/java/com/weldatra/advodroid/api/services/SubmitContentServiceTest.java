/*
 * Submits a note through SubmitContentService and then reads it back two ways through
 * ContentService. The first is the one pending entry of the user's submission summary, with its
 * text, type and border colour. The second is the one item of the user's recent activity, tagged
 * with the channel it was sent to.
 */
package com.weldatra.advodroid.api.services;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.USER;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A note sent by SubmitContentService lands in the user's submissions, waiting for review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class SubmitContentServiceTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSubmittedNoteAppearsInTheSubmissionSummaryAndTheSubmittedList() {
        // The session from signIn goes only to the read calls; submitContent is given just a
        // ConfigurationReader and the model.
        String session = StandInServer.signIn();
        SubmitContentService submit = new SubmitContentService(serviceInfo());
        ContentService contents = new ContentService(serviceInfo());
        // A note for content channel "13": after an empty string comes the text that is read back
        // as the description, and "#4a93c6" is read back as the border colour.
        SubmitContentModel note = new SubmitContentModel(List.of("13"), SubmitContentType.NOTE, "", "Coffee machine fixed",
                null, null, null, "#4a93c6", false, false, true, null);

        // The request has no mapping, so its listener gets no body: reaching it is the success.
        StandInServer.<NetworkResponse>call((l, e) -> submit.submitContent(new ConfigurationReader(), note, l, e));

        SubmitSummaryResponse summary = call((l, e) -> contents.getUserSubmissionSummary(session, PROGRAM, l, e));
        // Exactly one pending entry: the submission is listed as waiting, with the fields it was
        // sent with.
        assertEquals(1, summary.getPending().size());
        assertEquals("Coffee machine fixed", summary.getPending().get(0).getAttributes().getDescription());
        assertEquals(SubmitContentType.NOTE, summary.getPending().get(0).getAttributes().getContentType());
        assertEquals("#4a93c6", summary.getPending().get(0).getAttributes().getBorderColor());

        FeedResponse mine = call((l, e) -> contents.getRecentActivity(session, USER, PROGRAM, null, "20", "1080", l, e));
        // One item in recent activity shows the note was stored once, under the channel id it was
        // submitted with.
        assertEquals(1, mine.getFeedItems().size());
        assertEquals(List.of("13"), mine.getFeedItems().get(0).getContentChannelIds());
    }
}
