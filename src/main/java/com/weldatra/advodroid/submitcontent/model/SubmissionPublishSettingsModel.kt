/*
 * Serializable record of which publish controls are shown (the Visible flags) and whether features
 * are switched on, tagged with the content type it applies to. Every flag starts false, and the
 * type starts as UNKNOWN until it is set.
 */
package com.weldatra.advodroid.submitcontent.model

import com.weldatra.advodroid.submitcontent.SubmitContentType
import java.io.Serializable

class SubmissionPublishSettingsModel : Serializable {
    var commentsVisible: Boolean = false
    var sharingVisible: Boolean = false
    var translationVisible: Boolean = false
    var archiveVisible: Boolean = false
    var saveVisible: Boolean = false
    var draftVisible: Boolean = false

    var enableComments: Boolean = false
    var enableTranslation: Boolean = false
    var enableSharing: Boolean = false

    var saveEnabled: Boolean = false
    var draftEnabled: Boolean = false

    var contentType: SubmitContentType = SubmitContentType.UNKNOWN
}
