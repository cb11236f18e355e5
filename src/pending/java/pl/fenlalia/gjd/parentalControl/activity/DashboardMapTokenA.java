/*
 * Captures the Map<String, String> type for Gson; the constructor keeps nothing from the activity.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DashboardMapTokenA extends TypeToken<Map<String, String>> {
    public DashboardMapTokenA(ParentalControlDashboardActivity activity) {}
}
