/*
 * Enumerates three info levels: normal, warning and error.
 */
package pl.fenlalia.gjd.view

enum class InfoType {
    NORMAL, WARNING, ERROR
}
