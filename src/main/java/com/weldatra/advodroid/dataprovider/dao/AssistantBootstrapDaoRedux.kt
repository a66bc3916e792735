/*
 * Persists the ordered assistant bootstrap list for a program and reads it back.
 * saveBootstrapDataRedux turns each response item into an entity that carries its list index, and
 * the per-program queries sort by that index, so readers get the response order back. One query
 * emits once as a Single, and the others observe the table live.
 */
package com.weldatra.advodroid.dataprovider.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux
import io.reactivex.Single

@Dao
abstract class AssistantBootstrapDaoRedux : BaseDao<AssistantBootstrapEntityRedux> {

    @Query("select * from assistant_bootstrap_redux ab WHERE (ab.program_id = :programId) order by position_id")
    abstract fun getBootstrapLiveDataRedux(programId: String?): Single<List<AssistantBootstrapEntityRedux>>

    @Query("select * from assistant_bootstrap_redux ab WHERE (ab.program_id = :programId) order by position_id")
    abstract fun getBootstrapLiveData(programId: String?): LiveData<List<AssistantBootstrapEntityRedux>>

    @Query("select * from assistant_bootstrap_redux")
    abstract fun getBootstrapLiveData(): LiveData<List<AssistantBootstrapEntityRedux>>

    /**
     * Runs as one transaction, so the inserts from this call are committed together or not at all.
     */
    @Transaction
    open fun saveBootstrapDataRedux(bootStrapResponse: List<AssistantBootStrapItem>, programId: String?) {
        // The index starts at 0 and rises by one per item, so a three-item response is stored with
        // positions 0, 1 and 2.
        var position = 0
        for (bootStrapItem in bootStrapResponse) {
            val bootstrapEntity: AssistantBootstrapEntityRedux = AssistantBootstrapEntityRedux(
                AssistantTypesRedux.BootstrapTypesEnum.getEnum(bootStrapItem.type).type, bootStrapItem, position, programId)
            // Items that share a bootstrapType within one program get the same key.
            bootstrapEntity.primaryKey =
                String.format("%s_%s", bootstrapEntity.bootstrapType, programId)
            insert(bootstrapEntity)
            position++
        }
    }

    @Query("DELETE FROM assistant_bootstrap_redux WHERE program_id = :programId")
    abstract fun clearBootstrapData(programId: String?)
}
