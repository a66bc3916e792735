/*
 * Contract for the profile screens: a one-shot remote profile fetch, a cache refresh, an
 * observable cached profile and a profile update. It also provides followed channels as carousel
 * cards, recent activity and bookmarks as short-list cards, and a submission summary grouped by
 * list type.
 */
package com.weldatra.advodroid.datarepository.profile;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public interface ProfileRepository {

    Single<ProfileData> fetchProfile(String userId);

    Completable fetchProfileAndUpdateCache(String userId);

    LiveData<ProfileData> getProfileInfo(String userId);

    Completable updateProfileInfo(ProfileData profile);

    Single<List<CarouselPromotedChannelCard>> fetchFollowed(String userId);

    Single<List<ShortListCardDataModel>> getRecentActivity(String userId);

    Single<List<ShortListCardDataModel>> getBookmarks(String userId);

    /**
     * The returned map may lack entries, so callers should not assume every ShortListType key is
     * present.
     */
    Single<HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>>> getUserSubmissionSummary(String profileId);
}
