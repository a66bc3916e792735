/*
 * Shows a paged card feed that runs in one of two modes, chosen by the feed type argument that the
 * factory methods put in the arguments bundle. That mode decides whether cards get dividers and
 * what getCardLocation returns. Once the activity exists, the fragment shows a join banner to
 * guest sessions and subscribes to EventBus. It stays subscribed until its view is destroyed.
 * While subscribed it reloads the feed on a feeds-only update event. When an answer submission
 * fails, it marks the matching question card in the adapter's current list. For filtered feeds, it
 * also posts the scroll direction as the list moves.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding;
import com.weldatra.advodroid.databinding.FilteredFeedsFragmentViewModel;
import com.weldatra.advodroid.events.FeedScrollEvent;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.ui.FeedLayoutManager;
import com.weldatra.advodroid.userprofile.SessionManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Feed fragment whose behaviour depends on the "feed_type" argument. DEEP_LINK feeds get no card
 * dividers and report their feed_card argument as their location. COMMON feeds report the filter type
 * instead.
 */
public class FilteredFeedsFragment extends BaseFeedsFragment<FilteredFeedsFragmentViewModel> {

    /**
     * Puts the raw feed JSON and a location string into the arguments and marks the fragment
     * DEEP_LINK. As a result, initListView adds no dividers and getCardLocation returns this
     * location string.
     */
    public static FilteredFeedsFragment createDeepLinkFragment(String feedJson, String cardLocation) {
        final Bundle args = new Bundle();

        args.putString("feed_item", feedJson);
        args.putString("feed_card", cardLocation);
        args.putSerializable("feed_type", ApplicationConstants.FeedType.DEEP_LINK);
        final FilteredFeedsFragment selectedFragment = new FilteredFeedsFragment();
        selectedFragment.setArguments(args);
        return selectedFragment;
    }

    /**
     * Stores the filter as a Parcelable under the FeedFilter simple class name, along with the
     * profile and channel ids. It marks the fragment COMMON, so getCardLocation reports the filter
     * type.
     */
    public static FilteredFeedsFragment createFragment(FeedFilter feedFilter, String profileId,
                                                       String contentChannelId) {

        final Bundle args = new Bundle();

        args.putParcelable(FeedFilter.class.getSimpleName(), feedFilter);
        args.putString("profile_id", profileId);
        args.putString("channel_id", contentChannelId);
        args.putSerializable("feed_type", ApplicationConstants.FeedType.COMMON);
        final FilteredFeedsFragment selectedFragment = new FilteredFeedsFragment();
        selectedFragment.setArguments(args);
        return selectedFragment;
    }

    /**
     * Uses the caller's bundle unchanged. The bundle must carry a feed type entry, because
     * getCardLocation also calls equals on that value.
     */
    public static FilteredFeedsFragment createContentListFragment(Bundle args) {
        final FilteredFeedsFragment selectedFragment = new FilteredFeedsFragment();
        selectedFragment.setArguments(args);
        return selectedFragment;
    }

    /**
     * Returns null when no filter is held, which makes getCardLocation return null for a COMMON
     * feed.
     */
    public String getFilterType() {
        return mFeedFilter != null ? mFeedFilter.getType() : null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.filtered_feeds_fragment;
    }


