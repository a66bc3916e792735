/*
 * Turns taps on assistant cards into navigation, background jobs and analytics events for one host
 * Activity. Many entry points first ask the shared EventQueue to accept a CLICK and return when it
 * refuses, so a rejected tap neither navigates nor tracks. Navigation goes through deeplink
 * intents from DeeplinkHandler or through IActionNavigator. Server-side effects, such as
 * acknowledging notifications or submitting to-do and poll answers, are queued as jobs on the API
 * job manager instead of running inline. An optional ContentAction listener is told to invalidate
 * a card after a to-do button job has been queued.
 */
package com.weldatra.advodroid.assistantredux;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.DisplayFeedItemHelper;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.Dismissable;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AssistantUserActionsHandler {
    /**
     * The three injected fields are package-private so the members injector in this package can
     * assign them directly; they are null until the constructor runs injection.
     */
    @Inject
    EventQueue mEventQueue;
    @Inject
    ApiJobManagerHandler mJobManagerHandler;
    @Inject
    CacheManager mCacheManager;

    /**
     * Host used for every startActivity and, in launchCommandEvent, for finish.
     */
    private Activity activity;
    private ContentAction mContentActionListener;

    /**
     * Without a ContentAction listener, actionButtonClick still queues its job but invalidates
     * nothing.
     */
    public AssistantUserActionsHandler(Activity activity) {
        this(activity, null);
    }

    public AssistantUserActionsHandler(Activity activity, ContentAction contentAction) {
        // Injection runs first so the event queue and job manager are set before any click method
        // can use them.
        WeldaTraApplication.injector().inject(this);
        this.activity = activity;
        this.mContentActionListener = contentAction;
    }

    /**
     * acknowledgeNotification queues no job and tracks nothing when either the endpoint or the
     * analytics key is blank.
     */
    public void dismissNotifications(String dismissAllEndpoint, String analyticsKey) {
        if (!mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        acknowledgeNotification(dismissAllEndpoint, analyticsKey, AssistantEvent.EventType.NOTIFICATION_DISMISS);
    }

    /**
     * There is no click gate here, and item.onDismiss runs even when the item has no dismiss
     * request, because runNotificationRequestJob just returns on null.
     */
    public void dismissItem(Dismissable item) {
        if (item != null) {
            runNotificationRequestJob(item.getDismissRequest(), item.getAnalyticsKey(), AssistantEvent.EventType.INBOX_NOTIFICATION);
            item.onDismiss();
        }
    }

    /**
     * Only NotificationCardModel is handled; every other card type throws NotImplementedException.
     */
    public void viewAll(BaseAssistantLandingCardModel cardModel) {
        if (cardModel instanceof NotificationCardModel) {
            viewAllNotifications(((NotificationCardModel) cardModel));

        } else {
            throw new NotImplementedException("Handling of this type of model not implemented, type: " + cardModel.type);
        }
    }

    public void viewAllNotifications(NotificationCardModel model) {
        // The click is consumed before the null check, so a null model still uses up the
        // EventQueue slot.
        if (!mEventQueue.trigger(EventQueue.CLICK) || model == null) {
            return;
        }
        Map<String, String> routeVariables = new HashMap<>();
        // The inbox route carries the card's data URL as its "endpoint" variable.
        routeVariables.put("endpoint", model.assistantDataUrl);
        String inboxLaunchRoute = RouteHelper.getScRouteFor(Route.RouteType.NOTIFICATIONS, routeVariables);
        activity.startActivity(DeeplinkHandler.createIntent(activity, Uri.parse(inboxLaunchRoute)));
        // The clear-all acknowledge is queued after the inbox has been launched, under a fixed
        // analytics key.
        acknowledgeNotification(model.clearAllEndpoint.get(), "ADV:NotificationCard:clearall", AssistantEvent.EventType.NOTIFICATION_DISMISS);
    }

    public void viewResourceItem(ResourcesCardItemModel item) {
        if (!mEventQueue.trigger(EventQueue.CLICK) || item == null || item.feedItem == null) {
            return;
        }
        // Content messages open a single-feed-item screen; every other type goes through
        // DisplayFeedItemHelper with source "resources".
        if (StringUtils.equals("content_message", item.feedItem.getType())) {
            activity.startActivity(DeepLinkingSingleFeedItemActivity.createIntent(activity, item.feedItem));
        } else {
            // The final argument is true exactly when the feed item has no link URL.
            DisplayFeedItemHelper.displayFeedContent(activity, "DEEPLINK_VIEW", 0, item.feedItem, "", false,
                    StateManager.getProfileId(WeldaTraApplication.getInstance()), "resources", StringUtils.isBlank(item.feedItem.getLinkUrl()));
        }
        AssistantAnalytics.trackResourceClick(item);
    }

    public void viewSmartNotificationCardItem(AssistantInboxItem item) {
        // The action is checked before the click gate, so a card with no action does not consume a
        // click.
        if (item.action == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        IActionNavigator.navigate(activity, item.action, "");
        // The open request is optional, and the null analytics key means runNotificationRequestJob
        // queues the job without tracking.
        if (item.openRequest != null) {
            runNotificationRequestJob(item.openRequest, null, AssistantEvent.EventType.INBOX_NOTIFICATION);
        }
        AssistantAnalytics.trackSmartNotificationEvent(item, "ADV:AssistantInbox:Item:tap");
    }

    public void viewDeeplink(String deeplink) {
        if (!mEventQueue.trigger(EventQueue.CLICK) || StringUtils.isBlank(deeplink)) {
            return;
        }
        activity.startActivity(DeeplinkHandler.createIntent(activity, Uri.parse(deeplink)));
    }

    public void viewToDoCardItem() {
        Map<String, String> routeVariables = new HashMap<>();
        routeVariables.put("title", activity.getString(R.string.todo));
        String deeplink = RouteHelper.getScRouteFor(Route.RouteType.TODOS, routeVariables);
        Intent intent = DeeplinkHandler.createIntent(activity, Uri.parse(deeplink));
        activity.startActivity(intent);
    }

    public void viewServiceCommand(ButtonItemModel command) {
        if (command == null || command.buttonModel == null || command.buttonModel.getAction() == null) {
            return;
        }
        String deeplinkTitle = command.buttonModel.getButtonText();
        Action deeplinkAction = command.buttonModel.getAction();
        // Unlike quickActionClicked, this path tags the action with the "assistant" context before
        // navigating.
        deeplinkAction.setActionContext("assistant");
        IActionNavigator.navigate(activity, deeplinkAction, deeplinkTitle);
        AssistantAnalytics.trackRunACommand(command);
    }

    public void viewServiceDetails(ServicesCardItemModel serviceItem, String actionKey) {
        if (!mEventQueue.trigger(EventQueue.CLICK) || StringUtils.isBlank(serviceItem.deeplinkUrl)) {
            return;
        }
        // The title is added as a URL parameter to a local copy of the deeplink. The model keeps
        // its original URL, and a later tap starts from it.
        String deepLinkUrl = serviceItem.deeplinkUrl;
        // The title is appended only when non-blank; otherwise the stored deeplink is launched
        // unchanged.
        if (StringUtils.isNotBlank(serviceItem.title)) {
            Map<String, String> routeVariables = new HashMap<>();
            routeVariables.put("title", serviceItem.title);
            deepLinkUrl = WebUtils.appendParamsToUrl(serviceItem.deeplinkUrl, routeVariables);
        }

        // Tracking happens before the screen is launched.
        AssistantAnalytics.trackServiceClick(serviceItem, actionKey);
        activity.startActivity(DeeplinkHandler.createIntent(activity, Uri.parse(deepLinkUrl)));
    }

    /**
     * handleAction applies the click gate, but this tracking call runs even when the gate refuses
     * the tap.
     */
    public void notificationItemClick(NotificationFullListCardItem item, int position) {
        handleAction(item.action);
        AssistantAnalytics.trackNotificationItemClick(item, position);
    }

    /**
     * Only a full to-do card queues a job and marks its content for invalidation; an acknowledge
     * card only navigates, and any other model does nothing.
     */
    public void actionButtonClick(BaseAssistantCardModel model, int position) {
        boolean invalidateContent = false;
        if (model instanceof ToDoCardFullModel) {
            ToDoCardFullModel<?> toDoCardFullModel = (ToDoCardFullModel<?>) model;
            // position selects which of the card's buttons was tapped; that button's endpoint and
            // method become the AssistantActionJob request.
            ButtonItemModel buttonItemModel = toDoCardFullModel.buttons.get(position);
            mJobManagerHandler.getApiJobManager().addJobInBackground(
                    new AssistantActionJob(buttonItemModel.buttonModel.getEndpoint(), buttonItemModel.buttonModel.getMethod()));
            invalidateContent = true;
        } else if (model instanceof ToDoAcknowledgeCardModel) {
            ToDoAcknowledgeCardModel toDoAcknowledgeCardModel = (ToDoAcknowledgeCardModel) model;
            Action action = toDoAcknowledgeCardModel.getAction();
            // Non-navigation actions on an acknowledge card are ignored here.
            if (action != null && action.isNavigationAction()) {
                IActionNavigator.navigate(activity, action, null);
            }
        }

        // The listener receives the card's object identifier so the host can refresh that one
        // card.
        if (invalidateContent && mContentActionListener != null) {
            mContentActionListener.invalidateContent(model.getObjectIdentifier());
        }
    }

    public void launchCommandEvent(ButtonItemModel model) {
        if (!mEventQueue.trigger(EventQueue.CLICK) || model == null || model.buttonModel == null
                || model.buttonModel.getAction() == null) {
            return;
        }

        // Request actions are handed to EventBus subscribers as an ASSISTANT_COMMAND event
        // carrying the model; all other actions navigate directly.
        if (model.buttonModel.getAction().isRequest()) {
            EventBus.getDefault().post(new AssistantEvent<>(AssistantEvent.EventType.ASSISTANT_COMMAND, model));
        } else {
            IActionNavigator.navigate(activity, model.buttonModel.getAction(), null);
        }

        // The host screen closes on both branches, before the two analytics calls.
        activity.finish();

        AssistantAnalytics.trackCommandSelectionEvent( model.buttonModel, model.position, "ADV:AssistantSearch:AllCommands:Item:tap");
        AssistantAnalytics.trackRunACommand(model);
    }

    public void pollSubmitClicked(View view, TodoPollCardModel pollCardModel) {
        if (pollCardModel == null) {
            return;
        }
        ButtonItemModel submitOption = pollCardModel.submitButton;
        // An empty answer list queues nothing and leaves isProcessing unchanged.
        if (!submitOption.options.params.isEmpty()) {
            JsonObject paramJson = new JsonObject();
            // The selected answers are sent as a JSON array under "answers", serialized into the
            // job's request body.
            paramJson.add("answers", JsonUtil.getJsonArray(submitOption.options.params));
            // isProcessing is set before queuing; the job receives the poll model and its
            // analytics key.
            pollCardModel.isProcessing.set(true);

            mJobManagerHandler.getApiJobManager().addJobInBackground(new AssistantActionJob(submitOption.buttonModel.getEndpoint(),
                    submitOption.buttonModel.getMethod(), JsonUtil.objToString(paramJson), true,
                    pollCardModel, "ADV:Assistant:Poll:Option:tap"));
        }
    }

    public void pollClicked(View view, ButtonItemModel pollOption) {
        if (pollOption == null) {
            return;
        }
        // A button that is not of type "poll_option", or that has no options, only shows an error
        // toast.
        if (!StringUtils.equalsIgnoreCase(pollOption.buttonModel.getType(), "poll_option") || pollOption.options == null) {
            ToastUtil.showShort(R.string.assistant_poll_option_not_selected_error);
        } else {
            // In multi-select polls a tap toggles the option, and selecting is allowed only while
            // canSelectMore permits it.
            if (pollOption.options.isMultSelect()) {
                if (pollOption.isSelected.get()) {
                    pollOption.setSelected(false);
                } else {
                    if (pollOption.options.canSelectMore()) {
                        pollOption.setSelected(true);
                    } else {
                        // This reverts the view's checked state so it matches the option, which
                        // stays unselected.
                        if (view instanceof RadioButton) {
                            ((RadioButton) view).setChecked(false);
                        }

                        // The error message is formatted with the poll's maxSelection.
                        ToastUtil.showShort(view.getContext().getString(R.string.assistant_poll_selection_error, pollOption.options.maxSelection));
                    }
                }

            } else {
                // Single-select taps always select and never toggle off here.
                pollOption.setSelected(true);
            }
        }
    }

    public void appClicked() {
        ToastUtil.showShort("STUB");
    }

    /**
     * This matches viewServiceCommand but has no context tag and uses different tracking.
     */
    public void quickActionClicked(ButtonItemModel command) {
        if (command == null || command.buttonModel == null || command.buttonModel.getAction() == null) {
            return;
        }
        String deeplinkTitle = command.buttonModel.getButtonText();
        Action deeplinkAction = command.buttonModel.getAction();
        IActionNavigator.navigate(activity, deeplinkAction, deeplinkTitle);
        AssistantAnalytics.trackQuickActionClick(command);
    }

    public void handleAction(Action action) {
        if (!mEventQueue.trigger(EventQueue.CLICK) || action == null) {
            return;
        }
        IActionNavigator.navigate(activity, action, "");
        BehaviorAnalytics.trackEvent("ADV:Assistant:Todo:tap");
    }

    /**
     * Both arguments must be non-blank; tracking uses the "assistant" category.
     */
    private void acknowledgeNotification(String endpoint, String analyticsKey, AssistantEvent.EventType eventType) {
        if (StringUtils.isAnyBlank(endpoint, analyticsKey)) {
            return;
        }
        mJobManagerHandler.getApiJobManager().addJobInBackground(new AcknowledgeNotificationJob(endpoint, eventType));
        AssistantAnalytics.track("assistant", analyticsKey);
    }

    /**
     * The request is required and the analytics key is optional; tracking, when done, uses the
     * "notifications" category.
     */
    private void runNotificationRequestJob(Request request, String analyticsKey, AssistantEvent.EventType eventType) {
        if (request == null) {
            return;
        }
        mJobManagerHandler.getApiJobManager().addJobInBackground(new AcknowledgeNotificationJob(request, eventType));
        if (StringUtils.isNotBlank(analyticsKey)) {
            AssistantAnalytics.track("notifications", analyticsKey);
        }
    }

    /**
     * The host implements this to refresh or drop a card after a to-do button job has been queued.
     */
    public interface ContentAction {
        void invalidateContent(String objectIdentifier);
    }
}
