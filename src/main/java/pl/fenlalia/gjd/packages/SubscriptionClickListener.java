/*
 * Handles the activity's main button in two stages, chosen by action. Action 0 reads the selected
 * group, collects its subscriptions that are not activated by Google, and shows them in a new
 * subscriptionsAdapter. Any other action turns the selected subscription into a PaymentPackage and
 * opens the regulations dialog.
 */
package pl.fenlalia.gjd.packages;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.tracker.beans.UpsellSchema;

public final class SubscriptionClickListener implements View.OnClickListener {
	public final int action;
	public final SelectSubscriptionActivity activity;
	
	public SubscriptionClickListener(SelectSubscriptionActivity activity, int i) {
		this.action = i;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		int action = this.action;
		SelectSubscriptionActivity activity = this.activity;
		switch (action) {
			case 0:
				List<UpsellSchema.Subscription> gs = new ArrayList<>();
				// Unboxing throws NullPointerException when groupsAdapter has no selected id.
				long gid = activity.groupsAdapter.selectedId;
				UpsellSchema.SubscriptionsGroup g = activity.upsellContent.findSubscriptionsGroup(gid);
				List<Long> subIds = g.getSubscriptions();
				
				for (Long id : subIds) {
					UpsellSchema.Subscription s = activity.upsellContent.findSubscription(id);
					// Google-activated subscriptions are left out of this list.
					if (!s.getActivationType().equals(PaymentPackage.ActivationType.ACTIVATION_BY_GOOGLE))
						gs.add(s);
				}
				
				activity.setTitle(R.string.title_activity_select_subscription_item);
				Long selectedOption = g.getDefaultSelectedSubscriptionId();
				activity.subscriptionsAdapter = new SubscriptionAdapter(activity, gs, selectedOption);
				// The button is rewired before the single-item check, so callOnClick below runs
				// the payment stage.
				activity.binding.button.setOnClickListener(new SubscriptionClickListener(activity, 1));
				// With exactly one subscription the list is skipped. For example, a group with one
				// non-Google subscription opens the regulations dialog at once.
				if (gs.size() == 1) activity.binding.button.callOnClick();
				else activity.binding.recyclerView.setAdapter(activity.subscriptionsAdapter);
				break;
			default:
				// Uses the subscription selected in the list, or the group's default or first one
				// if the user changed nothing.
				long idk = activity.subscriptionsAdapter.selectedId;
				UpsellSchema.Subscription sub = activity.upsellContent.findSubscription(idk);
				PaymentPackage paymentPackage = new PaymentPackage(null, sub.getSubscriptionId(), sub.getPaymentType(), sub.getActionLink(), sub.getSmsCommand(), sub.getActivationType());
				sub.getTextAfter();
				activity.showRegulationsDialog(paymentPackage);
				break;
		}
	}
}
