/*
 * Creates an object for an algorithm by trying a fixed list of security providers in order,
 * skipping any that are not installed. It returns the first result the delegate produces without
 * throwing. If every installed provider fails, or none is installed, it throws
 * GeneralSecurityException whose cause is the first failure, or null when nothing was tried.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

/**
 * Three provider CipherFactory. Fails if none of the preferred providers works.
 */
public final class ThreeProviderCipherFactory implements CipherFactory {
  public final ShareFileEvent delegate;

  public ThreeProviderCipherFactory(ShareFileEvent delegate, FactoryAccess access) {
    this(delegate);
  }

  @Override
  public final Object create(String algorithm) throws GeneralSecurityException {
    String[] preferredProviders = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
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
      } catch (Exception e) {
        // Keeps the earliest error and discards later ones.
        cause = cause == null ? e : cause;
      }
    }
    throw new GeneralSecurityException("No good Provider found.", cause);
  }

  private ThreeProviderCipherFactory(ShareFileEvent delegate) {
    this.delegate = delegate;
  }
}
