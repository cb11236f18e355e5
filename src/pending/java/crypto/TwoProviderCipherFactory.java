/*
 * Asks the delegate to create an object for the algorithm with each of two named security
 * providers that is installed, in listed order, and returns the first success. When both fail or
 * are absent, it makes a final delegate call with a null provider. That call is not guarded, so
 * its exception is the one the caller sees.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

/**
 * CipherFactory that tries two preferred providers and falls back to the default provider.
 */
public final class TwoProviderCipherFactory implements CipherFactory {
  public final ShareFileEvent delegate;

  public TwoProviderCipherFactory(ShareFileEvent delegate, FactoryAccess access) {
    this(delegate);
  }

  @Override
  public final Object create(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
    String[] preferredProviders = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
    CalibrationState state = CalibrationState.instance;
    ArrayList<Provider> potentialProvider = new ArrayList<>();
    for (String providerName : preferredProviders) {
      Provider p = Security.getProvider(providerName);
      if (p != null) {
        potentialProvider.add(p);
      }
    }
    Exception cause = null;
    for (Provider p : potentialProvider) {
      try {
        return delegate.create(algorithm, p);
      } catch (Exception e) { // capture the first exception.
        cause = (cause == null) ? e : cause;
      }
    }

    // Reached in the same way whether zero, one or two earlier attempts failed.
    return delegate.create(algorithm, null);
  }

  private TwoProviderCipherFactory(ShareFileEvent delegate) {
    this.delegate = delegate;
  }
}
