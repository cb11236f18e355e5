package migrations

/** One change of stored data or settings that the app makes once after an update. */
interface AppMigration {
    fun isCompleted(): Boolean

    fun migrate()
}
