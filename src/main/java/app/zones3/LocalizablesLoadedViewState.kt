/*
 * Carries the full Localizable list as a ZoneEffect, compared by its contents.
 */
package app.zones3

import pl.fenlalia.tracker.beans.Localizable

data class LocalizablesLoadedViewState(val allLocalizables: List<Localizable>) : ZoneEffect
