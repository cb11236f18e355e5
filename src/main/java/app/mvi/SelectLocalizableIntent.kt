/*
 * Intent holding one Localizable, so two instances are equal when their Localizables are equal.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class SelectLocalizableIntent(val localizable: Localizable) : Intent
