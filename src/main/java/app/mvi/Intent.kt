package app.mvi

/** What the main map asks of its bottom sheet view model (`BottomSheetViewModel.handleIntent`). */
interface Intent
