package app.childedit2

/**
 * SaveChildIntent
 *
 * @property name child name
 * @property msisdn child phone number
 */
data class SaveChildIntent(
    val name: String,
    val msisdn: String
) : ChildIntent
