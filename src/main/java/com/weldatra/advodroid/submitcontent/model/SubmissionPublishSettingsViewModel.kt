/*
 * Backs the publish settings screen. Plain flags hold visibility and enabled states, and the three
 * ObservableBoolean fields let data binding toggle comments, translation and sharing for each
 * post. The click handlers post true to LiveData events that observers act on. Nothing here resets
 * an event to false, so an observer that attaches later still receives the last true value.
 */
package com.weldatra.advodroid.submitcontent.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubmissionPublishSettingsViewModel : ViewModel() {
    var saveEnabled = false
    var draftEnabled = false
    var enableCommentsForPost = ObservableBoolean(false)
    var enableTranslationForPost = ObservableBoolean(false)
    var enableSharingForPost = ObservableBoolean(false)

    var isNoteCard = false

    var draftVisible = false
    var saveVisible = false
    var translationEnabled = false
    var commentsEnabled = false
    var sharingEnabled = false

    var archiveVisible = false

    private val _eventArchive = MutableLiveData<Boolean>()
    private val _eventSaveAsDraft = MutableLiveData<Boolean>()
    private val _eventSave = MutableLiveData<Boolean>()

    val eventArchive: LiveData<Boolean>
        get() = _eventArchive

    val eventSaveAsDraft: LiveData<Boolean>
        get() = _eventSaveAsDraft

    val eventSave: LiveData<Boolean>
        get() = _eventSave

    fun onDraftClicked() {
        // setValue must run on the main thread, so these handlers are meant for UI clicks.
        _eventSaveAsDraft.value = true
    }

    fun onArchiveClicked() {
        _eventArchive.value = true
    }

    fun onSaveClicked() {
        _eventSave.value = true
    }
}
