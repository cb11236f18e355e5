package app.widgets

/** What the drop-down menu of file types shows. */
interface InitializeTypesListState
