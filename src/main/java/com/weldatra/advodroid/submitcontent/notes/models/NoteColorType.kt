/*
 * Selects whether a note uses a filled background or an outline border.
 */
package com.weldatra.advodroid.submitcontent.notes.models

enum class NoteColorType {
    FILL,
    OUTLINE
}
