/*
 * Ranks subscription levels and decides whether a level may use a given option key. A fixed
 * ranking list drives the comparisons between levels. The per-option checks read the lists held by
 * an AccessLevelOption.
 */
package pl.fenlalia.tracker.beans;

import java.util.Arrays;
import java.util.List;

import pl.fenlalia.gjd.parentalControl.domain.AccessLevelOption;

public enum AccessLevel {
    FREEMIUM, PREMIUM, BR, STANDARD, VIP;
    /**
     * The ranking from lowest to highest is FREEMIUM, STANDARD, PREMIUM, BR, VIP. Comparisons use
     * positions in this list and never ordinal(), because STANDARD is declared after PREMIUM.
     */
    public static final List<AccessLevel> LOWEST_TO_HIGHEST_SUBSCRIPTIONS;

    static {
        AccessLevel[] ordered = new AccessLevel[]{FREEMIUM, STANDARD, PREMIUM, BR, VIP};
        LOWEST_TO_HIGHEST_SUBSCRIPTIONS = Arrays.asList(ordered);
    }

    /**
     * The freemium list is checked first, then standard, then premium, with VIP as the fallback,
     * so BR is never returned. A key in both the freemium and premium lists yields FREEMIUM. A
     * null accessLevelOption throws NullPointerException.
     */
    public static AccessLevel getRequiredAccessLevel(AccessLevelOption accessLevelOption, String optionKey) {
        if (accessLevelOption.getFreemium().contains(optionKey)) {
            return FREEMIUM;
        } else if (accessLevelOption.getStandard().contains(optionKey)) {
            return STANDARD;
        } else {
            return accessLevelOption.getPremium().contains(optionKey) ? PREMIUM : VIP;
        }
    }

    public boolean hasAccess(AccessLevel requiredAccessLevel) {
        // For example, STANDARD.hasAccess(PREMIUM) compares 1 >= 2 and returns false. A null
        // argument has index -1, so every level passes.
        return LOWEST_TO_HIGHEST_SUBSCRIPTIONS.indexOf(this) >= LOWEST_TO_HIGHEST_SUBSCRIPTIONS.indexOf(requiredAccessLevel);
    }

    public boolean isBetter(AccessLevel otherAccessLevel) {
        // The rank must be strictly greater, so a level is never better than itself.
        return LOWEST_TO_HIGHEST_SUBSCRIPTIONS.indexOf(this) > LOWEST_TO_HIGHEST_SUBSCRIPTIONS.indexOf(otherAccessLevel);
    }

    public boolean isEqual(AccessLevel otherAccessLevel) {
        // Returns true whenever this level ranks at or above the argument, exactly as hasAccess
        // does.
        return this.hasAccess(otherAccessLevel);
    }

    /**
     * Each level reads only its own list: BR and PREMIUM share the premium list, and VIP is the
     * default case. Null options or a null list grant access. For example, STANDARD asking for a
     * key that is only in the premium list gets false.
     */
    public boolean hasAccess(AccessLevelOption accessLevelOptions, String optionKey) {
        List<String> accessOptions = null;
        if(accessLevelOptions != null){
            switch (this) {
                case BR:
                case PREMIUM:
                    accessOptions = accessLevelOptions.getPremium();
                    break;
                case STANDARD:
                    accessOptions = accessLevelOptions.getStandard();
                    break;
                case FREEMIUM:
                    accessOptions = accessLevelOptions.getFreemium();
                    break;
                case VIP:
                default:
                    accessOptions = accessLevelOptions.getVip();
                    break;
            }
        }
        return (accessOptions == null || accessOptions.contains(optionKey));
    }
}
