/*
 * Stores one string as its own row with a generated id, tied to a history place item that ORMLite
 * creates when missing and reloads with the row.
 */
package fr.evromex.data.local.entities;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.data.local.entities.history.PJHistoryPlaceItem;

public class ORMStringEntity {

   @DatabaseField(generatedId = true)
   public long id;
   @DatabaseField
   public String value;

   @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
   public PJHistoryPlaceItem pjPlace;

   public ORMStringEntity(String value, PJHistoryPlaceItem pjPlace) {
      this.value = value;
      this.pjPlace = pjPlace;
   }

   public ORMStringEntity() {
   }
}
