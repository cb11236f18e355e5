/*
 * Screen where the user picks a subscription group and then a subscription within it before
 * payment. onCreate sends GetSubscriptionsRequest, and SubscriptionsResponseCallback stores
 * upsellContent, builds groupsAdapter and calls setupViews. The button's SubscriptionClickListener
 * first swaps the list to the chosen group's subscriptions, and then starts payment. Back press
 * returns from the subscription list to the group list.
 */
package pl.fenlalia.gjd.packages;

import org.koin.java.KoinJavaComponent;
import app.listeners.BasePaymentActivity;
import app.model2.OperatorProvider;

import android.os.Bundle;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.DeviceContext;
import pl.fenlalia.tracker.beans.UpsellContent;
import pl.fenlalia.gjd.communication.frames.request.GetSubscriptionsRequest;
import pl.fenlalia.gjd.databinding.ActivitySelectPackageBinding;

import kotlin.Lazy;

public class SelectSubscriptionActivity extends BasePaymentActivity {
	
	public UpsellContent upsellContent;
	/**
	 * Resolved through Koin on the first getValue. SubscriptionAdapter reads it to pick the
	 * current operator's icon.
	 */
	public final Lazy operatorProvider = KoinJavaComponent.inject(OperatorProvider.class);
	public SubscriptionClickListener buttonClickListener;
	public SubscriptionAdapter groupsAdapter;
	public SubscriptionAdapter subscriptionsAdapter;
	public ActivitySelectPackageBinding binding;
	
	@Override
	public final void onBackPressed() {
		// While the subscription list is shown, back rebuilds the group view instead of leaving
		// the screen. With no adapter yet, for example before the response arrives, back leaves
		// normally.
		if (binding.recyclerView.getAdapter() != null && !binding.recyclerView.getAdapter().equals(groupsAdapter)) {
			setupViews();
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		showRetry = false;
		super.onCreate(savedInstanceState);
		
		binding = ActivitySelectPackageBinding.inflate(getLayoutInflater());
		
		setContentView(binding.getRoot());
		// Action 0 selects the group stage. The listener replaces itself with the action 1
		// listener once a group is chosen.
		buttonClickListener = new SubscriptionClickListener(this, 0);
		
		sendRequest(new GetSubscriptionsRequest(DeviceContext.MEMBER), new SubscriptionsResponseCallback(this), true);
	}
	
	/**
	 * Requires upsellContent and groupsAdapter to be set first. It also restores the title, the
	 * button listener and the description text when the user goes back from the subscription list.
	 */
	public final void setupViews() {
		setTitle(R.string.title_activity_select_subscription);
		
		binding.recyclerView.setAdapter(groupsAdapter);
		binding.button.setOnClickListener(buttonClickListener);
		binding.textView.setText(upsellContent.getDescription());
	}
}
