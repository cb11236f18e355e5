/*
 * Applies a server response about one child, then decides what the map activity shows. The
 * response's age and active values are first written to the child's status and isAppActivated. If
 * the activity's selected localizable is a child without an activated app, the activity gets
 * either a popup or the child info for that selected item. In every other case the info is handled
 * for the child passed in.
 */
package app.listeners

import android.os.Bundle
import network.api.ResponseHandler
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.fragment.NoAppPopupFragment
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse

class ChildGetResponseHandler(
    val activity: MainMapActivity,
    val child: Child
) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        response as ChildGetResponse
        child.status = response.age
        child.isAppActivated = response.active

        // When the selected item is this same child object, the active flag copied from the
        // response just above decides the branch.
        if (activity.selectedLocalizable is Child && !(activity.selectedLocalizable as Child).isAppActivated) {
            val selectedChild = activity.selectedLocalizable as Child
            // Sets the last selected id to Int.MIN_VALUE widened to Long, which is -2147483648.
            activity.lastSelectedLocalizableId = Int.MIN_VALUE.toLong()
            val dialog: RemoteConfigDialog? =
                activity.remoteViewConfigHandler.value.getRemoteConfigDialog("getBrAppStatus")
            // The popup needs a remote dialog config under "getBrAppStatus" with isShow true.
            // Without one, the info is handled for the selected item's id rather than this
            // handler's child.
            if (dialog != null && dialog.isShow) {
                val invitationMessage = response.invitationMessage
                val app_status_url: String =
                    RemoteViewConfigHandler.getRemoteString("get_application_status_url").toString()
                val noAppPopupFragment = NoAppPopupFragment()
                val args = Bundle()
                args.putLong("pl.fenlalia.gjd.IntentExtras.ID", selectedChild.id)
                args.putString("INVITATION_MESSAGE", invitationMessage)
                args.putString("SERVICE_URL", app_status_url)
                args.putParcelable("pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG", dialog)
                noAppPopupFragment.arguments = args
                activity.showPopupFragment(noAppPopupFragment)
            } else {
                activity.handleChildInfo(activity.selectedLocalizable!!.id, response)
            }
        } else {
            activity.handleChildInfo(child.id, response)
        }
    }
}
