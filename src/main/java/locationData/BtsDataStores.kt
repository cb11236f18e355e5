package locationData

// The cell-data holders btsDataModule creates as singles; no code reads them yet, so they hold nothing.
class MapCache
class MapIndex
class MapLoader
class MapSyncWorker
class RouteCache
class RouteStore
class RouteLoader
class RouteRepository
class PointCache
class PointStore
class PointDataSource
class PointLoader
class LayerCache
class LayerStore
class LayerDataSource
class LayerLoader
class TileCache
class TileStore
class TileLoader
class TileRepository

/** The defaults the Default* settings classes start from. */
open class DefaultConfigDefaults
open class DefaultDataSourceDefaults
open class DefaultOptionsDefaults
open class DefaultSettingsDefaults
