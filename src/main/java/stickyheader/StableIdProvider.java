package stickyheader;

import stickyheaders.Adapter;

/**
 * Rows with the same id share one sticky header.
 */
public interface StableIdProvider extends Adapter {
    long getStableId(int position);
}
