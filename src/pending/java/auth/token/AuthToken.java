/*
 * Value holder for a token string that may be null. equals rejects null and non-AuthToken objects,
 * then leaves the token comparison to u_2.a. hashCode hashes a one-element array, so a null token
 * gives 31 instead of throwing, and toString builds its text through a u_2.b helper.
 */
package auth.token;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.common.internal.u_2;

import java.util.Arrays;

public final class AuthToken {

  public final String token;

  public AuthToken(@Nullable String token) {
    this.token = token;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AuthToken)) {
      return false;
    }
    AuthToken other = (AuthToken) obj;
    return u_2.a(this.token, other.token);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.token});
  }

  @Override
  public final String toString() {
    t_2 helper = u_2.b(this);
    helper.a(this.token, "token");
    return helper.toString();
  }
}
