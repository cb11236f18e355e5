package properties

/** The user properties sent to Firebase, by name, as stored in the app's JSON file. */
class UserPropertyHolder {
    private val properties: MutableMap<String, String> = LinkedHashMap()

    fun setProperty(name: String, value: String) {
        properties[name] = value
    }

    fun clear() = properties.clear()
}
