/*
 * Pairs each service constant with a numeric code and a code-name string, and resolves a code back
 * to its constant; the code name can differ from the constant's own name, as GJA carries "BA".
 */
package pl.fenlalia.androidutils.enums;

public enum LoconServiceType {

    GJD_BR(0, "GJD_BR"),

    BD(1,"BD"),

    GJA(2,"BA"),

    GJP(3,"BR"),

    BF(4, "bf"),

    BDR(5,"BDR"),

    BS(6,"BS"),

    BZ(7, "BZ"),

    SOS(11, "SOS"),

    ZWD(12,"BR_ZWD"),

    JWD(13,"BR_JWD"),

    GJD_SOS_V2(15,"GJD_SOS_V2"),

    ZR(18,"ZR"),

    ORANGE_LOCATOR(19, "BR_ORANGE_LO"),

    ORANGE_SOS_BAND(20, "BR_ORANGE_SB");

    private final int mCode;

    private final String mCodeName;

    LoconServiceType(int code, String codeName) {
        mCode = code;
        mCodeName = codeName;
    }

    /**
     * Scans values() in declaration order and returns null for a code with no constant, such as 8
     * or 14.
     */
    public static LoconServiceType getByCode(int code) {
        for (LoconServiceType loconServiceType : LoconServiceType.values()) {
            if (loconServiceType.getCode() == code) {
                return loconServiceType;
            }
        }
        return null;
    }

    public int getCode() {
        return mCode;
    }

    public String getCodeName() {
        return mCodeName;
    }
}
