/*
 * Copies denied permission names into a list that the caller owns; onEmpty leaves that list
 * unchanged.
 */
package galvetro

import app.core.DataListener

internal class DeniedPermissionsCollector(private val deniedList: MutableList<String>) :
    DataListener {
    override fun onEmpty() {}

    override fun onLoaded(deniedPermissions: List<*>) {
        // Entries that are not Strings are dropped without notice.
        deniedList.addAll(deniedPermissions.filterIsInstance<String>())
    }
}
