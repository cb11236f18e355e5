package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Default CipherFactory. */
public final class DefaultCipherFactory implements CipherFactory {
  /**
   * Receives every create call.
   */
  public final ShareFileEvent delegate;

  public DefaultCipherFactory(ShareFileEvent delegate, FactoryAccess access) {
    // Forwards to the private constructor, which stores only the delegate.
    this(delegate);
  }

  @Override
  public final Object create(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
    // Passes null as the provider argument and does no provider lookup of its own.
    return delegate.create(algorithm, null);
  }

  private DefaultCipherFactory(ShareFileEvent delegate) {
    this.delegate = delegate;
  }
}
