/*
 * Holds one shared java.util.logging Logger, registered under the name okio.Okio.
 */
package app.io;

import java.util.logging.Logger;

public abstract class Logging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
