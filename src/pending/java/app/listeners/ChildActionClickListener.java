/*
 * Performs one of three click actions on the child action screen, picked by the type given to the
 * constructor.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import pl.fenlalia.gjd.activity.ChildActionActivity;
import pl.fenlalia.gjd.enums.ServerActionOnChildEnum;
import pl.fenlalia.gjd.server.communication.frames.request.ChildActionRequest;

public final class ChildActionClickListener implements View.OnClickListener {

    // Selects which click action this listener runs.
    public final int type;
    public final ChildActionActivity activity;

    public ChildActionClickListener(ChildActionActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ChildActionActivity activity = this.activity;
        switch (i) {
            // Type 0 sends the location agreement request for the screen's child and completes
            // through ChildActionCallback.
            case 0:
                activity.sendRequest(new ChildActionRequest(ServerActionOnChildEnum.SEND_LOCATION_AGREE_REQUEST,
                        activity.child.getId()), new ChildActionCallback(activity), true);
                return;
            // Type 1 shows a long toast and closes the screen without contacting the server.
            case 1:
                Toast.makeText(activity, 2132017386, Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            // Any other type sends the same request as type 0 but completes through
            // ChildActionRetryCallback, whose response handling matches ChildActionCallback.
            default:
                activity.sendRequest(new ChildActionRequest(ServerActionOnChildEnum.SEND_LOCATION_AGREE_REQUEST,
                        activity.child.getId()), new ChildActionRetryCallback(activity), true);
                return;
        }
    }
}
