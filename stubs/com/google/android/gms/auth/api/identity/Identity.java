// Stand-in for Play services Identity (phone-number hint), which no registry here serves.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;

public final class Identity {
    private Identity() {}

    public static SignInClient getSignInClient(Activity activity) { return new SignInClient(); }
    public static SignInClient getSignInClient(Context context) { return new SignInClient(); }
}
