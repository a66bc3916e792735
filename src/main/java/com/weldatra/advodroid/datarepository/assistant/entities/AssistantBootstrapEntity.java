/*
 * Pairs a bootstrap type string with its AssistantBootStrap payload and defines the enum of known
 * type strings. The enum maps short search names onto its constants, while the entity keeps the
 * type as a plain string, so callers convert with getType() when building one.
 */
package com.weldatra.advodroid.datarepository.assistant.entities;

import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;

public class AssistantBootstrapEntity {

    public enum BootstrapTypesEnum {
        LANDING("landing"),
        SEARCH_DEFAULT("search_default"),
        SEARCH_PEOPLE("search_people"),
        SEARCH_CHANNELS("search_channels"),
        SEARCH_CONTENTS("search_contents"),
        QUICK_ACCESS("quick_access");

        private String type;

        BootstrapTypesEnum(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }


        /**
         * Only the four short search names are accepted: fromString("people") returns
         * SEARCH_PEOPLE, whose getType() is "search_people". Full strings such as "search_people",
         * and also "landing" or "quick_access", fall through to the IllegalArgumentException, and
         * a null argument makes the string switch throw NullPointerException.
         */
        public static BootstrapTypesEnum fromString(String type) {
            switch (type) {
                case "default":
                    return SEARCH_DEFAULT;
                case "people":
                    return SEARCH_PEOPLE;
                case "channels":
                    return SEARCH_CHANNELS;
                case "contents":
                    return SEARCH_CONTENTS;

            }
            throw new IllegalArgumentException("Unknown bootstrap type: " + type);
        }
    }

    private String bootstrapType; //Type of bootstrap eg: landing, search_default etc..
    private AssistantBootStrap bootstrapData;

    public AssistantBootstrapEntity(String bootstrapType, AssistantBootStrap bootstrapData) {
        this.bootstrapType = bootstrapType;
        this.bootstrapData = bootstrapData;
    }

    public String getBootstrapType() {
        return bootstrapType;
    }

    public AssistantBootStrap getBootstrapData() {
        return bootstrapData;
    }
}
