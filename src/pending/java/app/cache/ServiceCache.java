/*
 * Keeps one b_2 per service name, created on first request from the stored context and logger and
 * reused afterwards.
 */
package app.cache;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import l3.c;

import t2.b_2;

public final class ServiceCache {
    public final Context context;
    public final HashMap instances;
    public final c logger;

    @VisibleForTesting(otherwise = 3)
    public ServiceCache(Context context, c logger) {
        this.instances = new HashMap();
        this.context = context;
        this.logger = logger;
    }

    /**
     * Synchronized, so concurrent first requests for one name create only one b_2; a null name is
     * a valid HashMap key.
     */
    public final synchronized b_2 getOrCreate(String serviceName) {
        if (!instances.containsKey(serviceName)) {
            instances.put(serviceName, new b_2(context, logger, serviceName));
        }
        return (b_2) instances.get(serviceName);
    }
}
