package app.lorvinia;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class JwtHmacAlgorithmVerifier implements f0_2 {
        public static final JwtHmacAlgorithmVerifier INSTANCE = new JwtHmacAlgorithmVerifier();

        private JwtHmacAlgorithmVerifier() {
        }

        @Override
        public final boolean isInRange(int number) {
            return JwtHmacAlgorithm.forNumber(number) != null;
        }
    }
