package pl.fenlalia.gjd.addNewDevice.domain

/** The SIM card a tracker takes: a special one ([specialSimMetadata]) or any ([defaultSimMetadata]). */
data class SimCardData(
    val isSpecialSim: Boolean = false,
    val specialSimMetadata: SimCardMetadata? = null,
    val defaultSimMetadata: SimCardMetadata? = null
)

/** The how-to video of a SIM card and, for a special SIM, its operator and type. */
data class SimCardMetadata(
    val youtubeId: String? = null,
    val videoUrl: String? = null,
    val simCardOperator: String? = null,
    val simCardType: Int? = null
)
