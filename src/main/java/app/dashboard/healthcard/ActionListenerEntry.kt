package app.dashboard.healthcard

/** A user action on the health dashboard that its view model handles (the widget-state objects stand for the measurement buttons). */
interface ActionListenerEntry : DashboardAction
