package app.core

import ui.widget.ContextBaseView

/**
 * Takes the view only as a constructor parameter; nothing is stored or exposed.
 */
class HealthCardPropertiesHolder(
    healthCardPropertiesManager: ContextBaseView
)
