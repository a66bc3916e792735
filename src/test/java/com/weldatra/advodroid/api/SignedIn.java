package com.weldatra.advodroid.api;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test support: the app started as a process starts it, and the state it keeps after a sign-in
 * against the stand-in server, built by the steps of its own sign-in screens (LoginBootStrapActivity,
 * ProgramListActivity, LoginActivity, BaseAuthorizationManager) through the app's services, for tests that start inside
 * the signed-in app.
 */
public final class SignedIn {

    /** Signs the seeded user into the seeded program; the server must be running. */
    public static String member() {
        AdminService admin = new AdminService(serviceInfo());
        BootStrapResponse bootstrap = call((l, e) -> admin.getBootStrapInfo(app().getPackageName(), app().getString(R.string.platform), null, l, e));
        AppStateManger.setBootstrapJson(JsonUtil.objToString(bootstrap));
        ProgramResponse programs = call((l, e) -> admin.getPrograms(app().getPackageName(), app().getString(R.string.platform), l, e));
        AppStateManger.setProgramJson(JsonUtil.objToString(programs));
        Program program = null;
        for (Program p : programs.getPrograms()) {
            if (PROGRAM.equals(p.getId())) program = p;
        }
        AccountUtils.setProgramInfoStateManager(app(), program);
        String session = StandInServer.signIn();
        StateManager.setSessionType(app(), "email");

        ProgramMembershipResponse membership = call((l, e) -> admin.getProgramMembershipV2(session, PROGRAM, l, e));
        AppStateManger.setLoggedInto(ProgramsCacheUtil.getCachedProgramData(AppStateManger.getCurrentProgramId()));
        AccountUtils.initProgramMembership(membership.getCurrentProgramMemberShip());
        UserActionService user = new UserActionService(serviceInfo());
        ProfileDataResponse profile = call((l, e) -> user.getProfileInfo(session, StateManager.getProfileId(app()), PROGRAM, l, e));
        CacheManager.instance.updateUserProfile(profile.getProfileData().get(0));
        return session;
    }

    /**
     * The app as a fresh process starts it, for tests that run it whole (@Config(application =
     * SignedIn.App.class)). Before WeldaTraApplication.onCreate it does what the platform does there:
     * lifecycle-process's provider (from that library's manifest; Robolectric installs none) ties
     * ProcessLifecycleOwner to this application's activities, afresh for each test as in a new
     * process, so the app's process-wide observers (session guard, channel cache) get their events;
     * and the device's managed configuration (Robolectric gives none) with the token the stand-in's
     * bootstrap names (mobile_app_verification_key).
     */
    public static class App extends WeldaTraApplication {
        @Override
        public void onCreate() {
            try {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
                set(owner, "mRegistry", new LifecycleRegistry(owner));
                set(owner, "mStartedCounter", 0);
                set(owner, "mResumedCounter", 0);
                set(owner, "mPauseSent", true);
                set(owner, "mStopSent", true);
                Method attach = ProcessLifecycleOwner.class.getDeclaredMethod("attach", Context.class);
                attach.setAccessible(true);
                attach.invoke(owner, this);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            Bundle managedConfiguration = new Bundle();
            managedConfiguration.putString("validationToken", "stand-in-key");
            shadowOf((RestrictionsManager) getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(managedConfiguration);
            super.onCreate();
        }

        private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        }
    }

    private SignedIn() {
    }
}
