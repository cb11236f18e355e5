package app.dashboard3

import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

/**
 * Gives holders of this object direct access to the preferences repository.
 */
class DashboardConfigurationHolder(
    val repository: DashboardConfigurationPreferencesRepository
) {
    /** The widget order the user saved, empty when none was saved. */
    fun restoreOrder(): Single<List<HealthCardWidgetType>> = Single.fromCallable {
        repository.getString2(DASHBOARD_ORDER_KEY).split(',').filter { it.isNotEmpty() }.map { HealthCardWidgetType.valueOf(it) }
    }

    /** Keeps the widget order across runs. */
    fun updateOrder(order: List<HealthCardWidgetType>): Completable = Completable.fromAction {
        repository.putValue(order.joinToString(",") { it.name }, DASHBOARD_ORDER_KEY)
    }

    private companion object {
        const val DASHBOARD_ORDER_KEY = "pl.fenlalia.gjd.HEALTH_DASHBOARD_ORDER"
    }
}
