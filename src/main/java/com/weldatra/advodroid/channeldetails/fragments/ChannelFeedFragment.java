/*
 * Supplies the channel-specific pieces that the shared feed fragment base needs: the layout, a
 * card location tag, the list, refresh and state views, and the list's layout manager and divider.
 * Every view lookup goes through the base class's binding field mViewBinder. Its nested include
 * binding holds the list and the multi-state view, so these getters only work once the base has
 * inflated the layout.
 */
package com.weldatra.advodroid.channeldetails.fragments;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModel;
import com.weldatra.advodroid.ui.FeedLayoutManager;

public class ChannelFeedFragment extends BaseFeedsFragment<ChannelsFeedsFragmentViewModel> {

    public static ChannelFeedFragment createChannelFeedFragment(Bundle args) {
        ChannelFeedFragment fragment = new ChannelFeedFragment();
        // Writes the feed type into the caller's own bundle before attaching it, so the passed
        // Bundle is changed and any existing feed_type entry becomes COMMON.
        args.putSerializable("feed_type", ApplicationConstants.FeedType.COMMON);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.channels_feeds_fragment;
    }

    @Override
    protected String getCardLocation() {
        return "channel";
    }

    @Override
    protected void initData() {
    }

    @Override
    public SCMultiStateView getStateView() {
        return mViewBinder.include.multiState;
    }

    @Override
    protected void initListView() {
        FeedLayoutManager layoutManager = new FeedLayoutManager(getActivity());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                mViewBinder.include.feed.getContext(),
                DividerItemDecoration.VERTICAL);
        // The divider drawable comes from a resource instead of the default list divider, and
        // getActivity() supplies the context, so the fragment must be attached here.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));
        mViewBinder.include.feed.addItemDecoration(itemDecoration);
        mViewBinder.include.feed.setLayoutManager(layoutManager);
    }

    @Override
    protected RecyclerView getListView() {
        return mViewBinder.include.feed;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return mViewBinder.swipeContainer;
    }

    @Override
    public BaseFeedsFragmentBinding getBaseBinding() {
        return mViewBinder.include;
    }

}
