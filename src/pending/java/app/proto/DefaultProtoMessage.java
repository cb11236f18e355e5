package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds a ProtoMessage starting from its default instance; the public constructor ignores its
 * argument and delegates to the private one.
 */
public final class DefaultProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultProtoMessage(ProtoMethodSwitchMap protoMethodSwitchMap) {
        this();
    }

    private DefaultProtoMessage() {
        super(ProtoMessage.getDefaultInstance());
    }
}
