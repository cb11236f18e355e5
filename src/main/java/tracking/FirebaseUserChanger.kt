package tracking

import androidx.core.util.Pair

/** Sets Firebase user properties (and keeps them for later starts). */
interface FirebaseUserChanger {
    fun setUserProperties(userProperties: java.util.ArrayList<Pair<String, String?>>)

    fun setUserProperty(name: String, value: String)
}
