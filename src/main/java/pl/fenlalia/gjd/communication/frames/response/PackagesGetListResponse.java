/*
 * Plain holder for two raw lists: regular packages and extra packages.
 */
package pl.fenlalia.gjd.communication.frames.response;

import java.util.List;

public class PackagesGetListResponse extends AbstractResponse {
    public List packages;
    public List extraPackages;
}
