/*
 * Pages explore channel card models into a RecyclerView, and every item uses the same card layout.
 * The DiffCallbackExploreChannelCardModel handed to the superclass decides which rows changed.
 * Each bound row also gets the shared click listener and its own adapter position as data binding
 * variables.
 */
package com.weldatra.advodroid.explore;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.paging.MultiTypeDataBoundPagingAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import java.util.List;

public class ChannelExplorePagingAdapter extends MultiTypeDataBoundPagingAdapter<ExploreChannelCardModel, ViewDataBinding> {

    /**
     * A single stateless callback instance serves every adapter.
     */
    private static final DiffUtil.ItemCallback<ExploreChannelCardModel> DIFF_CALLBACK = new DiffCallbackExploreChannelCardModel();

    private ChannelsClickListener mButtonHandler;

    public ChannelExplorePagingAdapter(ChannelsClickListener buttonClickListener) {
        super(DIFF_CALLBACK);
        mButtonHandler = buttonClickListener;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.channel_explore_card;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base binding runs first, then the listener and the position at bind time are set on
        // the same binding object.
        super.bindItem(holder, position, payloads);
        holder.binding.setVariable(BR.buttonHandler, mButtonHandler);
        holder.binding.setVariable(BR.position, position);
    }
}
