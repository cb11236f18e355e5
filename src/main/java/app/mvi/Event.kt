package app.mvi

/** What the bottom sheet view model tells the main map's bottom sheet (`bottomSheetEvents`). */
interface Event
