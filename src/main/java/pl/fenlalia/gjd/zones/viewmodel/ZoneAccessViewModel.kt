package pl.fenlalia.gjd.zones.viewmodel

import androidx.lifecycle.ViewModel

/** Registered in addZoneModule's ZonesActivity scope; no screen of the tree reads it. */
class ZoneAccessViewModel : ViewModel()
