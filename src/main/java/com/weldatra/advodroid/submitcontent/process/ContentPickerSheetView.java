/*
 * Builder collects the options, and create(columns) builds the view, which sizes square tiles from
 * the screen width, adds a title and a GridView, and fills the tile list once. The list holds an
 * optional camera tile, an optional picker tile, then recent video Uris from MediaStore.
 * TileAdapter serves that list by position and the click listener maps the tapped position back
 * into it, so list order is grid order. show() needs the BottomSheetLayout given to the builder;
 * without one the call throws NullPointerException.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet grid for picking a video: a camera tile, a picker tile and the device's most recent
 * videos (newest first, at most maxItems). Tapping a tile reports it to the tile listener; the
 * content provider fills the thumbnails.
 */
public class ContentPickerSheetView extends LinearLayout {

    /**
     * Loads a thumbnail for a content tile into the given view; size is the tile's edge in pixels.
     */
    public interface ContentProvider {
        void provideImage(ImageView imageView, Uri imageUri, int size);
    }

    /**
     * Called on a tap with the tile at the tapped grid position.
     */
    public interface OnTileSelectedListener {
        void onTileSelected(ContentPickerTile selectedTile);
    }

    /** One tile of the sheet: the camera, the system picker, or a piece of content. */
    public static class ContentPickerTile {
        /**
         * Tile kinds, used only to tell tiles apart.
         */
        static final int CONTENT = 1;
        static final int CAMERA = 2;
        static final int PICKER = 3;

        private final int mTileType;
        /**
         * Null for camera and picker tiles; only content tiles carry a Uri.
         */
        private final Uri mContentUri;

        ContentPickerTile(int tileType, Uri contentUri) {
            mTileType = tileType;
            mContentUri = contentUri;
        }

        public Uri getContentUri() {
            return mContentUri;
        }

        public boolean isCameraTile() {
            return mTileType == CAMERA;
        }

        public boolean isPickerTile() {
            return mTileType == PICKER;
        }

        public boolean isContentTile() {
            return mTileType == CONTENT;
        }
    }

    /**
     * Kept because the adapter, the click listener and show() read the builder's fields when they
     * run, so builder calls made after create() still take effect there.
     */
    private final Builder mBuilder;
    private final List<ContentPickerTile> mTiles = new ArrayList<>();
    private final int mTileSize;
    private final GridView mGrid;

