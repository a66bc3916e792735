/*
 * Adapter giving both message callbacks empty bodies, so subclasses override only what they need.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

public abstract class MessageHandler implements ErrorMessageHandler, 
	SucessMessageHandler {
	@Override
	public void onSucessMessage(int messageId) {
		
	}
	@Override
	public void onErrorMessage(int messageId) {
		
	}
}
