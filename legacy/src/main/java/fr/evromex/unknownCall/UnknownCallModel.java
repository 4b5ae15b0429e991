package fr.evromex.unknownCall;

import java.util.Date;

/**
 *
 Permet de manipuler que les unknownNumber sans les details
 */
public class UnknownCallModel {

    /**
     * Filled from one table row; date stays null when read from the database.
     */
    public String phoneNumber;
    public int count;
    public Date date;
    
}
