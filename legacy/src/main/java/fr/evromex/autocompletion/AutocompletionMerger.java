/*
 * Combines four sources of auto-completion suggestions (history, geolocalized, national
 * geolocalized and not geolocalized) into one ordered map keyed by item identifier, with
 * duplicates removed. Each mergeAndUpdate method replaces the cached list of one source, sometimes
 * clears others, then calls mergeItems with all four cached lists. mergeItems joins the two
 * geolocalized lists through interleaveItems and asks planItemTypes for an ordered list of slot
 * types. It then fills each slot from the matching source through addIfAbsent. Cached lists
 * persist across calls until replaced or cleared by resetData, and the per-source counters
 * describe only the latest merge.
 */
package fr.evromex.autocompletion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * This component is responsible to manage all the partial results of the different auto-completion providers.
 * It computes the merged data and gives the final result
 */
public class AutocompletionMerger {

    /**
     * Highest number of history slots at the head of a WHAT plan when the text is not empty.
     */
    @VisibleForTesting
    /* package */ static final int HISTORY_PREFIX_COUNT = 2;

    /**
     * Caps the history slots of a non-WHAT plan; in the WHAT fallback branch it is also the number
     * of leading slots that not-geolocalized items top up after history.
     */
    @VisibleForTesting
    /* package */ static final int MIN_HISTORY_COUNT = 2;

    /**
     * Highest number of geolocalized slots when the first geolocalized item is a full match and
     * the first not-geolocalized item is visible.
     */
    @VisibleForTesting
    /* package */ static final int GEOLOCALIZED_MAX_COUNT = 5;

    /**
     * Upper bound on the plan length: the trailing not-geolocalized run only takes the slots left
     * under it, and an empty query gets at most this many history slots.
     */
    @VisibleForTesting
    /* package */ static final int MAX_ITEMS_COUNT = 20;

    /**
     * Highest number of geolocalized slots in the WHAT fallback branch.
     */
    private static final int NATIONAL_GEOLOCALIZED_MAX_COUNT = 5;

    /**
     * Geolocalized slots placed before the not-geolocalized run when the first not-geolocalized
     * item is a who response.
     */
    private static final int WHO_RESPONSE_GEOLOCALIZED_COUNT = 3;

    /**
     * Counters set by mergeItems: items actually inserted per source, reset at the start of every
     * merge.
     */
    private int historyItemsCount;

    private int notGeolocalizedItemsCount;

    private int geolocalizedItemsCount;

    /**
     * Latest list received for each source, kept between calls so that each merge combines the
     * newest data of all four sources.
     */
    private List<PJAutocompletionItem> historyItems = new ArrayList<>();

    private List<PJAutocompletionItem> geolocalizedItems = new ArrayList<>();

    private List<PJAutocompletionItem> nationalGeolocalizedItems = new ArrayList<>();

    private List<PJAutocompletionItem> notGeolocalizedItems = new ArrayList<>();

    @NonNull
    public Result mergeAndUpdateHistoryResults(@Nullable String text,
                                               boolean resetNotGeolocalizedResults,
                                               @NonNull List<PJAutocompletionItem> items,
                                               @NonNull PJAutocompletionManager.PJAutoCompletionType autoCompletionType) {
        // True for both null and "", so a null text is treated as an empty query.
        final boolean isEmpty = TextUtils.isEmpty(text);
        historyItems.clear();
        // The history list is replaced as a whole, not appended to.
        historyItems.addAll(items);
        // On an empty query, or on request, cached Algolia results are dropped so that results for
        // an earlier text are not merged into later calls.
        if (resetNotGeolocalizedResults || isEmpty) {
            geolocalizedItems.clear();
            nationalGeolocalizedItems.clear();
            notGeolocalizedItems.clear();
        }

        Map<String, PJAutocompletionItem> mergedItems =
            mergeItems(isEmpty, historyItems, geolocalizedItems,
                nationalGeolocalizedItems, notGeolocalizedItems, autoCompletionType);
        return new Result(text, mergedItems);
    }

