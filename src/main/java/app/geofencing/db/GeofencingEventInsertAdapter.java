/*
 * Writes a GeofencingEventEntity into geofencing_events with INSERT OR REPLACE, binding its eleven
 * fields to the statement's parameters in column order. Nullable text fields bind SQL NULL when
 * absent, and LocationSource is stored as the text name of its constant.
 */
package app.geofencing.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import pl.fenlalia.gjd.enums.LocationSource;
public final class GeofencingEventInsertAdapter extends EntityInsertionAdapter {
    public final GeofencingEventDao dao;

    public GeofencingEventInsertAdapter(GeofencingEventDao geofencingEventDao_, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = geofencingEventDao_;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id such as 5 instead replaces any existing row 5.
        return "INSERT OR REPLACE INTO `geofencing_events` (`id`,`zone_id`,`zone_type`,`server_type`,`timestamp`,`event_type`,`accuracy`,`latitude`,`longitude`,`location_source`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        GeofencingEventEntity entity = (GeofencingEventEntity) value;
        // Parameter indices start at 1 and must follow the same order as the column list in
        // createQuery.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getZoneId());
        String zoneType = entity.getZoneType();
        if (zoneType == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, zoneType);
        }
        stmt.bindLong(4, entity.getServerType());
        stmt.bindLong(5, entity.getTimestamp());
        stmt.bindLong(6, entity.getEventType());
        // Accuracy is a float that is widened to double for binding.
        stmt.bindDouble(7, entity.getAccuracy());
        stmt.bindDouble(8, entity.getLatitude());
        stmt.bindDouble(9, entity.getLongitude());
        // The names written here must match the strings GeofencingEventDao reads back, or reading
        // the row later throws.
        LocationSource source = entity.getLocationSource();
        if (source == null) {
            stmt.bindNull(10);
        } else {
            GeofencingEventDao owner = this.dao;
            owner.getClass();
            String sourceName;
            switch (source) {
                case GPS:
                    sourceName = "GPS";
                    break;
                case NETWORK:
                    sourceName = "NETWORK";
                    break;
                case NETWORK_WIFI:
                    sourceName = "NETWORK_WIFI";
                    break;
                case CELL_ID:
                    sourceName = "CELL_ID";
                    break;
                case GSM:
                    sourceName = "GSM";
                    break;
                case FUSED:
                    sourceName = "FUSED";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + source);
            }
            stmt.bindString(10, sourceName);
        }
        // A null uid binds SQL NULL.
        String uid = entity.getUid();
        if (uid == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, uid);
        }
    }
}
