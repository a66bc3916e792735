/*
 * Tests two custom views. SCMultiStateView keeps one child per state, shows only the child of the
 * current state, and reports each switch to its listener. ReadMoreTextView trims long text to end
 * with the "read more" string when it is measured at zero width and then at 300 px.
 */
package com.weldatra.advodroid.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Only the view of the current state (0 content, 1 error, 2 empty, 3 loading) is visible. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCMultiStateViewTest {

    /**
     * The Robolectric application is enough, since these views need only a context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheViewOfEachState() {
        SCMultiStateView multiState = new SCMultiStateView(context);
        View[] views = {new View(context), new View(context), new View(context), new View(context)};
        // The view added as a plain child becomes the content view of state 0. The error, empty
        // and loading views (states 1 to 3) are registered separately.
        multiState.addView(views[0]);
        for (int state = 1; state < 4; state++) {
            multiState.setViewForState(views[state], state);
        }
        List<Integer> reported = new ArrayList<>();
        // The listener records each new state in the order it is set.
        multiState.setStateChangedListener(reported::add);

        assertOnlyVisible(views, 0);
        // Each state is visited once, and the loop ends on content. After every switch the state,
        // the stored view and the visibility of all four views are checked.
        for (int state : new int[]{3, 1, 2, 0}) {
            multiState.setViewState(state);
            assertEquals(state, multiState.getViewState());
            assertSame(views[state], multiState.getView(state));
            assertOnlyVisible(views, state);
        }
        // There is exactly one report per switch, in the order of the switches.
        assertEquals(List.of(3, 1, 2, 0), reported);
    }

    @Test
    public void replacedStateViewIsShownWhenSwitchedTo() {
        SCMultiStateView multiState = new SCMultiStateView(context);
        View content = new View(context);
        View oldEmpty = new View(context);
        View newEmpty = new View(context);
        multiState.addView(content);
        multiState.setViewForState(oldEmpty, 2);

        // The third argument true both replaces the empty view and switches to state 2. The old
        // empty view is detached, and the content view is hidden.
        multiState.setViewForState(newEmpty, 2, true);

        assertEquals(2, multiState.getViewState());
        assertNull(oldEmpty.getParent());
        assertEquals(View.VISIBLE, newEmpty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readMoreTextTrimsOnANarrowPassAfterAZeroWidthOne() {
        ReadMoreTextView readMore = new ReadMoreTextView(context);
        readMore.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StringBuilder text = new StringBuilder();
        // Sixty "word N " groups give a string far longer than a 300 px line can show in full.
        for (int i = 0; i < 60; i++) {
            text.append("word ").append(i).append(' ');
        }
        readMore.setReadMoreText(text.toString());

        // The zero-width exact pass comes first, then a 300 px exact pass. Both use unspecified
        // height, and the text must still be trimmed on the second pass.
        readMore.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        readMore.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        String shown = readMore.getText().toString();
        // The shown text ends with the read_more string and is shorter than the source, so
        // trimming happened. The shown text is the failure message.
        assertTrue(shown, shown.endsWith(context.getString(R.string.read_more)));
        assertTrue(shown, shown.length() < text.length());
    }

    /**
     * Every view except the one of the given state must be GONE. The message names the view's
     * index.
     */
    private static void assertOnlyVisible(View[] views, int state) {
        for (int i = 0; i < views.length; i++) {
            assertEquals("view of state " + i, i == state ? View.VISIBLE : View.GONE, views[i].getVisibility());
        }
    }
}
