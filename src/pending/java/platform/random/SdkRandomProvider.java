/*
 * Picks a Random implementation from SdkVersion.sdkInt on each call, building a new object every
 * time. A level of 34 or higher, or an unknown null level, gets ModernSecureRandom; a lower level
 * such as 33 gets ThreadLocalRandomProvider.
 */
package platform.random;

import kotlin.random.Random;

import app.platform.RandomProviderBase;
import modernRandom.ModernSecureRandom;
import threadLocalRandom.ThreadLocalRandomProvider;

public final class SdkRandomProvider extends RandomProviderBase {
  public final Random newRandom() {
    Integer sdkInt = SdkVersion.sdkInt;
    if (sdkInt == null || sdkInt.intValue() >= 34) {
      ModernSecureRandom random = new ModernSecureRandom();
      return random;
    }
    ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
    return random;
  }
}
