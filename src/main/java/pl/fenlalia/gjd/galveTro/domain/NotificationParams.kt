/*
 * Notification parameter kinds: badge, sound, alert and newsstand content.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class NotificationParams {
    BADGE,
    SOUND,
    ALERT,
    NEWSSTAND_CONTENT
}