    @Override
    protected void initListView() {

        final FeedLayoutManager layoutManager = new FeedLayoutManager(getActivity());

        // The feed_type argument must be set here, since equals is called on it.
        if (!getArguments().getSerializable(ApplicationConstants.FEED_TYPE).equals(ApplicationConstants.FeedType.DEEP_LINK)) {
            // Every feed type except DEEP_LINK gets a vertical divider between cards, drawn with
            // the feed_divider drawable.
            DividerItemDecoration itemDecoration =
                    new DividerItemDecoration(mViewBinder.include.feed.getContext(),
                            DividerItemDecoration.VERTICAL);

            itemDecoration.setDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider)
            );
            mViewBinder.include.feed.addItemDecoration(itemDecoration);
        }
        mViewBinder.include.feed.setLayoutManager(layoutManager);

        // Scroll direction is broadcast only when a filter is held; without one, no scroll
        // listener is attached.
        if (mFeedFilter != null) {

            mViewBinder.include.feed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Callbacks with zero vertical distance are dropped. A negative dy means the
                    // list moved toward its top, so dy of -12 posts true and dy of 30 posts false.
                    if (dy!=0) {
                        EventBus.getDefault().post(new FeedScrollEvent(dy<0));
                    }

                }
            });

        }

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
    public void onLoadError(String errorMessage) {
        super.onLoadError(errorMessage);

    }

    @Override
    public void displayProgress() {
        // 3 is the loading state
        mViewBinder.include.multiState.setViewState(3);
    }

    @Override
    public void addView(final View itemView, final int minVisiblePercentageViewed, final String itemId,
                        final FeedTrackEvent feedTrackEvent, final Feed feedItem) {
        // Views reported while no visibility tracker exists are dropped, not queued.
        if (mVisibilityTracker != null) {
            mVisibilityTracker.addView(itemView, minVisiblePercentageViewed, itemId, feedTrackEvent, feedItem);
        }
    }

    @Override
    protected String getCardLocation() {
        // COMMON feeds report their filter type. Any other type, DEEP_LINK included, reports the
        // feed card argument.
        if (getArguments().getSerializable(ApplicationConstants.FEED_TYPE).equals(ApplicationConstants.FeedType.COMMON)) {
            return getFilterType();
        } else {
            return getArguments().getString(ApplicationConstants.FEED_CARD);
        }
    }


    @Override
    protected void initData() {

    }


    @Override
    public SCMultiStateView getStateView() {
        // Returns null while the view binding is not set.
        if (mViewBinder != null) {
            return mViewBinder.include.multiState;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown. This pairs with the registration in
        // onActivityCreated, so bus events stop reaching the fragment once its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initJoinButton();
        // Subscribes both onEvent methods. EventBus rejects registering the same subscriber twice,
        // so every call here must be matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    private void initJoinButton() {

        // Guest sessions see the join banner. The program id is read when the button is tapped,
        // not when the banner is set up.
        if (SessionManager.isSessionGuest(requireActivity())) {
            mViewBinder.joinNow.setVisibility(View.VISIBLE);
            mViewBinder.joinNowButton.setOnClickListener(v -> {
                String currentProgramId = StateManager.getCurrentProgramId(requireActivity());
                startActivity(AssetsLoadingActivity
                        .createIntent(requireActivity(), currentProgramId));
            });
        } else {
            mViewBinder.joinNow.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onEvent(UpdateFeedEvent updateFeedEvent) {
        // Reloads only for a feeds-only sync. A program sync request suppresses the reload even
        // when feeds are flagged too.
        if (!updateFeedEvent.getsyncPrograms()
                && (updateFeedEvent.getSyncFeeds())) {
            reloadFeeds();
        }
    }

    @Override
    public BaseFeedsFragmentBinding getBaseBinding() {
        return mViewBinder.include;
    }

    @Subscribe
    public void onEvent(SubmitAnswerEvent submitAnswerEvent) {
        // Only failures are handled. The card is found by matching the event's feed id against
        // card ids, and -1 means it is not in the loaded list.
        if (submitAnswerEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
            int feedPosition = mFeedAdapter
                    .getFeedItemPositionFromId(submitAnswerEvent.getFeedId());
            if (feedPosition != -1) {
                final PagedList<BaseCardModel> currentList = mFeedAdapter.getCurrentList();
                BaseCardModel cardModel = currentList.get(feedPosition);
                // Drop-down and text-answer question cards get the error flag and failure text,
                // and their in-progress flag is cleared.
                if (cardModel instanceof QuestionDropDownCardModel
                        || cardModel instanceof QuestionTextAnswerCardModel) {
                    ((BaseQuestionCardModel) cardModel).setSubmissionError(true);
                    ((BaseQuestionCardModel) cardModel)
                            .setFailureText(submitAnswerEvent.getFailureText());
                    ((BaseQuestionCardModel) cardModel).setSubmissionInProcess(false);

                } else if (cardModel instanceof OnboardingQuestionsCardDataModel) {
                    Map<String, String> errors = submitAnswerEvent.getErrors();
                    // An empty error map is passed on as null, so the onboarding card receives
                    // either per-field errors or only the general failure text.
                    if (errors.size() > 0) {
                        ((OnboardingQuestionsCardDataModel) cardModel)
                                .setFailures(errors, submitAnswerEvent.getFailureText());
                    } else {
                        ((OnboardingQuestionsCardDataModel) cardModel)
                                .setFailures(null, submitAnswerEvent.getFailureText());
                    }
                }
                // The card model was changed in place, so the same list instance is submitted back
                // to the adapter.
                mFeedAdapter.submitList(currentList);
            }
        }
    }


}
