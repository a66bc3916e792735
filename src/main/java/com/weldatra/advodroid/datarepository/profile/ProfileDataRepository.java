/*
 * Combines cached profile data with remote feed results for the profile screens. Profile reads and
 * writes go to ProfileDataSource, and of those only fetchProfile is moved to the io scheduler
 * here. The feed-based methods fetch lists from RemoteFeedDataSource and turn them into card
 * models before delivering them on the main thread. The submission summary path also reads the
 * cached profile synchronously by id to decide which lists to build.
 */
package com.weldatra.advodroid.datarepository.profile;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModelInitializer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileDataRepository implements ProfileRepository {

    private final ProfileDataSource profileDataSource;
    private final RemoteFeedDataSource remoteFeedDataSource;

    @Inject
    public ProfileDataRepository(
            ProfileDataSource profileDataSource,
            RemoteFeedDataSource remoteFeedDataSource) {
        this.profileDataSource = profileDataSource;
        this.remoteFeedDataSource = remoteFeedDataSource;
    }

    @Override
    public Single<ProfileData> fetchProfile(String userId) {

        return profileDataSource.fetchProfile(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This and the next two methods forward straight to ProfileDataSource with no scheduler
     * operators, so their threading is whatever the data source sets.
     */
    @Override
    public Completable fetchProfileAndUpdateCache(String userId) {
        return profileDataSource.fetchProfileAndUpdateCache(userId);
    }

    @Override
    public LiveData<ProfileData> getProfileInfo(String userId) {
        return profileDataSource.getProfileInfo(userId);
    }

    @Override
    public Completable updateProfileInfo(ProfileData profile) {
        return profileDataSource.insertOrUpdateProfile(profile);
    }

    @Override
    public Single<List<CarouselPromotedChannelCard>> fetchFollowed(String userId) {
        return remoteFeedDataSource.fetchFollowed(userId).flatMap(followedFeeds -> {
            // Only the first followed feed is turned into promoted channel cards, and any further
            // feeds in the list are ignored; an empty response yields an empty card list rather
            // than an error.
            if (!followedFeeds.isEmpty()) {
                List<CarouselPromotedChannelCard> listCards = CarouselCardInitializer.initializeCarouselPromotedChannelCards(followedFeeds.get(0), userId);
                return Single.just(listCards);
            } else {
                return Single.just(new ArrayList<CarouselPromotedChannelCard>());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ShortListCardDataModel>> getRecentActivity(String userId) {
        // Recent activity and bookmarks both go through handelFeedData and differ only in the
        // ShortListType and the location string handed to the card initializer, recent_activity
        // here and bookmarks below.
        return remoteFeedDataSource.getRecentActivity(userId)
                .flatMap(followedFeeds -> Single.just(
                        handelFeedData(followedFeeds,
                                ApplicationConstants.ShortListType.RECENT,
                                "recent_activity"))
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ShortListCardDataModel>> getBookmarks(String userId) {
        return remoteFeedDataSource.getBookmarks(userId)
                .flatMap(followedFeeds -> Single.just(handelFeedData(followedFeeds, ApplicationConstants.ShortListType.BOOKMARK, "bookmarks")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>>> getUserSubmissionSummary(String userId) {
        // The userId is not sent with the remote request; it is used only to look up the cached
        // profile role when the map is built. The scheduler operators sit on the inner Single, and
        // Single.just evaluates its argument first, so prepareUserSubmissionSummaryList runs on
        // the thread that delivers the remote result and only the map's delivery moves to the main
        // thread.
        return remoteFeedDataSource.getUserSubmissionSummary()
                .flatMap(submissionSummary ->
                        Single.just(prepareUserSubmissionSummaryList(submissionSummary, userId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Every list passed through here gets its cards built by ShortListCardDataModelInitializer
     * with the given type and location tag.
     */
    private List<ShortListCardDataModel> handelFeedData(List<Feed> feeds,
                                                        ApplicationConstants.ShortListType type,
                                                        String location) {

        return ShortListCardDataModelInitializer.initializeShortListCardDataModels(feeds, type, location);
    }

    /**
     * Builds one card list per submission state, keyed by ShortListType. A null response, or one
     * whose isSummaryResponseEmpty returns true, yields an empty map without touching the profile.
     * Otherwise the profile is read with blockingGet, which holds the current thread until the
     * cached row arrives. For example, a member-type user gets four entries (PUBLISHED, PENDING,
     * ARCHIVED and SCHEDULED), and any other role gets those plus DRAFT.
     */
    private HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> prepareUserSubmissionSummaryList(SubmitSummaryResponse responseObject,
                                                                                                                       String profileId) {

        HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> dictionary = new HashMap<>();

        if (responseObject != null && !responseObject.isSummaryResponseEmpty()) {
            ProfileData profile = profileDataSource.getProfileInfoById(profileId).blockingGet();
            UserRoleConfigurationType userRoleConfigurationType = UserRoleConfigurationType.Companion.fromString(profile.getRole());

            // Member-type users get no drafts list
            if (!UserRoleConfigurationType.Companion.isMemberTypeUser(userRoleConfigurationType)) {
                dictionary.put(ApplicationConstants.ShortListType.DRAFT, handelFeedData(responseObject.getDrafts(), ApplicationConstants.ShortListType.DRAFT, "submission"));
            }
            // All submission lists share the location tag submission; only their ShortListType
            // differs.
            dictionary.put(ApplicationConstants.ShortListType.PUBLISHED, handelFeedData(responseObject.getPublished(), ApplicationConstants.ShortListType.PUBLISHED, "submission"));
            dictionary.put(ApplicationConstants.ShortListType.PENDING, handelFeedData(responseObject.getPending(), ApplicationConstants.ShortListType.PENDING, "submission"));
            dictionary.put(ApplicationConstants.ShortListType.ARCHIVED, handelFeedData(responseObject.getArchived(), ApplicationConstants.ShortListType.ARCHIVED, "submission"));
            dictionary.put(ApplicationConstants.ShortListType.SCHEDULED, handelFeedData(responseObject.getScheduled(), ApplicationConstants.ShortListType.SCHEDULED, "submission"));
        }

        return dictionary;
    }
}
