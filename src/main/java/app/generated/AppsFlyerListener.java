/*
 * Receives attribution and conversion callbacks from the AppsFlyer SDK and writes them to the
 * verbose log under the AppsFlyerLib tag. The two success callbacks log one line per map entry as
 * "attribute: key = value", and the two failure callbacks log the error text with a fixed prefix.
 * No state is kept and nothing is passed on.
 */
package app.generated;

import app.dialogs.AppLogger;

import app.text.StringBuilderHelper;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import pl.fenlalia.gjd.GJDApplication;

public final class AppsFlyerListener implements AppsFlyerConversionListener {

    /**
     * The application argument is not stored; the listener has no fields.
     */
    public AppsFlyerListener(GJDApplication gjdApplication) {
    }

    @Override
    public final void onAppOpenAttribution(Map map) {
        // Each key is cast to String, so a map with a non-string key throws ClassCastException
        // while logging.
        for (Object keyObj : map.keySet()) {
            String key = (String) keyObj;
            AppLogger.logVerboseTag("AppsFlyerLib",
                    StringBuilderHelper.joinToBuilder("attribute: ", key, " = ")
                            .toString() + ((String) map.get(key)));
        }
    }

    @Override
    public final void onAttributionFailure(String error) {
        AppLogger.logVerboseTag("AppsFlyerLib",
                "error onAttributionFailure : " + error);
    }

    @Override
    public final void onConversionDataFail(String error) {
        AppLogger.logVerboseTag("AppsFlyerLib",
                "error getting conversion data: " + error);
    }

    @Override
    public final void onConversionDataSuccess(Map map) {
        // Same per-entry logging as onAppOpenAttribution, but the value is concatenated without a
        // cast, so any value type is printed through its string form, and null prints as "null".
        for (Object keyObj : map.keySet()) {
            String key = (String) keyObj;
            AppLogger.logVerboseTag("AppsFlyerLib",
                    StringBuilderHelper.joinToBuilder("attribute: ", key, " = ")
                            .toString() + map.get(key));
        }
    }
}
