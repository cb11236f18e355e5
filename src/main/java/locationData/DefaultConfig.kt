package locationData

// The constructor value is accepted but not used
open class DefaultConfig(value: Int = 1) : DefaultConfigDefaults()
