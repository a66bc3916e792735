/*
 * Carries a typed event: a kind taken from EventType plus a result payload whose type T is chosen
 * by whoever creates it.
 */
package com.weldatra.advodroid.events;

public class AssistantEvent<T> {

    public enum EventType {
        NOTIFICATION_DISMISS,
        TODO,
        ASSISTANT_COMMAND,
        INBOX_NOTIFICATION
    }

    public EventType type;
    public T result;

    public AssistantEvent(EventType type,T result){
        this.type = type;
        this.result = result;
    }

}
