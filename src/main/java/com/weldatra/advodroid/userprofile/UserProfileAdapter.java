/*
 * List adapter for the profile screen, mixing shortlist cards and carousel cards that it picks
 * layouts for by type. Each addX method creates a model, keeps it in a field and appends it. The
 * matching data and empty-state methods later change that same model in place, so for the recent,
 * connections and following cards they must come after the add. The profile card is only held in a
 * field and is never appended here. showPrivateProfileState swaps the recent and following cards
 * for a private-profile card, and removePrivateProfileState takes it out again. The card getters
 * report a model only while it is still in the list.
 */
package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class UserProfileAdapter extends MultiTypeDataBoundAdapter {

    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;

    /**
     * Each card model is created at most once per add call and then reused, so callers change the
     * list by changing these models.
     */
    private ShortListCardModel mRecentActivityShortListData;
    private UserProfileCarouselCardModel mUserProfileConnectionListData;
    private UserProfileCarouselCardModel mUserProfileFollowingListData;
    private UserProfileCardModel mUserProfileCardData;
    private ShortListCardModel mPrivateProfile;

    /**
     * The profile being shown; it decides the isCurrentUser flag on each card and the tracking
     * parameter of the click handler.
     */
    private String mProfileId;
    private BaseArticleCardClickHandler mButtonHandler;
    private UserProfileClickHandler mUserProfileClickHandler;

    public UserProfileAdapter(String profileId, BaseArticleCardClickHandler cardHandler, Activity activity) {
        // Injection must run first because the click handler below takes mCacheManager and
        // mEventQueue, which would otherwise still be null.
        WeldaTraApplication.injector().inject(this);
        mProfileId = profileId;
        mButtonHandler = cardHandler;
        mUserProfileClickHandler = new UserProfileClickHandler(activity, mCacheManager, mEventQueue, BehaviorAnalytics.getProfileTrackingParameter(profileId));
    }

    @Override
    public int getItemLayoutId(int position) {
        // ShortListCardModel, including the private-profile card, maps to the shortlist layout,
        // UserProfileCarouselCardModel maps to the carousel layout, and any other type gets 0.
        Object o = getItem(position);
        if (o instanceof ShortListCardModel)
            return R.layout.user_profile_shortlist_card;
        else if (o instanceof UserProfileCarouselCardModel)
            return R.layout.user_profile_carousel_card;
        else
            return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // Every holder gets position and both handlers whatever its layout; data binding ignores
        // variables a layout does not declare.
        holder.binding.setVariable(BR.position, position);
        holder.binding.setVariable(BR.profileClickHandler, mUserProfileClickHandler);
        //binding the click handler
        holder.binding.setVariable(BR.buttonHandler, mButtonHandler);
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public ShortListCardModel getRecentActivityShortListData() {
        // Returns null once the card has left the list. For example, after showPrivateProfileState
        // removes it, this yields null even though the field still holds the model.
        if (mRecentActivityShortListData != null && isProfileDataCardAdded(mRecentActivityShortListData)) {
            return mRecentActivityShortListData;
        }
        return null;
    }

    public UserProfileCardModel getUserProfileCardData() {
        // Not tied to the list; null until addUserProfileCard has run.
        return mUserProfileCardData;
    }

    public UserProfileCarouselCardModel getUserProfileFollowingListData() {
        if (mUserProfileFollowingListData != null && isProfileDataCardAdded(mUserProfileFollowingListData)) {
            return mUserProfileFollowingListData;
        }
        return null;
    }

    public UserProfileCarouselCardModel getUserProfileConnectionListData() {
        if (mUserProfileConnectionListData != null && isProfileDataCardAdded(mUserProfileConnectionListData)) {
            return mUserProfileConnectionListData;
        }
        return null;
    }

    public void addUserProfileCard(ProfileData profileData) {
        // Each call replaces the previous model, so data set on the old one is dropped.
        mUserProfileCardData = new UserProfileCardModel(ApplicationConstants.ShortListType.USER_DETAILS);
        mUserProfileCardData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId, WeldaTraApplication.getInstance()));
        mUserProfileCardData.setProfileData(profileData);
    }

    public void addUserProfileCardData(ProfileData profileData) {
        // Null-safe: it does nothing before addUserProfileCard or with null data, and otherwise
        // stops the loading animation and replaces the data.
        if (mUserProfileCardData != null && profileData != null) {
            mUserProfileCardData.setStopLoadingAnimation(true);
            mUserProfileCardData.setProfileData(profileData);
        }
    }

    public void addRecentActivityShortlist() {
        // The recent card gets its own click handler, which wraps the shared button handler with
        // the RECENT type.
        mRecentActivityShortListData = new ShortListCardModel(ApplicationConstants.ShortListType.RECENT, new BaseArticleCardClickHandler(mButtonHandler, ApplicationConstants.ShortListType.RECENT), mProfileId, "recent_activity");
        mRecentActivityShortListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId, WeldaTraApplication.getInstance()));
        addItem(mRecentActivityShortListData);
    }

    public void addRecentActivityShortlistData(final List<ShortListCardDataModel> arrayList) {

        // There is no null check, so this needs addRecentActivityShortlist to have run first. The
        // empty state is cleared before the cards are set.
        mRecentActivityShortListData.setShowEmptyState(false);
        mRecentActivityShortListData.setShortListCards(arrayList);
    }

    public void showRecentActivitySLEmptyState() {
        // The empty state is shown with the card list cleared to null rather than set to an empty
        // list.
        mRecentActivityShortListData.setShowEmptyState(true);
        mRecentActivityShortListData.setShortListCards(null);
    }

    public void addConnectionsShortlist() {
        mUserProfileConnectionListData = new UserProfileCarouselCardModel(ApplicationConstants.ShortListType.CONNECTIONS);
        mUserProfileConnectionListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId, WeldaTraApplication.getInstance()));
        addItem(mUserProfileConnectionListData);
    }

    public void showConnectionsSLEmptyState() {
        // Needs addConnectionsShortlist to have run first, since the field is used without a
        // check.
        mUserProfileConnectionListData.setShowEmptyState(true);
    }

    public void addFollowingShortlist() {
        mUserProfileFollowingListData = new UserProfileCarouselCardModel(ApplicationConstants.ShortListType.FOLLOWING);
        mUserProfileFollowingListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId, WeldaTraApplication.getInstance()));
        addItem(mUserProfileFollowingListData);
    }

    public void addRecentFollowinglistData(final List<CarouselPromotedChannelCard> models, final String profileId) {
        // An empty list is ignored, so the card keeps its previous state; callers must call
        // showFollowingSLEmptyState themselves to show the empty view.
        if (mUserProfileFollowingListData != null && !models.isEmpty()) {
            mUserProfileFollowingListData.setShowEmptyState(false);
            mUserProfileFollowingListData.setStopLoadingAnimation(true);
            mUserProfileFollowingListData.setCarouselPromotedChannelCards(models);
            mUserProfileFollowingListData.setProfileId(profileId);
        }
    }

    public void showFollowingSLEmptyState() {
        // Needs addFollowingShortlist to have run first, since the field is used without a check.
        mUserProfileFollowingListData.setShowEmptyState(true);
    }

    public void showPrivateProfileState() {
        // Removes and clears the following and recent cards, while the connections card stays. The
        // private card is created once. On later calls it is only appended again when it is
        // missing, so repeated calls never duplicate it.
        if (mUserProfileFollowingListData != null) {
            removeItem(mUserProfileFollowingListData);
            mUserProfileFollowingListData.setCarouselPromotedChannelCards(null);
        }
        if (mRecentActivityShortListData != null) {
            removeItem(mRecentActivityShortListData);
            mRecentActivityShortListData.setShortListCards(null);
        }
        if (mPrivateProfile == null) {
            mPrivateProfile = new ShortListCardModel(ApplicationConstants.ShortListType.PRIVATE_PROFILE, null, mProfileId, null);
            addItem(mPrivateProfile);
            // These flags are set after addItem, on the same instance the list now holds.
            mPrivateProfile.setStopLoadingAnimation(true);
            mPrivateProfile.setShowEmptyState(true);
        } else if (!isProfileDataCardAdded(mPrivateProfile)) {
            addItem(mPrivateProfile);
        }
    }

    public void removePrivateProfileState() {
        // The model is kept, so a later showPrivateProfileState appends this same instance again.
        if(mPrivateProfile!=null)
        removeItem(mPrivateProfile);
    }

    private boolean isProfileDataCardAdded(Object obj) {
        // Membership uses contains on the base adapter's item list, and a null list counts as not
        // added.
        if (mItems != null)
            return mItems.contains(obj);
        return false;
    }

    public UserProfileClickHandler getUserProfileClickHandler() {
        return mUserProfileClickHandler;
    }

    public List<ShortListCardModel> getItems(){
        // Always a one-element fixed-size list holding the recent model, which is null before
        // addRecentActivityShortlist.
        return Arrays.asList(mRecentActivityShortListData);
    }
}
