package pl.fenlalia.gjd.di

import app.health2.HealthCardInfoPanelConfig
import app.zendara.MonitorEventAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import core.AppService
import dialogs.DialogStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.UiStateHolder

/** applicationModule's DialogStateHolder single. */
internal object DialogStateHolderDefinition : Function2<Scope, ParametersHolder, DialogStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): DialogStateHolder = DialogStateHolder()
}

/** applicationModule's UiStateHolder single. */
internal object UiStateHolderDefinition : Function2<Scope, ParametersHolder, UiStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UiStateHolder = UiStateHolder()
}

/** applicationModule's AppService factory: a new one per lookup. */
internal object AppServiceDefinition : Function2<Scope, ParametersHolder, AppService> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppService = AppService()
}

/** applicationModule's monitor adapter: the health card info panel config read once from remote config. */
internal object HealthCardMonitorEventAdapterDefinition : Function2<Scope, ParametersHolder, MonitorEventAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): MonitorEventAdapter = MonitorEventAdapter(
        scope.get<Gson>().fromJson(scope.get<FirebaseRemoteConfig>().getString("HealthCardInfoPanelConfig"), HealthCardInfoPanelConfig::class.java)
    )
}
