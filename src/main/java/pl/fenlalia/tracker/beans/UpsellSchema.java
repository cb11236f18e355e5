/*
 * Gson-filled upsell configuration made of seven lists of elements, each element carrying a long
 * number under the JSON key "no". Fields such as Action.buttons, Tip.infoScreen and
 * InfoScreen.buttonAction hold numbers of that same kind. The get* methods resolve a number
 * through findById by a linear search of one list. Most text getters run the stored HTML through
 * fromHtml and return a Spanned, while InfoScreen.getHtml and the link getters return raw strings.
 */
package pl.fenlalia.tracker.beans;

import static app.dialogs.HtmlUtils.fromHtml;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.gjd.enums.ApplicationFunctionality;
import pl.fenlalia.gjd.enums.UpsellScreen;

public class UpsellSchema implements Serializable {

	/**
	 * Every list starts as an empty ArrayList. Because the class has an implicit no-argument
	 * constructor, Gson keeps that default when a key is absent, so lookups return null instead of
	 * throwing; an explicit JSON null would leave the field null.
	 */
	@SerializedName("tips")
	private List<Tip> tips = new ArrayList();
	@SerializedName("app_screens")
	private List<AppScreen> appScreens = new ArrayList();
	@SerializedName("info_screens")
	private List<InfoScreen> infoScreens = new ArrayList();
	@SerializedName("actions")
	private List<Action> actions = new ArrayList();
	@SerializedName("buttons")
	private List<Button> buttons = new ArrayList();
	@SerializedName("subscriptions")
	private List<Subscription> subscriptions = new ArrayList();
	@SerializedName("subscriptions_groups")
	private List<SubscriptionsGroup> subscriptionsGroups = new ArrayList();

	/**
	 * Adds four HTML texts to the inherited number; each getter passes its text through fromHtml
	 * on every call rather than caching a result.
	 */
	public static class Describable extends Indexable {
		@SerializedName("title")
		private String title;
		@SerializedName("description")
		private String description;
		@SerializedName("trial_text")
		private String trialText;
		@SerializedName("fav_text")
		private String favText;

		public final Spanned getDescription() {
			return fromHtml(this.description);
		}

		public final Spanned getFavText() {
			return fromHtml(this.favText);
		}

		public final Spanned getTitle() {
			return fromHtml(this.title);
		}

		/**
		 * Null and empty strings both yield null without calling fromHtml, whereas the other
		 * getters pass their raw value unchecked.
		 */
		public final Spanned getTrialText() {
			return this.trialText != null && !TextUtils.isEmpty(this.trialText) ? fromHtml(this.trialText) : null;
		}
	}

	/**
	 * Offer entry with an SMS command, the link stored under the short key "la", and two enums.
	 * activationType is read from the strings "0" to "3" set in ActivationType. paymentType has no
	 * such annotations, so Gson matches the names CYCLE and ONCE and leaves unknown values null.
	 */
	public static class Subscription extends Describable {
		@SerializedName("subscription_id")
		private String subscriptionId;
		@SerializedName("activation_type")
		private PaymentPackage.ActivationType activationType;
		@SerializedName("sms_cmd")
		private String smsCommand;
		@SerializedName("la")
		private String actionLink;
		@SerializedName("text_after")
		private String textAfter;
		@SerializedName("payment_type")
		private PaymentPackage.Type paymentType;

		public final PaymentPackage.ActivationType getActivationType() {
			return this.activationType;
		}

		public final String getActionLink() {
			return this.actionLink;
		}

		public final String getSmsCommand() {
			return this.smsCommand;
		}

		public final String getSubscriptionId() {
			return this.subscriptionId;
		}

		public final Spanned getTextAfter() {
			return fromHtml(this.textAfter);
		}

		public final PaymentPackage.Type getPaymentType() {
			return this.paymentType;
		}
	}

	/**
	 * getSubscriptions returns the stored number list as a raw List, and the default selection
	 * stays null when the JSON omits it.
	 */
	public static class SubscriptionsGroup extends Describable {
		@SerializedName("subscriptions")
		private List<Long> subscriptions;
		@SerializedName("subscriptions_description")
		private String subscriptionsDescription;
		@SerializedName("default_selected_subscription_id")
		private Long defaultSelectedSubscriptionId;

		public final Long getDefaultSelectedSubscriptionId() {
			return this.defaultSelectedSubscriptionId;
		}

		public final List getSubscriptions() {
			return this.subscriptions;
		}
	}

	/**
	 * Gson maps action_type by constant name, for example "SEND_SMS_MESSAGE"; a value matching no
	 * constant leaves actionType null, so callers branching on it need a null case.
	 */
	public static class Button extends Indexable {
		@SerializedName("text")
		private String text;
		@SerializedName("description")
		private String description;
		@SerializedName("action_type")
		private Action.ActionType actionType;
		@SerializedName("sms_cmd")
		private String smsCommand;
		@SerializedName("la")
		private String actionLink;
		@SerializedName("text_after")
		private String textAfter;
		@SerializedName("subscription_key")
		private String subscriptionKey;
		@SerializedName("trial_text")
		private String trialText;

