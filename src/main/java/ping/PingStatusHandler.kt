package ping

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.PingResponse
import pl.fenlalia.gjd.service.AbstractPingService
import java.util.concurrent.TimeUnit

/**
 * The status of a GJD_p that the ping service sent: a reply goes to the service's onPingResponse; whatever the
 * outcome, the next ping follows after the interval the service picked (updatePingInterval), while the service runs.
 */
class PingStatusHandler(val service: AbstractPingService) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        service.onPingResponse(response as PingResponse)
        pingAgain()
    }

    override fun onError(errorCode: Int, messages: Array<String>?): Boolean {
        pingAgain()
        return true
    }

    override fun onStatusChanged(): Boolean {
        pingAgain()
        return true
    }

    private fun pingAgain() {
        if (AbstractPingService.running) {
            service.disposables.add(Completable.timer(AbstractPingService.pingIntervalMillis, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .subscribe { service.sendPing() })
        }
    }
}
