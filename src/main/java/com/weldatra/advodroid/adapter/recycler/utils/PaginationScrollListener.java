/*
 * A subclass is given the list's LinearLayoutManager. RecyclerView calls onScrolled after each
 * scroll, and that path calls loadMoreItems once the last adapter position is visible.
 * onScrollStateChanged reports the start of a user drag through isScrolling.
 */
package com.weldatra.advodroid.adapter.recycler.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a downward scroll shows the last item and nothing is loading; tells
 * when the user starts dragging the list.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLayoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isScrolling();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and horizontal-only scrolls (dy 0) are ignored, and so is every scroll
        // while isLoading is true, so a page is not requested again during a load.
        if (dy <= 0 || isLoading()) {
            return;
        }
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        // NO_POSITION means nothing is laid out. With 20 items, seeing position 19 triggers a
        // load.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= mLayoutManager.getItemCount() - 1) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract void isScrolling();

    public abstract boolean isLoading();
}
