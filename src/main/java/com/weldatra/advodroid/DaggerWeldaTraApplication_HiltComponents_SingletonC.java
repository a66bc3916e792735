package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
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
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter;
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager_MembersInjector;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker_MembersInjector;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.network.ErrorHandler;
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
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider_MembersInjector;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall_MembersInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_MembersInjector;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_Factory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.cache.AssistantDataCacheManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.cache.EventCache;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListCommunicator;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_MembersInjector;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.customviews.SliderImageView_MembersInjector;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;
import com.weldatra.advodroid.datarepository.assistant.datasource.RemoteAssistantDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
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
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProgramsRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideRestrictionHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.HiltWrapper_ContextModule;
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
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager_MembersInjector;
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
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. It extends the abstract SingletonC type, implements its inject and
 * builder methods, and owns the memoized objects listed below, so one instance of this class
 * defines one set of shared services for as long as it is kept. Instances come only from
 * Builder.build(), because the constructor is private.
 */
public final class DaggerWeldaTraApplication_HiltComponents_SingletonC extends WeldaTraApplication_HiltComponents.SingletonC {
  /**
   * Each volatile Object field below starts as its own MemoizedSentinel and is replaced once, by
   * the matching private accessor, with the real object. The field is typed Object so that the
   * sentinel and the built value can share one slot. Because it is volatile, the single write is
   * visible to threads that later read the field without taking a lock. Each field holds a
   * distinct sentinel, so the accessors lock different objects and building one binding does not
   * hold up the build of an unrelated one.
   */
  private volatile Object applicationDataBase = new MemoizedSentinel();

  private volatile Object userActionService = new MemoizedSentinel();

  private volatile Object remoteProfileDataSource = new MemoizedSentinel();

  private volatile Object profileDataSource = new MemoizedSentinel();

  private volatile Object feedActivityService = new MemoizedSentinel();

  private volatile Object contentService = new MemoizedSentinel();

  private volatile Object remoteFeedDataSource = new MemoizedSentinel();

  private volatile Object profileDataRepository = new MemoizedSentinel();

  private volatile Object profileRepository = new MemoizedSentinel();

  private volatile Object profileDataCacheManager = new MemoizedSentinel();

  private volatile Object adminService = new MemoizedSentinel();

  private volatile Object remoteChannelDataSource = new MemoizedSentinel();

  private volatile Object channelDataSource = new MemoizedSentinel();

  private volatile Object channelDataRepository = new MemoizedSentinel();

  private volatile Object channelRepository = new MemoizedSentinel();

  private volatile Object channelCacheManager = new MemoizedSentinel();

  private volatile Object jobDataSource = new MemoizedSentinel();

  private volatile Object jobDataRepository = new MemoizedSentinel();

  private volatile Object jobRepository = new MemoizedSentinel();

  private volatile Object jobCacheManager = new MemoizedSentinel();

  private volatile Object eventCache = new MemoizedSentinel();

  private volatile Object assistantService = new MemoizedSentinel();

  /**
   * Second database, separate from applicationDataBase. The cache-content list source, the action
   * data source and the assistant data source read it, so those classes work against two stores
   * side by side.
   */
  private volatile Object cacheApplicationDataBase = new MemoizedSentinel();

  private volatile Object assistantRepository = new MemoizedSentinel();

  private volatile Object cacheManager = new MemoizedSentinel();

  /**
   * One CompositeDisposable shared by the application object and CustomTabBroadcastReceiver;
   * anything either of them adds lands in the same container.
   */
  private volatile Object compositeDisposable = new MemoizedSentinel();

  private volatile Object feedDataSource = new MemoizedSentinel();

  private volatile Object cacheContentListCommunicator = new MemoizedSentinel();

  private volatile Object feedDataRepository = new MemoizedSentinel();

  private volatile Object feedRepository = new MemoizedSentinel();

  private volatile Object submitContentService = new MemoizedSentinel();

  /**
   * Holds the ConfigurationReader that the component creates for itself. Readers constructed
   * elsewhere and passed to inject(ConfigurationReader) are separate objects that only receive the
   * cache manager.
   */
  private volatile Object configurationReader = new MemoizedSentinel();

  private volatile Object apiJobManagerHandler = new MemoizedSentinel();

  private volatile Object eventQueue = new MemoizedSentinel();

  private volatile Object authenticationService = new MemoizedSentinel();

  private volatile Object feedsActionRepository = new MemoizedSentinel();

  private volatile Object remoteProgramsDataSource = new MemoizedSentinel();

  private volatile Object programsDataRepository = new MemoizedSentinel();

  private volatile Object programsRepository = new MemoizedSentinel();

  private volatile Object contentPickerFactory = new MemoizedSentinel();

  private volatile Object errorHandler = new MemoizedSentinel();

  private volatile Object restrictionHandler = new MemoizedSentinel();

  /**
   * Shared between FeedsFragment and VideoPlayerActivity; both injectors hand them this one
   * instance, so they see one set of feed cache state.
   */
  private volatile Object feedsCacheManager = new MemoizedSentinel();

  /**
   * The modules are set once in the constructor and only read afterwards. The accessors pass them
   * to the static provide methods, so a module supplied through the Builder changes how the
   * bindings that use it are made.
   */
  private final DataModule dataModule;

  private final ApplicationContextModule applicationContextModule;

  private final NetworkModule networkModule;

  private final UIModule uIModule;

  private final AssistantModule assistantModule;

