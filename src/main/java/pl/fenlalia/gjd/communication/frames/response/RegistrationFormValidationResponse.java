/*
 * Registration form check result carrying a status, SIM type, message, SIM-replaced flag and
 * playCode. process() records the SIM type's numeric value as the sim_card_type analytics user
 * property through a lazily injected service, then marks remote config as required and syncs it.
 * Two nested enums translate integer codes into SIM types and validation statuses.
 */
package pl.fenlalia.gjd.communication.frames.response;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import app.core.AnalyticsTracker;

import tracking.FirebaseUserChanger;



import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder;

public class RegistrationFormValidationResponse extends AbstractResponse {
    public RegistrationFormValidationStatus status;
    public SimType simType;
    public String message;
    public boolean simReplaced;
    public String playCode;
    public final Lazy analyticsLazy = KoinJavaComponent.inject(FirebaseUserChanger.class);

    /**
     * simType must be set before process() runs: a null simType throws NullPointerException and
     * the remote-config steps never run. POST_PAID, for example, is stored as the string "1".
     */
    @Override
    public final void process() {
        ((FirebaseUserDataHolder) ((FirebaseUserChanger) this.analyticsLazy.getValue())).setUserProperty("sim_card_type", String.valueOf(this.simType.getValue()));
        AnalyticsTracker.remoteConfigRequired = true;
        AnalyticsTracker.syncRemoteConfig();
    }

    public enum SimType {
        UNKNOWN(-1),
        PRE_PAID(0),
        POST_PAID(1),
        MIX(2);

        private final int mValue;

        SimType(int value) {
            mValue = value;
        }

        /**
         * Unmatched values fall back to UNKNOWN rather than null, so getByValue(5) and
         * getByValue(-1) both give UNKNOWN.
         */
        public static SimType getByValue(int value) {
            SimType[] types = values();
            int count = types.length;

            for (int index = 0; index < count; ++index) {
                SimType simType = types[index];
                if (simType.getValue() == value) {
                    return simType;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum RegistrationFormValidationStatus {
        FORM_VALID(0),
        FORM_INVALID(1),
        MSISDN_REGISTERED(2),
        NO_PLAY_CODE(3),
        PLAY_INTERNAL_ERROR(4),;

        private final int code;

        RegistrationFormValidationStatus(int code) {
            this.code = code;
        }

        /**
         * Unlike SimType, an unmatched code returns null, e.g. getByCode(7).
         */
        public static RegistrationFormValidationStatus getByCode(int code) {
            RegistrationFormValidationStatus[] statuses = values();
            int count = statuses.length;

            for (int index = 0; index < count; ++index) {
                RegistrationFormValidationStatus status = statuses[index];
                if (status.getCode() == code) {
                    return status;
                }
            }

            return null;
        }

        public int getCode() {
            return code;
        }
    }
}
