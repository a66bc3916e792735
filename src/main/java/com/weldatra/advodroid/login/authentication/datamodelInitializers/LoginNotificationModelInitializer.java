/*
 * Builds a LoginNotificationDataModel from one authentication flow step returned by the API, or
 * returns null when there is no step. Header, description, stage and footer are copied directly.
 * Buttons and inputs are picked by position, and the stage string decides which inputs feed the
 * password fields. The model starts with terms accepted and its button enabled, and these are
 * switched back only when a visible terms input is found.
 */
package com.weldatra.advodroid.login.authentication.datamodelInitializers;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;

import org.apache.commons.lang3.StringUtils;

public class LoginNotificationModelInitializer {
    @SuppressWarnings({"CanBeFinal", "unused"})
    private static String LOG_TAG = LoginNotificationModelInitializer.class.getSimpleName();

    /**
     * The email is used only when the stage is neither password stage and the step has exactly one
     * input, where it pre-fills that field.
     */
    public static LoginNotificationDataModel initialize(final AuthenticationFlowResponse.Flow flowObject, String email) {
        LoginNotificationDataModel mModel = null;
        if (flowObject != null) {
            mModel = new LoginNotificationDataModel();
            mModel.setTitle(flowObject.getHeader());
            mModel.setDescription(flowObject.getDescription());
            mModel.setStage(flowObject.getStage());
            mModel.setButtonEnable(true);
            mModel.setTermsAndConditionsAccepted(true);
            // Only counts of exactly two or exactly one are mapped; with zero, or three or more
            // buttons, both buttons and their texts stay null.
            if ((flowObject.getButtons() != null) && (flowObject.getButtons().size() == 2)) {
                mModel.mButton1 = flowObject.getButtons().get(0);
                mModel.mButton2 = flowObject.getButtons().get(1);
                mModel.mButton1Text = mModel.mButton1.getButtonText();
                mModel.mButton2Text = mModel.mButton2.getButtonText();

            } else if ((flowObject.getButtons() != null) && (flowObject.getButtons().size() == 1)) {
                mModel.mButton1 = flowObject.getButtons().get(0);
                mModel.mButton1Text = mModel.mButton1.getButtonText();
            }
            // For set_new_password the second input (index 1) is the one shown, so a step with
            // inputs [current, new] shows "new"; with fewer than two inputs mInput stays null.
            if (StringUtils.equals(flowObject.getStage(), "set_new_password")) {
                if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() >= 2)) {
                    mModel.mInput = flowObject.getInputs().get(1);
                    mModel.mHelpText = mModel.mInput.getHelpText();
                    mModel.mIsInputPassword = true;
                }
            } else if (StringUtils.equals(flowObject.getStage(), "update_password")) {
                if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() >= 2)) {
                    mModel.mInput = flowObject.getInputs().get(0);
                    mModel.mInput2 = flowObject.getInputs().get(1);
                    mModel.mIsInputPassword = true;
                }
            } else if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() == 1)) {
                mModel.mInput = flowObject.getInputs().get(0);
                mModel.mHelpText = mModel.mInput.getHelpText();
                // A missing hidden flag counts as visible.
                mModel.mIsInputHidden = (mModel.mInput.getHidden() != null) && mModel.mInput.getHidden();
                mModel.mInputText = email;
            }
            // A third input named t_and_c that is not hidden marks terms as unaccepted. Through
            // setTermsAndConditionsAccepted this also disables the button enabled above. When that
            // input is hidden or absent, the accepted state set earlier stays.
            if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() > 2) &&
                    StringUtils.equals(flowObject.getInputs().get(2).getFieldName(),"t_and_c") &&
                    !Boolean.TRUE.equals(flowObject.getInputs().get(2).getHidden())) {
                mModel.setInputTermsAndConditions(flowObject.getInputs().get(2));
                mModel.setTermsAndConditionsAccepted(false);
            }
            mModel.setTextBlob(flowObject.getFooter());
        }
        return mModel;
    }

}
