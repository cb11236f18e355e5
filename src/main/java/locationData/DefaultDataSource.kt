package locationData

// The constructor value is accepted but not used
open class DefaultDataSource(value: Int = 1) : DefaultDataSourceDefaults()