    @VisibleForTesting
    /* package */ List<PJAutocompletionItem> filterMatched(@NonNull List<PJAutocompletionItem> originalItems) {
        final List<PJAutocompletionItem> filteredItems = new ArrayList<>();
        for (PJAutocompletionItem originalItem : originalItems) {
            if (!"none".equals(originalItem.getMatchedLevel())) {
                filteredItems.add(originalItem);
            }
        }

        return filteredItems;
    }

    /**
     * Create and fill a merged auto-completion data after updating the geolocalized algolia results
     *
     * @return the merged result, or null if the text or the results are null
     */
    @Nullable
    public Result mergeAndUpdateGeolocalizedResults(@Nullable String text,
                                                    @Nullable List<PJAutocompletionItem> geolocalizedResults,
                                                    @NonNull PJAutocompletionManager.PJAutoCompletionType autoCompletionType) {
        // Stays null when either argument is null; in that case no cached list is touched.
        Result result = null;

        if (geolocalizedResults != null && text != null) {
            // Unmatched items are removed before caching, so they never reach the merge.
            geolocalizedResults = filterMatched(geolocalizedResults);
            // text is non-null here, so isEmpty only holds for "".
            final boolean isEmpty = TextUtils.isEmpty(text);

            geolocalizedItems.clear();
            geolocalizedItems.addAll(geolocalizedResults);
            Map<String, PJAutocompletionItem> mergedItems =
                mergeItems(isEmpty, historyItems, geolocalizedItems, nationalGeolocalizedItems, notGeolocalizedItems, autoCompletionType);
            result = new Result(text, mergedItems);
        }
        return result;
    }

    /**
     * Same flow as the geolocalized variant, but fills the national list, which interleaveItems
     * places after local items of the same match kind.
     */
    @Nullable
    public Result mergeAndUpdateNationalGeolocalizedResults(@Nullable String text, @Nullable List<PJAutocompletionItem> nationalGeolocalizedResults, @NonNull PJAutocompletionManager.PJAutoCompletionType autoCompletionType) {
        Result result = null;
        if (nationalGeolocalizedResults != null && text != null) {
            nationalGeolocalizedResults = filterMatched(nationalGeolocalizedResults);
            boolean isEmpty = TextUtils.isEmpty(text);

            nationalGeolocalizedItems.clear();
            nationalGeolocalizedItems.addAll(nationalGeolocalizedResults);
            Map<String, PJAutocompletionItem> mergedItems =
                mergeItems(isEmpty, historyItems, geolocalizedItems, nationalGeolocalizedItems, notGeolocalizedItems, autoCompletionType);
            result = new Result(text, mergedItems);
        }
        return result;
    }

    @NonNull
    public Result mergeAndUpdateNotGeolocalizedResults(@Nullable String text,
                                                       @Nullable String where,
                                                       @NonNull List<PJAutocompletionItem> notGeolocalizedItems,
                                                       @NonNull PJAutocompletionManager.PJAutoCompletionType autoCompletionType) {
        Result result;

        // For WHAT the query is text; for any other type the where value replaces it, both for the
        // emptiness check and as the searched text stored in the Result.
        boolean resetGeolocalizedResults = PJAutocompletionManager.PJAutoCompletionType.WHAT == autoCompletionType;
        text = resetGeolocalizedResults ? text : where;

        final boolean isEmpty = TextUtils.isEmpty(text);

        // The parameter shadows the field, hence the explicit this.
        this.notGeolocalizedItems.clear();
        this.notGeolocalizedItems.addAll(notGeolocalizedItems);
        // Only a non-WHAT type with a non-empty where clears the cached geolocalized lists; WHAT
        // keeps them for merging.
        if (!TextUtils.isEmpty(where) && !resetGeolocalizedResults) {
            geolocalizedItems.clear();
            nationalGeolocalizedItems.clear();
        }

        Map<String, PJAutocompletionItem> mergedItems = mergeItems(isEmpty, historyItems, geolocalizedItems,
            nationalGeolocalizedItems, this.notGeolocalizedItems, autoCompletionType);

        result = new Result(text, mergedItems);

        return result;
    }

