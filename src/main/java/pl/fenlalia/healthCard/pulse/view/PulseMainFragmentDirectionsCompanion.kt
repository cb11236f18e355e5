/*
 * An empty class whose private constructor blocks creation from outside.
 */
package pl.fenlalia.healthCard.pulse.view

  class PulseMainFragmentDirectionsCompanion private constructor() {

  }
