package app.navigation.args

/** A view state of the debug view-model flow's first screen (ZoneViewModel): loading or its summary. */
interface SummaryDataContract
