/*
 * Response to a medicine create, edit or remove action that may carry the resulting medicine list.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.ArrayList;

import pl.fenlalia.tracker.beans.Medicine;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;

public class TrackerCrudMedicinesResponse extends AbstractResponse {	
	
	public ArrayList medicines;
	
	/**
	 * Medicines stays null here; only the three-argument constructor sets it.
	 */
	public TrackerCrudMedicinesResponse(final CrudActionType actionType, final long trackerId){

	}
	
	public TrackerCrudMedicinesResponse(final CrudActionType actionType, final long trackerId, ArrayList<Medicine> medicines){
		// Delegates first, then stores the caller's list itself, not a copy.
		this(actionType, trackerId);
		this.medicines = medicines;
	}

}
