package sessions;

import java.io.IOException;

/**
 * Writes SessionSettings under the field names below. Those strings are the encoded keys, so
 * renaming one changes the output.
 */
public final class SessionSettingsEncoder implements H2.f_2 {
    public static final SessionSettingsEncoder INSTANCE = new SessionSettingsEncoder();
    public static final H2.e PERFORMANCE = H2.e.a("performance");
    public static final H2.e CRASHLYTICS = H2.e.a("crashlytics");
    public static final H2.e SAMPLING_RATE = H2.e.a("sessionSamplingRate");

    @Override
    public final void encode(final Object value, final Object host) throws IOException {
        // Any other value type throws ClassCastException.
        final SessionSettings settings = (SessionSettings)value;
        final H2.g objectEncoderContext = (H2.g)host;
        objectEncoderContext.c(SessionSettingsEncoder.PERFORMANCE, settings.performance);
        objectEncoderContext.c(SessionSettingsEncoder.CRASHLYTICS, settings.crashlytics);
        objectEncoderContext.f(SessionSettingsEncoder.SAMPLING_RATE, settings.samplingRate);
    }

    private SessionSettingsEncoder() {
    }
}
