package com.weldatra.advodroid.devicesessionguardmanager.datamodelInitializers;

import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.job.ApiJobManager;

/*
*
* Helper class to initialize and pass SessionGuardModel based on whether it is
* for register Stage or for Identity Stage
*
* */
public class SessionGuardInitializer {
    /**
     * Builds a new model on every call, and only returns it once both the stage flag and the job
     * manager are set.
     */
    public static SessionGuardModel initializeSessionGuardModel(boolean isRegisterStage,
                                                                ApiJobManager apiJobManager) {

        SessionGuardModel mModel = new SessionGuardModel();
        mModel.setIsRegisterStage(isRegisterStage);
        mModel.setApiJobManager(apiJobManager);

        return mModel;
    }


}
