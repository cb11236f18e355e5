/*
 * Serializable, Gson-filled set of display texts and links for a package offer, together with the
 * list of Package entries offered. Getters expose only part of the fields, and the subscriptions
 * list is the one value callers can replace after parsing.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PackagesConfiguration implements Serializable {
	@SerializedName("description")
	private String description;
	/**
	 * The suffixes _more_info and _less_info are part of the JSON keys, so renaming these fields
	 * leaves parsing unchanged while editing the annotations does not.
	 */
	@SerializedName("description_more_info")
	private String descriptionMoreInfo;
	@SerializedName("description_less_info")
	private String descriptionLessInfo;
	@SerializedName("name")
	private String name;
	@SerializedName("namePrefix")
	private String namePrefix;
	@SerializedName("moreInfo")
	private String moreInfo;
	@SerializedName("isDefault")
	private boolean isDefault;
	@SerializedName("orderButtonText")
	private String orderButtonText;
	@SerializedName("orderButtonText_short")
	private String orderButtonTextShort;
	@SerializedName("paymentObligationSubtext")
	private String paymentObligationSubtext;
	@SerializedName("header")
	private String header;
	@SerializedName("earlyAccessText")
	private String earlyAccessText;
	/**
	 * Starts as Collections.emptyList(), which is immutable, so a list taken from getSubscriptions
	 * before setSubscriptions cannot be modified in place. A key absent from the JSON keeps this
	 * empty list, while an explicit JSON null replaces it with null.
	 */
	@SerializedName("subscriptions")
	private List<Package> subscriptions = Collections.emptyList();
	@SerializedName("contactButtonText")
	private String contactButtonText;
	@SerializedName("contactButtonLink")
	private String contactButtonLink;
	@SerializedName("contactButtonSubtext")
	private String contactButtonSubtext;
	@SerializedName("title")
	private String title;
	@SerializedName("buttonText")
	private String buttonText;
	@SerializedName("checkBoxText")
	private String checkBoxText;
	@SerializedName("summaryText")
	private String summaryText;
	@SerializedName("orderSummaryText")
	private String orderSummaryText;
	@SerializedName("webUrl")
	private String webUrl;

	public final String getTitle() {
		return this.title;
	}

	public final String getButtonText() {
		return this.buttonText;
	}

	public final String getCheckBoxText() {
		return this.checkBoxText;
	}

	public final String getSummaryText() {
		return this.summaryText;
	}

	public final String getOrderSummaryText() {
		return this.orderSummaryText;
	}

	public final String getWebUrl() {
		return this.webUrl;
	}

	public final String getContactButtonLink() {
		return this.contactButtonLink;
	}

	public final String getContactButtonSubtext() {
		return this.contactButtonSubtext;
	}

	public final String getContactButtonText() {
		return this.contactButtonText;
	}

	public final String getEarlyAccessText() {
		return this.earlyAccessText;
	}

	public final String getHeader() {
		return this.header;
	}

	public final String getOrderButtonText() {
		return this.orderButtonText;
	}

	public final List<Package> getSubscriptions() {
		return this.subscriptions;
	}

	public final String getPaymentObligationSubtext() {
		return this.paymentObligationSubtext;
	}

	/**
	 * Stores the given reference without copying or null checks; after passing null,
	 * getSubscriptions returns null instead of an empty list.
	 */
	public final void setSubscriptions(List<Package> subscriptions) {
		this.subscriptions = subscriptions;
	}
}
