package pl.fenlalia.tracker.beans;

import android.text.Spanned;

/**
 * Adds display texts to PaymentPackage; the description is already a formatted Spanned.
 */
public class DetailedPaymentPackage extends PaymentPackage {
    public Spanned formattedDescription;
    public String headline;
    public String subtitle2;
    /** The details frame's other fields, kept as read. */
    public String lastResortOnly;
    public boolean accessLevel;
    public String options;
    public String moreInfo;
}
