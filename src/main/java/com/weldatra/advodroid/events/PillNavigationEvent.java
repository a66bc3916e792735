/*
 * Reports a pill tap, carrying the pill from the authentication flow response, its position and
 * whether it is now selected.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

public class PillNavigationEvent {

    public AuthenticationFlowResponse.Pill selectedPill;
    public int pillPosition;
    public boolean isSelected;

    public PillNavigationEvent(AuthenticationFlowResponse.Pill pill, int pos, boolean isSelected) {
        selectedPill = pill;
        pillPosition = pos;
        this.isSelected = isSelected;
    }
}
