package app.lorvinia;

import com.google.crypto.tink.proto.JwtEcdsaAlgorithm;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.e0_2;

public final class JwtEcdsaAlgorithmValueMap implements e0_2 {
        @Override
        public final d0_2 findValueByNumber(int number) {
            return JwtEcdsaAlgorithm.forNumber(number);
        }
    }
