/*
 * Builds and clears per-segment asset folders under the app's external files directory, laid out
 * as <external files dir>/<pathSegment>/login_assets, program_assets or poll_assets, and loads
 * background images from them as drawables that are null when a file is absent.
 * copyProgramDrawables fills the program folder from the login folder, so the program background
 * getters find images only once it has run or files were put there some other way. Colour getters
 * turn strings kept in StateManager into colour ints, and checkBackgroundBrightness writes the
 * toolbar's darkness and title colour back into StateManager.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Central place to access assets
 */
public class AssetManager {

    /**
     * Subfolder for login images; the two file names below are read from it, and
     * copyProgramDrawables also looks for them in the program folder.
     */
    private static final String DIR_LOGIN_ASSETS = "login_assets";
    private static final String LANDING_BG_FILE_NAME = "login_landing_bg.png";
    private static final String LANDING_BG_BLURRED_IMAGE_FILE_NAME = "login_landing_blurred_bg.png";

    private static final String PROGRAM_LANDING_BG_FILE_NAME = "program_landing_bg.png";
    private static final String PROGRAM_LANDING_BG_BLURRED_FILE_NAME = "program_landing_blurred_bg.png";
    /**
     * These two values are compared with AssistantAssets.assetName in storeProgramAssets; they are
     * not file names.
     */
    private static final String PROGRAM_ASSISTANT_AVATAR_URL = "assistant_avatar";
    private static final String PROGRAM_ASSISTANT_COMMAND_PROMPT_LABEL = "assistant_command_prompt_label";

    /**
     * Like DIR_LOGIN_ASSETS, these are appended after the pathSegment folder, so each segment
     * keeps its own program and poll trees.
     */
    private static final String DIR_PROGRAM_ASSETS = "program_assets";
    private static final String DIR_POLL_ASSETS = "poll_assets";


    /**
     * Deletes this segment's whole login folder and leaves its program and poll folders in place.
     */
    public static void clearLoginAssetsDir(Context context, String pathSegment) {
        File assetsDir = getLoginAssetsDir(context, pathSegment);
        FileUtil.deleteRecursive(assetsDir);
    }

    /**
     * Returns the File for fileName inside the segment's login folder; neither the folder nor the
     * file is created.
     */
    public static File getLoginAssetsDirectory(Context context, String fileName, String pathSegment) {
        return new File(getLoginAssetsDir(context, pathSegment), fileName);
    }

    /**
     * Example: pathSegment "p1" gives <external files dir>/p1/login_assets. The path is only built
     * as a string, so nothing is created on disk.
     */
    public static File getLoginAssetsDir(Context context, String pathSegment) {
        return new File(context.getExternalFilesDir(null) + File.separator + pathSegment + File.separator + DIR_LOGIN_ASSETS);
    }

    public static void clearProgramAssetsDir(Context context, String pathSegment) {
        File assetsDir = getProgramAssetsDir(context, pathSegment);
        FileUtil.deleteRecursive(assetsDir);
    }

