package app.lorvinia;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.F_2;
import com.google.crypto.tink.shaded.protobuf.G0_2;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.R0_2;
import com.google.crypto.tink.shaded.protobuf.V0_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.crypto.tink.shaded.protobuf.X_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;

public final class VersionMessage extends b0_2 implements G0_2 {
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile R0_2 PARSER;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        b0_2.w(VersionMessage.class, versionMessage);
    }

    private VersionMessage() {
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(F_2 registry, ByteString byteString) throws InvalidProtocolBufferException {
        return (VersionMessage) b0_2.u(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final W_2 newBuilderForType() {
        return s();
    }

    @Override
    public final W_2 toBuilder() {
        return x();
    }

    @Override
    public final b0_2 getDefaultInstanceForType() {
        return m();
    }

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
                return new VersionMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return new V0_2(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                R0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new X_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
