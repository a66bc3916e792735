/*
 * Callback that receives the resource id of a success message to show.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

public interface SucessMessageHandler {
	public void onSucessMessage(int messageId);
}
