package crypto;

import java.security.GeneralSecurityException;

/**
 * CipherFactory interface.
 */
public interface CipherFactory {
  /**
   * Creates an instance for the given algorithm, using the configured provider strategy.
   */
  Object create(String algorithm) throws GeneralSecurityException;
}
