/*
 * Pairs an AssistantResultModel with the Type it is shown as and the search context it came from.
 * backgroundColor is the only field that can change after construction.
 */
package com.weldatra.advodroid.assistant.datamodel;

import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;

// This is the class to wrap the AssistantResultModel object's info.
public class AssistantItemModel {

    public enum Type {
        CONTENT,
        PROFILE,
        CHANNEL,
        VIEW_ALL,
        SUMMARY,
        LINK,
        POLL
    }

    public final Type type;
    public final AssistantResultModel content;
    public String backgroundColor;
    public final String searchContext;

    /**
     * The constructor does not set backgroundColor, so it stays null until assigned.
     */
    public AssistantItemModel(Type type, AssistantResultModel content,
                              String searchContext) {
        this.type = type;
        this.content = content;
        this.searchContext = searchContext;
    }
}
