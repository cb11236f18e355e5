/*
 * Stateless singleton cache key that feeds no bytes to the digest, so updating with it leaves the
 * MessageDigest unchanged.
 */
package app.cachekey;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
