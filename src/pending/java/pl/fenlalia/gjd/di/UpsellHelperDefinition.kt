/*
 * Builds a new UpsellHelper on each request from the container's AnalyticsBuffer and Notifiable.
 */
package pl.fenlalia.gjd.di

import app.analytics.AnalyticsBuffer
import app.core.Notifiable
import org.koin.core.module.Module
import pl.fenlalia.gjd.utils.UpsellHelper

val UpsellHelperDefinition: Module.() -> Unit = {
    factory {
        UpsellHelper(get<AnalyticsBuffer>(), get<Notifiable>())
    }
}
