// Stand-in for Play services Identity, which no registry here serves: a phone-number hint request.
package com.google.android.gms.auth.api.identity;

public final class GetPhoneNumberHintIntentRequest {
    private GetPhoneNumberHintIntentRequest() {}

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        public GetPhoneNumberHintIntentRequest build() { return new GetPhoneNumberHintIntentRequest(); }
    }
}
