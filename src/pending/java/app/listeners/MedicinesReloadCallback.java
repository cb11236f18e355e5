/*
 * Second step after a medicines change: the reloaded list from the READ reply is pushed into the
 * activity's existing list fragment, then the screen goes back if the originating callback asked
 * for it.
 */
package app.listeners;

import java.util.ArrayList;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MedicinesReminderActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudMedicinesResponse;

public final class MedicinesReloadCallback extends ResponseHandler {

    public final MedicinesReadRequestCallback request;

    public MedicinesReloadCallback(MedicinesReadRequestCallback request) {
        super();
        this.request = request;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        TrackerCrudMedicinesResponse trackerCrudMedicinesResponse = (TrackerCrudMedicinesResponse) abstractResponse;
        MedicinesReadRequestCallback readCallback = this.request;
        MedicinesReminderActivity activity = readCallback.activity;
        ArrayList medicines = trackerCrudMedicinesResponse.medicines;

        // medicinesListFragment must already be set, as MedicinesFetchCallback does; a null field
        // throws here.
        activity.medicinesListFragment.notifyAllDatasetChanged(medicines);

        // Going back happens only after the list has been updated.
        if (readCallback.refreshOnBack) {
            readCallback.activity.onBackPressed();
        }
    }
}
