package pl.fenlalia.gjd.di

import com.google.gson.Gson
import converters.ApiErrorInterceptor
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiModuleHelper {

    val apiModules: Module = pl.fenlalia.gjd.di.apiModules

    /**
     * Adds ApiErrorInterceptor first, then the Gson converter, to the builder; list order is kept.
     */
    fun addConverters(builder: Retrofit.Builder, scope: Scope) {
        val interceptor = scope.get<ApiErrorInterceptor>()
        builder.addConverterFactory(interceptor)
        val gson: Gson = scope.get<Gson>()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
    }
}
