/*
 * Callbacks for running a query against a given endpoint and method, opening a result card, and
 * reading the search context; AssistantSearchViewModel implements it.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.View;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public interface SearchDelegate {
    void search(String queryString, String endpoint, String method, String payloadString);
    void viewResultCard(View v, AssistantMessageModel message);

    String getSearchContext();
}
