package callbacks;

/**
 * What a share-location contact row reports to: the screen that sends the row's switch to the server.
 */
public interface ShareLocationContactListener {
}
