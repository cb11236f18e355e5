/*
 * Shared StatusResult singleton carrying no code and no message: both getters return null, so
 * callers must handle null.
 */
package calibration.state;

import app.config.StatusResult;

public final class NoErrorInfo implements StatusResult {
    public static final NoErrorInfo instance = new NoErrorInfo();

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    private NoErrorInfo() {
    }
}
