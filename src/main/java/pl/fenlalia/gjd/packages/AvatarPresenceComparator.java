/*
 * Orders Localizable items so that those with a cached avatar bitmap come before those without.
 * Each comparison asks the provider once for each of the two items.
 */
package pl.fenlalia.gjd.packages;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.image.LocalizableAvatarProvider;

public final class AvatarPresenceComparator implements Comparator {
    public final LocalizableAvatarProvider avatarProvider;
    
    public AvatarPresenceComparator(LocalizableAvatarProvider avatarProvider) {
        this.avatarProvider = avatarProvider;
    }
    
    @Override
    public final int compare(Object o, Object o1) {
        Localizable localizable2 = (Localizable) o1;
        // The arguments are swapped on purpose so that presence sorts first. For example, if o is
        // cached and o1 is not, compare(false, true) returns -1 and o goes ahead.
        return Boolean.compare(
                avatarProvider.loadCachedBitmap(localizable2) != null,
                this.avatarProvider.loadCachedBitmap((Localizable) o) != null
        );
    }
}
