/*
 * Exposes Constants.INSTANCE as an implicit static constant to every implementing type.
 */
package app.ui;

public interface ConstantsHolder {
    Constants constants = Constants.INSTANCE;
}
