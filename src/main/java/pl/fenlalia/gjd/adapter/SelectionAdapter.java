/*
 * Base adapter that tracks selected positions in a SparseBooleanArray and can clear them,
 * redrawing only the rows that were selected.
 */
package pl.fenlalia.gjd.adapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SelectionAdapter extends RecyclerView.Adapter {
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public final void clearSelection() {
        // The positions are copied before clearing, because afterwards there is nothing left to
        // notify.
        ArrayList<Integer> changedItems = getSelectedPositions();
        selectedPositions.clear();
        for (Integer position : changedItems) {
            notifyItemChanged(position);
        }
    }

    public final ArrayList<Integer> getSelectedPositions() {
        // Returns every stored key in the array's ascending order, whatever boolean each key maps
        // to.
        ArrayList<Integer> result = new ArrayList<>(selectedPositions.size());

        for (int i = 0; i < selectedPositions.size(); i++) {
            result.add(selectedPositions.keyAt(i));
        }

        return result;
    }
}
