package com.weldatra.advodroid.util;

import java.util.HashMap;
import java.util.Objects;

/**
 * Singleton support class, which is responsible for managing event triggering and
 * testing if event can be processed or not. Based on event occurrence it sets new time
 * stamp to event.
 */
public class EventQueue {
  static EventQueue instance;

  /**
   * Intervals are in milliseconds. Events with the same type and interval share one timestamp
   * entry.
   */
  public final static Event CLICK = new Event(1, 550);
  public final static Event CARD_CLICK = new Event(2, 800);
  public final static Event FEED_API_SYNC = new Event(3, 2000);
  public final static Event SLIDE = new Event(4, 550);
  public final static Event SELECTION = new Event(5, 150);
  public final static Event WIDGET_UPDATE = new Event(6, 2000);

  /**
   * Holds pair of Event along with timestamp
   */
  private HashMap<Event, Long> lastTriggerTimes = new HashMap<>();

  private EventQueue() {
  }

  public static EventQueue getInstance() {
    if (instance == null) {
      instance = new EventQueue();
    }
    return instance;
  }

  /**
   * The timestamp is updated even when the call is rejected, so steady repeats keep being
   * suppressed. Example with CLICK: calls at 0, 400 and 900 ms return true, false, false, since
   * each gap is under 550 ms.
   */
  public boolean trigger(Event event) {
    boolean trigger = false;
    Long timeStamp = lastTriggerTimes.get(event);
    if (timeStamp == null || System.currentTimeMillis() - timeStamp > event.interval) {
      trigger = true;
    }
    lastTriggerTimes.put(event, System.currentTimeMillis());
    return trigger;
  }

  /**
   * Model class representing event with interval
   */
  public static class Event {
    int type;
    long interval;

    public Event(int type, long interval) {
      this.type = type;
      this.interval = interval;
    }

    public long getInterval() {
      return interval;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Event)) {
        return false;
      }
      Event event = (Event) o;
      return type == event.type && interval == event.interval;
    }

    @Override
    public int hashCode() {
      return Objects.hash(type, interval);
    }
  }
}
