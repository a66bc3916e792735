package com.weldatra.advodroid.api;

import static com.weldatra.advodroid.api.StandInServer.PROGRAM;
import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.StandInServer.call;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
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

/**
 * Test support: the state the app keeps after a sign-in against the stand-in server, built by the
 * steps of its own sign-in screens (LoginBootStrapActivity, ProgramListActivity, LoginActivity,
 * BaseAuthorizationManager) through the app's services, for tests that start inside the signed-in
 * app (after Screens.device(), the process start).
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

    private SignedIn() {
    }
}
