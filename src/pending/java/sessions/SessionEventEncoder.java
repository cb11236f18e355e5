package sessions;

import java.io.IOException;

/**
 * Writes a SessionEvent as three fields whose names are the encoded keys.
 */
public final class SessionEventEncoder implements H2.f_2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final H2.e EVENT_TYPE = H2.e.a("eventType");
    public static final H2.e SESSION_DATA = H2.e.a("sessionData");
    public static final H2.e APPLICATION_INFO = H2.e.a("applicationInfo");

    @Override
    public final void encode(final Object value, final Object host) throws IOException {
        final SessionEvent event = (SessionEvent)value;
        final H2.g objectEncoderContext = (H2.g)host;
        objectEncoderContext.c(SessionEventEncoder.EVENT_TYPE, event.eventType);
        // Nested values use the encoder registered for their class in EncoderConfigurator.
        objectEncoderContext.c(SessionEventEncoder.SESSION_DATA, event.sessionData);
        objectEncoderContext.c(SessionEventEncoder.APPLICATION_INFO, event.applicationInfo);
    }

    private SessionEventEncoder() {
    }
}
