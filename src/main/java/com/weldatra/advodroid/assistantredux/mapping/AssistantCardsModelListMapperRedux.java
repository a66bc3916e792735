/*
 * Converts assistant messages into list cards, at most one card per message. Messages with valid
 * subject data choose their card by subject type, and the author's name and avatar, when present,
 * override the message attribution and the program icon. Messages without valid subject data
 * choose by message name and can only produce a short notification card. Poll cards are built in
 * one of three ways: from poll results when answered, from buttons while open, or as answered with
 * no items. Notification attribution is built from a localized format holding the attribution text
 * and the time since the last update.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import android.content.Context;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationFullListCardItem;
import com.weldatra.advodroid.assistantredux.models.PollResultItemModel;
import com.weldatra.advodroid.assistantredux.models.SelectionOptions;
import com.weldatra.advodroid.assistantredux.models.ToDoAcknowledgeCardModel;
import com.weldatra.advodroid.assistantredux.models.ToDoCardFullModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Maps assistant API messages (AssistantMessageApiModel) to assistant card models.
 */
public class AssistantCardsModelListMapperRedux implements ItemMaper<BaseAssistantCardModel, AssistantMessageApiModel, Object> {

    /**
     * Maps the API response models to the list of assistant cards, choosing the card model by type.
     * @param items messages received from the backend
     * @return the mapped cards
     */
    @Override
    public List<BaseAssistantCardModel> map(List<AssistantMessageApiModel> items) {
        List<BaseAssistantCardModel> assistantCardModels = new ArrayList<>();

        for (AssistantMessageApiModel data : items) {
            // hasValidSubjectData chooses between the full subject-based mapping and the
            // plain-message fallback below.
            if (data.hasValidSubjectData()) {
            // Defaults are the message's own attribution text and the program icon; the author
            // overrides them below.
            String attributionText = data.attributionText;
            String programIcon = StateManager.getProgramIconUrl();
                // The author's name is used as is, even when null, while the avatar replaces the
                // icon only when its URL is not blank.
                if (data.subject.author != null) {
                    attributionText = data.subject.author.name;
                    if (data.subject.author.avatar != null && StringUtils.isNotBlank(data.subject.author.avatar.getUrl())) {
                        programIcon = data.subject.author.avatar.getUrl();
                    }
                }

            /* The subject type decides which card model is created; unknown types are skipped. */
                switch (AssistantTypesRedux.AssistantCardTypesEnum.getEnum(data.subject.type)) {
                    case NOTIFICATION:
                        // Notification cards use the formatted attribution with elapsed time,
                        // built from the message's own attribution text, not the author override
                        // computed above.
                        NotificationFullListCardItem item = new NotificationFullListCardItem<>(
                                data.text,
                                getFormattedAttributionText(data),
                                data.subject.getCardTitle(),
                                data.subject.getCardDescription(),
                                data.subject.imageUrl,
                                data.subject.endpoint,
                                data.subject.getParsedImageBgColor(),
                                data.avatar,
                                data.subject.action);
                        item.id = data.id;
                        assistantCardModels.add(item);
                        break;
                    case POLL:
                        // The application context is used to read the closed-poll string resource.
                        Context context = WeldaTraApplication.getInstance();
                        List<ButtonItemModel> pollItems = new ArrayList<>();
                        // One SelectionOptions instance is passed to the card and to every option
                        // button, so they all refer to the same selection settings.
                        SelectionOptions options = new SelectionOptions(data.subject.selection, data.subject.maxSelections);

                        // When the formatted time left is blank, the status slot shows the
                        // closed-poll string instead.
                        String timeStamp = DateUtil.formatTimeLeft(data.subject.expiredAt);

                        // A non-blank message avatar takes priority over both the author avatar
                        // and the program icon.
                        String avatarUrl = programIcon;
                        if (!StringUtils.isBlank(data.avatarUrl)) {
                            avatarUrl = data.avatarUrl;
                        }

                        // The arguments are title, attribution, avatar, description and status
                        // text; the two remaining text arguments are passed as empty strings.
                        TodoPollCardModel<ButtonItemModel> pollCardModel = new TodoPollCardModel<>(data.subject.title, attributionText, "",
                                avatarUrl,
                                "", data.subject.description, StringUtils.isNotBlank(timeStamp) ? timeStamp : context.getString(R.string.status_poll_closed), options);
                        pollCardModel.id = data.id;
                        pollCardModel.objectIdentifier = data.getObjectIdentifier();
                        // Default per-option layout; the branches below may switch it, and it is
                        // stored on the card after them.
                        int layoutId = R.layout.assistant_poll_button;

                        //Mapping results if present - when answered
                        if (data.subject.pollResults != null) {
                            // Results take priority over buttons, so an answered poll shows result
                            // rows even if the subject also has buttons.
                            pollCardModel.selectionType = data.subject.selectionType;
                            pollCardModel.updateViewBinderInPlace = data.subject.updateViewBinderInPlace;
                            pollCardModel.pollAnswered = true;
                            // Both image and star selections show their results with the image
                            // layout.
                            if (StringUtils.equals(data.subject.selectionType, "image")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }
                            if (StringUtils.equals(data.subject.selectionType, "star")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }

                            for (int buttonIndex = 0; buttonIndex < data.subject.pollResults.size(); buttonIndex++) {
                                AssistantPollResult pollResult = data.subject.pollResults.get(buttonIndex);
                                // One RESULT row is made per poll result, in server order, with
                                // its question text and the layout chosen above.
                                PollResultItemModel resultItemModel = new PollResultItemModel(AssistantTypesRedux.ButtonsTypeEnum.RESULT,
                                        layoutId,
                                        pollResult.getQuestionText(),
                                        pollResult,
                                        data.subject.updateViewBinderInPlace);
                                // The same asset key is set for the normal and selected states, so
                                // a result icon looks the same either way.
                                if (pollResult.getPollIcon() != null) {
                                    resultItemModel.setIconUrl(pollResult.getPollIcon().getUrl());
                                    resultItemModel.setAssetIconType(pollResult.getPollIcon().getAssetKey());
                                    resultItemModel.setSelectedAssetIconType(pollResult.getPollIcon().getAssetKey());
                                }
                                pollItems.add(resultItemModel);
                            }

                        } else if (data.subject.buttons != null) { //Mapping Poll Buttons
                            // In an open poll, only buttons typed poll_option become choices, a
                            // request button becomes the submit button, and buttons of any other
                            // type are dropped.
                            pollCardModel.selectionType = data.subject.selectionType;

                            if (StringUtils.equals(data.subject.selectionType, "image")) {
                                layoutId = R.layout.assistant_poll_button_with_image;
                            }
                            // Star polls change the whole card layout, while the per-option layout
                            // stays at its default.
                            if (StringUtils.equals(data.subject.selectionType, "star")) {
                                pollCardModel.layoutResId = R.layout.assistant_poll_stars;
                            }


                            for (int buttonIndex = 0; buttonIndex < data.subject.buttons.size(); buttonIndex++) {
                                ApiButtonModel apiButtonModel = data.subject.buttons.get(buttonIndex);
                                if (StringUtils.equals(apiButtonModel.getType(), "poll_option")) {
                                    // Each option carries the shared options, the message id and
                                    // its index in the full button list, so indexes can skip
                                    // numbers. Example: buttons [option, request, option] give
                                    // options with indexes 0 and 2.
                                    ButtonItemModel buttonItemModel = new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.RADIO,
                                            layoutId,
                                            apiButtonModel.getButtonText(),
                                            apiButtonModel,
                                            options,
                                            data.id,
                                            buttonIndex);
                                    // Text polls ignore images; otherwise the normal and selected
                                    // images are copied when present, and the selected one is read
                                    // through its nested image object.
                                    if (!StringUtils.equals(data.subject.selectionType, "text")) {
                                        if (apiButtonModel.getPollButtonImage() != null) {
                                            buttonItemModel.setAssetIconType(apiButtonModel.getPollButtonImage().getAssetKey());
                                            buttonItemModel.setIconUrl(apiButtonModel.getPollButtonImage().getUrl());
                                        }
                                        if (apiButtonModel.getPollSelectedButtonImage() != null) {
                                            buttonItemModel.setSelectedAssetIconType(apiButtonModel.getPollSelectedButtonImage().getPollButtonImage().getAssetKey());
                                            buttonItemModel.setSelectedIconUrl(apiButtonModel.getPollSelectedButtonImage().getPollButtonImage().getUrl());
                                        }
                                    }
                                    pollItems.add(buttonItemModel);

                                } else if (StringUtils.equals(apiButtonModel.getType(), "request")) {
                                    // If there are several request buttons, the last one becomes
                                    // the submit button; it is keyed by the object identifier
                                    // instead of the message id.
                                    pollCardModel.submitButton = new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.BASE,
                                            layoutId,
                                            apiButtonModel.getButtonText(),
                                            apiButtonModel,
                                            options,
                                            pollCardModel.getObjectIdentifier(),
                                            buttonIndex);
                                }
                            }
                        } else {
                            // With neither results nor buttons, the card is marked answered and
                            // has no items.
                            pollCardModel.updateViewBinderInPlace = data.subject.updateViewBinderInPlace;
                            pollCardModel.pollAnswered = true;
                        }
                        // Set after the branches so the chosen per-option layout reaches the card
                        // in every case.
                        pollCardModel.itemLayoutResId = layoutId;
                        pollCardModel.items.addAll(pollItems);
                        // itemsCount is a separate holder and is set to match the items just
                        // added.
                        pollCardModel.itemsCount.set(pollItems.size());
                        pollCardModel.options = options;
                        assistantCardModels.add(pollCardModel);
                        break;
                    case CONTENT_APPROVAL:
                        // Content approval cards use the author-aware attribution and icon, plus
                        // one ACTION button per API button; a null button list gives an empty
                        // button list.
                        ToDoCardFullModel<BaseAssistantCardModel> toDoCardModel = new ToDoCardFullModel<>();
                        toDoCardModel.id = data.id;
                        toDoCardModel.objectIdentifier = data.getObjectIdentifier();
                        toDoCardModel.layoutResId = R.layout.item_assistant_todo;
                        toDoCardModel.attribution = attributionText;
                        toDoCardModel.imageUrl = data.subject.imageUrl;
                        // The subject's raw background color is used here, unlike the parsed color
                        // given to notification cards.
                        toDoCardModel.backgroundColor = data.subject.imageBackgroundColor;
                        toDoCardModel.deeplinkUrl = data.subject.endpoint;
                        toDoCardModel.iconUrl = programIcon;
                        toDoCardModel.primaryText = data.subject.getCardTitle();
                        toDoCardModel.action = data.subject.action;

                        List<ButtonItemModel> actionItemModels = new ArrayList<>();
                        for (ApiButtonModel buttonModel : data.subject.buttons != null ? data.subject.buttons : new ArrayList<ApiButtonModel>()) {
                            ButtonItemModel buttonItemModel;
                            buttonItemModel = new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.ACTION, buttonModel);
                            actionItemModels.add(buttonItemModel);
                        }
                        toDoCardModel.buttons = actionItemModels;
                        assistantCardModels.add(toDoCardModel);
                        break;
                    case CONTENT_ACKNOWLEDGEMENT:
                        // Acknowledgement cards are filled like approval cards, but they carry the
                        // description as extra text and have no buttons.
                        ToDoAcknowledgeCardModel<BaseAssistantCardModel> acknowledgedContentModel = new ToDoAcknowledgeCardModel<>();
                        acknowledgedContentModel.id = data.id;
                        acknowledgedContentModel.objectIdentifier = data.getObjectIdentifier();
                        acknowledgedContentModel.layoutResId = R.layout.item_assistant_content_acknowledg;
                        acknowledgedContentModel.attribution = attributionText;
                        acknowledgedContentModel.additionalText = data.subject.description;
                        acknowledgedContentModel.imageUrl = data.subject.imageUrl;
                        acknowledgedContentModel.backgroundColor = data.subject.imageBackgroundColor;
                        acknowledgedContentModel.deeplinkUrl = data.subject.endpoint;
                        acknowledgedContentModel.iconUrl = programIcon;
                        acknowledgedContentModel.primaryText = data.subject.getCardTitle();
                        acknowledgedContentModel.action = data.subject.action;
                        assistantCardModels.add(acknowledgedContentModel);
                        break;
                }
            } else {
                // Without valid subject data, only a message named as a notification produces a
                // card, holding just its text and formatted attribution; other names add nothing.
                switch (AssistantTypesRedux.AssistantCardTypesEnum.getEnum(data.name)) {
                    case NOTIFICATION:
                        NotificationFullListCardItem item = new NotificationFullListCardItem<>(data.text, getFormattedAttributionText(data));
                        item.id = data.id;
                        assistantCardModels.add(item);
                        break;
                }
            }
        }

        return assistantCardModels;
    }


    private String getFormattedAttributionText(AssistantMessageApiModel data) {
        Context context = WeldaTraApplication.getInstance();
        String attributionFormat = context.getString(R.string.assistant_attribution_text);
        // The format receives the message's raw attribution text and the time elapsed since
        // updatedAt, in that order.
        return String.format(attributionFormat, data.attributionText, DateUtil.timeDiff(context, data.updatedAt));
    }
}
