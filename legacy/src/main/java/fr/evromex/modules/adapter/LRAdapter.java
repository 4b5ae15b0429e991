/*
 * Builds the flat list of row descriptors that the base list adapter renders for a paged result
 * list. Each call converts only the pages not yet turned into rows. The index of the next
 * unprocessed page and the last section label are kept between calls, so the list grows as new
 * pages arrive instead of being rebuilt. A holder with a single page restarts from scratch. A
 * favorite-list observer started in the constructor resets favorite data on each change and is
 * stopped in release().
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.text.TextUtils;

import fr.evromex.core.user.favorite.FavoriteListObserver;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJLRListHolder;
import fr.evromex.models.PJPage;
import fr.evromex.modules.LRModule;

import java.util.ArrayList;

/**
 * Adapter used to display LR content
 */
public class LRAdapter extends LRAbstractAdapter implements FavoriteListObserver.Callback {
    
    /**
     * Index in pagesList of the first page not yet converted; with pages 0 and 1 done it holds 2,
     * so a holder now holding three pages only has page 2 converted.
     */
    private int nextPageIndex = 0;
    /**
     * Last label emitted, kept so that a label repeated across a page boundary is not shown twice.
     */
    private String lastLabel = "";
    private FavoriteListObserver favoriteObserver;

    public LRAdapter(Context context, LRModule lrModule, LRAdapterClickListener adapterClickListener) {
        super(context, lrModule, adapterClickListener);

        // Observing stops only in release(), so release() must be called to end the callbacks.
        favoriteObserver = new FavoriteListObserver(this);
        favoriteObserver.startObserving();
    }

    @Override
    protected ArrayList<LRAdapterIndex> initializeLRAdapterIndexList(PJLRListHolder pjListHolder, ArrayList<LRAdapterIndex> allIndexes, boolean resendDisplayStats) {
        
        ArrayList<LRAdapterIndex> newIndexes = new ArrayList<>();

        if(pjListHolder.pagesList != null &&
                !pjListHolder.pagesList.isEmpty()) {

            // A single page means a new result set, so existing rows and paging state are
            // discarded.
            if (pjListHolder.pagesList.size() == 1) {
                allIndexes.clear(); // This is the first page
                nextPageIndex = 0;
                lastLabel = "";
            }

            pjListHolder.mIsLoading = false;

            // The BMM banner and top label only come before the first batch of rows.
            if (nextPageIndex == 0) {

                // Add unique BMM, if defined
                if (pjListHolder.pjBmmAdBanner != null) {
                    newIndexes.add(new LRAdapterIndex(LR_ITEM_TYPE.BMM));
                }

                // Add TopLabel, if defined
                final String topLabel = pjListHolder.pagesList.get(0).topLabel;
                if (!TextUtils.isEmpty(topLabel)) {
                    LRAdapterIndex newIndex = new LRAdapterIndex(LR_ITEM_TYPE.TOP_LABEL);
                    newIndex.label = topLabel;
                    newIndexes.add(newIndex);
                }
            }

            // Resets the flag on rows already present, so their display stats are sent again.
            if (resendDisplayStats) {
                for (LRAdapterIndex index : allIndexes) {
                    if (index.itemType == LR_ITEM_TYPE.BLOC) {
                        index.hasSendDisplayStats = false;
                    }
                }
            }

            String previousLabel;
            int i = nextPageIndex;
            previousLabel = lastLabel; // Label kept from the previous call
            for (; i < pjListHolder.pagesList.size(); i++) {

                PJPage page = pjListHolder.pagesList.get(i);

                int keyListIndex = 0;
                for (String listType : page.keySet()) {
                    PJBlocList blocList = page.get(listType);

                    // Add LabelIndex
                    if (blocList.hasLabel() && !blocList.label.equals(previousLabel)) {
                        previousLabel = blocList.label;

                        LRAdapterIndex newIndex = new LRAdapterIndex(LR_ITEM_TYPE.LABEL);
                        newIndex.label = blocList.label.toString();
                        newIndexes.add(newIndex);

                        lastLabel = previousLabel;
                    }

                    // Add Index for each Bloc
                    for (int blocIndex = 0; blocIndex < blocList.size(); blocIndex++) {
                        LRAdapterIndex newIndex = new LRAdapterIndex(LR_ITEM_TYPE.BLOC);
                        newIndex.blocIndex = blocIndex;
                        newIndex.listKey = listType;
                        newIndex.pageIndex = i;

                        // Flag the first item of the list
                        if (blocIndex == 0 && i == 0 && keyListIndex == 0) {
                            newIndex.isFirst = true;
                        }

                        newIndexes.add(newIndex);
                    }

                    keyListIndex++;
                }
            }
            // After the loop, i equals pagesList.size(), so the next call starts at the first page
            // added after this one.
            nextPageIndex = i;

            if (pjListHolder.hasNextPage()) {
                newIndexes.add(new LRAdapterIndex(LR_ITEM_TYPE.LOADER));
            }

            // Remove the previous trailing loader
            int index = allIndexes.size() - 1;
            if (index >= 0 && allIndexes.get(index).itemType == LR_ITEM_TYPE.LOADER) {
                allIndexes.remove(index);
            }

            allIndexes.addAll(newIndexes);
        } else {

            // With no pages the result is at most one loader row. allIndexes is replaced rather
            // than cleared, so the caller must use the returned list.
            if (pjListHolder.hasNextPage()) {
                newIndexes.add(new LRAdapterIndex(LR_ITEM_TYPE.LOADER));
                nextPageIndex = 0; // Reset to be sure
            }
            allIndexes = newIndexes;
        }

        return allIndexes;
    }

    @Override
    public void release() {
        favoriteObserver.stopObserving();
        super.release();
    }

    @Override
    public void onFavoriteListChanged() {
        resetFavoriteData();
    }
}
