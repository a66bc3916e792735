/*
 * Builds the app's dependency graph behind SCComponentsMap. A Builder collects the UI, data,
 * network and assistant modules, and build() checks them. The private constructor then runs
 * initialize(), which wires every provider field from those modules in dependency order. Most
 * providers are wrapped in DoubleCheck, so each such dependency is created on its first get() and
 * then shared by every consumer of this component. Each public inject(...) forwards to a private
 * helper that reads those providers and sets the results on the passed object through the matching
 * _MembersInjector statics. View models reach screens through a ViewModelFactory built from a
 * class-to-provider map.
 */
package com.weldatra.advodroid.dinjection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.WeldaTraApplication_MembersInjector;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager_MembersInjector;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker_MembersInjector;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.network.ErrorHandler_Factory;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_Factory;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity_MembersInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_Factory;
import com.weldatra.advodroid.assistantredux.AssistantLandingFragmentRedux;
import com.weldatra.advodroid.assistantredux.AssistantLandingFragmentRedux_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_Factory;
import com.weldatra.advodroid.cache.AssistantDataCacheManager_Factory;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.CacheManager_Factory;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager_Factory;
import com.weldatra.advodroid.cache.EventCache;
import com.weldatra.advodroid.cache.EventCache_Factory;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.cache.FeedsCacheManager_Factory;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.cache.JobCacheManager_Factory;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager_Factory;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment_MembersInjector;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.customviews.SliderImageView_MembersInjector;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository_Factory;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource_Factory;
import com.weldatra.advodroid.datarepository.assistant.datasource.RemoteAssistantDataSource_Factory;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory_Factory;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository_Factory;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource_Factory;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource_Factory;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository_Factory;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource_Factory;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource_Factory;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository_Factory;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource_Factory;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository_Factory;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource_Factory;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource_Factory;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository_Factory;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource_Factory;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_MembersInjector;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule_ProvideSubmissionClickHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideApplicationDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideAssisntantRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideCacheDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideChannelRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedsActionRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideGlobalCompositeDisposableFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideJobRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProfileRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideRestrictionHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAdminServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagetHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAssistantServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAuthenticationServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideFeedActivityServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideSubmitContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideUserActionServiceFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideAppContextFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideEventQueueFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideProgramDrawableFactoryFactory;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.explore.ExploreActivity_MembersInjector;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.adminactions.LogoutJob_MembersInjector;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.job.useractions.EditProfileJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.ImageUploadJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.PostShareJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_MembersInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_MembersInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_MembersInjector;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.note.NoteActivity_MembersInjector;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment_MembersInjector;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragment_MembersInjector;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.pushnotification.PushNotificationManager_MembersInjector;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionHandler;
import com.weldatra.advodroid.submitcontent.SubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_Factory;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory_Factory;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager_MembersInjector;
import com.weldatra.advodroid.ui.ViewModelFactory;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.BaseContentListFragment_MembersInjector;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_MembersInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileAdapter_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment_MembersInjector;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.DeviceToken_MembersInjector;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Provider;

/**
 * A component can only be created through Builder.build(). Its provider fields are assigned once
 * in initialize() and nothing here reassigns them, so every injection served by one component
 * draws from the same cached dependencies. Two separately built components each hold their own set
 * and share no instances.
 */
public final class DaggerSCComponentsMap implements SCComponentsMap {
  /**
   * Application context from UIModule. It is assigned first in initialize() because the profile
   * cache manager, the remote channel data source and the assistant search view model all take it
   * as an input.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * One cached database per component. It is passed to the profile, channel, feed, job and
   * assistant data sources and to the card model factory, so all of them work through the same
   * object.
   */
  private Provider<ApplicationDataBase> provideApplicationDBProvider;

  /**
   * User action service shared by the remote profile, feed and channel data sources. It is also
   * injected directly into most of the user-action jobs and several screens.
   */
  private Provider<UserActionService> provideUserActionServiceProvider;

  /**
   * Remote side of the profile data. Its only input is the user action service, and it is combined
   * with the database in profileDataSourceProvider.
   */
  private Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

  /**
   * Joins the application database with the remote profile source; the profile data repository is
   * its only consumer.
   */
  private Provider<ProfileDataSource> profileDataSourceProvider;

  /**
   * Feed activity service. The remote feed data source uses it, and it is injected straight into
   * the feed fragments, the deep-link dialog, SCActionClickHandler and the unviewed-counter job.
   */
  private Provider<FeedActivityService> provideFeedActivityServiceProvider;

  /**
   * Content service. It is reached through the remote feed data source and is also injected
   * directly into the list fragments, upload jobs, overflow menu and profile fragment.
   */
  private Provider<ContentService> provideContentServiceProvider;

  /**
   * One remote feed source serves two consumers: the profile data repository and the feed data
   * source. Because it is cached, both work against the same instance.
   */
  private Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider;

  /**
   * Concrete profile repository. Its only reader is provideProfileRepositoryProvider, so consumers
   * see whatever ProfileRepository DataModule returns for it.
   */
  private Provider<ProfileDataRepository> profileDataRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * Built from the context and the profile repository. It is injected into the application and is
   * one of the five inputs to the cache manager.
   */
  private Provider<ProfileDataCacheManager> profileDataCacheManagerProvider;

  /**
   * Admin service, the most common network dependency of the login, program and activity classes.
   * It is also an input to the remote channel, assistant and programs data sources and to the
   * assistant landing view model.
   */
  private Provider<AdminService> provideAdminServiceProvider;

  /**
   * Remote channel source built from the admin service, the user action service and the context.
   */
  private Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider;

  private Provider<ChannelDataSource> channelDataSourceProvider;

  /**
   * Kept as the concrete factory type without a DoubleCheck wrapper, so nothing here caches its
   * result and every get() goes straight to the factory. Both the channel and the feed data
   * repositories receive it.
   */
  private CardsModelFactory_Factory cardsModelFactoryProvider;

  /**
   * Combines the channel data source with the card model factory; provideChannelRepositoryProvider
   * is its only reader.
   */
  private Provider<ChannelDataRepository> channelDataRepositoryProvider;

  /**
   * Channel repository as exposed by DataModule. The channel cache manager, the channel screens,
   * the article click handler and the channel selection view model all use this one.
   */
  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  /**
   * Built on the channel repository. Besides being one of the cache manager's inputs, it goes
   * directly to ChannelFeedActivity, the submission handler, the video upload job and the channel
   * selection view model.
   */
  private Provider<ChannelCacheManager> channelCacheManagerProvider;

  private Provider<JobDataSource> jobDataSourceProvider;

  /**
   * Middle of the job chain: the job data source below it and the DataModule job repository above
   * it.
   */
  private Provider<JobDataRepository> jobDataRepositoryProvider;

  private Provider<JobRepository> provideJobRepositoryProvider;

  /**
   * Job cache manager over the job repository. Both the cache manager and the API job manager
   * handler are built with this provider, so they draw on one cached instance.
   */
  private Provider<JobCacheManager> jobCacheManagerProvider;

  /**
   * Event cache built from a factory with no inputs; its only reader is the cache manager.
   */
  private Provider<EventCache> eventCacheProvider;

  /**
   * Another unwrapped factory, like the card model factory. Its only consumer is
   * CacheManager_Factory in initialize().
   */
  private AssistantDataCacheManager_Factory assistantDataCacheManagerProvider;

  /**
   * Cache manager assembled from five sub-managers. More classes here receive it than any other
   * dependency. It also feeds the configuration reader and four of the six view-model factories,
   * so it must be assigned before those in initialize().
   */
  private Provider<CacheManager> cacheManagerProvider;

  /**
   * One CompositeDisposable per component, handed to both the application and the custom tab
   * broadcast receiver.
   */
  private Provider<CompositeDisposable> provideGlobalCompositeDisposableProvider;

  private Provider<FeedDataSource> feedDataSourceProvider;

  /**
   * Concrete feed repository. It is injected directly into FeedWebViewActivity,
   * AssetsLoadingActivity, SliderImageView and NoteActivity, while other classes get
   * provideFeedRepositoryProvider. Whether the two hand out the same object is decided by
   * DataModule.
   */
  private Provider<FeedDataRepository> feedDataRepositoryProvider;

