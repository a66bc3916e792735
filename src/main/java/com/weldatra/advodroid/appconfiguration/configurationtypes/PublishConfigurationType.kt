/*
 * Lists the publishing actions, each with a lowercase string key that fromString maps back to a
 * constant.
 */
package com.weldatra.advodroid.appconfiguration.configurationtypes

import org.apache.commons.lang3.StringUtils

enum class PublishConfigurationType(var type: String) {

    UNKNOWN("unknown"),

    SUBMIT("submit"),

    PUBLISH("publish"),

    DRAFT("draft"),

    ARCHIVE("archive"),

    SHARE("share"),

    COMMENT("comment"),

    TRANSLATE("translate");

    companion object {

        /**
         * Matching on the key is exact and case-sensitive; null or any unmatched value returns
         * UNKNOWN.
         */
        fun fromString(value: String?): PublishConfigurationType {
            for (type in values()) {
                if (StringUtils.equals(type.type, value)) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
