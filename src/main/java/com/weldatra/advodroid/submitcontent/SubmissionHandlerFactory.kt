/*
 * Picks the submission handler for SubmitContentActivity from the launching intent. A MIME type
 * takes priority: text, image and video prefixes map to the link, image and video handlers, and
 * any other type returns null. With no type, the serializable "submit_content_type" extra selects
 * the handler.
 */
package com.weldatra.advodroid.submitcontent

import android.content.Intent

import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.submitcontent.handler.ArticleSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.ImageSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.LinkSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.NoteSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler

class SubmissionHandlerFactory {
    companion object {
        @JvmStatic
        fun initializeHandler(activity: SubmitContentActivity, viewBinder: SubmitContentNewViewModel?, intent: Intent?): BaseSubmissionHandler? {
            return if (intent?.type != null) {
                when {
                    (intent.type?.startsWith("text/") ?: false) -> {
                        LinkSubmissionHandler(activity, viewBinder)
                    }
                    (intent.type?.startsWith("image/") ?: false) -> {
                        ImageSubmissionHandler(activity, viewBinder)
                    }
                    (intent.type?.startsWith("video/") ?: false) -> {
                        VideoSubmissionHandler(activity, viewBinder)
                    }
                    else -> {
                        null
                    }
                }
            } else {
                when (intent?.getSerializableExtra("submit_content_type") as SubmitContentType?) {
                    SubmitContentType.VIDEO -> {
                        VideoSubmissionHandler(activity, viewBinder)
                    }
                    SubmitContentType.NOTE -> {
                        NoteSubmissionHandler(activity, viewBinder)
                    }
                    SubmitContentType.ARTICLE -> {
                        ArticleSubmissionHandler(activity, viewBinder)
                    }
                    SubmitContentType.LINK -> {
                        LinkSubmissionHandler(activity, viewBinder)
                    }
                    else -> {
                        ImageSubmissionHandler(activity, viewBinder)
                    }
                }
            }
        }
    }
}
