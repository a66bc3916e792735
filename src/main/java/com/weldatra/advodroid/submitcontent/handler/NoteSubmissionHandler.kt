/*
 * Sets up a free-text note post. prepareContentModel resets the shared model to the NOTE type and
 * refreshes the UI and post button. It then configures the preview's title as a single-line field
 * that moves focus onward and its description as a multi-line field that finishes input, each with
 * a length cap. Only the description is hooked to textWatcher, and checkPostAvailability enables
 * posting once the description is non-blank and a channel is chosen. Starting from a feed item
 * reuses this setup and then copies the item's border colour.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType

import org.apache.commons.lang3.StringUtils

class NoteSubmissionHandler(val activity: SubmitContentActivity, val viewBinder: SubmitContentNewViewModel?)
    : BaseSubmissionHandler(activity, viewBinder) {


    override fun prepareContentModel(uri: Uri?) {
        resetEditableFields()
        model.mTitleHint = activity.getString(R.string.edittext_title_hint)
        model.clearData()
        model.mDescriptionHint = activity.getString(R.string.note_description)
        model.setContentType(SubmitContentType.NOTE)
        updateUI()
        // The post button is set right after the reset, so it reflects the cleared content and the
        // current channels.
        checkPostAvailability()

        val titlePreviewEditText = viewBinder?.submitPreview?.title
        val descriptionPreviewEditText = viewBinder?.submitPreview?.description
        // Next moves focus from the one-line title to the description.
        titlePreviewEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        titlePreviewEditText?.inputType = InputType.TYPE_CLASS_TEXT
        titlePreviewEditText?.maxLines = 1
        // Only description edits reach textWatcher, matching checkPostAvailability, which looks at
        // the description alone.
        descriptionPreviewEditText?.addTextChangedListener(textWatcher)
        descriptionPreviewEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        descriptionPreviewEditText?.imeOptions = EditorInfo.IME_ACTION_DONE

        // Assigning filters replaces any filters already on the fields, and the length filters cut
        // off input beyond each limit.
        titlePreviewEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ApplicationConstants.NOTE_CARD_TITLE_LIMIT))
        descriptionPreviewEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ApplicationConstants.NOTE_CARD_DESCRIPTION_LIMIT))
    }

    override fun checkPostAvailability() {
        // We must have a description and at least one channel to post
        val description = viewBinder?.submitPreview?.description?.text
        // For example, a blank title with the description "hi" and one channel allows posting,
        // while a description of only spaces does not.
        val canPost = StringUtils.isNotBlank(description)
                && !model.mContentChannels.isEmpty()
        updatePostButton(canPost)
    }

    override fun initializeContentFromFeed(feed: Feed?) {
        prepareContentModel(null)
        // Setup runs first so the colour survives the reset; a null feed or missing attributes
        // leave the colour null.
        model.mSelectedColor = feed?.attributes?.borderColor
    }
}
