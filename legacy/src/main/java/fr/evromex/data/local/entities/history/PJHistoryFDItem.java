/*
 * Snapshot of a bloc saved in the history. The constructor keeps the bloc's first activity, its
 * first photo, the first videos of the chosen place, and its pvi and cvi. It wraps each tag,
 * website, mention, picto and priority content list in a child row that points back to this
 * record. ORMLite stores the single references through foreignAutoCreate, and the foreign
 * collections hold the children. toPJBloc goes the other way: it rebuilds a bloc from the stored
 * parts and zeroes their ids so the result reads as not yet stored.
 */
package fr.evromex.data.local.entities.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJMention;
import fr.evromex.models.PJPVI;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJVideo;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;

import java.util.ArrayList;
import java.util.Collection;

public class PJHistoryFDItem {

    /**
     * These names match the columns of the fields below, so queries built with them stay in step
     * with the schema.
     */
    public static final String ID_ATTRIBUTE_NAME = "id";
    public static final String IS_FAVORITE_ATTRIBUTE_NAME = "isFavorite";
    public static final String DISPLAY_COUNT_ATTRIBUTE_NAME = "displayCount";
    public static final String DISPLAYED_FROM_HISTORY_ATTRIBUTE_NAME = "displayedFromHistory";

    /**
     * Generated on insert; it stays zero until the record is stored.
     */
    @DatabaseField(generatedId = true, index = true)
    public long id;

    @DatabaseField(columnName = IS_FAVORITE_ATTRIBUTE_NAME)
    public boolean isFavorite;

    @DatabaseField(columnName = DISPLAY_COUNT_ATTRIBUTE_NAME)
    public int displayCount;

    @DatabaseField(columnName = DISPLAYED_FROM_HISTORY_ATTRIBUTE_NAME)
    public boolean displayedFromHistory;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJBloc pjBloc;

    /**
     * maxForeignAutoRefreshLevel lets references nested inside the activity be loaded up to five
     * levels deep when this record is queried.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJActivity pjActivity;

    /**
     * The place is kept as a history-specific copy, not as the model place; toPJBloc turns it back
     * into a PJPlace.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJHistoryPlaceItem pjPlace;

    /**
     * Only the first video of the place is kept here, and only its first premium video below;
     * toPJBloc adds both back into the rebuilt place.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJVideo pjVideo;
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJVideo pjVideoPremium;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJPVI pjPVI;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJCvi pjCVI;

    /**
     * The snapshot constructor sets this to the creation time in milliseconds; the no-arg
     * constructor leaves it at zero.
     */
    @DatabaseField
    public long lastUpdateTime;

    /**
     * Until the record is stored, the ArrayList holds the children built by the constructor. On
     * query, eager = false makes ORMLite put a lazy collection here, which reads the child rows as
     * it is iterated.
     */
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryWebSiteItem> pjWebsites = new ArrayList<>();

    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryMentionItem> pjMentions = new ArrayList<>();

    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryBlocTagItem> pjBlocTags = new ArrayList<>();

    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryCVIServicePictoItem> services = new ArrayList<>();

    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryCVIRecommandationPictoItem> recommendations = new ArrayList<>();

    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryCVIPaymentPictoItem> payments = new ArrayList<>();

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJPhoto pjPhoto;

    /**
     * Private, unlike the other collections, and reached through the getter; toPJBloc copies its
     * lists back into the bloc.
     */
    @ForeignCollectionField(eager = false)
    private Collection<PJHistoryPriorityContentListItem> mPJHistoryPriorityContentListItems = new ArrayList<>();

    /**
     * No-arg constructor for ORMLite; it leaves every reference null and lastUpdateTime at zero.
     */
    public PJHistoryFDItem() {

    }

    /**
     * Whatever getDefaultPlace returns is handled as in the two-argument constructor, including
     * null.
     */
    public PJHistoryFDItem(@NonNull PJBloc pjBloc) {
        this(pjBloc, pjBloc.getDefaultPlace());
    }

