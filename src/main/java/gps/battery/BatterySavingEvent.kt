package gps.battery

/** One-shot outcome of a battery-saving toggle, shown by the widget. */
interface BatterySavingEvent
