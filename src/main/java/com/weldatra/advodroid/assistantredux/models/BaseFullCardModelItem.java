/*
 * Adds an icon URL, attribution text and card type to the assistant card model.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class BaseFullCardModelItem extends BaseAssistantCardModel {

    public String iconUrl;
    public String attribution;
    public AssistantTypesRedux.AssistantModelType type;

}
