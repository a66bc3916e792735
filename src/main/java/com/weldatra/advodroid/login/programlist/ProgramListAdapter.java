/*
 * Binds a list of ProgramDataModel rows into the program_list_row layout through the
 * DataBoundAdapter base. Each row gets its model, the shared ActionCallback and a login-primary
 * tint on its name text and trailing arrow. The list passed to the constructor is kept by
 * reference and drives both getItemCount and bindItem, so changes to it need a matching adapter
 * notification.
 */
package com.weldatra.advodroid.login.programlist;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.databinding.ProgramListRowBinding;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgramListAdapter extends DataBoundAdapter<ProgramListRowBinding>
{
    /**
     * The empty list is always replaced by the constructor argument; passing null makes
     * getItemCount throw a NullPointerException.
     */
    private List<ProgramDataModel> mProgramDataModels = new ArrayList<>();
    private ActionCallback mActionCallback;

    public ProgramListAdapter(final ActionCallback actionCallback, List<ProgramDataModel> programDataModels) {
        super(R.layout.program_list_row);
        this.mActionCallback = actionCallback;
        this.mProgramDataModels = programDataModels;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ProgramListRowBinding> holder, final int position, final List<Object> notifyPayload) {
        // notifyPayload is ignored, so a partial update still rebinds the whole row.
        holder.binding.setData(mProgramDataModels.get(position));
        holder.binding.setCallback(mActionCallback);
        // Colors are set again on every bind so a recycled holder never keeps styling from an
        // earlier row.
        applyBrandColors(holder);

    }

    @Override
    public int getItemCount() {
        return mProgramDataModels.size();
    }

    public void applyBrandColors(DataBoundViewHolder<ProgramListRowBinding> holder) {
        holder.binding.programName.setTextColor(ContextCompat.getColor(WeldaTraApplication.getInstance(),
                R.color.color_login_primary));

        // A drawable is fetched and tinted on each bind, then placed at the end side of the name
        // text at its intrinsic size, which is the right side in left-to-right layouts and the
        // left side in right-to-left layouts.
        Drawable arrow_drawable = ContextCompat.getDrawable(WeldaTraApplication.getInstance(),
                R.drawable.program_list_right_arrow);
        UIUtil.tintDrawable(arrow_drawable, ContextCompat.getColor(WeldaTraApplication.getInstance(),
                R.color.color_login_primary));
        holder.binding.programName.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null, arrow_drawable, null);
    }

}
