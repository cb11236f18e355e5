/*
 * Data-free singleton event for trackers, reached through INSTANCE. Any two instances compare
 * equal, and the hash code is one fixed constant, so equal events hash alike.
 */
package addnewdevice.state;

public final class MoveToAddTrackerEvent implements TrackerEvent {

  public static final MoveToAddTrackerEvent INSTANCE = new MoveToAddTrackerEvent();

  /**
   * The private constructor makes INSTANCE the only instance this class creates.
   */
  private MoveToAddTrackerEvent() {

  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MoveToAddTrackerEvent)) {
      return false;
    }
    MoveToAddTrackerEvent other = (MoveToAddTrackerEvent) obj;
    return true;
  }

  @Override
  public int hashCode() {
    return 1043160831;
  }

  @Override
  public String toString() {
    return "MoveToAddTrackerInsertSimCardInfo1Event";
  }
}
