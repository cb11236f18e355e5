/*
 * Builds a new DateRangeFormatter per request from the container's DateFormatters and
 * RangeTypeHelper.
 */
package pl.fenlalia.gjd.di

import app.history.DateFormatters
import app.history.DateRangeFormatter
import app.history.RangeTypeHelper
import org.koin.core.module.Module

val DateRangeFormatterDefinition: Module.() -> Unit = {
    factory {
        DateRangeFormatter(get<DateFormatters>(), get<RangeTypeHelper>())
    }
}
