package app.parental

/** The list is at its top: the scroll-up button hides. */
object HiddenViewState : ScrollUpUtils()

/** The list has left its top: the scroll-up button shows. */
object VisibleViewState : ScrollUpUtils()
