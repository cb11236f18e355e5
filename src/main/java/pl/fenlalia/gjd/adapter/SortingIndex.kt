/*
 * Names the row categories, IS_MY_PHONE through IS_SHARED_IN, in a fixed declaration order.
 */
package pl.fenlalia.gjd.adapter

internal enum class SortingIndex {
    IS_MY_PHONE, CHILD, TRACKER, ADD_NEW_LOCALIZABLE, IS_SHARED_IN
}
