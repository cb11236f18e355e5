package locationData

// The constructor value is accepted but not used
open class DefaultOptions(value: Int = 1) : DefaultOptionsDefaults()