  /**
   * Feed repository as returned by DataModule. Feed jobs, question card models, paging data
   * sources and feed fragments use it, and provideFeedsActionRepositoryProvider is built on top of
   * it.
   */
  private Provider<FeedRepository> provideFeedRepositoryProvider;

  /**
   * Submit content service for the submission handler and for the submit, update, image upload and
   * video upload jobs.
   */
  private Provider<SubmitContentService> provideSubmitContentServiceProvider;

  /**
   * Configuration reader built on the cache manager. The submission handler and the submit,
   * update, image upload and video upload jobs read it.
   */
  private Provider<ConfigurationReader> configurationReaderProvider;

  /**
   * API job manager handler from NetworkModule, built with the job cache manager. Many screens,
   * card models and handlers receive it.
   */
  private Provider<ApiJobManagerHandler> provideApiJobManagetHandlerProvider;

  private UIModule uIModule;

  /**
   * Cached event queue from UIModule, so every class injected with it holds the same instance.
   */
  private Provider<EventQueue> provideEventQueueProvider;

  /**
   * Authentication service for the login activities, the password identity fragment, the answer
   * submission job and the authorization manager.
   */
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * Feeds action repository that DataModule derives from the module-level feed repository
   * provider.
   */
  private Provider<FeedsActionRepository> provideFeedsActionRepositoryProvider;

  /**
   * ErrorHandler built with no inputs and cached, so every receiver and the assistant search view
   * model share one instance.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Assistant service, used by the remote assistant data source and the assistant action job.
   */
  private Provider<AssistantService> provideAssistantServiceProvider;

  /**
   * The remote source, data source and data repository of the assistant chain are typed as
   * concrete factories without DoubleCheck. Caching for that chain happens one level up, in
   * provideAssisntantRepositoryProvider.
   */
  private RemoteAssistantDataSource_Factory remoteAssistantDataSourceProvider;

  /**
   * Cache database from DataModule, held in its own provider apart from the application database;
   * only the assistant data source takes it.
   */
  private Provider<CacheApplicationDataBase> provideCacheDBProvider;

  private AssistantDataSource_Factory assistantDataSourceProvider;

  private AssistantDataRepository_Factory assistantDataRepositoryProvider;

  /**
   * Cached assistant repository. DoubleCheck asks its delegate only on the first get(), so the
   * unwrapped chain beneath it is run once per component through this provider.
   */
  private Provider<AssistantRepository> provideAssisntantRepositoryProvider;

  /**
   * Remote programs source over the admin service; the programs repository is its only consumer.
   */
  private Provider<RemoteProgramsDataSource> remoteProgramsDataSourceProvider;

  /**
   * Programs repository; MultitenantProgamListActivity is the only class injected with it.
   */
  private Provider<ProgramsDataRepository> programsDataRepositoryProvider;

  /**
   * Restriction handler from DataModule; only MainActivity receives it.
   */
  private Provider<RestrictionHandler> provideRestrictionHandlerProvider;

  /**
   * Held for getSubmissionStatsClickHandler, which calls the module method directly instead of
   * through a provider.
   */
  private AssistantModule assistantModule;

  /**
   * Content picker factory with no inputs; ContentPickerManager is its only consumer.
   */
  private Provider<ContentPickerFactory> contentPickerFactoryProvider;

  /**
   * Feeds cache manager with no inputs, shared between FeedsFragment and VideoPlayerActivity.
   */
  private Provider<FeedsCacheManager> feedsCacheManagerProvider;

  /**
   * The six view-model factories are not wrapped, so no instance caching is added here. They enter
   * the view-model map as providers, and ViewModelFactory decides when to call them.
   */
  private AssistantSearchViewModel_Factory assistantSearchViewModelProvider;

  private AssistantLandingViewModel_Factory assistantLandingViewModelProvider;

  private AssistantExploreViewModel_Factory assistantExploreViewModelProvider;

  private AssistantInboxViewModel_Factory assistantInboxViewModelProvider;

  private ChannelSelectionViewModel_Factory channelSelectionViewModelProvider;

  /**
   * The only view-model factory whose sole input is the cache manager.
   */
  private AssistantDetailsViewModel_Factory assistantDetailsViewModelProvider;

