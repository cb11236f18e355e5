package app.temperature2

/** State of the measure button; InitializeViewState implements it. */
interface InitializeStateBase
