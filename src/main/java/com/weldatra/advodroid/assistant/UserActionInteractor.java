package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.api.model.ApiButtonModel;

/**
 * Receives taps on the buttons of assistant helper messages (discover rows and quick access chips).
 */
public interface UserActionInteractor {
    void quickAccessItemClicked(ApiButtonModel button);
}
