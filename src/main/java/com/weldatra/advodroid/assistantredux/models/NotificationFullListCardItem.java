/*
 * Notification card item for the assistant landing list. Both constructors set the NOTIFICATION
 * type and the item_assistant_notification layout. Text, description, image, deeplink, colour,
 * avatar and action are final and fixed at construction, while the title goes into the inherited
 * observable title field. The helper methods choose which text to show, report whether any visible
 * content exists, and choose which URL an avatar tap opens.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

import org.apache.commons.lang3.StringUtils;

public class NotificationFullListCardItem<T> extends BaseAssistantLandingCardModel<T> {
    public final String attribution;
    public final String text;
    public final String description;
    public final String imageUrl;
    public final String deeplinkUrl;
    public final Integer backgroundImageColor;
    public final AvatarInfo avatarInfo;
    public final Action action;

    public NotificationFullListCardItem(String text, final String attribution) {
        // Delegates with an empty title, description, image URL and deeplink, colour 0 and a null
        // avatar and action, so hasContentData() is false for this form unless the title is set
        // later.
        this(text, attribution, "", "", "","", 0, null, null);
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        this.layoutResId = R.layout.item_assistant_notification;
    }

    public NotificationFullListCardItem(String text, final String attribution, String title,
                                  String description, String imageUrl, String deeplinkUrl,
                                  Integer backgroundImageColor, AvatarInfo avatarInfo, Action action) {
        this.attribution = attribution;
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        this.layoutResId = R.layout.item_assistant_notification;
        this.text = text;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.backgroundImageColor = backgroundImageColor;
        this.avatarInfo = avatarInfo;
        this.action = action;
    }

    /**
     * Prefers the title, then the description, then an empty string. For example, title "  " with
     * description "Due soon" yields "Due soon", because isNotBlank rejects whitespace-only text.
     */
    public String getNotificationText() {
        return (StringUtils.isNotBlank(title.get()) ? title.get() :
            StringUtils.isNotBlank(description) ? description : "");
    }

    /**
     * True when any one of image URL, title or description holds non-whitespace text; the explicit
     * null check on the title guards the toString() call that follows it.
     */
    public boolean hasContentData() {
        return StringUtils.isNotBlank(imageUrl) ||
            (title.get() != null && StringUtils.isNotBlank(title.get().toString())) || StringUtils.isNotBlank(description);
    }

    /**
     * Uses the avatar action's navigation URL only when the avatar, its action and that action's
     * navigation are all non-null. Otherwise it falls back to deeplinkUrl, which is empty in the
     * short constructor.
     */
    public String getAvatarUrl() {
        return (avatarInfo != null && avatarInfo.getAction() != null &&
            avatarInfo.getAction().navigation != null) ? avatarInfo.getAction().navigation.url : deeplinkUrl;
    }
}
