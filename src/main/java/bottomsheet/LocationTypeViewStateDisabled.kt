package bottomsheet

/** Location is switched off: the button shows it, disabled. */
object LocationTypeViewStateDisabled : LocationTypeState
