/*
 * Holds subscriptions and subscription groups, Gson-mapped under subscriptions and
 * subscriptions_groups, together with an upsell id and a description, and looks entries up by id
 * through UpsellSchema.findById.
 */
package pl.fenlalia.tracker.beans;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShareState {

   @SerializedName("subscriptions")
   private List<UpsellSchema.Subscription> subscriptions;

   @SerializedName("subscriptions_groups")
   private List<UpsellSchema.SubscriptionsGroup> subscriptionsGroups;

   public final Long upsellId;

   public final Spanned description;

   /**
    * The long upsellId is boxed into the Long field.
    */
   public ShareState(List<UpsellSchema.Subscription> subscriptions, List<UpsellSchema.SubscriptionsGroup> subscriptionsGroups, long upsellId, Spanned title, Spanned description) {
      this.subscriptions = subscriptions;
      this.subscriptionsGroups = subscriptionsGroups;
      this.upsellId = upsellId;
      this.description = description;
   }

   /**
    * Delegates the search over the held list to UpsellSchema.findById and casts the result;
    * whatever findById returns for an unknown id is passed straight through.
    */
   public final UpsellSchema.Subscription findSubscription(long id) {
      return (UpsellSchema.Subscription)UpsellSchema.findById(id, this.subscriptions);
   }

   public final UpsellSchema.SubscriptionsGroup findSubscriptionsGroup(long id) {
      return (UpsellSchema.SubscriptionsGroup)UpsellSchema.findById(id, this.subscriptionsGroups);
   }

   /**
    * Returns the held list itself, typed as a raw List.
    */
   public final List getSubscriptions() {
      return this.subscriptions;
   }

   public final List getSubscriptionsGroups() {
      return this.subscriptionsGroups;
   }

}
