/*
 * Shows a list of Agreement objects in a RecyclerView, one row per agreement, with HTML label and
 * content and a checkbox. Each tick is written straight back into its Agreement, then forwarded to
 * the shared checkListener. A required agreement that is unchecked shows an error on its checkbox.
 * The list is held by reference, so callers can read the ticked state from the same objects after
 * the user is done.
 */
package pl.fenlalia.gjd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.HtmlUtils;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Agreement;
import pl.fenlalia.gjd.databinding.ActivityAgreementsElementBinding;

public final class AgreementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object itself, not a copy; getItemCount and bindAgreement read it live.
     */
    public final List<Agreement> agreements;
    public final CompoundButton.OnCheckedChangeListener checkListener;

    public AgreementsAdapter(@NonNull List<Agreement> agreements, @NonNull CompoundButton.OnCheckedChangeListener checkListener) {
        this.agreements = agreements;
        this.checkListener = checkListener;
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityAgreementsElementBinding binding =
            ActivityAgreementsElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AgreementsElementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AgreementsElementViewHolder,
        // whatever the view type.
        bindAgreement((AgreementsElementViewHolder) holder, position);
    }

    public final void bindAgreement(AgreementsElementViewHolder holder, int position) {
        Agreement agreement = agreements.get(position);
        holder.binding.checkBox.setText(HtmlUtils.fromHtml(agreement.getLabel()));
        holder.binding.titleText.setText(HtmlUtils.fromHtml(agreement.getContent()));
        // The old listener is removed first because recycled holders still carry the lambda of a
        // previous agreement; without this, setChecked below would flip that other agreement and
        // call checkListener for a change the user never made.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(agreement.isChecked());
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The agreement is updated before checkListener runs, so the outer listener already
            // sees the new state when it inspects the list.
            agreement.setChecked(isChecked);
            checkListener.onCheckedChanged(buttonView, isChecked);
            // After a user toggle the error uses legal_agreement_error: for example, unticking a
            // required agreement sets it, and ticking it again clears it with null.
            buttonView.setError(!isChecked && agreement.isRequired() ? buttonView.getContext().getString(R.string.legal_agreement_error) : null);
        });
        // On bind the initial error uses a different string, agreement_required; optional or
        // ticked agreements clear any error left on a recycled checkbox.
        if (!holder.binding.checkBox.isChecked() && agreement.isRequired()) {
            holder.binding.checkBox.setError(holder.binding.checkBox.getContext().getString(R.string.agreement_required));
        } else {
            holder.binding.checkBox.setError(null);
        }
        // The description's click was case 4 of a merged lambda class that no file holds; its body is not known.
    }
}
