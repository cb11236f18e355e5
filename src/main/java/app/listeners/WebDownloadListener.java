/*
 * Hands every download started in the WebActivity's web view to another app by firing an
 * ACTION_VIEW intent for the download URL; user agent, content disposition, MIME type and length
 * are ignored.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import pl.fenlalia.gjd.activity.WebActivity;

public final class WebDownloadListener implements DownloadListener {

    public final WebActivity activity;

    public WebDownloadListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onDownloadStart(String url, String str1, String str2, String str3, long j) {
        WebActivity activity = this.activity;
        activity.getClass();
        Uri parse = Uri.parse(url);
        // startActivity throws ActivityNotFoundException if no installed app can handle the URI.
        activity.startActivity(new Intent("android.intent.action.VIEW", parse));
    }
}
