/*
 * Provides a fixed, ascending list of 18 link expiry durations. There are three steps of 15
 * minutes up to 45, then every whole hour from 1 to 12, then 1, 2 and 3 days. Duration comes from
 * the ThreeTen backport.
 */
package app.durations

import locationsharing.model.ExpirationTimeShareLink
import org.threeten.bp.Duration

object DurationPresets {
    val presets = listOf(
        ExpirationTimeShareLink(timeToExpiry = Duration.ofMinutes(15)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofMinutes(30)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofMinutes(45)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(1), true),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(2)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(3)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(4)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(5)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(6)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(7)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(8)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(9)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(10)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(11)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofHours(12)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofDays(1)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofDays(2)),
        ExpirationTimeShareLink(timeToExpiry = Duration.ofDays(3))
    )
}
