/*
 * Answers autocompletion queries synchronously from the database helper. Each returned cursor
 * becomes a list of what or where items, posted on the event bus inside an event that carries a
 * timestamp. The who and where completion methods take that timestamp from the caller, while the
 * history methods stamp the current time. Who completion and who history both post the same what
 * history event type.
 */
package fr.evromex.autocompletion;

import android.database.Cursor;
import android.support.annotation.NonNull;

import fr.evromex.ext.eventbus.EventBusHelper;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatHistoryEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereHistoryEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager dispatchant les requetes offlines entre le DAO et le EventBus
 */
public class PJAutocompletionOfflineManager {

    private PJAutocompletionDBHelper dbHelper;
    private EventBusHelper eventBus;


    public PJAutocompletionOfflineManager(PJAutocompletionOfflineManagerBuilder builder) {
        this.dbHelper = builder.getPJAutocompletionDBHelper();
        eventBus = new EventBusHelper();
    }

    /**
     * requestTimestamp is only echoed in the posted event; the query does not use it.
     */
    public void getWhoAutocompletion(long requestTimestamp, String inputKeyWord, boolean isPB) {
        List<PJAutocompletionItem> whoItems = toWhatItems(dbHelper.getWhoCompletion(inputKeyWord, isPB));
        eventBus.post(new PjAutocompletionWhatHistoryEvent(requestTimestamp, whoItems));
    }

    public void getWhoHistoryAutocompletion(String inputKeyWord, boolean isPB) {
        long timeStamp = System.currentTimeMillis();
        List<PJAutocompletionItem> whoItems = toWhatItems(dbHelper.getWhoHistoryItems(inputKeyWord, isPB));
        eventBus.post(new PjAutocompletionWhatHistoryEvent(timeStamp, whoItems));
    }

    public void getWhereHistoryAutocompletion(String inputKeyWord) {
        long timeStamp = System.currentTimeMillis();
        List<PJAutocompletionItem> items = toWhereItems(dbHelper.getWhereHistoryItems(inputKeyWord));
        eventBus.post(new PjAutocompletionWhereHistoryEvent(timeStamp, items));
    }

    /**
     * Reads every row from first to last, one item per row, then closes the cursor, so the cursor
     * cannot be reused afterwards. An empty cursor yields an empty list.
     */
    @NonNull
    private List<PJAutocompletionItem> toWhatItems(@NonNull Cursor cursor) {
        List<PJAutocompletionItem> items = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PJAutocompletionWhatItem item = new PJAutocompletionWhatItem(cursor);
                items.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return items;
    }

    /**
     * Posts a where event rather than a where history event, so listeners can tell completion
     * results from history results.
     */
    public void getWhereAutocompletion(final long requestTimestamp, final String inputKeyWord, final String lat, final String lng) {

        List<PJAutocompletionItem> items = toWhereItems(dbHelper.getWhereCompletion(inputKeyWord, lat, lng));
        eventBus.post(new PjAutocompletionWhereEvent(requestTimestamp, items));

    }

    /**
     * Same row loop as toWhatItems, but builds where items, which also read the department and
     * coordinates.
     */
    @NonNull
    private List<PJAutocompletionItem> toWhereItems(@NonNull Cursor cursor) {
        List<PJAutocompletionItem> items = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PJAutocompletionWhereItem item = new PJAutocompletionWhereItem(cursor);
                items.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return items;
    }

}