    /**
     * Unlike the per-folder clear methods, this removes every top-level entry of the external
     * files directory, so all segments lose their assets at once. It does nothing if the directory
     * is null or listFiles returns null or an empty array.
     */
    public static void clearAllAssets (Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir != null) {
            File[] cacheFiles = dir.listFiles();
            if (cacheFiles != null && cacheFiles.length > 0) {
                for (File file : cacheFiles) {
                    FileUtil.deleteRecursive(file);
                }
            }
        }
    }

    public static File getProgramAssetsDir(Context context, String pathSegment) {
        return new File(context.getExternalFilesDir(null) + File.separator + pathSegment + File.separator + DIR_PROGRAM_ASSETS);
    }

    /**
     * These four getters expose the file names the loaders below read, so callers can write images
     * under the same names.
     */
    public static String getLandingBGFileName() {
        return LANDING_BG_FILE_NAME;
    }

    public static String getLandingBlurredBGFileName() {
        return LANDING_BG_BLURRED_IMAGE_FILE_NAME;
    }

    public static String getProgramLandingBgFileName() {
        return PROGRAM_LANDING_BG_FILE_NAME;
    }

    public static String getProgramLandingBgBlurredFileName() {
        return PROGRAM_LANDING_BG_BLURRED_FILE_NAME;
    }

    /**
     * Passes the stored login primary colour string to the parser with R.color.grey as the
     * fallback resource; the next three getters follow the same pattern with other stored strings.
     */
    public static int getLoginFlowPrimaryColor(Context context) {
        return UtilColor.getColorFromString(StateManager.getLoginPrimaryColor(context),
                R.color.grey, context);
    }

    public static int getLoginFlowAccentColor(Context context) {
        return UtilColor.getColorFromString(StateManager.getLoginSecondaryColor(context),
                R.color.grey, context);
    }

    public static int getProgramPrimaryColor(Context context) {
        return UtilColor.getColorFromString(StateManager.getProgramPrimaryColor(context),
                R.color.grey, context);
    }

    public static int getProgramAccentColor(Context context) {
        return UtilColor.getColorFromString(StateManager.getProgramSecondaryColor(context),
                R.color.grey, context);
    }

    /**
     * Loads program_landing_bg.png from the segment's program folder. It returns null when the
     * file is missing, and Drawable.createFromPath can also return null for a file it cannot
     * decode, so callers must handle null.
     */
    public static Drawable getProgramBackGroundDrawable(Context context, String pathSegment) {
        Drawable bgDrawble = null;
        File image = new File(getDrawableFilePath(PROGRAM_LANDING_BG_FILE_NAME,
                getProgramAssetsDir(context, pathSegment)));
        if (image.exists()) {
            bgDrawble = Drawable.createFromPath(image.getAbsolutePath());
        }
        Timber.d("Program drawable exists == %s", image.exists());
        return bgDrawble;
    }

    public static Drawable getProgramBlurredBackGroundDrawable(Context context, String pathSegment) {
        Drawable bgDrawble = null;
        File image = new File(getDrawableFilePath(PROGRAM_LANDING_BG_BLURRED_FILE_NAME,
                getProgramAssetsDir(context, pathSegment)));
        if (image.exists()) {
            bgDrawble = Drawable.createFromPath(image.getAbsolutePath());
        }
        Timber.d("Blurred drawable exists == %s", image.exists());
        return bgDrawble;
    }

    /**
     * Reads from the login folder, with progamId used as the pathSegment; null when the image is
     * missing.
     */
    public static Drawable getLoginBackGroundDrawable(Context context, String progamId) {
        Drawable bgDrawble = null;
        File image = new File(getDrawableFilePath(LANDING_BG_FILE_NAME, getLoginAssetsDir(context, progamId)));
        if (image.exists()) {
            bgDrawble = Drawable.createFromPath(image.getAbsolutePath());
        }
        return bgDrawble;
    }

    public static Drawable getLoginBlurredBackGroundDrawable(Context context, String progamId) {
        Drawable bgDrawble = null;
        File image = new File(getDrawableFilePath(LANDING_BG_BLURRED_IMAGE_FILE_NAME, getLoginAssetsDir(context, progamId)));
        if (image.exists()) {
            bgDrawble = Drawable.createFromPath(image.getAbsolutePath());
        }
        return bgDrawble;
    }

    /**
     * Only entries whose assetName equals one of the two keys are used, and both store assetUrl;
     * StringUtils.equals is null-safe, so a null assetName matches neither. If a key appears
     * twice, the setter runs twice and the last entry is written last. A null list throws
     * NullPointerException in the for-each.
     */
    public static void storeProgramAssets(List<AssistantAssets> assistantAssets) {
        for (AssistantAssets assistantAsset : assistantAssets) {
            if (StringUtils.equals(assistantAsset.assetName, PROGRAM_ASSISTANT_AVATAR_URL)) {
                StateManager.setAssistantImageUrl(assistantAsset.assetUrl);
            } else if (StringUtils.equals(assistantAsset.assetName, PROGRAM_ASSISTANT_COMMAND_PROMPT_LABEL)) {
                StateManager.setAssistantCommandPromptLabel(assistantAsset.assetUrl);
            }
        }
    }

    /**
     * Joins the folder's string form and the file name with "/"; for example .../p1/program_assets
     * and program_landing_bg.png give .../p1/program_assets/program_landing_bg.png.
     */
    private static String getDrawableFilePath(String fileName, File assetDirectory) {
        StringBuilder sb = new StringBuilder()
                .append(assetDirectory)
                .append("/")
                .append(fileName);
        String path = sb.toString();
        sb.setLength(0);
        return path;
    }

    /**
     * For each of the two images, the source is the login-named file in the login folder or, if
     * that is absent, the same name in the program folder. The destination is the program-named
     * file in the program folder, which the program drawable getters read.
     */
    public static void copyProgramDrawables(Context context, String pathSegment) {
        File image = new File(getDrawableFilePath(LANDING_BG_FILE_NAME, getLoginAssetsDir(context, pathSegment)));
        File imageBlurred = new File(getDrawableFilePath(LANDING_BG_BLURRED_IMAGE_FILE_NAME, getLoginAssetsDir(context, pathSegment)));

        if (!image.exists()) {
            image = new File(getDrawableFilePath(LANDING_BG_FILE_NAME, getProgramAssetsDir(context, pathSegment)));
        }
        if (!imageBlurred.exists()) {
            imageBlurred = new File(getDrawableFilePath(LANDING_BG_BLURRED_IMAGE_FILE_NAME, getProgramAssetsDir(context, pathSegment)));
        }

        File destImage = new File(getDrawableFilePath(PROGRAM_LANDING_BG_FILE_NAME, getProgramAssetsDir(context, pathSegment)));
        File destImageBlurred = new File(getDrawableFilePath(PROGRAM_LANDING_BG_BLURRED_FILE_NAME, getProgramAssetsDir(context, pathSegment)));

        // The program folder is created before copying because a copy into a missing folder cannot
        // succeed; the mkdirs result is not checked.
        if (!destImage.getParentFile().exists()) {
            destImage.getParentFile().mkdirs();
        }

        // Each copy is tried on its own: a missing source skips it and an IOException is only
        // logged. One image can therefore be copied while the other is not, and the method never
        // throws.
        if (image.exists()) {
            try {
                FileUtil.copyFile(image, destImage);
            } catch (IOException e) {
                Timber.e(e, "Could not copy program background");
            }
        }
        if (imageBlurred.exists()) {
            try {
                FileUtil.copyFile(imageBlurred, destImageBlurred);
            } catch (IOException e) {
                Timber.e(e, "Could not copy blurred program background");
            }
        }
    }

    /**
     * Same grey fallback as the other colour getters, but StateManager.getThemeColor takes no
     * Context.
     */
    public static int getThemeColor(Context context) {
        return UtilColor.getColorFromString(StateManager.getThemeColor(), R.color.grey, context);
    }

    /**
     * Converts the drawable to a bitmap and passes it to UtilColor.isBitmapDark with 250 and 250.
     * A dark result stores a white title and a dark toolbar, a light one a black title and a light
     * toolbar. Any exception stores white and dark instead, so toolbar state is written on every
     * call.
     */
    public static void checkBackgroundBrightness(Context context, Drawable programDrawable) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = UtilColor.drawableToBitmap(programDrawable);

            boolean isBackgroundDark = UtilColor.isBitmapDark(bitmap, 250, 250);
            setToolbarTitleColor(isBackgroundDark ? Color.WHITE : Color.BLACK);
            StateManager.setToolbarIsDark(isBackgroundDark);
        } catch (Exception e) {
            Timber.d(e);
            setToolbarTitleColor(Color.WHITE);
            StateManager.setToolbarIsDark(true);
        }
    }

    /**
     * Uses the WeldaTraApplication instance as the Context, so callers need not supply one.
     */
    public static void setToolbarTitleColor(@ColorInt final int toolbarTitleColor) {
        StateManager.setToolbarTitleColor(WeldaTraApplication.getInstance(), toolbarTitleColor);
    }

    public static File getPollAssetsDir(Context context, String pathSegment) {
        return new File(context.getExternalFilesDir(null) + File.separator + pathSegment + File.separator + DIR_POLL_ASSETS);
    }

    public static File getPollAssetsFile(Context context, String smartCardId, String pathSegment) {
        return new File(getPollAssetsDir(context,pathSegment), smartCardId);
    }

    /**
     * Deletes any entry already at the smartCardId path and ignores the delete result, then
     * returns a File for that path; the new file itself is not created here.
     */
    public static File getNewPollAssetsFile(Context context, String smartCardId, String pathSegment) {
        File file = new File(getPollAssetsDir(context,pathSegment), smartCardId);
        if (file.exists()) {
            file.delete();
            file = new File(getPollAssetsDir(context,pathSegment), smartCardId);
        }
        return file;
    }

    /**
     * Removes the segment's poll folder and everything in it, leaving the login and program
     * folders.
     */
    public static void clearPollAssetsDir(Context context, String pathSegment) {
        File assetsDir = getPollAssetsDir(context, pathSegment);
        FileUtil.deleteRecursive(assetsDir);
    }

}
