/*
 * Maps the create, read, update and delete actions to a one-letter string and an int code.
 */
package pl.fenlalia.gjd.enums;

import com.google.gson.annotations.SerializedName;

public enum CrudActionType {
    /**
     * Gson reads and writes each entry as the string form of its int code, so CREATE appears as
     * "0" and DELETE as "1".
     */
    @SerializedName("0")
    CREATE("C", 0),

    @SerializedName("3")
    READ("R", 3),

    @SerializedName("2")
    UPDATE("U", 2),

    @SerializedName("1")
    DELETE("D", 1);

    private String mStringValue;
    private int mValue;

    CrudActionType(final String stringValue, final int value) {
        mStringValue = stringValue;
        mValue = value;
    }

    public static CrudActionType getByValue(final int value) {
        for (final CrudActionType item : CrudActionType.values()) {
            if (item.getValue() == value)
                return item;
        }
        return null;
    }

    public String getStringValue() {return mStringValue;}
    public int getValue() {
        return mValue;
    }
}
