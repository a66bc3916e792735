package com.weldatra.advodroid.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Only the view of the current state (0 content, 1 error, 2 empty, 3 loading) is visible. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCMultiStateViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheViewOfEachState() {
        SCMultiStateView multiState = new SCMultiStateView(context);
        View[] views = {new View(context), new View(context), new View(context), new View(context)};
        multiState.addView(views[0]);
        for (int state = 1; state < 4; state++) {
            multiState.setViewForState(views[state], state);
        }
        List<Integer> reported = new ArrayList<>();
        multiState.setStateChangedListener(reported::add);

        assertOnlyVisible(views, 0);
        for (int state : new int[]{3, 1, 2, 0}) {
            multiState.setViewState(state);
            assertEquals(state, multiState.getViewState());
            assertSame(views[state], multiState.getView(state));
            assertOnlyVisible(views, state);
        }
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

        multiState.setViewForState(newEmpty, 2, true);

        assertEquals(2, multiState.getViewState());
        assertNull(oldEmpty.getParent());
        assertEquals(View.VISIBLE, newEmpty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
    }

    private static void assertOnlyVisible(View[] views, int state) {
        for (int i = 0; i < views.length; i++) {
            assertEquals("view of state " + i, i == state ? View.VISIBLE : View.GONE, views[i].getVisibility());
        }
    }
}
