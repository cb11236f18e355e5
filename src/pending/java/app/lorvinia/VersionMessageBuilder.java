package app.lorvinia;

import com.google.crypto.tink.shaded.protobuf.E0_2;
import com.google.crypto.tink.shaded.protobuf.F0_2;
import com.google.crypto.tink.shaded.protobuf.F_2;
import com.google.crypto.tink.shaded.protobuf.G0_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.crypto.tink.shaded.protobuf.a_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import java.io.IOException;

public final class VersionMessageBuilder extends W_2 implements G0_2 {
    public VersionMessageBuilder(MethodSwitchMapD switchMap) {
        this();
    }

    private VersionMessageBuilder() {
        super(VersionMessage.getDefaultInstanceForBuilder());
    }

    @Override
    public final a_2 c_3(u_2 input, F_2 registry) throws IOException {
        i(input, registry);
        return this;
    }

    @Override
    public final W_2 clone() {
        return g_3();
    }

    @Override
    public final b0_2 getDefaultInstanceForType() {
        return a;
    }

    @Override
    public final a_2 l0(F0_2 other) {
        return d(other);
    }

    @Override
    public final b0_2 build() {
        return e();
    }

    @Override
    public final b0_2 buildPartial() {
        return f();
    }

    @Override
    public final E0_2 X(u_2 input, F_2 registry) throws IOException {
        i(input, registry);
        return this;
    }

    @Override
    public final a_2 b(b_2 message) {
        j((b0_2) message);
        return this;
    }
}
