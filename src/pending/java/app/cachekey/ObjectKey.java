/*
 * Cache key wrapping one object, passed in as non-null. Its digest input is the object's toString
 * encoded in CacheKey.CHARSET, while equals and hashCode delegate to the wrapped object.
 */
package app.cachekey;

import cache.CacheKey;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.report.core.Preconditions;
public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Objects with identical toString output add identical bytes here, even when their equals
        // would report them as different.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;

            return this.object.equals(other.object);
        }

        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
