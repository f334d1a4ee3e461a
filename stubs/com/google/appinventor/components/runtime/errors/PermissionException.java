// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime.errors;

/** A component needed a permission it was not granted. */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission " + permissionNeeded + " is needed");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() { return permissionNeeded; }
}
