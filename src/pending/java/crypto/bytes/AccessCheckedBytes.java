/*
 * Byte holder built only through create. create throws NullPointerException when the
 * SecretKeyAccess is null, then stores an ImmutableBytes copy of data, so later writes to the
 * caller's array do not show up here.
 */
package crypto.bytes;

import com.google.crypto.tink.SecretKeyAccess;

public final class AccessCheckedBytes {

  public static AccessCheckedBytes create(final byte[] data, final SecretKeyAccess access) {
    if (access == null) {
      throw new NullPointerException("SecretKeyAccess required");
    }
    return new AccessCheckedBytes(ImmutableBytes.copyOf(data));
  }

  public final ImmutableBytes bytes;

  private AccessCheckedBytes(final ImmutableBytes bytes) {
    this.bytes = bytes;
  }

}
