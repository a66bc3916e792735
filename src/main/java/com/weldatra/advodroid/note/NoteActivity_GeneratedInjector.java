/*
 * Declares the hook through which a NoteActivity instance receives its injected dependencies.
 */
package com.weldatra.advodroid.note;

public interface NoteActivity_GeneratedInjector {
  void injectNoteActivity(NoteActivity noteActivity);

}
