package com.weldatra.advodroid.api;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import stubserver.StubServer;

/**
 * Test support: the stand-in server (stubs/server) run in-process on the port the app's resources
 * name (server_base_url), and a wait for the app's own Volley calls to reach their listeners.
 */
public final class StandInServer {
    public static final String PROGRAM = "101", USER = "501", EMAIL = "user@example.com", PASSWORD = "password123";

    /** The app object without its start-up work (analytics, push, encryption). */
    public static class TestApp extends WeldaTraApplication {
        @Override
        public void onCreate() {
            mUniqueId = "robolectric";
        }
    }

    public static void start() throws IOException {
        StubServer.start(8089);
    }

    public static void stop() {
        StubServer.stop();
    }

    public static WeldaTraApplication app() {
        return WeldaTraApplication.getInstance();
    }

    public static ServiceInfoManager serviceInfo() {
        return new ServiceInfoManager(app());
    }

    /** Runs a call of the app and returns what its listener got; fails on an error. */
    @SuppressWarnings("unchecked")
    public static <T> T call(BiConsumer<Response.Listener<T>, ApiErrorListener> request) {
        Object result = await(request);
        if (result instanceof VolleyError) throw new AssertionError("call failed: " + result, (VolleyError) result);
        return (T) result;
    }

    /** Runs a call of the app that must fail and returns the error its ApiErrorListener got. */
    public static <T> ApiErrorResponse fail(BiConsumer<Response.Listener<T>, ApiErrorListener> request) {
        Object result = await(request);
        if (!(result instanceof ApiErrorResponse)) throw new AssertionError("expected a server error, got " + result);
        return (ApiErrorResponse) result;
    }

    private static <T> Object await(BiConsumer<Response.Listener<T>, ApiErrorListener> request) {
        AtomicReference<Object[]> out = new AtomicReference<>();
        request.accept(value -> out.set(new Object[]{value}), new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                out.set(new Object[]{error});
            }
        });
        long end = System.currentTimeMillis() + 15_000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no answer from the stand-in server", out.get());
        return out.get()[0];
    }

    /** Signs the seeded user in through the app's AuthenticationService and keeps the session as LoginActivity does. */
    public static String signIn() {
        AuthenticationService auth = new AuthenticationService(serviceInfo());
        AuthenticationResponse response = call((listener, errors) -> auth.submitApiRequest(PROGRAM, EMAIL, PASSWORD, true,
                "v1/authentications/sign_in", listener, errors));
        String session = response.getData().getSessionId();
        AppStateManger.setCurrentProgramId(PROGRAM);
        StateManager.setSessionId(app(), session);
        StateManager.setProfileId(app(), USER);
        return session;
    }

    private StandInServer() {
    }
}
