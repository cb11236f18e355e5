package app.galvetro.model

import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction

/** Presents all the data of single widget from the settings screen. */
data class LocationSettingsWidgetData(
    val title: String,
    val description: String,
    val showWarningInfoView: Boolean,
    val showWarningInfoText: String,
    val onSettingsButtonClick: (ChangeLocationSettingsAction) -> Unit
)
