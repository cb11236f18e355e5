/*
 * Names the two kinds of location-sharing link: PGPS and MEMBER.
 */
package pl.fenlalia.gjd.communication.frames.api

enum class ShareLocationLinkType {
    PGPS,
    MEMBER
}
