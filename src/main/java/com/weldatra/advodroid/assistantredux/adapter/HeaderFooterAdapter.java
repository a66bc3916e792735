/*
 * Shows a wrapped RecyclerView adapter's items after a list of header views. With n headers,
 * positions 0 to n-1 are headers, and item k of the wrapped adapter sits at k + n. Every method
 * maps positions with that offset. The observer registered in the constructor shifts change events
 * from the wrapped adapter the same way. Header views are shown as given and never bound, so
 * mHeaders is the only state both sides use.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows fixed header views ahead of its items. Changes reported by the
 * wrapped adapter are forwarded with the header offset added.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header view types count up from here, below any layout id the wrapped adapter uses.
    private static final int HEADER_VIEW_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    /**
     * Header views in display order. Each view is placed in its own holder unchanged.
     */
    private final List<View> mHeaders = new ArrayList<>();

    /**
     * The constructor registers an observer at once, so the adapter passed in must be non-null.
     */
    public static HeaderFooterAdapter wrap(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        return new HeaderFooterAdapter(adapter);
    }

    private HeaderFooterAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full reset has no positions to shift, so it passes through unchanged.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                // Example: with 2 headers, a change at wrapped position 3 is reported at position
                // 5.
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView reports moves one item at a time.
                notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
            }
        });
    }

    public void addHeaderView(View header) {
        mHeaders.add(header);
        // The new header goes right after the existing headers. With 1 header, it lands at
        // position 1 and pushes every wrapped item down by one.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // Each header gets a distinct type, from MIN_VALUE upward, so each header's holder is
            // used only for that header's slot.
            return HEADER_VIEW_TYPE + position;
        }
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a wrapped type such as 5, the subtraction overflows to a negative number, so the
        // call is passed on. Only types from MIN_VALUE to MIN_VALUE + n - 1 select a header.
        int headerIndex = viewType - HEADER_VIEW_TYPE;
        if (headerIndex >= 0 && headerIndex < mHeaders.size()) {
            // ViewHolder is abstract, so an empty anonymous subclass holds the header view.
            return new RecyclerView.ViewHolder(mHeaders.get(headerIndex)) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header positions are skipped because their views are fixed. All other positions are
        // passed on with the header count subtracted.
        if (position >= mHeaders.size()) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Same offset for partial binds, with the payloads passed on unchanged.
        if (position >= mHeaders.size()) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size(), payloads);
        }
    }
}
