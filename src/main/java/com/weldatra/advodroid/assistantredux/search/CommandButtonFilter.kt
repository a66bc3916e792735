/*
 * Filters the adapter's command buttons by the typed text and records each search in analytics.
 * performFiltering builds a new list each time: every button for empty input, otherwise buttons
 * whose text contains the whole query ignoring case. When that gives nothing, it falls back to
 * matching single words and ranks buttons by total matched word length. publishResults copies the
 * list into the adapter's filteredButtonList and refreshes the adapter.
 */
package com.weldatra.advodroid.assistantredux.search

import android.widget.Filter
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel
import org.apache.commons.lang3.StringUtils

class CommandButtonFilter(
    var adapter: AutoCompleteCommandsAdapter,
    var originalList: List<ButtonItemModel>
) : Filter() {
    private var filteredList: MutableList<ButtonItemModel> = ArrayList()

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A new list on each pass leaves the list handed to an earlier publishResults unchanged.
        filteredList = ArrayList()
        val results = FilterResults()
        if (constraint == null || constraint.isEmpty()) {
            // no filter implemented we return all the list
            filteredList.addAll(originalList)
        } else {
            // search through the originalList and compare the words
            filteredList = originalList.filter {
                StringUtils.containsIgnoreCase(it.buttonModel.buttonText, constraint)
            }.toMutableList()
            // If we don't have any results, match the single words and rank by matched length.
            if (filteredList.isEmpty()) {
                var extractedList: MutableList<ButtonItemModelWithCounter> = ArrayList()
                // Splitting on single spaces can give empty words for repeated spaces; these match
                // every button but add zero length, so they never include a button on their own.
                val searchWords = constraint.split(" ")
                for (buttonItem in originalList) {
                    var foundedLenght = 0
                    for (searchWord in searchWords) {
                        if (StringUtils.containsIgnoreCase(buttonItem.buttonModel.buttonText, searchWord)) {
                            // For query "open door", "Door open" scores 8 while "Open settings"
                            // scores 4.
                            foundedLenght += searchWord.length
                        }
                    }
                    if (foundedLenght > 0) {
                        extractedList.add(ButtonItemModelWithCounter(foundedLenght, buttonItem))
                    }
                }
                // Buttons with equal scores keep their original order, because the sort is stable.
                extractedList.sortByDescending { it.counter }
                filteredList = extractedList.map { it.buttonItemModel }.toMutableList()
            }
        }
        results.values = filteredList
        results.count = filteredList.size
        // Each filtering pass is tracked, including empty input, along with whether anything
        // matched.
        BehaviorAnalytics.builder()
            .put(
                "text",
                constraint
            )
            .put(
                "results",
                (results.count > 0)
            )
            .track("ADV:AssistantSearch:type")
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.filteredButtonList.clear()
        adapter.filteredButtonList.addAll(results.values as List<ButtonItemModel>)
        adapter.notifyDataSetChanged()
    }

    /**
     * Holds a button together with its match score for ranking.
     */
    internal class ButtonItemModelWithCounter (
        val counter: Int,
        val buttonItemModel: ButtonItemModel,
    )
}
