/*
 * Holds one detailed payment package, created eagerly so the field is never null.
 */
package pl.fenlalia.gjd.communication.frames.response;

import pl.fenlalia.tracker.beans.DetailedPaymentPackage;

public class PackageDetailsResponse extends AbstractResponse {
    public final DetailedPaymentPackage paymentPackage = new DetailedPaymentPackage();
}
