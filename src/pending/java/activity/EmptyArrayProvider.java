/*
 * MessageArgsProvider that returns a new zero-length Object array for any code.
 */
package activity;

import java.util.Collections;

import app.core.MessageArgsProvider;

public final class EmptyArrayProvider implements
        MessageArgsProvider
{
    public final RemoteConfigActivity owner;

    public EmptyArrayProvider(RemoteConfigActivity remoteConfigActivity) {
        owner = remoteConfigActivity;
    }

    @Override
    public final Object[] parseArgs(String code) {
        // The code argument is not read, so every code gets the same empty result.
        return Collections.emptyList().toArray();
    }
}
