package crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import text.Strings;

/**
 * Encrypt-then-MAC AEAD: the output of the segment cipher is authenticated together with the
 * associated data and the bit length of the associated data.
 */
public final class EncryptThenMacAead implements primitives.Aead {

	public final Observer2 segmentCipher;
	public final primitives.Mac mac;
	public final int tagSize;

	public EncryptThenMacAead(Observer2 segmentCipher, primitives.Mac mac, int tagSize) {
		this.segmentCipher = segmentCipher;
		this.mac = mac;
		this.tagSize = tagSize;
	}

	@Override
	public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
			throws GeneralSecurityException {
		// Encrypt plaintext with segmentCipher under a random IV, which prefixes the output.
		//
		// Compute MAC:
		//  Calculate the length of the associatedData in bits. This number is called al.
		//  Let aad_len be the array of bytes derived by encoding "al" as a big endian U64.
		//  Compute a MAC over associatedData || segmentCipher output || aad_len.
		// Return (segmentCipher output || MAC output).
		IvCipher cipher = (IvCipher) segmentCipher;
		int ivSize = cipher.ivSize;
		// Capping at MAX_VALUE - ivSize keeps plaintext.length + ivSize below from overflowing
		// int. With a 16-byte IV the limit is 2147483631 bytes.
		int maxLength = Integer.MAX_VALUE - ivSize;
		if (plaintext.length > maxLength) {
			throw new GeneralSecurityException(Strings.concat("plaintext length can not exceed ", maxLength));
		}
		byte[] segmentCipherOutput = new byte[plaintext.length + ivSize];
		byte[] iv = RandomBytes.generate(ivSize);
		System.arraycopy(iv, 0, segmentCipherOutput, 0, ivSize);
		// The IV occupies the first ivSize bytes of the output, and the cipher writes after it, so
		// decrypt can read the IV back from the same place.
		cipher.process(plaintext, 0, plaintext.length, segmentCipherOutput, cipher.ivSize, iv, true);

		// A null associated data is treated as empty, so null and an empty array give the same
		// tag.
		byte[] aad = associatedData;
		if (aad == null) {
			aad = new byte[0];
		}
		// The bit length is computed as a long so that large inputs don't overflow int. ByteBuffer
		// writes it big-endian, so 3 bytes of AAD become 24, encoded as 00 00 00 00 00 00 00 18.
		byte[] al = Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8);
		byte[] macValue = mac.computeMac(BtsData.concat(aad, segmentCipherOutput, al));
		return BtsData.concat(segmentCipherOutput, macValue);
	}

	@Override
	public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
			throws GeneralSecurityException {
		// Compute the MAC value over the input parameters as described above. If the calculated
		// value is not identical to the received MAC (the suffix of 'ciphertext'), the method
		// will output a GeneralSecurityException and the received ciphertext will not be
		// processed further.
		// Decrypt and return the received ciphertext with segmentCipher.
		if (ciphertext.length < tagSize) {
			throw new GeneralSecurityException("ciphertext too short");
		}
		// The tag is the last tagSize bytes. Everything before it is IV || ciphertext.
		byte[] segmentCipherInput =
				Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
		byte[] macValue =
				Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
		byte[] aad = associatedData;
		if (aad == null) {
			aad = new byte[0];
		}
		byte[] al = Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8);
		// The MAC input must be built exactly as in encrypt: aad, then IV || ciphertext, then the
		// bit length. It is checked before any decryption.
		mac.verifyMac(macValue, BtsData.concat(aad, segmentCipherInput, al));

		// The segment cipher input starts with the IV.
		IvCipher cipher = (IvCipher) segmentCipher;
		int ivSize = cipher.ivSize;
		// This is rejected only after the tag check, for input that holds a valid tag but no full
		// IV.
		if (segmentCipherInput.length < ivSize) {
			throw new GeneralSecurityException("ciphertext too short");
		}
		byte[] iv = new byte[ivSize];
		System.arraycopy(segmentCipherInput, 0, iv, 0, ivSize);
		int offset = cipher.ivSize;
		byte[] plaintext = new byte[segmentCipherInput.length - offset];
		cipher.process(segmentCipherInput, offset, segmentCipherInput.length - offset, plaintext, 0, iv, false);
		return plaintext;
	}
}
