/*
 * Models a picked media file: valueOf builds it from a MediaStore cursor row, getContentUri turns
 * the id and MIME type into a content Uri unless an edited copy's Uri was set, and withEffects
 * makes such copies. Type checks defer to MimeType, and equality and hashing both rest on the id
 * plus the resolved content Uri. Items move between screens as Parcels, with every field, sticker
 * entities included, written and read in one fixed order.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One media row of the device's MediaStore. The content Uri is derived from the id and type, or,
 * once effects were drawn onto a copy, points at that copy. Stickers placed on the image travel
 * with it as entities (parcelled only; they are not part of the serialized form).
 */
public class Item implements Parcelable, Serializable {

    /**
     * The capture tile in the grid is an Item with this id; isCapture tests for it.
     */
    public static final long ITEM_ID_CAPTURE = -1;
    public static final String ITEM_DISPLAY_NAME_CAPTURE = "Capture";

    public final long id;
    public final String mimeType;
    public final long size;
    public final long duration;
    /**
     * Null until withEffects sets it; getContentUri then returns it instead of deriving a Uri from
     * the id.
     */
    private String contentUri;
    /**
     * Content the effects were first drawn on; null for an item that was never edited.
     */
    private String baseContentPath;
    private int contentImageWidth;
    private int contentImageHeight;
    private transient List<MotionEntity> entities;

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }

    protected Item(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        contentUri = in.readString();
        baseContentPath = in.readString();
        contentImageWidth = in.readInt();
        contentImageHeight = in.readInt();
        // A parcelled item comes back with a list here even if it had none, because writeToParcel
        // writes an empty list for null.
        entities = in.readArrayList(Item.class.getClassLoader());
    }

    public static Item valueOf(Cursor cursor) {
        // The duration column is looked up by the literal name "duration", so the cursor's
        // projection must include it.
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                cursor.getLong(cursor.getColumnIndex("duration")));
    }

    /**
     * A copy of the item whose content is the given file with the effects drawn in; the original
     * content is kept as the base path, so the effects are not drawn a second time.
     */
    public static Item withEffects(Item item, Uri uri) {
        Item copy = new Item(item.id, item.mimeType, item.size, item.duration);
        copy.contentUri = uri.toString();
        // Keeps the first original across repeated edits: editing item A sets the base to A's Uri,
        // and editing that copy again still keeps A's Uri rather than the copy's.
        copy.baseContentPath = item.baseContentPath != null ? item.baseContentPath : item.getContentUri().toString();
        copy.contentImageWidth = item.contentImageWidth;
        copy.contentImageHeight = item.contentImageHeight;
        // The copy shares the same entity list object, so a change made through one item shows in
        // the other.
        copy.entities = item.entities;
        return copy;
    }

    public Uri getContentUri() {
        if (contentUri != null) {
            return Uri.parse(contentUri);
        }
        Uri base;
        if (isImage()) {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = MediaStore.Files.getContentUri("external");
        }
        return ContentUris.withAppendedId(base, id);
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    public String getBaseContentPath() {
        return baseContentPath;
    }

    public int getContentImageWidth() {
        return contentImageWidth;
    }

    public int getContentImageHeight() {
        return contentImageHeight;
    }

    public List<MotionEntity> getEntities() {
        return entities;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // An effects copy has the same id but a different content Uri, so it is not equal to the
        // item it was made from.
        return id == other.id && getContentUri().equals(other.getContentUri());
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal items hash alike.
        return 31 * Long.valueOf(id).hashCode() + getContentUri().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(contentUri);
        dest.writeString(baseContentPath);
        dest.writeInt(contentImageWidth);
        dest.writeInt(contentImageHeight);
        // Write order must match the read order of the Parcel constructor.
        dest.writeList(entities == null ? new ArrayList<>() : entities);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
