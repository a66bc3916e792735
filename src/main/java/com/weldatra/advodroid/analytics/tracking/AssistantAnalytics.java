/*
 * Builds behavior analytics events for the assistant and search screens. Methods either take the
 * event name from the caller or pick one from a model's type or a search-action string of
 * assistant or search; they gather position, ids and any tracking context into properties and send
 * them through a fresh BehaviorAnalytics builder, and a case that matches no event sends nothing.
 * Item click and impression calls go through private per-context helpers, while the generic card
 * trackImpression sends nothing itself and registers the view with an impression listener instead.
 * The class holds no state, so calls can come in any order.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.net.Uri;
import android.view.View;

import com.segment.analytics.Properties;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.ViewVisibilityTracker;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AssistantAnalytics {



    public static void track(String eventName) {
        BehaviorAnalytics
            .builder()
            .put("location", "search")
            .track(eventName);
    }

    public static void track(String location, String eventName) {
        BehaviorAnalytics
            .builder()
            .put("location", location)
            .track(eventName);
    }

    /**
     * Only the three notification types produce an event; every other type leaves event null and
     * sends nothing. A null messageModelV3 returns before any property is read.
     */
    public static void trackImpression(AssistantMessageModel messageModel, int impressionIndex) {
        if (messageModel.messageModelV3 == null) return;
        String event = null;
        Properties properties = new Properties();
        switch (messageModel.type){
            case ASSISTANT_SHORTLIST_NOTIFICATION:
            case ASSISTANT_SHORTLIST_MORE_NOTIFICATION:
                 // The shortlist types store assistant as location and fall through into the
                 // notification case, which reads it back; a plain notification finds no location
                 // there and gets notifications.
                 properties.put("location", "assistant");
            case ASSISTANT_NOTIFICATION:{
                String sourceLocation = properties.getString("location");
                event = "ADV:NotificationCard:view";
                properties.put("location", StringUtils.isNotBlank(sourceLocation) ? sourceLocation : "notifications");
                properties.put("notification_id", messageModel.messageModelV3.id);
                // content_id is the last path segment of the subject endpoint, e.g. an endpoint
                // ending in /articles/57 gives 57; it stays null unless both subject and endpoint
                // data are valid.
                String contenyId =  messageModel.messageModelV3.hasValidSubjectData() && messageModel.messageModelV3.hasValidSubjectEndpointData() ? Uri.parse(messageModel.messageModelV3.subject.endpoint).getLastPathSegment() : null;
                properties.put("content_id", contenyId);
                properties.put("position", impressionIndex);
                break;
            }
        }

        if(event!= null) {
            BehaviorAnalytics.builder().putAll(properties)
                    .track(event);
        }

    }


    /**
     * Returns early when the item has no content, because both helpers read
     * content.trackingContext. The search action is matched case-insensitively, and any other
     * action sends nothing.
     */
    public static void trackImpression(AssistantItemModel itemModel, String searchAction, int adapterPosition) {
        if(itemModel.content == null) return;

        if("assistant".equalsIgnoreCase(searchAction)) {
            trackImpressionContextAssistant(itemModel, adapterPosition);
        } else if("search".equalsIgnoreCase(searchAction)) {
            trackImpressionContextSerch(itemModel);
        }

    }


    /**
     * Search context maps each item type to a carousel view event; CONTENT, SUMMARY and LINK share
     * the content carousel event, and types not listed send nothing. Properties carry only the
     * content tracking context, with no position.
     */
    private static void trackImpressionContextSerch(AssistantItemModel itemModel) {
        String event = null;

        switch (itemModel.type) {
            case VIEW_ALL:
                event = "ADV:Search:ContentCarousel:ViewAll:view";
                break;
            case CONTENT:
            case SUMMARY:
            case LINK:
                event = "ADV:Search:ContentCarousel:view";
                break;
            case PROFILE:
                event = "ADV:Search:ProfileCarousel:view";
                break;
            case CHANNEL:
                event = "ADV:Search:ChannelCarousel:view";
                break;
        }

        if(StringUtils.isNotBlank(event)) {
            Properties properties = new Properties();
            if(itemModel.content.trackingContext != null) {
                properties.putAll(itemModel.content.trackingContext);
            }
            BehaviorAnalytics.builder()
                    .putAll(properties)
                    .track(event);
        }
    }

    /**
     * Assistant context covers SUMMARY, LINK, CONTENT and CHANNEL only, so VIEW_ALL or PROFILE
     * send nothing. Position is put before the tracking context, so a position key inside the
     * context replaces the adapter position.
     */
    private static void trackImpressionContextAssistant(AssistantItemModel itemModel, int adapterPosition) {
        String event = null;

        switch (itemModel.type) {
            case SUMMARY:
                event = "ADV:Assisant:SummaryCarousel:view";
                break;

            case LINK:
                event = "ADV:Assisant:CommandLinkResponse:view";
                break;
            case CONTENT:
                event = "ADV:Search:ContentCarousel:view";
                break;
            case CHANNEL:
                event = "ADV:Assistant:ChannelCard:view";
                break;
        }

        if(StringUtils.isNotBlank(event)) {
            Properties properties = new Properties();
            properties.put("position", adapterPosition);
            if(itemModel.content.trackingContext != null) {
                properties.putAll(itemModel.content.trackingContext);
            }
            BehaviorAnalytics.builder()
                    .putAll(properties)
                    .track(event);
        }
    }

    /**
     * Same routing as the item trackImpression: no content returns early, and the case-insensitive
     * search action picks the helper.
     */
    public static void trackClick(AssistantItemModel itemModel, String searchAction, int adapterPosition) {
        if(itemModel.content == null) return;

        if("assistant".equalsIgnoreCase(searchAction)) {
            trackClickContextAssistant(itemModel, adapterPosition);
        } else if("search".equalsIgnoreCase(searchAction)) {
            trackClickContextSearch(itemModel);
        }

    }



    /**
     * Mirrors the search impression mapping with tap events; properties are only the content
     * tracking context.
     */
    private static void trackClickContextSearch(AssistantItemModel itemModel) {
        String event = null;

        switch (itemModel.type) {
            case VIEW_ALL:
                event = "ADV:Search:ContentCarousel:ViewAll:tap";
                break;
            case CONTENT:
            case SUMMARY:
            case LINK:
                event = "ADV:Search:ContentCarousel:tap";
                break;
            case PROFILE:
                event = "ADV:Search:ProfileCarousel:tap";
                break;
            case CHANNEL:
                event = "ADV:Search:ChannelCarousel:tap";
                break;
        }

        if(StringUtils.isNotBlank(event)) {
            Properties properties = new Properties();
            if(itemModel.content.trackingContext != null) {
                properties.putAll(itemModel.content.trackingContext);
            }
            BehaviorAnalytics.builder()
                    .putAll(properties)
                    .track(event);
        }
    }

    /**
     * Position goes in first and the tracking context after it, so the context's keys win on a
     * clash. LINK reports a click event while the other listed types report taps; types not listed
     * send nothing.
     */
    private static void trackClickContextAssistant(AssistantItemModel itemModel, int adapterPosition) {
        String event = null;
        Properties properties = new Properties();
        properties.put("position", adapterPosition);
        if(itemModel.content.trackingContext != null) {
            properties.putAll(itemModel.content.trackingContext);
        }
        switch (itemModel.type) {
            case CONTENT:
                event = "ADV:Search:ContentCarousel:tap";
                break;
            case SUMMARY:
                event = "ADV:Assisant:SummaryCarousel:tap";
                break;
            case LINK:
                event = "ADV:Assistant:CommandLinkResponse:click";
                break;
            case CHANNEL:
                event = "ADV:Assistant:ChannelCard:tap";
                break;
        }

        if(StringUtils.isNotBlank(event)) {
            BehaviorAnalytics.builder()
                    .putAll(properties)
                    .track(event);
        }
    }

    /**
     * Same notification fall-through as the impression, through a local location: shortlist types
     * set assistant, and a plain notification leaves it null and so reports notifications.
     * content_id is put only when hasValidSubjectEndpointData holds; otherwise the key is absent
     * rather than null.
     */
    public static void trackClick(AssistantMessageModel messageModel, int impressionIndex) {
        if(messageModel.messageModelV3 == null) return;

        String event = null;
        String location = null;
        Properties properties = new Properties();
        properties.put("position", impressionIndex);
        switch (messageModel.type){
            case ASSISTANT_SHORTLIST_NOTIFICATION:
            case ASSISTANT_SHORTLIST_MORE_NOTIFICATION:
                location = "assistant";
            case ASSISTANT_NOTIFICATION:
                event = "ADV:NotificationCard:tap";
                properties.put("location",  StringUtils.isNotBlank(location) ?  location : "notifications");
                properties.put("notification_id", messageModel.messageModelV3.id);
                if(messageModel.messageModelV3.hasValidSubjectEndpointData()) {
                    String contenyId =  Uri.parse(messageModel.messageModelV3.subject.endpoint).getLastPathSegment();
                    properties.put("content_id", contenyId);
                }

                break;
        }

        if(event!= null) {
            BehaviorAnalytics.builder().putAll(properties)
                    .track(event);
        }
    }



    /**
     * Matches the search action case-sensitively, unlike the item methods, so Search or ASSISTANT
     * sends nothing. Properties are the button's tracking context alone.
     */
    public static void trackClick( ApiButtonModel buttonModel,String searchAction) {
        String event = null;
        if(StringUtils.equals(searchAction, "search")) {
            event = "ADV:Search:Category:tap";
        } else if(StringUtils.equals(searchAction, "assistant")){
            event = "ADV:Assistant:CommandCarousel:tap";
        }

        if(event != null) {
            BehaviorAnalytics.builder()
                    .putAll(buttonModel.getTrackingContext())
                    .track(event);
        }

    }



    /**
     * Only the assistant action, matched case-sensitively, with a non-null button tracking context
     * sends the command carousel view event; search buttons send no impression.
     */
    public static void trackImpression(ApiButtonModel buttonModel, String searchAction) {

        if("assistant".equals(searchAction)) {
            if(buttonModel.getTrackingContext() != null){
                BehaviorAnalytics.builder()
                        .putAll(buttonModel.getTrackingContext())
                        .track("ADV:Assistant:CommandCarousel:view");
            }

        }
    }

    /**
     * Reports a search error: location is fixed to search, and the status code is sent as the
     * given string.
     */
    public static void track( String eventName, String errorType, String statusCode) {
        BehaviorAnalytics
            .builder()
            .put("location", "search")
            .put("error_title", errorType)
            .put("status_code", statusCode)
            .track(eventName);

    }

    /**
     * Uses the assistant location whatever the message type; content_id follows the same validity
     * rule as the notification impression.
     */
    public static void trackClear(AssistantMessageModel messageModel, int impressionIndex) {

        if(messageModel.messageModelV3 == null) return;
        Properties properties = new Properties();

        properties.put("location", "assistant");
        properties.put("notification_id",messageModel.messageModelV3.id);
        String contenyId =  messageModel.messageModelV3.hasValidSubjectData() && messageModel.messageModelV3.hasValidSubjectEndpointData() ? Uri.parse(messageModel.messageModelV3.subject.endpoint).getLastPathSegment() : null;
        properties.put("content_id",contenyId );
        properties.put("position", impressionIndex);


        BehaviorAnalytics
                .builder()
                .putAll(properties)
                .track("ADV:NotificationCard:clear");
    }

    public static void trackQuickActionClick(ButtonItemModel buttonModel) {
        BehaviorAnalytics.builder().put("position", buttonModel.position).track("ADV:AssistantExplore:QuickAction:tap");
    }

    /**
     * The inbox item's position and tracking context go under the event name the caller passes.
     */
    public static void trackSmartNotificationEvent(AssistantInboxItem assistantNotification, String trackingEvent) {
        BehaviorAnalytics.builder().put("position", assistantNotification.position).putAll(assistantNotification.trackingContext).track(trackingEvent);
    }

    public static void trackServiceClick(ServicesCardItemModel servicesCardItemModel, String analyticEvent) {
        BehaviorAnalytics.builder().put("position", servicesCardItemModel.cardPosition).put("service_id", servicesCardItemModel.id).track(analyticEvent);
    }

    public static void trackNotificationItemClick(NotificationFullListCardItem cardItem, int position) {
        BehaviorAnalytics.builder().put("position", position).put("notification_id", cardItem.id)
                .track("ADV:NotificationsHistory:Item:tap");
    }

    /**
     * Sends the same view event and id key as the NOTIFICATION case of the card trackImpression.
     */
    public static void trackNotificationVisible(BaseAssistantCardModel cardItem, int position) {
        BehaviorAnalytics.builder().put("position", position).put("notification_id", cardItem.id)
                .track("ADV:NotificationsHistory:Item:view");
    }

    /**
     * NOTIFICATION and RESOURCES set both the id key and the event, so a non-null event always
     * comes with an id key; other types send nothing. The card id goes under notification_id or
     * content_id.
     */
    public static void trackImpression(BaseAssistantCardModel cardItem, int position) {
        String id = null;
        String event = null;
        if (cardItem == null || cardItem.type == null)
            return;

        switch (cardItem.type) {
            case NOTIFICATION:
                id = "notification_id";
                event = "ADV:NotificationsHistory:Item:view";
                break;
            case RESOURCES:
                id = "content_id";
                event = "ADV:Resources:Item:view";
                break;
        }
        if (event != null)
            BehaviorAnalytics.builder().put("position", position).put(id, cardItem.id)
                .track(event);
    }

    /**
     * Runs through trackCommandSelectionEvent with the button's own position and the fixed command
     * run event.
     */
    public static void trackRunACommand(ButtonItemModel button){
        trackCommandSelectionEvent(button.buttonModel, button.position, "ADV:Assistant:Command:run");
    }

    /**
     * Both loads go through the single-argument track, so both carry location search, the
     * assistant load included.
     */
    public static void trackSearchLoad(String searchAction) {

        if("assistant".equalsIgnoreCase(searchAction)) {
            track( "ADV:Assistant:load");
        } else if("search".equalsIgnoreCase(searchAction)) {
            track( "ADV:Search:load");
        }

    }

    /**
     * Position is put before the button's tracking context, so a position key in that context
     * replaces it.
     */
    public static void trackCommandSelectionEvent(ApiButtonModel apiButtonModel, int position, String event){
        BehaviorAnalytics.builder()
                .put("position", position)
                .putAll(apiButtonModel.getTrackingContext())
                .track(event);
    }

    public static void trackResourceClick(ResourcesCardItemModel resourceCard) {
        BehaviorAnalytics.builder().put("position", resourceCard.cardPosition).put("content_id", resourceCard.id)
                .track("ADV:Resources:Item:Tap");
    }

    /**
     * The impression is handed to the listener instead of tracked here: the same type-to-key
     * mapping as the card trackImpression builds a position and id context, and addView gets the
     * view, 100, the card id, a TrackEvent of tracking name, context and event, and the card.
     * Nothing happens when the event is null or no listener is given.
     */
    public static <T extends BaseAssistantCardModel> void trackImpression(
            T cardItem, View itemView, String trackingName, int cardPosition, ViewVisibilityTracker.OnImpressionListener impressionListener) {

        String id = null;
        String event = null;
        if (cardItem == null || cardItem.type == null)
            return;

        switch (cardItem.type) {
            case NOTIFICATION:
                id = "notification_id";
                event = "ADV:NotificationsHistory:Item:view";
                break;
            case RESOURCES:
                id = "content_id";
                event = "ADV:Resources:Item:view";
                break;
        }

        if (event != null && impressionListener != null) {

            Map<String, Object> trackingContext = new HashMap<>();
            trackingContext.put("position", cardPosition);

            trackingContext.put(id, cardItem.id);
            impressionListener.addView(
                    itemView,
                    100,
                    cardItem.id,
                    new ViewVisibilityTracker.TrackEvent<>(trackingName, trackingContext, event),
                    cardItem
            );
        }
    }

    /**
     * The widget size name goes under widget_size, and the resumed state string is used as the
     * event name.
     */
    public static void trackWidgetState(String trackingName, String resumedState) {
        BehaviorAnalytics.builder().put("widget_size", trackingName).track(resumedState);
    }


}