    private ContentPickerSheetView(Builder builder, int columns) {
        super(builder.mContext);
        mBuilder = builder;
        Context context = builder.mContext;
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        // A spacing of 0 means no spacing; any other value is read as a dimension resource id.
        int spacing = builder.mGridSpacing == 0 ? 0 : getResources().getDimensionPixelSize(builder.mGridSpacing);
        // The columns share the screen width with one gap beside each and between each: 1080 px
        // wide, 3 columns and 8 px spacing give (1080 - 32) / 3 = 349 px, the integer division
        // dropping the remainder. columns must be at least 1.
        mTileSize = (getResources().getDisplayMetrics().widthPixels - spacing * (columns + 1)) / columns;

        TextView title = new TextView(context);
        title.setText(builder.mTitle);
        // Each side is a dimension resource id; dimen turns 0 into no padding.
        title.setPadding(dimen(builder.mTitlePadding[0]), dimen(builder.mTitlePadding[1]),
                dimen(builder.mTitlePadding[2]), dimen(builder.mTitlePadding[3]));
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Camera first, then picker, then content, so with both options on positions 0 and 1 are
        // the fixed tiles.
        if (builder.mShowCamera) {
            mTiles.add(new ContentPickerTile(ContentPickerTile.CAMERA, null));
        }
        if (builder.mShowPicker) {
            mTiles.add(new ContentPickerTile(ContentPickerTile.PICKER, null));
        }
        // The query runs once, here on the calling thread; videos added later do not appear in
        // this sheet.
        for (Uri uri : queryRecentVideos(context, builder.mMaxItems)) {
            mTiles.add(new ContentPickerTile(ContentPickerTile.CONTENT, uri));
        }

        GridView grid = mGrid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.setPadding(spacing, spacing, spacing, spacing);
        grid.setAdapter(new TileAdapter());
        // position indexes mTiles directly, which holds because the adapter serves mTiles in the
        // same order.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.mOnTileSelectedListener != null) {
                builder.mOnTileSelectedListener.onTileSelected(mTiles.get(position));
            }
        });
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Resource id 0 gives 0 without a lookup, so unset padding sides need no resource.
     */
    private int dimen(int resId) {
        return resId == 0 ? 0 : getResources().getDimensionPixelSize(resId);
    }

    private static List<Uri> queryRecentVideos(Context context, int maxItems) {
        List<Uri> uris = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID};
        // Only the _ID column is fetched, newest first by DATE_ADDED; try-with-resources closes
        // the cursor and accepts a null one.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty, and the size check stops at maxItems, so a
            // maxItems of 0 or less yields no videos.
            while (cursor != null && cursor.moveToNext() && uris.size() < maxItems) {
                // Each Uri is the video collection Uri with the row's id appended as its last path
                // segment.
                uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            // without storage permission only the camera and picker tiles are offered
        }
        // Never null; empty when there are no videos, no permission or no cursor.
        return uris;
    }

    /** Shows this sheet in the bottom sheet layout given to the builder. */
    public void show() {
        // a grid shown again lays its tiles out anew: until then it takes no taps (its data is marked changed on attach)
        mGrid.requestLayout();
        mBuilder.mBottomSheet.showWithSheetView(this);
    }

    private class TileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mTiles.size();
        }

        @Override
        public ContentPickerTile getItem(int position) {
            return mTiles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only if it is an ImageView; size, scale and background are
            // set on every call because it may last have shown the other kind of tile.
            ImageView tileView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            tileView.setLayoutParams(new AbsListView.LayoutParams(mTileSize, mTileSize));
            ContentPickerTile tile = getItem(position);
            if (tile.isContentTile()) {
                tileView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears a background left by a recycled camera or picker tile.
                tileView.setBackground(null);
                if (mBuilder.mContentProvider != null) {
                    mBuilder.mContentProvider.provideImage(tileView, tile.getContentUri(), mTileSize);
                }
            } else {
                tileView.setScaleType(ImageView.ScaleType.CENTER);
                // A tile that is not content is either camera or picker, so this choice covers
                // both.
                tileView.setImageResource(tile.isCameraTile() ? mBuilder.mCameraDrawable : mBuilder.mPickerDrawable);
                // This colour applies to the picker tile too; 0 keeps the view's current
                // background.
                if (mBuilder.mCameraBackgroundColor != 0) {
                    tileView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), mBuilder.mCameraBackgroundColor));
                }
            }
            return tileView;
        }
    }

    /** Resource arguments (drawables, colour, dimensions) are resource ids. */
    public static class Builder {
        private final Context mContext;
        /**
         * By default at most 25 recent videos are shown.
         */
        private int mMaxItems = 25;
        private boolean mShowCamera;
        private boolean mShowPicker;
        private int mCameraDrawable;
        private int mPickerDrawable;
        private int mCameraBackgroundColor;
        private int mGridSpacing;
        /**
         * Left, top, right, bottom dimension resource ids, all 0 by default.
         */
        private final int[] mTitlePadding = new int[4];
        private ContentProvider mContentProvider;
        private OnTileSelectedListener mOnTileSelectedListener;
        private String mTitle;
        /**
         * Read only by show(); create() works without it.
         */
        private BottomSheetLayout mBottomSheet;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMaxItems(int maxItems) {
            mMaxItems = maxItems;
            return this;
        }

        public Builder setShowCameraOption(boolean showCamera) {
            mShowCamera = showCamera;
            return this;
        }

        public Builder setShowPickerOption(boolean showPicker) {
            mShowPicker = showPicker;
            return this;
        }

        public Builder setCameraDrawable(int drawableRes) {
            mCameraDrawable = drawableRes;
            return this;
        }

        public Builder setPickerDrawable(int drawableRes) {
            mPickerDrawable = drawableRes;
            return this;
        }

        public Builder setCameraBackgroundColor(int colorRes) {
            mCameraBackgroundColor = colorRes;
            return this;
        }

        public Builder setGridSpacing(int dimenRes) {
            mGridSpacing = dimenRes;
            return this;
        }

        public Builder setTitlePadding(int left, int top, int right, int bottom) {
            mTitlePadding[0] = left;
            mTitlePadding[1] = top;
            mTitlePadding[2] = right;
            mTitlePadding[3] = bottom;
            return this;
        }

        public Builder setContentProvider(ContentProvider contentProvider) {
            mContentProvider = contentProvider;
            return this;
        }

        public Builder setOnTileSelectedListener(OnTileSelectedListener onTileSelectedListener) {
            mOnTileSelectedListener = onTileSelectedListener;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setBottomSheet(BottomSheetLayout bottomSheet) {
            mBottomSheet = bottomSheet;
            return this;
        }

        /** Builds the sheet with the given number of grid columns. */
        public ContentPickerSheetView create(int columns) {
            // columns sets both the grid's column count and the tile size computed in the
            // constructor.
            return new ContentPickerSheetView(this, columns);
        }
    }
}
