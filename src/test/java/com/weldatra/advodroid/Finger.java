package com.weldatra.advodroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Waits;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;

/** Test support: what a finger does on the screen besides a tap (Screens.touch), and the frames the display draws meanwhile. */
final class Finger {

    /** Scrolls the view's scrolling parents until the whole view shows, as a finger scrolls to it. */
    static void reveal(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view.getRootView());
    }

    /**
     * Half a second of the display's frames: the root drawn each 50 ms, as a device draws it (smooth
     * scrolls and some animations move on only as views draw).
     */
    static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            AppStartTest.idle();
            root.draw(canvas);
        }
        AppStartTest.idle();
    }

    /** Opens the menu tab and returns its row with that text, the list scrolled down until the row shows. */
    static View menuRow(MainActivity main, String text) {
        AppStartTest.tab(main, 3);
        RecyclerView list = menu(main.getSupportFragmentManager()).getListView();
        TextView[] row = new TextView[1];
        AppStartTest.await(() -> {
            row[0] = Waits.findText(list, text);
            if (row[0] != null && AppStartTest.shown(main, v -> v == row[0]) != null) return true;
            list.scrollBy(0, list.getHeight() / 2);
            return false;
        });
        return row[0];
    }

    private static PrimarySettingsFragment menu(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            PrimarySettingsFragment found = f instanceof PrimarySettingsFragment ? (PrimarySettingsFragment) f
                    : f.isAdded() ? menu(f.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }

    private Finger() {
    }
}
