package history

import app.history.DateBucket

/** A single-day range two days before today. */
object TwoDaysAgoBucket : DateBucket {
    override fun toString(): String = "TwoDaysAgo"
}
