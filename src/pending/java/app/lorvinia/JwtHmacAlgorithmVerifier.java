/*
 * Tells the protobuf runtime whether a number is a known JwtHmacAlgorithm value, through one
 * shared instance.
 */
package app.lorvinia;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtHmacAlgorithmVerifier implements Internal.EnumVerifier {
        public static final JwtHmacAlgorithmVerifier INSTANCE = new JwtHmacAlgorithmVerifier();

        private JwtHmacAlgorithmVerifier() {
        }

        /**
         * True exactly when forNumber finds a constant, so unknown numbers report out of range.
         */
        @Override
        public final boolean isInRange(int number) {
            return JwtHmacAlgorithm.forNumber(number) != null;
        }
    }
