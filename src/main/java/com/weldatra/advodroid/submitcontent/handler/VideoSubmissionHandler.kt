/*
 * Runs the video branch of the submit screen. showMediaPickerSheetView checks permissions and then
 * builds a bottom sheet whose tiles start camera capture, open the system picker or select a
 * listed video directly. Picked URIs go through the content processor into prepareContentModel,
 * which clears the model, records the file path, marks the type VIDEO and sets the post button.
 * Trim, select and capture results either reopen the sheet or go to the base handler.
 * submitContent queues a background upload job and closes the activity, and editing an existing
 * feed item uses the feed's background image as its preview.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.weldatra.advodroid.R
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.contentPicker.VideoContentPicker
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.process.ContentPickerSheetView
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import java.util.UUID

/**
 * Handler for the video flow
 */
class VideoSubmissionHandler(
    activity: SubmitContentActivity,
    viewBinder: SubmitContentNewViewModel?
) :
    BaseSubmissionHandler(activity, viewBinder) {

    val activity: SubmitContentActivity = activity
    val viewBinder: SubmitContentNewViewModel? = viewBinder

    /**
     * Built on the first successful show and reused, so later opens show the same sheet without
     * rebuilding it.
     */
    private var sheetView: ContentPickerSheetView? = null

    override fun showMediaPickerSheetView() {
        super.showMediaPickerSheetView()
        UIUtil.hideKeyboard(activity)
        // Without permissions, the request is made and nothing is built or shown in this call.
        if (!hasPermissions()) {
            requestPermissions(SubmitContentType.VIDEO)
            return
        }
        if (sheetView == null) {
            sheetView = ContentPickerSheetView.Builder(activity)
                    .setMaxItems(100)
                    .setShowCameraOption(true)
                    .setShowPickerOption(true)
                    .setCameraDrawable(R.drawable.video_selector)
                    .setPickerDrawable(R.drawable.folder_small)
                    .setCameraBackgroundColor(R.color.content_picker_item_bg)
                    .setGridSpacing(R.dimen.bottomsheet_grid_text_spacing)
                    .setTitlePadding(R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing, R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing)
                    .setContentProvider({ imageView, imageUri, size ->
                        if (imageView != null) {
                            // The size argument is ignored, and a null image view skips loading
                            // for that tile.
                            GlideLoader.load(activity, imageUri.toString(), imageView)
                        }
                    })
                    .setOnTileSelectedListener({ selectedTile ->
                        mEventQueue.trigger(EventQueue.CLICK)

                        // Dismiss Bottom Sheet.
                        viewBinder?.contentPickerBottomsheet?.dismissSheet()

                        // Check if camera tile is selected
                        if (selectedTile.isCameraTile) {
                            // The three tile kinds are checked in this order. A tile that is none
                            // of them still fires the click event and dismisses the sheet, but
                            // selects nothing.
                            contentPickerManager?.onTakeVideoClicked()
                        } else if (selectedTile.isPickerTile) {
                            // Show picker dialog
                            contentPickerManager?.onSelectVideoClicked()
                        } else if (selectedTile.isContentTile) {
                            // Set uri
                            contentPickerManager?.contentPicker?.setSelectedContentUri(selectedTile.contentUri)
                        }
                    })
                    .setTitle(activity.resources.getString(R.string.select_video_to_upload))
                    .setBottomSheet(viewBinder?.contentPickerBottomsheet)
                    .create(5)
        }
        // sheetView is always set by this point, so once permissions are held every call shows the
        // sheet.
        sheetView?.show()
    }

    override fun initContentPickerProcessor() {
        contentPickerProcessor = object : ContentPickerProcessor {
            override fun processContent(contentUri: Uri?) {
                if (contentUri != null) {
                    prepareContentModel(contentUri)
                } else {
                    // A null URI shows the manager's error text, or nothing at all when no manager
                    // exists.
                    contentPickerManager?.let { ToastUtil.showShort(it.loadingContentErrorMessage) }
                }
            }

            // Removing content needs no work in the video flow.
            override fun processRemoveContent() {

            }

            override fun processRequestIntent(intent: Intent, code: Int) {
                Util.setDisableDeathOnFileUriExposure()
                // The result comes back through the activity's result callback with this same
                // code, which reaches handleOnActivityResult.
                activity.startActivityForResult(intent, code)
            }
        }
    }

    /**
     * Hints are set and the model is cleared before any path is added, so a previous selection
     * never survives a new pick.
     */
    override fun prepareContentModel(contentUri: Uri?) {
        resetEditableFields()
        model.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        model.mTitleHint = activity.getString(R.string.edittext_title_hint)
        // clear content data and set new data
        model.clearData()

        val selectedMediaFile = FileUtil.parseFileFromUri(contentUri)
        // A path is added only when the URI resolves to a file that exists, so an unresolvable URI
        // leaves the list empty and keeps a new post's button off.
        if (selectedMediaFile != null && selectedMediaFile.exists()) {
            model.mSelectedContentPaths.add(selectedMediaFile.path)
        }

        model.contentType = SubmitContentType.VIDEO

        updateUI()

        // Check for post availability when the preview content changes
        val isEnabled = (if (model.isEditing) {
            model.mLinkPreviewThumbNail != null
        } else {
            !model.mSelectedContentPaths.isEmpty()
        } && !model.mContentChannels.isEmpty())
        updatePostButton(isEnabled)
    }


    override fun handleActionButton() {
        super.handleActionButton()
        showMediaPickerSheetView()
        // The "Change" event fires only when a video was already selected, so a first pick is not
        // counted.
        if (!model.mSelectedContentPaths.isEmpty()) {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:Change:tap")
        }
    }

    override fun checkPostAvailability() {
        // Check for post availability when the preview content changes
        val isEnabled = (if (model.isEditing) {
            model.mLinkPreviewThumbNail != null
        } else {
            !model.mSelectedContentPaths.isEmpty()
        } && !model.mContentChannels.isEmpty())
        updatePostButton(isEnabled)
    }

    override fun initializeContentFromFeed(feed: Feed?) {
        // Passing null resets fields and clears the model first, so the feed values set below are
        // not wiped.
        prepareContentModel(null)
        viewBinder?.submitPreview?.hideActionButton()
        if (feed != null) {
            model.mLinkPreviewThumbNail = feed.backgroundImageUrl
            // updatedAt is formatted in UTC as day and short month, for example "3 Mar", and
            // inserted into the string resource.
            model.mAttachmentTitle = activity.getString(R.string.submission_video_from, DateUtil.formatUTC(feed.updatedAt, "d MMM"))
        }
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reopen the sheet when TRIM_VIDEO comes back with SELECT_VIDEO, or when SELECT_VIDEO or
        // CAPTURE_VIDEO is cancelled. All other results go to the base handler.
        when {
            (requestCode == VideoContentPicker.TRIM_VIDEO && resultCode == VideoContentPicker.SELECT_VIDEO) ||
                    ((requestCode == VideoContentPicker.SELECT_VIDEO || requestCode == VideoContentPicker.CAPTURE_VIDEO) &&
                            resultCode == Activity.RESULT_CANCELED) -> showMediaPickerSheetView()
            else -> super.handleOnActivityResult(requestCode, resultCode, data)
        }
    }

    override fun submitContent() {
        // initiate video upload job
        if (!model.mSelectedContentPaths.isEmpty()) {
            // Each job gets a fresh random UUID string. Nothing is queued when no local path
            // exists, as when editing a feed item.
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(UploadVideoJob(
                    model.getSubmissionModel(),
                    null, UUID.randomUUID().toString(), false))
        }
        // The activity finishes whether or not a job was queued, because the upload runs in the
        // background.
        activity.finish()
    }

}
