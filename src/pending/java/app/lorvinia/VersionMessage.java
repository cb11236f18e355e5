/*
 * A protobuf-lite message with one int field, version_, under field number 1. The static
 * initializer creates the single default instance and passes it, together with the class, to
 * inherited w; parsing, builders and default lookups all start from that instance. The runtime
 * reaches the class through k, which lazily makes one shared parser.
 */
package app.lorvinia;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class VersionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Volatile so a parser published by one thread is fully visible to threads that read it
     * outside the lock in k.
     */
    private static volatile Parser PARSER;
    /**
     * Left at 0 in the default instance; the name is also listed in the BUILD_MESSAGE_INFO case,
     * so a rename must be matched there.
     */
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        GeneratedMessageLite.w(VersionMessage.class, versionMessage);
    }

    private VersionMessage() {
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The registry comes first here but after the bytes in the call to u; malformed bytes surface
     * as InvalidProtocolBufferException.
     */
    public static VersionMessage parseFrom(ExtensionRegistryLite registry, ByteString byteString) throws InvalidProtocolBufferException {
        return (VersionMessage) GeneratedMessageLite.u(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return s();
    }

    @Override
    public final GeneratedMessageLite.Builder toBuilder() {
        return x();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return m();
    }

    /**
     * Returns the same singleton as getDefaultInstance; VersionMessageBuilder's constructor relies
     * on it.
     */
    public static VersionMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    // Answers the generated-message runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object k(GeneratedMessageLite$MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionMessage();
            case NEW_BUILDER:
                // The builder never reads its argument, so null is passed.
                return new VersionMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first read skips the lock once a parser exists, and the second read under
                // the class lock stops two racing threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized without any check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the reported value is fixed.
                return null;
            // Any constant not handled above throws instead of returning a value.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
