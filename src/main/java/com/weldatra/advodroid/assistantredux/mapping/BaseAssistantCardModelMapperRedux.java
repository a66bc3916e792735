/*
 * Builds the detail-screen cards for a services message: a header card followed by a commands card
 * holding one chip per subject button. Any type other than SERVICES yields an empty list. The
 * header takes the banner URL, message name and subject description, and uses the program icon
 * when the subject image is blank. The commands card's title either counts the buttons or, when
 * the message has no valid buttons, shows the subject title alone.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BaseAssistantCardModelMapperRedux implements ItemMaper<List<BaseAssistantCardModel>, AssistantMessageApiModel, AssistantTypesRedux.BootstrapTypesEnum>{
    @Override
    public List<BaseAssistantCardModel> map(AssistantMessageApiModel item, AssistantTypesRedux.BootstrapTypesEnum type) {
        List<BaseAssistantCardModel> ListOfBaseModels = new ArrayList<>();

        switch (type) {
            case SERVICES:
                // item.subject is read without a null check here and below, so a services message
                // must carry a subject.
                ListOfBaseModels.add(new HeaderCardModel(item.subject.bannerUrl, item.name, item.subject.description, StringUtils.isNotBlank(item.subject.imageUrl) ? item.subject.imageUrl : StateManager.getProgramIconUrl()));

                // The commands card uses a fixed layout and holds its chips in the inherited items
                // list.
                BaseAssistantCardModel<ButtonItemModel> model = new BaseAssistantCardModel<>();
                model.layoutResId = R.layout.assistant_content_screen_commands_layout_item;

                if (item.hasValidSubjectButtons()) {
                    String titleString = WeldaTraApplication.getInstance().getString(R.string.assistant_summary_details_all_commands);

                    // With three buttons the title becomes the command-list string followed by "
                    // (3)"; an empty list, if hasValidSubjectButtons allows one, leaves the bare
                    // string.
                    model.title.set(item.subject.buttons.size() > 0 ? String.format("%s (%d)", titleString, item.subject.buttons.size()) : titleString);

                    for (ApiButtonModel button : item.subject.buttons) {
                        model.items.add(new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.CHIP, R.layout.item_assistant_landing_services_chip, button.getButtonText(), button));
                    }
                } else {
                    model.title.set(item.subject.title);
                }

                ListOfBaseModels.add(model);
                break;
        }

        return ListOfBaseModels;
    }

}
