package app.zendara;

/**
 * Singleton event sent when the alert settings are saved from the blood pressure alert settings
 * screen.
 */
public final class SaveBloodPressureAlertSettings extends ZendaRaEvent {

    public static final SaveBloodPressureAlertSettings instance = new SaveBloodPressureAlertSettings();

    private SaveBloodPressureAlertSettings() {
        super("save_blood_pressure_alert_settings", null);
    }
}
