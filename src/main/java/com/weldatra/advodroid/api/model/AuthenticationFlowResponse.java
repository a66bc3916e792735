/*
 * Gson models for the sign-in configuration: a list of Flow screens and one Canvas. Gson fills
 * private fields by their SerializedName keys, so those keys must match the snake_case JSON names.
 * Flow, Input, Pill and Canvas are Serializable.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in flows of a program: each flow is one screen (its stage, texts, inputs and buttons,
 * looked up by code); the canvas is the landing screen around them (header, pills, buttons).
 */
public class AuthenticationFlowResponse {

    /**
     * A key absent from the JSON leaves null rather than an empty list, so callers must check
     * before iterating.
     */
    @SerializedName("flow")
    private List<Flow> flow;

    @SerializedName("canvas")
    private Canvas canvas;

    public List<Flow> getFlow() {
        return flow;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * One screen of the sign-in flow, found by matching its code.
     */
    public static class Flow implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("stage")
        private String stage;
        @SerializedName("header")
        private String header;
        @SerializedName("description")
        private String description;
        @SerializedName("footer")
        private String footer;
        @SerializedName("endpoint")
        private String endpoint;
        /**
         * Primitive boolean, so a missing key reads as false.
         */
        @SerializedName("display_help_text")
        private boolean displayHelpText;
        @SerializedName("canvas_elements")
        private List<String> canvasElements;
        /**
         * Inputs and buttons also stay null when their keys are absent.
         */
        @SerializedName("inputs")
        private List<Input> inputs;
        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;

        public String getCode() {
            return code;
        }

        public String getStage() {
            return stage;
        }

        /**
         * The only setter among these models, so stage can change after parsing while every other
         * field stays as parsed.
         */
        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public String getFooter() {
            return footer;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public boolean getDisplayHelpText() {
            return displayHelpText;
        }

        public List<String> getCanvasElements() {
            return canvasElements;
        }

        public List<Input> getInputs() {
            return inputs;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }
    }

    /**
     * One input of a Flow, keyed by field_name.
     */
    public static class Input implements Serializable {
        @SerializedName("field_name")
        private String fieldName;
        @SerializedName("value")
        private String value;
        @SerializedName("help_text")
        private String helpText;
        /**
         * Boxed Boolean, so it is null when the key is absent and callers can tell missing from
         * false. Unboxing a null throws NullPointerException.
         */
        @SerializedName("hidden")
        private Boolean hidden;
        @SerializedName("requirements")
        private List<String> requirements;

        public String getFieldName() {
            return fieldName;
        }

        public String getValue() {
            return value;
        }

        public String getHelpText() {
            return helpText;
        }

        public Boolean getHidden() {
            return hidden;
        }

        public List<String> getRequirements() {
            return requirements;
        }
    }

    public static class Pill implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Accepts the key as either button_text or buttonText.
         */
        @SerializedName(value = "button_text", alternate = "buttonText")
        private String buttonText;
        /**
         * destination_code also accepts the camelCase destinationCode key.
         */
        @SerializedName(value = "destination_code", alternate = "destinationCode")
        private String destinationCode;
        /**
         * A missing default_selected reads as false.
         */
        @SerializedName("default_selected")
        private boolean defaultSelected;

        public String getType() {
            return type;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getDestinationCode() {
            return destinationCode;
        }

        public boolean getDefaultSelected() {
            return defaultSelected;
        }
    }

    /**
     * Its lists are null when absent, as in Flow.
     */
    public static class Canvas implements Serializable {
        @SerializedName("header")
        private String header;
        @SerializedName("description")
        private String description;
        @SerializedName("pills")
        private List<Pill> pills;
        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public List<Pill> getPills() {
            return pills;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }
    }
}
