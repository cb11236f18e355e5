package model

/** A phone number as the user entered it. */
data class Msisdn(val value: String)
