package views;

/** A marker's info window as a MarkerDescriptor gives it (no caller reads a member of it). */
public interface InfoView {
}
