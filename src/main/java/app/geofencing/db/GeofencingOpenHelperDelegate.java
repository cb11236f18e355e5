/*
 * Supplies the schema steps Room's open helper calls for the geofencing database: creating and
 * dropping the geofencing_events table, running registered callbacks on create, open and
 * destructive migration, and checking that an existing table matches the expected layout. The
 * delegate keeps a reference to the database implementation and reads its callback list through
 * static accessors. When that list is null, no callback runs. On open it first hands the
 * connection to the database and starts the invalidation tracker, and only then notifies
 * callbacks. The version given to the constructor goes to the base delegate.
 */
package app.geofencing.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import pl.fenlalia.safety.geofencing.database.GeofencingDatabase_Impl;

public final class GeofencingOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final GeofencingDatabase_Impl database;

    public GeofencingOpenHelperDelegate(GeofencingDatabase_Impl db, int version) {
        super(version);
        this.database = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL and id autoincrements. These definitions must agree with the
        // columns listed in onValidateSchema, or a freshly created table fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofencing_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `zone_type` TEXT NOT NULL, `server_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `location_source` TEXT NOT NULL, `uid` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in row 42 of room_master_table, which Room compares with
        // its expected hash when opening.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e78374c59d0b8e12132c0d31cee65c69')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Callbacks hear of the destructive migration only after the table is dropped, and only
        // when a callback list exists.
        db.execSQL("DROP TABLE IF EXISTS `geofencing_events`");
        GeofencingDatabase_Impl this$0 = this.database;
        if (GeofencingDatabase_Impl.getCallbacks1(this$0) != null) {
            int size = GeofencingDatabase_Impl.getCallbacks2(this$0).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) GeofencingDatabase_Impl.getCallbacks4(this$0).get(i);
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        GeofencingDatabase_Impl this$0 = this.database;
        if (GeofencingDatabase_Impl.getCallbacks5(this$0) != null) {
            int size = GeofencingDatabase_Impl.getCallbacks6(this$0).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) GeofencingDatabase_Impl.getCallbacks7(this$0).get(i);
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        GeofencingDatabase_Impl this$0 = this.database;
        // The connection is stored and invalidation tracking set up before any onOpen callback
        // runs, so callbacks already see a set-up database.
        GeofencingDatabase_Impl.setDatabase(this$0, db);
        this$0.internalInitInvalidationTracker(db);
        if (GeofencingDatabase_Impl.getCallbacks8(this$0) != null) {
            int size = GeofencingDatabase_Impl.getCallbacks9(this$0).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) GeofencingDatabase_Impl.getCallbacks3(this$0).get(i);
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops FTS sync triggers before migration steps run, and onPostMigrate adds nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map is sized for the eleven expected columns. Each Column gives the name, SQL type,
        // not-null flag and primary key position, which is 1 for id and 0 for every other column.
        HashMap<String, TableInfo.Column> _columnsGeofencingEvents = new HashMap<>(11);
        _columnsGeofencingEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeofencingEvents.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
        _columnsGeofencingEvents.put("zone_type", new TableInfo.Column("zone_type", "TEXT", true, 0, null, 1));
        _columnsGeofencingEvents.put("server_type", new TableInfo.Column("server_type", "INTEGER", true, 0, null, 1));
        _columnsGeofencingEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsGeofencingEvents.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, 1));
        _columnsGeofencingEvents.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsGeofencingEvents.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsGeofencingEvents.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsGeofencingEvents.put("location_source", new TableInfo.Column("location_source", "TEXT", true, 0, null, 1));
        _columnsGeofencingEvents.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysGeofencingEvents = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesGeofencingEvents = new HashSet<>(0);
        TableInfo _infoGeofencingEvents = new TableInfo("geofencing_events", _columnsGeofencingEvents, _foreignKeysGeofencingEvents, _indicesGeofencingEvents);
        // TableInfo.read loads the actual layout from the connection. Any difference in columns,
        // types, nullability, keys or indices fails validation, and both layouts go into the
        // message.
        TableInfo _existingGeofencingEvents = TableInfo.read(db, "geofencing_events");
        if (!_infoGeofencingEvents.equals(_existingGeofencingEvents)) {
            return new RoomOpenHelper.ValidationResult(false, "geofencing_events(pl.fenlalia.safety.geofencing.database.GeofencingEventEntity).\n Expected:\n" + _infoGeofencingEvents + "\n Found:\n" + _existingGeofencingEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
