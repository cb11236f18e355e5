package pl.fenlalia.gjd.communication.frames.response;

import java.io.Serializable;

/**
 * Base of every response frame here. process() does nothing unless a subclass overrides it, so
 * plain data frames need no override.
 */
public abstract class AbstractResponse implements Serializable {


    /**
     * Hook that subclasses override for extra processing of the response.
     */
    public void process() {
        // does nothing
    }
}
