/*
 * Serves program lists as card data models built from either the remote programs source or the
 * logged-in programs held in AppStateManger. getProgramList fetches programs, drops ones already
 * logged into during a switch, and builds the models. getProgramListLogged builds models from the
 * stored logged-in list. Both do their work on io and deliver on the main thread. The membership
 * and single-program calls pass straight through to the remote source.
 */
package com.weldatra.advodroid.datarepository.programs;

import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.login.programlist.cards.MultiTenantProgramDataModelInitializer;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class ProgramsDataRepository implements ProgramsRepository {

    private final RemoteProgramsDataSource mRemoteProgramsDataSource;

    @Inject
    public ProgramsDataRepository(RemoteProgramsDataSource remoteProgramsDataSource) {
        this.mRemoteProgramsDataSource = remoteProgramsDataSource;
    }

    @Override
    public Single<List<MultitenantProgramDataModel>> getProgramList(final String[] programReplayData,
                                                                    final LifecycleOwner lifecycleOwner,
                                                                    final boolean isSwitch) {
        // The list is split into single programs for the filter and gathered back with toList, so
        // an empty server list yields an empty model list. Example: logged into A and B, server
        // returns A, B, C; with isSwitch true only C is kept, with isSwitch false all three are.
        return mRemoteProgramsDataSource.getProgramList(programReplayData, lifecycleOwner)
                .flatMapObservable(Observable::fromIterable)
                .filter(program -> isUserLoginInProgram(program, isSwitch))
                .toList()
                .map(programs -> MultiTenantProgramDataModelInitializer.initializeCardDataModels(programs,isSwitch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<MultitenantProgramDataModel>> getProgramListLogged() {

        // Single.just reads the logged-in list when this method is called, on the caller's thread;
        // only the model building runs on io. A null list makes Single.just throw at once.
        return Single.just(AppStateManger.getLoggedIntoPrograms())
                .map(programs -> MultiTenantProgramDataModelInitializer.initializeCardDataModels(programs,true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ProgramMembership> getProgramMembership() {
        // No schedulers are applied here; threading comes from the data source.
        return mRemoteProgramsDataSource.getProgramMembershipData();
    }

    @Override
    public Single<Program> getProgram() {
        return mRemoteProgramsDataSource.getProgramData();
    }

    /**
     * Ids are compared with StringUtils.equals, so two null ids count as a match. Each program
     * scans the whole logged-in list.
     */
    private boolean isUserLoginInProgram(Program item,boolean isSwitch) {

        // on a program switch, a program the user is already logged into is filtered out
        if (AppStateManger.getLoggedIntoPrograms() != null && !AppStateManger.getLoggedIntoPrograms().isEmpty() && isSwitch) {
            for (Program program : AppStateManger.getLoggedIntoPrograms()) {
                if (StringUtils.equals(program.getId(), item.getId())) {
                    return false;
                }
            }
        }

        return true;
    }

}
