/*
 * Handles the reply to one poll request for a child. It updates the repository's current Child
 * with the reported status and activation flag. Once that child can be located, it removes the
 * child from the task's shared list, broadcasts its id locally and records the id with the map
 * screen. The removal is what lets ChildPollTask stop polling the child and later cancel its
 * timer.
 */
package app.generated;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import network.api.ResponseHandler;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse;

public final class ChildGetCallback extends ResponseHandler {

    public final ChildPollTask task;
    public final Child         child;

    /**
     * The child given here is the object held in task.children, and it is the one removed later.
     */
    public ChildGetCallback(ChildPollTask task, Child child) {
        this.task  = task;
        this.child = child;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        ChildGetResponse cgResponse = (ChildGetResponse) response;
        // The map's loads replace the repository's Child objects: the reply goes to the one it holds now.
        Child child = task.application.getLocalizableProvider().getValue().getChildById(this.child.getId());

        // These fields are written before the canBeLocalized check, so a child that is still not
        // locatable keeps the new values and stays in the poll list.
        child.setStatus(cgResponse.age);
        child.setAppActivated(cgResponse.active);

        if (!child.canBeLocalized()) {
            return;
        }

        // this child can be located - stop polling
        task.children.remove(this.child);

        // notify UI - location agreement request received
        Intent intent = new Intent("pl.fenlalia.gjd.action.CHILD_GOT_LOC_AGREE");
        // The receiver reads the child's id from this extra; the broadcast stays inside the app
        // through LocalBroadcastManager.
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", child.getId());

        LocalBroadcastManager broadcastManager =
                LocalBroadcastManager.getInstance(task.application.getApplicationContext());
        broadcastManager.sendBroadcast(intent);

        // The id is added only after the broadcast, and only on the locatable path.
        MainMapActivity.synchronizedChildIds.add(child.getId());
    }
}
