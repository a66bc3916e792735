/*
 * Turns the flows and canvas held by a FlowManager into what the login screens show. It resolves a
 * flow code or stage to one of the view types. It also fills a view data model with the header,
 * description, pills, button and selected pill that the flow's canvas elements ask for. Lookups
 * are passed through to the FlowManager, so code and button results depend on what it indexed at
 * construction.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LoginViewController {

    /**
     * Stage values a flow can carry; getViewTemplateForFlowObject groups them into view types.
     */
    public static final String LOGIN_STAGE_UNDER_REVIEW = "under_review";

    public static final String LOGIN_STAGE_BLOCKED = "blocked";

    public static final String LOGIN_STAGE_LOCKED = "locked";

    public static final String LOGIN_STAGE_CONFIRMATION = "confirmation";

    public static final String LOGIN_STAGE_LOGIN = "login";

    public static final String LOGIN_STAGE_REGISTER = "register";

    public static final String LOGIN_STAGE_SSO = "sso_login";

    public static final String LOGIN_STAGE_MULTITENANT_ORG_LOOKUP = "org_lookup";

    public static final String LOGIN_STAGE_MULTITENANT_LANDING = "multitenant_landing";

    public static final String LOGIN_STAGE_LANDING = "landing";

    public static final String LOGIN_STAGE_RESET_PASSWORD = "reset_password";

    public static final String LOGIN_STAGE_RESET_PASSWORD_SENT = "reset_password_sent";

    public static final String LOGIN_STAGE_VERIFY_EMAIL = "verify_email";

    public static final String LOGIN_STAGE_SET_NEW_PASSWORD = "set_new_password";

    public static final String LOGIN_STAGE_UPDATE_PASSWORD = "update_password";

    /**
     * Canvas element names listed by a flow; button elements carry an identifier after a dot.
     */
    public static final String LOGIN_CANVAS_KEY_BUTTONS = "buttons";

    public static final String LOGIN_CANVAS_KEY_HEADER = "header";

    public static final String LOGIN_CANVAS_KEY_DESCRIPTION = "description";

    public static final String LOGIN_CANVAS_KEY_PILLS = "pills";

    public static final String LOGIN_BUTTON_TYPE_SUBMISSION = "submission";

    public static final String LOGIN_BUTTON_TYPE_NAVIGATION = "navigation";

    public static final String LOGIN_BUTTON_TYPE_EXTERNAL_NAVIGATION = "external_navigation";

    private FlowManager mFlowManager;

    /**
     * Code of the flow shown first, also returned by getCodeForStage when no flow has the
     * requested stage.
     */
    public static String CODE_DEFAULT ="default";

    /**
     * Screen kinds a flow resolves to; TEMPLATE_ERROR covers a missing flow or an unrecognised
     * stage.
     */
    public enum LoginViewType {
        TEMPLATE_LANDING,
        TEMPLATE_REGISTER,
        TEMPLATE_LOGIN,
        TEMPLATE_NOTIFICATION,
        TEMPLATE_SSO,
        TEMPLATE_ERROR,
        TEMPLATE_MULTITENANT_LANDING,
    }

    public LoginViewController(FlowManager flowManager) {
        mFlowManager = flowManager;
    }

    /**
     * Resolves the flow stored under the default code; with no such flow the result is
     * TEMPLATE_ERROR.
     */
    public LoginViewType getDefaultViewTemplate() {
        return getCodeViewTemplate(CODE_DEFAULT);
    }

    public LoginViewType getCodeViewTemplate(String code) {

        AuthenticationFlowResponse.Flow object = mFlowManager.getFlowObjectForCode(code);
        return getViewTemplateForFlowObject(object);
    }
    public AuthenticationFlowResponse.Flow getFlowObjectForCode(String code) {

        return mFlowManager.getFlowObjectForCode(code);
    }
    public String getCodeForStage(String stage) {

        return mFlowManager.getCodeForStage(stage);
    }

    /**
     * Matching is exact and case-sensitive, so a null stage or one not listed in any branch leaves
     * TEMPLATE_ERROR. Both multitenant stages share one template, and every status or
     * password-recovery stage shares the notification template. Example: stage "locked" gives
     * TEMPLATE_NOTIFICATION, while "Login" gives TEMPLATE_ERROR.
     */
    private LoginViewType getViewTemplateForFlowObject(AuthenticationFlowResponse.Flow object) {
        LoginViewType templateName = LoginViewType.TEMPLATE_ERROR;

        if (object == null) {
            return templateName;
        }

        if (StringUtils.equals(object.getStage(), LOGIN_STAGE_REGISTER)) {
            templateName = LoginViewType.TEMPLATE_REGISTER;
        } else if (StringUtils.equals(object.getStage(), LOGIN_STAGE_LOGIN)) {
            templateName = LoginViewType.TEMPLATE_LOGIN;
        } else if (StringUtils.equals(object.getStage(), LOGIN_STAGE_LANDING)) {
            templateName = LoginViewType.TEMPLATE_LANDING;
        } else if (StringUtils.equals(object.getStage(), LOGIN_STAGE_SSO)) {
            templateName = LoginViewType.TEMPLATE_SSO;
        } else if (StringUtils.equals(object.getStage(), LOGIN_STAGE_MULTITENANT_LANDING) || StringUtils.equals(object.getStage(), LOGIN_STAGE_MULTITENANT_ORG_LOOKUP)) {
            templateName = LoginViewType.TEMPLATE_MULTITENANT_LANDING;
        } else if (StringUtils.equals(object.getStage(), LOGIN_STAGE_CONFIRMATION) || StringUtils.equals(object.getStage(), LOGIN_STAGE_LOCKED) || StringUtils.equals(object.getStage(), LOGIN_STAGE_BLOCKED) || StringUtils.equals(object.getStage(), LOGIN_STAGE_UNDER_REVIEW) ||
                StringUtils.equals(object.getStage(), LOGIN_STAGE_RESET_PASSWORD) || StringUtils.equals(object.getStage(), LOGIN_STAGE_RESET_PASSWORD_SENT) ||
                StringUtils.equals(object.getStage(), LOGIN_STAGE_VERIFY_EMAIL) || StringUtils.equals(object.getStage(), LOGIN_STAGE_SET_NEW_PASSWORD) ||
                StringUtils.equals(object.getStage(), LOGIN_STAGE_UPDATE_PASSWORD)) {
            templateName = LoginViewType.TEMPLATE_NOTIFICATION;
        }
        return templateName;
    }

    public String getCanvasHeader() {
        return mFlowManager.getCanvasHeader();
    }

    public String getCanvasDescription() {

        return mFlowManager.getCanvasDescription();
    }

    public List<AuthenticationFlowResponse.Pill> getCanvasPills() {

        return mFlowManager.getCanvasPills();
    }

    /**
     * Returns the index of the first pill flagged as default-selected, or 0 when there are no
     * pills or none is flagged. Example: flags [false, true, true] give 1, because the loop breaks
     * at the first match.
     */
    public int getCanvasDefaultPillsPosition() {
        int defaultPosition = 0;
        List<AuthenticationFlowResponse.Pill> pills = mFlowManager.getCanvasPills();
        if (pills != null) {
            for (int i = 0; i< pills.size();i++) {
                if (pills.get(i).getDefaultSelected()) {
                    defaultPosition = i;
                    break;
                }
            }
        }

        return defaultPosition;
    }

    public ApiButtonModel getCanvasButton(String identifier) {

        return mFlowManager.getCanvasButton(identifier);
    }

    /**
     * Fills the model only with the canvas parts named in the flow's element list, in list order,
     * then stores the flow and a pill position. Parts that are not listed keep whatever values the
     * model already had.
     */
    public LoginViewDataModel initCanvasDataModel(LoginViewDataModel canvasDataModel, AuthenticationFlowResponse.Flow flowModel,int position) {
        if (canvasDataModel != null && flowModel != null && flowModel.getCanvasElements() != null) {
            List<String> elements = flowModel.getCanvasElements();
            for (String canvasElement : elements) {
                switch (canvasElement) {
                    case LOGIN_CANVAS_KEY_HEADER: {
                        canvasDataModel.setTitle(getCanvasHeader());
                        break;
                    }
                    case LOGIN_CANVAS_KEY_DESCRIPTION: {
                        canvasDataModel.setDescription(getCanvasDescription());
                        break;
                    }
                    case LOGIN_CANVAS_KEY_PILLS: {
                        canvasDataModel.setPills(getCanvasPills());
                        break;
                    }
                    default: {
                        // Button elements have the form "buttons.<identifier>"
                        if (StringUtils.contains(canvasElement, LOGIN_CANVAS_KEY_BUTTONS)) {
                            // StringUtils.split drops empty tokens, so "buttons.guest" and
                            // "buttons..guest" both give identifier "guest"; tokens after the
                            // second are ignored.
                            String[] buttonElements = StringUtils.split(canvasElement, '.');
                            if (buttonElements != null && buttonElements.length > 1) {
                                String buttonIdentifier = buttonElements[1];
                                // Each button element overwrites the same field, so with several
                                // the last one wins. An unknown identifier sets the field to null
                                // and leaves the guest text unchanged.
                                canvasDataModel.mGuestLoginButton = getCanvasButton(buttonIdentifier);
                                if (canvasDataModel.mGuestLoginButton != null) {
                                    canvasDataModel.setGuestLoginText(canvasDataModel.mGuestLoginButton.getButtonText());
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }

        // This is set outside the null check, so a null flow also replaces the model's previous
        // flow.
        canvasDataModel.mFlowModel = flowModel;
        // -1 means no pill was chosen by the user, so use the canvas default
        if (position == -1) {
            // Any other value, including other negatives, is stored as given without a range check
            // against the pill list.
            canvasDataModel.setUserSelectedPillPosition(getCanvasDefaultPillsPosition());
        } else {
            canvasDataModel.setUserSelectedPillPosition(position);
        }

        return canvasDataModel;
    }

}
