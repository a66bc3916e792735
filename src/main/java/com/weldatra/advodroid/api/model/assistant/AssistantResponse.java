/*
 * Turns a deserialized assistant API response into the list of message view models. Gson fills the
 * raw message list from whichever of three JSON keys is present, and items() converts that list
 * once, on first call, then caches the result. For each raw message, conversion adds a text model
 * for system-authored text, then one model per recognised subject kind (carousel, HTML blob,
 * summary, button list or bare buttons). When nothing counted as renderable was added, it adds a
 * notification model instead. One raw message can therefore yield several models, in that order.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AssistantResponse {

    private static final String ASSISTANT_AUTHOR_TYPE_SYSTEM = "system";
    private static final String ASSISTANT_SUBJECT_TYPE_CAROUSEL = "carousel";
    private static final String ASSISTANT_SUBJECT_TYPE_HTMLBLOB = "html_blob";
    private static final String ASSISTANT_KEY_CONTENT = "content";
    private static final String ASSISTANT_KEY_CHANNEL = "channel";
    private static final String ASSISTANT_KEY_PERSON = "person";
    private static final String ASSISTANT_KEY_SUMMARY = "summary";
    private static final String ASSISTANT_SUBJECT_TYPE_SUMMARY = "summary";
    private static final String ASSISTANT_KEY_LINK = "link";
    private static final String ASSISTANT_KEY_POLL = "poll";
    private static final String ASSISTANT_SUBJECT_TYPE_BUTTONLIST = "button_list";


    /**
     * Accepts the message list under "search", "assistant" or "data"; Gson writes the primary name
     * when serializing.
     */
    @SerializedName(value = "search", alternate = {"assistant", "data"})
    private final List<AssistantMessageApiModel> items;

    public final Meta meta;
    /**
     * Cache built by convertItems; it stays null until the first items() call, so the raw list is
     * converted at most once per instance.
     */
    private List<AssistantMessageModel> convertedItems;

    public AssistantResponse() {
        this.items = null;
        this.meta = null;
    }

    public AssistantResponse(List<AssistantMessageApiModel> items, Meta meta) {
        this.items = items;
        this.meta = meta;
    }

    /**
     * Later calls return the same cached list instance, so changes a caller makes to it are seen
     * by every later caller.
     */
    public List<AssistantMessageModel> items() {
        if (convertedItems == null) {
            convertItems();
        }
        return convertedItems;
    }

    private void convertItems() {
        convertedItems = new ArrayList<>();
        // A response with no message list yields an empty list rather than null, and that non-null
        // cache prevents reconversion.
        if (items == null) {
            return;
        }

        for (AssistantMessageApiModel item : items) {

            // Records whether this message produced a model that counts as content; if it stays
            // false, the notification fallback at the end of the loop is added.
            boolean isItemsPopulated = false;

            if (StringUtils.isNotBlank(item.text)  && StringUtils.isNotBlank(item.authorType)) {
                // Text from any author type other than "system" produces no text model here.
                if (StringUtils.equals(item.authorType, ASSISTANT_AUTHOR_TYPE_SYSTEM)) {
                    AssistantMessageModel assistantMessageModel = new AssistantMessageModel(item.text, AssistantMessageModel.Type.ASSISTANT);
                    assistantMessageModel.messageModelV3 = item;
                    convertedItems.add(assistantMessageModel);
                    isItemsPopulated = true;
                }
            }

            if (item.hasValidSubjectData()) {
                if (StringUtils.equals(item.subject.type, ASSISTANT_SUBJECT_TYPE_CAROUSEL)) {
                    populateCarouselItems(convertedItems, item);
                    // This is the same check populateCarouselItems applies before adding, so the
                    // flag becomes true only when a carousel model was actually added.
                    isItemsPopulated |= item.hasValidItems() && !item.subject.items.isEmpty();
                }
                if (StringUtils.equals(item.subject.type, ASSISTANT_SUBJECT_TYPE_HTMLBLOB)) {
                    AssistantMessageModel assistantCarouselItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_HTML_BLOB);
                    assistantCarouselItem.messageModelV3 = item;
                    assistantCarouselItem.displayAvatar = false;
                    convertedItems.add(assistantCarouselItem);
                    isItemsPopulated = true;
                }
                if (StringUtils.equals(item.subject.type, ASSISTANT_SUBJECT_TYPE_SUMMARY)) {
                    AssistantMessageModel assistantCarouselItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_SUMMARY);
                    assistantCarouselItem.messageModelV3 = item;
                    assistantCarouselItem.displayAvatar = false;
                    convertedItems.add(assistantCarouselItem);
                    isItemsPopulated = true;
                }

                // Both button branches need a non-null, non-empty button list: a button_list
                // subject becomes an ASSISTANT_LAST_SERCHES model, while buttons on any other
                // subject type become a categories model.
                if (StringUtils.equals(item.subject.type, ASSISTANT_SUBJECT_TYPE_BUTTONLIST) && item.subject.buttons != null && !item.subject.buttons.isEmpty()) {
                    AssistantMessageModel assistantCarouselItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_LAST_SERCHES);
                    assistantCarouselItem.lastSearches = item.subject.buttons;
                    assistantCarouselItem.messageModelV3 = item;
                    convertedItems.add(assistantCarouselItem);
                    isItemsPopulated = true;
                } else if (item.subject.buttons != null && !item.subject.buttons.isEmpty()) {
                    AssistantMessageModel assistantCarouselItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_CATEGORIES);
                    assistantCarouselItem.categories = item.subject.buttons;
                    convertedItems.add(assistantCarouselItem);
                }
            }

            if (!isItemsPopulated) {
                AssistantMessageModel assistantMessageModel =
                        new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_NOTIFICATION);
                assistantMessageModel.messageModelV3 = item;
                convertedItems.add(assistantMessageModel);
            }
        }
    }

    /**
     * Adds one ASSISTANT_ITEMS model holding the whole subject item list, stored in the field
     * chosen by the first item's type. Nothing is added when the item list is missing or empty.
     */
    private void populateCarouselItems(List<AssistantMessageModel> items, AssistantMessageApiModel item) {
        if (item.hasValidItems() && !item.subject.items.isEmpty()) {
            AssistantMessageModel assistantCarouselItem = new AssistantMessageModel(AssistantMessageModel.Type.ASSISTANT_ITEMS);
            assistantCarouselItem.viewAllEndPoint = item.getViewAllEndpoint();
            assistantCarouselItem.messageModelV3 = item;

            String type = item.subject.items.get(0).type; //Since we assume all items are of same type
            // defaultString maps a null type to "", so the String switch does not throw and falls
            // through to the default branch.
            switch (StringUtils.defaultString(type)){
                case ASSISTANT_KEY_CONTENT:
                    assistantCarouselItem.contents = item.subject.items;
                    break;
                case ASSISTANT_KEY_PERSON:
                    assistantCarouselItem.profiles = item.subject.items;
                    break;
                case ASSISTANT_KEY_CHANNEL:
                    assistantCarouselItem.channels = item.subject.items;
                    break;
                // Summary and link items share the same contenttext field.
                case ASSISTANT_KEY_SUMMARY:
                case ASSISTANT_KEY_LINK:
                    assistantCarouselItem.contenttext = item.subject.items;
                    break;
                case ASSISTANT_KEY_POLL:
                    assistantCarouselItem.polls = item.subject.items;
                    break;
                default:
                    // An unknown type is only logged; the model is still added below, with none of
                    // its typed lists set.
                    Timber.e("Not supported assistant content type: %s", type);
            }
            items.add(assistantCarouselItem);
        }
    }
}
