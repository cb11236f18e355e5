/*
 * Pairs an AppCompatActivity with an ArcSettingsConsumer so both travel as one object.
 */
package pl.fenlalia.gjd.smartAssistant

import androidx.appcompat.app.AppCompatActivity

class SmartAssistantActivityHolder(val appActivity: AppCompatActivity, val localizationInfoRouter: ArcSettingsConsumer)
