package app.cyclic.schedule

/** What the user asks of the cyclic-measurement settings screen. */
interface CyclicIntent
