package com.weldatra.advodroid.util.text

/**
 * The Unicode code points of the text, surrogate pairs counted once.
 */
fun codePoints(text: String): List<Int> {
    val points = ArrayList<Int>(text.length)
    var index = 0
    while (index < text.length) {
        val codePoint = text.codePointAt(index)
        points.add(codePoint)
        index += Character.charCount(codePoint)
    }
    return points
}

/**
 * True for Chinese, Japanese and Korean characters.
 */
fun isHieroglyphicLanguage(codePoint: Int): Boolean {
    return when (Character.UnicodeScript.of(codePoint)) {
        Character.UnicodeScript.HAN,
        Character.UnicodeScript.HIRAGANA,
        Character.UnicodeScript.KATAKANA,
        Character.UnicodeScript.HANGUL -> true
        else -> false
    }
}
