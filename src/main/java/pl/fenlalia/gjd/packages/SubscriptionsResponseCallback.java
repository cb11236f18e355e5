/*
 * Receives the subscriptions response, keeps its content on the activity when it has
 * subscriptions, and then builds the group list or closes the screen.
 */
package pl.fenlalia.gjd.packages;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GetSubscriptionsResponse;

import network.api.ResponseHandler;

public final class SubscriptionsResponseCallback extends ResponseHandler {
	public final SelectSubscriptionActivity activity;
	
	public SubscriptionsResponseCallback(SelectSubscriptionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(final AbstractResponse abstractResponse) {
		GetSubscriptionsResponse response = (GetSubscriptionsResponse) abstractResponse;
		// An empty subscriptions list leaves any content already on the activity in place.
		if (!response.subscriptions.getSubscriptions().isEmpty()) {
			activity.upsellContent = response.subscriptions;
		}
		
		// With no content at all, the activity finishes with result code -45.
		if (activity.upsellContent != null) {
			// The upsell id is the preset group selection, and a null id falls back to the first
			// group.
			activity.groupsAdapter = new SubscriptionAdapter(activity, activity.upsellContent.getSubscriptionsGroups(), activity.upsellContent.getUpsellId());
			
			activity.setupViews();
		} else {
			activity.setResult(-45);
			activity.finish();
		}
	}
}
