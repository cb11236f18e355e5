/*
 * Intent holding one Localizable, with value equality generated for the data class.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class UpdateSetupMarkerInfoIntent(val localizable: Localizable) : Intent
