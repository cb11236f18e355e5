/*
 * Turns the user's tracker list into two analytics user properties when the observed boolean
 * arrives; the boolean itself is ignored. It collects the distinct device model numbers and the
 * union of description targets. Each is formatted as a comma-separated string, or null when empty,
 * and both pairs go to the Firebase user data holder.
 */
package app.core;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import tracking.FirebaseUserChanger;
import device.DeviceCapabilities;
import device.DeviceDescriptionProvider;
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder;
import pl.fenlalia.tracker.beans.DeviceDescription;
import pl.fenlalia.tracker.beans.GpsTracker;

public final class TrackerUserDataConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final Iterable trackers;
    public final DeviceDescriptionProvider deviceRepository;
    public final FirebaseUserChanger userDataHolder;

    /**
     * The list must hold GpsTracker items, and the two collaborators must be DeviceCapabilities
     * and FirebaseUserDataHolder, because accept casts to these types.
     */
    public TrackerUserDataConsumer(List list, DeviceDescriptionProvider deviceRepository, FirebaseUserChanger userDataHolder) {
        this.trackers = list;
        this.deviceRepository = deviceRepository;
        this.userDataHolder = userDataHolder;
    }

    @Override
    public void accept(Boolean bool) {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (GpsTracker deviceModel : (Iterable<GpsTracker>) this.trackers) {
            hashSet.add(Long.valueOf(deviceModel.getDeviceModel()));
        }
        String models = null;
        if (!hashSet.isEmpty()) {
            // Models are written largest first between commas, so models 1200, 35 and 1200 give
            // ",1200,35,". The string stops before the first model that would push it past 36
            // characters, and every smaller model after that one is dropped too.
            TreeSet treeSet = new TreeSet(Collections.reverseOrder());
            treeSet.addAll(hashSet);
            StringBuilder sb = new StringBuilder();
            sb.append(",");
            Iterator it = treeSet.iterator();
            while (it.hasNext()) {
                String str = ((Long) it.next()).longValue() + ",";
                if (sb.length() + str.length() > 36) {
                    break;
                }
                sb.append(str);
            }
            models = sb.toString();
        }
        arrayList.add(new Pair("trackers_models", models));
        HashSet hashSet2 = new HashSet();
        for (GpsTracker deviceModel2 : (Iterable<GpsTracker>) this.trackers) {
            DeviceDescription description = ((DeviceCapabilities) this.deviceRepository).describe(deviceModel2.getDeviceModel());
            if (description.getTargets() != null) {
                hashSet2.addAll(description.getTargets());
            }
        }
        String str2 = null;
        if (!hashSet2.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            // Targets come out in HashSet iteration order, each followed by a comma, for example
            // "a,b,".
            Iterator it2 = hashSet2.iterator();
            while (it2.hasNext()) {
                sb2.append((String) it2.next());
                sb2.append(",");
            }
            str2 = sb2.toString();
        }
        arrayList.add(new Pair("trackers_groups", str2));
        ((FirebaseUserDataHolder) this.userDataHolder).setUserProperties(arrayList);
    }
}
