package com.weldatra.advodroid.api.base

import android.content.Context
import com.weldatra.advodroid.R
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.statemanagers.AppStateManger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class ServiceInfoManager @Inject constructor(@ApplicationContext private val context: Context) {


    /**
     * The domain comes straight from AppStateManger, with no program lookup, unlike the methods
     * below.
     */
    fun getDisambiguationService(): String = AppStateManger.getBifrostDomain()

    /**
     * Returns server base url corresponding to program id passed.
     * If no value is passed program id corresponding to current program is fetched from AppStateManager
     */
    @JvmOverloads
    fun getServerVersionApiPrefix(version: String, selectedProgramId: String? = null): String {
        // An explicit program id wins over the current one, and the cache may have no entry for
        // it.
        val program = ProgramsCacheUtil.getCachedProgramData(
            (selectedProgramId ?: AppStateManger.getCurrentProgramId()))

        // When no cached program exists, the bundled server_base_url resource is used instead.
        val serverBaseUrl = program?.serverBaseUrl ?: context.getString(R.string.server_base_url)

        // Only "v1", "v2" and "v3" use the program's base url, and the version match is exact and
        // case-sensitive.
        return when (version) {
            "v1" -> {
                serverBaseUrl + context.getString(R.string.v1_api_prefix)
            }
            "v2" -> {
                serverBaseUrl + context.getString(R.string.v2_api_prefix)
            }
            "v3" -> {
                serverBaseUrl + context.getString(R.string.v3_api_prefix)
            }
            else -> {
                //default is v2 on the default server base url
                context.getString(R.string.server_base_url) + context.getString(R.string.v2_api_prefix)
            }
        }
    }

    /**
     * @param [selectedProgramId] Returns server base url corresponding to program id passed.
     * If no value is passed program id corresponding to current program is fetched from AppStateManager
     */
    @JvmOverloads
    fun getServerApiPrefix(selectedProgramId: String? = null): String {
        val program = ProgramsCacheUtil.getCachedProgramData(
            (selectedProgramId ?: AppStateManger.getCurrentProgramId()))

        val serverBaseUrl = program?.serverBaseUrl ?: context.getString(R.string.server_base_url)
        // The stored base is used as is, so a base of "<base>" yields "<base>/api/".
        return "$serverBaseUrl/api/"
    }

    /**
     * @param [selectedProgramId] Returns assistant server base url corresponding to program id passed.
     * @return If no value is passed program id corresponding to current program is fetched from AppStateManager
     */
    @JvmOverloads
    fun getAssistantServerPrefix(selectedProgramId: String? = null): String {
        val program = ProgramsCacheUtil.getCachedProgramData(
            (selectedProgramId ?: AppStateManger.getCurrentProgramId()))


        // Unlike the api variants, this returns the bare url with no path appended.
        return program?.assistantServerUrl ?: context.getString(R.string.assistant_server_prefix)
    }

    /**
     * @param [selectedProgramId] specifies the program whose assistant server url is used
     * @return Returns assistant server base url corresponding to program id passed appended with prefix.
     * If no value is passed program id corresponding to current program is fetched from AppStateManager
     */
    @JvmOverloads
    fun getAssistantServerApiPrefix(selectedProgramId: String? = null): String {
        val program = ProgramsCacheUtil.getCachedProgramData(
            (selectedProgramId ?: AppStateManger.getCurrentProgramId()))

        val assistantServerUrl = program?.assistantServerUrl ?: context.getString(R.string.assistant_server_prefix)

        // The assistant api path is always v1, regardless of the version passed to the other
        // methods.
        return "$assistantServerUrl/api/v1"
    }

    /**
     *
     * throws IOException if the cached program has a null or blank sega base url
     */
    @Throws(IOException::class)
    fun getSegaServerUrl(programId: String? = null) : String{
        // Sega lookup has no @JvmOverloads, so Java callers must pass the id, which may be null.
        val program = ProgramsCacheUtil.getCachedProgramData(
            programId ?: AppStateManger.getCurrentProgramId()
        )

        // Only a missing program falls back to the sega_api_url resource. A cached program with a
        // null or blank url throws instead.
        return if (program != null) {
            val segaBaseUrl = program.segaBaseUrl
            if (segaBaseUrl.isNullOrBlank()) throw IOException()
            segaBaseUrl
        } else context.getString(R.string.sega_api_url)
    }
}
