package pl.fenlalia.gjd.healthCard.pressure.view

/** What the measurement tutorial shows; it has one state, its pages. */
interface MeasureTutorialViewState

/** The tutorial's pages, set up once the view is there. */
object MeasureTutorialViewStateEmpty : MeasureTutorialViewState
