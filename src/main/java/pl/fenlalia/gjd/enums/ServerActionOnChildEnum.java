/*
 * Gives int codes to two actions: sending a location agree request and sending a check-in request.
 */
package pl.fenlalia.gjd.enums;

public enum ServerActionOnChildEnum {
    SEND_LOCATION_AGREE_REQUEST(1),
    SEND_CHECK_IN_REQUEST(2);

    private final int code;

    ServerActionOnChildEnum(int code) {
        this.code = code;
    }

    /**
     * Codes 1 and 2 resolve, while 0 or any other value returns null.
     */
    public static ServerActionOnChildEnum getByCode(int code) {
        for (ServerActionOnChildEnum item : ServerActionOnChildEnum.values()) {
            if (code == item.getCode()) {
                return item;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }
}
