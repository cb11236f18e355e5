/*
 * Builds server endpoint strings from base hosts passed through ServerSetting.resolve. The driver
 * and image-upload URLs are formatted once per instance. The multimedia stream URL is formatted on
 * each call.
 */
package app.server;

import pl.fenlalia.gjd.GJDApplication;

public abstract class ServerUrls {
    public final String parentDriverUrl = String.format("%1$s%2$s/parentMobileDriver", ServerSetting.resolve("https://driver.service.example"), "");
    public final String pgpsImgUploadUrl;

    public ServerUrls() {
        String.format("%1$s/members/childImgUploadServlet", ServerSetting.resolve("https://portal.service.example"));
        pgpsImgUploadUrl = String.format("%1$s/members/pgpsImgUploadServlet", ServerSetting.resolve("https://portal.service.example"));
    }

    /**
     * For example, childId 12 and file a.mp4 give a query of cid=12&sfn=a.mp4&sId= followed by the
     * API host from the application instance.
     */
    public final String buildMultimediaStreamUrl(long childId, String streamFileName) {
        return String.format("%1$s%2$s/multimediaStream?cid=%3$s&sfn=%4$s&sId=%5$s",
                ServerSetting.resolve("https://portal.service.example"),
                "",
                childId,
                streamFileName,
                GJDApplication.instance.getApiHost());
    }
}
