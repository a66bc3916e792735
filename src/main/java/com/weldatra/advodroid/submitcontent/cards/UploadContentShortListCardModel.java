/*
 * Card model that keeps a live list of upload rows and mirrors that list into a view container.
 * Upload events enter through addOrUpdatelistCardModels, which matches them to rows by job tag,
 * creates rows for new jobs and drops finished ones. The binding adapter fills the container with
 * resetViews and registers an EntryChangeListener, which then inflates or removes row views as the
 * observable list changes and reports through NoActiveUploadsCallback when the list empties. Each
 * row binding gets this model as its click handler, so cancel, retry and remove clicks come back
 * here and are passed on to the UploadingContentCardClickHandler.
 */
package com.weldatra.advodroid.submitcontent.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.UploadingContentCardClickHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UploadContentShortListCardModel extends BaseObservable implements UploadVideoClickHandler, OrderedModel {

    public static final String TAG = "UPLOAD_TAG";

    @Bindable
    private EntryChangeListener entryChangeListener;

    @Bindable
    protected ApplicationConstants.ShortListType mShortLisType;
    @Bindable
    protected String mProfileId;

    /**
     * Removal by index in EntryChangeListener relies on child views sitting at the same positions
     * as their rows in this list.
     */
    public final ObservableArrayList<UploadContentShortListCardDataModel> mShortlistCardModels;
    private final NoActiveUploadsCallback mNoActiveUploadsCallback;
    private final int mModelOrderPosition;

    @Bindable
    public final UploadingContentCardClickHandler mContentCardClickHandler;


    public UploadContentShortListCardModel(ApplicationConstants.ShortListType shortListType, String mUserProfileId,
                                           UploadingContentCardClickHandler buttonHandler, NoActiveUploadsCallback noActiveUploadsCallback,
                                           int modelOrderPosition) {
        mShortLisType = shortListType;
        mProfileId = mUserProfileId;
        mNoActiveUploadsCallback = noActiveUploadsCallback;
        mContentCardClickHandler = buttonHandler;
        mModelOrderPosition = modelOrderPosition;
        mShortlistCardModels = new ObservableArrayList<>();
    }

    /**
     * getCurrentModel always leaves the returned row in the list, so a finished event removes it;
     * for a job not seen before this adds the row and removes it again, firing both the insert and
     * the remove callbacks.
     */
    public void addOrUpdatelistCardModels(UploadingContentEvent event){
        UploadContentShortListCardDataModel newModel = getCurrentModel(event);
        if(newModel.isFinished() && mShortlistCardModels.contains(newModel)){
            mShortlistCardModels.remove(newModel);
        }
    }

    /**
     * Finds the row whose job tag equals the event's (two null tags also match), updates it in
     * place and returns it; with no match a new row is built from the event and appended, firing
     * onItemRangeInserted.
     */
    private UploadContentShortListCardDataModel getCurrentModel(UploadingContentEvent uploadingContentEvent){
        for(UploadContentShortListCardDataModel item : mShortlistCardModels){
            if(StringUtils.equals(item.getJobTag(),uploadingContentEvent.getJobTag())){
                item.update(uploadingContentEvent);
                return item;
            }
        }
        UploadContentShortListCardDataModel uploadingContentDataModel = new UploadContentShortListCardDataModel();
        uploadingContentDataModel.update(uploadingContentEvent);
        mShortlistCardModels.add(uploadingContentDataModel);
        return uploadingContentDataModel;
    }

    /**
     * Rebuilds the container from scratch: clears all child views, then inflates one bound row per
     * list item in order; a layout id of 0 leaves the container empty.
     */
    private <T> void resetViews(ViewGroup viewGroup, @LayoutRes int layoutRes, List<T> listItems) {
        viewGroup.removeAllViews();
        if (layoutRes == 0)
            return;
        final LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < listItems.size(); i++) {
            final Object element = listItems.get(i);
            ViewDataBinding binding = bindLayout(layoutInflater, viewGroup, layoutRes, element, i);
            viewGroup.addView(binding.getRoot());
        }
    }

    /**
     * Inflates a row without attaching it, then binds the element as data, this model as the click
     * handler and the index as position; a layout lacking a data variable is only logged.
     */
    public ViewDataBinding bindLayout(LayoutInflater layoutInflater, ViewGroup viewGroup, int layoutRes, Object element, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes, viewGroup, false);
        if (!binding.setVariable(BR.data, element)) {
            String layoutName = viewGroup.getResources().getResourceEntryName(layoutRes);
            Timber.w("There is no variable 'data' in layout %s", layoutName);
        }
        binding.setVariable(BR.cardClickHandler, this);
        binding.setVariable(BR.position, position);
        return binding;
    }



    /**
     * The same cached listener instance is registered on every bind to the same container, so
     * rebinding reuses one listener instead of creating another; the rows are then rebuilt from
     * the current list.
     */
    @BindingAdapter("bindContentListCard")
    public static void bindContentListCardModel(SCMultiStateView scMultiStateView, UploadContentShortListCardModel contentShortListCardModel) {
        ViewGroup dataListEntry = scMultiStateView.findViewById(R.id.dataList);
        scMultiStateView.setViewState(0);
        if (contentShortListCardModel.mShortlistCardModels.size() == 0) {
            dataListEntry.removeAllViews();
        }
        EntryChangeListener entryChangeListenerNew = contentShortListCardModel.getEntryChangeListener(dataListEntry, R.layout.uploading_short_list_row, contentShortListCardModel);
        contentShortListCardModel.mShortlistCardModels.addOnListChangedCallback(entryChangeListenerNew);
        // Draws the current rows after the listener is in place, so later list changes are applied
        // as increments on top of this full rebuild.
        contentShortListCardModel.resetViews(dataListEntry, R.layout.uploading_short_list_row, contentShortListCardModel.mShortlistCardModels);
    }

    /**
     * Created on first request; later calls return it unless a different target or layout is
     * passed, in which case the old listener is unregistered and replaced.
     */
    public EntryChangeListener getEntryChangeListener(ViewGroup dataListEntry, @LayoutRes int layoutRes, UploadContentShortListCardModel contentshortlistModel) {
        // Target and layout are compared by identity, so a new container instance, as after a view
        // is recreated, gets a fresh listener.
        if (entryChangeListener == null || entryChangeListener.mTarget != dataListEntry || entryChangeListener.mLayoutId != layoutRes) {
            if (entryChangeListener != null) {
                mShortlistCardModels.removeOnListChangedCallback(entryChangeListener);
            }
            entryChangeListener = new EntryChangeListener(dataListEntry, layoutRes, contentshortlistModel);
        }
        return entryChangeListener;
    }

    /**
     * Inner class, so it reads the outer model's entryChangeListener field and
     * NoActiveUploadsCallback; it edits the target container to follow each list change.
     */
    private class EntryChangeListener extends ObservableList.OnListChangedCallback<ObservableList<UploadContentShortListCardDataModel>> {
        private final ViewGroup mTarget;
        private final int mLayoutId;
        private final UploadContentShortListCardModel mCardModel;

        public EntryChangeListener(ViewGroup target, int layoutId, UploadContentShortListCardModel cardModel) {
            mTarget = target;
            mLayoutId = layoutId;
            mCardModel = cardModel;
        }

        @Override
        public void onChanged(ObservableList observableList) {
            // When a whole-list change leaves it empty, the current listener unregisters itself
            // before reporting that no uploads remain, so the callback fires once until the
            // listener is registered again.
            if (observableList.size() == 0) {
                observableList.removeOnListChangedCallback(entryChangeListener);
                mNoActiveUploadsCallback.noActiveUploads();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList observableList, int positionStart, int count) {
        }

        @Override
        public void onItemRangeInserted(ObservableList observableList, int positionStart, int count) {
            if (mLayoutId == 0)
                return;
            int positionEnd = positionStart + count;

            final LayoutInflater layoutInflater = (LayoutInflater) mTarget.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Walks the inserted range from its last index to its first, appending each new row
            // view to the end of the container; for a single append the new view lands at the
            // matching index.
            for (int i = positionEnd - 1; i >= positionStart; i--) {
                final Object element = observableList.get(i);
                ViewDataBinding binding = mCardModel.bindLayout(layoutInflater, mTarget, mLayoutId, element, i);
                mTarget.addView(binding.getRoot());
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int count) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList observableList, int positionStart, int count) {
            if (mLayoutId == 0)
                return;
            // Removes at positionStart count times because later children shift down after each
            // removal: with children A, B, C, D, positionStart 1 and count 2 remove B, then C.
            for (int j = 0; j < count; j++) {
                mTarget.removeViewAt(positionStart);
            }
            // Emptying the list by removal unregisters the listener and tells the host that no
            // uploads are active.
            if (observableList.size() == 0) {
                observableList.removeOnListChangedCallback(entryChangeListener);
                mNoActiveUploadsCallback.noActiveUploads();
            }
        }
    }

    @Override
    public int getModelOrderPosition() {
        return mModelOrderPosition;
    }

    @Override
    public void onCancelUploadingClick(View v, UploadContentShortListCardDataModel item) {
        mShortlistCardModels.remove(item);
        mContentCardClickHandler.onCancelUploading(item);
    }

    @Override
    public void onRetryUploadingClick(View v, UploadContentShortListCardDataModel item) {
        // Retry is forwarded only when the row still has a file or content URIs; otherwise a long
        // toast shows the error and the row stays in the list.
        if (item.isModelValid()) {
            mContentCardClickHandler.onRetryUploading(item);
        }else{
            ToastUtil.show(v.getContext(), R.string.retry_upload_error, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onRemoveFromUplodingListClick(View v, UploadContentShortListCardDataModel item) {
        mShortlistCardModels.remove(item);
        mContentCardClickHandler.onRemoveFromUploadingList(item);
    }

    public interface NoActiveUploadsCallback {
        void noActiveUploads();
    }

}
