package com.weldatra.advodroid.assistantredux.models

import com.weldatra.advodroid.api.model.iaction.Request

/**
 * Interface for cards that can be dismissed.
 */
interface Dismissable {
    /**
     * Whether this widget can be dismissed currently
     */
    fun isDismissable(): Boolean

    /**
     * [Request] which should be fired when this widget is dismissed
     */
    fun getDismissRequest(): Request?

    /**
     * The analytical key for this dismissable type
     */
    fun getAnalyticsKey(): String

    /**
     * An identifier for the dismissed element.
     */
    fun getIdentifier(): String

    /**
     * Callback for when the view which is implementing this has been dismissed by the user
     */
    fun onDismiss()
}
