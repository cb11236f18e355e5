/*
 * Walks stored geofencing events by asking the DAO for the oldest row each time, so iteration ends
 * only when the table is empty.
 */
package app.geofencing.db;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class GeofencingEventIterator implements Iterator, KMappedMarker {
    public final GeofenceEventDao source;

    public GeofencingEventIterator(GeofenceEventDao geofenceEventDao_) {
        this.source = geofenceEventDao_;
    }

    @Override
    public boolean hasNext() {
        // The cast requires a GeofencingEventDao, and any other GeofenceEventDao throws
        // ClassCastException. Each call queries again, so unless the caller deletes the returned
        // event, hasNext stays true and next keeps returning that same row.
        return ((GeofencingEventDao) this.source).getOldestEvent() != null;
    }

    @Override
    public Object next() {
        GeofencingEventEntity geofencingEventEntity = ((GeofencingEventDao) this.source).getOldestEvent();
        if (geofencingEventEntity == null) {
            throw new IllegalStateException();
        }
        return geofencingEventEntity;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
