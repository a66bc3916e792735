/*
 * Walks every value of the role enum, so any role added later is expected to be a member type
 * unless it is one of the four named here.
 */
package com.weldatra.advodroid.appconfiguration.configurationtypes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Only publisher and the admin roles are not member-type users; every other role is. */
public class UserRoleConfigurationTypeTest {

    @Test
    public void onlyPublishingAndAdminRolesAreNotMembers() {
        for (UserRoleConfigurationType role : UserRoleConfigurationType.values()) {
            boolean expected = !(role == UserRoleConfigurationType.PUBLISHER
                    || role == UserRoleConfigurationType.PROGRAM_ADMIN
                    || role == UserRoleConfigurationType.ADMINISTRATOR
                    || role == UserRoleConfigurationType.SUPERADMIN);
            // The role's name is the message, so a failure names the role.
            assertEquals(role.name(), expected, UserRoleConfigurationType.Companion.isMemberTypeUser(role));
        }
    }
}
