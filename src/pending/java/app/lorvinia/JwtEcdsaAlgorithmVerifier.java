/*
 * Tells the protobuf runtime whether a number is a known JwtEcdsaAlgorithm value, through one
 * shared instance.
 */
package app.lorvinia;

import com.google.crypto.tink.proto.JwtEcdsaAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtEcdsaAlgorithmVerifier implements Internal.EnumVerifier {
        public static final JwtEcdsaAlgorithmVerifier INSTANCE = new JwtEcdsaAlgorithmVerifier();

        private JwtEcdsaAlgorithmVerifier() {
        }

        /**
         * True exactly when forNumber finds a constant, so unknown numbers report out of range.
         */
        @Override
        public final boolean isInRange(int number) {
            return JwtEcdsaAlgorithm.forNumber(number) != null;
        }
    }
