package app.lorvinia;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.e0_2;

public final class JwtHmacAlgorithmValueMap implements e0_2 {
        @Override
        public final d0_2 findValueByNumber(int number) {
            return JwtHmacAlgorithm.forNumber(number);
        }
    }
