// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

/** What components are made with: the form they belong to, and a place for their views. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
