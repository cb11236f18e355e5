/*
 * Resolves a wire number to its JwtHmacAlgorithm constant through forNumber, giving null for
 * numbers that name no constant.
 */
package app.lorvinia;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtHmacAlgorithmValueMap implements Internal.EnumLiteMap {
        @Override
        public final Internal.EnumLite findValueByNumber(int number) {
            return JwtHmacAlgorithm.forNumber(number);
        }
    }
