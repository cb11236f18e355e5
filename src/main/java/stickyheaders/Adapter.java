package stickyheaders;

/**
 * What a header factory reads its header ids from.
 */
public interface Adapter {
}
