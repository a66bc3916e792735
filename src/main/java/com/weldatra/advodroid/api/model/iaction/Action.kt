/*
 * Tappable action described by its type string; isRequest and isNavigationAction compare it
 * null-safely, so a null or unknown type answers false to both.
 */
package com.weldatra.advodroid.api.model.iaction

import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.StringUtils

class Action (
    @JvmField @SerializedName("type") val type: String?,
    @JvmField val navigation: Navigation?,
    @JvmField val request: Request?
){
    fun isRequest() = StringUtils.equals(type, TYPE_REQUEST)
    fun isNavigationAction() = StringUtils.equals(type, TYPE_NAVIGATION)
    /**
     * Not a constructor parameter; it holds search until a caller assigns it.
     */
    var actionContext: String = "search"
    companion object{
        const val TYPE_REQUEST = "request"
        const val TYPE_NAVIGATION = "navigation"
    }
}
