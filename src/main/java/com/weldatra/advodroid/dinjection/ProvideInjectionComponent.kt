/*
 * Declares one `inject` overload for each listed target type. Each method has Dagger's
 * members-injection shape: a single parameter and no return value. A Dagger component that exposes
 * such a method fills the `@Inject` fields and methods of the instance passed in. The caller owns
 * that instance and must call `inject` before any injected member is read; until then those
 * members are unset. The section comments only group the overloads by feature and have no effect
 * on what Dagger generates.
 */
package com.weldatra.advodroid.dinjection

import com.weldatra.advodroid.activity.FeedWebViewActivity
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel
import com.weldatra.advodroid.cache.ProfileDataCacheManager
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver
import com.weldatra.advodroid.customviews.SCActionClickHandler
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler
import com.weldatra.advodroid.job.adminactions.LogoutJob
import com.weldatra.advodroid.job.misc.FetchFeedItemJob
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.AssistantActionJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.ContentViewedJob
import com.weldatra.advodroid.job.useractions.EditProfileJob
import com.weldatra.advodroid.job.useractions.FollowChannelJob
import com.weldatra.advodroid.job.useractions.ImageUploadHelper
import com.weldatra.advodroid.job.useractions.ImageUploadJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.job.useractions.PostShareJob
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager
import com.weldatra.advodroid.preferences.SCPreferencesFragment
import com.weldatra.advodroid.pushnotification.PushNotificationManager
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.userprofile.UserProfileAdapter
import com.weldatra.advodroid.userprofile.UserProfileClickHandler
import com.weldatra.advodroid.util.DeviceToken
import com.weldatra.advodroid.util.helpers.ProgramDataHelper

interface ProvideInjectionComponent {
//    ---------------------------------------------activity feed start-----------------------------------------------------------------------------------------------
    fun inject(cardModel: CtaPromotedChannelCardModel)
    fun inject(cardModel: OnboardingQuestionsCardDataModel)
    fun inject(cardModel: OnboardingVideoCardDataModel)
    fun inject(cardModel: BaseQuestionCardModel)
    /**
     * Only the parameter type drives overload choice and what is injected; the parameter name,
     * here and below, has no effect.
     */
    fun inject(cardModel: ActivityFeedPagingAdapter)
    fun inject(cardModel: FeedsLoadingManager)
    fun inject(tracker: VisibilityTracker)
//    ---------------------------------------------activity feed end-----------------------------------------------------------------------------------------------

    //    ---------------------------------------------assistant  start-----------------------------------------------------------------------------------------------
    fun inject(configurationReader: ConfigurationReader)
    fun inject(assistantInboxProvider: AssistantInboxDataProvider)
    fun inject(assistantInboxWidgetSmall: AssistantInboxWidgetSmall)
    fun inject(assistantDataFetcherHelper: AssistantDataFetcherHelper)
    fun inject(assistantLandingActionHandler: AssistantUserActionsHandler)
    fun inject(assistantDataSourceFactory: AssistantDataSourceFactory)
    fun inject(assistantPageKeyedDataSource: AssistantPageListDataSource)
    fun inject(assistantResourcesPageKeyedDataSource: AssistantResourcesPageKeyedDataSource)
    fun inject(assistantServicesPageKeyedDataSource: AssistantServicesPageKeyedDataSource)
    fun inject(todoBoundaryCallback: TodoBoundaryCallback)
    fun inject(cardModel: NotificationCardItemModel)
    /**
     * Members injection covers only the instance passed in: injecting a `NotificationCardModel`
     * does not inject any `NotificationCardItemModel` it holds, so each item needs its own call
     * through the overload above.
     */
    fun inject(cardModel: NotificationCardModel)
//    ---------------------------------------------assistant  end-----------------------------------------------------------------------------------------------


//    --------------------------------------------- Injections START -------------------------------------------------------------------------------------------------
    fun inject(cardModel: ProfileDataCacheManager)
    fun inject(cardModel: CarouselCardListAdapter)
    /**
     * An activity passed here is injected only when this call runs, so the call must come before
     * the activity's code first reads an injected field.
     */
    fun inject(cardModel: FeedWebViewActivity)
    fun inject(customTabBroadcastReceiver: CustomTabBroadcastReceiver)
    fun inject(scActionClickHandler: SCActionClickHandler)
    fun inject(devicSessionGuardManager: DeviceSessionGuardManager)
    fun inject(profileEventsHandler: ProfileEventsHandler)
    fun inject(snackBarEventsHandler: SnackBarEventsHandler)
    fun inject(switchProgramEventHandler: SwitchProgramEventHandler)

//    --------------------------------------------- Jobs START -----------------------------------------------------------------------------------
    fun inject(logoutJob: LogoutJob)
    /**
     * Injected values belong to one instance; a newly constructed job, even of the same class,
     * starts with unset fields and needs its own `inject` call.
     */
    fun inject(fetchFeedItemJob: FetchFeedItemJob)
    fun inject(acknowledgeNotificationJob: AcknowledgeNotificationJob)
    fun inject(assistantActionJob: AssistantActionJob)
    fun inject(bookmarkContentJob: BookmarkContentJob)
    fun inject(cardViewJob: ContentViewedJob)
    fun inject(editProfileJob: EditProfileJob)
    fun inject(followChannelJob: FollowChannelJob)
    fun inject(imageUploadHelper: ImageUploadHelper)
    fun inject(imageUploadJob: ImageUploadJob)
    fun inject(likeContentJob: LikeContentJob)
    fun inject(postShareJob: PostShareJob)
    fun inject(resetUnviewedCounterJob: ResetUnviewedCounterJob)
    fun inject(submitAnswerJob: SubmitAnswerJob)
    fun inject(submitContentJob: SubmitContentJob)
    fun inject(updateContentJob: UpdateContentJob)
    fun inject(updateProgramMembershipJob: UpdateProgramMemberShipJob)
    fun inject(uploadProfileImageJob: UploadProfileImageJob)
    fun inject(uploadVideoJob: UploadVideoJob)
    /**
     * The same static-type rule as for `BaseQuestionCardModel` applies: passing a subclass here
     * injects only the members declared on `BaseAuthorizationManager` and its supertypes.
     */
    fun inject(baseAuthManager: BaseAuthorizationManager)
    fun inject(scPreferencesFragment: SCPreferencesFragment)
    fun inject(pushNotificationManager: PushNotificationManager)

    //    -------------------------------------------------Jobs END ----------------------------------------------------------------------------------

    fun inject(baaseSubmissionHandler: BaseSubmissionHandler)
    fun inject(contentPickerManager: ContentPickerManager)
    /**
     * A subclass passed through this overload receives only the members declared on
     * `BaseArticleCardClickHandler` and its supertypes.
     */
    fun inject(baseArticleCardClickHandler: BaseArticleCardClickHandler)
    fun inject(userProfileAdapter: UserProfileAdapter)
    fun inject(userProfileClickHandler: UserProfileClickHandler)
    fun inject(deviceToken: DeviceToken)
    fun inject(feedFetcherHelper: ProgramDataHelper)
//    --------------------------------------------- Injections END   -------------------------------------------------------------------------------------------------
}
