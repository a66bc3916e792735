/*
 * Drives an article post from the signed-in MainActivity's submit tab through the submit form and
 * the article editor, then checks the Feed the post sends. The editor is built directly from the
 * intent the form started, outside AppStartTest's back stack, and its result is handed back to the
 * form by hand. A second test recreates the editor while its file access prompt is up and checks
 * the prompt's texts after the recreate.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The article path of the submit form: the submit tab's Article button opens the form, a tap on its
 * body opens the editor (ActivityEditArticle), whose text and list style come back to the form; with
 * a channel picked, Post sends the article.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleSubmitTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void anArticleWrittenInTheEditorIsPosted() {
        Activity main = AppStartTest.signInThroughTheScreens();
        touch(((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getViewAtPosition(2));
        // The type button sits in the same parent as its "Article" label, so the lookup goes from
        // the label up to that parent and down to the button.
        View article = ((View) Waits.findText(main.getWindow().getDecorView(), "Article").getParent()).findViewById(R.id.submission_type_btn);
        Finger.reveal(article);
        touch(article);

        Activity submit = AppStartTest.next(SubmitContentActivity.class);
        EditText title = submit.findViewById(R.id.content_title);
        title.requestFocus();
        title.setText("Five habits, one week");
        View body = submit.findViewById(R.id.article);
        Finger.reveal(body);
        touch(body);
        // The editor is built here rather than with AppStartTest.next, so AppStartTest's current
        // screen stays the submit form that later receives the result and posts.
        Intent edit = Waits.started(ActivityEditArticle.class);
        Activity editor = Robolectric.buildActivity(ActivityEditArticle.class, edit).setup().get();
        // The editor's text field is the first child of its article container, not the container
        // itself.
        EditText text = (EditText) ((ViewGroup) editor.findViewById(R.id.article)).getChildAt(0);
        text.requestFocus();
        text.setText("Walk the line, then sign the sheet.");
        // The unordered list style is why the description checked below must start with "<ul" and
        // hold the text as a list item.
        touch(editor.findViewById(R.id.action_list_unordered));
        touch(editor.findViewById(R.id.action_done));
        // Plays the platform's part on the editor's finish: the form gets the editor's result code
        // and intent as the answer to the same edit intent it started.
        shadowOf(submit).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        Feed sent = MediaSubmitTest.post(submit);
        assertEquals("Five habits, one week", sent.getAttributes().getTitle());
        assertEquals(SubmitContentType.ARTICLE, sent.getAttributes().getContentType());
        assertEquals(List.of("13"), sent.getContentChannelIds());
        String html = sent.getAttributes().getDescription();
        // The HTML is the assertion's message, so a failed check prints what was actually sent.
        assertTrue(html, html.startsWith("<ul") && html.contains(">Walk the line, then sign the sheet.</li>"));
    }

    @Test
    public void theEditorsFileAccessPromptStillShowsItsTextAfterATurn() {
        SignedIn.member();
        ActivityController<ActivityEditArticle> editor = Robolectric.buildActivity(ActivityEditArticle.class,
                new Intent(StandInServer.app(), ActivityEditArticle.class)).setup();
        touch(editor.get().findViewById(R.id.action_insert_image)); // no storage access yet: the prompt comes first
        Waits.waitFor(() -> editor.get().getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment") != null);

        // The prompt is looked up again by its tag after the recreate, so the checks read the
        // fragment the new activity restored, not the first one.
        editor.recreate();
        DialogFragment prompt = (DialogFragment) editor.get().getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment");
        View shown = prompt.getDialog().getWindow().getDecorView();
        Screens.idle(); // the dialog's bindings run on the next frame
        assertEquals("File access", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals(editor.get().getString(R.string.file_access_permission_description, editor.get().getString(R.string.app_name)),
                ((TextView) shown.findViewById(R.id.description)).getText().toString());
        // The editor was never pushed into AppStartTest's stack, so its lifecycle is ended here by
        // hand.
        editor.pause().stop().destroy();
    }
}
