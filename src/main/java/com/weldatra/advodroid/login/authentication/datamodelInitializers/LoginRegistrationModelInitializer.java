/*
 * Maps authentication flow steps into the data models for the login, registration, SSO
 * registration and multitenant registration screens. Each method returns null for a null step;
 * otherwise it copies header, description, footer and stage as its model needs and binds buttons
 * and inputs by fixed position. Apart from the optional second multitenant button and the terms
 * input, positions are read without size checks, so each method expects the step to hold every
 * button and input it indexes. A terms input is recognised when its field name equals
 * TERMS_AND_CONDITIONS and it is not hidden; otherwise terms are treated as already accepted,
 * except in initializeLogin and initializeMultitenantRegistration, which do not look for one.
 */
package com.weldatra.advodroid.login.authentication.datamodelInitializers;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.util.UserUtils;

import org.apache.commons.lang3.StringUtils;

public class LoginRegistrationModelInitializer {

    /**
     * Field name that marks the terms-and-conditions input; it is compared with
     * StringUtils.equals, so a null name simply does not match.
     */
    public final static String TERMS_AND_CONDITIONS = "t_and_c";

    /**
     * Needs at least three buttons and two inputs: buttons 0 to 2 fill slots 1 to 3, and inputs 0
     * and 1 fill the two fields. A shorter or null list throws when indexed.
     */
    public static LoginRegistrationDataModel initializeLogin (final AuthenticationFlowResponse.Flow flowObject, String emailAddress) {
        LoginRegistrationDataModel mModel = null;
        if (flowObject != null) {
            mModel = new LoginRegistrationDataModel();
            mModel.setTitle(flowObject.getHeader());
            mModel.setDescription(flowObject.getDescription());
            mModel.setUserNameText(emailAddress);
            mModel.setButton1Text(flowObject.getButtons().get(0).getButtonText());
            mModel.setButton2Text(flowObject.getButtons().get(1).getButtonText());
            mModel.setButton3Text(flowObject.getButtons().get(2).getButtonText());
            mModel.setTextBlob(flowObject.getFooter());
            mModel.setButton1(flowObject.getButtons().get(0));
            mModel.setButton2(flowObject.getButtons().get(1));
            mModel.setButton3(flowObject.getButtons().get(2));
            mModel.setInput1(flowObject.getInputs().get(0));
            mModel.setInput2(flowObject.getInputs().get(1));
            mModel.setStage(flowObject.getStage());
        }
        return mModel;
    }

    /**
     * The step's first button goes into the second slot, and inputs 0 and 1 fill the two fields.
     * Input 1 also supplies the password requirements.
     */
    public static LoginRegistrationDataModel initializeRegistration (final AuthenticationFlowResponse.Flow flowObject, String email) {
        LoginRegistrationDataModel mModel = null;
        if (flowObject != null) {
            mModel = new LoginRegistrationDataModel();
            mModel.setTitle(flowObject.getHeader());
            mModel.setDescription(flowObject.getDescription());
            mModel.setUserNameText(email);
            mModel.setButton2Text(flowObject.getButtons().get(0).getButtonText());
            mModel.setButton2(flowObject.getButtons().get(0));
            mModel.setInput1(flowObject.getInputs().get(0));
            mModel.setInput2(flowObject.getInputs().get(1));
            // A visible t_and_c third input is stored, and acceptance is left at the model's
            // current value. With inputs [email, password], or with a hidden third input, terms
            // count as accepted at once.
            if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() > 2) && StringUtils.equals(flowObject.getInputs().get(2).getFieldName(), TERMS_AND_CONDITIONS) && !Boolean.TRUE.equals(flowObject.getInputs().get(2).getHidden())) {
                mModel.setInputTermsAndConditions(flowObject.getInputs().get(2));
            } else {
                mModel.setTermsAndConditionsAccepted(true);
            }
            mModel.setTextBlob(flowObject.getFooter());
            // The rules text is built from the second input's requirements and is left unset when
            // blank, so the model keeps whatever value it already had.
            String rule = UserUtils.getPasswordRules(flowObject.getInputs().get(1).getRequirements());
            if (!StringUtils.isBlank(rule)) {
                mModel.setPasswordRulesText(rule);
            }
            mModel.setStage(flowObject.getStage());
        }
        return mModel;
    }

    /**
     * SSO registration has no credential fields, so a visible terms input can only sit at index 0;
     * button 0 is required.
     */
    public static SSORegistrationDataModel initializeSSORegistration(final AuthenticationFlowResponse.Flow flowObject) {
        SSORegistrationDataModel mModel = null;
        if (flowObject != null) {
            mModel = new SSORegistrationDataModel();
            mModel.setButton1Text(flowObject.getButtons().get(0).getButtonText());
            mModel.setButton1(flowObject.getButtons().get(0));
            if ((flowObject.getInputs() != null) && (flowObject.getInputs().size() > 0) && StringUtils.equals(flowObject.getInputs().get(0).getFieldName(), TERMS_AND_CONDITIONS) && !Boolean.TRUE.equals(flowObject.getInputs().get(0).getHidden())) {
                mModel.setInputTermsAndConditions(flowObject.getInputs().get(0));
            } else {
                mModel.setTermsAndConditionsAccepted(true);
            }
            mModel.setTextBlob(flowObject.getFooter());
            mModel.setStage(flowObject.getStage());
        }
        return mModel;
    }
    /**
     * Button 0 and input 0 are required. A second button is mapped only when the list holds more
     * than one, otherwise button 2 and its text stay unset. The step's display-help-text value is
     * passed through unchanged.
     */
    public static MultitenantLoginRegistrationDataModel initializeMultitenantRegistration(final AuthenticationFlowResponse.Flow flowObject) {
        MultitenantLoginRegistrationDataModel mModel = null;
        if (flowObject != null) {
            mModel = new MultitenantLoginRegistrationDataModel();
            mModel.setTitle(flowObject.getHeader());
            mModel.setDescription(flowObject.getDescription());
            mModel.setButton1Text(flowObject.getButtons().get(0).getButtonText());
            mModel.setButton1(flowObject.getButtons().get(0));
            if(flowObject.getButtons().size() > 1){
                mModel.setButton2Text(flowObject.getButtons().get(1).getButtonText());
                mModel.setButton2(flowObject.getButtons().get(1));
            }
            mModel.setInput1(flowObject.getInputs().get(0));
            mModel.setTextBlob(flowObject.getFooter());
            mModel.setStage(flowObject.getStage());
            mModel.setDisplayHelpText(flowObject.getDisplayHelpText());
        }
        return mModel;
    }
}
