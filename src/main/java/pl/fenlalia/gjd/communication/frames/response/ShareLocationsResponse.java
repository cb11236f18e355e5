/*
 * Gson-mapped list of shared locations under the shareLocations key, built empty for Gson or with
 * a given list.
 */
package pl.fenlalia.gjd.communication.frames.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.fenlalia.tracker.beans.ShareLocationBean;

public class ShareLocationsResponse extends AbstractResponse {
    @SerializedName("shareLocations")
    private List<ShareLocationBean> shareLocations;

    public ShareLocationsResponse() {}

    /**
     * Returns the stored list itself, raw-typed; it is null unless set from JSON or by the list
     * constructor.
     */
    public final List getShareLocations() {
        return this.shareLocations;
    }

    public ShareLocationsResponse(List<ShareLocationBean> shareLocations) {
        this.shareLocations = shareLocations;
    }
}
