/*
 * View, window, keyboard, colour and drawable helpers, plus saving images into the cache. The
 * image path runs createImageTempFile, which puts a .jpg in FileUtil's image temp folder, then
 * saveBitmapToFile, which writes a JPEG. setBackgroundImagePath chains the two and judges success
 * by whether the file exists afterwards. handleBackButton reads the running activity count through
 * Util.
 */
package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * View, window, keyboard and drawable helpers.
 */
public class UIUtil {

    private UIUtil() {
    }

    public static int convertDpToPixel(float dp, Context context) {
        // Rounded to the nearest pixel, e.g. 10dp at density 1.5 gives 15px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float getScreenWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The device width in pixels, as sent in the "width" query parameter. */
    public static String getDefaultDeviceWidth() {
        DisplayMetrics metrics = WeldaTraApplication.getInstance().getResources().getDisplayMetrics();
        return String.valueOf(metrics.widthPixels);
    }

    public static int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name; an identifier of 0 means it was not found, and
        // 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isDarkMode(Context context) {
        // Only the night bits of uiMode are compared, so NIGHT_NO and NIGHT_UNDEFINED both count
        // as not dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Tints the drawable in place and returns it. */
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            // The tint is set on this drawable object, which is returned; null passes through
            // untouched.
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }

    /** Multiplies each RGB channel by factor, e.g. 0.9 gives a slightly darker colour. */
    @ColorInt
    public static int manipulateColor(@ColorInt int color, float factor) {
        // Alpha is kept and each channel is capped at 255, e.g. red 200 times 1.5 is 300, capped
        // to 255.
        return Color.argb(Color.alpha(color),
                Math.min(Math.round(Color.red(color) * factor), 255),
                Math.min(Math.round(Color.green(color) * factor), 255),
                Math.min(Math.round(Color.blue(color) * factor), 255));
    }

    /** The colour when enabled, and the same colour at half alpha when disabled. */
    public static Drawable getDisabledStateListDrawable(@ColorInt int color) {
        StateListDrawable drawable = new StateListDrawable();
        // A StateListDrawable uses the first matching entry and the empty set matches every state,
        // so the disabled entry has to come first.
        drawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(UtilColor.getColorWithAlpha(color, 0.5f)));
        drawable.addState(new int[]{}, new ColorDrawable(color));
        return drawable;
    }

    /** Rounded corners on every side, or on the left side only for RoundCornerType.LEFT. */
    public static BitmapTransformation getBitmapCornerTransformation(int radius, RoundCornerType type) {
        float left = radius;
        float right = type == RoundCornerType.LEFT ? 0 : radius;
        // Corner order is top-left, top-right, bottom-right, bottom-left, so LEFT gives (r, 0, 0,
        // r).
        return new GranularRoundedCorners(left, right, right, left);
    }

    public static void renderProgramDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setMarginTop(View view, int margin) {
        // Views without margin layout params are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = margin;
            // Passing the same params object back triggers a new layout, so the changed margin
            // takes effect.
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    public static void setFitsSystemWindows(View view, boolean fitsSystemWindows, boolean requestApplyInsets) {
        view.setFitsSystemWindows(fitsSystemWindows);
        if (requestApplyInsets) {
            // Asks for insets to be sent again, so the new setting is applied without waiting for
            // the next change.
            ViewCompat.requestApplyInsets(view);
        }
    }

    /** Lays the content out under a status bar of the given colour (0 = transparent). */
    public static void setStatusBarImmersiveMode(Window window, @ColorInt int color) {
        // Existing flags are kept by OR-ing; these two let the content draw under the status bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons. */
    public static void setLightStatusBar(Activity activity) {
        // The light status bar flag exists from API 23, so older versions are left as they are.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Light status bar icons. */
    public static void clearLightStatusBar(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clears only that one flag and keeps the others.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void hideKeyboard(Context context) {
        // Contexts that are not activities are ignored.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View view = activity.getCurrentFocus();
            // Falls back to the decor view so a window token is still there when nothing has
            // focus.
            hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first because the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Puts the cursor after the last character. */
    public static void setSelection(EditText editText) {
        // Null text counts as empty, so the cursor goes to 0.
        editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
    }

    /** Closes the screen, opening the main screen first when nothing would be left under it. */
    public static void handleBackButton(Activity activity) {
        // Fewer than 2 running activities means this screen is the last one, so the main screen is
        // started before it finishes.
        if (Util.getRunningActivityCount() < 2) {
            activity.startActivity(MainActivity.makeIntent(activity));
        }
        activity.finish();
    }

    public static void showOfflineDialog(Activity activity, boolean finishActivity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.network_offline)
                .setCancelable(!finishActivity)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void snackBarNotifyAboutWrongOpenParameters() {
        // Shows the bad-request message as a toast.
        ToastUtil.show(R.string.common_error_bad_request);
    }

    public static File createImageTempFile(Context context, String name) {
        // Image names get a .jpg extension; video names are used as given.
        return new File(FileUtil.getTempDirectory(context, SubmitContentType.IMAGE), name + ".jpg");
    }

    public static File createVideoTempFile(Context context, String name) {
        return new File(FileUtil.getTempDirectory(context, SubmitContentType.VIDEO), name);
    }

    public static void saveBitmapToFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100; JPEG has no alpha, so transparent areas do not keep their
            // transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Timber.e(e);
            // A partial file is removed, so callers that check exists() see the failure.
            file.delete();
        }
    }

    /**
     * Saves the drawable as an image file named after the item and returns its file:// URI, or
     * null when there is nothing to save.
     */
    public static String setBackgroundImagePath(Context context, Drawable drawable, String itemId) {
        if (drawable == null) {
            return null;
        }
        // The name depends only on itemId, so saving the same item again overwrites its earlier
        // file.
        File file = createImageTempFile(context, "background_" + itemId);
        saveBitmapToFile(UtilColor.drawableToBitmap(drawable), file);
        return file.exists() ? "file://" + file.getAbsolutePath() : null;
    }
}
