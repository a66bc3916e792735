package com.weldatra.advodroid.submitcontent.notes.models

/**
 * text is the display label. applyOptionSelection handles each constant.
 */
enum class NoteOptionType(val text: String) {
    TEXT_COLOR("Color"),
    TEXT_SIZE("Text size"),
    FONT("Font")
}
