package pl.fenlalia.tracker.beans;

import android.text.Spanned;

/**
 * Adds display texts to PaymentPackage; the description is already a formatted Spanned.
 */
public class DetailedPaymentPackage extends PaymentPackage {
    public Spanned formattedDescription;
    public String headline;
    public String subtitle2;
}
