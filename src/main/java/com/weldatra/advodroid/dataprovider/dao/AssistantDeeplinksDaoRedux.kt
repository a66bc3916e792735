/*
 * Keeps assistant deeplink routes per program in action_bootstraps_redux_deeplinks. Rows are
 * stamped with a program id and key, then inserted as one batch. They can be observed live for one
 * program or for all programs, and they are cleared per program.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute

@Dao
abstract class AssistantDeeplinksDaoRedux : BaseDao<AssistantDeeplinkRoute> {

    open fun saveDeeplinkRoutesBootstrapData(
        actionsBootStrapResponse: List<AssistantDeeplinkRoute>,
        programId: String?
    ) {
        for (bootStrapItem in actionsBootStrapResponse) {
            bootStrapItem.programId = programId
            // The key joins route type and program id, so type "home" and program "p1" give
            // "home_p1", one key per type per program.
            bootStrapItem.primaryKey =
                String.format("%s_%s", bootStrapItem.type, bootStrapItem.programId)
        }
        insert(actionsBootStrapResponse)
    }

    @Query("select * from action_bootstraps_redux_deeplinks ab WHERE (ab.program_id = :programId)")
    abstract fun getDeeplinkLiveData(programId: String): LiveData<List<AssistantDeeplinkRoute>>

    @Query("select * from action_bootstraps_redux_deeplinks")
    abstract fun getDeeplinkLiveData(): LiveData<List<AssistantDeeplinkRoute>>

    @Query("DELETE FROM action_bootstraps_redux_deeplinks WHERE program_id = :programId")
    abstract fun clearBootstrapData(programId: String?)
}
