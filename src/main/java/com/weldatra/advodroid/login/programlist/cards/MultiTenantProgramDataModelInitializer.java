/*
 * Turns a list of Program objects into MultitenantProgramDataModel cards, skipping null entries
 * and tagging each card with the program's index in the input list. When isSwitch is true, the
 * card whose id matches the stored current program id moves to the front. A null or empty list
 * gives an empty list.
 */
package com.weldatra.advodroid.login.programlist.cards;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MultiTenantProgramDataModelInitializer {
    public static List<MultitenantProgramDataModel> initializeCardDataModels(List<Program> programs, boolean isSwitch) {
        List<MultitenantProgramDataModel> cardModels = new ArrayList<>();
        String currentProgramId = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        if (programs != null && !programs.isEmpty()) {
            for (final Program program : programs) {
                // indexOf returns the first equal element, so a program listed twice gets the
                // earlier index on both cards; it also makes the loop quadratic in list size.
                final MultitenantProgramDataModel model = initializeModel(program, programs.indexOf(program));
                if (model != null) {
                    // Inserting at 0 puts the current program first, e.g. programs [A, B, C] with
                    // current id B give [B, A, C]; if several programs share that id, the last one
                    // processed ends up first.
                    if(isSwitch && StringUtils.equals(currentProgramId,program.getId())) {
                        cardModels.add(0,model);
                    } else {
                        cardModels.add(model);
                    }

                }
            }

        }
        return cardModels;
    }

    private static MultitenantProgramDataModel initializeModel(Program program, int position){
        MultitenantProgramDataModel cardModel = null;
        if(program != null) {
            cardModel = new MultitenantProgramDataModel(program.getName(),
                    program.getBrandName(),
                    program.getIconImageUrl(),
                    position,
                    program);
        }
        return cardModel;
    }
}
