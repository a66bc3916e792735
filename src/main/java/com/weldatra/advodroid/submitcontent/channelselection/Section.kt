/*
 * Sections of the channel list: blockedBy makes YOUR exclusive with AUTO and APPROVAL, while ALL
 * and NONE never block or are blocked.
 */
package com.weldatra.advodroid.submitcontent.channelselection

enum class Section {
    YOUR,
    AUTO,
    APPROVAL,
    ALL,
    NONE;

    fun blockedBy(other: Section) =
        when {
            this == YOUR && (other == AUTO || other == APPROVAL) -> true
            (this == AUTO || this == APPROVAL) && other == YOUR -> true
            else -> false
        }
}
