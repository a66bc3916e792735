/*
 * Turns a submission stats response into a list of card models and renders them as rows inside a
 * multi-state view. setStatsInfoItems picks the user list, or failing that the program list, and
 * refills the observable card list in place. setEntries attaches an EntryChangeListener to that
 * list, then calls resetViews. resetViews inflates one main row plus additional rows, and
 * setEntries then picks which state the view shows. bindStatsItemInfo formats a single
 * count-and-description line, drawing the count at a larger size.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.StatsListMainRowBinding;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.common.TitledTextView;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.text.RatioCharacterSpan;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SubmissionStatsDataModel extends BaseObservable {

    private enum SubmissionStatsDataType {
        USER,
        PROGRAM
    }

    /**
     * Set only by setStatsInfoItems. It stays null if no response with a list arrived, and
     * setEntries then takes the non-USER branch and shows state 2.
     */
    private SubmissionStatsDataType statsDataType;

    public ObservableArrayList<SubmissionStatsCardDataModel> mStatsListCardModels = new ObservableArrayList<>();

    @Bindable
    private String mColleaguesPostsCount;

    public String getColleaguesPostsCount()
    {
        return mColleaguesPostsCount;
    }

    public void setColleaguesPostsCount(String colleaguesPostsCountMessage) {
        this.mColleaguesPostsCount = colleaguesPostsCountMessage;
        notifyPropertyChanged(BR.colleaguesPostsCount);
    }

    public void setStatsInfoItems(SubmissionStatsResponse mStatsInfoItem)
    {
        // User stats win when both lists are present. If both are null, neither the type nor the
        // card list changes, so the previous cards remain.
        if (mStatsInfoItem.getUser() != null) {
            statsDataType = SubmissionStatsDataType.USER;
            initializeStatsListCardData(mStatsInfoItem.getUser());
        } else if (mStatsInfoItem.getProgram() != null) {
            statsDataType = SubmissionStatsDataType.PROGRAM;
            initializeStatsListCardData(mStatsInfoItem.getProgram());
        }
    }

    private void initializeStatsListCardData(List<? extends SubmissionStatsCardDataModel> info)
    {
        // Clear followed by addAll replaces the contents of the same ObservableArrayList instance,
        // so callbacks registered on that instance stay attached.
        mStatsListCardModels.clear();
        mStatsListCardModels.addAll(info);
    }

    /**
     * Re-renders the whole row container only on onChanged. The range callbacks below are left
     * empty and trigger nothing.
     */
    private static class EntryChangeListener extends ObservableList.OnListChangedCallback {
        private final ViewGroup mTarget;
        private SubmissionStatsDataModel mCardModel;

        public EntryChangeListener(ViewGroup target,SubmissionStatsDataModel statsDataModel) {
            mTarget = target;
            mCardModel = statsDataModel;
        }

        @Override
        public void onChanged(ObservableList observableList) {
            mCardModel.resetViews(mTarget, observableList);
        }

        @Override
        public void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {

        }
    }


    private void resetViews(ViewGroup target, List<SubmissionStatsCardDataModel> submissionStatsCardDataModel)
    {
        boolean animateCount = false;
        TitledTextView titleTextView = (TitledTextView)target.findViewById(R.id.submissin_stats_icon);
        if(titleTextView != null){
            // Reads the first row's shown count before removeAllViews destroys it. For example, a
            // title of "12" with a new count of 13 turns the slide-in animation on. get(0)
            // requires a non-empty list.
            animateCount = !StringUtils.equals(titleTextView.getTitleText(), String.valueOf(submissionStatsCardDataModel.get(0).getCount()));
        }
        target.removeAllViews();
        final LayoutInflater inflater = (LayoutInflater) target.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        for (int i = 0; i < submissionStatsCardDataModel.size(); i++) {
            Object entry = submissionStatsCardDataModel.get(i);
            // Index 0 uses the main row layout and every later index uses the additional row
            // layout, so the StatsListMainRowBinding casts below hold only for i == 0.
            final ViewDataBinding binding = bindLayout(inflater, target,
                    i > 0? R.layout.stats_list_additional_row
                            :R.layout.stats_list_main_row,
                    entry, i);
            if(i == 0) {
                if(entry instanceof SubmissionStatsCardDataModel){
                    int entryCount = ((SubmissionStatsCardDataModel)entry).getCount();
                    // Counts of four digits or more, such as 1000, switch the title to the smaller
                    // dimension; 999 keeps the default size.
                    if(entryCount > 999){
                        StatsListMainRowBinding statsListMainRowBinding = (StatsListMainRowBinding)binding;
                        statsListMainRowBinding.submissinStatsIcon.setTitleTextSize(target.getContext().getResources().getDimension(R.dimen.submission_stats_info_text_posts_count_small_size));
                    }
                }

            }
            // Only the main-row binding can pass this check, so at most the first row animates.
            if(animateCount && binding instanceof StatsListMainRowBinding ){
                Animation animSlide = AnimationUtils.loadAnimation(target.getContext(),
                        R.anim.slide_in_top);
                StatsListMainRowBinding statsListMainRowBinding = (StatsListMainRowBinding)binding;
                statsListMainRowBinding.submissinStatsIcon.startAnimation(animSlide);

            }
            target.addView(binding.getRoot());

        }
    }

    public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup parent ,
                                      int layoutId, Object entry, int index) {
        // Inflated without attaching to the parent, so resetViews decides when each root is added.
        final ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, layoutId, parent, false);
        // setVariable returns false when the layout declares no data variable; that only logs a
        // warning, and position is still set.
        if (!binding.setVariable(BR.data, entry)) {
            final String resourceName = parent.getResources().
                    getResourceEntryName(layoutId);
            Timber.w("There is no variable 'data' in layout %s", resourceName);
        }
        binding.setVariable(BR.position, index);
        return binding;
    }

     public static void setEntries(
            ViewGroup multiState, List<SubmissionStatsCardDataModel> previousSubmissionStatsCardDataModel,
            SubmissionStatsDataModel oldCardModel, List<SubmissionStatsCardDataModel> newSubmissionStatsCardDataModel,
            SubmissionStatsDataModel newCardModel) {
        final ViewGroup dataListEntry = (ViewGroup)multiState.findViewById(R.id.statsDataList);
        // A null or empty list clears the rows and returns before any listener work, leaving the
        // view's current state unchanged.
        if (newSubmissionStatsCardDataModel == null || newSubmissionStatsCardDataModel.isEmpty()) {
            dataListEntry.removeAllViews();
            return;
        }
        // The listener is stored on the row container under R.id.entryListener, so later calls
        // reuse it. It is detached from the previous list only when the list instance has changed.
        EntryChangeListener listener = (EntryChangeListener) ListenerUtil.getListener(
                dataListEntry,R.id.entryListener);
        if (previousSubmissionStatsCardDataModel != newSubmissionStatsCardDataModel && listener != null &&
                previousSubmissionStatsCardDataModel instanceof ObservableList) {
            ((ObservableList)previousSubmissionStatsCardDataModel).removeOnListChangedCallback(listener);
        }

        if (newSubmissionStatsCardDataModel instanceof ObservableList) {
            if (listener == null) {
                // Created only once per container, so a reused listener keeps the card model it
                // was first given, not the newCardModel of later calls.
                listener = new EntryChangeListener(dataListEntry,newCardModel);
                ListenerUtil.trackListener(dataListEntry, listener,R.id.entryListener);
            }
            if (newSubmissionStatsCardDataModel != previousSubmissionStatsCardDataModel) {
                ((ObservableList)newSubmissionStatsCardDataModel).addOnListChangedCallback(listener);
            }
        }

        // Rows are rendered immediately, whether or not a listener was just attached.
        newCardModel.resetViews(dataListEntry, newSubmissionStatsCardDataModel);
        // USER stats show state 0. PROGRAM, or an unset type, shows state 2 and builds the
        // colleagues' message from the first card; for example, count 5 with a description that
        // decodes to posts gives "5 posts".
        if(newCardModel.statsDataType == SubmissionStatsDataType.USER){
            ((SCMultiStateView)multiState).setViewState(0);
        }else{
            ((SCMultiStateView)multiState).setViewState(2);
            newCardModel.setColleaguesPostsCount(String.format("%d %s",newSubmissionStatsCardDataModel.get(0).getCount(),UrlUtil.decode(newSubmissionStatsCardDataModel.get(0).getDescription(), SubmissionStatsDataModel.class.getSimpleName())));
        }



    }

    public static void bindStatsItemInfo(final TextView view,
                                      final SubmissionStatsCardDataModel submissionStatsCardDataModel,
                                      final int additionalSize) {

        // The count comes first, followed by one space, so indexOf(" ") marks where the count
        // ends; for "42 posts" both spans cover characters 0 to 2.
        String spannedText = submissionStatsCardDataModel.getCount() + " " +
                UrlUtil.decode(submissionStatsCardDataModel.getDescription(), SubmissionStatsDataModel.class.getSimpleName());
        Spannable span = new SpannableString(spannedText);
        // The view's pixel size is truncated to a whole number. The ratio is (main - text) / main
        // / 2; for example, main 40 px and text 20 px give 0.25.
        float textSize = (int) view.getTextSize();
        // additionalSize is in dp and is converted to pixels before use as the absolute span size.
        int mainTextSize = UIUtil.convertDpToPixel(additionalSize, view.getContext());
        span.setSpan(new AbsoluteSizeSpan(mainTextSize), 0,
                spannedText.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RatioCharacterSpan((mainTextSize - textSize) / mainTextSize / 2f), 0,
                spannedText.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);

    }
}
