/*
 * Pairs a font's display name with its icon string in an immutable holder.
 */
package com.weldatra.advodroid.submitcontent.notes.models

class TextFont(val fontName: String, val fontIcon: String)
