/*
 * Timer task that, on each run, sends one ChildGetRequest per child still in the shared children
 * list, each paired with a ChildGetCallback that drops the child once it becomes locatable. When
 * the list is found empty, it cancels and clears the application's liveTimer.
 */
package app.generated;

import java.util.ArrayList;
import java.util.TimerTask;


import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest;

public final class ChildPollTask extends TimerTask {

    public final GJDApplication application;
    public final ArrayList      children;

    public ChildPollTask(GJDApplication application, ArrayList children) {
        this.application = application;
        this.children    = children;
    }

    @Override
    public final void run() {
        // The loop walks a copy, so removals that callbacks make from children do not change the
        // list being iterated.
        ArrayList snapshot = new ArrayList(children);

        for (Object childObj : snapshot) {
            Child child = (Child) childObj;
            GJDApplication.networkRequester.getValue().sendRequest(
                    new ChildGetRequest(child.getId()),
                    new ChildGetCallback(this, child),
                    false,
                    application);
        }

        // The timer stops on the first run that finds the list empty, and the null check lets a
        // run pass when the timer is already cleared.
        if (children.isEmpty() && application.liveTimer != null) {
            application.liveTimer.cancel();
            application.liveTimer = null;
        }
    }
}
