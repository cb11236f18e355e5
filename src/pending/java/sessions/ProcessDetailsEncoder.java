package sessions;

import java.io.IOException;

/**
 * Writes ProcessDetails under the field names below. Those strings are the encoded keys, so
 * renaming one changes the output format.
 */
public final class ProcessDetailsEncoder implements H2.f_2 {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final H2.e PROCESS_NAME = H2.e.a("processName");
    public static final H2.e PID = H2.e.a("pid");
    public static final H2.e IMPORTANCE = H2.e.a("importance");
    public static final H2.e DEFAULT_PROCESS = H2.e.a("defaultProcess");

    @Override
    public final void encode(final Object value, final Object host) throws IOException {
        // Any other value type throws ClassCastException.
        final ProcessDetails details = (ProcessDetails)value;
        final H2.g objectEncoderContext = (H2.g)host;
        objectEncoderContext.c(ProcessDetailsEncoder.PROCESS_NAME, details.processName);
        objectEncoderContext.e(ProcessDetailsEncoder.PID, details.pid);
        objectEncoderContext.e(ProcessDetailsEncoder.IMPORTANCE, details.importance);
        objectEncoderContext.a(ProcessDetailsEncoder.DEFAULT_PROCESS, details.defaultProcess);
    }

    private ProcessDetailsEncoder() {
    }
}
