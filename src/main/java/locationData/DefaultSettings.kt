package locationData

// The constructor value is accepted but not used
open class DefaultSettings(value: Int = 1) : DefaultSettingsDefaults()
