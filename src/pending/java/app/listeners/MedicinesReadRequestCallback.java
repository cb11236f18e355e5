/*
 * Runs after the server answers a medicines change. It ignores the reply's content and sends a
 * fresh READ request for the tracker. It hands itself to MedicinesReloadCallback so the reload
 * knows the activity and whether to go back.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MedicinesReminderActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudMedicinesRequest;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudMedicinesResponse;

public final class MedicinesReadRequestCallback extends ResponseHandler {

    public final MedicinesReminderActivity activity;

    public final boolean refreshOnBack;

    public MedicinesReadRequestCallback(MedicinesReminderActivity activity, boolean refreshOnBack) {
        super();
        this.activity = activity;
        this.refreshOnBack = refreshOnBack;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        TrackerCrudMedicinesResponse trackerCrudMedicinesResponse = (TrackerCrudMedicinesResponse) abstractResponse;
        // The tracker id is sent as its absolute value, so an id of -42 is requested as 42.
        this.activity.sendRequest(
                new TrackerCrudMedicinesRequest(
                        Math.abs(this.activity.gpsTracker.getId()), CrudActionType.READ
                ),
                new MedicinesReloadCallback(this),
                true
        );
    }
}
