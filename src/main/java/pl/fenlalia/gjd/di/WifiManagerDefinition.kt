/*
 * Looks up the system WifiManager via the registered Application's application context.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WifiManagerDefinition :
	Function2<Scope, ParametersHolder, WifiManager> {
	/**
	 * If the device reports no Wi-Fi service, the null result makes this cast throw.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): WifiManager =
		p1.get<Application>().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
