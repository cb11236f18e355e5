package app.childedit2

import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse

/**
 * ChildSavingErrorEvent
 *
 * Used for error handling when trying to save a child
 */
data class ChildSavingErrorEvent(
    val errorStatus: ChildEditResponse.ChildEditionStatus
) : ChildEditEvent
