/*
 * Turns three callback-based AdminService requests into RxJava Singles: the multitenant program
 * list, the current program membership and the current program. The program list is looked up from
 * caller-supplied request data. The other two calls read the session id and current program id
 * from StateManager when subscribed. Empty or missing results become NoSuchElementException, and
 * Volley failures are passed to the subscriber.
 */
package com.weldatra.advodroid.datarepository.programs.datasource;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.util.network.UrlUtil;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class RemoteProgramsDataSource {

    private final AdminService mAdminService;


    @Inject
    public RemoteProgramsDataSource(AdminService adminService) {
        this.mAdminService = adminService;
    }

    /**
     * programReplayData must have at least three elements. Element 0 picks the lookup kind,
     * element 1 is the service's first argument, and element 2 is URL-encoded as the lookup value.
     * Encoding happens when this method is called, before any subscription.
     */
    public Single<List<Program>> getProgramList(final String[] programReplayData, final LifecycleOwner lifecycleOwner) {
        String encodedParam = UrlUtil.encode(programReplayData[2], getClass().getSimpleName());
        // If element 0 equals "multitenant_landing" the value is sent as "email"; any other value,
        // null included, sends it as "org_slugs". The lifecycle owner is handed to the service
        // call.
        return Single.create(emitter -> mAdminService.getProgramsMultitenant(programReplayData[1],
                lifecycleOwner,
                StringUtils.equals("multitenant_landing", programReplayData[0]) ? "email" : "org_slugs",
                encodedParam,
                response -> {
                    // The program list is emitted as received; callbacks after disposal are
                    // dropped.
                    if (!emitter.isDisposed())
                        emitter.onSuccess(response.getPrograms());
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener's handling runs before the error is forwarded.
                        super.onErrorResponse(error);
                        if (emitter != null && !emitter.isDisposed())
                            emitter.onError(error);

                    }
                }
        ));

    }

    public Single<ProgramMembership> getProgramMembershipData() {
        // Each subscription sends a new request using the ids current at that moment.
        return Single.create(emitter -> mAdminService.getProgramMembershipV2(
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                response -> {
                    // A null response or a null current membership becomes NoSuchElementException.
                    if (response != null && response.getCurrentProgramMemberShip() != null) {
                        emitter.onSuccess(response.getCurrentProgramMemberShip());
                    } else {
                        emitter.onError(new NoSuchElementException());
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base listener's onErrorResponse is not called here, unlike in
                        // getProgramList; the error goes straight to the subscriber.
                        emitter.onError(error);
                    }
                }));
    }

    public Single<Program> getProgramData() {
        // The first service argument is passed as null; session and program ids are read when
        // subscribed.
        return Single.create(emitter -> mAdminService.getProgram(
                null,
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                response -> {
                    // Only the first program is emitted; a null or empty list becomes
                    // NoSuchElementException.
                    if (response.getPrograms() != null && response.getPrograms().size() > 0)
                        emitter.onSuccess(response.getPrograms().get(0));
                    else
                        emitter.onError(new NoSuchElementException());
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // As with membership, the VolleyError is passed on without the base
                        // listener's handling.
                        emitter.onError(error);
                    }
                }));
    }
}
