/*
 * Keeps, in their given order, the migrations whose isCompleted() returns true.
 */
package migrations

class ApplicableMigrations(migrations: List<AppMigration>) {

    val applicable: ArrayList<AppMigration> = ArrayList<AppMigration>().apply {
        migrations.forEach {
            if (it.isCompleted()) add(it)
        }
    }
}
