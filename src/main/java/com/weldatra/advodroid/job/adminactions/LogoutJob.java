/*
 * Defines a persisted, high-priority job that needs the network and signs the user out of a
 * program on the server, recording success or failure through analytics. All instances share the
 * logout run group, so the queue runs them one after another. The three-argument constructor can
 * take its values from app state instead: it makes the first logged-in program current and sends
 * the remaining program ids as a comma-separated list.
 */
package com.weldatra.advodroid.job.adminactions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class LogoutJob extends BaseJob {

    private final static String LOGOUT_ACTION = "admin_logout_action";

    @Inject
    transient AdminService mAdminService;

    private String mSessionId;
    private String mProgramId;
    /**
     * Set only on the start-over path; otherwise it is null when passed to the service.
     */
    private String mProgramIds;

    public LogoutJob(String sessionId, String programId) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(LOGOUT_ACTION));
        mSessionId = sessionId;
        mProgramId = programId;
    }


    public LogoutJob(String sessionId, String programId, boolean isStartOverLogout) {
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy(LOGOUT_ACTION));
        if (isStartOverLogout) {
            // Example: with logged-in ids [a, b, c], a is made current, mProgramId is then read
            // from app state, and after a is removed mProgramIds becomes "b,c".
            List<String> allPrograms = AppStateManger.getLoggedIntoProgramIds();
            //mark next logged in org as current
            AppStateManger.setCurrentProgramId(allPrograms.get(0));
            mSessionId = StateManager.getSessionId(getApplicationContext());
            mProgramId = AppStateManger.getCurrentProgramId();

            // detach from the current program
            allPrograms.remove(0);
            mProgramIds = StringUtils.join(allPrograms, ",");

        } else {
            mSessionId = sessionId;
            mProgramId = programId;
        }
    }

    @Override
    public void onRun() {
        // Must come before the service call, because the constructor never sets the transient
        // service field.
        WeldaTraApplication.injector().inject(this);

        Timber.e("Performing logout from program %s", mProgramId);

        final String appPackage = getApplicationContext().getPackageName();

        mAdminService.logout(appPackage,
                mProgramId,
                mSessionId,
                mProgramIds,
                responseObject -> {
                    CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:success");
                    CommonTrackingUtil.trackSettings("ADV:Menu:SignOut:success");
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:error", "organization_menu", String.valueOf(e.errorCode), "No Network Error");
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse e) {
                        super.handleServerError(e);
                        CommonTrackingUtil.trackSettings("ADV:Settings:SignOut:error", "organization_menu", e);
                    }
                }
        );
    }
}
