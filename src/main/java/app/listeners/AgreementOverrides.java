/*
 * Gson target: the agreementOverrides JSON field becomes a map of Long keys to TextMessage values,
 * and the private constructor leaves creating instances to Gson.
 */
package app.listeners;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class AgreementOverrides {

    @SerializedName("agreementOverrides")
    private Map<Long, TextMessage> agreementOverrides;

    public final Map getAgreementOverrides() {
        return agreementOverrides;
    }

    private AgreementOverrides() {}
}
