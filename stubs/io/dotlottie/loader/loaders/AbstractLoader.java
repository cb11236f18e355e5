// Stand-in for the dotLottie loader (not served by any registry here): reads a .lottie file (a zip whose
// animations/<id>.json entries are the animations) or a plain Lottie JSON from the subclass's stream, and
// keeps what it read in memory under the subclass's cache key. Loads at once, on the calling thread.
package io.dotlottie.loader.loaders;

import android.content.Context;
import io.dotlottie.loader.models.DotLottie;
import io.dotlottie.loader.models.DotLottieResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class AbstractLoader {
    private static final Map<String, DotLottie> CACHE = new HashMap<>();
    protected final Context context;

    protected AbstractLoader(Context context) {
        this.context = context;
    }

    protected abstract String getCacheKey();

    /** The animation id of a plain Lottie JSON. */
    protected abstract String getName();

    protected abstract InputStream openStream() throws IOException;

    public void load(DotLottieResult result) {
        DotLottie dotLottie;
        try {
            dotLottie = read();
        } catch (IOException | RuntimeException e) {
            result.onError(e);
            return;
        }
        result.onLoaded(dotLottie);
    }

    private DotLottie read() throws IOException {
        String key = getCacheKey();
        synchronized (CACHE) {
            if (CACHE.containsKey(key)) return CACHE.get(key);
        }
        byte[] bytes;
        try (InputStream in = openStream()) {
            bytes = readAll(in);
        }
        Map<String, byte[]> animations = new LinkedHashMap<>();
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    if (name.startsWith("animations/") && name.endsWith(".json")) {
                        animations.put(name.substring(11, name.length() - 5), readAll(zip));
                    }
                }
            }
        } else {
            animations.put(getName(), bytes);
        }
        if (animations.isEmpty()) throw new IOException("No animation in " + key);
        DotLottie dotLottie = new DotLottie(animations);
        synchronized (CACHE) {
            CACHE.put(key, dotLottie);
        }
        return dotLottie;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
