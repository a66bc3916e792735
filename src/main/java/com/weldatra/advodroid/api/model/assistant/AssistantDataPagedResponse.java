package com.weldatra.advodroid.api.model.assistant;

import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;

/** A page of assistant cards mapped from a response, with the response's paging meta. */
public class AssistantDataPagedResponse {
    public final List<BaseAssistantCardModel> models;
    public final Meta meta;

    public AssistantDataPagedResponse(List<BaseAssistantCardModel> models, Meta meta) {
        this.models = models;
        this.meta = meta;
    }
}
