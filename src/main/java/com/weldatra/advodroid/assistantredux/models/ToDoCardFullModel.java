/*
 * Full to-do card whose buttons list, empty by default, supplies the positive and negative button
 * labels.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.ArrayList;
import java.util.List;

public class ToDoCardFullModel<T> extends BaseFullCardModel<T> {
  public String backgroundColor;
  public BaseBindableCardModel<T> primaryItems, additionalItems;
  public List<ButtonItemModel> buttons = new ArrayList<>();
  public String deeplinkUrl;
  public Action action;

  public ToDoCardFullModel() {}

  /**
   * The first button is treated as positive; an empty list yields an empty string.
   */
  public String getPositiveButtonText() {
    if (buttons.size() > 0) {
      return buttons.get(0).buttonModel.getButtonText();
    }
    return "";
  }

  /**
   * The second button is treated as negative, so a list with a single button returns an empty
   * string here.
   */
  public String getNegativeButtonText() {
    if (buttons.size() > 1) {
      return buttons.get(1).buttonModel.getButtonText();
    }
    return "";
  }
}
