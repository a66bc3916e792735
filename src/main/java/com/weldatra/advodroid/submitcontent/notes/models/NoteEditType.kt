/*
 * The editing mode a note is in: color, content or content options.
 */
package com.weldatra.advodroid.submitcontent.notes.models

enum class NoteEditType {
    COLOR,
    CONTENT,
    CONTENT_OPTIONS
}
