// Stand-in for the dotLottie loader (not served by any registry here): loads a .lottie or Lottie JSON from
// a URL. Only file: URLs and this machine (loopback) are read; any other address fails with an IOException.
package io.dotlottie.loader.loaders;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UrlLoader extends AbstractLoader {
    private final String url;

    public UrlLoader(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected String getCacheKey() {
        return url;
    }

    @Override
    protected String getName() {
        String last = Uri.parse(url).getLastPathSegment();
        return last == null ? url : last.replaceFirst("\\.(lottie|json)$", "");
    }

    @Override
    protected InputStream openStream() throws IOException {
        URL target = new URL(url);
        String host = target.getHost();
        boolean local = "file".equals(target.getProtocol()) || "localhost".equals(host) || host.startsWith("127.")
                || "[::1]".equals(host);
        if (!local) {
            throw new IOException("Not on this machine: " + url);
        }
        return target.openStream();
    }
}
