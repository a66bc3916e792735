/*
 * Keeps the search screen's message list and sets a copy on the live data after every change. A
 * query adds a user bubble and the one shared progress item; new results are appended and that
 * progress item removed. An error first clears earlier progress and error items. Category messages
 * are moved out of the results into the shared categories list. In the "search" context, missing
 * avatars are filled with the program icon.
 */
package com.weldatra.advodroid.assistantredux.search;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang3.StringUtils;

/**
 * Process the stream of messages for the search screen
 *
 * Can handle the error cases.
 *  - replaces any previous error/progress item with new error item
 *
 * Can handle the complete API search query cycle
 *  - updates live data list with user's query
 *  - add a progress item when query submitted
 *  - removes the progress item when new items arrive from the API
 */
class MessageProcessor {

    private final MutableLiveData<List<AssistantMessageModel>> itemsLiveData;
    private final ObservableArrayList<ApiButtonModel> categories;
    /**
     * Master list; updateLiveData exposes it, and only ever as a copy.
     */
    private final ArrayList<AssistantMessageModel> items = new ArrayList<>();

    /**
     * The same instance is added on each query, and onNewItems removes it through items.remove.
     */
    private final AssistantMessageModel progressModel = new AssistantMessageModel(AssistantMessageModel.Type.PROGRESS_SEARCH);

    private String currentSearchContext;

    MessageProcessor(MutableLiveData<List<AssistantMessageModel>> itemsLiveData,
                     ObservableArrayList<ApiButtonModel> categories,String context) {
        this.itemsLiveData = itemsLiveData;
        this.categories = categories;
        this.currentSearchContext=context;
        // Validated once here, so in the "search" context the progress item gets the program
        // avatar too.
        validateModel(progressModel);
    }

    void onSendQuery(String queryString) {
        // A blank query changes nothing, not even the categories.
        if (StringUtils.isNotBlank(queryString)) {
            removeTemporaryItems();
            items.add(new AssistantMessageModel(queryString, AssistantMessageModel.Type.USER));
            items.add(progressModel);
            categories.clear();
            updateLiveData();
        }
    }

    void onNewItems(List<AssistantMessageModel> newItems) {
        Iterator<AssistantMessageModel> iterator = newItems.iterator();
        while (iterator.hasNext()) {
            AssistantMessageModel item = iterator.next();
            // A category message with a non-empty list replaces the categories and leaves the
            // results; one with a null or empty list stays in the results.
            if(item.type == AssistantMessageModel.Type.ASSISTANT_CATEGORIES) {
                if (item.categories != null && !item.categories.isEmpty()) {
                    categories.clear();
                    categories.addAll(item.categories);
                    iterator.remove();
                }
            }
            validateModel(item);
        }
        items.addAll(newItems);
        // Removes one occurrence of the shared progress item, or nothing if none is present.
        items.remove(progressModel);
        updateLiveData();
    }

    void onError(AssistantMessageModel errorItem) {
        validateModel(errorItem);
        removeTemporaryItems();
        items.add(errorItem);
        updateLiveData();
    }
    private void validateModel(AssistantMessageModel model) {
        // The context match ignores case. The avatar is set when the V3 model or its avatar is
        // null.
        if ("search".equalsIgnoreCase(currentSearchContext) && ( model.messageModelV3 == null || model.messageModelV3.avatar == null ) )
            model.setAvatarInfo(new AvatarInfo(StateManager.getProgramIconUrl()));;

    }

    private void updateLiveData() {
        // A new ArrayList each time gives observers a distinct list; LiveData.setValue must be
        // called on the main thread.
        itemsLiveData.setValue(new ArrayList<>(items));
    }

    /**
     * Removes error and progress items; an error item also takes the item just before it.
     */
    private void removeTemporaryItems() {
        // Walks backwards so the item just before an error is the next one visited. Example: [A,
        // U1, E, U2, P] drops P, keeps U2, then drops E and U1, leaving [A, U2].
        final ListIterator<AssistantMessageModel> reverseIterator = items.listIterator(items.size());
        boolean removeNext = false;
        while (reverseIterator.hasPrevious()) {
            final AssistantMessageModel model = reverseIterator.previous();

            if (removeNext) {
                reverseIterator.remove();
                removeNext = false;
                continue;
            }

            if (model.type == AssistantMessageModel.Type.ERROR
                    || model.type == AssistantMessageModel.Type.PROGRESS_SEARCH) {
                reverseIterator.remove();
                // Only an error sets the flag, so a progress item never takes its neighbour.
                removeNext = model.type == AssistantMessageModel.Type.ERROR;
            }
        }
    }
}
