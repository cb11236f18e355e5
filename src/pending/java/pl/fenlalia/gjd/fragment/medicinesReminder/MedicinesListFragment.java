/*
 * Shows the list of medicine reminders with an empty-state layout and an add button that opens
 * MedicineEditFragment for a new entry. The list arrives through the newInstance arguments and is
 * kept in mMedicines. The host later reports changes through notifyAllDatasetChanged or
 * notifyDatasetChanged. These edit that list in place, switch between the empty layout and the
 * list, tell the adapter to redraw and show the add button again. The button is hidden while the
 * edit form is open and shown again through showAddNewMedicineButton on back.
 */
package pl.fenlalia.gjd.fragment.medicinesReminder;

import listeners.OnMedicineActionListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.MedicinesReminderAdapter;
import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.databinding.FragmentMedicinesListBinding;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.fragment.CommonFragment;

public class MedicinesListFragment extends CommonFragment {

    /**
     * Must be set through newInstance, since onCreateView reads it without a null check.
     */
    private ArrayList<Medicine> mMedicines;
    private MedicinesReminderAdapter mMedicinesAdapter;
    private OnMedicineActionListener mListener;
    private FragmentMedicinesListBinding mViewBinding;

    public static MedicinesListFragment newInstance(ArrayList<Medicine> medicines) {

        MedicinesListFragment fragment = new MedicinesListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("pl.fenlalia.gjd.IntentExtras.MEDICINES", medicines);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The adapter receives this host listener for item actions.
        if (context instanceof OnMedicineActionListener) {
            mListener = (OnMedicineActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMedicineActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMedicines = getArguments().getParcelableArrayList("pl.fenlalia.gjd.IntentExtras.MEDICINES");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        mViewBinding = FragmentMedicinesListBinding.inflate(getLayoutInflater());

        // Only the empty layout's visibility is set here; the list view keeps its layout default.
        mViewBinding.layoutEmpty.getRoot().setVisibility(mMedicines.isEmpty() ? View.VISIBLE : View.GONE);
        mMedicinesAdapter = new MedicinesReminderAdapter(mMedicines, mListener);
        mViewBinding.recyclerMedicines.swapAdapter(mMedicinesAdapter, true);


        mViewBinding.fabAddMedicine.setOnClickListener(this::onAddClick);
        return mViewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getTitleResId() {
        return R.string.label_title_medicinesReminder;
    }

    /**
     * Replaces the contents in place instead of swapping the list object, so mMedicines stays the
     * same instance. medicines must not be mMedicines itself, since clear() would empty both
     * before addAll.
     */
    public void notifyAllDatasetChanged(@NonNull ArrayList<Medicine> medicines) {
        mMedicines.clear();
        mMedicines.addAll(medicines);
        mViewBinding.layoutEmpty.getRoot().setVisibility(mMedicines.isEmpty() ? View.VISIBLE : View.GONE);
        mViewBinding.recyclerMedicines.setVisibility(mMedicines.isEmpty() ? View.GONE : View.VISIBLE);

        mMedicinesAdapter.notifyDataSetChanged();
        if (!mMedicines.isEmpty()) {
            mViewBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
            mViewBinding.recyclerMedicines.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.recyclerMedicines.setVisibility(View.GONE);
        }
        mViewBinding.fabAddMedicine.show();
    }

    public void notifyDatasetChanged(Medicine medicine, CrudActionType crudActionType) {

        if (crudActionType.equals(CrudActionType.CREATE)) {
            mMedicines.add(medicine);
            mViewBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
            mViewBinding.recyclerMedicines.setVisibility(View.VISIBLE);
            mMedicinesAdapter.notifyDataSetChanged();
        } else if (crudActionType.equals(CrudActionType.UPDATE)) {
            ArrayList<Medicine> tmpMedicines = new ArrayList<>(mMedicines);
            // Iterates over a copy so that removing from mMedicines does not disturb the loop;
            // only the first medicine with a matching id is removed.
            for (Medicine tmpMed : tmpMedicines) {
                if (tmpMed.getId() == medicine.getId()) {
                    mMedicines.remove(tmpMed);
                    break;
                }
            }
            // The updated medicine is appended, so an edited entry moves to the end; editing the
            // first of three leaves it third.
            mMedicines.add(medicine);
        } else if (crudActionType.equals(CrudActionType.DELETE)) {
            // Removes the first element equal to medicine under Medicine's equals, then shows the
            // empty layout if nothing is left.
            mMedicines.remove(medicine);
            if (mMedicines.isEmpty()) {
                mViewBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.recyclerMedicines.setVisibility(View.GONE);
            }
        }
        mMedicinesAdapter.notifyDataSetChanged();
        // Shows the add button that onAddClick hid.
        mViewBinding.fabAddMedicine.show();
    }

    private void onAddClick(@NonNull View view) {
        // Stays hidden while the edit form is open; showAddNewMedicineButton and the notify
        // methods show it again.
        mViewBinding.fabAddMedicine.hide();


        // A null medicine opens the edit form in create mode, without the delete menu item.
        replaceFragment(R.id.frame, MedicineEditFragment.newInstance(null), true);
    }

    public void showAddNewMedicineButton() {
        mViewBinding.fabAddMedicine.show();
    }
}
