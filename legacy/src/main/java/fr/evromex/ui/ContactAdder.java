package fr.evromex.ui;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;

/**
 *
 * Interface which standardizes the action to add a contact
 */
public interface ContactAdder {
	void addContact(PJBloc bloc, PJPlace place);
}
