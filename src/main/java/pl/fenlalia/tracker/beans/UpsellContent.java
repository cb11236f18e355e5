package pl.fenlalia.tracker.beans;

import static app.dialogs.HtmlUtils.fromHtml;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions on offer as GJD_su gives them (SelectSubscriptionActivity): the groups to choose from, each naming
 * its subscriptions by their "no" number, the group selected at first and the screen's description. Read by Gson, in
 * the form of UpsellSchema's lists.
 */
public class UpsellContent implements Serializable {

	@SerializedName("upsell_id")
	private Long upsellId;
	@SerializedName("description")
	private String description;
	@SerializedName("subscriptions")
	private List<UpsellSchema.Subscription> subscriptions = new ArrayList();
	@SerializedName("subscriptions_groups")
	private List<UpsellSchema.SubscriptionsGroup> subscriptionsGroups = new ArrayList();

	public final Long getUpsellId() {
		return this.upsellId;
	}

	public final Spanned getDescription() {
		return fromHtml(this.description);
	}

	public final List<UpsellSchema.Subscription> getSubscriptions() {
		return this.subscriptions;
	}

	public final List<UpsellSchema.SubscriptionsGroup> getSubscriptionsGroups() {
		return this.subscriptionsGroups;
	}

	public final UpsellSchema.Subscription findSubscription(long id) {
		return (UpsellSchema.Subscription) UpsellSchema.findById(id, this.subscriptions);
	}

	public final UpsellSchema.SubscriptionsGroup findSubscriptionsGroup(long id) {
		return (UpsellSchema.SubscriptionsGroup) UpsellSchema.findById(id, this.subscriptionsGroups);
	}
}
