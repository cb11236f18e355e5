package app.tracker.ui

import app.core.EmptyMarker
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment

/** The one-time-code page a refused code reports to (BurnCodeErrorHandler reads its views). */
class OneTimeCodeFragmentHolder(val fragment: OneTimeCodeFragment) : EmptyMarker
