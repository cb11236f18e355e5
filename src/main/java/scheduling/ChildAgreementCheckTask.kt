package scheduling

import network.api.NetworkRequester
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest
import pl.fenlalia.tracker.beans.Child
import java.util.TimerTask

/** Asks the server again for each child still waiting for its localization agreement. */
class ChildAgreementCheckTask(val application: GJDApplication, val children: List<Child>) : TimerTask() {
    override fun run() {
        for (child in children) {
            NetworkRequester.sendRequest(ChildGetRequest(child.id))
        }
    }
}
