/*
 * Holds two navigation values; toString labels them NavigationToNextScreen instead of the class
 * name.
 */
package app.navigation.args

data class NextScreenState(val initVal: Int? = -1, val val1: Int) {
    override fun toString(): String {
        val holder = this

        val str = "NavigationToNextScreen(initVal=${holder.initVal}, val1=${holder.val1})"
        return str
    }
}
