/*
 * Contract for getting program card models, the current program membership and the current program
 * as single-result Rx streams.
 */
package com.weldatra.advodroid.datarepository.programs;

import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;

import io.reactivex.Single;

import java.util.List;

public interface ProgramsRepository {
    /**
     * In the implementation shown, isSwitch true removes programs the user is already logged into
     * before the models are built.
     */
    Single<List<MultitenantProgramDataModel>> getProgramList(String[] programReplayData, LifecycleOwner lifecycleOwner,boolean isSwitch);

    Single<List<MultitenantProgramDataModel>> getProgramListLogged();

    Single<ProgramMembership> getProgramMembership();

    Single<Program> getProgram();
}
