/*
 * Declares an injection contract made of one void inject overload for each receiving type from
 * across the app's packages, plus the application class from this package. A caller hands over an
 * object it has already built. Since every method returns nothing, an implementation can act only
 * through side effects on that object or on its own state. Java picks the overload at compile time
 * from the argument's declared type, so a reference held through a broader listed type reaches
 * that broader overload. Each parameter type appears once, which keeps the overloads from
 * clashing.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantLandingFragmentRedux;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmissionHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

/**
 * Every method here is implicitly public and abstract with no default body, so a concrete
 * implementing class must define each overload or it will not compile.
 */
public interface SCGraph {

    /**
     * WeldaTraApplication needs no import because it is in this same package. A bare inject(null)
     * matches many overloads and is ambiguous, so it fails to compile. A null held in a typed
     * variable compiles and reaches the implementation as null.
     */
    void inject(WeldaTraApplication application);

    void inject(AssetsLoadingActivity assetsLoadingActivity);

    void inject(CommentsWebViewActivity commentsWebViewActivity);

    void inject(FeedWebViewActivity feedWebViewActivity);

    /**
     * MainActivity and SuperActivity each have their own overload. When an argument could fit
     * both, Java takes the more specific parameter type, and it judges this by the variable's
     * declared type, not the runtime class.
     */
    void inject(MainActivity mainActivity);

    /**
     * Any subclass of SuperActivity that has no overload of its own resolves to this method, so an
     * implementation sees it only through the SuperActivity type.
     */
    void inject(SuperActivity superActivity);

    void inject(WelcomeActivity welcomeActivity);

    /**
     * An argument whose declared type is assignable to two listed parameter types, with neither
     * more specific, makes the call ambiguous and it fails to compile. A cast to one of those
     * types picks the overload.
     */
    void inject(ActivityFeedAdapter activityFeedAdapter);

    void inject(CtaPromotedChannelCardModel ctaPromotedChannelCardModel);

    void inject(OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel);

    void inject(OnboardingVideoCardDataModel onboardingVideoCardDataModel);

    /**
     * A card model held only through this base type lands here, even if its runtime class has its
     * own overload, because overload choice ignores the runtime class.
     */
    void inject(BaseQuestionCardModel baseQuestionCardModel);

    void inject(FeedsFragment feedsFragment);

    void inject(FeedFragment feedFragment);

    void inject(ActivityFeedPagingAdapter activityFeedPagingAdapter);

    void inject(FeedsLoadingManager feedsLoadingManager);

    void inject(VisibilityTracker visibilityTracker);

    void inject(ConfigurationReader configurationReader);

    void inject(AssistantContentActivity assistantContentActivity);

    void inject(AssistantExploreFragment assistantExploreFragment);

    void inject(AssistantInboxFragment assistantInboxFragment);

    /**
     * The parameter name is not part of the signature, so it has no effect on matching. This
     * overload is picked by the AssistantLandingFragment type alone and is separate from the
     * AssistantLandingFragmentRedux overload.
     */
    void inject(AssistantLandingFragment assistantResourceFragment);

    void inject(AssistantNotificationsFragment assistantNotificationsFragment);

    void inject(AssistantDataFetcherHelper assistantDataFetcherHelper);

    void inject(AssistantDetailsFragment assistantDetailsFragment);

    void inject(AssistantLandingFragmentRedux assistantResourceFragmentRedux);

    void inject(AssistantServiceDetailsFragment assistantServiceDetailsFragment);

    void inject(AssistantUserActionsHandler assistantUserActionsHandler);

    void inject(AssistantDataSourceFactory assistantDataSourceFactory);

    /**
     * Parameter names are scoped to each method, so this one can repeat the next method's name.
     * The two methods differ only by parameter type, which is what Java uses to tell them apart.
     */
    void inject(AssistantPageListDataSource assistantResourcesPageKeyedDataSource);

    void inject(AssistantResourcesPageKeyedDataSource assistantResourcesPageKeyedDataSource);

    void inject(AssistantServicesPageKeyedDataSource assistantServicesPageKeyedDataSource);

    void inject(TodoBoundaryCallback todoBoundaryCallback);

    void inject(NotificationCardItemModel notificationCardItemModel);

    void inject(NotificationCardModel notificationCardModel);

    void inject(AllCommandsFragment allCommandsFragment);

    void inject(AssistantSearchFragment assistantSearchFragment);

    /**
     * ProfileDataCacheManager is received like any other type. Nothing in this interface says
     * whether an implementation reuses one shared instance across calls or builds new values each
     * time.
     */
    void inject(ProfileDataCacheManager profileDataCacheManager);

    void inject(CarouselCardListAdapter carouselCardListAdapter);

    void inject(ChannelFeedActivity channelFeedActivity);

    /**
     * BookmarkListFragment and the list fragments after it each get their own overload. A
     * reference to one of them declared as BaseContentListFragment, where that assignment is
     * legal, goes to that type's overload instead.
     */
    void inject(BookmarkListFragment bookmarkListFragment);

    void inject(LikesListFragment likesListFragment);

    void inject(RecentActivityListFragment recentActivityListFragment);

    void inject(SearchViewAllListFragment searchViewAllListFragment);

    void inject(SubmitSummaryListFragment submitSummaryListFragment);

    void inject(CustomTabBroadcastReceiver customTabBroadcastReceiver);

    void inject(SCActionClickHandler scActionClickHandler);

