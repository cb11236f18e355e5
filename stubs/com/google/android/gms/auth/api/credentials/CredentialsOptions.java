// Stand-in for Play services Credentials, which no registry here serves: client options.
package com.google.android.gms.auth.api.credentials;

public final class CredentialsOptions {
    public static final CredentialsOptions DEFAULT = new CredentialsOptions();

    private CredentialsOptions() {}
}
