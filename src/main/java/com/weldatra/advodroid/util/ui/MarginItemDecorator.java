/*
 * Gives every RecyclerView item the same pixel margin on all four sides through its item offsets.
 */
package com.weldatra.advodroid.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same margin on every side of each item.
 */
public class MarginItemDecorator extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginItemDecorator(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Each neighbour adds its own margin, so the gap between two items is twice the value,
        // e.g. 8px gives 16px.
        outRect.set(margin, margin, margin, margin);
    }
}
