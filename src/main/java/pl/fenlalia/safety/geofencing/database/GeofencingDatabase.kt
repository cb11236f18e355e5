package pl.fenlalia.safety.geofencing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.geofencing.db.GeofenceEventDao
import app.geofencing.db.GeofencingEventEntity

/**
 * The geofencing events kept on this phone until the server accepts them. No Room compiler runs in this build;
 * GeofencingDatabase_Impl holds what it would make.
 */
@Database(entities = [GeofencingEventEntity::class], version = 1)
abstract class GeofencingDatabase : RoomDatabase() {
    abstract fun geofencingDao(): GeofenceEventDao

    companion object {
        @Volatile
        private var instance: GeofencingDatabase? = null

        fun getInstance(context: Context): GeofencingDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, GeofencingDatabase::class.java, "geofencing_events")
                    .build().also { instance = it }
            }
    }
}
