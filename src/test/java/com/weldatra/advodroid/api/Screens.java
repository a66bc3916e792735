package com.weldatra.advodroid.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: waits for the app's background work, the activities it starts and the views it shows. */
public final class Screens {

    /**
     * What the platform does when it starts the app's process, before the first activity, which
     * Robolectric leaves out: each content provider that the manifest declares is created (as
     * lifecycle-process's ProcessLifecycleOwnerInitializer, which ties the process lifecycle to the
     * app's activities); and the device's managed configuration (a device gives a bundle where
     * Robolectric gives null) holds the token the stand-in's bootstrap names
     * (mobile_app_verification_key).
     */
    @SuppressWarnings("unchecked")
    public static void device() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Bundle restrictions = new Bundle();
        restrictions.putString("validationToken", "stand-in-key");
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE))
                .setApplicationRestrictions(restrictions);
    }

    /** Runs the main looper while the app's background work (Volley, RxJava, jobs) completes. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Taps a view at a person's pace: the app drops taps closer together than EventQueue's intervals. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        assertTrue("tapped a view that does not take taps", view.performClick());
        idle();
    }

    /**
     * Taps a view as a finger does, at a person's pace: a touch down and up at the middle of the
     * view's shown part on the screen, given to its window, so that whatever is drawn there gets it.
     */
    public static void touch(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        Rect seen = new Rect();
        assertTrue("touched a view that is not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        assertTrue("nothing on the screen takes a tap there", view.getRootView().dispatchTouchEvent(down));
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The next start of the given activity by the app (earlier starts of others are passed over). */
    public static Intent started(Class<?> activity) {
        Intent[] started = new Intent[1];
        await(activity.getSimpleName() + " to start", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null
                    && activity.getName().equals(started[0].getComponent().getClassName());
        });
        return started[0];
    }

    /** The card view of the item in a shown feed list (R.id.feed) under root, scrolled to; or null. */
    public static View card(View root, String id) {
        for (View v : shown(root, v -> v.getId() == R.id.feed)) {
            RecyclerView list = (RecyclerView) v;
            ActivityFeedPagingAdapter adapter = (ActivityFeedPagingAdapter) list.getAdapter();
            int at = ids(list).indexOf(id);
            if (at >= 0) {
                list.scrollToPosition(at);
                idle();
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                BaseCardModel model = position >= 0 ? adapter.getItem(position) : null;
                if (model != null && id.equals(model.getFeedItem().getId())) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The ids of the items a feed list holds, in order. */
    public static List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        ActivityFeedPagingAdapter adapter = (ActivityFeedPagingAdapter) list.getAdapter();
        if (adapter != null && adapter.getCurrentList() != null) {
            for (BaseCardModel model : adapter.getCurrentList()) out.add(model == null ? null : model.getFeedItem().getId());
        }
        return out;
    }

    /** The shown views under root that match, in breadth-first order. */
    public static List<View> shown(View root, Predicate<View> match) {
        List<View> all = new ArrayList<>(), out = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v.isShown() && match.test(v)) out.add(v);
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
            }
        }
        return out;
    }

    private Screens() {
    }
}
