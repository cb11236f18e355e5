/*
 * Declares a class constructed from an ArcSettingsProvider, with no body.
 */
package pl.fenlalia.gjd.smartAssistant

import app.map.ArcSettingsProvider

class ArcSettingsConsumer(arcSettingsProvider: ArcSettingsProvider)
