package com.weldatra.advodroid.job.useractions

import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import org.greenrobot.eventbus.EventBus

/**
 * Image upload job for articles. Instead of submitting the content when onReadyToSubmit() is triggered,
 * it posts the first uploaded image link through EventBus and ends the job.
 */
class UploadImageArticleJob(
        submitContentModel: SubmitContentModel,
        jobTag: String
) : ImageUploadHelper(submitContentModel, jobTag, false, true), ContentUploadingJob, ImageUploadHelper.ImageUploadJobListener {

    /**
     * Registers itself so the helper calls onReadyToSubmit on this job when uploads finish.
     */
    init {
        addImageUploadListener(this)
    }

    override fun onReadyToSubmit(uploadedLinks: List<String>) {
        // Only the first link is posted; an empty list throws IndexOutOfBoundsException.
        submitArticle(uploadedLinks[0])
    }

    private fun submitArticle(uri: String) {
        EventBus.getDefault().post(UploadingContentEvent(true, mJobTag, SubmitContentType.ARTICLE, uri))
        endJob()
    }

}
