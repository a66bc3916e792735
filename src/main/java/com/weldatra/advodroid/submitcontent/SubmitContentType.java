/*
 * Maps each kind of submission to its type string and a default file extension.
 */
package com.weldatra.advodroid.submitcontent;

import org.apache.commons.lang3.StringUtils;

public enum SubmitContentType {
    UNKNOWN("unknown"),
    IMAGE("image"),
    MULTIIMAGE("image"),
    ARTICLE("article"),
    LINK("link"),
    VIDEO("video"),
    NOTE("note");

    String type;

    SubmitContentType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }

    /**
     * Only IMAGE and VIDEO have an extension; every other type, MULTIIMAGE included, gets the
     * empty string.
     */
    public String getDefaultExtension() {
        switch (this) {
            case IMAGE:
                return "jpg";
            case VIDEO:
                return "mp4";
        }
        return "";
    }

    /**
     * Returns the first constant whose string matches, so "image" yields IMAGE, never MULTIIMAGE;
     * null or unmatched text yields UNKNOWN.
     */
    public static SubmitContentType fromString(String text) {
        for (SubmitContentType contentType : SubmitContentType.values()) {
            if (StringUtils.equals(contentType.type, text)) {
                return contentType;
            }
        }
        return UNKNOWN;
    }
}
