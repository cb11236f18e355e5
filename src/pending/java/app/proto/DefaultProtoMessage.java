package app.proto;

import com.google.protobuf.c1_2;
import com.google.protobuf.o0_2;

public final class DefaultProtoMessage extends o0_2 implements c1_2 {
    public DefaultProtoMessage(ProtoMethodSwitchMap protoMethodSwitchMap) {
        this();
    }

    private DefaultProtoMessage() {
        super(ProtoMessage.getDefaultInstance());
    }
}
