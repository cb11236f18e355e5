package pl.fenlalia.gjd.di

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import app.notifications3.GsonHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin singleton definition that builds a GsonHolder from the scope.
class GsonHolderSingle : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Called once by Koin; the holder keeps whichever Gson the scope supplies at that moment.
     */
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any {
        return GsonHolder(
            `$this$single`.get<Gson>()
        )
    }
}
