/*
 * Turns a question card's answer into a backend submission. Subclasses supply the answer text and
 * decide whether it may be submitted; this class wraps the answer in a response keyed by the card
 * id, deletes the card from the feed repository and queues a background job. The card id and type
 * come from the feed item, so setFeedItem must run before any click handler or id getter. Bindable
 * flags and texts let the layout show progress and validation errors.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.OnboardingAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.QuestionsResponse;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base Model class for all cards that have a question response format. This class
 * abstracts out common properties and behaviours of submitting questions and any responses
 * selected or entered by the user.
 *
 *
 */

public abstract class BaseQuestionCardModel extends BaseCardModel {
    /**
     * Set by the dependency injector at the end of the constructor; both click handlers use it.
     */
    @Inject
    FeedRepository mFeedRepository;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    @Bindable
    public Feed mFeedItem;
    @Bindable
    private String mTitle;
    @Bindable
    private String mHelpText;
    @Bindable
    public String mFailureText;
    @Bindable
    public boolean mIsRequiredQuestion;
    @Bindable
    public  boolean  mSubmissionInProcess;
    @Bindable
    public  boolean mSubmissionError;


    /**
     * Reused request body: it carries the program id captured at construction and gets a fresh
     * response on each save or dismiss before being serialized to JSON.
     */
    protected QuestionsResponse mQuestionResponses;

    /**
     * Derived classes should return the question response in the format sent to the backend.
     *
     * @return answer text for the question
     */
    public abstract String getQuestionResponse();

    /***
     * Return whether the answer may be submitted.
     * @return true if submission is allowed
     */
    public abstract boolean isAllowedToSubmit();

    /**
     * The program id is read once here. Injection comes after the response object exists, so the
     * injected fields are ready before any click handler can run.
     */
    public BaseQuestionCardModel() {
        mQuestionResponses = new QuestionsResponse();
        mQuestionResponses.setProgramId(StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
        WeldaTraApplication.injector().inject(this);
    }

    public boolean getRequiredQuestion() {
        return mIsRequiredQuestion;
    }

    public void setRequiredQuestion(boolean isRequiredQuestion) {
        mIsRequiredQuestion = isRequiredQuestion;
        notifyPropertyChanged(BR.isRequiredQuestion);
    }

    public boolean getSubmissionInProcess(){
        return this.mSubmissionInProcess;
    }

    public void setSubmissionError(boolean error){
        this.mSubmissionError = error;
        notifyPropertyChanged(BR.submissionError);
    }

    public boolean getSubmissionError(){
        return this.mSubmissionError;
    }

    public void setSubmissionInProcess(boolean error){
        this.mSubmissionInProcess = error;
        notifyPropertyChanged(BR.submissionInProcess);
    }

    /**
     * This setter does not notify bindings, and getCardId and getCardType read from the object it
     * stores.
     */
    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        mHelpText = helpText;
        notifyPropertyChanged(BR.helpText);
    }

    public String getFailureText() {
        return mFailureText;
    }

    public void setFailureText(String failureText) {
        mFailureText = failureText;
        notifyPropertyChanged(BR.failureText);
    }

    /**
     * If isAllowedToSubmit is false, only the error flag and the required message are set, and
     * nothing is sent or deleted.
     */
    public void onSaveClicked(final View view) {
        final Context context = view.getContext();
        // When offline, a NoNetworkEvent is posted and the method returns before any state
        // changes.
        if (!Util.isNetworkConnected(context)) {
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }

        if(isAllowedToSubmit()) {
            UIUtil.hideKeyboard(view);

            Response questionResponse = new Response();
            questionResponse.setQuestionId(getCardId());
            questionResponse.setAnswerText(getQuestionResponse());
            mQuestionResponses.setResponse(questionResponse);

            // The flag is raised before the feed item is deleted and the job is queued. With no
            // scheduler given, the deletion runs on the calling thread when subscribe is called.
            setSubmissionInProcess(true);
            // delete the feed item
            Completable.fromAction(() -> mFeedRepository.deleteFeed(getCardId()))
                    .subscribe();

            // The job gets the session id, the card id, the serialized responses and the action
            // "submit"; dismissQuestions sends "dismiss" instead.
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                    new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                            getCardId(), JsonUtil.objToString(mQuestionResponses), "submit"));
            // analytics, tapped on submit
            OnboardingAnalytics.track(getCardId(), "ADV:ContentCard:Question:tap", getCardLocation());
        }else{
            // show error text
            setSubmissionError(true);
            setFailureText(context.getString(R.string.required));
        }
    }

    /**
     * Sends an empty answer with the "dismiss" action. It skips the isAllowedToSubmit check, the
     * keyboard hiding and the analytics event that onSaveClicked performs.
     */
    public void dismissQuestions(final View view) {

        if (!Util.isNetworkConnected(view.getContext())) {
            EventBus.getDefault().post(new NoNetworkEvent());
            return;
        }

        Response questionResponse = new Response();
        questionResponse.setQuestionId(getCardId());
        questionResponse.setAnswerText("");
        mQuestionResponses.setResponse(questionResponse);

        setSubmissionInProcess(true);
        // delete the feed item
        Completable.fromAction(() -> mFeedRepository.deleteFeed(getCardId()))
                .subscribe();

        mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                new SubmitAnswerJob(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        getCardId(), JsonUtil.objToString(mQuestionResponses), "dismiss"));
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    @Override
    public String getCardId() {
        // Throws if setFeedItem has not been called, because mFeedItem would be null.
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        return mFeedItem.getType();
    }
}