  /**
   * Only stores the five modules and builds no binding. Creating the component is therefore cheap,
   * and the first real work happens when an inject method or accessor runs.
   */
  private DaggerWeldaTraApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, AssistantModule assistantModuleParam,
      DataModule dataModuleParam, NetworkModule networkModuleParam, UIModule uIModuleParam) {

    this.dataModule = dataModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    this.uIModule = uIModuleParam;
    this.assistantModule = assistantModuleParam;

  }

  /**
   * Entry point for creating the component. The caller must set applicationContextModule before
   * build(), or build() fails its builder requirement check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectWeldaTraApplication(WeldaTraApplication weldaTraApplication) {
    // Sets the application's five members through injectWeldaTraApplication2.
    injectWeldaTraApplication2(weldaTraApplication);
  }

  /**
   * Fills a ConfigurationReader that was constructed outside the component. The same private
   * helper also finishes the component's own memoized reader in configurationReader(), so both
   * routes set the cache manager the same way.
   */
  @Override
  public void inject(ConfigurationReader configurationReader) {
    injectConfigurationReader(configurationReader);
  }

  /**
   * Gives the like job the shared user action service and the same FeedRepository object that the
   * feed screens, the other content jobs and the question card models receive.
   */
  @Override
  public void inject(LikeContentJob likeContentJob) {
    injectLikeContentJob(likeContentJob);
  }

  /**
   * The follow job gets channelRepository(), the same instance that channelCacheManager() was
   * built on and that ChannelSelectionViewModel, ExploreActivity and ChannelFeedActivity receive.
   */
  @Override
  public void inject(FollowChannelJob followChannelJob) {
    injectFollowChannelJob(followChannelJob);
  }

  /**
   * The submit job needs configurationReader(), so the first submission can construct the reader
   * and, through its injection, the whole cache manager graph.
   */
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
  public void inject(LogoutJob logoutJob) {
    injectLogoutJob(logoutJob);
  }

  /**
   * One of the few injections that asks for authenticationService(); the first such call builds
   * that service with one more ServiceInfoManager of its own.
   */
  @Override
  public void inject(SubmitAnswerJob submitAnswerJob) {
    injectSubmitAnswerJob(submitAnswerJob);
  }

  /**
   * Question card models get the job handler plus the feed repository.
   * OnboardingQuestionsCardDataModel below receives the same pair, while the onboarding video
   * model gets only the job handler.
   */
  @Override
  public void inject(BaseQuestionCardModel baseQuestionCardModel) {
    injectBaseQuestionCardModel(baseQuestionCardModel);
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
  public void inject(OnboardingVideoCardDataModel videoCardLDataModel) {
    injectOnboardingVideoCardDataModel(videoCardLDataModel);
  }

  @Override
  public void inject(ContentViewedJob cardViewJob) {
    injectContentViewedJob(cardViewJob);
  }

  @Override
  public void inject(BookmarkContentJob bookmarkContentJob) {
    injectBookmarkContentJob(bookmarkContentJob);
  }

  /**
   * The action click handler receives five shared objects; see injectSCActionClickHandler for
   * which accessor backs each of them.
   */
  @Override
  public void inject(SCActionClickHandler scActionClickHandler) {
    injectSCActionClickHandler(scActionClickHandler);
  }

  @Override
  public void inject(CustomTabBroadcastReceiver customTabBroadcastReceiver) {
    injectCustomTabBroadcastReceiver(customTabBroadcastReceiver);
  }

  @Override
  public void inject(BaseArticleCardClickHandler baseArticleCardClickHandler) {
    injectBaseArticleCardClickHandler(baseArticleCardClickHandler);
  }

  @Override
  public void inject(UserProfileAdapter userProfileAdapter) {
    injectUserProfileAdapter(userProfileAdapter);
  }

  /**
   * UserProfileClickHandler has no members set here, so the call returns without touching the
   * instance.
   */
  @Override
  public void inject(UserProfileClickHandler userProfileClickHandler) {
  }

  @Override
  public void inject(EditProfileJob editProfileJob) {
    injectEditProfileJob(editProfileJob);
  }

  /**
   * CtaPromotedChannelCardModel gets no members here; the call has no effect on the instance.
   */
  @Override
  public void inject(CtaPromotedChannelCardModel promotedChannelCardModel) {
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
  public void inject(ProgramDataHelper feedFetcherHelper) {
    injectProgramDataHelper(feedFetcherHelper);
  }

  @Override
  public void inject(BaseAuthorizationManager baseAuthorizationManager) {
    injectBaseAuthorizationManager(baseAuthorizationManager);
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
  public void inject(DeviceSessionGuardManager deviceSessionGuardManager) {
    injectDeviceSessionGuardManager(deviceSessionGuardManager);
  }

  @Override
  public void inject(SwitchProgramEventHandler switchProgramEventHandler) {
    injectSwitchProgramEventHandler(switchProgramEventHandler);
  }

  @Override
  public void inject(BaseSubmissionHandler baseSubmissionHandler) {
    injectBaseSubmissionHandler(baseSubmissionHandler);
  }

  @Override
  public void inject(UploadVideoJob uploadVideoJob) {
    injectUploadVideoJob(uploadVideoJob);
  }

  @Override
  public void inject(ContentPickerManager contentPickerManager) {
    injectContentPickerManager(contentPickerManager);
  }

  @Override
  public void inject(FeedsLoadingManager feedsLoadingManager) {
    injectFeedsLoadingManager(feedsLoadingManager);
  }

  /**
   * No members are set. The component makes its own ProfileDataCacheManager through the
   * constructor in profileDataCacheManager(), and an instance passed in here is not linked to that
   * one.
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
  public void inject(ActivityFeedPagingAdapter activityFeedPagingPagingAdapter) {
    injectActivityFeedPagingAdapter(activityFeedPagingPagingAdapter);
  }

  @Override
  public void inject(PushNotificationManager pushNotificationManager) {
    injectPushNotificationManager(pushNotificationManager);
  }

  @Override
  public void inject(AcknowledgeNotificationJob acknowledgeNotificationJob) {
    injectAcknowledgeNotificationJob(acknowledgeNotificationJob);
  }

  @Override
  public void inject(UpdateContentJob updateContentJob) {
    injectUpdateContentJob(updateContentJob);
  }

  @Override
  public void inject(FetchFeedItemJob fetchFeedItemJob) {
    injectFetchFeedItemJob(fetchFeedItemJob);
  }

  @Override
  public void inject(AssistantDataFetcherHelper assistantDataFetcherHelper) {
    injectAssistantDataFetcherHelper(assistantDataFetcherHelper);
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
  public void inject(AssistantUserActionsHandler assistantLandingActionHandler) {
    injectAssistantUserActionsHandler(assistantLandingActionHandler);
  }

  @Override
  public void inject(AssistantPageListDataSource assistantPageKeyedDataSource) {
    injectAssistantPageListDataSource(assistantPageKeyedDataSource);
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

  /**
   * Goes through injectImageUploadJob, which sets five members through the ImageUploadHelper
   * injector before adding the configuration reader through the job's own injector.
   */
  @Override
  public void inject(ImageUploadJob imageUploadJob) {
    injectImageUploadJob(imageUploadJob);
  }

  @Override
  public void inject(ImageUploadHelper imageUploadHelper) {
    injectImageUploadHelper(imageUploadHelper);
  }

  @Override
  public void inject(AssistantInboxDataProvider assistantInboxDataProvider) {
    injectAssistantInboxDataProvider(assistantInboxDataProvider);
  }

  /**
   * Unlike most activities, which ActivityCImpl handles, FeedWebViewActivity is filled from this
   * root component; its injector still sets the SuperActivity members first.
   */
  @Override
  public void inject(FeedWebViewActivity feedWebViewActivity) {
    injectFeedWebViewActivity(feedWebViewActivity);
  }

  @Override
  public void inject(AssistantInboxWidgetSmall assistantInboxWidgetSmall) {
    injectAssistantInboxWidgetSmall(assistantInboxWidgetSmall);
  }

  /**
   * Each call returns a fresh builder, and each build() a fresh ActivityRetainedCImpl with its own
   * lifecycle object; nothing here caches the retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * The service component built from this builder declares no inject methods, so the builder only
   * records which service it was made for.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Lazily builds the main application database once and returns that same object afterwards. The
   * fast path reads the volatile field and returns at once when it no longer holds a sentinel.
   * Otherwise it locks the sentinel it just read, reads again, and builds only if no other thread
   * filled the field in the meantime. Every memoized accessor below repeats this shape, so the
   * notes on its steps apply to them too.
   */
  private ApplicationDataBase applicationDataBase() {
    // Copies the volatile field into a local so that the test and the return both use a single
    // read of it.
    Object local = applicationDataBase;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object rather than the component. Two threads racing on this binding
      // take turns, while bindings with other sentinels stay free; the thread that waits then
      // finds the built value.
      synchronized (local) {
        // Second read under the lock. If another thread finished building while this one waited,
        // local now holds that object and the build below is skipped, so two threads cannot each
        // create a database.
        local = applicationDataBase;
        if (local instanceof MemoizedSentinel) {
          // Builds the database from DataModule with the application Context taken from
          // ApplicationContextModule. That module is the one the Builder insists on, because
          // bindings like this one need it.
          local = DataModule_ProvideApplicationDBFactory.provideApplicationDB(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // Dagger's reentrantCheck stores the new object when the field still holds the sentinel,
          // and returns it unchanged when the field already holds this same object. If building it
          // had recursively filled the field with a different object, it throws
          // IllegalStateException instead of keeping two copies. Java locks are reentrant, so such
          // a recursion on one thread would not deadlock on the sentinel and would reach this
          // check.
          applicationDataBase = DoubleCheck.reentrantCheck(applicationDataBase, local);
        }
      }
    }
    // The cast cannot fail, because only the object built above ever replaces the sentinel in this
    // field.
    return (ApplicationDataBase) local;
  }

  /**
   * Not memoized: every call constructs a new ServiceInfoManager from the application Context.
   * Each network service accessor calls it once, on its first build. For example, the three
   * services behind remoteFeedDataSource() are made with three separate ServiceInfoManager
   * objects, and the application object and ProgramDataHelper each receive yet another.
   */
  private ServiceInfoManager serviceInfoManager() {
    return new ServiceInfoManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * User action service built by NetworkModule. It is the network service shared most widely here:
   * it reaches the profile and feed remote sources, the remote channel source, many jobs and
   * several screens, all through this one memoized instance.
   */
  private UserActionService userActionService() {
    Object local = userActionService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userActionService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideUserActionServiceFactory.provideUserActionService(networkModule, serviceInfoManager());
          userActionService = DoubleCheck.reentrantCheck(userActionService, local);
        }
      }
    }
    return (UserActionService) local;
  }

  /**
   * The remote profile source wraps the shared user action service; its first build also builds
   * that service if nothing has done so yet.
   */
  private RemoteProfileDataSource remoteProfileDataSource() {
    Object local = remoteProfileDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteProfileDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new RemoteProfileDataSource(userActionService());
          remoteProfileDataSource = DoubleCheck.reentrantCheck(remoteProfileDataSource, local);
        }
      }
    }
    return (RemoteProfileDataSource) local;
  }

  /**
   * Combines local and remote profile data: the main database plus remoteProfileDataSource(). This
   * lock stays held while the inner accessors run, so a first call takes this binding's lock, then
   * the database's lock, then the remote source's lock, in argument order.
   */
  private ProfileDataSource profileDataSource() {
    Object local = profileDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new ProfileDataSource(applicationDataBase(), remoteProfileDataSource());
          profileDataSource = DoubleCheck.reentrantCheck(profileDataSource, local);
        }
      }
    }
    return (ProfileDataSource) local;
  }

  /**
   * Feed activity service, shared by the remote feed source, the action data source, the action
   * click handler, the unviewed-counter job and the deep-link dialog fragment.
   */
  private FeedActivityService feedActivityService() {
    Object local = feedActivityService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedActivityService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideFeedActivityServiceFactory.provideFeedActivityService(networkModule, serviceInfoManager());
          feedActivityService = DoubleCheck.reentrantCheck(feedActivityService, local);
        }
      }
    }
    return (FeedActivityService) local;
  }

  /**
   * Content service from NetworkModule. remoteFeedDataSource(), cacheContentListCommunicator(),
   * the upload jobs and several fragments all reach it through this accessor, so they share one
   * instance.
   */
  private ContentService contentService() {
    Object local = contentService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = contentService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideContentServiceFactory.provideContentService(networkModule, serviceInfoManager());
          contentService = DoubleCheck.reentrantCheck(contentService, local);
        }
      }
    }
    return (ContentService) local;
  }

  /**
   * The remote feed source uses three network services. On a first call, Java evaluates the
   * arguments left to right: feedActivityService(), then userActionService(), then
   * contentService() are each built if absent. Up to three ServiceInfoManager objects can be
   * created before this constructor runs.
   */
  private RemoteFeedDataSource remoteFeedDataSource() {
    Object local = remoteFeedDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteFeedDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new RemoteFeedDataSource(feedActivityService(), userActionService(), contentService());
          remoteFeedDataSource = DoubleCheck.reentrantCheck(remoteFeedDataSource, local);
        }
      }
    }
    return (RemoteFeedDataSource) local;
  }

  /**
   * The profile data repository draws on both the profile source and the remote feed source. A
   * first profile lookup can therefore also create the feed activity and content services.
   */
  private ProfileDataRepository profileDataRepository() {
    Object local = profileDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ProfileDataRepository(profileDataSource(), remoteFeedDataSource());
          profileDataRepository = DoubleCheck.reentrantCheck(profileDataRepository, local);
        }
      }
    }
    return (ProfileDataRepository) local;
  }

  /**
   * DataModule derives the ProfileRepository handed to jobs, fragments and ProgramDataHelper from
   * the concrete ProfileDataRepository. The result is memoized here, so every profile consumer in
   * this component gets the same object.
   */
  private ProfileRepository profileRepository() {
    Object local = profileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideProfileRepositoryFactory.provideProfileRepository(dataModule, profileDataRepository());
          profileRepository = DoubleCheck.reentrantCheck(profileRepository, local);
        }
      }
    }
    return (ProfileRepository) local;
  }

  /**
   * Profile cache manager built on profileRepository(). The same instance sits inside
   * cacheManager() and is also set directly on the application object, so both references point at
   * one manager.
   */
  private ProfileDataCacheManager profileDataCacheManager() {
    Object local = profileDataCacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileDataCacheManager;
        if (local instanceof MemoizedSentinel) {
          local = new ProfileDataCacheManager(profileRepository());
          profileDataCacheManager = DoubleCheck.reentrantCheck(profileDataCacheManager, local);
        }
      }
    }
    return (ProfileDataCacheManager) local;
  }

  /**
   * Admin service: the dependency injected most often, into SuperActivity subclasses, login and
   * program screens, and jobs such as logout and membership updates. It also feeds the remote
   * channel, remote assistant and remote programs sources.
   */
  private AdminService adminService() {
    Object local = adminService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = adminService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideAdminServiceFactory.provideAdminService(networkModule, serviceInfoManager());
          adminService = DoubleCheck.reentrantCheck(adminService, local);
        }
      }
    }
    return (AdminService) local;
  }

  /**
   * The remote channel source needs the admin and user action services plus the application
   * Context, which is read from ApplicationContextModule during the first build.
   */
  private RemoteChannelDataSource remoteChannelDataSource() {
    Object local = remoteChannelDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteChannelDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new RemoteChannelDataSource(adminService(), userActionService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          remoteChannelDataSource = DoubleCheck.reentrantCheck(remoteChannelDataSource, local);
        }
      }
    }
    return (RemoteChannelDataSource) local;
  }

  /**
   * Channel source pairing the shared main database with the remote channel source, following the
   * same local-plus-remote pattern as the profile and feed sources.
   */
  private ChannelDataSource channelDataSource() {
    Object local = channelDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = channelDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new ChannelDataSource(applicationDataBase(), remoteChannelDataSource());
          channelDataSource = DoubleCheck.reentrantCheck(channelDataSource, local);
        }
      }
    }
    return (ChannelDataSource) local;
  }

  /**
   * Not memoized: each call makes a new CardsModelFactory over the shared main database.
   * channelDataRepository() and feedDataRepository() therefore each keep a factory of their own.
   */
  private CardsModelFactory cardsModelFactory() {
    return new CardsModelFactory(applicationDataBase());
  }

  /**
   * Combines the channel source with a private CardsModelFactory; memoized, so that factory is
   * created only once for channels.
   */
  private ChannelDataRepository channelDataRepository() {
    Object local = channelDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = channelDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ChannelDataRepository(channelDataSource(), cardsModelFactory());
          channelDataRepository = DoubleCheck.reentrantCheck(channelDataRepository, local);
        }
      }
    }
    return (ChannelDataRepository) local;
  }

  /**
   * DataModule derives the ChannelRepository handed out to jobs, screens and channelCacheManager()
   * from the concrete repository above.
   */
  private ChannelRepository channelRepository() {
    Object local = channelRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = channelRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideChannelRepositoryFactory.provideChannelRepository(dataModule, channelDataRepository());
          channelRepository = DoubleCheck.reentrantCheck(channelRepository, local);
        }
      }
    }
    return (ChannelRepository) local;
  }

  /**
   * Channel cache manager, held inside cacheManager() and injected directly into
   * BaseSubmissionHandler, UploadVideoJob, ChannelFeedActivity and ChannelSelectionViewModel; they
   * all receive this one object.
   */
  private ChannelCacheManager channelCacheManager() {
    Object local = channelCacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = channelCacheManager;
        if (local instanceof MemoizedSentinel) {
          local = new ChannelCacheManager(channelRepository());
          channelCacheManager = DoubleCheck.reentrantCheck(channelCacheManager, local);
        }
      }
    }
    return (ChannelCacheManager) local;
  }

  /**
   * The job source depends only on the main database, so building the job chain needs no network
   * service.
   */
  private JobDataSource jobDataSource() {
    Object local = jobDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jobDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new JobDataSource(applicationDataBase());
          jobDataSource = DoubleCheck.reentrantCheck(jobDataSource, local);
        }
      }
    }
    return (JobDataSource) local;
  }

  /**
   * Wraps the job source; memoized like the other data repositories.
   */
  private JobDataRepository jobDataRepository() {
    Object local = jobDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jobDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new JobDataRepository(jobDataSource());
          jobDataRepository = DoubleCheck.reentrantCheck(jobDataRepository, local);
        }
      }
    }
    return (JobDataRepository) local;
  }

  /**
   * DataModule derives the JobRepository, which goes to jobCacheManager(), the upload jobs and
   * SubmissionStatsFragment.
   */
  private JobRepository jobRepository() {
    Object local = jobRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jobRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideJobRepositoryFactory.provideJobRepository(dataModule, jobDataRepository());
          jobRepository = DoubleCheck.reentrantCheck(jobRepository, local);
        }
      }
    }
    return (JobRepository) local;
  }

  /**
   * The job cache manager is reached from two sides: cacheManager() holds it, and
   * apiJobManagerHandler() is built with it. The job handler and the cache manager therefore share
   * one job cache.
   */
  private JobCacheManager jobCacheManager() {
    Object local = jobCacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jobCacheManager;
        if (local instanceof MemoizedSentinel) {
          local = new JobCacheManager(jobRepository());
          jobCacheManager = DoubleCheck.reentrantCheck(jobCacheManager, local);
        }
      }
    }
    return (JobCacheManager) local;
  }

  /**
   * The event cache is built with no dependencies and is reachable here only through
   * cacheManager().
   */
  private EventCache eventCache() {
    Object local = eventCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventCache;
        if (local instanceof MemoizedSentinel) {
          local = new EventCache();
          eventCache = DoubleCheck.reentrantCheck(eventCache, local);
        }
      }
    }
    return (EventCache) local;
  }

  /**
   * Assistant service from NetworkModule, shared by the remote assistant source and
   * AssistantActionJob.
   */
  private AssistantService assistantService() {
    Object local = assistantService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = assistantService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideAssistantServiceFactory.provideAssistantService(networkModule, serviceInfoManager());
          assistantService = DoubleCheck.reentrantCheck(assistantService, local);
        }
      }
    }
    return (AssistantService) local;
  }

  /**
   * Unscoped: a fresh remote assistant source per call. Its only caller is assistantDataSource(),
   * which runs only while assistantRepository() is first being built.
   */
  private RemoteAssistantDataSource remoteAssistantDataSource() {
    return new RemoteAssistantDataSource(adminService(), assistantService());
  }

  /**
   * The cache database is built by DataModule from the application Context and memoized like the
   * main database.
   */
  private CacheApplicationDataBase cacheApplicationDataBase() {
    Object local = cacheApplicationDataBase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheApplicationDataBase;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideCacheDBFactory.provideCacheDB(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          cacheApplicationDataBase = DoubleCheck.reentrantCheck(cacheApplicationDataBase, local);
        }
      }
    }
    return (CacheApplicationDataBase) local;
  }

  /**
   * The assistant source combines the main database, the remote assistant source and the cache
   * database, so the first assistant lookup opens both databases.
   */
  private AssistantDataSource assistantDataSource() {
    return new AssistantDataSource(applicationDataBase(), remoteAssistantDataSource(), cacheApplicationDataBase());
  }

  /**
   * Unscoped wrapper; because its only caller is the memoized assistantRepository(), it is in
   * effect built once per component.
   */
  private AssistantDataRepository assistantDataRepository() {
    return new AssistantDataRepository(assistantDataSource());
  }

  /**
   * Memoized assistant repository. The unscoped chain below it (data repository, data source,
   * remote source) therefore runs once, on the first call, and later callers such as the view
   * models, DeeplinkHandler and the widget share the result.
   */
  private AssistantRepository assistantRepository() {
    Object local = assistantRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = assistantRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideAssisntantRepositoryFactory.provideAssisntantRepository(dataModule, assistantDataRepository());
          assistantRepository = DoubleCheck.reentrantCheck(assistantRepository, local);
        }
      }
    }
    return (AssistantRepository) local;
  }

  /**
   * Unscoped, but its only caller is cacheManager(), whose own memoization means one assistant
   * cache manager per component.
   */
  private AssistantDataCacheManager assistantDataCacheManager() {
    return new AssistantDataCacheManager(assistantRepository());
  }

  /**
   * Central cache manager, shared by most screens and jobs. Its first call is the widest build in
   * the graph. In argument order it builds the profile cache manager (main database plus user
   * action, feed activity and content services), the channel cache manager (admin service and
   * channel repository), the job cache manager, the event cache, and an assistant cache manager
   * that pulls in the assistant service and the cache database.
   */
  private CacheManager cacheManager() {
    Object local = cacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheManager;
        if (local instanceof MemoizedSentinel) {
          // The sub-managers come from their own accessors, so the profile, channel and job cache
          // managers inside CacheManager are the same objects that other classes receive directly;
          // only the assistant cache manager is made just for this call.
          local = new CacheManager(profileDataCacheManager(), channelCacheManager(), jobCacheManager(), eventCache(), assistantDataCacheManager());
          cacheManager = DoubleCheck.reentrantCheck(cacheManager, local);
        }
      }
    }
    return (CacheManager) local;
  }

  /**
   * DataModule supplies the single CompositeDisposable; it takes no other bindings.
   */
  private CompositeDisposable compositeDisposable() {
    Object local = compositeDisposable;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = compositeDisposable;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideGlobalCompositeDisposableFactory.provideGlobalCompositeDisposable(dataModule);
          compositeDisposable = DoubleCheck.reentrantCheck(compositeDisposable, local);
        }
      }
    }
    return (CompositeDisposable) local;
  }

  /**
   * The feed source pairs the main database with remoteFeedDataSource(), the same remote source
   * that profileDataRepository() uses.
   */
  private FeedDataSource feedDataSource() {
    Object local = feedDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new FeedDataSource(applicationDataBase(), remoteFeedDataSource());
          feedDataSource = DoubleCheck.reentrantCheck(feedDataSource, local);
        }
      }
    }
    return (FeedDataSource) local;
  }

  /**
   * The communicator wraps the shared content service and is memoized, so the unscoped
   * cacheContentListDataSource() reuses it.
   */
  private CacheContentListCommunicator cacheContentListCommunicator() {
    Object local = cacheContentListCommunicator;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheContentListCommunicator;
        if (local instanceof MemoizedSentinel) {
          local = new CacheContentListCommunicator(contentService());
          cacheContentListCommunicator = DoubleCheck.reentrantCheck(cacheContentListCommunicator, local);
        }
      }
    }
    return (CacheContentListCommunicator) local;
  }

  /**
   * Unscoped: new per call, over the cache database and the memoized communicator. The only caller
   * is feedDataRepository(), which is memoized.
   */
  private CacheContentListDataSource cacheContentListDataSource() {
    return new CacheContentListDataSource(cacheApplicationDataBase(), cacheContentListCommunicator());
  }

  /**
   * Unscoped card factory over the cache database, used only while feedDataRepository() is first
   * built.
   */
  private CacheCardsModelFactory cacheCardsModelFactory() {
    return new CacheCardsModelFactory(cacheApplicationDataBase());
  }

  /**
   * Unscoped: it reads both databases plus the feed activity service and is created only inside
   * feedDataRepository()'s first build.
   */
  private ActionDataSource actionDataSource() {
    return new ActionDataSource(cacheApplicationDataBase(), applicationDataBase(), feedActivityService());
  }

  /**
   * Concrete feed repository. feedRepository() derives the shared FeedRepository from it, and some
   * activities and SliderImageView receive this concrete object directly.
   */
  private FeedDataRepository feedDataRepository() {
    Object local = feedDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedDataRepository;
        if (local instanceof MemoizedSentinel) {
          // A first call builds, left to right: the feed source (main database, remote feed source
          // and its three services), a new CardsModelFactory, the cache-content source (cache
          // database and communicator, reusing contentService()), a cache card factory and the
          // action data source (reusing feedActivityService()). After this, the two databases and
          // three services it needed are memoized.
          local = new FeedDataRepository(feedDataSource(), cardsModelFactory(), cacheContentListDataSource(), cacheCardsModelFactory(), actionDataSource());
          feedDataRepository = DoubleCheck.reentrantCheck(feedDataRepository, local);
        }
      }
    }
    return (FeedDataRepository) local;
  }

  /**
   * DataModule turns the concrete FeedDataRepository into the FeedRepository handed to jobs, card
   * models, fragments and feedsActionRepository().
   */
  private FeedRepository feedRepository() {
    Object local = feedRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideFeedRepositoryFactory.provideFeedRepository(dataModule, feedDataRepository());
          feedRepository = DoubleCheck.reentrantCheck(feedRepository, local);
        }
      }
    }
    return (FeedRepository) local;
  }

  /**
   * Submit content service, shared by the submission handler, the upload jobs, the update job and
   * the image upload helper.
   */
  private SubmitContentService submitContentService() {
    Object local = submitContentService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = submitContentService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideSubmitContentServiceFactory.provideSubmitContentService(networkModule, serviceInfoManager());
          submitContentService = DoubleCheck.reentrantCheck(submitContentService, local);
        }
      }
    }
    return (SubmitContentService) local;
  }

  /**
   * The component's own configuration reader: created through ConfigurationReader_Factory and then
   * member-injected, unlike the constructor-built bindings above.
   */
  private ConfigurationReader configurationReader() {
    Object local = configurationReader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = configurationReader;
        if (local instanceof MemoizedSentinel) {
          // Construction and member injection both happen inside the lock and before the field is
          // written, so no thread can obtain this reader while its cache manager is still unset.
          // This is also why the first configurationReader() call can build the whole
          // cacheManager() graph.
          local = injectConfigurationReader(ConfigurationReader_Factory.newInstance());
          configurationReader = DoubleCheck.reentrantCheck(configurationReader, local);
        }
      }
    }
    return (ConfigurationReader) local;
  }

  /**
   * Job manager handler, injected into many screens, card models and handlers. It shares the job
   * cache with cacheManager().
   */
  private ApiJobManagerHandler apiJobManagerHandler() {
    Object local = apiJobManagerHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiJobManagerHandler;
        if (local instanceof MemoizedSentinel) {
          // Built from the application Context and jobCacheManager(); the first call may build the
          // job chain down to the main database.
          local = NetworkModule_ProvideApiJobManagetHandlerFactory.provideApiJobManagetHandler(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), jobCacheManager());
          apiJobManagerHandler = DoubleCheck.reentrantCheck(apiJobManagerHandler, local);
        }
      }
    }
    return (ApiJobManagerHandler) local;
  }

  /**
   * UIModule supplies the single event queue shared by handlers, adapters, fragments and
   * MainActivity.
   */
  private EventQueue eventQueue() {
    Object local = eventQueue;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventQueue;
        if (local instanceof MemoizedSentinel) {
          local = UIModule_ProvideEventQueueFactory.provideEventQueue(uIModule);
          eventQueue = DoubleCheck.reentrantCheck(eventQueue, local);
        }
      }
    }
    return (EventQueue) local;
  }

  /**
   * Authentication service, used by the login screens, SubmitAnswerJob, BaseAuthorizationManager
   * and PasswordLoginIdentityFragment.
   */
  private AuthenticationService authenticationService() {
    Object local = authenticationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authenticationService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(networkModule, serviceInfoManager());
          authenticationService = DoubleCheck.reentrantCheck(authenticationService, local);
        }
      }
    }
    return (AuthenticationService) local;
  }

  /**
   * DataModule derives FeedsActionRepository from feedRepository(), so a first call here can
   * trigger the whole feed chain traced at feedDataRepository().
   */
  private FeedsActionRepository feedsActionRepository() {
    Object local = feedsActionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedsActionRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideFeedsActionRepositoryFactory.provideFeedsActionRepository(dataModule, feedRepository());
          feedsActionRepository = DoubleCheck.reentrantCheck(feedsActionRepository, local);
        }
      }
    }
    return (FeedsActionRepository) local;
  }

  /**
   * The remote programs source depends only on the admin service.
   */
  private RemoteProgramsDataSource remoteProgramsDataSource() {
    Object local = remoteProgramsDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteProgramsDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new RemoteProgramsDataSource(adminService());
          remoteProgramsDataSource = DoubleCheck.reentrantCheck(remoteProgramsDataSource, local);
        }
      }
    }
    return (RemoteProgramsDataSource) local;
  }

  /**
   * Concrete programs repository; MultitenantProgamListActivity receives this object directly
   * rather than the derived ProgramsRepository.
   */
  private ProgramsDataRepository programsDataRepository() {
    Object local = programsDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = programsDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ProgramsDataRepository(remoteProgramsDataSource());
          programsDataRepository = DoubleCheck.reentrantCheck(programsDataRepository, local);
        }
      }
    }
    return (ProgramsDataRepository) local;
  }

  /**
   * DataModule derives the ProgramsRepository used by ProgramDataHelper.
   */
  private ProgramsRepository programsRepository() {
    Object local = programsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = programsRepository;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideProgramsRepositoryFactory.provideProgramsRepository(dataModule, programsDataRepository());
          programsRepository = DoubleCheck.reentrantCheck(programsRepository, local);
        }
      }
    }
    return (ProgramsRepository) local;
  }

  /**
   * A dependency-free factory kept once per component and used by ContentPickerManager.
   */
  private ContentPickerFactory contentPickerFactory() {
    Object local = contentPickerFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = contentPickerFactory;
        if (local instanceof MemoizedSentinel) {
          local = new ContentPickerFactory();
          contentPickerFactory = DoubleCheck.reentrantCheck(contentPickerFactory, local);
        }
      }
    }
    return (ContentPickerFactory) local;
  }

  /**
   * One ErrorHandler shared by the assistant fetcher, several screens and fragments, and
   * AssistantSearchViewModel.
   */
  private ErrorHandler errorHandler() {
    Object local = errorHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = errorHandler;
        if (local instanceof MemoizedSentinel) {
          local = new ErrorHandler();
          errorHandler = DoubleCheck.reentrantCheck(errorHandler, local);
        }
      }
    }
    return (ErrorHandler) local;
  }

  /**
   * DataModule supplies the restriction handler; only MainActivity receives it.
   */
  private RestrictionHandler restrictionHandler() {
    Object local = restrictionHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = restrictionHandler;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideRestrictionHandlerFactory.provideRestrictionHandler(dataModule);
          restrictionHandler = DoubleCheck.reentrantCheck(restrictionHandler, local);
        }
      }
    }
    return (RestrictionHandler) local;
  }

  /**
   * Dependency-free feed cache manager, kept once per component and shared as noted on its field.
   */
  private FeedsCacheManager feedsCacheManager() {
    Object local = feedsCacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedsCacheManager;
        if (local instanceof MemoizedSentinel) {
          local = new FeedsCacheManager();
          feedsCacheManager = DoubleCheck.reentrantCheck(feedsCacheManager, local);
        }
      }
    }
    return (FeedsCacheManager) local;
  }

  /**
   * Unscoped: each SubmissionStatsFragment injection gets a new click handler, though each one is
   * built on the same shared cacheManager() and eventQueue().
   */
  private SubmissionStatsClickHandler submissionStatsClickHandler() {
    return AssistantModule_ProvideSubmissionClickHandlerFactory.provideSubmissionClickHandler(assistantModule, cacheManager(), eventQueue());
  }

  /**
   * The order of the setters matters only for cost. cacheManager() runs first and, while building,
   * already creates the main database and the profile cache manager, so the later
   * applicationDataBase() and profileDataCacheManager() calls just return the memoized objects.
   */
  private WeldaTraApplication injectWeldaTraApplication2(WeldaTraApplication instance) {
    WeldaTraApplication_MembersInjector.injectMCachemanager(instance, cacheManager());
    WeldaTraApplication_MembersInjector.injectMAppDb(instance, applicationDataBase());
    WeldaTraApplication_MembersInjector.injectGlobalCompositeDisposable(instance, compositeDisposable());
    // Unlike the other four members, this one gets a ServiceInfoManager that no network service
    // shares, because the accessor makes a new one here.
    WeldaTraApplication_MembersInjector.injectServiceInfoManager(instance, serviceInfoManager());
    WeldaTraApplication_MembersInjector.injectMProfileDataCacheManager(instance, profileDataCacheManager());
    return instance;
  }

  /**
   * Returns the instance it filled, so that configurationReader() can wrap the factory call in one
   * expression and memoize the finished reader.
   */
  private ConfigurationReader injectConfigurationReader(ConfigurationReader instance) {
    ConfigurationReader_MembersInjector.injectCacheManager(instance, cacheManager());
    return instance;
  }

  private LikeContentJob injectLikeContentJob(LikeContentJob instance) {
    LikeContentJob_MembersInjector.injectMUserActionService(instance, userActionService());
    LikeContentJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private FollowChannelJob injectFollowChannelJob(FollowChannelJob instance) {
    FollowChannelJob_MembersInjector.injectMUserActionService(instance, userActionService());
    FollowChannelJob_MembersInjector.injectMChannelRepository(instance, channelRepository());
    return instance;
  }

  /**
   * The three members are requested in order, so a first call may build the submit content
   * service, then the cache manager graph, then the reader, which reuses that cache manager.
   */
  private SubmitContentJob injectSubmitContentJob(SubmitContentJob instance) {
    SubmitContentJob_MembersInjector.injectMSubmitContentService(instance, submitContentService());
    SubmitContentJob_MembersInjector.injectMCacheManager(instance, cacheManager());
    SubmitContentJob_MembersInjector.injectMConfigurationReader(instance, configurationReader());
    return instance;
  }

  private DeviceToken injectDeviceToken(DeviceToken instance) {
    DeviceToken_MembersInjector.injectMAdminService(instance, adminService());
    return instance;
  }

  /**
   * The preferences fragment is filled from the root component, with the admin service, the job
   * handler and the event queue.
   */
  private SCPreferencesFragment injectSCPreferencesFragment(SCPreferencesFragment instance) {
    SCPreferencesFragment_MembersInjector.injectMAdminService(instance, adminService());
    SCPreferencesFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    SCPreferencesFragment_MembersInjector.injectMEventQueue(instance, eventQueue());
    return instance;
  }

  private LogoutJob injectLogoutJob(LogoutJob instance) {
    LogoutJob_MembersInjector.injectMAdminService(instance, adminService());
    return instance;
  }

  private SubmitAnswerJob injectSubmitAnswerJob(SubmitAnswerJob instance) {
    SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, userActionService());
    SubmitAnswerJob_MembersInjector.injectMAuthenticationService(instance, authenticationService());
    SubmitAnswerJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private BaseQuestionCardModel injectBaseQuestionCardModel(BaseQuestionCardModel instance) {
    BaseQuestionCardModel_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    BaseQuestionCardModel_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel(
      OnboardingQuestionsCardDataModel instance) {
    OnboardingQuestionsCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    OnboardingQuestionsCardDataModel_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob(UpdateProgramMemberShipJob instance) {
    UpdateProgramMemberShipJob_MembersInjector.injectMAdminService(instance, adminService());
    UpdateProgramMemberShipJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel(
      OnboardingVideoCardDataModel instance) {
    OnboardingVideoCardDataModel_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    return instance;
  }

  private ContentViewedJob injectContentViewedJob(ContentViewedJob instance) {
    ContentViewedJob_MembersInjector.injectMUserActionService(instance, userActionService());
    ContentViewedJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private BookmarkContentJob injectBookmarkContentJob(BookmarkContentJob instance) {
    BookmarkContentJob_MembersInjector.injectMUserActionService(instance, userActionService());
    BookmarkContentJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  /**
   * injectService receives feedActivityService() and injectMFeedsActionRepository the derived
   * actions repository; the cache manager, event queue and job handler are the same instances that
   * the other click handlers get.
   */
  private SCActionClickHandler injectSCActionClickHandler(SCActionClickHandler instance) {
    SCActionClickHandler_MembersInjector.injectMCacheManager(instance, cacheManager());
    SCActionClickHandler_MembersInjector.injectMEventQueue(instance, eventQueue());
    SCActionClickHandler_MembersInjector.injectMFeedsActionRepository(instance, feedsActionRepository());
    SCActionClickHandler_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    SCActionClickHandler_MembersInjector.injectService(instance, feedActivityService());
    return instance;
  }

  /**
   * The receiver gets the shared CompositeDisposable, the same container the application object
   * holds.
   */
  private CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver(
      CustomTabBroadcastReceiver instance) {
    CustomTabBroadcastReceiver_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    CustomTabBroadcastReceiver_MembersInjector.injectMCacheManager(instance, cacheManager());
    CustomTabBroadcastReceiver_MembersInjector.injectMEventQueue(instance, eventQueue());
    CustomTabBroadcastReceiver_MembersInjector.injectMFeedRepository(instance, feedRepository());
    CustomTabBroadcastReceiver_MembersInjector.injectMGlobalCompositeDisposable(instance, compositeDisposable());
    return instance;
  }

  /**
   * Article click handling shares the event queue, cache manager and job handler with the other
   * click handlers and adds the channel repository.
   */
  private BaseArticleCardClickHandler injectBaseArticleCardClickHandler(
      BaseArticleCardClickHandler instance) {
    BaseArticleCardClickHandler_MembersInjector.injectMEventQueue(instance, eventQueue());
    BaseArticleCardClickHandler_MembersInjector.injectMCacheManager(instance, cacheManager());
    BaseArticleCardClickHandler_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    BaseArticleCardClickHandler_MembersInjector.injectMChannelRepository(instance, channelRepository());
    return instance;
  }

  private UserProfileAdapter injectUserProfileAdapter(UserProfileAdapter instance) {
    UserProfileAdapter_MembersInjector.injectMCacheManager(instance, cacheManager());
    UserProfileAdapter_MembersInjector.injectMEventQueue(instance, eventQueue());
    return instance;
  }

  private EditProfileJob injectEditProfileJob(EditProfileJob instance) {
    EditProfileJob_MembersInjector.injectMUserActionService(instance, userActionService());
    EditProfileJob_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private CarouselCardListAdapter injectCarouselCardListAdapter(CarouselCardListAdapter instance) {
    CarouselCardListAdapter_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private UploadProfileImageJob injectUploadProfileImageJob(UploadProfileImageJob instance) {
    UploadProfileImageJob_MembersInjector.injectMUserActionService(instance, userActionService());
    UploadProfileImageJob_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  /**
   * The helper receives six members, one of which is a ServiceInfoManager made just for it; the
   * repositories are the shared memoized ones.
   */
  private ProgramDataHelper injectProgramDataHelper(ProgramDataHelper instance) {
    ProgramDataHelper_MembersInjector.injectMAdminService(instance, adminService());
    ProgramDataHelper_MembersInjector.injectMCacheManager(instance, cacheManager());
    ProgramDataHelper_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    ProgramDataHelper_MembersInjector.injectMProgramsRepository(instance, programsRepository());
    ProgramDataHelper_MembersInjector.injectMProfileRepository(instance, profileRepository());
    ProgramDataHelper_MembersInjector.injectMServiceInfoManager(instance, serviceInfoManager());
    return instance;
  }

  /**
   * The authorization manager gets the admin, authentication and user action services plus the
   * cache manager; a first call can build all three services and the cache graph.
   */
  private BaseAuthorizationManager injectBaseAuthorizationManager(BaseAuthorizationManager instance) {
    BaseAuthorizationManager_MembersInjector.injectMAdminService(instance, adminService());
    BaseAuthorizationManager_MembersInjector.injectMAuthenticationService(instance, authenticationService());
    BaseAuthorizationManager_MembersInjector.injectMUserActionService(instance, userActionService());
    BaseAuthorizationManager_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private SnackBarEventsHandler injectSnackBarEventsHandler(SnackBarEventsHandler instance) {
    SnackBarEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandler());
    return instance;
  }

  private ProfileEventsHandler injectProfileEventsHandler(ProfileEventsHandler instance) {
    ProfileEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandler());
    return instance;
  }

  /**
   * The member set by injectFeedRepository receives feedsActionRepository(), not feedRepository().
   */
  private PostShareJob injectPostShareJob(PostShareJob instance) {
    PostShareJob_MembersInjector.injectUserActionService(instance, userActionService());
    PostShareJob_MembersInjector.injectMCacheManager(instance, cacheManager());
    PostShareJob_MembersInjector.injectFeedRepository(instance, feedsActionRepository());
    return instance;
  }

  private DeviceSessionGuardManager injectDeviceSessionGuardManager(
      DeviceSessionGuardManager instance) {
    DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, adminService());
    return instance;
  }

  private SwitchProgramEventHandler injectSwitchProgramEventHandler(
      SwitchProgramEventHandler instance) {
    SwitchProgramEventHandler_MembersInjector.injectMAdminService(instance, adminService());
    SwitchProgramEventHandler_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  /**
   * The submission handler receives eight members, including the main database directly and
   * configurationReader(). The channel manager is channelCacheManager(), the same instance held
   * inside cacheManager().
   */
  private BaseSubmissionHandler injectBaseSubmissionHandler(BaseSubmissionHandler instance) {
    BaseSubmissionHandler_MembersInjector.injectSubmitContentService(instance, submitContentService());
    BaseSubmissionHandler_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    BaseSubmissionHandler_MembersInjector.injectCacheManager(instance, cacheManager());
    BaseSubmissionHandler_MembersInjector.injectChannelManager(instance, channelCacheManager());
    BaseSubmissionHandler_MembersInjector.injectMEventQueue(instance, eventQueue());
    BaseSubmissionHandler_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepository());
    BaseSubmissionHandler_MembersInjector.injectConfigurationReader(instance, configurationReader());
    BaseSubmissionHandler_MembersInjector.injectAppDatabase(instance, applicationDataBase());
    return instance;
  }

  /**
   * The upload job shares the job repository with the job cache and SubmissionStatsFragment, and
   * the channel cache manager with BaseSubmissionHandler.
   */
  private UploadVideoJob injectUploadVideoJob(UploadVideoJob instance) {
    UploadVideoJob_MembersInjector.injectMSubmitContentService(instance, submitContentService());
    UploadVideoJob_MembersInjector.injectMContentService(instance, contentService());
    UploadVideoJob_MembersInjector.injectMCacheManager(instance, cacheManager());
    UploadVideoJob_MembersInjector.injectMJobRepository(instance, jobRepository());
    UploadVideoJob_MembersInjector.injectChannelManager(instance, channelCacheManager());
    UploadVideoJob_MembersInjector.injectConfigurationReader(instance, configurationReader());
    return instance;
  }

  private ContentPickerManager injectContentPickerManager(ContentPickerManager instance) {
    ContentPickerManager_MembersInjector.injectMContentPickerFactory(instance, contentPickerFactory());
    return instance;
  }

  private FeedsLoadingManager injectFeedsLoadingManager(FeedsLoadingManager instance) {
    FeedsLoadingManager_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private VisibilityTracker injectVisibilityTracker(VisibilityTracker instance) {
    VisibilityTracker_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private ResetUnviewedCounterJob injectResetUnviewedCounterJob(ResetUnviewedCounterJob instance) {
    ResetUnviewedCounterJob_MembersInjector.injectMFeedActivityService(instance, feedActivityService());
    return instance;
  }

  private ActivityFeedPagingAdapter injectActivityFeedPagingAdapter(
      ActivityFeedPagingAdapter instance) {
    ActivityFeedPagingAdapter_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private PushNotificationManager injectPushNotificationManager(PushNotificationManager instance) {
    PushNotificationManager_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
    return instance;
  }

  /**
   * This job receives both repositories: injectMFeedRepository gets feedRepository() and
   * injectFeedRepository gets feedsActionRepository().
   */
  private AcknowledgeNotificationJob injectAcknowledgeNotificationJob(
      AcknowledgeNotificationJob instance) {
    AcknowledgeNotificationJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    AcknowledgeNotificationJob_MembersInjector.injectMUserActionService(instance, userActionService());
    AcknowledgeNotificationJob_MembersInjector.injectFeedRepository(instance, feedsActionRepository());
    return instance;
  }

  /**
   * Five members; the update job shares the feeds actions repository with the submission handler
   * and the share dialog.
   */
  private UpdateContentJob injectUpdateContentJob(UpdateContentJob instance) {
    UpdateContentJob_MembersInjector.injectMSubmitContentService(instance, submitContentService());
    UpdateContentJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    UpdateContentJob_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandler());
    UpdateContentJob_MembersInjector.injectConfigurationReader(instance, configurationReader());
    UpdateContentJob_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepository());
    return instance;
  }

  private FetchFeedItemJob injectFetchFeedItemJob(FetchFeedItemJob instance) {
    FetchFeedItemJob_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  /**
   * The assistant fetcher gets the shared admin service, assistant repository, error handler and
   * cache manager.
   */
  private AssistantDataFetcherHelper injectAssistantDataFetcherHelper(
      AssistantDataFetcherHelper instance) {
    AssistantDataFetcherHelper_MembersInjector.injectMAdminService(instance, adminService());
    AssistantDataFetcherHelper_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    AssistantDataFetcherHelper_MembersInjector.injectMErrorHandler(instance, errorHandler());
    AssistantDataFetcherHelper_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private AssistantResourcesPageKeyedDataSource injectAssistantResourcesPageKeyedDataSource(
      AssistantResourcesPageKeyedDataSource instance) {
    AssistantResourcesPageKeyedDataSource_MembersInjector.injectMFeedRepository(instance, feedRepository());
    return instance;
  }

  private AssistantServicesPageKeyedDataSource injectAssistantServicesPageKeyedDataSource(
      AssistantServicesPageKeyedDataSource instance) {
    AssistantServicesPageKeyedDataSource_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    return instance;
  }

  private AssistantUserActionsHandler injectAssistantUserActionsHandler(
      AssistantUserActionsHandler instance) {
    AssistantUserActionsHandler_MembersInjector.injectMEventQueue(instance, eventQueue());
    AssistantUserActionsHandler_MembersInjector.injectMJobManagerHandler(instance, apiJobManagerHandler());
    AssistantUserActionsHandler_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private AssistantPageListDataSource injectAssistantPageListDataSource(
      AssistantPageListDataSource instance) {
    AssistantPageListDataSource_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    AssistantPageListDataSource_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private NotificationCardModel injectNotificationCardModel(NotificationCardModel instance) {
    NotificationCardModel_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private NotificationCardItemModel injectNotificationCardItemModel(
      NotificationCardItemModel instance) {
    NotificationCardItemModel_MembersInjector.injectMCacheManager(instance, cacheManager());
    return instance;
  }

  private AssistantActionJob injectAssistantActionJob(AssistantActionJob instance) {
    AssistantActionJob_MembersInjector.injectMAssistantService(instance, assistantService());
    AssistantActionJob_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    return instance;
  }

  private AssistantDataSourceFactory injectAssistantDataSourceFactory(
      AssistantDataSourceFactory instance) {
    AssistantDataSourceFactory_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    return instance;
  }

  private TodoBoundaryCallback injectTodoBoundaryCallback(TodoBoundaryCallback instance) {
    TodoBoundaryCallback_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    return instance;
  }

  /**
   * The job is passed to five ImageUploadHelper injector methods, which set the members it shares
   * with ImageUploadHelper; the job's own injector then adds the configuration reader, which the
   * helper below does not receive.
   */
  private ImageUploadJob injectImageUploadJob(ImageUploadJob instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, userActionService());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, contentService());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, cacheManager());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, jobRepository());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, submitContentService());
    ImageUploadJob_MembersInjector.injectConfigurationReader(instance, configurationReader());
    return instance;
  }

  /**
   * Sets the same five members as the first part of injectImageUploadJob, without the
   * configuration reader.
   */
  private ImageUploadHelper injectImageUploadHelper(ImageUploadHelper instance) {
    ImageUploadHelper_MembersInjector.injectMUserActionService(instance, userActionService());
    ImageUploadHelper_MembersInjector.injectMContentService(instance, contentService());
    ImageUploadHelper_MembersInjector.injectMCacheManager(instance, cacheManager());
    ImageUploadHelper_MembersInjector.injectMJobRepository(instance, jobRepository());
    ImageUploadHelper_MembersInjector.injectMSubmitContentService(instance, submitContentService());
    return instance;
  }

  /**
   * The drawable factory is requested from UIModule on each injection; nothing in this component
   * keeps the result.
   */
  private AssistantInboxDataProvider injectAssistantInboxDataProvider(
      AssistantInboxDataProvider instance) {
    AssistantInboxDataProvider_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    AssistantInboxDataProvider_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(uIModule));
    return instance;
  }

  /**
   * Superclass members are set first through SuperActivity's injector. The feed member then gets
   * the concrete FeedDataRepository, not the FeedRepository that DataModule derives from it.
   */
  private FeedWebViewActivity injectFeedWebViewActivity(FeedWebViewActivity instance) {
    SuperActivity_MembersInjector.injectMAdminService(instance, adminService());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
    FeedWebViewActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepository());
    return instance;
  }

  private AssistantInboxWidgetSmall injectAssistantInboxWidgetSmall(
      AssistantInboxWidgetSmall instance) {
    AssistantInboxWidgetSmall_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
    return instance;
  }

  /**
   * Collects the modules before the component exists. Each setter rejects null, and build()
   * supplies defaults for all modules except ApplicationContextModule.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AssistantModule assistantModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private UIModule uIModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing context module
     * surfaces here or later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks its argument for null but does not keep it, so calling it has no effect on the
     * component that build() returns.
     */
    @Deprecated
    public Builder hiltWrapper_ContextModule(HiltWrapper_ContextModule hiltWrapper_ContextModule) {
      Preconditions.checkNotNull(hiltWrapper_ContextModule);
      return this;
    }

    public Builder assistantModule(AssistantModule assistantModule) {
      this.assistantModule = Preconditions.checkNotNull(assistantModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder uIModule(UIModule uIModule) {
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }

    /**
     * Creates the root component from the collected modules. It fails when the context module is
     * missing and makes fresh default modules for any others left unset.
     */
    public WeldaTraApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set, because the
      // database, service and view-model factory bindings need the application Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults: an unset module is replaced with a new instance made by its no-argument
      // constructor, so callers need only pass the modules they want to replace.
      if (assistantModule == null) {
        this.assistantModule = new AssistantModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (uIModule == null) {
        this.uIModule = new UIModule();
      }
      return new DaggerWeldaTraApplication_HiltComponents_SingletonC(applicationContextModule, assistantModule, dataModule, networkModule, uIModule);
    }
  }

  /**
   * Takes no inputs; each build() makes an independent retained component.
   */
  private final class ActivityRetainedCBuilder implements WeldaTraApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public WeldaTraApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Retained-activity scope. Its only state is the lifecycle object; the activity components it
   * creates reach the root's shared objects through the enclosing instance.
   */
  private final class ActivityRetainedCImpl extends WeldaTraApplication_HiltComponents.ActivityRetainedC {
    /**
     * Sentinel-guarded slot for the lifecycle, memoized per retained component rather than per
     * root component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts the memoized Object to ActivityRetainedLifecycle; the slot only ever receives the
      // instance from ActivityRetainedComponentManager_Lifecycle_Factory.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked build as the root accessors, but scoped to this retained component, so
     * each retained component gets its own lifecycle object.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Holds the activity until build(); it must be set before build() is called.
     */
    private final class ActivityCBuilder implements WeldaTraApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public WeldaTraApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called, even though ActivityCImpl
        // does not store the activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Activity scope. It holds no objects of its own: every inject method reads from the root's
     * accessors, so activities share the root's singletons.
     */
    private final class ActivityCImpl extends WeldaTraApplication_HiltComponents.ActivityC {
      /**
       * The activity passed in is not stored; no binding in this scope uses it.
       */
      private ActivityCImpl(Activity activityParam) {

      }

      @Override
      public void injectAssetsLoadingActivity(AssetsLoadingActivity assetsLoadingActivity) {
        injectAssetsLoadingActivity2(assetsLoadingActivity);
      }

      @Override
      public void injectCommentsWebViewActivity(CommentsWebViewActivity commentsWebViewActivity) {
        injectCommentsWebViewActivity2(commentsWebViewActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectSuperActivity(SuperActivity superActivity) {
        injectSuperActivity2(superActivity);
      }

      @Override
      public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity2(welcomeActivity);
      }

      @Override
      public void injectAssistantContentActivity(AssistantContentActivity assistantContentActivity) {
        injectAssistantContentActivity2(assistantContentActivity);
      }

      /**
       * AssistantExploreActivity has no members set here, so the call leaves it unchanged.
       */
      @Override
      public void injectAssistantExploreActivity(AssistantExploreActivity assistantExploreActivity) {
      }

      @Override
      public void injectChannelFeedActivity(ChannelFeedActivity channelFeedActivity) {
        injectChannelFeedActivity2(channelFeedActivity);
      }

      /**
       * ContentListActivity has no members set here.
       */
      @Override
      public void injectContentListActivity(ContentListActivity contentListActivity) {
      }

      @Override
      public void injectSliderImageView(SliderImageView sliderImageView) {
        injectSliderImageView2(sliderImageView);
      }

      /**
       * DeepLinkingActivity has no members set here; DeeplinkHandler below is injected separately.
       */
      @Override
      public void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity) {
      }

      @Override
      public void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler) {
        injectDeeplinkHandler2(deeplinkHandler);
      }

      @Override
      public void injectDeviceSessionGuardActivity(
          DeviceSessionGuardActivity deviceSessionGuardActivity) {
        injectDeviceSessionGuardActivity2(deviceSessionGuardActivity);
      }

      @Override
      public void injectExploreActivity(ExploreActivity exploreActivity) {
        injectExploreActivity2(exploreActivity);
      }

      @Override
      public void injectLoginBootStrapActivity(LoginBootStrapActivity loginBootStrapActivity) {
        injectLoginBootStrapActivity2(loginBootStrapActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      /**
       * AuthorizationActivity has no members set here.
       */
      @Override
      public void injectAuthorizationActivity(AuthorizationActivity authorizationActivity) {
      }

      @Override
      public void injectMultiTenantLoginActivity(
          MultiTenantLoginActivity multiTenantLoginActivity) {
        injectMultiTenantLoginActivity2(multiTenantLoginActivity);
      }

      @Override
      public void injectMultitenantProgamListActivity(
          MultitenantProgamListActivity multitenantProgamListActivity) {
        injectMultitenantProgamListActivity2(multitenantProgamListActivity);
      }

      @Override
      public void injectProgramListActivity(ProgramListActivity programListActivity) {
        injectProgramListActivity2(programListActivity);
      }

      @Override
      public void injectNoteActivity(NoteActivity noteActivity) {
        injectNoteActivity2(noteActivity);
      }

      @Override
      public void injectActivityEditArticle(ActivityEditArticle activityEditArticle) {
        injectActivityEditArticle2(activityEditArticle);
      }

      @Override
      public void injectSubmitContentActivity(SubmitContentActivity submitContentActivity) {
        injectSubmitContentActivity2(submitContentActivity);
      }

      /**
       * ChannelsSelectionActivity has no members set here; its ChannelSelectionViewModel gets its
       * dependencies through the view-model component instead.
       */
      @Override
      public void injectChannelsSelectionActivity(
          ChannelsSelectionActivity channelsSelectionActivity) {
      }

      @Override
      public void injectShareIntentBlankActivity(ShareIntentBlankActivity shareIntentBlankActivity) {
        injectShareIntentBlankActivity2(shareIntentBlankActivity);
      }

      @Override
      public void injectConfirmIdentityActivity(ConfirmIdentityActivity confirmIdentityActivity) {
        injectConfirmIdentityActivity2(confirmIdentityActivity);
      }

      @Override
      public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
        injectUserProfileActivity2(userProfileActivity);
      }

      /**
       * UserProfileEditActivity has no members set here; its fragment UserProfileEditFragment is
       * injected in FragmentCImpl.
       */
      @Override
      public void injectUserProfileEditActivity(UserProfileEditActivity userProfileEditActivity) {
      }

      @Override
      public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
        injectVideoPlayerActivity2(videoPlayerActivity);
      }

      /**
       * Builds a new internal factory factory on each call from the Application, the current key
       * set and a new ViewModelCBuilder; nothing here caches it.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // The six keys name the view models this component can build. They sit next to the six
        // providers in getHiltViewModelMap(), so adding a view model means adding a key here and
        // an entry there. ImmutableSet.of drops duplicates.
        return ImmutableSet.<String>of(AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Unlike the SuperActivity subclasses, this activity does not go through SuperActivity's
       * injector. Its feed member gets the concrete FeedDataRepository.
       */
      private AssetsLoadingActivity injectAssetsLoadingActivity2(
          AssetsLoadingActivity instance) {
        AssetsLoadingActivity_MembersInjector.injectMAdminService(instance, adminService());
        AssetsLoadingActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepository());
        AssetsLoadingActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        return instance;
      }

      /**
       * Superclass members first, then the job handler specific to the comments screen.
       */
      private CommentsWebViewActivity injectCommentsWebViewActivity2(
          CommentsWebViewActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance, adminService());
        SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        CommentsWebViewActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        return instance;
      }

      /**
       * The cache manager is set twice, once through the SuperActivity injector and once through
       * MainActivity's own. Both calls return the same memoized instance.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance, adminService());
        SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        MainActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        MainActivity_MembersInjector.injectMEventQueue(instance, eventQueue());
        // DaggerWeldaTraApplication_HiltComponents_SingletonC.this reaches the root's UIModule
        // from this inner class; the factory is requested anew on each injection.
        MainActivity_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(DaggerWeldaTraApplication_HiltComponents_SingletonC.this.uIModule));
        MainActivity_MembersInjector.injectRestrictionHandler(instance, restrictionHandler());
        return instance;
      }

      /**
       * Base activity members only: the admin service and the cache manager.
       */
      private SuperActivity injectSuperActivity2(SuperActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance, adminService());
        SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        return instance;
      }

      private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
        WelcomeActivity_MembersInjector.injectMAdminService(instance, adminService());
        return instance;
      }

      private AssistantContentActivity injectAssistantContentActivity2(
          AssistantContentActivity instance) {
        AssistantContentActivity_MembersInjector.injectCacheManager(instance, cacheManager());
        return instance;
      }

      /**
       * Superclass members first, then the channel repository, error handler, job handler and
       * channel cache manager, the last being the same instance held inside cacheManager().
       */
      private ChannelFeedActivity injectChannelFeedActivity2(ChannelFeedActivity instance) {
        SuperActivity_MembersInjector.injectMAdminService(instance, adminService());
        SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        ChannelFeedActivity_MembersInjector.injectMChannelRepository(instance, channelRepository());
        ChannelFeedActivity_MembersInjector.injectMErrorHandler(instance, errorHandler());
        ChannelFeedActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        ChannelFeedActivity_MembersInjector.injectMChannelCacheManager(instance, channelCacheManager());
        return instance;
      }

      /**
       * A view injected through the activity component; it gets the concrete FeedDataRepository.
       */
      private SliderImageView injectSliderImageView2(SliderImageView instance) {
        SliderImageView_MembersInjector.injectMFeedRepository(instance, feedDataRepository());
        return instance;
      }

      /**
       * The deep-link handler receives the cache manager, the assistant repository and the job
       * handler; a first call can build the assistant chain and both databases.
       */
      private DeeplinkHandler injectDeeplinkHandler2(DeeplinkHandler instance) {
        DeeplinkHandler_MembersInjector.injectMCacheManager(instance, cacheManager());
        DeeplinkHandler_MembersInjector.injectAssistantRepository(instance, assistantRepository());
        DeeplinkHandler_MembersInjector.injectMJobManagerHandler(instance, apiJobManagerHandler());
        return instance;
      }

      private DeviceSessionGuardActivity injectDeviceSessionGuardActivity2(
          DeviceSessionGuardActivity instance) {
        DeviceSessionGuardActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        DeviceSessionGuardActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        return instance;
      }

      private ExploreActivity injectExploreActivity2(ExploreActivity instance) {
        ExploreActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        ExploreActivity_MembersInjector.injectMChannelRepository(instance, channelRepository());
        ExploreActivity_MembersInjector.injectMErrorHandler(instance, errorHandler());
        return instance;
      }

      private LoginBootStrapActivity injectLoginBootStrapActivity2(
          LoginBootStrapActivity instance) {
        LoginBootStrapActivity_MembersInjector.injectMAdminService(instance, adminService());
        return instance;
      }

      /**
       * The login screen gets the authentication service and the cache manager.
       */
      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectMAuthenticationService(instance, authenticationService());
        LoginActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        return instance;
      }

      private MultiTenantLoginActivity injectMultiTenantLoginActivity2(
          MultiTenantLoginActivity instance) {
        MultiTenantLoginActivity_MembersInjector.injectMAuthenticationService(instance, authenticationService());
        MultiTenantLoginActivity_MembersInjector.injectMAdminService(instance, adminService());
        return instance;
      }

      /**
       * This screen receives programsDataRepository() directly, the concrete repository that
       * ProgramsRepository is derived from, along with four other shared objects.
       */
      private MultitenantProgamListActivity injectMultitenantProgamListActivity2(
          MultitenantProgamListActivity instance) {
        MultitenantProgamListActivity_MembersInjector.injectMAdminService(instance, adminService());
        MultitenantProgamListActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        MultitenantProgamListActivity_MembersInjector.injectMProgramsDataRepository(instance, programsDataRepository());
        MultitenantProgamListActivity_MembersInjector.injectErrorHandler(instance, errorHandler());
        MultitenantProgamListActivity_MembersInjector.injectMEventQueue(instance, eventQueue());
        return instance;
      }

      private ProgramListActivity injectProgramListActivity2(ProgramListActivity instance) {
        ProgramListActivity_MembersInjector.injectMAdminService(instance, adminService());
        return instance;
      }

      /**
       * The note screen gets the concrete FeedDataRepository, as the asset loader and
       * SliderImageView do.
       */
      private NoteActivity injectNoteActivity2(NoteActivity instance) {
        NoteActivity_MembersInjector.injectMFeedRepository(instance, feedDataRepository());
        return instance;
      }

      private ActivityEditArticle injectActivityEditArticle2(ActivityEditArticle instance) {
        ActivityEditArticle_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        return instance;
      }

      private SubmitContentActivity injectSubmitContentActivity2(
          SubmitContentActivity instance) {
        SubmitContentActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        return instance;
      }

      private ShareIntentBlankActivity injectShareIntentBlankActivity2(
          ShareIntentBlankActivity instance) {
        ShareIntentBlankActivity_MembersInjector.injectMUserActionService(instance, userActionService());
        return instance;
      }

      private ConfirmIdentityActivity injectConfirmIdentityActivity2(
          ConfirmIdentityActivity instance) {
        ConfirmIdentityActivity_MembersInjector.injectMCacheManager(instance, cacheManager());
        ConfirmIdentityActivity_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
        ConfirmIdentityActivity_MembersInjector.injectMUserActionService(instance, userActionService());
        return instance;
      }

      /**
       * The profile screen gets only the drawable factory, requested afresh from the root's
       * UIModule.
       */
      private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
        UserProfileActivity_MembersInjector.injectDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(DaggerWeldaTraApplication_HiltComponents_SingletonC.this.uIModule));
        return instance;
      }

      /**
       * Shares feedsCacheManager() with FeedsFragment.
       */
      private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
        VideoPlayerActivity_MembersInjector.injectMFeedsCacheManager(instance, feedsCacheManager());
        return instance;
      }

      /**
       * Holds the fragment until build(); build() throws IllegalStateException if it was never
       * set.
       */
      private final class FragmentCBuilder implements WeldaTraApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Holds the view until build(); as with the other builders, a null view is rejected by the
       * setter.
       */
      private final class ViewCBuilder implements WeldaTraApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * View scope with no bindings; the view passed in is not stored.
       */
      private final class ViewCImpl extends WeldaTraApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Fragment scope. Like the activity scope, it keeps no state and injects from the root's
       * accessors.
       */
      private final class FragmentCImpl extends WeldaTraApplication_HiltComponents.FragmentC {
        /**
         * The fragment passed in is not stored.
         */
        private FragmentCImpl(Fragment fragmentParam) {

        }

        @Override
        public void injectFeedsFragment(FeedsFragment feedsFragment) {
          injectFeedsFragment2(feedsFragment);
        }

        /**
         * AssistantExploreFragment has no members set here; its view model gets its dependencies
         * through the view-model component.
         */
        @Override
        public void injectAssistantExploreFragment(AssistantExploreFragment assistantExploreFragment) {
        }

        /**
         * AssistantInboxFragment has no members set here.
         */
        @Override
        public void injectAssistantInboxFragment(AssistantInboxFragment assistantInboxFragment) {
        }

        @Override
        public void injectAssistantLandingFragment(AssistantLandingFragment assistantLandingFragment) {
          injectAssistantLandingFragment2(assistantLandingFragment);
        }

        @Override
        public void injectAssistantNotificationsFragment(
            AssistantNotificationsFragment assistantNotificationsFragment) {
          injectAssistantNotificationsFragment2(assistantNotificationsFragment);
        }

        @Override
        public void injectAssistantDetailsFragment(
            AssistantDetailsFragment assistantDetailsFragment) {
          injectAssistantDetailsFragment2(assistantDetailsFragment);
        }

        @Override
        public void injectAssistantServiceDetailsFragment(
            AssistantServiceDetailsFragment assistantServiceDetailsFragment) {
          injectAssistantServiceDetailsFragment2(assistantServiceDetailsFragment);
        }

        @Override
        public void injectAllCommandsFragment(AllCommandsFragment allCommandsFragment) {
          injectAllCommandsFragment2(allCommandsFragment);
        }

        /**
         * AssistantSearchFragment has no members set here; AssistantSearchViewModel receives the
         * repository, error handler and cache manager instead.
         */
        @Override
        public void injectAssistantSearchFragment(AssistantSearchFragment assistantSearchFragment) {
        }

        @Override
        public void injectLikesListFragment(LikesListFragment likesListFragment) {
          injectLikesListFragment2(likesListFragment);
        }

        @Override
        public void injectContentDeepLinkDialogFragment(
            ContentDeepLinkDialogFragment contentDeepLinkDialogFragment) {
          injectContentDeepLinkDialogFragment2(contentDeepLinkDialogFragment);
        }

        @Override
        public void injectPasswordLoginIdentityFragment(
            PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
          injectPasswordLoginIdentityFragment2(passwordLoginIdentityFragment);
        }

        /**
         * LoginRegistrationFragment has no members set here.
         */
        @Override
        public void injectLoginRegistrationFragment(
            LoginRegistrationFragment loginRegistrationFragment) {
        }

        @Override
        public void injectMultitenantLoginRegistrationFragment(
            MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
          injectMultitenantLoginRegistrationFragment2(multitenantLoginRegistrationFragment);
        }

        @Override
        public void injectPrimarySettingsFragment(PrimarySettingsFragment primarySettingsFragment) {
          injectPrimarySettingsFragment2(primarySettingsFragment);
        }

        @Override
        public void injectSubmissionStatsFragment(SubmissionStatsFragment submissionStatsFragment) {
          injectSubmissionStatsFragment2(submissionStatsFragment);
        }

        @Override
        public void injectBaseContentListFragment(
            BaseContentListFragment baseContentListFragment) {
          injectBaseContentListFragment2(baseContentListFragment);
        }

        @Override
        public void injectBottomSheetOverFlowMenu(
            BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
          injectBottomSheetOverFlowMenu2(bottomSheetOverFlowMenu);
        }

        @Override
        public void injectBottomSheetShareDialog(BottomSheetShareDialog bottomSheetShareDialog) {
          injectBottomSheetShareDialog2(bottomSheetShareDialog);
        }

        @Override
        public void injectUserProfileEditFragment(UserProfileEditFragment userProfileEditFragment) {
          injectUserProfileEditFragment2(userProfileEditFragment);
        }

        @Override
        public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
          injectUserProfileFragment2(userProfileFragment);
        }

        /**
         * Delegates to the enclosing activity component, so fragments use the same view-model keys
         * and a new factory object per call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Each call returns a fresh builder for a view component bound to this fragment scope.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * FeedsFragment gets the derived FeedRepository, unlike the activities that receive the
         * concrete FeedDataRepository, plus the shared feeds cache manager and job handler.
         */
        private FeedsFragment injectFeedsFragment2(FeedsFragment instance) {
          FeedsFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          FeedsFragment_MembersInjector.injectMFeedRepository(instance, feedRepository());
          FeedsFragment_MembersInjector.injectMFeedsCacheManager(instance, feedsCacheManager());
          return instance;
        }

        private AssistantLandingFragment injectAssistantLandingFragment2(
            AssistantLandingFragment instance) {
          AssistantLandingFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          return instance;
        }

        private AssistantNotificationsFragment injectAssistantNotificationsFragment2(
            AssistantNotificationsFragment instance) {
          AssistantNotificationsFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          return instance;
        }

        private AssistantDetailsFragment injectAssistantDetailsFragment2(
            AssistantDetailsFragment instance) {
          AssistantDetailsFragment_MembersInjector.injectCacheManager(instance, cacheManager());
          return instance;
        }

        private AssistantServiceDetailsFragment injectAssistantServiceDetailsFragment2(
            AssistantServiceDetailsFragment instance) {
          AssistantServiceDetailsFragment_MembersInjector.injectJobManagerHandler(instance, apiJobManagerHandler());
          AssistantServiceDetailsFragment_MembersInjector.injectCacheManager(instance, cacheManager());
          return instance;
        }

        private AllCommandsFragment injectAllCommandsFragment2(AllCommandsFragment instance) {
          AllCommandsFragment_MembersInjector.injectMAssistantRepository(instance, assistantRepository());
          return instance;
        }

        /**
         * Members of BaseContentListFragment are set first, through its injector, then the likes
         * list adds the content service.
         */
        private LikesListFragment injectLikesListFragment2(LikesListFragment instance) {
          BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          LikesListFragment_MembersInjector.injectMContentService(instance, contentService());
          return instance;
        }

        private ContentDeepLinkDialogFragment injectContentDeepLinkDialogFragment2(
            ContentDeepLinkDialogFragment instance) {
          ContentDeepLinkDialogFragment_MembersInjector.injectMFeedActivityService(instance, feedActivityService());
          ContentDeepLinkDialogFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          return instance;
        }

        private PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment2(
            PasswordLoginIdentityFragment instance) {
          PasswordLoginIdentityFragment_MembersInjector.injectMAuthenticationService(instance, authenticationService());
          return instance;
        }

        private MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment2(
            MultitenantLoginRegistrationFragment instance) {
          MultitenantLoginRegistrationFragment_MembersInjector.injectMEventQueue(instance, eventQueue());
          return instance;
        }

        private PrimarySettingsFragment injectPrimarySettingsFragment2(
            PrimarySettingsFragment instance) {
          PrimarySettingsFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          return instance;
        }

        /**
         * Seven members. The click handler is new for each fragment through
         * submissionStatsClickHandler(); the other six are shared singletons.
         */
        private SubmissionStatsFragment injectSubmissionStatsFragment2(
            SubmissionStatsFragment instance) {
          SubmissionStatsFragment_MembersInjector.injectMContentService(instance, contentService());
          SubmissionStatsFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          SubmissionStatsFragment_MembersInjector.injectMJobRepository(instance, jobRepository());
          SubmissionStatsFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          SubmissionStatsFragment_MembersInjector.injectMProfileRepository(instance, profileRepository());
          SubmissionStatsFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
          SubmissionStatsFragment_MembersInjector.injectClickHandler(instance, submissionStatsClickHandler());
          return instance;
        }

        private BaseContentListFragment injectBaseContentListFragment2(
            BaseContentListFragment instance) {
          // Same cache manager setter that the likes list runs first for its superclass.
          BaseContentListFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          return instance;
        }

        /**
         * The overflow menu gets the cache manager, event queue, job handler and content service.
         */
        private BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu2(
            BottomSheetOverFlowMenu instance) {
          BottomSheetOverFlowMenu_MembersInjector.injectMCacheManager(instance, cacheManager());
          BottomSheetOverFlowMenu_MembersInjector.injectMEventQueue(instance, eventQueue());
          BottomSheetOverFlowMenu_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          BottomSheetOverFlowMenu_MembersInjector.injectMContentService(instance, contentService());
          return instance;
        }

        /**
         * The share dialog gets the event queue, job handler and feeds actions repository.
         */
        private BottomSheetShareDialog injectBottomSheetShareDialog2(
            BottomSheetShareDialog instance) {
          BottomSheetShareDialog_MembersInjector.injectMEventQueue(instance, eventQueue());
          BottomSheetShareDialog_MembersInjector.injectMJobManagerHandler(instance, apiJobManagerHandler());
          BottomSheetShareDialog_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepository());
          return instance;
        }

        private UserProfileEditFragment injectUserProfileEditFragment2(
            UserProfileEditFragment instance) {
          UserProfileEditFragment_MembersInjector.injectMApiJobManagerHandler(instance, apiJobManagerHandler());
          UserProfileEditFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          UserProfileEditFragment_MembersInjector.injectMUserActionService(instance, userActionService());
          return instance;
        }

        /**
         * Five members. A first call may build the content and user action services, the profile
         * chain and the error handler.
         */
        private UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
          UserProfileFragment_MembersInjector.injectMCacheManager(instance, cacheManager());
          UserProfileFragment_MembersInjector.injectMContentService(instance, contentService());
          UserProfileFragment_MembersInjector.injectMUserActionService(instance, userActionService());
          UserProfileFragment_MembersInjector.injectMProfileRepository(instance, profileRepository());
          UserProfileFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
          return instance;
        }

        /**
         * Builder for views inside a fragment; it requires the view and rejects null.
         */
        private final class ViewWithFragmentCBuilder implements WeldaTraApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public WeldaTraApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * View-with-fragment scope with no bindings; the view is not stored.
         */
        private final class ViewWithFragmentCImpl extends WeldaTraApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * The SavedStateHandle is required: build() throws IllegalStateException if it was not set.
       */
      private final class ViewModelCBuilder implements WeldaTraApplication_HiltComponents.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewModelC build() {
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(savedStateHandle);
        }
      }

      /**
       * View-model scope. It builds the six view models on request through providers and takes its
       * dependencies from the root.
       */
      private final class ViewModelCImpl extends WeldaTraApplication_HiltComponents.ViewModelC {
        /**
         * The provider fields stay null until their first request and are then reused; the view
         * models themselves are not cached here.
         */
        private volatile Provider<AssistantDetailsViewModel> assistantDetailsViewModelProvider;

        private volatile Provider<AssistantExploreViewModel> assistantExploreViewModelProvider;

        private volatile Provider<AssistantInboxViewModel> assistantInboxViewModelProvider;

        private volatile Provider<AssistantLandingViewModel> assistantLandingViewModelProvider;

        private volatile Provider<AssistantSearchViewModel> assistantSearchViewModelProvider;

        private volatile Provider<ChannelSelectionViewModel> channelSelectionViewModelProvider;

        /**
         * The SavedStateHandle is not stored, since none of the six view models takes one.
         */
        private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

        }

        /**
         * Builds a new details view model on each call, passing the shared cache manager to its
         * constructor.
         */
        private AssistantDetailsViewModel assistantDetailsViewModel() {
          return new AssistantDetailsViewModel(cacheManager());
        }

        /**
         * Lazily creates and keeps the provider with id 0. There is no lock, so two threads asking
         * at once could each create one and the later write stays. Either provider builds the same
         * kind of view model, because a provider holds nothing but its id.
         */
        private Provider<AssistantDetailsViewModel> assistantDetailsViewModelProvider() {
          Object local = assistantDetailsViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(0);
            assistantDetailsViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * Builds the view model through its factory with the assistant repository, then sets the
         * cache manager through member injection, so it is complete before it is returned.
         */
        private AssistantExploreViewModel assistantExploreViewModel() {
          return injectAssistantExploreViewModel(AssistantExploreViewModel_Factory.newInstance(assistantRepository()));
        }

        private Provider<AssistantExploreViewModel> assistantExploreViewModelProvider() {
          Object local = assistantExploreViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(1);
            assistantExploreViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * Same two-step build as the explore view model: constructor with the assistant
         * repository, then cache manager injection.
         */
        private AssistantInboxViewModel assistantInboxViewModel() {
          return injectAssistantInboxViewModel(AssistantInboxViewModel_Factory.newInstance(assistantRepository()));
        }

        private Provider<AssistantInboxViewModel> assistantInboxViewModelProvider() {
          Object local = assistantInboxViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(2);
            assistantInboxViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * The landing view model gets the admin service and the assistant repository through its
         * constructor.
         */
        private AssistantLandingViewModel assistantLandingViewModel() {
          return new AssistantLandingViewModel(adminService(), assistantRepository());
        }

        private Provider<AssistantLandingViewModel> assistantLandingViewModelProvider() {
          Object local = assistantLandingViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(3);
            assistantLandingViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * The search view model gets the assistant repository, the error handler and the cache
         * manager through its constructor.
         */
        private AssistantSearchViewModel assistantSearchViewModel() {
          return new AssistantSearchViewModel(assistantRepository(), errorHandler(), cacheManager());
        }

        private Provider<AssistantSearchViewModel> assistantSearchViewModelProvider() {
          Object local = assistantSearchViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(4);
            assistantSearchViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * The channel selection view model gets the channel repository and the channel cache
         * manager that channelRepository() also backs.
         */
        private ChannelSelectionViewModel channelSelectionViewModel() {
          return new ChannelSelectionViewModel(channelRepository(), channelCacheManager());
        }

        private Provider<ChannelSelectionViewModel> channelSelectionViewModelProvider() {
          Object local = channelSelectionViewModelProvider;
          if (local == null) {
            local = new SwitchingProvider<>(5);
            channelSelectionViewModelProvider = (Provider) local;
          }
          return (Provider) local;
        }

        /**
         * Maps fully qualified view-model class names to providers. Each get() on a provider
         * builds a new view model; keeping one alive across calls is left to whoever stores it.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // Guava's ImmutableMap builder throws IllegalArgumentException on a duplicate key at
          // build(), so two entries cannot share a class name; the expected size of 6 matches the
          // number of entries.
          return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6).put("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel", ((Provider) assistantDetailsViewModelProvider())).put("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel", ((Provider) assistantExploreViewModelProvider())).put("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel", ((Provider) assistantInboxViewModelProvider())).put("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel", ((Provider) assistantLandingViewModelProvider())).put("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel", ((Provider) assistantSearchViewModelProvider())).put("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel", ((Provider) channelSelectionViewModelProvider())).build();
        }

        /**
         * Sets the cache manager after construction; returns the instance so it can wrap the
         * factory call.
         */
        private AssistantExploreViewModel injectAssistantExploreViewModel(
            AssistantExploreViewModel instance) {
          AssistantExploreViewModel_MembersInjector.injectCacheManager(instance, cacheManager());
          return instance;
        }

        private AssistantInboxViewModel injectAssistantInboxViewModel(
            AssistantInboxViewModel instance) {
          AssistantInboxViewModel_MembersInjector.injectMCacheManager(instance, cacheManager());
          return instance;
        }

        /**
         * One provider class serves all six view models; the id chosen in the provider accessors
         * selects which constructor path get() runs, so creating a provider builds nothing.
         */
        private final class SwitchingProvider<T> implements Provider<T> {
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            // The ids 0 to 5 must stay in step with the provider accessors above; for example, id
            // 3 made by assistantLandingViewModelProvider() routes to assistantLandingViewModel().
            switch (id) {
              case 0: // com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel
              return (T) assistantDetailsViewModel();

              case 1: // com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel
              return (T) assistantExploreViewModel();

              case 2: // com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel
              return (T) assistantInboxViewModel();

              case 3: // com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel
              return (T) assistantLandingViewModel();

              case 4: // com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel
              return (T) assistantSearchViewModel();

              case 5: // com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel
              return (T) channelSelectionViewModel();

              // Reached only with an id outside 0 to 5, which none of the provider accessors
              // creates.
              default: throw new AssertionError(id);
            }
          }
        }
      }
    }
  }

  /**
   * Holds the service until build(); build() throws IllegalStateException if it was never set.
   */
  private final class ServiceCBuilder implements WeldaTraApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Service scope with no inject methods and no state; the service passed to the constructor is
   * not stored.
   */
  private final class ServiceCImpl extends WeldaTraApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }

  }
}
