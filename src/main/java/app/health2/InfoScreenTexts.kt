package app.health2

/** The texts of a measurement's info screen (SpO2, temperature), as the remote config or the resources give them. */
interface InfoScreenTexts {
    val title: String
    val info1: String
    val info2: String
    val infoWarningTitle: String
    val infoWarning1: String
    val infoWarning2: String
    val infoCheckBox: String
    val infoCloseButton: String
}
