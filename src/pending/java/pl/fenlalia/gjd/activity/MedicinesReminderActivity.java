/*
 * Manages a tracker's medicine reminders by sending create, read, update and delete requests for
 * the tracker. onCreate sends a READ request, and its callback receives this activity so it can
 * fill the fragment container. submitMedicine sends any other action with a medicine, passing the
 * loadOnBack flag to its callback. The list and edit fragment fields are public so that other code
 * can store the shown fragments on this activity.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.MedicinesFetchCallback;
import app.listeners.MedicinesReadRequestCallback;

import activity.LocalizableActivity;

import app.reminders.HelpClickListener;
import android.os.Bundle;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.databinding.ActivityFragmentContainerBinding;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicineEditFragment;
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicinesListFragment;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudMedicinesRequest;

public class MedicinesReminderActivity extends LocalizableActivity implements HelpClickListener {
    public ActivityFragmentContainerBinding binding;
    public GpsTracker gpsTracker;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFragmentContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.fragmentContainer);

        // Throws ClassCastException unless the tracked element is a GpsTracker; submitMedicine
        // relies on this field being set here.
        gpsTracker = (GpsTracker) trackedElement;

        // The absolute value of the tracker id is sent, so a negative id goes to the server as
        // positive; submitMedicine does the same.
        final TrackerCrudMedicinesRequest request = new TrackerCrudMedicinesRequest(Math.abs(gpsTracker.getId()), CrudActionType.READ);
        sendRequest(request, new MedicinesFetchCallback(this), true);
    }

    /**
     * loadOnBack is not used here; it is only handed to the response callback together with this
     * activity.
     */
    public final void submitMedicine(Medicine medicine, CrudActionType action, boolean loadOnBack) {
        final TrackerCrudMedicinesRequest request = new TrackerCrudMedicinesRequest(Math.abs(gpsTracker.getId()), action, medicine);
        sendRequest(request, new MedicinesReadRequestCallback(this, loadOnBack), true);
    }

    public MedicinesListFragment medicinesListFragment;
    public MedicineEditFragment medicineEditFragment;
}
