/*
 * Binds a list of program cards to rows of the program-list row layout and gives every row the
 * same tap callback. The constructor keeps the caller's list itself. Its size drives getItemCount
 * and its order sets the row order, so changing it without notifying the adapter leaves the rows
 * stale. Each bind also sets a fixed text colour and a tinted arrow.
 */
package com.weldatra.advodroid.login.programlist;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBinding;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MultitenantProgramListAdapter extends DataBoundAdapter<MultitenantProgramListRowBinding> {
    /**
     * The empty starting list is replaced in the constructor by the caller's list.
     */
    List<MultitenantProgramDataModel> mProgramDataModels = new ArrayList<>();
    private ActionCallback mActionCallback;

    public MultitenantProgramListAdapter(ActionCallback actionCallback, List<MultitenantProgramDataModel> programDataModels) {
        super(R.layout.multitenant_program_list_row);
        mActionCallback = actionCallback;
        mProgramDataModels = programDataModels;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<MultitenantProgramListRowBinding> holder, int position, List<Object> payloads) {
        // position indexes the caller's list directly. The payloads are ignored, so a partial
        // rebind redoes the whole row.
        holder.binding.setData(mProgramDataModels.get(position));
        holder.binding.setCallback(mActionCallback);

        applyBrandColors(holder);
    }

    @Override
    public int getItemCount() {
        return mProgramDataModels.size();
    }

    public void applyBrandColors(DataBoundViewHolder<MultitenantProgramListRowBinding> holder) {
        // Black text and a half-faded black arrow are applied on each bind, overriding whatever
        // the row layout sets. The colours are resolved through the application instance.
        holder.binding.programName.setTextColor(ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.black));

        Drawable arrow_drawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.program_list_right_arrow);
        UIUtil.tintDrawable(arrow_drawable, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.black_50_fade));
        holder.binding.arrow.setImageDrawable(arrow_drawable);
    }
}
