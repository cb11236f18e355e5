package app.durations

import locationsharing.model.ExpirationTimeShareLink
import org.threeten.bp.Duration

/**
 * Eighteen presets in ascending order, from 15 minutes to 3 days.
 */
object DurationPresets {
    val presets = listOf(
        ExpirationTimeShareLink(duration = Duration.ofMinutes(15)),
        ExpirationTimeShareLink(duration = Duration.ofMinutes(30)),
        ExpirationTimeShareLink(duration = Duration.ofMinutes(45)),
        ExpirationTimeShareLink(duration = Duration.ofHours(1), true),
        ExpirationTimeShareLink(duration = Duration.ofHours(2)),
        ExpirationTimeShareLink(duration = Duration.ofHours(3)),
        ExpirationTimeShareLink(duration = Duration.ofHours(4)),
        ExpirationTimeShareLink(duration = Duration.ofHours(5)),
        ExpirationTimeShareLink(duration = Duration.ofHours(6)),
        ExpirationTimeShareLink(duration = Duration.ofHours(7)),
        ExpirationTimeShareLink(duration = Duration.ofHours(8)),
        ExpirationTimeShareLink(duration = Duration.ofHours(9)),
        ExpirationTimeShareLink(duration = Duration.ofHours(10)),
        ExpirationTimeShareLink(duration = Duration.ofHours(11)),
        ExpirationTimeShareLink(duration = Duration.ofHours(12)),
        ExpirationTimeShareLink(duration = Duration.ofDays(1)),
        ExpirationTimeShareLink(duration = Duration.ofDays(2)),
        ExpirationTimeShareLink(duration = Duration.ofDays(3))
    )
}