    void inject(SliderImageView sliderImageView);

    void inject(ContentDeepLinkDialogFragment contentDeepLinkDialogFragment);

    void inject(DeepLinkingFragment deepLinkingFragment);

    void inject(DeeplinkHandler deeplinkHandler);

    /**
     * The interface imposes no call order. DeviceSessionGuardActivity and
     * DeviceSessionGuardManager are injected through independent overloads, so callers decide any
     * sequencing between them.
     */
    void inject(DeviceSessionGuardActivity deviceSessionGuardActivity);

    void inject(DeviceSessionGuardManager deviceSessionGuardManager);

    void inject(PasswordLoginIdentityFragment passwordLoginIdentityFragment);

    void inject(ProfileEventsHandler profileEventsHandler);

    void inject(SnackBarEventsHandler snackBarEventsHandler);

    void inject(SwitchProgramEventHandler switchProgramEventHandler);

    void inject(ExploreActivity exploreActivity);

    /**
     * A job is accepted only if its declared type is a listed type or a subtype of one. A
     * reference declared with an unlisted supertype cannot be passed, because a supertype is not
     * assignable to a subtype parameter.
     */
    void inject(LogoutJob logoutJob);

    void inject(FetchFeedItemJob fetchFeedItemJob);

    void inject(AcknowledgeNotificationJob acknowledgeNotificationJob);

    void inject(AssistantActionJob assistantActionJob);

    void inject(BookmarkContentJob bookmarkContentJob);

    void inject(ContentViewedJob contentViewedJob);

    void inject(EditProfileJob editProfileJob);

    void inject(FollowChannelJob followChannelJob);

    /**
     * ImageUploadHelper and ImageUploadJob are separate parameter types, so injecting one has no
     * bearing on the other through this interface.
     */
    void inject(ImageUploadHelper imageUploadHelper);

    void inject(ImageUploadJob imageUploadJob);

    void inject(LikeContentJob likeContentJob);

    void inject(PostShareJob postShareJob);

    void inject(ResetUnviewedCounterJob resetUnviewedCounterJob);

    void inject(SubmitAnswerJob submitAnswerJob);

    void inject(SubmitContentJob submitContentJob);

    void inject(UpdateContentJob updateContentJob);

    void inject(UpdateProgramMemberShipJob updateProgramMemberShipJob);

    void inject(UploadProfileImageJob uploadProfileImageJob);

    void inject(UploadVideoJob uploadVideoJob);

    /**
     * Each of the login types that follow has an overload. Because the methods return void, the
     * activity passed in keeps its identity and the caller goes on with the same reference.
     */
    void inject(LoginBootStrapActivity loginBootStrapActivity);

    void inject(LoginActivity loginActivity);

    void inject(LoginRegistrationFragment loginRegistrationFragment);

    void inject(AuthorizationActivity authorizationActivity);

    /**
     * An implementation of this overload can use only the members visible on
     * BaseAuthorizationManager, even when the caller passes a subclass instance.
     */
    void inject(BaseAuthorizationManager baseAuthorizationManager);

    void inject(MultiTenantLoginActivity multiTenantLoginActivity);

    void inject(MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment);

    void inject(MultitenantProgamListActivity multitenantProgamListActivity);

    void inject(ProgramListActivity programListActivity);

    void inject(NoteActivity noteActivity);

    /**
     * The two preference fragments are separate overloads. Changing the declared type at a call
     * site changes which one runs, with no runtime check involved.
     */
    void inject(PrimarySettingsFragment primarySettingsFragment);

    void inject(SCPreferencesFragment scPreferencesFragment);

    void inject(PushNotificationManager pushNotificationManager);

    void inject(ActivityEditArticle activityEditArticle);

    void inject(SubmissionHandler submissionHandler);

    void inject(SubmissionStatsFragment submissionStatsFragment);

    void inject(SubmitContentActivity submitContentActivity);

    void inject(ChannelsSelectionActivity channelsSelectionActivity);

    void inject(ContentPickerManager contentPickerManager);

    void inject(BaseContentListFragment baseContentListFragment);

    void inject(BaseArticleCardClickHandler baseArticleCardClickHandler);

    /**
     * ShareIntentBlankActivity and the two bottom sheets after it are distinct types with distinct
     * overloads. Each call site must pass the exact type it means to inject, or a subtype of it.
     */
    void inject(ShareIntentBlankActivity shareIntentBlankActivity);

    void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu);

    void inject(BottomSheetShareDialog bottomSheetShareDialog);

    void inject(ConfirmIdentityActivity confirmIdentityActivity);

    void inject(UserProfileActivity userProfileActivity);

    void inject(UserProfileAdapter userProfileAdapter);

    void inject(UserProfileClickHandler userProfileClickHandler);

    void inject(UserProfileEditFragment userProfileEditFragment);

    void inject(UserProfileFragment userProfileFragment);

    /**
     * DeviceToken is in the util package but is injected the same way as screens and jobs, because
     * the interface makes no distinction between kinds of receiver.
     */
    void inject(DeviceToken deviceToken);

    void inject(ProgramDataHelper programDataHelper);

    /**
     * Adding a receiving class means adding an import and an overload here, and every implementing
     * class must then define that overload. Removing an overload breaks each caller whose argument
     * type has no other listed supertype to match.
     */
    void inject(VideoPlayerActivity videoPlayerActivity);

}
