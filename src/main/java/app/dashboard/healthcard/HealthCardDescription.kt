package app.dashboard.healthcard

/** What an info widget of the health dashboard says under its title: a text resource, a count, the alert limits or the cyclic days. */
interface HealthCardDescription
