package app.history

/** Handed to DateRangeFormatter by its Koin factory; no-argument, as RangeTypeHelperFactory builds it. */
internal class RangeTypeHelper
