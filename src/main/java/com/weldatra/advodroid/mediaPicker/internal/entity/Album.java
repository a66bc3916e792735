/*
 * Holds one album row for the picker: valueOf reads it from a cursor carrying uri, bucket id,
 * display name and count columns, and writeToParcel with the private Parcel constructor carries it
 * between screens in one fixed field order. The count is the only mutable field, raised by
 * addCaptureCount.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media folder (MediaStore bucket), or the virtual album of all media (ALBUM_ID_ALL).
 */
public class Album implements Parcelable {

    /**
     * Stored as the string "-1" because bucket ids are read from the cursor as strings; isAll
     * compares against this value.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_BUCKET_ID = "bucket_id";
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, Uri coverUri, String albumName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = albumName;
        mCount = count;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone garbles
     * every later field.
     */
    private Album(Parcel source) {
        mId = source.readString();
        mCoverUri = source.readParcelable(Uri.class.getClassLoader());
        mDisplayName = source.readString();
        mCount = source.readLong();
    }

    /** Reads the row the album loader produced at the cursor's current position. */
    public static Album valueOf(Cursor cursor) {
        // The uri column may be null, in which case the cover Uri stays null instead of being
        // parsed.
        String uri = cursor.getString(cursor.getColumnIndex(COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndex(COLUMN_BUCKET_ID)),
                uri == null ? null : Uri.parse(uri),
                cursor.getString(cursor.getColumnIndex(COLUMN_BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public Uri getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    /** The capture tile shown in the all-media album counts as one more entry. */
    public void addCaptureCount() {
        mCount++;
    }

    public boolean isAll() {
        // Compares by value, so an album restored from a Parcel is still recognised as the
        // all-media album.
        return ALBUM_ID_ALL.equals(mId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mCoverUri, 0);
        dest.writeString(mDisplayName);
        dest.writeLong(mCount);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
