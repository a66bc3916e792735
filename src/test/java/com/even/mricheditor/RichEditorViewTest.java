package com.even.mricheditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The article editor gives back as HTML what was set as HTML, and tells each change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichEditorViewTest {

    @Test
    public void returnsTheTextSetAsHtml() {
        RichEditorView editor = new RichEditorView(RuntimeEnvironment.getApplication());
        List<String> changes = new ArrayList<>();
        editor.setOnTextChangeListener(changes::add);

        editor.setText("<p><b>Hello</b> <a href=\"https://example.com\">world</a></p>");

        String html = editor.getHtml();
        assertTrue(html, html.contains("<b>Hello</b>"));
        assertTrue(html, html.contains("<a href=\"https://example.com\">world</a>"));
        assertEquals(html, changes.get(changes.size() - 1));

        editor.setText("");
        assertEquals("", editor.getHtml());
    }
}
