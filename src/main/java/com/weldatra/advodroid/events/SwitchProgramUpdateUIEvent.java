package com.weldatra.advodroid.events;

/** The current program was switched; screens redraw for it. */
public class SwitchProgramUpdateUIEvent {
    public final boolean showProgramSwitchSnackbar;

    public SwitchProgramUpdateUIEvent(boolean showProgramSwitchSnackbar) {
        this.showProgramSwitchSnackbar = showProgramSwitchSnackbar;
    }
}
