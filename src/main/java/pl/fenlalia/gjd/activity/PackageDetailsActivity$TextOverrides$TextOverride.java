/*
 * Holds optional replacement texts for the package details screen, filled from JSON by Gson
 * through the serialized names. The class has no setters, so values come only from
 * deserialization. A key that is absent from the JSON leaves its getter returning null. It is
 * Serializable so it can travel inside an intent extra.
 */
package pl.fenlalia.gjd.activity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageDetailsActivity$TextOverrides$TextOverride implements Serializable {
  @SerializedName(value = "orderButtonText")
  private String orderButtonText;

  @SerializedName(value = "regulationsAcceptance")
  private String regulationsAcceptance;

  @SerializedName(value = "paymentObligation")
  private String paymentObligation;

  @SerializedName(value = "earlyAccess")
  private String earlyAccess;

  public final String getEarlyAccess() {
    return earlyAccess;
  }

  public final String getOrderButtonText() {
    return orderButtonText;
  }

  public final String getPaymentObligation() {
    return paymentObligation;
  }

  public final String getRegulationsAcceptance() {
    return regulationsAcceptance;
  }
}
