/*
 * Builds the onboarding-questions card by turning each question into a model chosen by its type
 * and keeping the models in an observable list that the layout renders. The static setEntries and
 * EntryChangeListener inflate one child view per question into a parent ViewGroup and keep those
 * children in step with later list changes. onSaveClicked checks the network, clears old errors
 * and requires every answer. It then queues a SubmitAnswerJob with all responses and disables the
 * save button, which setFailures turns back on.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.OnboardingQuestionsResponses;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class OnboardingQuestionsCardDataModel extends BaseCardModel {

    public Feed mFeedItem;

    /**
     * Holds the models in the order of the accepted questions, and the last entry has
     * mEditTextButtonDone set. Because the list is observable, a bound parent ViewGroup can follow
     * its changes through EntryChangeListener.
     */
    public ObservableArrayList<QuestionModel> mQuestionCardModels = new ObservableArrayList<>();

    @Bindable
    private String mCommonMessageString;

    @Bindable
    private boolean mSaveButtonDisabled;

    public String getCommonMessageString() {
        return mCommonMessageString;
    }

    public void setCommonMessageString(String commonMessageString) {
        this.mCommonMessageString = commonMessageString;
        notifyPropertyChanged(BR.commonMessageString);
    }

    public boolean isSaveButtonDisabled() {
        return mSaveButtonDisabled;
    }

    public void setSaveButtonDisabled(boolean saveButtonDisabled) {
        this.mSaveButtonDisabled = saveButtonDisabled;
        notifyPropertyChanged(BR.saveButtonDisabled);
    }


    private List<Questions> mQuestions;
    /**
     * Created once per card and reused: each submit replaces its response list, and the program id
     * is set once in the constructor.
     */
    private OnboardingQuestionsResponses mQuestionResponses = new OnboardingQuestionsResponses();
    private FragmentManager mFragmentManager;

    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    FeedRepository mFeedRepository;

    /**
     * The questions are converted before injection runs, so initializeQuestions must not rely on
     * the injected fields. The program id is read from StateManager using the application
     * instance.
     */
    public OnboardingQuestionsCardDataModel(List<Questions> questionsList, FragmentManager fragmentManager) {
        mQuestions = questionsList;
        mFragmentManager = fragmentManager;
        initializeQuestions();
        mQuestionResponses.setProgramId(StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
        WeldaTraApplication.injector().inject(this);
    }


    /**
     * A question with a blank type, or a type other than dropdown, date_picker or text_answer, is
     * logged and skipped, so the list can be shorter than the input. If no question is kept, the
     * save button starts disabled. Otherwise only the last model gets mEditTextButtonDone; for
     * example, with three text_answer questions, index 2 is marked.
     */
    private void initializeQuestions() {
        for(Questions question : mQuestions) {
            if (StringUtils.isNotBlank(question.getQuestionType())) {
                switch(question.getQuestionType()) {
                  case "dropdown":  DropDownQuestionModel dropDownQuestionModel = new DropDownQuestionModel(question);
                                    mQuestionCardModels.add(dropDownQuestionModel);
                                    break;
                  case "date_picker": DatePickerQuestionModel datePickerQuestionModel = new DatePickerQuestionModel(question, mFragmentManager);
                                    mQuestionCardModels.add(datePickerQuestionModel);
                                    break;
                  case "text_answer":  QuestionModel questionModel = new QuestionModel(question);
                                    mQuestionCardModels.add(questionModel);
                                    break;
                  default :  Timber.e("initializeQuestions: no matching type");
                }

            } else {
                Timber.e("initializeQuestions: questiontype is null");
            }
        }
        if(mQuestionCardModels != null && mQuestionCardModels.size() != 0) {
            mQuestionCardModels.get(mQuestionCardModels.size()-1).mEditTextButtonDone = true;
        } else {
            setSaveButtonDisabled(true);
        }
    }

    @Override
    public String getCardId() {
        return "-8";
    }

    @Override
    public String getCardType() {
        return "onboarding";
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    /**
     * Without a network connection a NoNetworkEvent is posted and nothing else changes. Otherwise
     * old errors are cleared before validation, so a failed check shows only the new message.
     */
    public void onSaveClicked(final View view) {
        Context context = view.getContext();
        if (Util.isNetworkConnected(context)) {
            clearFailures();
            if (isAllowedToSubmit(context)) {
                UIUtil.hideKeyboard(view);
                // The button is disabled before the job is queued, and within this class only
                // setFailures turns it back on.
                setSaveButtonDisabled(true);
                List<Response> responseList = new ArrayList<>();
                // Builds one Response per question model in list order, copying its id, answer
                // text and type; the new list replaces any earlier responses in
                // mQuestionResponses.
                for (int i = 0; i < mQuestionCardModels.size(); i++) {
                    QuestionModel questionModel = mQuestionCardModels.get(i);
                    Response response = new Response();
                    response.setQuestionId(questionModel.getQuestionId());
                    response.setAnswerText(questionModel.getAnswerText());
                    response.setQuestionTye(questionModel.getQuestionType());
                    responseList.add(response);

                }
                mQuestionResponses.setResponses(responseList);
                // The job receives the session id, this card's id, the responses serialised to a
                // JSON string and the action name. It runs in the background, so this method
                // returns before any result arrives.
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), getCardId(), JsonUtil.objToString(mQuestionResponses), "submit_onboarding"));
                // track!

                OnboardingAnalytics.track("ADV:ContentCard:Onboard:tap", getCardLocation());
            }
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }

    /**
     * Stops at the first question whose answer is blank (null, empty or whitespace) and sets the
     * shared required-all message, leaving per-question failure text untouched. An empty question
     * list passes the check.
     */
    public boolean isAllowedToSubmit(Context context) {
        boolean allowedTosubmit = true;
        for (int i = 0; i<mQuestionCardModels.size(); i++) {
            QuestionModel questionModel = mQuestionCardModels.get(i);
            if (StringUtils.isBlank(questionModel.getAnswerText())) {
                allowedTosubmit = false;
                break;
            }
        }
        if(allowedTosubmit == false) {
            setCommonMessageString(context.getString(R.string.required_all));
        }
        return allowedTosubmit;
    }

    /**
     * Re-enables the save button first. With a field map, only the first question in list order
     * whose id is a key has its message shown, as the common message rather than on the question,
     * and the method then returns. With a null map the given message is shown, and a map that
     * matches no question shows nothing new.
     */
    public void setFailures(Map<String, String> fieldErrorMap, String message) {
        setSaveButtonDisabled(false);
        if(fieldErrorMap != null) {//set for the respective fields
            for (int i = 0; i < mQuestionCardModels.size(); i++) {
                QuestionModel questionModel = mQuestionCardModels.get(i);
                if(fieldErrorMap.containsKey(questionModel.getQuestionId())) {
                    setCommonMessageString(fieldErrorMap.get(questionModel.getQuestionId()));
                    return;
                }
            }

        } else {// set the common field error
            setCommonMessageString(message);
        }
    }

    private void clearFailures() {
        for (int i = 0; i < mQuestionCardModels.size(); i++) {
            QuestionModel questionModel = mQuestionCardModels.get(i);
            questionModel.setFailureText("");
        }
        setCommonMessageString("");
    }

    /**
     * Puts a warning icon, tinted with the failure colour, at the start of the common error text
     * view, spaced from the text by the half-padding dimension.
     */
    public static void commonErrorMessageInit(TextView commonErrorTextView, BaseCardModel question) {
        Drawable warningDrawable = ContextCompat.getDrawable(commonErrorTextView.getContext(), R.drawable.alert_circle);
        UIUtil.tintDrawable(warningDrawable, ContextCompat.getColor(commonErrorTextView.getContext(), R.color.post_submission_failure));
        int padding = (int) commonErrorTextView.getContext().getResources().getDimension(R.dimen.half_padding);
        commonErrorTextView.setCompoundDrawablesWithIntrinsicBounds(warningDrawable, null, null, null);
        commonErrorTextView.setCompoundDrawablePadding(padding);
    }

    /**
     * Returns at once when the same list instance is passed again. The listener is stored on the
     * parent under R.id.entryListener, so the next call can find it and detach it from the old
     * list. A null list clears the parent. An observable list gets the listener so later changes
     * update the children, and any non-null list is then fully redrawn by resetViews.
     */
    public static <QuestionCardModel> void setEntries(ViewGroup parent, List<QuestionCardModel> oldEntries, List<QuestionCardModel> entries) {
        if (oldEntries == entries) {
            return;
        }
        EntryChangeListener listener = (EntryChangeListener) ListenerUtil.getListener(parent, R.id.entryListener);
        if (oldEntries != entries && listener != null && oldEntries instanceof ObservableList) {
            ((ObservableList) oldEntries).removeOnListChangedCallback(listener);
        }
        if (entries == null) {
            parent.removeAllViews();
        } else {
            if (entries instanceof ObservableList) {
                if (listener == null) {
                    listener = new EntryChangeListener(parent, R.layout.question_text);
                    ListenerUtil.trackListener(parent, listener, R.id.entryListener);
                } else {
                    // An existing listener is reused with only its layout id reset, so no second
                    // listener is created for the same parent.
                    listener.setLayoutId(R.layout.question_text);
                }
                if (entries != oldEntries) {
                    ((ObservableList) entries).addOnListChangedCallback(listener);
                }
            }
            resetViews(parent, R.layout.question_text, entries);
        }
    }

    /**
     * Keeps the child views index-aligned with the list, so that child i is the view for item i.
     */
    private static class EntryChangeListener extends ObservableList.OnListChangedCallback {
        private final ViewGroup mTarget;
        private int mLayoutId;
        public EntryChangeListener(ViewGroup parent, int layoutId) {
            mTarget = parent;
            mLayoutId = layoutId;
        }
        public void setLayoutId(int layoutIdId) {
            mLayoutId = layoutIdId;
        }
        @Override
        public void onChanged(ObservableList sender) {
            OnboardingQuestionsCardDataModel.resetViews(mTarget, mLayoutId, sender);
        }
        /**
         * Each changed position gets a freshly inflated view that replaces the old child at the
         * same index.
         */
        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            // A layout id of 0 makes each of these callbacks leave the children untouched.
            if (mLayoutId == 0) return;

            final LayoutInflater inflater = (LayoutInflater) mTarget
                    .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final int end = positionStart + itemCount;
            for (int i = positionStart; i < end; i++) {
                ViewDataBinding binding = bindLayout(inflater, mTarget, mLayoutId, sender.get(i));
                binding.setVariable(BR.data, sender.get(i));
                mTarget.removeViewAt(i);
                mTarget.addView(binding.getRoot(), i);
            }
        }
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            if (mLayoutId == 0) return;

            final int end = positionStart + itemCount;
            final LayoutInflater inflater = (LayoutInflater) mTarget
                    .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Walks from the last new item back to the first, inserting each at positionStart, so
            // the views end up in list order. For example, inserting items 2 to 4 adds 4, then 3
            // before it, then 2 before that.
            for (int i = end - 1; i >= positionStart; i--) {
                ViewDataBinding binding = bindLayout(inflater, mTarget, mLayoutId, sender.get(i));
                mTarget.addView(binding.getRoot(), positionStart);
            }
        }
        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                                     int itemCount) {
            if (mLayoutId == 0) return;

            for (int i = 0; i < itemCount; i++) {
                // Each pass reads the child at fromPosition again, because removing the previous
                // child shifts the next one into that slot.
                View v = mTarget.getChildAt(fromPosition);
                mTarget.removeViewAt(fromPosition);
                int destination = fromPosition > toPosition ? toPosition + i : toPosition;
                mTarget.addView(v, destination);
            }
        }
        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            if (mLayoutId == 0) return;

            for (int i = 0; i < itemCount; i++) {
                // Removes at positionStart itemCount times, since each removal shifts the
                // remaining children left.
                mTarget.removeViewAt(positionStart);
            }
        }
    }
    /**
     * Clears the parent and inflates one child per item. Dropdown and date-picker models get their
     * own layouts, any other QuestionModel uses layoutId, and items of other types add no view.
     * These subclass checks must stay ahead of the QuestionModel check, or the subclasses would
     * fall into the generic branch.
     */
    private static void resetViews(
            ViewGroup parent, int layoutId, List items) {
        parent.removeAllViews();

        if (layoutId == 0) return;

        final LayoutInflater inflater = (LayoutInflater) parent
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            ViewDataBinding binding = null;
            if(item instanceof DropDownQuestionModel) {
                binding = bindLayout(inflater, parent, R.layout.question_dropdown, item);
            } else if (item instanceof DatePickerQuestionModel) {
                binding = bindLayout(inflater, parent, R.layout.question_date_picker, item);
            } else if (item instanceof QuestionModel) {
                binding = bindLayout(inflater, parent, layoutId, item);
            }
            if(binding != null)
                parent.addView(binding.getRoot());
        }
    }

    /**
     * Inflates without attaching to the parent, since the caller adds the root, and then sets
     * BR.data. A layout with no data variable only logs a warning, and the binding is still
     * returned.
     */
    private static ViewDataBinding bindLayout(
            LayoutInflater inflater, ViewGroup parent, int layoutId, Object entry) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (!binding.setVariable(BR.data, entry)) {
            String name = parent.getResources().getResourceEntryName(layoutId);
            Timber.w("There is no variable 'data' in layout %s", name);
        }
        return binding;
    }
}
