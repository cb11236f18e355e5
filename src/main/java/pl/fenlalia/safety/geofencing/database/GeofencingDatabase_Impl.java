// What Room's compiler would make for GeofencingDatabase (no Room compiler runs in this build); Room finds it by name.
package pl.fenlalia.safety.geofencing.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import app.geofencing.db.GeofenceEventDao;
import app.geofencing.db.GeofencingEventDao;
import app.geofencing.db.GeofencingOpenHelperDelegate;

public final class GeofencingDatabase_Impl extends GeofencingDatabase {
    private volatile GeofencingEventDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new GeofencingOpenHelperDelegate(this, 1),
                "e78374c59d0b8e12132c0d31cee65c69", "e78374c59d0b8e12132c0d31cee65c69");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "geofencing_events");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `geofencing_events`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public GeofenceEventDao geofencingDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) dao = new GeofencingEventDao(this);
            }
        }
        return dao;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // The open-helper delegate reads the callbacks and sets the opened database through these.
    public static List<? extends RoomDatabase.Callback> getCallbacks1(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks2(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks3(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks4(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks5(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks6(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks7(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks8(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static List<? extends RoomDatabase.Callback> getCallbacks9(GeofencingDatabase_Impl db) { return db.mCallbacks; }
    public static void setDatabase(GeofencingDatabase_Impl db, SupportSQLiteDatabase sqlite) { db.mDatabase = sqlite; }
}
