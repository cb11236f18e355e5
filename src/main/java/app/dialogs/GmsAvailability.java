/*
 * Checks once whether Google Play services report SUCCESS and keeps the result in a static field
 * that later calls return.
 */
package app.dialogs;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Utility class to execute playservices-related checks only once
 */
public final class GmsAvailability
{

    public static Boolean cached;

    public static boolean isGmsAvailable(Context context)
    {
        // A null context stores false, and later calls return the stored value without checking
        // again.
        if (cached == null)
        {
            cached = false;
            if(context != null)
                cached = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

            AppLogger.logVerboseTag(GmsAvailability.class.getSimpleName(), "isGmsAvailable: " + cached);
            return cached;
        }
        else return cached;
    }
}
