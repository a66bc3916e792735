/*
 * Holds string keys used by the assistant screens, plus enums that map server type strings to
 * constants. Each lookup enum pairs its constants with a string returned by getType, and getEnum
 * switches on an incoming string to find the constant, falling back to ERROR for anything it does
 * not match. AssistantModelType has strings but no lookup, and AssistantListType and
 * ButtonsTypeEnum carry no strings at all.
 */
package com.weldatra.advodroid.assistantredux;

public class AssistantTypesRedux{

    /**
     * ENDPOINT, TYPE and SERVICE_DETAILS_TITLE are the argument keys the details fragment writes
     * in newInstance and reads in onCreate, so both sides must use these constants.
     */
    public static final String ENDPOINT = "endpoint";
    public static final String API_VERB = "api_verb";
    public static final String ENDPOINT_QUICK_ACTIONS = "endpoint_quick_actions";
    public static final String TYPE = "type";

    public static final String SERVICE_DETAILS_TITLE = "title";

    public static final String SEARCH_CONTEXT = "search_context";
    public static final String SEARCH_CONTEXT_TYPE_SEARCH = "search";
    /**
     * Passed by the details fragment both when creating its impression tracker and when tracking
     * each card.
     */
    public static final String SEARCH_CONTEXT_TYPE_ASSISTANT = "assistant";

    public static final String ASSISTANT_REQUEST_PAYLOAD = "payload";
    public static final String QUERY_TEXT = "query_text";

    /**
     * Distinct from ApplicationConstants.AssistantListType, which the details fragment switches
     * on; a value of one type cannot be used where the other is expected.
     */
    public static enum AssistantListType{
        NOTIFICATIONS, TODOS
    }

    public static enum BootstrapTypesEnum{
        TODOS("todos"),
        COMMANDS("commands"),
        SERVICES("services"),
        NOTIFICATIONS("notifications"),
        QUICK_ACTIONS("quick_actions"),
        ERROR("error");

        private String type;

        BootstrapTypesEnum(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public static BootstrapTypesEnum getEnum(String type){
            switch (type){
                case "todos":
                    return BootstrapTypesEnum.TODOS;
                case "commands":
                    return BootstrapTypesEnum.COMMANDS;
                case "services":
                // "service" is accepted as an alias, so getEnum("service").getType() returns
                // "services", not the input.
                case "service":
                    return BootstrapTypesEnum.SERVICES;
                case "notifications":
                    return BootstrapTypesEnum.NOTIFICATIONS;
                case "quick_actions":
                    return BootstrapTypesEnum.QUICK_ACTIONS;
                default:
                    return BootstrapTypesEnum.ERROR;
            }
        }
    }

    public static enum BootstrapActionTypesEnum{
        SEARCH("search"),
        SEARCH_HISTORY("search_history"),
        ACK_NOTIFICATION("acknowledge_notification"),
        ACK_ALL_NOTIFICATION("acknowledge_all_notifications"),
        LIST_ALL_COMMANDS("list_commands"),
        ERROR("error"),
        ASSETS_SYNC("assets_sync");

        private String type;

        BootstrapActionTypesEnum(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public static BootstrapActionTypesEnum getEnum(String type){
            switch (type){
                case "search":
                    return BootstrapActionTypesEnum.SEARCH;
                case "search_history":
                    return BootstrapActionTypesEnum.SEARCH_HISTORY;
                case "acknowledge_notification":
                    return BootstrapActionTypesEnum.ACK_NOTIFICATION;
                case "acknowledge_all_notifications":
                    return BootstrapActionTypesEnum.ACK_ALL_NOTIFICATION;
                case "list_commands":
                    return BootstrapActionTypesEnum.LIST_ALL_COMMANDS;
                case "assets_sync":
                    return BootstrapActionTypesEnum.ASSETS_SYNC;
                // The string "error" has no case of its own and reaches ERROR through default, as
                // in the other lookups.
                default:
                    return BootstrapActionTypesEnum.ERROR;
            }
        }
    }

    public static enum BootstrapDeeplinkTypesEnum{
        SEARCH("search"),
        ERROR("error");

        private String type;

        BootstrapDeeplinkTypesEnum(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Only "search" is recognised; every other string gives ERROR.
         */
        public static BootstrapDeeplinkTypesEnum getEnum(String type){
            switch (type){
                case "search":
                    return BootstrapDeeplinkTypesEnum.SEARCH;
                default:
                    return BootstrapDeeplinkTypesEnum.ERROR;
            }
        }
    }

    public static enum AssistantCardTypesEnum{
        NOTIFICATION("notification"),
        ERROR("error"),
        TODO("todo"),
        POLL("poll"), CONTENT_APPROVAL("content_approval"), CONTENT_ACKNOWLEDGEMENT("content_acknowledgement");

        private String type;

        AssistantCardTypesEnum(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * For example "poll" returns POLL, while "polls", the string AssistantModelType uses for
         * its POLL, returns ERROR.
         */
        public static AssistantCardTypesEnum getEnum(String type){
            switch (type){
                case "notification":
                    return AssistantCardTypesEnum.NOTIFICATION;
                case "todo":
                    return AssistantCardTypesEnum.TODO;
                case "poll":
                    return AssistantCardTypesEnum.POLL;
                case "content_approval":
                    return AssistantCardTypesEnum.CONTENT_APPROVAL;
                case "content_acknowledgement":
                    return AssistantCardTypesEnum.CONTENT_ACKNOWLEDGEMENT;
                default:
                    return AssistantCardTypesEnum.ERROR;
            }
        }
    }

    /**
     * The strings here are plural and differ from the card type strings, and there is no getEnum,
     * so only the constant-to-string direction exists.
     */
    public static enum AssistantModelType{
        NOTIFICATION("notifications"),
        TODO("todos"),
        SERVICES("services"),
        COMMANDS("commands"),
        LOADING("loading"),
        RESOURCES("resources"),
        POLL("polls"),
        QUICK_ACTIONS("quick_actions");

        private String type;

        AssistantModelType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }

    public static enum ButtonsTypeEnum {
        CHIP, BASE, ACTION, COMMAND, RADIO, RESULT
    }
}
