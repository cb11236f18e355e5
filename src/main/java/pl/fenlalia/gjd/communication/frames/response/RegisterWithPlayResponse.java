/*
 * Result of a registration attempt: a status, a playCode and an error message, with a nested enum
 * that maps integer codes to statuses.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class RegisterWithPlayResponse extends AbstractResponse {
    public PlayRegistrationStatus status;
    public String playCode;
    public String errorMessage;

    public enum PlayRegistrationStatus {
        OK(0),
        FAILED(1),;

        private final int code;

        PlayRegistrationStatus(int code) {
            this.code = code;
        }

        /**
         * Linear scan over values(); an unmatched code returns null, e.g. getByCode(1) gives
         * FAILED while getByCode(2) gives null.
         */
        public static PlayRegistrationStatus getByCode(int code) {
            PlayRegistrationStatus[] statuses = values();
            int count = statuses.length;

            for (int index = 0; index < count; ++index) {
                PlayRegistrationStatus status = statuses[index];
                if (status.getCode() == code) {
                    return status;
                }
            }

            return null;
        }

        public int getCode() {
            return this.code;
        }
    }
}