    /**
     * Add an element in the map only if its identifier doesn't exist yet.
     * An empty identifier is replaced by a randomly generated one.
     *
     * @return true if inserted, false otherwise
     */
    private boolean addIfAbsent(@NonNull Map<String, PJAutocompletionItem> map,
                                @NonNull PJAutocompletionItem item) {
        // An empty identifier gets a random long as key, so such items are not deduplicated
        // against each other, barring a random collision.
        String identifier = item.getIdentifier();
        if (TextUtils.isEmpty(identifier)) {
            identifier = Long.toString(new Random().nextLong());
        }
        boolean inserted = false;

        // The first item with a given key wins and keeps its position; later duplicates are
        // skipped.
        if (!map.containsKey(identifier)) {
            map.put(identifier, item);
            inserted = true;
        }
        return inserted;
    }

    @VisibleForTesting
    ArrayList<PJAutocompletionItem> interleaveItems(@NonNull List<PJAutocompletionItem> geolocalizedItems, @NonNull List<PJAutocompletionItem> nationalGeolocalizedItems) {
        LinkedHashMap<String, PJAutocompletionItem> items = new LinkedHashMap<>();

        List<PJAutocompletionItem> fullGeolocalizedItems = new ArrayList<>();
        List<PJAutocompletionItem> fullNationalGeolocalizedItems = new ArrayList<>();
        List<PJAutocompletionItem> otherGeolocalizedItems = new ArrayList<>();
        List<PJAutocompletionItem> otherNationalGeolocalizedItems = new ArrayList<>();

        for (PJAutocompletionItem item : geolocalizedItems) {
            if (item.isFullMatch()) {
                fullGeolocalizedItems.add(item);
            } else {
                otherGeolocalizedItems.add(item);
            }
        }
        for (PJAutocompletionItem item : nationalGeolocalizedItems) {
            if (item.isFullMatch()) {
                fullNationalGeolocalizedItems.add(item);
            } else {
                otherNationalGeolocalizedItems.add(item);
            }
        }

        for (PJAutocompletionItem item : fullGeolocalizedItems) {
            addIfAbsent(items, item);
        }
        for (PJAutocompletionItem item : fullNationalGeolocalizedItems) {
            addIfAbsent(items, item);
        }
        for (PJAutocompletionItem item : otherGeolocalizedItems) {
            addIfAbsent(items, item);
        }
        for (PJAutocompletionItem item : otherNationalGeolocalizedItems) {
            addIfAbsent(items, item);
        }

        return new ArrayList<>(items.values());
    }

