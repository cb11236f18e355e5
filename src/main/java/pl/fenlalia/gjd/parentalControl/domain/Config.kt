/*
 * Empty serializable type with no state, which an alert may reference.
 */
package pl.fenlalia.gjd.parentalControl.domain

import java.io.Serializable

class Config : Serializable
