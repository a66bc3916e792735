package com.weldatra.advodroid.api.base;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * An API failure. Parsed from a server error body {"errors": [{"code", "title", "detail": [...]}]}
 * (errorCode and endpointUrl are then set by ApiRequest), or built from a status/code and message
 * for connection failures and statuses without a body.
 */
@JsonAdapter(ApiErrorResponse.BodyDeserializer.class)
public class ApiErrorResponse extends VolleyError {

    /** HTTP status, or 1000 no connection, 1001 timeout, 1002 re-handled (see ErrorHandler). */
    public int errorCode;
    public String endpointUrl;
    private final List<Error> errors;

    public ApiErrorResponse(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.errors = Collections.emptyList();
    }

    private ApiErrorResponse(List<Error> errors) {
        this.errors = errors != null ? errors : Collections.<Error>emptyList();
    }

    public List<Error> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    @Override
    public String toString() {
        return "ApiErrorResponse{errorCode=" + errorCode + ", endpointUrl=" + endpointUrl
                + ", message=" + getMessage() + ", errors=" + errors.size() + "}";
    }

    public static class Error extends com.weldatra.advodroid.api.base.Error {
    }

    /** A per-field failure, e.g. which onboarding question an answer was rejected for. */
    public static class Detail {
        private String message;
        @SerializedName("question_id")
        private String questionId;

        public String getMessage() {
            return message;
        }

        public String getQuestionId() {
            return questionId;
        }
    }

    /** The JSON body, read without touching Throwable's own fields. */
    private static class Body {
        List<Error> errors;
    }

    static class BodyDeserializer implements JsonDeserializer<ApiErrorResponse> {
        @Override
        public ApiErrorResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Body body = context.deserialize(json, Body.class);
            return body == null ? null : new ApiErrorResponse(body.errors);
        }
    }
}
