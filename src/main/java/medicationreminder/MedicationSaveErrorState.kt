package medicationreminder

import app.config.StatusResult

/** The server refused to keep the reminder. */
object MedicationSaveErrorState : StatusResult {
    override fun getCode(): Int? = null
    override fun getMessage(): String = ""
}
