package app.navigation.args

/** A view state of the debug view-model flow's second screen (ZoneDetailViewModel): loading or its summary. */
interface SummaryTwoValueContract
