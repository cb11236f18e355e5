/*
 * Ignores the list it receives and only asks the repository to publish its trackers.
 */
package pl.fenlalia.gjd.repository

class PublishTrackersConsumer(private val repository: LocalizableRepository) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        repository.publishTrackers()
    }
}
