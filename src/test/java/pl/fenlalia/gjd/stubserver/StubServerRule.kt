package pl.fenlalia.gjd.stubserver

import app.core.TestKeyStore
import app.server.ServerSetting
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * One test's server stand-in under the manifest's Application: the test key store first, the stand-in started and the
 * app's server setting pointed at it; after the test the stand-in stops and Koin with it.
 */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    override fun after() {
        server.stop()
        stopKoin()
    }
}
