/*
 * Join row that links one mention to the history record it was saved with, so the record can hold
 * any number of mentions.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJMention;

public class PJHistoryMentionItem {

    @DatabaseField(generatedId = true)
    public int id;

    /**
     * foreignAutoCreate inserts the mention when this row is created and it has no id yet;
     * foreignAutoRefresh loads it back on query.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJMention pjMention;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryFDItem pjHistoryFDItem;

    public PJHistoryMentionItem() {
    }

    public PJHistoryMentionItem(PJMention pjMention, PJHistoryFDItem pjHistoryFDItem) {
        this.pjMention = pjMention;
        this.pjHistoryFDItem = pjHistoryFDItem;
    }
}
