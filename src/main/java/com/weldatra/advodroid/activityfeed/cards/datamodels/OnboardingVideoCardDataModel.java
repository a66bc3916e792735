/*
 * Backs an onboarding video card in the activity feed with bindable title, description, button
 * text and feed item, which layouts observe through data binding. The constructor asks the
 * application injector to fill mApiJobManagerHandler, which dismissCard later uses. The static
 * setBackGroundImage helper takes the image URL from the model's feed item and switches the
 * progress bar and play button as loading goes on. dismissCard either queues a background job that
 * records the welcome video as watched or, when offline, posts a NoNetworkEvent. mFeedItem must be
 * set before getCardId or setBackGroundImage run, because both read it without a null check.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class OnboardingVideoCardDataModel extends ArticleCardModel {

    /**
     * Assigned during construction through the application injector; dismissCard reads it to reach
     * the job manager.
     */
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    public ApiButtonModel mButton1;

    @Bindable
    public String mButton1Text;

    @Bindable
    private String mTitleText;

    @Bindable
    private String mDescription;

    /**
     * Holds both the card id and the background image URL for this card.
     */
    @Bindable
    public Feed mFeedItem;


    public OnboardingVideoCardDataModel() {
        // Injection runs in the constructor, so the handler is in place before any caller can
        // reach dismissCard.
        WeldaTraApplication.injector().inject(this);
    }


    @Override
    public String getTitleText() {
        return mTitleText;
    }

    @Override
    public void setTitleText(String titleText) {
        mTitleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    @Override
    public String getDescriptionText() {
        return mDescription;
    }

    @Override
    public void setDescriptionText(String descriptionText) {
        mDescription = descriptionText;
        // The property id is BR.description, which comes from the field name mDescription, so
        // layouts bind to "description" and not to "descriptionText".
        notifyPropertyChanged(BR.description);
    }

    /**
     * To display Image from Url
     *
     * @param backGroundImageView
     */
    public static void setBackGroundImage(final ImageView backGroundImageView, final ImageView backGroundoverlay, final ProgressBar progressBar, OnboardingVideoCardDataModel model, final ImageView playButton) {
        // The Glide call on the next line clears any image from a recycled view before the new
        // load starts.
        Context context = backGroundImageView.getContext();
        //clear the drawable if glide had loaded any previously.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        // The spinner, image and overlay are made visible at the start of every bind. The play
        // button is only ever made visible here and is never hidden.
        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);
        backGroundoverlay.setVisibility(View.VISIBLE);
        // The URL must be non-blank and pass Util.isValidUrl; otherwise no load is tried.
        if (StringUtils.isNotBlank(model.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(model.mFeedItem.getBackgroundImageUrl())) {
            GlideLoader.load(context, model.mFeedItem.getBackgroundImageUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    // The progress bar is hidden from the listener's onResult callback.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady() {
                    // The play button appears only from the onResourceReady callback.
                    playButton.setVisibility(View.VISIBLE);
                }

            });
        } else {
            // With no usable URL, the spinner is hidden and the play button is shown at once, so
            // the card still offers playback.
            progressBar.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The View is used only to get a Context for the network check.
     */
    public void dismissCard(View view) {
        //close the card
        if (Util.isNetworkConnected(view.getContext())) {
            // The request body holds a single membership whose welcomeVideoWatched flag is true.
            // It is sent as JSON together with the session id, this card's id, the action
            // "dismiss" and the current program membership id.
            ProgramMembership programMembership = new ProgramMembership();
            //setting this value to TRUE will ensure that the flag is set true in Server
            programMembership.setWelcomeVideoWatched(true);
            ProgramMembershipRequestResponse request = new ProgramMembershipRequestResponse();
            request.getProgramMemberships().add(programMembership);
            // The job is queued in the background, so this method returns without waiting for the
            // server.
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UpdateProgramMemberShipJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), getCardId(), "dismiss", JsonUtil.objToString(request),
                    StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance())));
        } else {
            // When offline nothing is queued; subscribers on the default EventBus get a
            // NoNetworkEvent instead.
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }


    public String getButton1Text() {
        return mButton1Text;
    }

    public void setButton1Text(String mButton1Text) {
        this.mButton1Text = mButton1Text;
        notifyPropertyChanged(BR.button1Text);
    }

    public ApiButtonModel getButton1() {
        return mButton1;
    }

    public void setButton1(ApiButtonModel mButton1) {
        this.mButton1 = mButton1;
    }

    @Override
    public String getCardId() {
        // Throws NullPointerException if setFeedItem has not been called.
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        return null;
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    @Override
    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

}
