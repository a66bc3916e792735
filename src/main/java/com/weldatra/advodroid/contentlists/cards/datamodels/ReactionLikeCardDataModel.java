/*
 * Holds one like row: the user id, name and details shown by the layout, plus the feed item id,
 * content id and position used only for tap tracking. The avatarImage binding adapter loads the
 * reacting user's avatar through GlideLoader with rounded corners, and shows a placeholder drawn
 * in mRandomColor when there is no usable URL or the load fails. onLikeClicked opens that user's
 * profile and logs the tap. The reaction and the color are filled in by the initializer and must
 * be set before binding, because the adapter and getReactionId read the reaction without a null
 * check.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ReactionsResponse.Reaction;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

public class ReactionLikeCardDataModel extends BaseObservable {

    @Bindable
    private String mUserId;

    @Bindable
    private String mUserName;

    @Bindable
    private String mDetails;

    private String mFeedItemId;
    /**
     * The card's index in the list as text, as numbered by the adapter, and sent with the tap
     * event.
     */
    private String mPosition;
    private String mContentId;

    /**
     * Public and assigned directly by the initializer; either a parsed server color or the random
     * one, and used only for the placeholder avatar.
     */
    public int mRandomColor;

    private Reaction mReaction;

    public ReactionLikeCardDataModel() {
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public void setFeedItemId(String feedItemId) {
        this.mFeedItemId = feedItemId;
    }

    public void setContentId(String contentId) {
        this.mContentId = contentId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
        notifyPropertyChanged(BR.userId);
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
        notifyPropertyChanged(BR.userName);
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String mDetails) {
        this.mDetails = mDetails;
        notifyPropertyChanged(BR.details);
    }

    public Reaction getReaction() {
        return mReaction;
    }

    public void setReaction(Reaction reaction) {
        this.mReaction = reaction;
    }

    /**
     * Requires setReaction to have been called, or this throws a NullPointerException.
     */
    public String getReactionId() {
        return mReaction.getId();
    }

    @BindingAdapter({"avatarImage"})
    public static void setAvatarmage(final ImageView avatarImageView, ReactionLikeCardDataModel model) {

        final Context mContext = avatarImageView.getContext();
        // Cancels the previous request on a recycled view before anything is drawn, so an older
        // avatar cannot arrive after the new one.
        Glide.with(avatarImageView).clear(avatarImageView);
        avatarImageView.setVisibility(View.VISIBLE);
        // Falls back to a colored placeholder when there is no usable avatar URL or loading fails
        if (model.getReaction().getUserAvatarInfo() != null) {
            String userImage = model.getReaction().getUserAvatarInfo().getUrl();

            if (StringUtils.isNotBlank(userImage) && Util.isValidUrl(userImage)) {
                GlideLoader.load(mContext, model.getReaction().getUserAvatarInfo().getUrl(),
                        new BaseRequestListener<Drawable>() {
                            @Override
                            public void onLoadFailed() {
                                avatarImageView.setImageDrawable(UserUtils.getAvatarDrawable(mContext, model
                                        .mRandomColor));
                            }
                        })
                        .transform(new RoundedCorners(10))
                        .into(avatarImageView);
            } else {
                avatarImageView.setImageDrawable(UserUtils.getAvatarDrawable(mContext, model
                        .mRandomColor));
            }
        } else {
            avatarImageView.setImageDrawable(UserUtils.getAvatarDrawable(mContext, model
                    .mRandomColor));
        }
    }

    /**
     * The profile opened comes from the model argument, while the feed item, content id and
     * position come from this instance, so the layout should pass the same model it calls on.
     */
    public void onLikeClicked(ReactionLikeCardDataModel model) {
        // Proceeds only when the event queue accepts a CLICK, so a rejected tap neither opens a
        // profile nor logs anything.
        if (EventQueue.getInstance().trigger(EventQueue.CLICK)) {
            Intent userProfileIntent = UserProfileActivity.makeIntent(WeldaTraApplication
                    .getInstance(), model.getUserId());
            // The activity is started from the application context rather than an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            userProfileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            FeedTrackEvent data = new FeedTrackEvent(null, null, model.getUserId());

            data.setFeedItemId(mFeedItemId);
            data.setContentId(mContentId);
            data.setPosition(mPosition);
            WeldaTraApplication.getInstance().startActivity(userProfileIntent);
            // The tap is logged only after the profile screen has been requested.
            CommonTrackingUtil.trackLikesTap(data);
        }
    }
}
