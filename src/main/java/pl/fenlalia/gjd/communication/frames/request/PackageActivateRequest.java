/*
 * Builds a package activation command from a package id and a phone number, with an optional
 * activation type, key and access level. The payload carries the package id, msisdn, key and the
 * type's enum name, in that order. The access level is never sent. It is kept locally and copied
 * into the PackageActivateResponse together with the one text field read from the reply.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import androidx.annotation.Nullable;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse;

public class PackageActivateRequest extends AbstractRequest<PackageActivateResponse> {
    public final String packageId;
    public final String msisdn;
    public final AccessLevel accessLevel;
    /**
     * Set only by the five-argument constructor; the two shorter constructors leave this and
     * activationKey null, so both payload slots are null for them.
     */
    public pl.fenlalia.tracker.beans.Package.ActivationType activationType;
    public String activationKey;

    public PackageActivateRequest(String packageId, String msisdn) {
        this(packageId, msisdn, null);
    }

    public PackageActivateRequest(String packageId, String msisdn, @Nullable AccessLevel accessLevel) {
        this.packageId = packageId;
        this.msisdn = msisdn;
        this.accessLevel = accessLevel;
    }

    public PackageActivateRequest(String packageId, String msisdn, pl.fenlalia.tracker.beans.Package.ActivationType activationType, String activationKey, @Nullable AccessLevel accessLevel) {
        this.packageId = packageId;
        this.msisdn = msisdn;
        this.activationType = activationType;
        this.activationKey = activationKey;
        this.accessLevel = accessLevel;
    }

    @Override
    public final String getPayload() {
        // A null activation type is sent as null instead of calling name(), so payloads from the
        // shorter constructors are built without a NullPointerException.
        return buildMessage(packageId, msisdn, activationKey, activationType != null ? activationType.name() : null);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_pa";
    }

    @Override
    public final int getTitleResId() {
        // resource id
        return R.string.request_title_package_activate;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return new PackageActivateResponse(accessLevel, parser.nextText());
    }
}
