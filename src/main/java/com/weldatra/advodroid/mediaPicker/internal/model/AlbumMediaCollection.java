package com.weldatra.advodroid.mediaPicker.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loads the media of one album from the MediaStore, newest first, restricted to the MIME types of
 * the SelectionSpec. With capture on, the all-media album starts with a capture tile.
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM = "args_album";
    private static final String ARGS_ENABLE_CAPTURE = "args_enable_capture";

    static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }

    public void onCreate(@NonNull FragmentActivity context, @NonNull AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    /** A null album loads all media. */
    public void load(Album target, boolean enableCapture) {
        mLoaderManager.initLoader(LOADER_ID, args(target, enableCapture), this);
    }

    public void reload(Album target, boolean enableCapture) {
        mLoaderManager.restartLoader(LOADER_ID, args(target, enableCapture), this);
    }

    private static Bundle args(Album target, boolean enableCapture) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ALBUM, target);
        args.putBoolean(ARGS_ENABLE_CAPTURE, enableCapture);
        return args;
    }

    /**
     * Selection over the MediaStore files table for the spec's MIME types (images and videos when
     * the spec names none), with the values appended to selectionArgs.
     */
    static String mediaSelection(List<String> selectionArgs) {
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.SIZE + ">0 AND ");
        Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        if (types == null || types.isEmpty()) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append(" IN (?,?)");
            selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            String separator = "";
            for (MimeType type : types) {
                selection.append(separator).append('?');
                selectionArgs.add(type.getMimeTypeName());
                separator = ",";
            }
            selection.append(')');
        }
        return selection.toString();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Album album = args.getParcelable(ARGS_ALBUM);
        boolean capture = args.getBoolean(ARGS_ENABLE_CAPTURE, false) && (album == null || album.isAll());
        List<String> selectionArgs = new ArrayList<>();
        String selection = mediaSelection(selectionArgs);
        if (album != null && !album.isAll()) {
            selection += " AND " + Album.COLUMN_BUCKET_ID + "=?";
            selectionArgs.add(album.getId());
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"};
        return new CursorLoader(mContext.get(), QUERY_URI, projection, selection,
                selectionArgs.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC") {
            @Override
            public Cursor loadInBackground() {
                Cursor media = super.loadInBackground();
                if (!capture) {
                    return media;
                }
                MatrixCursor captureRow = new MatrixCursor(projection);
                captureRow.addRow(new Object[]{Item.ITEM_ID_CAPTURE, Item.ITEM_DISPLAY_NAME_CAPTURE, "", 0, 0});
                return media == null ? captureRow : new MergeCursor(new Cursor[]{captureRow, media});
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }
}
