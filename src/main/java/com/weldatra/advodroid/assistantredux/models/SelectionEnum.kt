/*
 * Maps a selection string from data to single or multiple selection mode.
 */
package com.weldatra.advodroid.assistantredux.models

enum class SelectionEnum(selection: String) {
    SINGLE_SELECTION("single"),
    MULTI_SELECTION("multiple");

    companion object {
        /**
         * A null or unknown string falls back to SINGLE_SELECTION.
         */
        fun getSelectionMode(selection: String?): SelectionEnum {
            return when (selection) {
                "single" -> SINGLE_SELECTION
                "multiple" -> MULTI_SELECTION
                else -> SINGLE_SELECTION
            }
        }
    }
}
