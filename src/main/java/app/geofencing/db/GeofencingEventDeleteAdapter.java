/*
 * Deletes one geofencing_events row chosen by the entity's id, which is bound as the single
 * parameter of the DELETE statement.
 */
package app.geofencing.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GeofencingEventDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public GeofencingEventDeleteAdapter(GeofencingEventDao geofencingEventDao_, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // Only the id is bound, and every other field of the entity is ignored when matching.
        stmt.bindLong(1, ((GeofencingEventEntity) value).getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `geofencing_events` WHERE `id` = ?";
    }
}
