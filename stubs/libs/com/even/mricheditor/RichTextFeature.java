/*
 * Stand-in for com.even.mricheditor.RichTextFeature (RichEditor library, not served by any
 * registry): the styles the article editor toggles and reports back.
 */
package com.even.mricheditor;

public enum RichTextFeature {
    BOLD,
    ITALIC,
    TEXT_SIZE,
    QUOTE,
    LIST_UNORDERED,
    LINK
}
