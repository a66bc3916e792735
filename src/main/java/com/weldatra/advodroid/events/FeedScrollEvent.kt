/*
 * Immutable event value carrying one boolean, `scrollDown`, about a feed scroll; it holds no
 * behavior.
 */
package com.weldatra.advodroid.events

class FeedScrollEvent(
    val scrollDown: Boolean)
