package com.weldatra.advodroid.mediaPicker.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the albums (MediaStore buckets) holding media of the spec's types. The first row is the
 * all-media album; each row has the album's newest item as cover and its item count. Also keeps
 * which album the user chose.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 1;
    private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, Album.COLUMN_BUCKET_ID, Album.COLUMN_BUCKET_DISPLAY_NAME,
            Album.COLUMN_URI, Album.COLUMN_COUNT};

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public void onCreate(@NonNull FragmentActivity activity, @NonNull AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    public void loadAlbums() {
        mLoaderManager.restartLoader(LOADER_ID, null, this);
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        List<String> selectionArgs = new ArrayList<>();
        String selection = AlbumMediaCollection.mediaSelection(selectionArgs);
        String[] projection = {MediaStore.Files.FileColumns._ID, Album.COLUMN_BUCKET_ID,
                Album.COLUMN_BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        return new CursorLoader(mContext.get(), AlbumMediaCollection.QUERY_URI, projection, selection,
                selectionArgs.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC") {
            @Override
            public Cursor loadInBackground() {
                return toAlbums(super.loadInBackground());
            }
        };
    }

    /** Groups the media rows by bucket, keeping the MediaStore order (newest first). */
    static Cursor toAlbums(Cursor media) {
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        int total = 0;
        if (media != null) {
            try {
                while (media.moveToNext()) {
                    String cover = contentUri(media).toString();
                    String bucketId = media.getString(media.getColumnIndex(Album.COLUMN_BUCKET_ID));
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        row = new Object[]{bucketId,
                                media.getString(media.getColumnIndex(Album.COLUMN_BUCKET_DISPLAY_NAME)), cover, 0};
                        buckets.put(bucketId, row);
                    }
                    row[3] = (Integer) row[3] + 1;
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                }
            } finally {
                media.close();
            }
        }
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        albums.addRow(new Object[]{0, Album.ALBUM_ID_ALL, "All", allCover, total});
        for (Object[] row : buckets.values()) {
            albums.addRow(new Object[]{albums.getCount(), row[0], row[1], row[2], row[3]});
        }
        return albums;
    }

    private static Uri contentUri(Cursor media) {
        return new Item(media.getLong(media.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                media.getString(media.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)), 0, 0).getContentUri();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        mCallbacks.onAlbumLoad(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        mCallbacks.onAlbumReset();
    }
}
