package pl.fenlalia.gjd.di

import com.google.gson.Gson
import converters.ApiErrorInterceptor
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import xb.o0_2
import xb.r_2
import zb.a_2

object ApiModuleHelper {

    val apiModules: Module = module(moduleDeclaration = ApiModulesDefinition)

    /**
     * Adds ApiErrorInterceptor first, then the Gson-based entry, to builder.d; list order is kept.
     */
    fun addConverters(builder: o0_2, scope: Scope) {
        val interceptor: r_2 = scope.get<ApiErrorInterceptor>()
        builder.d.add(interceptor)
        val gson: Gson = scope.get<Gson>()
        builder.d.add(a_2.d(gson))
    }
}
