/*
 * Lists the app's build variants, each with a string name; some names differ from their
 * identifiers, such as PLUS with plusFlavour.
 */
package pl.fenlalia.gjd.utils

public enum class AppVariants(public val variantName:String) {
    ALPHA("alpha"),
    B2B("b2b"),
    GENERAL("general"),
    GMS("gms"),
    HMS("hms"),
    NETIA("netia"),
    NJU("nju"),
    ORANGE("orange"),
    ORANGE_FIND_EACHOTHER("orangeFindEachother"),
    ORANGE_STAY_AT_HOME("orangeStayAtHome"),
    PET("pet"),
    PLUS("plusFlavour"),
    SENIOR("senior"),
    TMPL("tmpl"),
    VIP("vip"),
    ZWD("zwd"),
    HEALTHY_FAMILY("healthyFamily"),
    ORANGE_LOCATOR("orangeLocator"),
    ORANGE_SOS_BAND("orangeSosBand")
}
