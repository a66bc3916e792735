/*
 * Declares one method that takes a BottomSheetOverFlowMenu and injects its members.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

public interface BottomSheetOverFlowMenu_GeneratedInjector {
  void injectBottomSheetOverFlowMenu(BottomSheetOverFlowMenu bottomSheetOverFlowMenu);
}
