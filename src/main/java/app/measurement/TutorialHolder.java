/*
 * Holds one ZendaRaDiffCallback instance in a static field, created at class load.
 */
package app.measurement;

public abstract class TutorialHolder {
  public static final ZendaRaDiffCallback config = new ZendaRaDiffCallback();
}
