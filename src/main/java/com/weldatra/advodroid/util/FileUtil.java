/*
 * Copies, stores, deletes and classifies files for the app. Stream work in copyFile, storeContent
 * and loadContentFromFile goes through one private copy loop. deleteIfTemp, deleteIfTempFile and
 * deleteIfTempFiles all delete only after isTempFile agrees, and isTempFile strips a file: prefix,
 * makes the path absolute and tests it against the internal and external cache directories.
 * Content URIs become file paths through the media store DATA column, and MIME types come from the
 * content resolver or from the file extension.
 */
package com.weldatra.advodroid.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * File helpers. A "temp" file is one inside the app's cache directories (internal or external);
 * only those are removed by the deleteIfTemp* calls, so the user's own files are never touched.
 */
public class FileUtil {

    /**
     * Indexed by powers of 1024; readableFileSize caps its index at the last entry, so 1024^5
     * bytes or more are still shown in TB.
     */
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileUtil() {
    }

    /**
     * Null is ignored, and an IOException from close is logged at debug level and swallowed.
     */
    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.d(e);
            }
        }
    }

    public static void copyFile(File source, File destination) throws IOException {
        // Both streams are closed even when copy throws; FileOutputStream creates the destination
        // or truncates an existing one.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            copy(in, out);
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return;
        }
        // listFiles gives null for a plain file or an unreadable directory, so a plain file goes
        // straight to delete.
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        // Children are removed first because File.delete fails on a non-empty directory; a failed
        // delete is not reported.
        fileOrDirectory.delete();
    }

    public static void createMediaContentFolder() {
        // mkdirs returns false without error when the folders already exist.
        new File(getImagesContentDir()).mkdirs();
        new File(getVideoContentDir()).mkdirs();
    }

    public static String getImagesContentDir() {
        return mediaDir(Environment.DIRECTORY_PICTURES);
    }

    public static String getVideoContentDir() {
        return mediaDir(Environment.DIRECTORY_MOVIES);
    }

    public static File getCacheDir(Context context) {
        return CacheUtil.getCacheDirFile(context);
    }

    /** A per-type folder in the cache directory, e.g. cache/video. */
    public static File getTempDirectory(Context context, SubmitContentType type) {
        File dir = new File(CacheUtil.getCacheDirFile(context), type.getType());
        // Created here so callers can write files into it directly.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** "file:///a/b.jpg" becomes "/a/b.jpg"; anything else is returned as given. */
    public static String resolveFilePath(String path) {
        if (path != null && path.startsWith("file:")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    public static boolean isTempFile(String path) {
        // Null or empty paths are never temp files.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Context context = WeldaTraApplication.getInstance();
        // Making the path absolute lets a relative path be compared with the cache directories'
        // absolute paths.
        String filePath = new File(resolveFilePath(path)).getAbsolutePath();
        // getExternalCacheDir can return null; isInside treats a null directory as no match.
        return isInside(filePath, context.getCacheDir()) || isInside(filePath, context.getExternalCacheDir());
    }

    public static void deleteIfTempFile(String path) {
        if (isTempFile(path)) {
            // The path is resolved again so that a "file:..." string deletes the real file and not
            // a file literally named "file:...".
            new File(resolveFilePath(path)).delete();
        }
    }

    public static void deleteIfTemp(Uri uri) {
        if (uri != null) {
            deleteIfTempFile(uri.getPath());
        }
    }

    public static void deleteIfTempFiles(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                deleteIfTempFile(path);
            }
        }
    }

    /** A content:// URI is turned into its file through the media store; null when that fails. */
    public static File parseFileFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content URIs go through the media store; a failed query gives null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = queryDataColumn(WeldaTraApplication.getInstance(), uri);
            return path != null ? new File(path) : null;
        }
        return uri.getPath() != null ? new File(uri.getPath()) : null;
    }

    /** Returns a file:// URI for a content URI the media store can resolve, else the URI itself. */
    public static Uri getUriFromPath(Uri uri, Context context) {
        // Without a context, or when the query finds no path, the URI is returned unchanged.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && context != null) {
            String path = queryDataColumn(context, uri);
            if (path != null) {
                return Uri.fromFile(new File(path));
            }
        }
        return uri;
    }

    public static boolean isImageContent(Uri uri) {
        String mimeType = getMimeType(uri);
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideoContent(Uri uri) {
        String mimeType = getMimeType(uri);
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static long getFileSize(File file) {
        // A null or missing file reports 0 rather than throwing.
        return file != null && file.exists() ? file.length() : 0;
    }

    public static double getFileSizeInMB(File file) {
        // e.g. 5242880 bytes gives 5.0.
        return getFileSize(file) / (1024.0 * 1024.0);
    }

    /** e.g. 1536 gives "1.5 KB". */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        // The unit is the whole number of times 1024 fits into the log, e.g. 5,000,000 gives 6.699
        // / 3.010 = 2.2, so MB, and 5,000,000 / 1048576 = 4.77 shows as "4.8 MB".
        int unit = Math.min((int) (Math.log10(size) / Math.log10(1024)), SIZE_UNITS.length - 1);
        // At most one decimal, with thousands grouped, e.g. 1000 gives unit 0 and "1,000 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + SIZE_UNITS[unit];
    }

    public static String getFileSizeWithUnits(long size) {
        return readableFileSize(size);
    }

    /** Writes the stream to a new file named by the current time; null on failure. */
    public static File storeContent(InputStream content, String directoryPath, String extension) {
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The name is the current time in milliseconds plus the extension, e.g. 1700000000000.jpg.
        File file = new File(directory, System.currentTimeMillis() + "." + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            copy(content, out);
            return file;
        } catch (IOException e) {
            Timber.e(e);
            // The partial file is removed, so a failure leaves no half-written file behind.
            file.delete();
            return null;
        } finally {
            // The input stream is closed on success and on failure, so the caller hands ownership
            // of content to this method.
            closeSilently(content);
        }
    }

    /** Text of a file in the app's assets; null when it cannot be read. */
    public static String loadContentFromFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            // The whole asset is held in memory and decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 at end of stream, and only the bytes actually read are written.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private static boolean isInside(String path, File directory) {
        // The separator is appended so a sibling such as /cache2/x does not match /cache, and the
        // directory itself does not count as inside.
        return directory != null && path.startsWith(directory.getAbsolutePath() + File.separator);
    }

    private static String mediaDir(String type) {
        Context context = WeldaTraApplication.getInstance();
        // getExternalFilesDir returns null when shared storage is unavailable; the same type name
        // under the internal files directory is used then.
        File dir = context.getExternalFilesDir(type);
        return (dir != null ? dir : new File(context.getFilesDir(), type)).getAbsolutePath();
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The index is -1 when the provider has no DATA column, which gives null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Any failure, such as a missing permission or an unsupported provider, is logged at
            // debug level and ends in null.
            Timber.d(e);
        }
        return null;
    }

    private static String getMimeType(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Content URIs take the type the provider reports.
            return WeldaTraApplication.getInstance().getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The extension is lowercased before lookup, since the map is keyed by lowercase
        // extensions.
        String mimeType = extension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US)) : null;
        // When the extension is unknown, the name-based guess is tried, and null means neither
        // knew the type.
        return mimeType != null ? mimeType : URLConnection.guessContentTypeFromName(uri.getPath());
    }
}
