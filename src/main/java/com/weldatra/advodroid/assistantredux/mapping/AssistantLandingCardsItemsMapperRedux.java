/*
 * Turns assistant messages from the API into item models for the landing cards, choosing the model
 * class by the card type passed in. The single-item map builds one model per message, reading the
 * message's subject for buttons, titles, images and endpoints. The list map calls it for each
 * message and stamps each result with its index. Quick-action and services items are built from
 * the subject's button list, while to-do and notification items also get an attribution line that
 * combines the message's attribution text with how long ago it was updated.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsItemModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel;
import com.weldatra.advodroid.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantLandingCardsItemsMapperRedux implements ItemMaper<BaseAssistantLandingCardItemModel, AssistantMessageApiModel, AssistantTypesRedux.AssistantModelType> {
    @Override
    public BaseAssistantLandingCardItemModel map(AssistantMessageApiModel item, AssistantTypesRedux.AssistantModelType type) {
        // Stays null when the type matches none of the four cases, and that null is then returned.
        BaseAssistantLandingCardItemModel itemModel = null;
        AssistantSubjectModel subject = item.subject;

        switch (type) {
            case QUICK_ACTIONS:
                List<ButtonItemModel> buttons = new ArrayList<>();
                // QUICK_ACTIONS and SERVICES read subject without a null check, so messages of
                // these types must carry a subject with a button list.
                for (ApiButtonModel buttonModel : subject.buttons) {
                    ButtonItemModel buttonItemModel = new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.COMMAND,
                            R.layout.assistant_landing_item_quick_action,
                            buttonModel.getButtonText(),
                            buttonModel);
                    // Each button records its index among the quick actions before it is added, so
                    // the first gets 0, the second 1, and so on; services chips below keep the
                    // default position.
                    buttonItemModel.position = buttons.size();
                    buttons.add(buttonItemModel);
                }
                itemModel = new QuickActionsItemModel(buttons, item.id, item.updatedAt);
                break;
            case SERVICES:
                List<ButtonItemModel> buttonItems = new ArrayList<>();
                for (ApiButtonModel buttonModel : subject.buttons) {
                    buttonItems.add(new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.CHIP,
                            R.layout.item_assistant_landing_services_chip,
                            buttonModel.getButtonText(),
                            buttonModel));
                }
                // A blank or missing subject image falls back to the program icon URL.
                itemModel = new ServicesCardItemModel(subject.title, subject.description, StringUtils.isNotBlank(subject.imageUrl) ? subject.imageUrl : StateManager.getProgramIconUrl(), buttonItems, item.id, item.updatedAt);
                break;

            case TODO:
                // To-do and notification items accept a null subject: the title falls back to the
                // message text and the image fields become empty strings.
                itemModel = new ToDoCardItemModel(getFormattedAttributionText(item),
                        subject != null ? subject.getCardTitle() : item.text,
                        subject != null ? subject.imageUrl : "",
                        subject != null ? subject.imageBackgroundColor : ""
                );
                break;

            case NOTIFICATION:
                // The notification title is always the message text, and the subject's endpoint is
                // passed in as the item's deeplink URL.
                itemModel = new NotificationCardItemModel(item.id,
                        subject != null ? subject.action : null,
                        getFormattedAttributionText(item),
                        item.text,
                        subject != null ? subject.imageUrl : "",
                        subject != null ? subject.imageBackgroundColor : "",
                        subject != null ? subject.endpoint : "");
                break;
        }

        return itemModel;
    }


    @Override
    public List<BaseAssistantLandingCardItemModel> map(List<AssistantMessageApiModel> items, AssistantTypesRedux.AssistantModelType type) {
        List<BaseAssistantLandingCardItemModel> cardItemModelList = new ArrayList<>();
        for (AssistantMessageApiModel model : items) {
            BaseAssistantLandingCardItemModel itemModel = map(model, type);
            // Card position is the item's index in the result, so three messages get positions 0,
            // 1 and 2; a null from the single-item map would throw here, so every type passed in
            // must be one of the handled cases.
            itemModel.cardPosition = cardItemModelList.size();
            cardItemModelList.add(itemModel);
        }

        return cardItemModelList;
    }

    /**
     * Fills the attribution string resource with the message's attribution text and the time
     * difference DateUtil computes from updatedAt; the resource's format decides order and
     * wording.
     */
    private String getFormattedAttributionText(AssistantMessageApiModel item) {
        String attributionTextFormat = WeldaTraApplication.getInstance().getResources().getString(R.string.assistant_attribution_text);
        return String.format(attributionTextFormat,
                item.attributionText,
                DateUtil.timeDiff(WeldaTraApplication.getInstance(), item.updatedAt));
    }
}
