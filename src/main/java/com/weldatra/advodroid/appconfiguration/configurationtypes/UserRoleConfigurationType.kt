/*
 * Lists the user roles with the string keys the cache stores, and converts in both directions. Key
 * and name can differ: "super_admin" parses to SUPERADMIN.
 */
package com.weldatra.advodroid.appconfiguration.configurationtypes

import org.apache.commons.lang3.StringUtils

enum class UserRoleConfigurationType(var type: String) {

    UNKNOWN("unknown"),

    MEMBER("member"),

    ANALYST("analyst"),

    CHANNEL_CONTRIBUTOR("channel_contributor"),

    PUBLISHER("publisher"),

    PROGRAM_ADMIN("program_admin"),

    ADMINISTRATOR("administrator"),

    SUPERADMIN("super_admin");

    companion object {

        /**
         * Matching on the key is case-sensitive; null or an unknown string yields UNKNOWN.
         */
        fun fromString(value: String?): UserRoleConfigurationType {
            for (type in values()) {
                if (StringUtils.equals(type.type, value)) {
                    return type
                }
            }
            return UNKNOWN
        }

        /**
         * Returns false only for SUPERADMIN, ADMINISTRATOR, PROGRAM_ADMIN and PUBLISHER; every
         * other role, UNKNOWN included, counts as a member.
         */
        fun isMemberTypeUser(userRoleConfigurationType: UserRoleConfigurationType): Boolean {

            var isUserMember = true

            when (userRoleConfigurationType) {
                SUPERADMIN,
                ADMINISTRATOR,
                PROGRAM_ADMIN,
                PUBLISHER -> isUserMember = false
                else -> {}
            }
            return isUserMember
        }
    }
}
