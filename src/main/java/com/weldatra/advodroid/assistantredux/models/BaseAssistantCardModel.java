/*
 * Common fields for assistant cards: an observable title for data binding, plus the id, layout
 * resource, card type and data URL that mappers and subclasses fill in.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

/* base class for assistant card models */

public class BaseAssistantCardModel<T> extends BaseBindableCardModel<T>{
    public String assistantDataUrl;

    public ObservableField<String> title = new ObservableField<>();
    public String id;
    public int layoutResId;
    public AssistantTypesRedux.AssistantModelType type;
    public String objectIdentifier;
    public String getObjectIdentifier() {
        return objectIdentifier;
    }

}
