package pl.fenlalia.gjd.stubserver

import app.core.TestKeyStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.server.ServerSetting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.rong.imlib.RongIMClient
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * One test's server stand-in under the manifest's Application: the test key store first, the stand-in started and the
 * app's server setting pointed at it; after the test the stand-in stops and Koin with it. The process-wide
 * LocalBroadcastManager of an earlier test's app is dropped first, so that its screens, never destroyed, hear none
 * of this test's broadcasts, and so are the remote configuration's defaults that an earlier test gave its app and
 * the video-call client's connection that it made.
 */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        RongIMClient.getInstance().disconnect()
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    override fun after() {
        server.stop()
        stopKoin()
    }
}
