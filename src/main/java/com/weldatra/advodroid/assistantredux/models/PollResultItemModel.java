/*
 * Button item that shows a poll result. It passes a null second argument to ButtonItemModel, then
 * overwrites type, layout and title, and stores the result along with whether its view should
 * animate.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

public class PollResultItemModel extends ButtonItemModel {

    public PollResultItemModel (AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId
        , String text, AssistantPollResult model, boolean animateView) {
        super (type, null);
        this.type = type;
        this.layoutResId = layoutResId;
        this.title = text;
        this.pollResult = model;
        animateResultView = animateView;
    }


}
