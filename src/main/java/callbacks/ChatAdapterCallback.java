package callbacks;

/**
 * The owner of a chat voice player (ChatAdapter's PlaybackCallback); the player's listeners reach the adapter through it.
 */
public interface ChatAdapterCallback {
}