    @VisibleForTesting
    Map<String, PJAutocompletionItem> mergeItems(boolean isEmpty,
                                                 @NonNull List<PJAutocompletionItem> history,
                                                 @NonNull List<PJAutocompletionItem> geolocalizedItems,
                                                 @NonNull List<PJAutocompletionItem> nationalGeolocalizedItems,
                                                 @NonNull List<PJAutocompletionItem> notGeolocalizedItems,
                                                 @NonNull PJAutocompletionManager.PJAutoCompletionType autocompletionType) {
        // Insertion order of the LinkedHashMap is the display order produced by the plan.
        LinkedHashMap<String, PJAutocompletionItem> items = new LinkedHashMap<>();
        // Counters restart here, so the getters reflect only this merge.
        historyItemsCount = 0;
        notGeolocalizedItemsCount = 0;
        geolocalizedItemsCount = 0;
        // Copies are consumed by removing their heads, which leaves the cached lists untouched.
        List<PJAutocompletionItem> tmpHistory = new ArrayList<>(history);
        List<PJAutocompletionItem> tmpNotGeolocalized = new ArrayList<>(notGeolocalizedItems);
        List<PJAutocompletionItem> tmpGeolocalized = interleaveItems(geolocalizedItems, nationalGeolocalizedItems);

        // The plan is sized on list lengths before duplicates are removed, so some slots can end
        // up unfilled and the map can hold fewer entries than the plan.
        List<PJAutocompletionItem.AutoCompleteItemType> itemTypes = planItemTypes(isEmpty, tmpHistory, tmpGeolocalized, tmpNotGeolocalized, autocompletionType);

        for (PJAutocompletionItem.AutoCompleteItemType itemType : itemTypes) {
            // A HIS slot pops history items until one is inserted or the list runs out; duplicates
            // are consumed without filling the slot. Example: with [X, Y] and X already present, X
            // is discarded and Y fills the slot.
            if (PJAutocompletionItem.AutoCompleteItemType.HIS == itemType && !tmpHistory.isEmpty()) {
                boolean added;
                boolean isHistory;
                do {
                    PJAutocompletionItem item = tmpHistory.get(0);
                    added = addIfAbsent(items, item);
                    isHistory = item.isHistory();
                    tmpHistory.remove(0);
                } while (!added && !tmpHistory.isEmpty());
                // Items in the history list whose isHistory is false still fill HIS slots but are
                // not counted as history.
                if (added && isHistory) {
                    historyItemsCount++;
                }
            } else if (PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED == itemType && !tmpGeolocalized.isEmpty()) {
                boolean added;
                do {
                    added = addIfAbsent(items, tmpGeolocalized.get(0));
                    tmpGeolocalized.remove(0);
                } while (!added && !tmpGeolocalized.isEmpty());
                if (added) {
                    geolocalizedItemsCount++;
                }
            } else if (PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED == itemType && !tmpNotGeolocalized.isEmpty()) {
                boolean added;
                do {
                    added = addIfAbsent(items, tmpNotGeolocalized.get(0));
                    tmpNotGeolocalized.remove(0);
                } while (!added && !tmpNotGeolocalized.isEmpty());
                if (added) {
                    notGeolocalizedItemsCount++;
                }
            }
        }
        return items;
    }

