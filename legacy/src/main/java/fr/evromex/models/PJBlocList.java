/*
 * A list of PJBloc with an optional label that hasLabel treats as absent when null or empty.
 * resetNbOfDisplaysOfBlocs sets every bloc's nbOfDisplays counter back to 0.
 */
package fr.evromex.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste de blocs, avec un libellé optionnel
 * 
 *
 */
public class PJBlocList extends ArrayList<PJBloc> implements Serializable {
	private static final long serialVersionUID = -6144055508012689467L;
	public String label;
	
	public boolean hasLabel(){
		return !TextUtils.isEmpty(label);
	}

	
	protected void resetNbOfDisplaysOfBlocs(){
		for (PJBloc pjBloc : this) {
			pjBloc.nbOfDisplays = 0;
		}
	}

}
