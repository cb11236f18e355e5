/*
 * Interface for a result that exposes a numeric code and a message string.
 */
package app.config;

public interface StatusResult {

  Integer getCode();
  String getMessage();
}
