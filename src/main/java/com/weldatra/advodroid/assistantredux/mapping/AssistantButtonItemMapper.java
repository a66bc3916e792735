/*
 * Turns API button models into command button items that use the commands item layout. In the list
 * form, any button with a missing image gets the program icon, and each item's position is its
 * index in the result.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AssistantButtonItemMapper implements ItemMaper<ButtonItemModel, ApiButtonModel, Object> {

    /**
     * The single-item form sets no position; the list overload assigns it.
     */
    public ButtonItemModel map(ApiButtonModel item) {
        return new ButtonItemModel(AssistantTypesRedux.ButtonsTypeEnum.COMMAND,
                R.layout.assistant_commands_item_layout,
                item.getButtonText(),
                item);
    }

    @Override
    public List<ButtonItemModel> map(List<ApiButtonModel> items) {
        List<ButtonItemModel> submitButtonItemModels = new ArrayList<>();
        ButtonItemModel submitButtonItemModel;
        for (ApiButtonModel buttonModel : items) {
            if (StringUtils.isBlank(buttonModel.getButtonImageUrl())) {
                // A blank or null image URL is replaced on the API model itself, so the caller's
                // object is changed.
                buttonModel.setButtonImageUrl(StateManager.getProgramIconUrl());
            }
            submitButtonItemModel = map(buttonModel);
            // The position equals the item's index in the result list: 0, 1, 2 and so on.
            submitButtonItemModel.position = submitButtonItemModels.size();
            submitButtonItemModels.add(submitButtonItemModel);
        }
        return submitButtonItemModels;
    }
}
