package sessions;

/**
 * Registers one encoder per session type. A nested type left out here cannot be encoded inside
 * SessionEvent.
 */
public final class EncoderConfigurator implements I2.a_2 {
    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    private EncoderConfigurator() {
    }

    @Override
    public final void configure(final I2.b_2 configBuilder) {
        final SessionEventEncoder instance = SessionEventEncoder.INSTANCE;
        // Any builder other than J2.e throws ClassCastException here.
        final J2.e builder = (J2.e)configBuilder;
        builder.a(SessionEvent.class, instance);
        builder.a(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.a(SessionSettings.class, SessionSettingsEncoder.INSTANCE);
        builder.a(ApplicationInfo.class, ApplicationInfoEncoder.INSTANCE);
        builder.a(SessionData.class, SessionDataEncoder.INSTANCE);
        builder.a(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
    }
}
