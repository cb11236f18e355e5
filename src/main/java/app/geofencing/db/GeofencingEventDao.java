/*
 * Stores, removes and reads geofencing event rows in the geofencing_events table through a Room
 * database. The constructor builds two statement adapters around the same database: the insertion
 * adapter serves insert and the deletion adapter serves delete, and each write runs inside its own
 * transaction. The read builds a RoomSQLiteQuery, finds columns by name and turns the row back
 * into a GeofencingEventEntity, mapping location_source text to the LocationSource enum. Each
 * public method first asserts that it is not called from inside a suspending transaction.
 */
package app.geofencing.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import pl.fenlalia.gjd.enums.LocationSource;
public final class GeofencingEventDao implements GeofenceEventDao {
    public final RoomDatabase database;
    public final GeofencingEventDeleteAdapter deletionAdapter;
    public final GeofencingEventInsertAdapter insertionAdapter;

    public GeofencingEventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both adapters get this DAO and the same database, so their statements work on the
        // database these methods open transactions on.
        this.insertionAdapter = new GeofencingEventInsertAdapter(this, roomDatabase);
        this.deletionAdapter = new GeofencingEventDeleteAdapter(this, roomDatabase);
    }

    @Override
    public void insert(GeofencingEventEntity event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back, and the transaction is still ended.
        try {
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(GeofencingEventEntity event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Rows match by id alone, so an event whose id is not in the table deletes nothing and
            // still commits.
            deletionAdapter.handle(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public GeofencingEventEntity getOldestEvent() {
        LocationSource source;
        // The lowest timestamp wins: with rows at 1000 and 900, the row at 900 comes back. The
        // query sets no order among equal timestamps, and it takes no bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM geofencing_events ORDER BY timestamp ASC LIMIT 1", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Indices are looked up by name, so the order of columns in the table does not matter,
            // and a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int zoneIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zone_id");
            int zoneTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zone_type");
            int serverTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_type");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
            int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int locationSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_source");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            GeofencingEventEntity geofencingEventEntity = null;
            // On an empty table moveToFirst is false and the method returns null, which
            // GeofencingEventIterator uses to end iteration.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long zoneId = cursor.getLong(zoneIdIndex);
                String zoneType = cursor.isNull(zoneTypeIndex) ? null : cursor.getString(zoneTypeIndex);
                int serverType = cursor.getInt(serverTypeIndex);
                long timestamp = cursor.getLong(timestampIndex);
                int eventType = cursor.getInt(eventTypeIndex);
                float accuracy = cursor.getFloat(accuracyIndex);
                double latitude = cursor.getDouble(latitudeIndex);
                double longitude = cursor.getDouble(longitudeIndex);
                // A null location_source maps to a null enum, and any text other than the six
                // known names throws IllegalArgumentException.
                String sourceName = cursor.getString(locationSourceIndex);
                if (sourceName == null) {
                    source = null;
                } else {
                    switch (sourceName) {
                        case "GPS":
                            source = LocationSource.GPS;
                            break;
                        case "NETWORK":
                            source = LocationSource.NETWORK;
                            break;
                        case "NETWORK_WIFI":
                            source = LocationSource.NETWORK_WIFI;
                            break;
                        case "CELL_ID":
                            source = LocationSource.CELL_ID;
                            break;
                        case "GSM":
                            source = LocationSource.GSM;
                            break;
                        case "FUSED":
                            source = LocationSource.FUSED;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(sourceName));
                    }
                }
                geofencingEventEntity = new GeofencingEventEntity(id, zoneId, zoneType, serverType, timestamp, eventType, accuracy, latitude, longitude, source, cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
            }
            return geofencingEventEntity;
        } finally {
            // This runs even when mapping throws, closing the cursor and giving the acquired query
            // back to Room's pool.
            cursor.close();
            query.release();
        }
    }
}
