/*
 * Indexes the flow list by code and the canvas buttons by identifier once, in initMap during
 * construction, so code and button lookups are plain map reads. Header, description and pills are
 * instead read from the stored canvas on each call. A null flow list or canvas leaves the matching
 * map empty, and lookups then return null.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class FlowManager {

    private List<AuthenticationFlowResponse.Flow> mFlowResponse;

    private AuthenticationFlowResponse.Canvas mCanvasResponse;

    private Map<String, AuthenticationFlowResponse.Flow> mAuthorizationMap = new HashMap<>();

    private Map<String, ApiButtonModel> mCanvasButtons = new HashMap<>();

    public FlowManager(List<AuthenticationFlowResponse.Flow> flowResponse, AuthenticationFlowResponse.Canvas canvasResponse) {
        this.mFlowResponse = flowResponse;
        this.mCanvasResponse = canvasResponse;
        initMap();
    }

    private void initMap() {
        if (mFlowResponse != null) {
            for (AuthenticationFlowResponse.Flow flowObject : mFlowResponse) {
                // A later flow with the same code replaces the earlier one, so each code maps to a
                // single flow.
                mAuthorizationMap.put(flowObject.getCode(), flowObject);
            }
        }

        if (mCanvasResponse != null && mCanvasResponse.getButtons() != null) {
            for (ApiButtonModel buttonModel : mCanvasResponse.getButtons()) {
                mCanvasButtons.put(buttonModel.getIdentifier(), buttonModel);
            }
        }
    }

    public AuthenticationFlowResponse.Flow getFlowObjectForCode(String code) {
        return mAuthorizationMap.get(code);
    }

    /**
     * Returns the code of a flow whose stage equals the given one, or the default code when none
     * matches. The loop does not stop at a match, so if several flows share a stage, whichever one
     * HashMap iteration visits last wins. Example: flows {a: "login", b: "register"} with stage
     * "register" give "b".
     */
    public String getCodeForStage(String stage) {
        String code = LoginViewController.CODE_DEFAULT;
        for (AuthenticationFlowResponse.Flow flowObject : mAuthorizationMap.values()) {
            if (StringUtils.equals(stage, flowObject.getStage())) {
                code = flowObject.getCode();
            }
        }
        return code;
    }

    // Canvas related methods
    public AuthenticationFlowResponse.Canvas getCanvasObject() {
        return mCanvasResponse;
    }

    public String getCanvasDescription() {
        String description = "";
        // Blank text, including whitespace-only text, is treated like a missing canvas and yields
        // an empty string rather than null.
        if (mCanvasResponse != null && StringUtils.isNotBlank(mCanvasResponse.getDescription())) {
            description = mCanvasResponse.getDescription();
        }
        return description;
    }

    public List<AuthenticationFlowResponse.Pill> getCanvasPills() {
        // Unlike header and description, a missing canvas gives null here, not an empty list.
        List<AuthenticationFlowResponse.Pill> pills = null;
        if (mCanvasResponse != null) {
            pills = mCanvasResponse.getPills();
        }
        return pills;
    }

    public String getCanvasHeader() {
        String header = "";
        if (mCanvasResponse != null && StringUtils.isNotBlank(mCanvasResponse.getHeader())) {
            header = mCanvasResponse.getHeader();
        }
        return header;
    }

    public ApiButtonModel getCanvasButton(String identifier) {
        return mCanvasButtons.get(identifier);
    }


}