  /**
   * Private, so a component only comes from Builder.build(), which has already rejected any
   * missing required module. The builder's module fields are read during initialize(), so later
   * changes to that builder leave this component untouched.
   */
  private DaggerSCComponentsMap(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. UIModule, DataModule and NetworkModule must be set on
   * it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the submission stats click handler by calling the AssistantModule method directly with
   * the current cache manager and event queue. The result is not stored, so each
   * SubmissionStatsFragment injection makes its own call.
   */
  private SubmissionStatsClickHandler getSubmissionStatsClickHandler() {
    return AssistantModule_ProvideSubmissionClickHandlerFactory.proxyProvideSubmissionClickHandler(assistantModule, cacheManagerProvider.get(), provideEventQueueProvider.get());
  }

  /**
   * Rebuilt on each call from the six view-model factories. The raw Provider casts let a concrete
   * factory field fill a Provider<ViewModel> slot. Guava's ImmutableMap builder rejects duplicate
   * keys at build() with IllegalArgumentException, so listing a class twice would fail at the
   * first injection that needs a ViewModelFactory. A new view model needs a field, a create() line
   * in initialize() and a put here.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(AssistantSearchViewModel.class, (Provider) assistantSearchViewModelProvider).put(AssistantLandingViewModel.class, (Provider) assistantLandingViewModelProvider).put(AssistantExploreViewModel.class, (Provider) assistantExploreViewModelProvider).put(AssistantInboxViewModel.class, (Provider) assistantInboxViewModelProvider).put(ChannelSelectionViewModel.class, (Provider) channelSelectionViewModelProvider).put(AssistantDetailsViewModel.class, (Provider) assistantDetailsViewModelProvider).build();
  }

  /**
   * Returns a new ViewModelFactory per call. The six injection helpers that need one each get
   * their own, but every one wraps the same six factory objects.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Wires all provider fields in one pass. Each create() stores the provider reference it is
   * given, so a field must be assigned before any later line passes it on. Moving a line above one
   * of its inputs would hand that factory null. The DoubleCheck wrappers call their delegate only
   * on the first get(), not here.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the wrapped factory run once: the first get() creates and stores
    // the Context, and later calls return that stored value. Concurrent first calls still end up
    // with a single instance.
    this.provideAppContextProvider = DoubleCheck.provider(UIModule_ProvideAppContextFactory.create(builder.uIModule));
    this.provideApplicationDBProvider = DoubleCheck.provider(DataModule_ProvideApplicationDBFactory.create(builder.dataModule));
    // Start of the profile chain: user action service, then the remote profile source, then the
    // combined source with the database.
    this.provideUserActionServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserActionServiceFactory.create(builder.networkModule));
    this.remoteProfileDataSourceProvider = DoubleCheck.provider(RemoteProfileDataSource_Factory.create(provideUserActionServiceProvider));
    this.profileDataSourceProvider = DoubleCheck.provider(ProfileDataSource_Factory.create(provideApplicationDBProvider, remoteProfileDataSourceProvider));
    // Both services are needed by the remote feed source on the next step, so they are assigned
    // here first.
    this.provideFeedActivityServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFeedActivityServiceFactory.create(builder.networkModule));
    this.provideContentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideContentServiceFactory.create(builder.networkModule));
    // Built ahead of the feed data source because the profile data repository on the next line
    // already needs it.
    this.remoteFeedDataSourceProvider = DoubleCheck.provider(RemoteFeedDataSource_Factory.create(provideFeedActivityServiceProvider, provideUserActionServiceProvider, provideContentServiceProvider));
    // The profile data repository takes the remote feed source as its second input, next to the
    // profile data source.
    this.profileDataRepositoryProvider = DoubleCheck.provider(ProfileDataRepository_Factory.create(profileDataSourceProvider, remoteFeedDataSourceProvider));
    // DataModule chooses which ProfileRepository to expose over the concrete repository; consumers
    // depend on that interface type.
    this.provideProfileRepositoryProvider = DoubleCheck.provider(DataModule_ProvideProfileRepositoryFactory.create(builder.dataModule, profileDataRepositoryProvider));
    // Needs the context from the first line and the profile repository just above.
    this.profileDataCacheManagerProvider = DoubleCheck.provider(ProfileDataCacheManager_Factory.create(provideAppContextProvider, provideProfileRepositoryProvider));
    this.provideAdminServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAdminServiceFactory.create(builder.networkModule));
    // The remote channel source reuses the admin, user action and context providers assigned
    // earlier.
    this.remoteChannelDataSourceProvider = DoubleCheck.provider(RemoteChannelDataSource_Factory.create(provideAdminServiceProvider, provideUserActionServiceProvider, provideAppContextProvider));
    this.channelDataSourceProvider = DoubleCheck.provider(ChannelDataSource_Factory.create(provideApplicationDBProvider, remoteChannelDataSourceProvider));
    // Assigned without DoubleCheck, ahead of both the channel data repository below and the feed
    // data repository further down, since both take it.
    this.cardsModelFactoryProvider = CardsModelFactory_Factory.create(provideApplicationDBProvider);
    this.channelDataRepositoryProvider = DoubleCheck.provider(ChannelDataRepository_Factory.create(channelDataSourceProvider, cardsModelFactoryProvider));
    // Same DataModule pattern as the profile repository: the module wraps the concrete channel
    // repository.
    this.provideChannelRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChannelRepositoryFactory.create(builder.dataModule, channelDataRepositoryProvider));
    this.channelCacheManagerProvider = DoubleCheck.provider(ChannelCacheManager_Factory.create(provideChannelRepositoryProvider));
    // The job chain needs only the database: data source, repository, DataModule repository, then
    // cache manager.
    this.jobDataSourceProvider = DoubleCheck.provider(JobDataSource_Factory.create(provideApplicationDBProvider));
    this.jobDataRepositoryProvider = DoubleCheck.provider(JobDataRepository_Factory.create(jobDataSourceProvider));
    this.provideJobRepositoryProvider = DoubleCheck.provider(DataModule_ProvideJobRepositoryFactory.create(builder.dataModule, jobDataRepositoryProvider));
    // The end of the job chain, later passed to both the cache manager and the API job manager
    // handler.
    this.jobCacheManagerProvider = DoubleCheck.provider(JobCacheManager_Factory.create(provideJobRepositoryProvider));
    // No inputs; cached so the cache manager always works with one event cache.
    this.eventCacheProvider = DoubleCheck.provider(EventCache_Factory.create());
    this.provideAssistantServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAssistantServiceFactory.create(builder.networkModule));
    // Assistant remote source over the admin and assistant services, with no caching wrapper at
    // this level.
    this.remoteAssistantDataSourceProvider = RemoteAssistantDataSource_Factory.create(provideAdminServiceProvider, provideAssistantServiceProvider);
    // The cache database is assigned between the remote source and the data source because
    // AssistantDataSource_Factory takes it.
    this.provideCacheDBProvider = DoubleCheck.provider(DataModule_ProvideCacheDBFactory.create(builder.dataModule));
    this.assistantDataSourceProvider = AssistantDataSource_Factory.create(provideApplicationDBProvider, remoteAssistantDataSourceProvider, provideCacheDBProvider);
    this.assistantDataRepositoryProvider = AssistantDataRepository_Factory.create(assistantDataSourceProvider);
    // Wrapping only at this step means the whole assistant chain below is cached through this one
    // provider.
    this.provideAssisntantRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAssisntantRepositoryFactory.create(builder.dataModule, assistantDataRepositoryProvider));
    // Unwrapped assistant cache manager, assigned before the cache manager that takes it as its
    // fifth input.
    this.assistantDataCacheManagerProvider = AssistantDataCacheManager_Factory.create(provideAssisntantRepositoryProvider);
    // All five sub-managers are assigned above. The configuration reader and the view-model
    // factories that take this provider come after it.
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(profileDataCacheManagerProvider, channelCacheManagerProvider, jobCacheManagerProvider, eventCacheProvider, assistantDataCacheManagerProvider));
    // Global disposable from DataModule, cached so the application and the broadcast receiver
    // share it.
    this.provideGlobalCompositeDisposableProvider = DoubleCheck.provider(DataModule_ProvideGlobalCompositeDisposableFactory.create(builder.dataModule));
    // Reuses the remote feed source already built for the profile repository, so the feed and
    // profile sides share it.
    this.feedDataSourceProvider = DoubleCheck.provider(FeedDataSource_Factory.create(provideApplicationDBProvider, remoteFeedDataSourceProvider));
    // Second user of the unwrapped card model factory, after the channel data repository.
    this.feedDataRepositoryProvider = DoubleCheck.provider(FeedDataRepository_Factory.create(feedDataSourceProvider, cardsModelFactoryProvider));
    // Module-level feed repository over the concrete one; provideFeedsActionRepositoryProvider
    // depends on it a few lines down.
    this.provideFeedRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeedRepositoryFactory.create(builder.dataModule, feedDataRepositoryProvider));
    this.provideSubmitContentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSubmitContentServiceFactory.create(builder.networkModule));
    // Depends only on the cache manager. inject(ConfigurationReader) also sets a cache manager on
    // a reader passed in from outside, drawn from the same provider.
    this.configurationReaderProvider = DoubleCheck.provider(ConfigurationReader_Factory.create(cacheManagerProvider));
    // Takes the job cache manager provider, the same cached provider the cache manager was built
    // with.
    this.provideApiJobManagetHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideApiJobManagetHandlerFactory.create(builder.networkModule, jobCacheManagerProvider));
    // Assigned late because no factory in initialize() takes it. Its readers are the injection
    // helpers and getSubmissionStatsClickHandler, which all run after construction.
    this.provideEventQueueProvider = DoubleCheck.provider(UIModule_ProvideEventQueueFactory.create(builder.uIModule));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationServiceFactory.create(builder.networkModule));
    // Built on the module-level feed repository, not on the concrete one.
    this.provideFeedsActionRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeedsActionRepositoryFactory.create(builder.dataModule, provideFeedRepositoryProvider));
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create());
    // The programs chain depends only on the admin service and is read by a single activity.
    this.remoteProgramsDataSourceProvider = DoubleCheck.provider(RemoteProgramsDataSource_Factory.create(provideAdminServiceProvider));
    this.programsDataRepositoryProvider = DoubleCheck.provider(ProgramsDataRepository_Factory.create(remoteProgramsDataSourceProvider));
    // Stored for the direct provideProgramDrawableFactory calls made when MainActivity and
    // UserProfileActivity are injected.
    this.uIModule = builder.uIModule;
    // Same pattern as the other DataModule-backed fields: cached, and created on its first get().
    this.provideRestrictionHandlerProvider = DoubleCheck.provider(DataModule_ProvideRestrictionHandlerFactory.create(builder.dataModule));
    // build() replaces a null assistant module with a default one, so this field is never null.
    this.assistantModule = builder.assistantModule;
    // Factories with no inputs; caching still gives each component one content picker factory and
    // one feeds cache manager.
    this.contentPickerFactoryProvider = DoubleCheck.provider(ContentPickerFactory_Factory.create());
    this.feedsCacheManagerProvider = DoubleCheck.provider(FeedsCacheManager_Factory.create());
    // View-model factories come last because they take the cache manager, error handler, context
    // and repositories assigned above. They are not wrapped, so the map gives ViewModelFactory
    // providers that go straight to these factories.
    this.assistantSearchViewModelProvider = AssistantSearchViewModel_Factory.create(provideAssisntantRepositoryProvider, errorHandlerProvider, provideAppContextProvider, cacheManagerProvider);
    this.assistantLandingViewModelProvider = AssistantLandingViewModel_Factory.create(provideAdminServiceProvider, provideAssisntantRepositoryProvider);
    this.assistantExploreViewModelProvider = AssistantExploreViewModel_Factory.create(provideAssisntantRepositoryProvider, cacheManagerProvider);
    this.assistantInboxViewModelProvider = AssistantInboxViewModel_Factory.create(provideAssisntantRepositoryProvider, cacheManagerProvider);
    this.channelSelectionViewModelProvider = ChannelSelectionViewModel_Factory.create(provideChannelRepositoryProvider, channelCacheManagerProvider);
    this.assistantDetailsViewModelProvider = AssistantDetailsViewModel_Factory.create(cacheManagerProvider);
  }

  /**
   * Each override below only delegates to the private helper for the same type. The helper's
   * returned instance is dropped, since the object is filled in place.
   */
  @Override
  public void inject(WeldaTraApplication weldaTraApplication) {
    injectWeldaTraApplication(weldaTraApplication);
  }

  @Override
  public void inject(ConfigurationReader configurationReader) {
    // A reader created outside this graph gets its cache manager from the same cached provider
    // that the graph's own reader was built with.
    injectConfigurationReader(configurationReader);
  }

  @Override
  public void inject(LikeContentJob likeContentJob) {
    injectLikeContentJob(likeContentJob);
  }

  @Override
  public void inject(FollowChannelJob followChannelJob) {
    injectFollowChannelJob(followChannelJob);
  }

  @Override
  public void inject(SubmitContentJob submitContentJob) {
    injectSubmitContentJob(submitContentJob);
  }

  @Override
  public void inject(DeviceToken deviceToken) {
    injectDeviceToken(deviceToken);
  }

  @Override
  public void inject(SCPreferencesFragment scPreferencesFragment) {
    injectSCPreferencesFragment(scPreferencesFragment);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(DeepLinkingFragment deepLinkingFragment) {
    injectDeepLinkingFragment(deepLinkingFragment);
  }

  /**
   * Overloads are chosen by the argument's compile-time type. A MainActivity passed through a
   * SuperActivity reference therefore runs this overload and receives only the two SuperActivity
   * fields.
   */
  @Override
  public void inject(SuperActivity superActivity) {
    injectSuperActivity(superActivity);
  }

  @Override
  public void inject(LogoutJob logoutJob) {
    injectLogoutJob(logoutJob);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Empty, so a LoginRegistrationFragment passed here receives no fields from this component and
   * stays as it was.
   */
  @Override
  public void inject(LoginRegistrationFragment loginRegistrationFragment) {
    
  }

  /**
   * Empty; an AuthorizationActivity passed here receives nothing.
   */
  @Override
  public void inject(AuthorizationActivity authorizationActivity) {
    
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    injectFeedFragment(feedFragment);
  }

  @Override
  public void inject(SubmitAnswerJob submitAnswerJob) {
    injectSubmitAnswerJob(submitAnswerJob);
  }

  @Override
  public void inject(BaseQuestionCardModel baseQuestionCardModel) {
    injectBaseQuestionCardModel(baseQuestionCardModel);
  }

  @Override
  public void inject(ActivityFeedAdapter activityFeedAdapter) {
    injectActivityFeedAdapter(activityFeedAdapter);
  }

  @Override
  public void inject(OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel) {
    injectOnboardingQuestionsCardDataModel(onboardingQuestionsCardDataModel);
  }

  @Override
  public void inject(UpdateProgramMemberShipJob updateProgramMemberShipJob) {
    injectUpdateProgramMemberShipJob(updateProgramMemberShipJob);
  }

  @Override
  public void inject(OnboardingVideoCardDataModel onboardingVideoCardDataModel) {
    injectOnboardingVideoCardDataModel(onboardingVideoCardDataModel);
  }

  @Override
  public void inject(FeedWebViewActivity feedWebViewActivity) {
    injectFeedWebViewActivity(feedWebViewActivity);
  }

  @Override
  public void inject(ShareIntentBlankActivity shareIntentBlankActivity) {
    injectShareIntentBlankActivity(shareIntentBlankActivity);
  }

  @Override
  public void inject(ContentViewedJob contentViewedJob) {
    injectContentViewedJob(contentViewedJob);
  }

  @Override
  public void inject(BottomSheetShareDialog bottomSheetShareDialog) {
    injectBottomSheetShareDialog(bottomSheetShareDialog);
  }

  @Override
  public void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
    injectBottomSheetOverFlowMenu(bottomSheetOverFlowMenu);
  }

  @Override
  public void inject(BookmarkContentJob bookmarkContentJob) {
    injectBookmarkContentJob(bookmarkContentJob);
  }

  @Override
  public void inject(ChannelFeedActivity channelFeedActivity) {
    injectChannelFeedActivity(channelFeedActivity);
  }

  @Override
  public void inject(SCActionClickHandler scActionClickHandler) {
    injectSCActionClickHandler(scActionClickHandler);
  }

  @Override
  public void inject(LikesListFragment likesListFragment) {
    injectLikesListFragment(likesListFragment);
  }

  @Override
  public void inject(CustomTabBroadcastReceiver customTabBroadcastReceiver) {
    injectCustomTabBroadcastReceiver(customTabBroadcastReceiver);
  }

  @Override
  public void inject(BookmarkListFragment bookmarkListFragment) {
    injectBookmarkListFragment(bookmarkListFragment);
  }

  @Override
  public void inject(BaseArticleCardClickHandler baseArticleCardClickHandler) {
    injectBaseArticleCardClickHandler(baseArticleCardClickHandler);
  }

  @Override
  public void inject(UserProfileAdapter userProfileAdapter) {
    injectUserProfileAdapter(userProfileAdapter);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(RecentActivityListFragment recentActivityListFragment) {
    injectRecentActivityListFragment(recentActivityListFragment);
  }

  /**
   * Empty; the passed UserProfileClickHandler is left unchanged.
   */
  @Override
  public void inject(UserProfileClickHandler userProfileClickHandler) {
    
  }

  @Override
  public void inject(EditProfileJob editProfileJob) {
    injectEditProfileJob(editProfileJob);
  }

  @Override
  public void inject(UserProfileEditFragment userProfileEditFragment) {
    injectUserProfileEditFragment(userProfileEditFragment);
  }

  /**
   * Empty; a CtaPromotedChannelCardModel passed here receives no dependencies.
   */
  @Override
  public void inject(CtaPromotedChannelCardModel ctaPromotedChannelCardModel) {
    
  }

  @Override
  public void inject(CarouselCardListAdapter carouselCardListAdapter) {
    injectCarouselCardListAdapter(carouselCardListAdapter);
  }

  @Override
  public void inject(UploadProfileImageJob uploadProfileImageJob) {
    injectUploadProfileImageJob(uploadProfileImageJob);
  }

  @Override
  public void inject(ProgramListActivity programListActivity) {
    injectProgramListActivity(programListActivity);
  }

  @Override
  public void inject(ProgramDataHelper programDataHelper) {
    injectProgramDataHelper(programDataHelper);
  }

  @Override
  public void inject(LoginBootStrapActivity loginBootStrapActivity) {
    injectLoginBootStrapActivity(loginBootStrapActivity);
  }

  @Override
  public void inject(MultiTenantLoginActivity multiTenantLoginActivity) {
    injectMultiTenantLoginActivity(multiTenantLoginActivity);
  }

  @Override
  public void inject(MultitenantProgamListActivity multitenantProgamListActivity) {
    injectMultitenantProgamListActivity(multitenantProgamListActivity);
  }

  @Override
  public void inject(MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
    injectMultitenantLoginRegistrationFragment(multitenantLoginRegistrationFragment);
  }

  @Override
  public void inject(BaseAuthorizationManager baseAuthorizationManager) {
    injectBaseAuthorizationManager(baseAuthorizationManager);
  }

  @Override
  public void inject(AssetsLoadingActivity assetsLoadingActivity) {
    injectAssetsLoadingActivity(assetsLoadingActivity);
  }

  @Override
  public void inject(DeviceSessionGuardActivity deviceSessionGuardActivity) {
    injectDeviceSessionGuardActivity(deviceSessionGuardActivity);
  }

  @Override
  public void inject(SnackBarEventsHandler snackBarEventsHandler) {
    injectSnackBarEventsHandler(snackBarEventsHandler);
  }

  @Override
  public void inject(ProfileEventsHandler profileEventsHandler) {
    injectProfileEventsHandler(profileEventsHandler);
  }

  @Override
  public void inject(PostShareJob postShareJob) {
    injectPostShareJob(postShareJob);
  }

  @Override
  public void inject(PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
    injectPasswordLoginIdentityFragment(passwordLoginIdentityFragment);
  }

  @Override
  public void inject(DeviceSessionGuardManager deviceSessionGuardManager) {
    injectDeviceSessionGuardManager(deviceSessionGuardManager);
  }

  @Override
  public void inject(SwitchProgramEventHandler switchProgramEventHandler) {
    injectSwitchProgramEventHandler(switchProgramEventHandler);
  }

  /**
   * Only this overload gives MainActivity both its SuperActivity fields and its own. The reference
   * must therefore have MainActivity as its static type to get the full set.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(DeeplinkHandler deeplinkHandler) {
    injectDeeplinkHandler(deeplinkHandler);
  }

  @Override
  public void inject(SubmissionStatsFragment submissionStatsFragment) {
    injectSubmissionStatsFragment(submissionStatsFragment);
  }

  @Override
  public void inject(SubmissionHandler submissionHandler) {
    injectSubmissionHandler(submissionHandler);
  }

  @Override
  public void inject(UploadVideoJob uploadVideoJob) {
    injectUploadVideoJob(uploadVideoJob);
  }

  @Override
  public void inject(ConfirmIdentityActivity confirmIdentityActivity) {
    injectConfirmIdentityActivity(confirmIdentityActivity);
  }

  @Override
  public void inject(SubmitSummaryListFragment submitSummaryListFragment) {
    injectSubmitSummaryListFragment(submitSummaryListFragment);
  }

  @Override
  public void inject(ContentPickerManager contentPickerManager) {
    injectContentPickerManager(contentPickerManager);
  }

  @Override
  public void inject(SubmitContentActivity submitContentActivity) {
    injectSubmitContentActivity(submitContentActivity);
  }

  @Override
  public void inject(FeedsFragment feedsFragment) {
    injectFeedsFragment(feedsFragment);
  }

  @Override
  public void inject(FeedsLoadingManager feedsLoadingManager) {
    injectFeedsLoadingManager(feedsLoadingManager);
  }

  /**
   * Leaves the passed ProfileDataCacheManager unchanged. The instance held by
   * profileDataCacheManagerProvider is built through its factory instead.
   */
  @Override
  public void inject(ProfileDataCacheManager profileDataCacheManager) {
    
  }

  @Override
  public void inject(VisibilityTracker visibilityTracker) {
    injectVisibilityTracker(visibilityTracker);
  }

  @Override
  public void inject(ResetUnviewedCounterJob resetUnviewedCounterJob) {
    injectResetUnviewedCounterJob(resetUnviewedCounterJob);
  }

  @Override
  public void inject(ContentDeepLinkDialogFragment contentDeepLinkDialogFragment) {
    injectContentDeepLinkDialogFragment(contentDeepLinkDialogFragment);
  }

  @Override
  public void inject(ActivityFeedPagingAdapter activityFeedPagingPagingAdapter) {
    injectActivityFeedPagingAdapter(activityFeedPagingPagingAdapter);
  }

  @Override
  public void inject(SearchViewAllListFragment searchViewAllListFragment) {
    injectSearchViewAllListFragment(searchViewAllListFragment);
  }

  @Override
  public void inject(PushNotificationManager pushNotificationManager) {
    injectPushNotificationManager(pushNotificationManager);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(AcknowledgeNotificationJob acknowledgeNotificationJob) {
    injectAcknowledgeNotificationJob(acknowledgeNotificationJob);
  }

  @Override
  public void inject(UserProfileActivity userProfileActivity) {
    injectUserProfileActivity(userProfileActivity);
  }

  @Override
  public void inject(UpdateContentJob updateContentJob) {
    injectUpdateContentJob(updateContentJob);
  }

  @Override
  public void inject(CommentsWebViewActivity commentsWebViewActivity) {
    injectCommentsWebViewActivity(commentsWebViewActivity);
  }

  @Override
  public void inject(FetchFeedItemJob fetchFeedItemJob) {
    injectFetchFeedItemJob(fetchFeedItemJob);
  }

  @Override
  public void inject(AssistantLandingFragmentRedux assistantLandingFragmentRedux) {
    injectAssistantLandingFragmentRedux(assistantLandingFragmentRedux);
  }

  @Override
  public void inject(AssistantDataFetcherHelper assistantDataFetcherHelper) {
    injectAssistantDataFetcherHelper(assistantDataFetcherHelper);
  }

  @Override
  public void inject(AssistantSearchFragment assistantSearchFragment) {
    injectAssistantSearchFragment(assistantSearchFragment);
  }

  @Override
  public void inject(AssistantResourcesPageKeyedDataSource assistantResourcesPageKeyedDataSource) {
    injectAssistantResourcesPageKeyedDataSource(assistantResourcesPageKeyedDataSource);
  }

  @Override
  public void inject(AssistantServicesPageKeyedDataSource assistantServicesPageKeyedDataSource) {
    injectAssistantServicesPageKeyedDataSource(assistantServicesPageKeyedDataSource);
  }

  @Override
  public void inject(AssistantUserActionsHandler assistantUserActionsHandler) {
    injectAssistantUserActionsHandler(assistantUserActionsHandler);
  }

  @Override
  public void inject(AssistantPageListDataSource assistantPageListDataSource) {
    injectAssistantPageListDataSource(assistantPageListDataSource);
  }

  @Override
  public void inject(AssistantContentActivity assistantContentActivity) {
    injectAssistantContentActivity(assistantContentActivity);
  }

  @Override
  public void inject(NotificationCardModel notificationCardModel) {
    injectNotificationCardModel(notificationCardModel);
  }

  @Override
  public void inject(NotificationCardItemModel notificationCardItemModel) {
    injectNotificationCardItemModel(notificationCardItemModel);
  }

  @Override
  public void inject(AssistantActionJob assistantActionJob) {
    injectAssistantActionJob(assistantActionJob);
  }

  @Override
  public void inject(AssistantDataSourceFactory assistantDataSourceFactory) {
    injectAssistantDataSourceFactory(assistantDataSourceFactory);
  }

  @Override
  public void inject(TodoBoundaryCallback todoBoundaryCallback) {
    injectTodoBoundaryCallback(todoBoundaryCallback);
  }

  @Override
  public void inject(AllCommandsFragment allCommandsFragment) {
    injectAllCommandsFragment(allCommandsFragment);
  }

  @Override
  public void inject(AssistantServiceDetailsFragment assistantServiceDetailsFragment) {
    injectAssistantServiceDetailsFragment(assistantServiceDetailsFragment);
  }

  @Override
  public void inject(AssistantExploreFragment assistantExploreFragment) {
    injectAssistantExploreFragment(assistantExploreFragment);
  }

  @Override
  public void inject(AssistantInboxFragment assistantInboxFragment) {
    injectAssistantInboxFragment(assistantInboxFragment);
  }

  @Override
  public void inject(AssistantLandingFragment assistantLandingFragment) {
    injectAssistantLandingFragment(assistantLandingFragment);
  }

  @Override
  public void inject(ExploreActivity exploreActivity) {
    injectExploreActivity(exploreActivity);
  }

  @Override
  public void inject(PrimarySettingsFragment primarySettingsFragment) {
    injectPrimarySettingsFragment(primarySettingsFragment);
  }

  @Override
  public void inject(ImageUploadJob imageUploadJob) {
    injectImageUploadJob(imageUploadJob);
  }

  @Override
  public void inject(AssistantNotificationsFragment assistantNotificationsFragment) {
    injectAssistantNotificationsFragment(assistantNotificationsFragment);
  }

  @Override
  public void inject(ChannelsSelectionActivity channelsSelectionActivity) {
    injectChannelsSelectionActivity(channelsSelectionActivity);
  }

  /**
   * Sets only the base list fragment's cache manager. The concrete list fragments have their own
   * overloads, which also add a content service.
   */
  @Override
  public void inject(BaseContentListFragment baseContentListFragment) {
    injectBaseContentListFragment(baseContentListFragment);
  }

  @Override
  public void inject(SliderImageView sliderImageView) {
    injectSliderImageView(sliderImageView);
  }

  @Override
  public void inject(NoteActivity noteActivity) {
    injectNoteActivity(noteActivity);
  }

  @Override
  public void inject(AssistantDetailsFragment assistantDetailsFragment) {
    injectAssistantDetailsFragment(assistantDetailsFragment);
  }

  @Override
  public void inject(ActivityEditArticle activityEditArticle) {
    injectActivityEditArticle(activityEditArticle);
  }

  /**
   * ImageUploadHelper and ImageUploadJob have separate overloads, and only the job's adds the
   * configuration reader.
   */
  @Override
  public void inject(ImageUploadHelper imageUploadHelper) {
    injectImageUploadHelper(imageUploadHelper);
  }

  /**
   * The application receives the profile cache manager, the cache manager, the database and the
   * global disposable. The first get() of each builds that dependency and everything beneath it,
   * so whichever injection first touches a provider pays that creation cost.
   */
  private WeldaTraApplication injectWeldaTraApplication(
      WeldaTraApplication instance) {
    WeldaTraApplication_MembersInjector.injectProfileDataCacheManager(instance, profileDataCacheManagerProvider.get());
    WeldaTraApplication_MembersInjector.injectMCachemanager(instance, cacheManagerProvider.get());
    WeldaTraApplication_MembersInjector.injectMAppDb(instance, provideApplicationDBProvider.get());
    WeldaTraApplication_MembersInjector.injectGlobalCompositeDisposable(instance, provideGlobalCompositeDisposableProvider.get());
    return instance;
  }

  private ConfigurationReader injectConfigurationReader(ConfigurationReader instance) {
    ConfigurationReader_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Like several jobs below, pairs the user action service with the module-level feed repository.
   */
  private LikeContentJob injectLikeContentJob(LikeContentJob instance) {
    LikeContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    LikeContentJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private FollowChannelJob injectFollowChannelJob(FollowChannelJob instance) {
    FollowChannelJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    FollowChannelJob_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    return instance;
  }

  /**
   * The submit job pulls the submit service, cache manager and configuration reader, all from
   * cached providers.
   */
  private SubmitContentJob injectSubmitContentJob(SubmitContentJob instance) {
    SubmitContentJob_MembersInjector.injectMSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    SubmitContentJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SubmitContentJob_MembersInjector.injectMConfigurationReader(instance, configurationReaderProvider.get());
    return instance;
  }

  private DeviceToken injectDeviceToken(DeviceToken instance) {
    DeviceToken_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  /**
   * The preferences fragment gets the admin service, the job handler and the event queue, each a
   * shared cached instance.
   */
  private SCPreferencesFragment injectSCPreferencesFragment(SCPreferencesFragment instance) {
    SCPreferencesFragment_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SCPreferencesFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    SCPreferencesFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  /**
   * FeedFragment's three fields are set first, then DeepLinkingFragment's own. The feed activity
   * service is fetched twice, but the cached provider returns the same instance both times.
   */
  private DeepLinkingFragment injectDeepLinkingFragment(DeepLinkingFragment instance) {
    FeedFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    FeedFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    FeedFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    DeepLinkingFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  /**
   * These are SuperActivity's fields. The helpers for FeedWebViewActivity, ChannelFeedActivity,
   * MainActivity and CommentsWebViewActivity repeat these two calls before their own, so a new
   * SuperActivity field must be added to all five.
   */
  private SuperActivity injectSuperActivity(SuperActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private LogoutJob injectLogoutJob(LogoutJob instance) {
    LogoutJob_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  /**
   * The login activity needs the authentication service and the cache manager.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    LoginActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * FeedFragment's three fields. injectDeepLinkingFragment repeats these calls, so both helpers
   * must change together.
   */
  private FeedFragment injectFeedFragment(FeedFragment instance) {
    FeedFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    FeedFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    FeedFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  /**
   * The answer job uses the authentication service besides the user action service and feed
   * repository.
   */
  private SubmitAnswerJob injectSubmitAnswerJob(SubmitAnswerJob instance) {
    SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    SubmitAnswerJob_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    SubmitAnswerJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  /**
   * Question card models receive the job handler and the feed repository.
   * OnboardingQuestionsCardDataModel gets the same pair through its own injector.
   */
  private BaseQuestionCardModel injectBaseQuestionCardModel(BaseQuestionCardModel instance) {
    BaseQuestionCardModel_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    BaseQuestionCardModel_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private ActivityFeedAdapter injectActivityFeedAdapter(ActivityFeedAdapter instance) {
    ActivityFeedAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel(
      OnboardingQuestionsCardDataModel instance) {
    OnboardingQuestionsCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    OnboardingQuestionsCardDataModel_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  /**
   * The membership job pairs the admin service with the module-level feed repository.
   */
  private UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob(
      UpdateProgramMemberShipJob instance) {
    UpdateProgramMemberShipJob_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    UpdateProgramMemberShipJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel(
      OnboardingVideoCardDataModel instance) {
    OnboardingVideoCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * Unlike most feed consumers, this activity gets the concrete feedDataRepositoryProvider
   * instance rather than the DataModule one.
   */
  private FeedWebViewActivity injectFeedWebViewActivity(FeedWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    FeedWebViewActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepositoryProvider.get());
    return instance;
  }

  private ShareIntentBlankActivity injectShareIntentBlankActivity(ShareIntentBlankActivity instance) {
    ShareIntentBlankActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private ContentViewedJob injectContentViewedJob(ContentViewedJob instance) {
    ContentViewedJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    ContentViewedJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  /**
   * The share dialog needs the event queue, the job handler and the feeds action repository.
   */
  private BottomSheetShareDialog injectBottomSheetShareDialog(BottomSheetShareDialog instance) {
    BottomSheetShareDialog_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BottomSheetShareDialog_MembersInjector.injectMJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    BottomSheetShareDialog_MembersInjector.injectFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  /**
   * The overflow menu receives four dependencies, including the content service.
   */
  private BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu(BottomSheetOverFlowMenu instance) {
    BottomSheetOverFlowMenu_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    return instance;
  }

  private BookmarkContentJob injectBookmarkContentJob(BookmarkContentJob instance) {
    BookmarkContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    BookmarkContentJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  /**
   * SuperActivity fields come first, then four channel-specific ones. The channel cache manager
   * handed here was itself built on the same channel repository provider.
   */
  private ChannelFeedActivity injectChannelFeedActivity(ChannelFeedActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ChannelFeedActivity_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    ChannelFeedActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ChannelFeedActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    ChannelFeedActivity_MembersInjector.injectMChannelCacheManager(instance, channelCacheManagerProvider.get());
    return instance;
  }

  /**
   * Five dependencies. The field set by injectService receives the feed activity service.
   */
  private SCActionClickHandler injectSCActionClickHandler(SCActionClickHandler instance) {
    SCActionClickHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SCActionClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    SCActionClickHandler_MembersInjector.injectMFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    SCActionClickHandler_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    SCActionClickHandler_MembersInjector.injectService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  /**
   * List fragments follow one pattern: the BaseContentListFragment cache manager first, then their
   * own content service.
   */
  private LikesListFragment injectLikesListFragment(LikesListFragment instance) {
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    LikesListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    return instance;
  }

  /**
   * The broadcast receiver gets five dependencies, among them the global disposable that the
   * application also holds.
   */
  private CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver(
      CustomTabBroadcastReceiver instance) {
    CustomTabBroadcastReceiver_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMGlobalCompositeDisposable(instance, provideGlobalCompositeDisposableProvider.get());
    return instance;
  }

  /**
   * Both the base injector and this class's injector receive a cache manager; the cached provider
   * gives them the same instance.
   */
  private BookmarkListFragment injectBookmarkListFragment(BookmarkListFragment instance) {
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    BookmarkListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    BookmarkListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private BaseArticleCardClickHandler injectBaseArticleCardClickHandler(
      BaseArticleCardClickHandler instance) {
    BaseArticleCardClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    return instance;
  }

  /**
   * The profile adapter gets the cache manager and the event queue.
   */
  private UserProfileAdapter injectUserProfileAdapter(UserProfileAdapter instance) {
    UserProfileAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileAdapter_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  /**
   * The profile fragment gets five dependencies, including the module-level profile repository and
   * the error handler.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    UserProfileFragment_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    UserProfileFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    UserProfileFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Same shape as the bookmark list: the base cache manager, then a content service and a second
   * cache manager field, all from cached providers.
   */
  private RecentActivityListFragment injectRecentActivityListFragment(
      RecentActivityListFragment instance) {
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    RecentActivityListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    RecentActivityListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private EditProfileJob injectEditProfileJob(EditProfileJob instance) {
    EditProfileJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    EditProfileJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * The profile edit fragment gets the job handler, cache manager and user action service.
   */
  private UserProfileEditFragment injectUserProfileEditFragment(UserProfileEditFragment instance) {
    UserProfileEditFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    UserProfileEditFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileEditFragment_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private CarouselCardListAdapter injectCarouselCardListAdapter(CarouselCardListAdapter instance) {
    CarouselCardListAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private UploadProfileImageJob injectUploadProfileImageJob(UploadProfileImageJob instance) {
    UploadProfileImageJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private ProgramListActivity injectProgramListActivity(ProgramListActivity instance) {
    ProgramListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  /**
   * ProgramDataHelper is one of the non-view-model consumers of the cached assistant repository,
   * together with the admin service and the cache manager.
   */
  private ProgramDataHelper injectProgramDataHelper(ProgramDataHelper instance) {
    ProgramDataHelper_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    ProgramDataHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ProgramDataHelper_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  private LoginBootStrapActivity injectLoginBootStrapActivity(LoginBootStrapActivity instance) {
    LoginBootStrapActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private MultiTenantLoginActivity injectMultiTenantLoginActivity(
      MultiTenantLoginActivity instance) {
    // Multi-tenant login needs the authentication service and, unlike LoginActivity, the admin
    // service as well.
    MultiTenantLoginActivity_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    MultiTenantLoginActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  /**
   * The only consumer of programsDataRepositoryProvider, so its first injection creates the
   * programs chain.
   */
  private MultitenantProgamListActivity injectMultitenantProgamListActivity(
      MultitenantProgamListActivity instance) {
    MultitenantProgamListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    MultitenantProgamListActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    MultitenantProgamListActivity_MembersInjector.injectMProgramsDataRepository(instance, programsDataRepositoryProvider.get());
    MultitenantProgamListActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MultitenantProgamListActivity_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment(
      MultitenantLoginRegistrationFragment instance) {
    MultitenantLoginRegistrationFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  /**
   * The authorization manager collects the admin, authentication and user action services plus the
   * cache manager.
   */
  private BaseAuthorizationManager injectBaseAuthorizationManager(
      BaseAuthorizationManager instance) {
    BaseAuthorizationManager_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Also uses the concrete feed repository provider instead of the DataModule one.
   */
  private AssetsLoadingActivity injectAssetsLoadingActivity(AssetsLoadingActivity instance) {
    AssetsLoadingActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    AssetsLoadingActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepositoryProvider.get());
    return instance;
  }

  private DeviceSessionGuardActivity injectDeviceSessionGuardActivity(
      DeviceSessionGuardActivity instance) {
    DeviceSessionGuardActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    DeviceSessionGuardActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * The snack bar handler needs only the job handler.
   */
  private SnackBarEventsHandler injectSnackBarEventsHandler(SnackBarEventsHandler instance) {
    SnackBarEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * Like the snack bar handler, needs only the job handler.
   */
  private ProfileEventsHandler injectProfileEventsHandler(ProfileEventsHandler instance) {
    ProfileEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * The field set by injectFeedRepository receives the feeds action repository, not the feed
   * repository.
   */
  private PostShareJob injectPostShareJob(PostShareJob instance) {
    PostShareJob_MembersInjector.injectUserActionService(instance, provideUserActionServiceProvider.get());
    PostShareJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    PostShareJob_MembersInjector.injectFeedRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  private PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment(
      PasswordLoginIdentityFragment instance) {
    PasswordLoginIdentityFragment_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    return instance;
  }

  private DeviceSessionGuardManager injectDeviceSessionGuardManager(
      DeviceSessionGuardManager instance) {
    DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private SwitchProgramEventHandler injectSwitchProgramEventHandler(
      SwitchProgramEventHandler instance) {
    // Switching programs gets the admin service and the cache manager.
    SwitchProgramEventHandler_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SwitchProgramEventHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * The cache manager goes into both the SuperActivity field and the MainActivity field as one
   * instance. The drawable factory comes from a direct UIModule call at each injection, not from a
   * cached provider.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    MainActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    MainActivity_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    MainActivity_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(uIModule));
    MainActivity_MembersInjector.injectRestrictionHandler(instance, provideRestrictionHandlerProvider.get());
    return instance;
  }

  /**
   * The deep-link handler gets the cache manager and the cached assistant repository.
   */
  private DeeplinkHandler injectDeeplinkHandler(DeeplinkHandler instance) {
    DeeplinkHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    DeeplinkHandler_MembersInjector.injectAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  /**
   * The click handler is obtained anew through getSubmissionStatsClickHandler on every injection,
   * while the other four fields come from cached providers.
   */
  private SubmissionStatsFragment injectSubmissionStatsFragment(
      SubmissionStatsFragment instance) {
    SubmissionStatsFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    SubmissionStatsFragment_MembersInjector.injectClickHandler(instance, getSubmissionStatsClickHandler());
    return instance;
  }

  /**
   * The submission handler takes seven dependencies. The channel manager field receives the
   * channel cache manager.
   */
  private SubmissionHandler injectSubmissionHandler(SubmissionHandler instance) {
    SubmissionHandler_MembersInjector.injectSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    SubmissionHandler_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    SubmissionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    SubmissionHandler_MembersInjector.injectChannelManager(instance, channelCacheManagerProvider.get());
    SubmissionHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    SubmissionHandler_MembersInjector.injectFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    SubmissionHandler_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
    return instance;
  }

  /**
   * The video upload job gets six dependencies, including the job repository and the channel cache
   * manager.
   */
  private UploadVideoJob injectUploadVideoJob(UploadVideoJob instance) {
    UploadVideoJob_MembersInjector.injectMSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    UploadVideoJob_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    UploadVideoJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UploadVideoJob_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    UploadVideoJob_MembersInjector.injectChannelManager(instance, channelCacheManagerProvider.get());
    UploadVideoJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
    return instance;
  }

  private ConfirmIdentityActivity injectConfirmIdentityActivity(
      ConfirmIdentityActivity instance) {
    ConfirmIdentityActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private SubmitSummaryListFragment injectSubmitSummaryListFragment(
      SubmitSummaryListFragment instance) {
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SubmitSummaryListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SubmitSummaryListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * ContentPickerManager is the only consumer of the content picker factory.
   */
  private ContentPickerManager injectContentPickerManager(ContentPickerManager instance) {
    ContentPickerManager_MembersInjector.injectMContentPickerFactory(instance, contentPickerFactoryProvider.get());
    return instance;
  }

  private SubmitContentActivity injectSubmitContentActivity(SubmitContentActivity instance) {
    SubmitContentActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Feed repository, job handler and the feeds cache manager that VideoPlayerActivity also holds.
   */
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    FeedsFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    FeedsFragment_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    FeedsFragment_MembersInjector.injectMFeedsCacheManager(instance, feedsCacheManagerProvider.get());
    return instance;
  }

  private FeedsLoadingManager injectFeedsLoadingManager(FeedsLoadingManager instance) {
    FeedsLoadingManager_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private VisibilityTracker injectVisibilityTracker(VisibilityTracker instance) {
    VisibilityTracker_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private ResetUnviewedCounterJob injectResetUnviewedCounterJob(
      ResetUnviewedCounterJob instance) {
    // The counter job needs only the feed activity service.
    ResetUnviewedCounterJob_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  private ContentDeepLinkDialogFragment injectContentDeepLinkDialogFragment(
      ContentDeepLinkDialogFragment instance) {
    // The deep-link dialog gets the feed activity service and the job handler.
    ContentDeepLinkDialogFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    ContentDeepLinkDialogFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  private ActivityFeedPagingAdapter injectActivityFeedPagingAdapter(
      ActivityFeedPagingAdapter instance) {
    ActivityFeedPagingAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private SearchViewAllListFragment injectSearchViewAllListFragment(
      SearchViewAllListFragment instance) {
    // Same list-fragment shape: base cache manager, content service, then its own cache manager
    // field.
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SearchViewAllListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SearchViewAllListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private PushNotificationManager injectPushNotificationManager(PushNotificationManager instance) {
    PushNotificationManager_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * Shares the cached feeds cache manager with FeedsFragment.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    VideoPlayerActivity_MembersInjector.injectMFeedsCacheManager(instance, feedsCacheManagerProvider.get());
    return instance;
  }

  /**
   * Two repository fields: one gets the feed repository, and the field set by injectFeedRepository
   * gets the feeds action repository.
   */
  private AcknowledgeNotificationJob injectAcknowledgeNotificationJob(
      AcknowledgeNotificationJob instance) {
    AcknowledgeNotificationJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    AcknowledgeNotificationJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    AcknowledgeNotificationJob_MembersInjector.injectFeedRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Same direct UIModule call as MainActivity, so no provider caches this drawable factory.
   */
  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    UserProfileActivity_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(uIModule));
    return instance;
  }

  /**
   * The update job gets five dependencies, among them both the feed repository and the feeds
   * action repository.
   */
  private UpdateContentJob injectUpdateContentJob(UpdateContentJob instance) {
    UpdateContentJob_MembersInjector.injectMSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    UpdateContentJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    UpdateContentJob_MembersInjector.injectApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    UpdateContentJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
    UpdateContentJob_MembersInjector.injectFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  /**
   * SuperActivity fields, then the job handler.
   */
  private CommentsWebViewActivity injectCommentsWebViewActivity(CommentsWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    CommentsWebViewActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  private FetchFeedItemJob injectFetchFeedItemJob(FetchFeedItemJob instance) {
    FetchFeedItemJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private AssistantLandingFragmentRedux injectAssistantLandingFragmentRedux(
      AssistantLandingFragmentRedux instance) {
    AssistantLandingFragmentRedux_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private AssistantDataFetcherHelper injectAssistantDataFetcherHelper(
      AssistantDataFetcherHelper instance) {
    // The fetcher helper collects the admin service, assistant repository, error handler and cache
    // manager.
    AssistantDataFetcherHelper_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    AssistantDataFetcherHelper_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    AssistantDataFetcherHelper_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AssistantDataFetcherHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Receives a new ViewModelFactory. The view models' inputs are resolved only when a provider in
   * its map is asked.
   */
  private AssistantSearchFragment injectAssistantSearchFragment(AssistantSearchFragment instance) {
    AssistantSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * The resources data source uses the feed repository, unlike the services and page list sources,
   * which use the assistant repository.
   */
  private AssistantResourcesPageKeyedDataSource injectAssistantResourcesPageKeyedDataSource(
      AssistantResourcesPageKeyedDataSource instance) {
    AssistantResourcesPageKeyedDataSource_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private AssistantServicesPageKeyedDataSource injectAssistantServicesPageKeyedDataSource(
      AssistantServicesPageKeyedDataSource instance) {
    AssistantServicesPageKeyedDataSource_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  /**
   * The actions handler gets the event queue, job handler and cache manager.
   */
  private AssistantUserActionsHandler injectAssistantUserActionsHandler(
      AssistantUserActionsHandler instance) {
    AssistantUserActionsHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    AssistantUserActionsHandler_MembersInjector.injectMJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    AssistantUserActionsHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private AssistantPageListDataSource injectAssistantPageListDataSource(
      AssistantPageListDataSource instance) {
    // The page list source gets the assistant repository and the cache manager.
    AssistantPageListDataSource_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    AssistantPageListDataSource_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private AssistantContentActivity injectAssistantContentActivity(
      AssistantContentActivity instance) {
    AssistantContentActivity_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private NotificationCardModel injectNotificationCardModel(NotificationCardModel instance) {
    NotificationCardModel_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private NotificationCardItemModel injectNotificationCardItemModel(
      NotificationCardItemModel instance) {
    NotificationCardItemModel_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * The assistant action job pairs the assistant service with the cached assistant repository.
   */
  private AssistantActionJob injectAssistantActionJob(AssistantActionJob instance) {
    AssistantActionJob_MembersInjector.injectMAssistantService(instance, provideAssistantServiceProvider.get());
    AssistantActionJob_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  private AssistantDataSourceFactory injectAssistantDataSourceFactory(
      AssistantDataSourceFactory instance) {
    AssistantDataSourceFactory_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  private TodoBoundaryCallback injectTodoBoundaryCallback(TodoBoundaryCallback instance) {
    TodoBoundaryCallback_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  private AllCommandsFragment injectAllCommandsFragment(AllCommandsFragment instance) {
    AllCommandsFragment_MembersInjector.injectMAssistantRepository(instance, provideAssisntantRepositoryProvider.get());
    return instance;
  }

  private AssistantServiceDetailsFragment injectAssistantServiceDetailsFragment(
      AssistantServiceDetailsFragment instance) {
    // The service details fragment gets the job handler and the cache manager.
    AssistantServiceDetailsFragment_MembersInjector.injectJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    AssistantServiceDetailsFragment_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private AssistantExploreFragment injectAssistantExploreFragment(
      AssistantExploreFragment instance) {
    AssistantExploreFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  private AssistantInboxFragment injectAssistantInboxFragment(AssistantInboxFragment instance) {
    AssistantInboxFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * The landing fragment gets both a ViewModelFactory and the cache manager directly.
   */
  private AssistantLandingFragment injectAssistantLandingFragment(
      AssistantLandingFragment instance) {
    AssistantLandingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    AssistantLandingFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * The explore activity gets the job handler, the channel repository and the error handler.
   */
  private ExploreActivity injectExploreActivity(ExploreActivity instance) {
    ExploreActivity_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    ExploreActivity_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    ExploreActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  private PrimarySettingsFragment injectPrimarySettingsFragment(PrimarySettingsFragment instance) {
    PrimarySettingsFragment_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * The five ImageUploadHelper fields are set first, which means ImageUploadJob is passed where
   * the helper type is expected. Then comes the job's own configuration reader.
   */
  private ImageUploadJob injectImageUploadJob(ImageUploadJob instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    ImageUploadJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
    return instance;
  }

  private AssistantNotificationsFragment injectAssistantNotificationsFragment(
      AssistantNotificationsFragment instance) {
    AssistantNotificationsFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Gets a factory able to serve all six view models, ChannelSelectionViewModel among them.
   */
  private ChannelsSelectionActivity injectChannelsSelectionActivity(
      ChannelsSelectionActivity instance) {
    ChannelsSelectionActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  private BaseContentListFragment injectBaseContentListFragment(BaseContentListFragment instance) {
    BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  /**
   * Uses the concrete feed repository provider, like NoteActivity.
   */
  private SliderImageView injectSliderImageView(SliderImageView instance) {
    SliderImageView_MembersInjector.injectMFeedRepository(instance, feedDataRepositoryProvider.get());
    return instance;
  }

  private NoteActivity injectNoteActivity(NoteActivity instance) {
    NoteActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The details fragment gets a ViewModelFactory plus the cache manager.
   */
  private AssistantDetailsFragment injectAssistantDetailsFragment(
      AssistantDetailsFragment instance) {
    AssistantDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    AssistantDetailsFragment_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private ActivityEditArticle injectActivityEditArticle(ActivityEditArticle instance) {
    ActivityEditArticle_MembersInjector.injectMApiJobManagerHandler(instance, provideApiJobManagetHandlerProvider.get());
    return instance;
  }

  /**
   * Same five fields as the first five calls in injectImageUploadJob. When ImageUploadHelper gains
   * a field, both lists must be updated.
   */
  private ImageUploadHelper injectImageUploadHelper(ImageUploadHelper instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, provideSubmitContentServiceProvider.get());
    return instance;
  }

  /**
   * Collects the four modules before any component exists. UIModule, DataModule and NetworkModule
   * are required, while AssistantModule is optional and gets a default at build().
   */
  public static final class Builder {
    /**
     * Required. Its methods supply every network service and the API job manager handler.
     */
    private NetworkModule networkModule;

    /**
     * Required. Its reference is kept in the component because the program drawable factory is
     * requested from it directly.
     */
    private UIModule uIModule;

    /**
     * Required. It supplies both databases, the repository interfaces, the global disposable and
     * the restriction handler.
     */
    private DataModule dataModule;

    /**
     * Optional. A default is created in build() when none was set.
     */
    private AssistantModule assistantModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * A missing required module fails here with IllegalStateException, not at the first injection.
     * The checks run in the order UI, data, network, so when several are missing only the first is
     * reported, for example "com.weldatra.advodroid.dinjection.modules.UIModule must be set".
     */
    public SCComponentsMap build() {
      if (uIModule == null) {
        throw new IllegalStateException(UIModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // A missing AssistantModule is not an error. The new default is stored on the builder
      // itself, so a second build() reuses it.
      if (assistantModule == null) {
        this.assistantModule = new AssistantModule();
      }
      // Passes the builder itself, whose fields the constructor reads right away in initialize().
      return new DaggerSCComponentsMap(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module never
     * reaches build(). Calling the setter again replaces the earlier module, and each setter
     * returns the builder for chaining.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null rejection as the other setters. This module is the first one build() checks.
     */
    public Builder uIModule(UIModule uIModule) {
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }

    /**
     * Same null rejection. build() checks this module second, after UIModule.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Setting this module is optional. Passing null still fails here instead of falling back to
     * the default.
     */
    public Builder assistantModule(AssistantModule assistantModule) {
      this.assistantModule = Preconditions.checkNotNull(assistantModule);
      return this;
    }
  }
}
