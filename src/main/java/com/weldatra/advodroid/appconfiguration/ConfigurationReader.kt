/*
 * Turns the cached role and content settings from an injected CacheManager into publishing
 * decisions. Nothing is stored here, so every property reads the cache again on each access. The
 * role string is parsed through UserRoleConfigurationType.fromString. Feature checks look for the
 * lowercase name of a PublishConfigurationType in one of the cached string lists.
 */
package com.weldatra.advodroid.appconfiguration

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationReader @Inject constructor() {

    init {
        // Injection runs in init, so cacheManager is set before any getter can be called; reading
        // it before injection throws UninitializedPropertyAccessException.
        WeldaTraApplication.injector().inject(this)
    }

    @Inject
    lateinit var cacheManager: CacheManager

    val createContentConfig: List<String>
        get() = cacheManager.getContentCreateConfiguration()

    val editContentConfig: List<String>
        get() = cacheManager.getContentEditConfiguration()

    val contributorChannelsConfig: List<String>
        get() = cacheManager.getContributorChannels()

    val contentSettingConfig: List<String>
        get() = cacheManager.getContentSettingConfiguration()

    /**
     * A null role string or one that matches no key maps to UNKNOWN.
     */
    val userRoleConfig: UserRoleConfigurationType
        get() = UserRoleConfigurationType.fromString(cacheManager.getUserRole())

    /**
     * The listed roles and UNKNOWN are excluded, so only the publishing roles yield true.
     */
    val userRoleAdminAndAbove: Boolean
        get() = userRoleConfig !== UserRoleConfigurationType.MEMBER &&
                userRoleConfig !== UserRoleConfigurationType.CHANNEL_CONTRIBUTOR &&
                userRoleConfig !== UserRoleConfigurationType.ANALYST &&
                userRoleConfig !== UserRoleConfigurationType.UNKNOWN

    /**
     * Maps the current role to an action. For example, a CHANNEL_CONTRIBUTOR with contributor
     * channels [a, b] gets PUBLISH for [a] and SUBMIT for [a, c]. An empty channelIds list counts
     * as fully contained, so it yields PUBLISH.
     */
    fun publishType(channelIds: List<String>): PublishConfigurationType {

        // Stays UNKNOWN when the role is UNKNOWN. Each branch test calls the userRoleConfig getter
        // again, so the cache is read once per comparison.
        var publishConfigurationType: PublishConfigurationType = PublishConfigurationType.UNKNOWN

        if (userRoleConfig === UserRoleConfigurationType.MEMBER ||
            userRoleConfig === UserRoleConfigurationType.ANALYST) {

            publishConfigurationType = PublishConfigurationType.SUBMIT
        } else if (userRoleConfig === UserRoleConfigurationType.CHANNEL_CONTRIBUTOR) {
            publishConfigurationType =
                    if (contributorChannelsConfig.containsAll(channelIds)) {
                    PublishConfigurationType.PUBLISH
                } else {
                    PublishConfigurationType.SUBMIT
                }
        } else if (userRoleConfig === UserRoleConfigurationType.ADMINISTRATOR ||
            userRoleConfig === UserRoleConfigurationType.PUBLISHER ||
            userRoleConfig === UserRoleConfigurationType.PROGRAM_ADMIN ||
            userRoleConfig === UserRoleConfigurationType.SUPERADMIN) {

            publishConfigurationType = PublishConfigurationType.PUBLISH
        }

        return publishConfigurationType
    }

    val archiveAvailableCreateContent: Boolean
        get() = createContentConfig.contains(PublishConfigurationType.ARCHIVE.name.toLowerCase())

    val archiveAvailableEditContent: Boolean
        get() = editContentConfig.contains(PublishConfigurationType.ARCHIVE.name.toLowerCase())

    val draftAvailableCreateContent: Boolean
        get() = createContentConfig.contains(PublishConfigurationType.DRAFT.name.toLowerCase())

    val draftAvailableEditContent: Boolean
        get() = editContentConfig.contains(PublishConfigurationType.DRAFT.name.toLowerCase())

    /**
     * For example, SHARE is looked up as "share" in the cached content-setting list.
     */
    fun contentSettingEnabledForUser(configurationType: PublishConfigurationType): Boolean =
        contentSettingConfig.contains(configurationType.name.toLowerCase())
}
