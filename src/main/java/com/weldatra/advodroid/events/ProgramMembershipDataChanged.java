/*
 * Signals a membership data update; the flag, set only by the constructor, tells whether the
 * membership status changed.
 */
package com.weldatra.advodroid.events;

public class ProgramMembershipDataChanged {

    private boolean membershipStatusChanged = false;

    public ProgramMembershipDataChanged(boolean membershipStatusChanged) {
        this.membershipStatusChanged = membershipStatusChanged;
    }

    public boolean isMembershipStatusChanged() {
        return membershipStatusChanged;
    }
}
