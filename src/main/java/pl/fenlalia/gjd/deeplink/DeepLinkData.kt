/*
 * Holds two nested enums, for deep-link device kinds and localizable statuses.
 */
package pl.fenlalia.gjd.deeplink

class DeepLinkData() {

    enum class DeviceTypeDeepLink { MEMBER, TRACKER, UNKNOWN }

    enum class LocalizableStatus { NO_RULES, IS_ACTIVE, IS_CONFIGURED, HAS_PARENTAL }
}
