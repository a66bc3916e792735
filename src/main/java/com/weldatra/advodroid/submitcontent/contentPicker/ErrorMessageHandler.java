/*
 * Reports errors by message id. The variant that takes format arguments does nothing by default.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

public interface ErrorMessageHandler {

    void onErrorMessage(int messageId);

    default void onErrorMessage(int messageId, Object...args) {

    }
}
