/*
 * Builds VersionMessage values on the protobuf-lite base builder, starting from VersionMessage's
 * single default instance. Each override delegates to an inherited helper, and the parse and merge
 * entries return this builder so calls chain; the class adds no state.
 */
package app.lorvinia;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import java.io.IOException;

public final class VersionMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The MethodSwitchMapD argument is never read, which is why VersionMessage's NEW_BUILDER case
     * can pass null.
     */
    public VersionMessageBuilder(MethodSwitchMapD switchMap) {
        this();
    }

    /**
     * Seeds the base builder with the shared VersionMessage default instance instead of a new
     * message.
     */
    private VersionMessageBuilder() {
        super(VersionMessage.getDefaultInstanceForBuilder());
    }

    /**
     * Parses through inherited i with input and registry, the same call X makes.
     */
    @Override
    public final AbstractMessageLite.Builder c_3(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        i(input, registry);
        return this;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return g_3();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return a;
    }

    @Override
    public final AbstractMessageLite.Builder l0(MessageLite other) {
        return d(other);
    }

    @Override
    public final GeneratedMessageLite build() {
        return e();
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return f();
    }

    @Override
    public final MessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        i(input, registry);
        return this;
    }

    /**
     * The cast makes an AbstractMessageLite that is not a GeneratedMessageLite throw
     * ClassCastException before j runs.
     */
    @Override
    public final AbstractMessageLite.Builder b(AbstractMessageLite message) {
        j((GeneratedMessageLite) message);
        return this;
    }
}
