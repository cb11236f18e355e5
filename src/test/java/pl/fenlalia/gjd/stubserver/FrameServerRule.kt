package pl.fenlalia.gjd.stubserver

import app.server.ServerSetting
import com.google.gson.Gson
import org.junit.rules.ExternalResource
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * One test's server stand-in for the tests that send the app's frames and requests under a plain Application (no app
 * of the manifest, so none of its Koin modules): Koin with only the Gson the frames are read with, the stand-in
 * started and the app's server setting pointed at it; after the test the stand-in stops and Koin with it.
 */
class FrameServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        startKoin { modules(module { single { Gson() } }) }
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    override fun after() {
        server.stop()
        stopKoin()
    }
}
