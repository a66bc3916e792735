/*
 * Drives a link post. prepareContentModel resets the shared model to the LINK type, stores any
 * given URI and hooks the title field to textWatcher. When a URL is set, it also asks the server
 * for a preview. A successful preview fills the model's URL, thumbnail, card title and
 * description, then calls updateUI and checkPostAvailability. A non-401 server error instead
 * empties the model and shows an invalid-link snackbar. The action button opens the URL dialog,
 * which feeds back into prepareContentModel through onLinkEntered; cancelling it while no link is
 * set finishes the activity.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.android.volley.Response
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.model.UrlLinkModel
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.UIUtil

import org.apache.commons.lang3.StringUtils

/**
 * Acts as the URL dialog's listener, so a link typed in the dialog comes back to this handler.
 */
class LinkSubmissionHandler(val activity: SubmitContentActivity, val viewBinder: SubmitContentNewViewModel?)
    : BaseSubmissionHandler(activity, viewBinder), UrlEntryDialogFragment.OnLinkEnteredListener {

    override fun prepareContentModel(uri: Uri?) {
            resetEditableFields()
            model.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
            model.clearData()
            model.setContentType(SubmitContentType.LINK)

            uri?.let {
                // The Uri goes through its string form into the model's URL type.
                model.mAddLinkUrl = Util.URIFromString(it.toString())
            }

            model.mTitleHint = activity.getString(R.string.edittext_title_hint_required)
            viewBinder?.let {
                it.submitPreview?.let {
                    // Title edits are reported to the inherited textWatcher.
                    it.title?.addTextChangedListener(textWatcher)
                }
            }
            updateUI()
            // A preview is requested only when a URL was supplied. With a null uri the link stays
            // unset until the dialog returns one.
            if (model.mAddLinkUrl != null) {
                getLinkPreview()
            }
        }


    override fun handleActionButton() {
        super.handleActionButton()
        // The dialog opens on every tap. The change event is logged only when a link already
        // exists, so the tap edits a link rather than adds one.
        showLinkChangeDialog()
        if (StringUtils.isNotBlank(model.linkUrl)) {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddLink:Change:tap")
        }
    }


    private fun showLinkChangeDialog() {
        // The dialog is pre-filled with the current link, and its result arrives through
        // onLinkEntered or onLinkCancel.
        UrlEntryDialogFragment.createInstance(model.linkUrl)
            .setOnLinkEnteredListener(this)
            .show(activity.supportFragmentManager, UrlEntryDialogFragment.TAG)
    }

    private fun getLinkPreview() {
        viewBinder?.let {
            it.submitPreview?.let {
                // The preview stays in its loading state until one of the callbacks below turns it
                // off.
                it.setLoadingState(true)
            }
        }
        val submitService = submitContentService
        submitService.getLinkPreview(
            StateManager.getSessionId(activity),
            StateManager.getCurrentProgramId(activity),
            model.mAddLinkUrl!!.toString(),
            Response.Listener { response ->
                // Bail if activity is no longer available
                if (activity.isFinishing) return@Listener
                BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:success")
                viewBinder?.submitPreview?.setLoadingState(false)
                handleGenerateLinkPreviewSuccess(response)
            },
            object : ApiErrorListener() {
                override fun handleNoNetwork(error: ApiErrorResponse) {
                    // Bail if activity is no longer available
                    if (activity.isFinishing) return
                    viewBinder?.submitPreview?.setLoadingState(false)
                    // Having no network shows the offline dialog rather than a link error.
                    UIUtil.showOfflineDialog(activity, false)
                    BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:failure")
                }

                override fun handleTimeOut(error: ApiErrorResponse) {
                    // Bail if activity is no longer available
                    if (activity.isFinishing) return
                    viewBinder?.submitPreview?.setLoadingState(false)
                    // A timeout shows the generic loading error and logs no analytics event.
                    showError(R.string.error_loading_link)
                }

                override fun handleServerError(error: ApiErrorResponse) {
                    // Bail if activity is no longer available
                    if (activity.isFinishing) return
                    // The base listener's handling runs first, then the preview-specific handling.
                    super.handleServerError(error)
                    BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:error")
                    viewBinder?.submitPreview?.setLoadingState(false)

                    // Unauthorized: show the loading error. Otherwise reset the link content
                    // and tell the user the link is invalid.
                    if (error.errorCode == 401) {
                        // A 401 keeps the current content and shows only the loading error.
                        showError(R.string.error_loading_link)
                    } else {
                        // The model is reset with the same clear-and-set-type sequence
                        // prepareContentModel uses, before the UI and post button are refreshed.
                        model.clearData()
                        model.setContentType(SubmitContentType.LINK)
                        updateUI()
                        checkPostAvailability()

                        viewBinder?.let {
                            val snackbar = Snackbar.make(viewBinder.root, R.string.invalid_link, Snackbar.LENGTH_SHORT)
                            val snackBarView = snackbar.view
                            snackBarView.setBackgroundColor(
                                activity.resources.getColor(
                                    R.color.post_submission_failure
                                )
                            )
                            val textView = snackBarView.findViewById<View>(R.id.snackbar_text)
                            (textView as TextView).gravity = Gravity.CENTER_HORIZONTAL
                            snackbar.show()
                        }
                    }
                }
            }
        )
    }

    private fun handleGenerateLinkPreviewSuccess(linkPreviewResponse: LinkPreviewResponse?) {
        linkPreviewResponse?.let { previewResponse ->
            model.mAddLinkUrl = Util.URIFromString(previewResponse.url)
            model.mLinkPreviewThumbNail = previewResponse.getImageUrl()
            model.mPreviewCardTitle = previewResponse.getTitle()
            model.mDescriptionText = previewResponse.getDescription()
            updateUI()
            checkPostAvailability()
            // The return skips the error below, so only a null response reaches showError.
            return
        }

        showError(R.string.error_loading_link)
    }

    override fun onLinkEntered(model: UrlLinkModel) {
        // Entering a link reruns the full setup, which clears the old preview data and requests a
        // new preview.
        prepareContentModel(Uri.parse(model.url))
    }

    override fun onLinkCancel() {
        // If a link wasn't added as content, exit. Otherwise, do nothing.
        if (this.model.mAddLinkUrl == null) {
            // Cancelling with no link leaves nothing to submit, so the screen closes; with a link
            // set, the existing one is kept.
            activity.finish()
        }
    }

    override fun checkPostAvailability() {
        // We must have both a link and a title to post
        val linkTitle = viewBinder?.let {
            it.submitPreview?.let {
                it.title?.let {
                    // If any view in the chain is missing, the result is null, and
                    // isNotBlank(null) is false, so posting stays disabled.
                    it.text
                }
            }
        }
        // For example, a set URL with a title of only spaces gives false.
        val hasTitleLink = this.model.mAddLinkUrl != null
                && StringUtils.isNotBlank(linkTitle)
        // Even with a URL and a title, an empty channel list keeps the post button disabled.
        val canPost = hasTitleLink && !this.model.mContentChannels.isEmpty()
        updatePostButton(canPost)
    }


    override fun initializeContentFromFeed(feed: Feed?) {
        prepareContentModel(null)
        // With the action button hidden, the feed's link cannot be replaced through the dialog.
        viewBinder?.submitPreview?.hideActionButton()
        feed?.let {
            // These fields are set after prepareContentModel(null), so its clearing does not erase
            // them, and no preview request is made. The date format "d MMM" gives text such as "5
            // Mar".
            model.mAddLinkUrl = Util.URIFromString(it.sourceUrl)
            model.mLinkPreviewThumbNail = it.backgroundImageUrl
            model.mContentInfo = activity.getString(R.string.submission_link_from, DateUtil.formatUTC(it.updatedAt, "d MMM"))
        }
    }
}
