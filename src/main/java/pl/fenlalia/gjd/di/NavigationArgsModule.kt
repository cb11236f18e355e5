/*
 * Koin definitions that build a fresh TrackerIdHolder per request from an Intent passed as a
 * parameter.
 */
package pl.fenlalia.gjd.di

import android.content.Intent
import app.core.LocalizableArguments
import org.koin.dsl.module
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

val navigationArgsDelegate = module {
    factory { LocalizableArguments }
    factory<TrackerIdHolder> { (intent: Intent) ->
        this.get<LocalizableArguments>()

        // A missing extra gives null, so callers get a holder with id 0.
        val selectedLocalizableIdHolder = intent.getParcelableExtra(
            "selectedLocalizableIdHolder"
        ) as TrackerIdHolder?

        selectedLocalizableIdHolder ?: TrackerIdHolder(0)
    }
}
