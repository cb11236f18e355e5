/*
 * Byte wrapper built only through copyOf, which throws NullPointerException on null and otherwise
 * copies the whole array, so later writes to the caller's array do not show up. equals and
 * hashCode compare contents rather than identity, and toString renders the bytes through
 * ByteEncoder.encode.
 */
package crypto.bytes;

import java.util.Arrays;

import crypto.ByteEncoder;

public final class ImmutableBytes {

  public static ImmutableBytes copyOf(final byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    // Offset 0 and the full length copy every byte; an empty input gives an empty copy.
    return new ImmutableBytes(data, 0, data.length);
  }

  public final byte[] data;

  private ImmutableBytes(final byte[] data, final int offset, final int length) {
    this.data = new byte[length];
    System.arraycopy(data, offset, this.data, 0, length);
  }

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof ImmutableBytes)) {
      return false;
    }
    return Arrays.equals(((ImmutableBytes) obj).data, data);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public final String toString() {
    return "Bytes(" + ByteEncoder.encode(data) + ")";
  }
}
