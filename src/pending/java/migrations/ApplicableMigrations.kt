package migrations

class ApplicableMigrations(migrations: List<Migration>) {

    /**
     * Keeps, in input order, only the migrations whose isCompleted() returns true.
     */
    val applicable: ArrayList<Migration> = ArrayList<Migration>().apply {
        migrations.forEach {
            if (it.isCompleted()) add(it)
        }
    }
}
