package map

/** The map helper that mapModule builds anew for each lookup. */
class MapHelper
