/*
 * Stands in for the platform media store in Robolectric tests. device() registers the provider
 * under the "media" authority, and onCreate builds an in-memory SQLite files table for it. picture
 * and video write real files under external storage's DCIM/Camera folder, add a row for each and
 * return a content URI ending in that row's id. query turns a URI's path into a media_type filter
 * and an optional _id filter; openFile and getType reuse query to read a row's file path or mime
 * type. insert, delete and update leave the table unchanged.
 */
package com.weldatra.advodroid.api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import android.media.MediaMetadataRetriever;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's media store, which Robolectric leaves out: its "media" provider over a files table
 * (images, videos) whose rows name files on the device's external storage. The host's part of a
 * device that holds pictures and videos.
 */
public class Gallery extends ContentProvider {

    /**
     * Created in memory by onCreate (SQLiteDatabase.create(null)), so rows last only as long as
     * this provider instance.
     */
    private SQLiteDatabase db;

    /** Registers the media store on the device and returns it. */
    public static Gallery device() {
        // "media" is the MediaStore authority, so content-resolver calls on MediaStore URIs reach
        // this provider.
        return Robolectric.buildContentProvider(Gallery.class).create("media").get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The columns carry MediaStore column names, so callers that project those names get
        // values back.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " _size INTEGER, duration INTEGER, bucket_id TEXT, bucket_display_name TEXT, date_modified INTEGER,"
                + " date_added INTEGER, media_type INTEGER)");
        return true;
    }

    /** A JPEG picture of this colour in the Camera album; returns its content URI. */
    public Uri picture(String name, int color) throws IOException {
        File file = file("DCIM/Camera", name);
        // A 640x480 bitmap filled with one colour and saved as JPEG at quality 90, so each picture
        // is a real, decodable file of that colour.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Pictures are stored with a duration of 0.
        return add(file, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** A video file of this length in the Camera album (its length is what the device's media reader gives); returns its content URI. */
    public Uri video(String name, long durationMs) throws IOException {
        File file = file("DCIM/Camera", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 4096 zero bytes are not a playable video; the length callers see comes from the
            // metadata registered next, keyed by this file's URI.
            out.write(new byte[4096]);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(getContext(), Uri.fromFile(file)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return add(file, "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, durationMs, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private static File file(String dir, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // mkdirs creates the folder if it is missing; its result is ignored, so an existing folder
        // is fine.
        folder.mkdirs();
        return new File(folder, name);
    }

    private Uri add(File file, String mime, int type, long duration, Uri base) {
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        row.put("mime_type", mime);
        row.put("_size", file.length());
        row.put("duration", duration);
        // The bucket is the parent path's hashCode written in decimal, so files in the same folder
        // share a bucket_id; both Camera files here also get the bucket_display_name "Camera".
        row.put("bucket_id", String.valueOf(file.getParent().hashCode()));
        row.put("bucket_display_name", file.getParentFile().getName());
        // Adding the current row count gives later rows a later date_modified even within one
        // second; for example, a third file added while two rows exist gets now + 2.
        row.put("date_modified", System.currentTimeMillis() / 1000 + db.compileStatement("SELECT count(*) FROM files").simpleQueryForLong());
        row.put("date_added", System.currentTimeMillis() / 1000);
        row.put("media_type", type);
        return base.buildUpon().appendPath(String.valueOf(db.insert("files", null, row))).build();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection); // no thumbnails made yet
        SQLiteQueryBuilder query = new SQLiteQueryBuilder();
        query.setTables("files");
        List<String> path = uri.getPathSegments(); // external/file, external/images/media/7, ...
        String last = uri.getLastPathSegment();
        // A path containing "images" becomes media_type=1 and one containing "video" becomes
        // media_type=3, while any other path keeps all rows (>=0); a numeric last segment adds an
        // id filter. For example, external/images/media/7 gives "media_type=1 AND _id=7", and
        // external/file gives "media_type>=0".
        query.appendWhere("media_type" + (path.contains("images") ? "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : path.contains("video") ? "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : ">=0")
                + (last != null && last.matches("\\d+") ? " AND _id=" + Long.parseLong(last) : ""));
        // The caller's selection, arguments and sort order still apply on top of the where clause
        // built from the path.
        return query.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Because the row is found through query, any URI that query can resolve can be opened;
        // the file is opened read-only whatever mode is asked for.
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            // A URI that matches no row gives FileNotFoundException carrying the URI.
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // A URI that matches no row has no type and gives null.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows come only from picture and video; insert adds none and returns null.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