    @VisibleForTesting
    List<PJAutocompletionItem.AutoCompleteItemType> planItemTypes(boolean isQueryEmpty,
                                             @NonNull List<PJAutocompletionItem> history,
                                             @NonNull List<PJAutocompletionItem> geolocalized,
                                             @NonNull List<PJAutocompletionItem> notGeolocalized,
                                             @NonNull PJAutocompletionManager.PJAutoCompletionType autocompletionType) {

        List<PJAutocompletionItem.AutoCompleteItemType> result = new ArrayList<>();

        int historyCount = history.size();
        int geolocalizedCount = geolocalized.size();
        int notGeolocalizedCount = notGeolocalized.size();

        boolean isWhat = PJAutocompletionManager.PJAutoCompletionType.WHAT == autocompletionType;

        // Empty query: only history, at most MAX_ITEMS_COUNT slots.
        if (isQueryEmpty) { // no search text
            for (int i = 0; i < Math.min(MAX_ITEMS_COUNT, historyCount); i++) {
                result.add(PJAutocompletionItem.AutoCompleteItemType.HIS);
            }
        } else if (!isWhat) { // not a WHAT search: history then not geolocalized results
            for (int i = 0; i < Math.min(MIN_HISTORY_COUNT, historyCount); i++) {
                result.add(PJAutocompletionItem.AutoCompleteItemType.HIS);
            }
            int count = Math.min(notGeolocalizedCount, MAX_ITEMS_COUNT - result.size());
            for (int i = 0; i < count; i++) {
                result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED);
            }
        } else { // WHAT search with a non empty text
            //history suggestions
            for (int i = 0; i < Math.min(HISTORY_PREFIX_COUNT, historyCount); i++) {
                result.add(PJAutocompletionItem.AutoCompleteItemType.HIS);
            }
            // The first not-geolocalized item counts as visible only when it is neither a full
            // match nor a who response.
            boolean isAlgoliaNotGeolocalizedFirstItemVisible = notGeolocalizedCount > 0 &&
                !notGeolocalized.get(0).isFullMatch() && !notGeolocalized.get(0).isWhoResponse();

            // Example: 3 history, 7 geolocalized (first a full match) and 30 not-geolocalized
            // (first partial) give 2 HIS, 5 GEO and min(30, 20 - 7) = 13 NOT slots, 20 in all.
            if (geolocalizedCount > 0 && geolocalized.get(0).isFullMatch() && isAlgoliaNotGeolocalizedFirstItemVisible) { // geolocalized full match first
                for (int i = 0; i < Math.min(GEOLOCALIZED_MAX_COUNT, geolocalizedCount); i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED);
                }
                int count = Math.min(notGeolocalizedCount, MAX_ITEMS_COUNT - result.size());
                for (int i = 0; i < count; i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED);
                }
            } else if (notGeolocalizedCount > 0 && notGeolocalized.get(0).isWhoResponse()) { // Who response

                // Who response: at most WHO_RESPONSE_GEOLOCALIZED_COUNT geolocalized slots come
                // before the not-geolocalized items.
                for (int i = 0; i < Math.min(WHO_RESPONSE_GEOLOCALIZED_COUNT, geolocalizedCount); i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED);
                }
                int count = Math.min(notGeolocalizedCount, MAX_ITEMS_COUNT - result.size());
                for (int i = 0; i < count; i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED);
                }
            } else {
                // Fallback: not-geolocalized items fill the prefix up to MIN_HISTORY_COUNT slots;
                // with one history slot this adds one, with two it adds none.
                int count = MIN_HISTORY_COUNT - result.size();
                for (int i = 0; i < Math.min(count, notGeolocalizedCount); i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED);
                }
                // Up to NATIONAL_GEOLOCALIZED_MAX_COUNT geolocalized slots follow that prefix.
                for (int i = 0; i < Math.min(NATIONAL_GEOLOCALIZED_MAX_COUNT, geolocalizedCount); i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED);
                }
                count = Math.min(notGeolocalizedCount, MAX_ITEMS_COUNT - result.size());
                for (int i = 0; i < count; i++) {
                    result.add(PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED);
                }
            }
        }

        return result;
    }

    /**
     * Clears all four cached lists; the counters keep the values of the last merge.
     */
    public void resetData() {
        geolocalizedItems.clear();
        nationalGeolocalizedItems.clear();
        notGeolocalizedItems.clear();
        historyItems.clear();
    }

    /**
     * Inserted history items counted by the latest mergeItems call.
     */
    public int getHistoryItemsCount() {
        return historyItemsCount;
    }

    public int getNotGeolocalizedItemsCount() {
        return notGeolocalizedItemsCount;
    }

    public int getGeolocalizedItemsCount() {
        return geolocalizedItemsCount;
    }

    /**
     * This class contains the result of the auto-completion data merging
     */
    public static class Result {
        /**
         * May be null when the text, or the where value for non-WHAT types, was null.
         */
        private String searchedText;

        private Map<String, PJAutocompletionItem> items;

        /* package */ Result(String text, Map<String, PJAutocompletionItem> items) {
            this.searchedText = text;
            // The map is stored as given, without a copy.
            this.items = items;
        }

        /**
         * Get the searched text associated to these results
         *
         * @return searched text
         */
        public String getSearchedText() {
            return searchedText;
        }

        /**
         * Get the merged items (history, Algolia geolocalized, Algolia not geolocalized)
         *
         * @return map of items merged
         */
        public Map<String, PJAutocompletionItem> getItems() {
            // Returns the stored map itself, in merge order.
            return items;
        }
    }

}
