/*
 * Feeds hand-built network responses straight into ApiRequest.parseNetworkError, with no server or
 * request queue involved, and checks what the error listeners would get. A JSON error body becomes
 * an ApiErrorResponse carrying the status, the request URL, and each error's code, title and
 * per-question details. A body without errors still carries the status, and a body that is not an
 * error object leaves the original VolleyError as it is.
 */
package com.weldatra.advodroid.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a server error body reaches the error listeners. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorResponseTest {

    private static final String URL = "http://127.0.0.1:8089/api/v2/sessions/validate";

    /**
     * Builds a POST request with a fixed body, session and tag, wraps the status and the UTF-8
     * body in a NetworkResponse with no headers, and returns what the request's error parsing
     * makes of it.
     */
    private static VolleyError parse(int status, String body) {
        ApiRequest<String> request = new ApiRequest<>(URL, "{}", String.class, JsonUtil.getGson(), "sid",
                response -> { }, new ApiErrorListener(), Request.Method.POST, "tag");
        NetworkResponse response = new NetworkResponse(status, body.getBytes(StandardCharsets.UTF_8),
                Collections.<String, String>emptyMap(), false);
        return request.parseNetworkError(new VolleyError(response));
    }

    @Test
    public void errorBodyGivesCodeTitleAndDetailsWithStatusAndEndpoint() {
        VolleyError error = parse(422, "{\"errors\":[{\"code\":\"1\",\"title\":\"Wrong password\","
                + "\"detail\":[{\"message\":\"Too short\",\"question_id\":\"q7\"}]}],\"status\":422}");

        assertTrue(error instanceof ApiErrorResponse);
        ApiErrorResponse apiError = (ApiErrorResponse) error;
        assertEquals(422, apiError.errorCode);
        // The endpoint comes from the URL the request was built with, not from the body.
        assertEquals(URL, apiError.endpointUrl);
        assertTrue(apiError.hasErrors());
        ApiErrorResponse.Error first = apiError.getErrors().get(0);
        assertEquals("1", first.getCode());
        assertEquals("Wrong password", first.getTitle());
        assertEquals("Too short", first.getDetail().get(0).getMessage());
        assertEquals("q7", first.getDetail().get(0).getQuestionId());
    }

    @Test
    public void bodyWithoutErrorsStillCarriesTheStatus() {
        // An empty object has no errors array, so hasErrors is false while errorCode still reads
        // 404.
        ApiErrorResponse apiError = (ApiErrorResponse) parse(404, "{}");

        assertEquals(404, apiError.errorCode);
        assertFalse(apiError.hasErrors());
    }

    @Test
    public void bodyThatIsNotAnErrorObjectKeepsTheVolleyError() {
        VolleyError original = new VolleyError(new NetworkResponse(500, "<html>oops</html>".getBytes(StandardCharsets.UTF_8),
                Collections.<String, String>emptyMap(), false));
        ApiRequest<String> request = new ApiRequest<>(URL, "{}", String.class, JsonUtil.getGson(), "sid",
                response -> { }, new ApiErrorListener(), Request.Method.POST, "tag");

        // assertSame rather than equality: for an HTML body the very same VolleyError object is
        // handed back, not a copy or a wrapper.
        assertSame(original, request.parseNetworkError(original));
    }
}
