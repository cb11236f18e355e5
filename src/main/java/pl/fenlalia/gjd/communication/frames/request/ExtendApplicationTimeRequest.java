/*
 * Adds allowed time for one application of one member. applicationId is transient, so the JSON
 * body carries only the type.
 */
package pl.fenlalia.gjd.communication.frames.request;

import java.util.Locale;

public class ExtendApplicationTimeRequest extends AbstractExtendTimeRequest {

    public final transient long applicationId;

    public ExtendApplicationTimeRequest(String requestType, long memberId, long applicationId) {
        super(requestType, memberId);
        this.applicationId = applicationId;
    }

    @Override
    public final String getRequestPath() {
        // Locale.US keeps the digits ASCII: member 5 and application 12 give
        // "devices/member/5/applications/12/extendApplicationTime".
        return String.format(Locale.US, "devices/member/%d/applications/%d/extendApplicationTime", Long.valueOf(this.memberId),
                Long.valueOf(this.applicationId));
    }

}
