/*
 * Keeps the agreement check boxes and the single accept check box in step on an
 * AgreementsActivity. Mode 0 handles the accept box: it writes one checked state into every
 * Agreement in the adapter, refreshes the list and sets every held row check box to match. Any
 * other mode handles a row change: it recomputes the accept box from the agreements and sets it
 * with its listener detached, so the update does not run mode 0 again and overwrite the rows.
 */
package app.listeners;

import android.widget.CompoundButton;

import java.util.Iterator;

import pl.fenlalia.gjd.activity.AgreementsActivity;
import pl.fenlalia.gjd.adapter.AgreementsAdapter;
import pl.fenlalia.gjd.adapter.AgreementsElementViewHolder;
import pl.fenlalia.tracker.beans.Agreement;

public final class AgreementsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreementsActivity activity;
    public final int mode;

    public AgreementsCheckListener(AgreementsActivity agreementsActivity, int i) {
        this.mode = i;
        this.activity = agreementsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AgreementsActivity agreementsActivity = this.activity;
        boolean z = false;
        switch (this.mode) {
            case 0:
                // selectAllChecksAll flips the meaning of the accept box. When it is true the rows
                // copy the box, so checked gives checked. When it is false they get the opposite,
                // so checking the box unchecks every row.
                if (agreementsActivity.selectAllChecksAll == isChecked) {
                    z = true;
                }
                AgreementsAdapter adapter = agreementsActivity.adapter;
                Iterator agreementIterator = adapter.agreements.iterator();
                while (agreementIterator.hasNext()) {
                    ((Agreement) agreementIterator.next()).setChecked(z);
                }
                // The Agreement beans are updated before notifyDataSetChanged so that rebinding
                // shows the new state. The held view holders are also set directly, so rows
                // already on screen match at once.
                adapter.notifyDataSetChanged();
                Iterator it = agreementsActivity.agreementHolders.iterator();
                while (it.hasNext()) {
                    ((AgreementsElementViewHolder) it.next()).binding.checkBox.setChecked(z);
                }
                return;
            default:
                // With selectAllChecksAll the accept box ends up checked only if every agreement
                // is checked. An empty list leaves the loop at once and counts as all checked.
                if (agreementsActivity.selectAllChecksAll) {
                    Iterator it2 = agreementsActivity.adapter.agreements.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (!((Agreement) it2.next()).isChecked()) {
                                break;
                            }
                        } else {
                            z = true;
                            break;
                        }
                    }
                } else {
                    // Otherwise the box is checked only when no agreement is checked. Example:
                    // states [false, true] set z to true in the loop, and the flip below makes it
                    // false. An empty list gives true.
                    Iterator<Agreement> it3 = agreementsActivity.adapter.agreements.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (it3.next().isChecked()) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (!z) {
                        z = true;
                    } else {
                        z = false;
                    }
                }
                // Detaching the listener around setChecked stops this programmatic change from
                // firing checkedListener. The activity's checkedListener is put back afterwards.
                agreementsActivity.binding.acceptCheckBox.setOnCheckedChangeListener(null);
                agreementsActivity.binding.acceptCheckBox.setChecked(z);
                agreementsActivity.binding.acceptCheckBox.setOnCheckedChangeListener(agreementsActivity.checkedListener);
                return;
        }
    }
}
