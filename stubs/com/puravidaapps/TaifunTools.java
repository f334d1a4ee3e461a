// Stand-in for the TaifunTools extension, written from this project's callers.
package com.puravidaapps;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/** An extension the screen makes and never calls. */
public class TaifunTools extends AndroidNonvisibleComponent {
  public TaifunTools(ComponentContainer container) { super(container.$form()); }
}