    /**
     * Each child row receives this record as its owner, so the child's foreign column can point
     * back here.
     */
    public PJHistoryFDItem(@NonNull PJBloc pjBloc, @Nullable PJPlace place) {
        this.lastUpdateTime = System.currentTimeMillis();
        this.pjBloc = pjBloc;
        // Only the first activity is kept; a null or empty list leaves pjActivity null. Example:
        // activities [A, B] stores A alone.
        if (pjBloc.activities != null && !pjBloc.activities.isEmpty()) {
            this.pjActivity = pjBloc.activities.get(0);
        }
        initPayments(pjBloc);
        initRecommandations(pjBloc);
        initServices(pjBloc);

        // With a null place, no place item and no videos are stored.
        if (place != null) {
            //Store place item
            this.pjPlace = new PJHistoryPlaceItem(place);
            if (place.videos != null && !place.videos.isEmpty()) {
                this.pjVideo = place.videos.get(0);
            }
            if (place.videosPremium != null && !place.videosPremium.isEmpty()) {
                this.pjVideoPremium = place.videosPremium.get(0);
            }
        }

        this.pjPVI = pjBloc.pvi;
        this.pjCVI = pjBloc.cvi;

        // Null tag, website and mention lists are skipped, which leaves those collections empty.
        if (pjBloc.tags != null) {
            for (PJBlocTag pjBlocTag : pjBloc.tags) {
                this.pjBlocTags.add(new PJHistoryBlocTagItem(pjBlocTag, this));
            }
        }

        if (pjBloc.webSites != null) {
            for (PJWebSite pjWebSite : pjBloc.webSites) {
                this.pjWebsites.add(new PJHistoryWebSiteItem(pjWebSite, this));
            }
        }

        if (pjBloc.mentions != null) {
            for (PJMention pjMention : pjBloc.mentions) {
                this.pjMentions.add(new PJHistoryMentionItem(pjMention, this));
            }
        }

        // Only the first photo is kept; a null or empty list leaves pjPhoto null.
        if (pjBloc.photos != null && !pjBloc.photos.isEmpty()) {
            this.pjPhoto = pjBloc.photos.get(0);
        }

        initPriorityContents(pjBloc);
    }

    /**
     * Wraps each payment picto in its own row; a null list leaves the collection empty. The
     * recommendation and service helpers below follow the same pattern.
     */
    private void initPayments(PJBloc pjBloc) {
        if (pjBloc.payments != null) {
            for (PJCviPicto pjCviPicto : pjBloc.payments) {
                this.payments.add(new PJHistoryCVIPaymentPictoItem(this, pjCviPicto));
            }
        }
    }

    private void initRecommandations(PJBloc pjBloc) {
        if (pjBloc.recommendations != null) {
            for (PJCviPicto pjCviPicto : pjBloc.recommendations) {
                this.recommendations.add(new PJHistoryCVIRecommandationPictoItem(this, pjCviPicto));
            }
        }
    }

    private void initServices(PJBloc pjBloc) {
        if (pjBloc.services != null) {
            for (PJCviPicto pjCviPicto : pjBloc.services) {
                this.services.add(new PJHistoryCVIServicePictoItem(this, pjCviPicto));
            }
        }
    }

    /**
     * Each priority content list returned by getAllPjPriorityContentListFd becomes a child row; a
     * null result adds none.
     */
    private void initPriorityContents(PJBloc bloc) {
        Collection<PjPriorityContentList> pjPriorityContentListFDS = bloc.getAllPjPriorityContentListFd();
        if (pjPriorityContentListFDS != null) {
            for (PjPriorityContentList priorityContentList : pjPriorityContentListFDS) {
                mPJHistoryPriorityContentListItems.add(new PJHistoryPriorityContentListItem(priorityContentList, this));
            }
        }
    }

