/*
 * Tracks whether a listener has received its first snapshot and decides when that first snapshot
 * should be delivered. shouldRaiseInitialEvent is consulted before the first event, and
 * raiseInitialEvent then sends a rebuilt snapshot that marks every document as added. Both methods
 * assert that the first event has not yet been raised.
 */
package app.comparison;

import collection.ObjectIterator;

import com.google.firebase.firestore.b_2;
import com.google.firebase.firestore.core.DocumentViewChange$Type;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.model.g;
import com.google.firebase.firestore.model.k_2;

import util.AssertUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Decides whether and how to raise the initial event for a query's view snapshots.
 */
public final class QueryListener {
    public final QueryEventListener listener;
    public ViewSnapshot pendingSnapshot;
    public boolean initialEventRaised = false;
    public OnlineState onlineState = OnlineState.UNKNOWN;

    public QueryListener(Query query, QueryEventListener listener, b_2 options) {
        this.listener = listener;
    }

    /**
     * Builds the initial snapshot in which every document is reported as added.
     */
    public final void raiseInitialEvent(ViewSnapshot snapshot) {
        // Only one initial event is allowed per listener; a second call fails this check.
        AssertUtil.check(!initialEventRaised, "Trying to raise initial event for second time");

        Query query = snapshot.query;
        ArrayList<DocumentChange> docChanges = new ArrayList<>();
        // The loop expects this iterator to be an ObjectIterator and tests its delegate for more
        // items; each document becomes an ADDED change in iteration order.
        Iterator documentsIt = snapshot.documents.b.iterator();

        while (true) {
            ObjectIterator objectIt = (ObjectIterator) documentsIt;
            if (!objectIt.delegate.hasNext()) {
                break;
            }
            g doc = (g) objectIt.next();
            docChanges.add(DocumentChange.create(DocumentViewChange$Type.ADDED, doc));
        }

        // The copy keeps the original documents and flags, attaches a comparator built from the
        // query, and passes true as its seventh argument.
        ViewSnapshot synthesizedSnapshot = new ViewSnapshot(query,
                snapshot.documents, k_2.c(query.toComparator())
                , docChanges, snapshot.fromCache, snapshot.syncState, true,
                snapshot.hasPendingWrites, snapshot.excludesMetadataChanges);
        // The flag is set before notifying, so a listener that reacts to the event already sees
        // the initial event as raised.
        initialEventRaised = true;
        listener.onEvent(synthesizedSnapshot, null);
    }

    public final boolean shouldRaiseInitialEvent(ViewSnapshot snapshot, OnlineState newOnlineState) {
        AssertUtil.check(!initialEventRaised, "Determining whether to raise first event but already had first event.");

        boolean shouldRaise = true;
        // A snapshot that is not from cache is always raised. Example: a cached, empty snapshot
        // that includes metadata changes returns false while the state is UNKNOWN, but true while
        // it is OFFLINE.
        if (!snapshot.fromCache) {
            return true;
        }

        OnlineState offline = OnlineState.OFFLINE;
        newOnlineState.equals(offline);

        // A cached, empty snapshot with metadata changes waits unless the client is offline
        return snapshot.documents.a.isEmpty() && !snapshot.excludesMetadataChanges
                && !newOnlineState.equals(offline) ? false : shouldRaise;
    }
}
