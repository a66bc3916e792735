package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.CounterResponse
import com.weldatra.advodroid.api.model.assistant.AssistantActions
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class AssistantDataCacheManager : CacheListener {
    private val disposable = CompositeDisposable()
    private var actionLiveData: LiveData<MutableList<AssistantActions>>? = null
    private var bootstrapLiveData: LiveData<MutableList<AssistantBootstrapEntityRedux>>? = null
    private var deeplinkLiveData: LiveData<MutableList<AssistantDeeplinkRoute>>? = null
    private val assistantRepository: AssistantRepository

    // Keyed by type concatenated with program id
    private val actionsMap: MutableMap<String, AssistantActions> = HashMap()
    private val bootstrapMap: MutableMap<String, AssistantBootstrapEntityRedux> = HashMap()
    private val deeplinkMap: MutableMap<String, AssistantDeeplinkRoute> = HashMap()
    private var assistantDataCacheUpdated = MutableLiveData<Boolean>()

    val assistantCacheUpdateLiveData: LiveData<Boolean>
        get() = assistantDataCacheUpdated

    @Inject
    constructor(assistantRepository: AssistantRepository) {
        this.assistantRepository = assistantRepository
        initActions()
    }

    fun initActions() {
        if (actionLiveData != null) {
            actionLiveData!!.removeObservers(ProcessLifecycleOwner.get())
        }
        if (bootstrapLiveData != null) {
            bootstrapLiveData!!.removeObservers(ProcessLifecycleOwner.get())
        }
        if (deeplinkLiveData != null) {
            deeplinkLiveData!!.removeObservers(ProcessLifecycleOwner.get())
        }
        actionLiveData = assistantRepository.actionsLiveData
        bootstrapLiveData = assistantRepository.bootstrapLiveData
        deeplinkLiveData = assistantRepository.deeplinkLiveData
        actionLiveData!!.observe(ProcessLifecycleOwner.get()) { assistantActions ->
            if (assistantActions != null) {
                assistantDataCacheUpdated.postValue(true)
                if (assistantActions.isNotEmpty()) {
                    for (actions in assistantActions) {
                        actionsMap[actions.action + actions.programId] = actions
                    }
                    updateCounters()
                }
            }
        }
        bootstrapLiveData!!.observe(ProcessLifecycleOwner.get()) { assistantActions ->
            if (assistantActions != null) {
                for (actions in assistantActions) {
                    bootstrapMap[actions.bootstrapType + actions.programId] = actions
                }
            }
        }
        deeplinkLiveData!!.observe(ProcessLifecycleOwner.get()) { assistantActions ->
            if (assistantActions != null) {
                for (actions in assistantActions) {
                    deeplinkMap[actions.type + actions.programId] = actions
                }
            }
        }
    }

    private fun updateCounters() {
        val inboxEndpoint = getActionEndpoint("inbox_count")
        if (!StringUtils.isBlank(inboxEndpoint)) {
            disposable.add(
                assistantRepository.getUnviewedItemsCount(inboxEndpoint).subscribe(
                    { countApiModel: CounterResponse ->
                        EventBus.getDefault()
                            .post(
                                BottomNavCounterUpdateEvent(
                                    "assistant",
                                    countApiModel.count,
                                )
                            )
                    }
                ) { e: Throwable? -> Timber.e(e) }
            )
        }
        val notificationEndpoint = getActionEndpoint("notifications_count")
        if (!StringUtils.isBlank(notificationEndpoint)) {
            disposable.add(
                assistantRepository.getUnviewedItemsCount(notificationEndpoint).subscribe({ countApiModel: CounterResponse ->
                    EventBus.getDefault()
                        .post(NotificationCounterUpdateEvent(countApiModel.count))
                }) { e: Throwable? -> Timber.e(e) }
            )
        }
    }

    fun getActionEndpoint(action: String): String {
        return getActionEndpointByProgramId(action, StateManager.getProgramId())
    }

    fun getBootstrapEndpoints(bootstrapType: String): String {
        val programId = StateManager.getProgramId()
        return getBootstrapEndpointsByProgramId(bootstrapType, programId)
    }

    fun getDeeplinkEndpoint(deeplinkType: String): String {
        val programId = StateManager.getProgramId()
        return getDeeplinkEndpointByProgramId(deeplinkType, programId)
    }

    fun getActionEndpointByProgramId(action: String, programId: String?): String {
        var programId = programId
        if (programId.isNullOrBlank()) {
            programId = StateManager.getProgramId()
        }
        val assistantActions = actionsMap[action + programId]
        return if (assistantActions != null) assistantActions.endpoint else ""
    }

    fun getBootstrapEndpointsByProgramId(
        bootstrapType: String,
        programId: String
    ): String {
        var programId = programId
        if (StringUtils.isBlank(programId)) {
            programId = StateManager.getProgramId()
        }
        val assistantBootstrapEntity = bootstrapMap[bootstrapType + programId]
        return if (assistantBootstrapEntity != null) assistantBootstrapEntity.bootstrapData.endpoint else ""
    }

    fun getDeeplinkEndpointByProgramId(
        deeplinkType: String,
        programId: String
    ): String {
        var programId = programId
        if (StringUtils.isBlank(programId)) {
            programId = StateManager.getProgramId()
        }
        val assistantDeeplinkRoute = deeplinkMap[deeplinkType + programId]
        return if (assistantDeeplinkRoute != null) assistantDeeplinkRoute.dataEndpoint else ""
    }

    fun getBootstrapModelPosition(bootstrapType: String): Int {
        val assistantBootstrapEntity = bootstrapMap[bootstrapType]
        return assistantBootstrapEntity?.position ?: -1
    }

    fun getBootstrapTitle(bootstrapType: String): String {
        val assistantBootstrapEntity = bootstrapMap[bootstrapType + StateManager.getProgramId()]
        return if (assistantBootstrapEntity == null || assistantBootstrapEntity.bootstrapData
                ?.title == null
        ) ""
        else assistantBootstrapEntity
            .bootstrapData!!
            .title
            ?: ""
    }

    override fun clearCache() {
        disposable.clear()
        actionsMap.clear()
        bootstrapMap.clear()
        deeplinkMap.clear()
        initActions()
    }
}
