package com.weldatra.advodroid.assistantredux.models;

/* base class for the full-width assistant cards of the content lists */
public class BaseFullCardModel<T> extends BaseAssistantCardModel<T> {
    public String attribution;
    public String imageUrl;
    public String iconUrl;
    public String primaryText;
    public String additionalText;
}
