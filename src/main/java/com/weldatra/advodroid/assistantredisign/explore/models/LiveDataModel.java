package com.weldatra.advodroid.assistantredisign.explore.models;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the explore tab shows: its cards and the view state of its multistate view (0 content,
 * 1 error, 2 empty).
 */
public class LiveDataModel {
    public final List<BaseAssistantCardModel> contentItems = new ArrayList<>();
    public int viewState;
}
