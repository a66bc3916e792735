package com.weldatra.advodroid.mediaPicker.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.mediaPicker.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;

/**
 * Grid of the album's media over the loader's cursor. Tapping a tile checks or unchecks it (or,
 * with preview on, reports the click); the capture tile asks for a photo. The selection limit is
 * enforced here with a toast.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder> {

    private static final int VIEW_TYPE_CAPTURE = 0x01;
    private static final int VIEW_TYPE_MEDIA = 0x02;

    private final Context mContext;
    private final SelectedItemCollection mSelectedCollection;
    private final RecyclerView mRecyclerView;
    private final Drawable mPlaceholder = new ColorDrawable(Color.LTGRAY);
    private Cursor mCursor;
    private int mImageResize;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    private OnPhotoCapture mOnPhotoCapture;

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        mContext = context;
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    public void registerOnPhotoCaptureListener(OnPhotoCapture listener) {
        mOnPhotoCapture = listener;
    }

    public void swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return;
        }
        mCursor = newCursor;
        notifyDataSetChanged();
    }

    /** Redraws the check badges after the selection changed elsewhere. */
    public void refreshSelection() {
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    private Item itemAt(int position) {
        mCursor.moveToPosition(position);
        return Item.valueOf(mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        return itemAt(position).isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(new SquareFrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Item item = itemAt(position);
        if (item.isCapture()) {
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
            holder.thumbnail.setImageResource(android.R.drawable.ic_menu_camera);
            holder.badge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnPhotoCapture != null) {
                    mOnPhotoCapture.capture();
                }
            });
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (spec.imageEngine != null) {
            if (item.isGif()) {
                spec.imageEngine.loadGifThumbnail(mContext, getImageResize(), mPlaceholder, holder.thumbnail, item.getContentUri());
            } else {
                spec.imageEngine.loadThumbnail(mContext, getImageResize(), mPlaceholder, holder.thumbnail, item.getContentUri());
            }
        }
        bindBadge(holder.badge, item, spec.countable);
        holder.badge.setOnClickListener(v -> onCheckViewClicked(item));
        holder.itemView.setOnClickListener(v -> {
            if (spec.showPreview && mOnMediaClickListener != null) {
                mOnMediaClickListener.onMediaClick(null, item, holder.getAdapterPosition());
            } else {
                onCheckViewClicked(item);
            }
        });
    }

    private void bindBadge(TextView badge, Item item, boolean countable) {
        boolean selected = mSelectedCollection.isSelected(item);
        badge.setVisibility(View.VISIBLE);
        badge.setText(!selected ? "" : countable ? String.valueOf(mSelectedCollection.checkedNumOf(item)) : "\u2713");
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.argb(0x40, 0, 0, 0));
        background.setStroke(3, Color.WHITE);
        badge.setBackground(background);
    }

    private void onCheckViewClicked(Item item) {
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            if (!mSelectedCollection.isAcceptable(item)) {
                return;
            }
            if (mSelectedCollection.maxSelectableReached()) {
                Toast.makeText(mContext, mContext.getString(R.string.error_over_count,
                        mSelectedCollection.currentMaxSelectable()), Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
            if (SelectionSpec.getInstance().analyticsProvider != null) {
                SelectionSpec.getInstance().analyticsProvider.trackImagesSelected();
            }
        }
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    /** Thumbnail size: one grid column scaled by the spec's thumbnail scale. */
    private int getImageResize() {
        if (mImageResize == 0) {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
            int width = mRecyclerView.getWidth() > 0 ? mRecyclerView.getWidth()
                    : mContext.getResources().getDisplayMetrics().widthPixels;
            mImageResize = (int) (width / spanCount * SelectionSpec.getInstance().thumbnailScale);
        }
        return mImageResize;
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView badge;

        MediaViewHolder(SquareFrameLayout itemView) {
            super(itemView);
            Context context = itemView.getContext();
            thumbnail = new ImageView(context);
            itemView.addView(thumbnail, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            badge = new TextView(context);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            itemView.addView(badge, params);
        }
    }

    /** A tile as tall as it is wide. */
    static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
