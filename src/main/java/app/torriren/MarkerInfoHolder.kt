package app.torriren

import pl.fenlalia.gjd.databinding.ActivityMainMapChildMarkerInfoBinding

/** The binding a marker's info view keeps in its tag, so later binds reuse it. */
class MarkerInfoHolder(@JvmField val binding: ActivityMainMapChildMarkerInfoBinding)
