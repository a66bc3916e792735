/*
 * Full to-do acknowledgement card whose public fields are filled in by the caller after the
 * no-argument constructor.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Action;

public class ToDoAcknowledgeCardModel<T> extends BaseFullCardModel<T> {
  public String backgroundColor;
  public BaseBindableCardModel<T> primaryItems, additionalItems;
  public String deeplinkUrl;
  public Action action;

  public ToDoAcknowledgeCardModel() {}

  public Action getAction() {
    return action;
  }

  /**
   * Returns the navigation title only for a non-null navigation action, and an empty string
   * otherwise.
   */
  public String getActionButtonText() {
    return (action != null && action.isNavigationAction() ? action.navigation.title : "");
  }
}
