/*
 * Identifies the mobile operator from a name, MNC or acronym, and formats operator-specific URLs
 * and consent text from string resources. safeValueOf tries four lookups in turn and falls back to
 * NO_OPERATOR. getCurrentOperator feeds it the SIM operator name, then stores the network operator
 * code on the chosen constant. Enum constants are shared singletons, so that stored MNC is
 * process-wide state that later lookups see.
 */
package pl.fenlalia.androidutils.enums;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pl.fenlalia.androidutils.R;

public enum OperatorEnum {
    PLUS("26001", Collections.singletonList("centertel"), "plk"),
    T_MOBILE("26002", Collections.singletonList("era"), "tmpl"),
    ORANGE("26003", Collections.emptyList(), "opl"),
    NJU("26003", Collections.singletonList("nju"), "opl"),
    PLAY("26006", Collections.emptyList(), "p4"),
    NO_OPERATOR("", Collections.emptyList(), null),
    ;

    /**
     * Alternate names matched ignoring case; the list is empty for ORANGE, PLAY and NO_OPERATOR.
     */
    private final List<String> mNames;
    /**
     * Not final: setMnc, which every getCurrentOperator run calls, overwrites the code given in
     * the declaration.
     */
    private String mMnc;
    private final String mAcronym;

    OperatorEnum(String mnc, List<String> names, String acronym) {
        mMnc = mnc;
        mNames = names;
        mAcronym = acronym;
    }

    /**
     * Order is constant name, listed names, MNC, acronym. "nju" uppercases to NJU. "Era" fails
     * valueOf and matches T_MOBILE by name. "26006" gives PLAY while PLAY's MNC is unchanged.
     * "opl" gives ORANGE, which is declared before NJU.
     */
    public static OperatorEnum safeValueOf(@Nullable String operator) {
        if (operator == null) {
            return NO_OPERATOR;
        }
        OperatorEnum operatorEnum = null;
        try {
            operatorEnum = valueOf(operator.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ignore) {
        }
        if (operatorEnum == null) {
            operatorEnum = getByName(operator);
        }
        if (operatorEnum == null) {
            operatorEnum = getByMNC(operator);
        }
        if (operatorEnum == null) {
            operatorEnum = getByAcronym(operator);
        }
        if (operatorEnum == null) {
            operatorEnum = NO_OPERATOR;
        }
        return operatorEnum;
    }

    /**
     * Case-sensitive, unlike the name match; null acronyms, held only by NO_OPERATOR, are skipped.
     */
    private static OperatorEnum getByAcronym(String acronym) {
        for (OperatorEnum operatorEnum : values()) {
            if (operatorEnum.getAcronym() != null) {
                if (operatorEnum.getAcronym().equals(acronym)) {
                    return operatorEnum;
                }
            }
        }
        return null;
    }

    /**
     * Exact match in declaration order, so "26003" returns ORANGE ahead of NJU while both hold it;
     * MNCs rewritten by setMnc change what matches.
     */
    private static OperatorEnum getByMNC(String mnc) {
        for (OperatorEnum operatorEnum : values()) {
            if (operatorEnum.getMnc().equals(mnc)) {
                return operatorEnum;
            }
        }
        return null;
    }

    private static OperatorEnum getByName(String name) {
        for (OperatorEnum operatorEnum : values()) {
            for (String operatorName : operatorEnum.getNames()) {
                if (operatorName.equalsIgnoreCase(name)) {
                    return operatorEnum;
                }
            }
        }

        return null;
    }

    /**
     * Only a READY SIM is read; otherwise the result is NO_OPERATOR. The SIM operator name goes
     * through safeValueOf, and only a NO_OPERATOR result falls back to matching the network
     * operator code by MNC.
     */
    public static OperatorEnum getCurrentOperator(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        OperatorEnum operatorEnum = null;
        String mnc = "";

        if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            operatorEnum = safeValueOf(telephonyManager.getSimOperatorName());

            mnc = telephonyManager.getNetworkOperator();

            // safeValueOf never returns null, so in practice only the NO_OPERATOR test decides
            // whether the MNC lookup runs.
            if (operatorEnum == null || NO_OPERATOR.equals(operatorEnum)) {
                operatorEnum = getByMNC(mnc);
            }
        }

        if (operatorEnum == null) {
            operatorEnum = NO_OPERATOR;
        }

        // Runs on every path, so the returned constant, NO_OPERATOR included, takes the network
        // operator code, or the initial empty value when the SIM was not ready.
        operatorEnum.setMnc(mnc);

        return operatorEnum;
    }

    /**
     * NO_OPERATOR formats the localized resource with the app name alone; other constants format
     * the international one with the app name and their acronym, e.g. "tmpl" for T_MOBILE.
     */
    private String getParametrizedString(Context context, @StringRes int localized, @StringRes int international) {
        if (this == NO_OPERATOR) {
            return context.getString(localized, context.getString(R.string.app_name));
        }
        return context.getString(international, context.getString(R.string.app_name), getAcronym());
    }

    public String getAboutUrl(Context context) {
        return getParametrizedString(context, R.string.about_web_url, R.string.about_web_url_nju);
    }

    public String getAcronym() {
        return mAcronym;
    }

    public String getAgreesUrl(Context context) {
        return getParametrizedString(context, R.string.services_agrees_url, R.string.services_agrees_url_nju);
    }

    public String getFaqUrl(Context context) {
        return getParametrizedString(context, R.string.faq_web_url, R.string.faq_web_url_nju);
    }

    public String getMnc() {
        return mMnc;
    }

    /**
     * Returns this for chaining; the new value stays on the constant for every later getMnc and
     * getByMNC call.
     */
    public OperatorEnum setMnc(String mnc) {
        mMnc = mnc;
        return this;
    }

    public List<String> getNames() {
        return mNames;
    }

    public String getRegulationsUrl(Context context) {
        return getParametrizedString(context, R.string.services_regulations_url, R.string.services_regulations_url_nju);
    }

    /**
     * All branches share the rodo_message_nju template and differ only in the display name. NJU
     * and ORANGE both use orange_name, and NO_OPERATOR reaches anonymous_name.
     */
    public String getRodoString(Context context) {
        switch (this) {
            case NJU:
            case ORANGE:
                return context.getString(R.string.rodo_message_nju, context.getString(R.string.orange_name), getRodoUrl(context));
            case PLUS:
                return context.getString(R.string.rodo_message_nju, context.getString(R.string.plus_name), getRodoUrl(context));
            case PLAY:
                return context.getString(R.string.rodo_message_nju, context.getString(R.string.play_name), getRodoUrl(context));
            case T_MOBILE:
                return context.getString(R.string.rodo_message_nju, context.getString(R.string.t_mobile_name), getRodoUrl(context));
            default:
                return context.getString(R.string.rodo_message_nju, context.getString(R.string.anonymous_name), getRodoUrl(context));
        }
    }

    public String getRodoUrl(Context context) {
        return getParametrizedString(context, R.string.rodo_url, R.string.rodo_url_nju);
    }

    public String getServiceRodoUrl(Context context) {
        return getParametrizedString(context, R.string.service_provider_rodo_info, R.string.service_provider_rodo_info_nju);
    }
}
