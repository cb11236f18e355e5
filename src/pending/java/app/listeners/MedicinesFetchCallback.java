/*
 * Shows the fetched medicines list: the medicines from the server reply go into a new list
 * fragment that replaces whatever is in the activity's fragment container.
 */
package app.listeners;

import java.util.ArrayList;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MedicinesReminderActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicinesListFragment;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudMedicinesResponse;

public final class MedicinesFetchCallback extends ResponseHandler {

    public final MedicinesReminderActivity activity;

    public MedicinesFetchCallback(MedicinesReminderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        ArrayList medicines = ((TrackerCrudMedicinesResponse) abstractResponse).medicines;
        MedicinesReminderActivity activity = this.activity;
        // The fragment is kept on the activity so MedicinesReloadCallback can later push refreshed
        // lists into this same instance.
        activity.medicinesListFragment = MedicinesListFragment.newInstance(medicines);
        activity.replaceFragment(activity.binding.fragmentContainer.getId(), activity.medicinesListFragment, null, true, false);
    }
}