		public final Action.ActionType getActionType() {
			return this.actionType;
		}

		public final String getActionLink() {
			return this.actionLink;
		}

		public final String getSmsCommand() {
			return this.smsCommand;
		}

		public final String getSubscriptionKey() {
			return this.subscriptionKey;
		}

		public final Spanned getText() {
			return fromHtml(this.text);
		}
	}

	/**
	 * Two separate lists of numbers, buttons and noTokenButtons, each returned as stored; both
	 * stay null when their keys are missing, since neither has an initialiser.
	 */
	public static class Action extends Indexable {
		@SerializedName("title")
		private String title;
		@SerializedName("html")
		private String html;
		@SerializedName("buttons")
		private List<Long> buttons;
		@SerializedName("no_token_buttons")
		private List<Long> noTokenButtons;

		public final List<Long> getButtons() {
			return this.buttons;
		}

		public final Spanned getHtml() {
			return fromHtml(this.html);
		}

		public final List<Long> getNoTokenButtons() {
			return this.noTokenButtons;
		}

		public final Spanned getTitle() {
			return fromHtml(this.title);
		}

		public static enum ActionType {
			CLOSE_POPUP,
			ACTIVATE_SUBSCRIPTION,
			SEND_SMS_MESSAGE;
		}
	}

	public static class InfoScreen extends Indexable {
		@SerializedName("title")
		private String title;
		@SerializedName("html")
		private String html;
		@SerializedName("graphic_name")
		private String graphicName;
		@SerializedName("graphic_url")
		private String graphicUrl;
		@SerializedName("btn_text")
		private String buttonText;
		@SerializedName("btn_link")
		private String buttonLink;
		@SerializedName("btn_action")
		private Long buttonAction;
		@SerializedName("app_functionality_action")
		private ApplicationFunctionality appFunctionalityAction;

		public final Long getButtonAction() {
			return this.buttonAction;
		}

		public final ApplicationFunctionality getAppFunctionalityAction() {
			return this.appFunctionalityAction;
		}

		public final Spanned getButtonText() {
			return fromHtml(this.buttonText);
		}

		public final String getHtml() {
			return this.html;
		}

		/**
		 * Looks up a drawable by graphicName in the app's own package; Resources.getIdentifier
		 * returns 0 when no such drawable exists, so a zero result means no local graphic.
		 */
		public final int getGraphicResId(Context context) {
			return context.getResources().getIdentifier(this.graphicName, "drawable", context.getPackageName());
		}

		public final String getGraphicUrl() {
			return this.graphicUrl;
		}

		public final String getButtonLink() {
			return this.buttonLink;
		}

		public final Spanned getTitle() {
			return fromHtml(this.title);
		}
	}

	public static class AppScreen extends Indexable {
		@SerializedName("screen")
		private UpsellScreen screen;

		public final UpsellScreen getScreen() {
			return this.screen;
		}
	}

	/**
	 * appScreen is an Integer while infoScreen is a Long. Both stay null when absent, and unboxing
	 * either into the long taken by getAppScreen or getInfoScreen would then throw.
	 */
	public static class Tip extends Indexable {
		@SerializedName("title")
		private String title;
		@SerializedName("text")
		private String text;
		@SerializedName("btn_text")
		private String buttonText;
		@SerializedName("btn_link")
		private String buttonLink;
		@SerializedName("app_screen")
		private Integer appScreen;
		@SerializedName("info_screen")
		private Long infoScreen;

		public final Spanned getButtonText() {
			return fromHtml(this.buttonText);
		}

		public final Long getInfoScreen() {
			return this.infoScreen;
		}

		public final String getButtonLink() {
			return this.buttonLink;
		}

		public final Integer getAppScreen() {
			return this.appScreen;
		}

		public final Spanned getText() {
			return fromHtml(this.text);
		}

		public final Spanned getTitle() {
			return fromHtml(this.title);
		}
	}

	/**
	 * A missing "no" key leaves the number at 0, so several such elements would all match
	 * findById(0).
	 */
	public static class Indexable implements Serializable {
		@SerializedName("no")
		private long number;

		public final long getNumber() {
			return this.number;
		}
	}

	/**
	 * Returns the first element whose number equals id, or null when none does; with numbers 3, 5,
	 * 5, a search for 5 returns the second element. A list holding other types fails with
	 * ClassCastException in the loop, and a null list throws NullPointerException.
	 */
	public static Indexable findById(long id, List items) {
		for (Indexable item : (List<Indexable>) items) {
			if (item.getNumber() == id) {
				return item;
			}
		}
		return null;
	}

	public final Action getAction(long id) {
		return (Action) findById(id, this.actions);
	}

	public final Button getButton(long id) {
		return (Button) findById(id, this.buttons);
	}

	public final InfoScreen getInfoScreen(long id) {
		return (InfoScreen) findById(id, this.infoScreens);
	}

	public final AppScreen getAppScreen(long id) {
		return (AppScreen) findById(id, this.appScreens);
	}

	public final Tip getTip(long id) {
		return (Tip) findById(id, this.tips);
	}
}
