/*
 * Holds one fixed-size list of four user property key strings, built with Arrays.asList.
 */
package app.config;

import java.util.Arrays;
import java.util.List;

public final class UserPropertyKeys {
  public static final List propertyKeys = Arrays.asList(new String[]{"user_msisdn_operator", "sim_card_type", "is_dev", "is_ssp"});
}