    /**
     * Works on the stored pjBloc object itself and returns that same instance with its lists
     * replaced. Each copied part gets a zero id so the returned bloc and its parts read as not yet
     * stored.
     */
    public PJBloc toPJBloc() {
        PJBloc pjBloc = this.pjBloc;
        // A zero db_id marks the bloc as unstored.
        pjBloc.db_id = 0;
        pjBloc.activities = new ArrayList<>();
        if (pjActivity != null) {
            pjActivity.id = 0;
            pjBloc.activities.add(pjActivity);
        }
        pjBloc.cvi = pjCVI;
        if (pjBloc.cvi != null) {
            pjBloc.cvi.id = 0;
        }
        // New lists are built from the child rows, so anything the stored bloc already held is
        // dropped. When a collection is lazy, each loop reads its child rows from the database.
        pjBloc.mentions = new ArrayList<>();
        for (PJHistoryMentionItem pjMentionItem : pjMentions) {
            pjMentionItem.id = 0;
            pjBloc.mentions.add(pjMentionItem.pjMention);
        }

        pjBloc.tags = new ArrayList<>();
        for (PJHistoryBlocTagItem pjBlocTagItem : pjBlocTags) {
            pjBlocTagItem.id = 0;
            pjBloc.tags.add(pjBlocTagItem.pjBlocTag);
        }
        pjBloc.webSites = new ArrayList<>();
        for (PJHistoryWebSiteItem pjWebSiteItem : pjWebsites) {
            pjWebSiteItem.id = 0;
            pjBloc.webSites.add(pjWebSiteItem.pjWebSite);
        }
        pjBloc.payments = new ArrayList<>();
        for (PJHistoryCVIPictoItem pjHistoryCVIPaymentPictoItem : payments) {
            pjHistoryCVIPaymentPictoItem.id = 0;
            pjBloc.payments.add(pjHistoryCVIPaymentPictoItem.pjCviPicto);
        }
        // Unlike the other lists, photos is added to, not replaced, so the stored photo joins
        // whatever the bloc's list already holds.
        if (pjPhoto != null) {
            pjPhoto.id = 0;
            pjBloc.photos.add(pjPhoto);
        }
        pjBloc.pvi = pjPVI;
        if (pjBloc.pvi != null) {
            pjBloc.pvi.db_id = 0;
        }
        pjBloc.recommendations = new ArrayList<>();
        for (PJHistoryCVIPictoItem pjHistoryCVIRecommendationPictoItem : recommendations) {
            pjHistoryCVIRecommendationPictoItem.id = 0;
            pjBloc.recommendations.add(pjHistoryCVIRecommendationPictoItem.pjCviPicto);
        }
        pjBloc.services = new ArrayList<>();
        for (PJHistoryCVIPictoItem histoItem : services) {
            histoItem.id = 0;
            pjBloc.services.add(histoItem.pjCviPicto);
        }
        // places
        if (pjPlace != null) {
            // Replaces every place with the single rebuilt place. When no place was stored, the
            // bloc's places are left as they are.
            pjBloc.places.clear();
            PJPlace pjPlace = this.pjPlace.toPJPlace();
            if (pjVideo != null) {
                pjVideo.id = 0;
                pjPlace.videos.add(pjVideo);
            }
            if (pjVideoPremium != null) {
                pjVideoPremium.id = 0;
                pjPlace.videosPremium.add(pjVideoPremium);
            }
            pjBloc.places.add(pjPlace);
        }

        // Both the child row id and the list's own db id are reset to zero before the list is
        // added through addPriorityContentListFd.
        for (PJHistoryPriorityContentListItem item : mPJHistoryPriorityContentListItems) {
            item.setId(0);
            final PjPriorityContentList pjPriorityContentList = item.getPjPriorityContentList();
            if (pjPriorityContentList != null) {
                pjPriorityContentList.setDbId(0);
                pjBloc.addPriorityContentListFd(pjPriorityContentList);
            }
        }

        return pjBloc;
    }

    public Collection<PJHistoryPriorityContentListItem> getPJHistoryPriorityContentListItems() {
        return mPJHistoryPriorityContentListItems;
    }
}
