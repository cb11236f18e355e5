// Stand-in for Play services Credentials (phone-number hint), which no registry here serves:
// there is no account picker here, so the hint intent names a picker that nothing answers and
// launching it fails, as on a device without Play services.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class CredentialsClient {
    static final String PICKER = "com.google.android.gms.auth.api.credentials.PICKER";
    private final Context context;

    CredentialsClient(Context context) { this.context = context; }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent intent = new Intent(PICKER).setPackage("com.google.android.gms");
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
