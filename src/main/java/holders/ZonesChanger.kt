package holders

/** The zones holder as bound for the screens that change zones (RepositoryModule binds ZonesDataHolder). */
interface ZonesChanger : ZoneRepository
