package dialogs

import androidx.annotation.DrawableRes

/** What a status dialog shows: a picture over a title and a message; errorOccurred tells a failure from a success. */
data class StatusDialogData(
    val title: String,
    val message: String,
    @DrawableRes val imageRes: Int,
    val errorOccurred: Boolean,
)
