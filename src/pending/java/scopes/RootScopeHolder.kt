/*
 * Returns RootScope's shared companion qualifier through a function on a singleton object.
 */
package scopes

import qualifier.ClientQualifier

object RootScopeHolder {
    fun getRootQualifier(): ClientQualifier {
        return RootScope.rootQualifier
    }
}
