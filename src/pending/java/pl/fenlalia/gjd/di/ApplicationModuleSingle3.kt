package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import j6.a_2
import org.koin.core.scope.Scope

/**
 * The cast throws if the Wi-Fi system service is unavailable and returns null.
 */
internal object ApplicationModuleSingle3 :
	Function2<Scope, a_2, WifiManager> {
	override fun invoke(p1: Scope, p2: a_2): WifiManager =
		p1.get<Application>().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
