/*
 * Lists the agreement levels a user may have given, as four constants.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class AgreeStatus {
    NO_AGREE, ONLY_FOR_PARENT, FULL_AGREE, ONLY_FOR_SERVICE
}
