/*
 * Holds string keys and values shared by the assistant screens: poll option, submit and answer
 * keys, and the search category names.
 */
package com.weldatra.advodroid.assistant;

public class AssistantConstants {
    public static final String ASSISTANT_POLLS_OPTION_BUTTON = "poll_option";
    public static final String ASSISTANT_POLLS_SUBMIT_BUTTON = "request";
    public static final String ASSISTANT_POLLS_SUBMIT_ANSWERS = "answers";

    public static final String CATEGORY_PEOPLE = "people";
    public static final String CATEGORY_CHANNELS = "channels";
}
