/*
 * Shows note colours in a RecyclerView, optionally preceded by a non-clickable arrow cell at
 * position 0, and reports taps through OnColorSelectedListener. The adapter keeps one selected
 * adapter position. Every conversion between adapter positions and indices into colors goes
 * through getArrowPositionOffset, which is 1 when the arrow is shown and 0 otherwise.
 */
package com.weldatra.advodroid.submitcontent.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.NoteColorView;

import java.util.List;

public class NoteColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ARROW = 0;
    private static final int TYPE_ITEM = 1;
    private List<String> colors;
    private int selected;
    private int prevSelected = -1;
    private NoteColorPaletteAdapter.OnColorSelectedListener listener;
    private boolean displayArrow;

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    public NoteColorPaletteAdapter(List<String> colors, String selectedColor, boolean displayArrow,
                                   OnColorSelectedListener listener) {
        this.colors = colors;
        this.displayArrow = displayArrow;
        this.listener = listener;
        // Defaults the selection to the first colour after any arrow; setSelectedColor then moves
        // it only when the given colour is in the list.
        selected = displayArrow ? 1 : 0;
        setSelectedColor(selectedColor);
    }

    public String getSelectedColor() {
        // Example: with the arrow and colors [a, b, c], selected position 2 maps to index 1, which
        // is b.
        return colors.get(selected - getArrowPositionOffset());
    }

    public void setSelectedColor(String selectedColor) {
        if(colors.contains(selectedColor)) {
            int position = colors.indexOf(selectedColor);
            // Stores an adapter position, not a list index, then rebinds every cell so the old
            // highlight clears.
            selected = getArrowPositionOffset() + position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ARROW) {
            // ViewHolder is abstract, so the arrow uses an empty anonymous subclass.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_palette_arrow, parent, false)) {
            };
        } else {
            return new ColorViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_palette_item, parent, false), listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The arrow cell has nothing to bind; colour cells parse their string with
        // Color.parseColor, which throws on text it cannot parse.
        if (getItemViewType(position) == TYPE_ARROW) {
            return;
        }
        ((ColorViewHolder)holder).view.setColor(Color.parseColor(colors.get(position - getArrowPositionOffset())));
        ((ColorViewHolder)holder).view.setSelected(selected == position);
    }

    @Override
    public int getItemCount() {
        // One extra cell when the arrow is shown: three colours give four items.
        return colors.size() + getArrowPositionOffset();
    }

    @Override
    public int getItemViewType(int position) {
        if (displayArrow) {
            return position == 0 ? TYPE_ARROW : TYPE_ITEM;
        } else {
            return TYPE_ITEM;
        }
    }

    private int getArrowPositionOffset() {
        return displayArrow ? 1 : 0;
    }

    class ColorViewHolder extends RecyclerView.ViewHolder  {

        private final NoteColorView view;

        ColorViewHolder(View itemView, OnColorSelectedListener listener) {
            super(itemView);
            view = (NoteColorView)itemView;
            ((NoteColorView)itemView).setOnClickListener(v -> {
                // Only the previously selected cell is rebound to clear its highlight; the tapped
                // cell is marked selected directly rather than through a rebind.
                prevSelected = selected;
                selected = getAdapterPosition();
                if (prevSelected >= 0 && prevSelected != selected) {
                    notifyItemChanged(prevSelected);
                }
                view.setSelected(true);
                listener.onColorSelected(colors.get(selected - getArrowPositionOffset()));
            });
        }

    }
}
