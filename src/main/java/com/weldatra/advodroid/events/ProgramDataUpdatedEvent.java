/*
 * Signals that program data was updated, with a flag telling whether the program info itself
 * changed.
 */
package com.weldatra.advodroid.events;

public class ProgramDataUpdatedEvent {

    private boolean programInfoChanged = false;

    public ProgramDataUpdatedEvent(boolean programInfoChanged) {
        this.programInfoChanged = programInfoChanged;
    }

    public boolean isProgramInfoChanged() {
        return this.programInfoChanged;
    }
}
