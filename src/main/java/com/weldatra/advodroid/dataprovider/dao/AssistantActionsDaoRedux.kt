/*
 * Stores assistant action rows per program in action_bootstraps_redux: saveActionsBootstrapData
 * stamps each row's program id and key before one batch insert, and the queries read one action,
 * observe rows live, or clear a program's rows.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.weldatra.advodroid.api.model.assistant.AssistantActions
import io.reactivex.Single

@Dao
abstract class AssistantActionsDaoRedux : BaseDao<AssistantActions> {

    /**
     * Room's Single errors when no row matches, and a null programId never matches because = NULL
     * is not true in SQL.
     */
    @Query("SELECT * FROM action_bootstraps_redux WHERE action = :type AND program_id = :programId")
    abstract fun getAction(
        type: String,
        programId: String?
    ): Single<AssistantActions>

    open fun saveActionsBootstrapData(
        actionsBootStrapResponse: List<AssistantActions>,
        programId: String?
    ) {
        for (bootStrapItem in actionsBootStrapResponse) {
            bootStrapItem.programId = programId
            // Action "open" with program "p1" gets key "open_p1"; a null program gives
            // "open_null".
            bootStrapItem.primaryKey =
                String.format("%s_%s", bootStrapItem.action, bootStrapItem.programId)
        }
        insert(actionsBootStrapResponse)
    }

    @Query("select * from action_bootstraps_redux ab WHERE (ab.program_id = :programId)")
    abstract fun getActionsLiveData(programId: String): LiveData<List<AssistantActions>>

    @Query("select * from action_bootstraps_redux")
    abstract fun getActionsLiveData(): LiveData<List<AssistantActions>>

    @Query("DELETE FROM action_bootstraps_redux WHERE program_id = :programId")
    abstract fun clearBootstrapData(programId: String?)
}
