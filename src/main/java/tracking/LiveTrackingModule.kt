package tracking

import org.koin.dsl.module
import trackers.TrackerRepository

/** The one live tracking store, shared by the map and the live tracking service. */
val liveTrackingModule = module {
    single { LiveTrackingStore(TrackerRepository(get())) }
}
