/*
 * Gson-mapped response carrying health card data and the CRUD action applied to it, read from the
 * health_card and action keys; only the card has a getter.
 */
package pl.fenlalia.gjd.communication.frames.response;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.tracker.beans.HealthCardData;
import pl.fenlalia.gjd.enums.CrudActionType;

public class HealthCardResponse extends AbstractResponse {


    @SerializedName("health_card")
    private HealthCardData healthCard;
    @SerializedName("action")
    private CrudActionType action;

    public final HealthCardData getHealthCard() {
        return healthCard;
    }
}
