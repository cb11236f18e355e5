package app.geofencing.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The stored geofencing events (GeofencingEventDao is what Room makes of it). */
@Dao
interface GeofenceEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: GeofencingEventEntity)

    @Delete
    fun delete(event: GeofencingEventEntity)

    @Query("SELECT * FROM geofencing_events ORDER BY timestamp ASC LIMIT 1")
    fun getOldestEvent(): GeofencingEventEntity?
}
