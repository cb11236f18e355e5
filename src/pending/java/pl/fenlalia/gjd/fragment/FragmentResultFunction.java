/*
 * Wraps a RemoteConfigFragment and an id as a no-argument Kotlin function that returns the
 * fragment's built config classes.
 */
package pl.fenlalia.gjd.fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentResultFunction implements Function0 {
    public final int id;
    public final RemoteConfigFragment fragment;

    public FragmentResultFunction(RemoteConfigFragment remoteConfigFragment, int i) {
        this.id = i;
        this.fragment = remoteConfigFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        RemoteConfigFragment remoteConfigFragment = this.fragment;
        // Both branches make the same call, so the id never changes the result.
        switch (i) {
            case 0:
                return RemoteConfigFragment.buildConfigClasses(remoteConfigFragment);
            default:
                return RemoteConfigFragment.buildConfigClasses(remoteConfigFragment);
        }
    }
}
