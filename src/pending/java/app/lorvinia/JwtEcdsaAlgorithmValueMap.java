/*
 * Resolves a wire number to its JwtEcdsaAlgorithm constant through forNumber, giving null for
 * numbers that name no constant.
 */
package app.lorvinia;

import com.google.crypto.tink.proto.JwtEcdsaAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtEcdsaAlgorithmValueMap implements Internal.EnumLiteMap {
        @Override
        public final Internal.EnumLite findValueByNumber(int number) {
            return JwtEcdsaAlgorithm.forNumber(number);
        }
    }
