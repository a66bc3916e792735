/*
 * Backs a channel picker for content submission: it filters the cached channels by search text and
 * submit permission, wraps each in a selection model, sorts them into sections and posts one list
 * through LiveData. init must run first, because it sets the lateinit fields and starts the first
 * search. The ids in the shared publish-channels model's selectedChannels are the selection state.
 * selectedSection holds the section of the current selection, and items in sections it blocks are
 * disabled. If the first results all fall in one section, headers are dropped and the flat ALL
 * list is shown.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.cache.ChannelCacheManager
import com.weldatra.advodroid.datarepository.channels.ChannelRepository
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.util.ui.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.EnumMap
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class ChannelSelectionViewModel @Inject constructor(

        val mChannelRepository: ChannelRepository,

        val mChannelManager: ChannelCacheManager
) : ViewModel() {

    lateinit var mSubmissionPublishChannelsModel: SubmissionPublishChannelsModel

    lateinit var contentType: SubmitContentType

    /**
     * YOUR, AUTO and APPROVAL each hold models of their kind, and ALL holds every model in arrival
     * order; clearSections rebuilds all four at the start of each search.
     */
    lateinit var sectionedItems: EnumMap<Section, MutableList<ChannelSelectionModel>>

    /**
     * NONE means nothing is selected; otherwise it holds the section of a checked model, which
     * blockedBy uses to disable items elsewhere.
     */
    private var selectedSection: Section = Section.NONE

    val mChannelsList = MutableLiveData<List<ChannelSelectionModel>?>()

    /**
     * Only the first result set can turn this off, and nothing sets it back to true.
     */
    private var sectionsMode = true

    val searchDisposable = CompositeDisposable()

    fun init(submissionPublishChannelsModel: SubmissionPublishChannelsModel, contentType: SubmitContentType) {
        this.contentType = contentType
        mSubmissionPublishChannelsModel = submissionPublishChannelsModel
        // A blank query passes the name filter, so the first load lists every channel that can be
        // submitted to.
        doSearch("")
    }

    fun clearSections() {
        sectionedItems = EnumMap(Section::class.java)
        sectionedItems[Section.YOUR] = ArrayList<ChannelSelectionModel>()
        sectionedItems[Section.AUTO] = ArrayList<ChannelSelectionModel>()
        sectionedItems[Section.APPROVAL] = ArrayList<ChannelSelectionModel>()
        sectionedItems[Section.ALL] = ArrayList<ChannelSelectionModel>()
    }

    fun doSearch(searchQuery: String) {

        clearSections()

        // Sections were just emptied, so an earlier search still running would otherwise keep
        // adding models to them.
        searchDisposable.clear()
        // Names match by case-insensitive substring under the default locale.
        searchDisposable.add(Observable.fromIterable<ContentChannel>(mChannelManager.allChannels)
                .filter { channel -> StringUtils.isBlank(searchQuery) || channel.name.toLowerCase(Locale.getDefault()).contains(searchQuery.toLowerCase(Locale.getDefault())) }

                .filter { obj -> obj.canSubmit() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { channel -> ChannelSelectionModel(channel) }
                .map { model ->
                    // mark the model as checked if its channel id is among the selected channels
                    val selectedChannelsArray = mSubmissionPublishChannelsModel.selectedChannels
                    // Checked state is only recomputed when some ids are selected; otherwise the
                    // model keeps its value as constructed.
                    if (selectedChannelsArray != null && !selectedChannelsArray.isEmpty() && model.channel != null) {
                        val channelId = model.channel?.id
                        model.checked = selectedChannelsArray.contains(channelId)
                    }
                    model.enabled = !selectedSection.blockedBy(model.section)
                    // Runs after observeOn, so sectionedItems is only changed on the main thread.
                    addToSection(model)
                    model
                }
                .toList()
                .subscribe({ list ->
                    populateSections(list)
                    // Reports whether the search found any channel.
                    BehaviorAnalytics.builder()
                            .put("type", contentType.type)
                            .put("results", !list.isEmpty())
                            .track("ADV:Submit:ChannelSearch:type")
                }
                ) { e -> Timber.d(e) })
    }

    private fun populateSections(allModels: List<ChannelSelectionModel>) {

        // Only the first emission, before LiveData holds a value, picks the layout. For example,
        // if 5 results are all owner-publishable, YOUR has 5 of 5 and sectionsMode turns off.
        if (mChannelsList.value == null) {
            val youItems = sectionedItems[Section.YOUR]
            if (youItems != null && youItems.size == allModels.size) {
                sectionsMode = false
            } else {
                val autoItems = sectionedItems[Section.AUTO]
                if (autoItems != null && autoItems.size == allModels.size) {
                    sectionsMode = false
                } else {
                    val approvalItems = sectionedItems[Section.APPROVAL]
                    if (approvalItems != null && approvalItems.size == allModels.size) {
                        sectionsMode = false
                    }
                }
            }
        }

        // The first checked model in ALL order sets the section that the selection belongs to.
        if (allModels.any {it._checked})
            selectedSection = allModels.filter{ it._checked }[0].section

        updateItemsState(selectedSection)
        mChannelsList.postValue(getItems())
    }

    /**
     * Checks run in order, so owner publishing beats auto publish and auto publish beats approval.
     * A channel that cannot be submitted to goes into ALL only, and its section stays unchanged. A
     * model without a channel is not added anywhere.
     */
    fun addToSection(channelSelectionModel: ChannelSelectionModel) {
        channelSelectionModel.channel?.let {
            if (it.canPublishAsOwner()) {
                channelSelectionModel.section = Section.YOUR
                sectionedItems[Section.YOUR]?.add(channelSelectionModel)
            } else if (it.autoPublish()) {
                channelSelectionModel.section = Section.AUTO
                sectionedItems[Section.AUTO]?.add(channelSelectionModel)
            } else if (it.canSubmit()) {
                channelSelectionModel.section = Section.APPROVAL
                sectionedItems[Section.APPROVAL]?.add(channelSelectionModel)
            } else {
                Timber.d("Cannot submit to %s", it.name)
            }
            sectionedItems[Section.ALL]?.add(channelSelectionModel)
        }
    }

    /**
     * In sections mode, each non-empty section adds a header built from a string resource, then
     * its items, in the order YOUR, AUTO, APPROVAL. For example, 2 YOUR, 0 AUTO and 3 APPROVAL
     * give 7 entries.
     */
    fun getItems(): List<ChannelSelectionModel>? = if (!sectionsMode) sectionedItems[Section.ALL] else ArrayList<ChannelSelectionModel>().apply {
        sectionedItems[Section.YOUR]?.let {
            if (!it.isEmpty()) {
                add(ChannelSelectionModel(R.string.select_channels_category_publish_your))
                addAll(it)
            }
        }
        sectionedItems[Section.AUTO]?.let {
            if (!it.isEmpty()) {
                add(ChannelSelectionModel(R.string.select_channels_category_publish_auto))
                addAll(it)
            }
        }
        sectionedItems[Section.APPROVAL]?.let {
            if (!it.isEmpty()) {
                add(ChannelSelectionModel(R.string.select_channels_category_publish_approval))
                addAll(it)
            }
        }
    }

    /**
     * Called when a disabled item is tapped.
     */
    fun onDisabledItemClick() {
        ToastUtil.show(R.string.select_channels_excluded_section)
    }

    override fun onCleared() {
        // Disposes any running search when the ViewModel is torn down.
        searchDisposable.clear()
        super.onCleared()
    }

    /**
     * Verify the clicked channel and track selected status
     */
    fun setCheckedChannel(model: ChannelSelectionModel) {
        // An id that is absent is added and the section becomes the model's. An id that is present
        // is removed, and selectedSection goes back to NONE once no ids remain.
        model.channel?.let { channel ->
            channel.id?.let { channelId ->
                if (!mSubmissionPublishChannelsModel.selectedChannels?.contains(channelId)!!) {
                    mSubmissionPublishChannelsModel.selectedChannels?.add(channelId)
                    selectedSection = model.section
                    model.checked = true
                } else {
                    mSubmissionPublishChannelsModel.selectedChannels?.also {
                        mSubmissionPublishChannelsModel.selectedChannels?.remove(channelId)
                        if (it.isEmpty())
                            selectedSection = Section.NONE
                        model.checked = false
                    }
                }
            }
        }
        // Logs the new checked state, even when the model had no channel or id.
        BehaviorAnalytics.builder()
                .put("type", contentType.type)
                .put("selected", model.checked)
                .track("ADV:Submit:ChannelSearch:tap")
    }

    fun canDoSelection(model: ChannelSelectionModel, isChecked: Boolean): Boolean{
        // Checking is refused when the current selection's section blocks this one; unchecking is
        // always allowed.
        if (isChecked && selectedSection.blockedBy(model.section))
            return false
        setCheckedChannel(model)
        // After the toggle, enabled states are worked out again against the clicked model's
        // section.
        updateItemsState(model.section)
        return true
    }

    private fun updateItemsState(section: Section) {
        // Flat mode keeps every item enabled.
        if (!sectionsMode)
            return
        sectionedItems[Section.ALL]?.onEach {
            // With nothing selected, every item is enabled; otherwise an item is disabled when the
            // given section blocks its section.
            if (selectedSection == Section.NONE)
                it.enabled = true
            else
                it.enabled = !it.section.blockedBy(section)
        }
    }
}
