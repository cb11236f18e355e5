/*
 * Exchanges medicine records for a tracker as JSON wrapped in a JsonPayload. getPayload serializes
 * a TrackerCrudMedicinesHolder holding the action value, the tracker id and, for change actions,
 * the medicine. parseResponse reads one JSON string back into the same holder type and builds a
 * TrackerCrudMedicinesResponse. For READ the response carries the returned medicine list; for the
 * other actions it carries only the echoed action and tracker id. Because one holder class is used
 * in both directions, its serialized names must match both what the server expects and what it
 * sends.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.request.JsonPayload;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudMedicinesResponse;

public class TrackerCrudMedicinesRequest extends AbstractRequest<TrackerCrudMedicinesResponse> {

    public final CrudActionType actionType;
    public final long trackerId;
    /**
     * Not final. It is set only by the three-argument constructor, so with the two-argument one it
     * stays null.
     */
    public Medicine medicine;

    /**
     * This form is used for READ, which sends no medicine.
     */
    public TrackerCrudMedicinesRequest(long trackerId, CrudActionType actionType) {
        this.actionType = actionType;
        // The id is stored and sent as given, with no Math.abs applied.
        this.trackerId = trackerId;
    }

    public TrackerCrudMedicinesRequest(long trackerId, CrudActionType actionType, Medicine medicine){
        this(trackerId, actionType);
        this.medicine = medicine;
    }

    @Override
    public final String getPayload() {

        // CREATE, UPDATE and DELETE share one branch that includes the medicine, while READ sends
        // only the action and tracker id.
        switch (actionType) {
            case CREATE:
            case UPDATE:
            case DELETE:
                TrackerCrudMedicinesHolder holderC = new TrackerCrudMedicinesHolder(actionType.getValue(), trackerId, medicine);
                String jsonC = gson.getValue().toJson(holderC);
                // The JSON text becomes the single field of the message through JsonPayload.
                return buildMessage(new JsonPayload(jsonC));
            case READ:
                // This constructor leaves medicine and medicines null on the holder.
                TrackerCrudMedicinesHolder holder = new TrackerCrudMedicinesHolder(3, trackerId);
                String json = gson.getValue().toJson(holder);
                return buildMessage(new JsonPayload(json));
        }
        return null;
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_mscrud";
    }

    @Override
    public final int getTitleResId() {
        if(CrudActionType.DELETE.equals(actionType)) {
            return R.string.request_title_deleting;
        } else if(CrudActionType.UPDATE.equals(actionType)) {
            return R.string.request_title_saving;
        } else {
            return R.string.request_title_adding;
        }
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // The whole reply is one string field that holds the JSON document.
        String json = fieldParser.nextString();

        // Commas arrive as the entity "&#44;" and are turned back into commas before Gson parses
        // the JSON.
        TrackerCrudMedicinesHolder responseHolder = gson.getValue().fromJson(json.replace("&#44;", ","), TrackerCrudMedicinesHolder.class);

        TrackerCrudMedicinesResponse result;

        // The branch is chosen by this request's own action, not by the action in the reply, and
        // that choice decides whether the medicine list is copied.
        switch (actionType) {

            case READ:
                // The reply's action value goes through getByValue, so the response reports the
                // action the server echoed.
                result = new TrackerCrudMedicinesResponse(CrudActionType.getByValue(responseHolder.action), responseHolder.trackerId,
                                                    responseHolder.medicines);
                break;
            case CREATE:
            case DELETE:
            case UPDATE:
                result = new TrackerCrudMedicinesResponse(CrudActionType.getByValue(responseHolder.action), responseHolder.trackerId);
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    /**
     * Gson maps each field to the JSON key named in its SerializedName, so trackerId becomes
     * tracker_id. Each constructor fills only the fields its use needs, and Gson fills whatever a
     * reply contains when parsing.
     */
    public class TrackerCrudMedicinesHolder implements Serializable {

        @SerializedName("action")
        private int action;

        @SerializedName("tracker_id")
        private long trackerId;

        @SerializedName("medicines")
        private ArrayList<Medicine> medicines;

        @SerializedName("medicine")
        private Medicine medicine;

        public TrackerCrudMedicinesHolder(int action, long trackerId) {
            this.action = action;
            this.trackerId = trackerId;
        }
        public TrackerCrudMedicinesHolder(int action, long trackerId, Medicine medicine) {
            this.action = action;
            this.trackerId = trackerId;
            this.medicine = medicine;
        }
        public TrackerCrudMedicinesHolder(int action, long trackerId, ArrayList<Medicine> medicines) {
            this.action = action;
            this.trackerId = trackerId;
            this.medicines = medicines;
        }

    }

}
