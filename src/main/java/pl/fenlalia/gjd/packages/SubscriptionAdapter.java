/*
 * RecyclerView adapter used both for the subscription-group list and for one group's subscription
 * list, and it holds a single selected item id. Binding a row fills its texts and radio state.
 * Binding the selected row also writes that item's trial text, or else the upsell description,
 * into the activity's text view. Checking any radio button sets selectedId to that row and rebinds
 * all rows.
 */
package pl.fenlalia.gjd.packages;

import app.dialogs.StableIdAdapter;
import app.model2.OperatorManager;
import settings.AppUtilsKt;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.databinding.ActivitySelectPackageItemBinding;

public final class SubscriptionAdapter extends StableIdAdapter {
	public final SelectSubscriptionActivity activity;
	public final List items;
	/**
	 * Number of the selected item, or null when the list is empty. SubscriptionClickListener
	 * unboxes it into a long.
	 */
	public Long selectedId;
	
	public SubscriptionAdapter(SelectSubscriptionActivity activity, List items, Long selectedId) {
		this.activity = activity;
		this.items = items;
		// With no preset id, the first item's number is selected. For example, items numbered 7
		// and 9 with a null id select 7, and an empty list leaves the selection null.
		if (selectedId == null) {
			selectedId = items.isEmpty() ? null : ((UpsellSchema.Describable) items.get(0)).getNumber();
		}
		this.selectedId = selectedId;
	}
	
	@Override
	public final int getItemIdAt(int position) {
		// The stable id is the item number narrowed to int.
		return (int) ((UpsellSchema.Describable) this.items.get(position)).getNumber();
	}
	
	@Override
	public final int getItemCount() {
		return this.items.size();
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SubscriptionItemViewHolder subscriptionItemViewHolder = (SubscriptionItemViewHolder) holder;
		UpsellSchema.Describable describable = (UpsellSchema.Describable) this.items.get(position);
		subscriptionItemViewHolder.binding.thirdTextView.setText(describable.getTitle());
		// TextUtils.isEmpty treats null as empty, so a missing or blank fav text hides that view.
		if (TextUtils.isEmpty(describable.getFavText())) {
			subscriptionItemViewHolder.binding.firstTextView.setVisibility(View.GONE);
		} else {
			subscriptionItemViewHolder.binding.firstTextView.setVisibility(View.VISIBLE);
			subscriptionItemViewHolder.binding.firstTextView.setText(describable.getFavText());
		}
		subscriptionItemViewHolder.binding.secondTextView.setText(describable.getDescription());
		CompoundButton radioButton = subscriptionItemViewHolder.binding.radioButton;
		// Cleared before setChecked so that the listener left from this holder's previous binding
		// does not fire and overwrite selectedId.
		radioButton.setOnCheckedChangeListener(null);
		
		// Only the selected row writes the activity text, so the text follows the selection on
		// each full rebind.
		if (((this.selectedId) != null) && describable.getNumber() == (this.selectedId)) {
			radioButton.setChecked(true);
			Spanned spanned = describable.getTrialText();
			if (spanned != null) {
				this.activity.binding.textView.setText(spanned);
			} else {
				this.activity.binding.textView.setText(this.activity.upsellContent.getDescription());
			}
		} else {
			radioButton.setChecked(false);
		}
		
		// Tapping anywhere on the row flips its radio button
		subscriptionItemViewHolder.binding.getRoot().setOnClickListener(v -> radioButton.setChecked(!radioButton.isChecked()));
		// Selection is a single id, so every row is rebound to move the mark from the old row
		radioButton.setOnCheckedChangeListener((button, isChecked) -> {
			selectedId = describable.getNumber();
			notifyDataSetChanged();
		});
		// Subscriptions show either the Google Play icon or the current operator's icon, depending
		// on activation type. Groups hide the image.
		if (describable instanceof UpsellSchema.Subscription) {
			subscriptionItemViewHolder.binding.imageView.setImageResource(((UpsellSchema.Subscription) describable).getActivationType()
					.equals(PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE)
					? R.drawable.google_play : AppUtilsKt.getOperatorIcon(((OperatorManager) this.activity.operatorProvider.getValue()).getOperator()));
		} else {
			subscriptionItemViewHolder.binding.imageView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row view itself.
		ActivitySelectPackageItemBinding binding = ActivitySelectPackageItemBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
		return new SubscriptionItemViewHolder(this, binding);
	}
}
