/*
 * Holds one lazily made instance: getInstance creates it on the first call, while the field is
 * null, and then returns it.
 */
package util;

/** SharedInstance class - a lazily created singleton. */
public final class SharedInstance implements AwaitPointerEventDefaults {
  public static SharedInstance instance = null;

  private SharedInstance() {
  }

  public static SharedInstance getInstance() {
    if (instance == null)
      instance = new SharedInstance();
    return instance;
  }
}
