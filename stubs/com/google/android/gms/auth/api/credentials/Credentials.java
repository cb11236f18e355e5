// Stand-in for Play services Credentials (phone-number hint), which no registry here serves.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.content.Context;

public final class Credentials {
    private Credentials() {}

    public static CredentialsClient getClient(Activity activity) { return new CredentialsClient(activity); }
    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) { return new CredentialsClient(activity); }
    public static CredentialsClient getClient(Context context) { return new CredentialsClient(context); }
}
