/*
 * Adds screen time for one member, identified only through the path.
 */
package pl.fenlalia.gjd.communication.frames.request;

import java.util.Locale;

public class ExtendScreenTimeRequest extends AbstractExtendTimeRequest {

    public ExtendScreenTimeRequest(String requestType, long memberId) {
        super(requestType, memberId);
    }

    @Override
    public final String getRequestPath() {
        // Member 5 gives "devices/member/5/extendScreenTime".
        return String.format(Locale.US, "devices/member/%d/extendScreenTime", Long.valueOf(this.memberId));
    }

}
