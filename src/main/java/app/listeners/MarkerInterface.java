package app.listeners;

/**
 * What a notification persons row calls when its remove icon is tapped.
 */
public interface MarkerInterface {
    void removeFromNotification(int position);
}
