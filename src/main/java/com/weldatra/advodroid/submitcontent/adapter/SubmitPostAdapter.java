/*
 * Drives the submissions list: five RecentActivityShortListCardModel sections, one per
 * ShortListType, plus an optional upload-in-progress card, ordered by model order position. The
 * sections are created once in the constructor and stay in models even while absent from mItems.
 * setItems fills a section and shows or hides it, while the PUBLISHED section stays listed and
 * shows an empty state instead. addItem appends at the end, so orderModels is what restores the 0
 * to 5 order.
 */
package com.weldatra.advodroid.submitcontent.adapter;

import androidx.databinding.ObservableInt;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.UploadingContentCardClickHandler;
import com.weldatra.advodroid.submitcontent.cards.OrderedModel;
import com.weldatra.advodroid.submitcontent.cards.RecentActivityShortListCardModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SubmitPostAdapter extends MultiTypeDataBoundAdapter<OrderedModel> {
    private HashMap<ApplicationConstants.ShortListType, RecentActivityShortListCardModel> models;
    private BaseArticleCardClickHandler mButtonHandler;
    private SubmissionStatsClickHandler mCardClickHandler;
    private UploadingContentCardClickHandler mContentCardClickListener;

    /**
     * Only notifyChange is called on it and the value never changes here, so it works as a
     * scroll-to-top signal rather than a stored position.
     */
    public ObservableInt scrollToPosition = new ObservableInt(0);
    /**
     * Read once when the adapter is built and passed to every card model.
     */
    private String mProfileId =  StateManager.getProfileId(WeldaTraApplication.getInstance());

    private UploadContentShortListCardModel mUploadContentShortListCardModel;

	public UploadContentShortListCardModel getUploadContentShortListCardModel() {
		return mUploadContentShortListCardModel;
	}

    public SubmitPostAdapter(BaseArticleCardClickHandler buttonHandler, SubmissionStatsClickHandler cardClickHandler, UploadingContentCardClickHandler contentCardClickListener) {
        mCardClickHandler = cardClickHandler;
        mButtonHandler = buttonHandler;
        mContentCardClickListener = contentCardClickListener;
        createModels();
        // Only PUBLISHED is listed at first, in its empty state; the other sections appear once
        // setItems gives them cards.
        RecentActivityShortListCardModel model = models.get(ApplicationConstants.ShortListType.PUBLISHED);
        model.setShowEmptyState(true);
        addItem(model);
    }

    public int getUploadingItemsCount(){
	    // 0 when no upload card exists yet or it has removed itself.
	    if(mUploadContentShortListCardModel == null) {
	    	return 0;
	    }
	    return mUploadContentShortListCardModel.mShortlistCardModels.size();
    }


    public void setScrollToTop() {
        scrollToPosition.notifyChange();
    }

    public void addUploadContentShortList() {
        // Inserted at index 0 with order position 0, ahead of every section; its removal callback
        // drops it from the list and clears the field, so the next uploading event builds a new
        // one.
        addItem(0, mUploadContentShortListCardModel = new UploadContentShortListCardModel(ApplicationConstants.ShortListType.UPLOAD_IN_PROGRESS, mProfileId, mContentCardClickListener, () -> {
			removeItem(mItems.indexOf(mUploadContentShortListCardModel));
			mUploadContentShortListCardModel = null;
		}, 0));

        setScrollToTop();
    }

    public void addUploadingContent(UploadingContentEvent event) {
        // The upload card is created on the first event; later events update the same card.
        if (mUploadContentShortListCardModel == null) {
            addUploadContentShortList();
        }

        mUploadContentShortListCardModel.addOrUpdatelistCardModels(event);
    }

    public void showGlobalEmptyState(){
        // Removes the sections straight from mItems and refreshes once with notifyDataSetChanged;
        // PUBLISHED stays, emptied and in its empty state.
        mItems.remove(models.get(ApplicationConstants.ShortListType.ARCHIVED));
        mItems.remove(models.get(ApplicationConstants.ShortListType.PENDING));
        mItems.remove(models.get(ApplicationConstants.ShortListType.SCHEDULED));
        mItems.remove(models.get(ApplicationConstants.ShortListType.DRAFT));

        RecentActivityShortListCardModel model = models.get(ApplicationConstants.ShortListType.PUBLISHED);
        model.setShortListCards(null);
        model.setShowEmptyState(true);

        notifyDataSetChanged();
    }

    public void setItems(List<ShortListCardDataModel> items, ApplicationConstants.ShortListType type) {
        RecentActivityShortListCardModel model = models.get(type);

        // Types without a section, such as UPLOAD_IN_PROGRESS, are ignored.
        if (model == null) {
            return;
        }

        model.setShortListCards(items);
        model.setShowEmptyState(items.isEmpty());

        // PUBLISHED is never removed or re-added here; only its cards and empty-state flag change.
        if (type ==ApplicationConstants.ShortListType.PUBLISHED) {
            return;
        }

        // Example: DRAFT with no items is removed; DRAFT with items that is not yet listed is
        // appended after PUBLISHED until orderModels moves it to order position 1, ahead of
        // PUBLISHED at 2.
        if (items.isEmpty()) {
            removeItem(model);
            notifyDataSetChanged();
        } else if (!mItems.contains(model)) {
            addItem(model);
        }
    }

    private void createModels() {
        models = new HashMap<>();

        // Order positions 1 to 5 fix the section order DRAFT, PUBLISHED, PENDING, SCHEDULED,
        // ARCHIVED; position 0 belongs to the upload card.
        models.put(ApplicationConstants.ShortListType.DRAFT, createModelByType(ApplicationConstants.ShortListType.DRAFT, 1));
        models.put(ApplicationConstants.ShortListType.PUBLISHED, createModelByType(ApplicationConstants.ShortListType.PUBLISHED, 2));
        models.put(ApplicationConstants.ShortListType.PENDING, createModelByType(ApplicationConstants.ShortListType.PENDING, 3));
        models.put(ApplicationConstants.ShortListType.SCHEDULED, createModelByType(ApplicationConstants.ShortListType.SCHEDULED, 4));
        models.put(ApplicationConstants.ShortListType.ARCHIVED, createModelByType(ApplicationConstants.ShortListType.ARCHIVED, 5));
    }

    private RecentActivityShortListCardModel createModelByType(ApplicationConstants.ShortListType type, int modelOrderPosition) {
        // Each section gets its own BaseArticleCardClickHandler wrapping the shared button
        // handler, tagged "submission".
        return new RecentActivityShortListCardModel   (type, new BaseArticleCardClickHandler( mButtonHandler, "submission"), mProfileId, "submission", modelOrderPosition);
    }

    @Override
    public int getItemLayoutId(int position) {
        Object item = getItem(position);
        if (item instanceof RecentActivityShortListCardModel) {
            return R.layout.submission_resent_activity_shortlist_card;
        }
 		if (item instanceof UploadContentShortListCardModel) {
            return R.layout.upload_content_shortlist_card;
        }

        // Any other item type gets layout id 0.
        return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // Every card also receives its adapter position and the shared stats click handler as
        // binding variables.
        holder.binding.setVariable(BR.position, position);
        holder.binding.setVariable(BR.cardClickHandler, mCardClickHandler);
    }




	public void clearUnprocessedJobs() {
        if(getUploadContentShortListCardModel() == null) {
        	return;
		}
    	// Asks the listener to remove each upload that failed and cannot be retried; this method
    	// does not change the list itself.
    	for(UploadContentShortListCardDataModel model: getUploadContentShortListCardModel().mShortlistCardModels) {
    		if(model.isError() && !model.isRepeatable()) {
                mContentCardClickListener.onRemoveFromUploadingList(model);
            }
		}
    }

    /**
     * Checks all five sections, including those not currently in mItems, for at least one feed
     * item.
     */
    public boolean hasRecentActivity() {
        if (models != null) {
            for (RecentActivityShortListCardModel model : models.values()) {
                if (model.getFeedItemCount() > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public void orderModels() {
        // Sorts by ascending order position; the positions run from 0 to 5, so subtracting them
        // cannot overflow.
        Collections.sort(mItems, (o1, o2) -> o1.getModelOrderPosition() - o2.getModelOrderPosition());
        notifyDataSetChanged();
    }
}
