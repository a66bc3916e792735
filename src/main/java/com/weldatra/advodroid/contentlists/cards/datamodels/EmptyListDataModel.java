/*
 * Observable state for an empty-list card: texts, an image resource, a background image resource
 * and a location code that decides where its button leads. The static binding adapters draw the
 * image and the background from a model, while openFeed and handleButtonClick are click handlers
 * that start other screens. The texts, image and hide flag notify data binding when set; the
 * location code and background id do not, so they must be set before the card is bound or clicked.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;

public class EmptyListDataModel extends BaseObservable {
    @Bindable
    protected String mPrimaryText;

    @Bindable
    private String mPromoteText;

    @Bindable
    private String mSecondaryText;

    @Bindable
    private int mEmptyImage;

    @Bindable
    private String mButtonText;

    @Bindable
    private boolean mHideImage;

    /**
     * Must be set before the button is clicked, since handleButtonClick calls equals on it and a
     * null value throws a NullPointerException.
     */
    private ApplicationConstants.LocationCode mLocationCode;

    /**
     * Starts at 0, and setBackgroundImage skips only -1, so a card that should show no background
     * must set -1 explicitly.
     */
    private int mBackGroundResourceId;

    public EmptyListDataModel() {
    }

    public int getEmptyImage() {
        return mEmptyImage;
    }

    public void setEmptyImage(int emptyImage) {
        this.mEmptyImage = emptyImage;
        notifyPropertyChanged(BR.emptyImage);
    }

    public boolean getHideImage() {
        return mHideImage;
    }

    public void setHideImage(boolean hideImage) {
        this.mHideImage = hideImage;
        notifyPropertyChanged(BR.hideImage);
    }


    public String getPrimaryText() {
        return mPrimaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        notifyPropertyChanged(BR.primaryText);
    }

    public String getSecondaryText() {
        return mSecondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        notifyPropertyChanged(BR.secondaryText);
    }

    public String getPromoteText() {
        return mPromoteText;
    }

    public void setPromoteText(String mPromoteText) {
        this.mPromoteText = mPromoteText;
        notifyPropertyChanged(BR.promoteText);
    }

    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(String buttonText) {
        mButtonText = buttonText;
        notifyPropertyChanged(BR.buttonText);
    }

    public ApplicationConstants.LocationCode getLocationCode() {
        return mLocationCode;
    }

    public void setLocationCode(ApplicationConstants.LocationCode mLocationCode) {
        this.mLocationCode = mLocationCode;
    }

    public int getBackGroundResourceId() {
        return mBackGroundResourceId;
    }

    public void setBackGroundResourceId(int mBackGroundResourceId) {
        this.mBackGroundResourceId = mBackGroundResourceId;
    }

    @BindingAdapter({"emptyImage"})
    public static void setEmptyImage(final ImageView emptyImageView, EmptyListDataModel model) {
        // Clears any Glide request still pending on this possibly recycled view first, so a late
        // image load cannot replace the local resource set next.
        Glide.with(emptyImageView).clear(emptyImageView);
        emptyImageView.setImageResource(model.getEmptyImage());
    }

    @BindingAdapter({"setBgImage"})
    public static void setBackgroundImage(ImageView backgroundImageView, EmptyListDataModel model) {
        // -1 means no background image
        if (model.getBackGroundResourceId() != -1) {
            backgroundImageView.setImageDrawable(ContextCompat.getDrawable(backgroundImageView.getContext(), model.getBackGroundResourceId()));
        }
    }

    /**
     * Logs the empty-channel tap for the current profile and then opens the explore screen from
     * the promote view's context.
     */
    public void openFeed(TextView promoteView, EmptyListDataModel model) {
        Context mContext = promoteView.getContext();

        // The profile id is read twice: once as the event's profile id and once converted into the
        // tracking location parameter.
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent()
                .setEventName("ADV:Channel:Empty:tap")
                .setProfileId(StateManager.getProfileId(WeldaTraApplication.getInstance()))
                .setLocation(BehaviorAnalytics.getProfileTrackingParameter(StateManager.getProfileId(WeldaTraApplication.getInstance())));

        CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        Intent exploreIntent = new Intent(mContext, ExploreActivity.class);
        mContext.startActivity(exploreIntent);
    }

    public void handleButtonClick(Button buttonView, EmptyListDataModel model) {
        Context mContext = buttonView.getContext();
        // A LOGIN code opens the login screen and a MY_FEED code opens the main activity on its
        // "feed" section; any other code makes the button do nothing.
        if (model.getLocationCode().equals(ApplicationConstants.LocationCode.LOGIN)) {
            Intent loginIntent = LoginActivity.makeIntent(mContext);
            mContext.startActivity(loginIntent);
        } else if (model.getLocationCode().equals(ApplicationConstants.LocationCode.MY_FEED)) {
            Intent mainActivityIntent = MainActivity.makeIntent(mContext, "feed");
            mContext.startActivity(mainActivityIntent);
        }
    }
}
