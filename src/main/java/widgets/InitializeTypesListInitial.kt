package widgets

import app.widgets.InitializeTypesListState

/** The drop-down menu before its types are known: it sets up an empty adapter. */
object InitializeTypesListInitial : InitializeTypesListState
