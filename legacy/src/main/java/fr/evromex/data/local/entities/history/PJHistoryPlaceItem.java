/*
 * Snapshots a PJPlace into ORMLite history rows and rebuilds a PJPlace from them. The constructor
 * copies the place's first activity, free website and remarketing into foreign fields. It wraps
 * each string, phone, schedule and good-deal entry in a child row that points back to this item.
 * toPJPlace runs the other way on a loaded item: it refills the same PJPlace's lists from the
 * child rows, clearing stored ids on the way, and returns that PJPlace.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.evromex.models.PJActivity;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.schedules.PJScheduleCreneau;
import fr.evromex.models.schedules.PJScheduleInfo;
import fr.evromex.models.schedules.PJScheduleItem;
import fr.evromex.models.urm.PJRemarketing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PJHistoryPlaceItem {
    @DatabaseField(generatedId = true, index = true)
    public int id;

    /**
     * Lazy ORMLite foreign collections of child rows whose foreign key points at this item; after
     * a query they are read from the database when iterated, as toPJPlace does.
     */
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryMailItem> mails = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryCookingTypeItem> cookingTypes = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryPaymentTypeItem> paymentTypes = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryServiceItem> services = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryRecommandationItem> recommendations = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistorySNJItem> snj = new ArrayList<>();


    /**
     * Faxes and phone-faxes are eager, so ORMLite reads their rows together with this item instead
     * of on first iteration.
     */
    @ForeignCollectionField(eager = true)
    public Collection<PJHistoryFaxItem> faxes = new ArrayList<>();
    @ForeignCollectionField(eager = true)
    public Collection<PJHistoryPhoneFaxItem> phonesFaxes = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryPhoneItem> phones = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryScheduleItem> schedules = new ArrayList<>();
    @ForeignCollectionField(eager = false)
    public Collection<PJHistoryGoodDealItem> goodDeals = new ArrayList<>();


    /**
     * foreignAutoCreate inserts these objects when this row is created; foreignAutoRefresh reloads
     * them when it is queried, following nested foreign fields up to five levels deep.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJPlace pjPlace;
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJActivity pjActivity;
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJWebSite websiteFree;
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
    public PJRemarketing remarketing;

    /**
     * Constructor ORMLite uses to build instances when reading rows.
     */
    public PJHistoryPlaceItem() {
    }

    /**
     * Precondition: pjPlace is non-null, since its fields are read at once. Null source lists are
     * skipped, leaving the matching collection empty, and each child gets this as its owner so its
     * foreign key points here.
     */
    public PJHistoryPlaceItem(PJPlace pjPlace) {
        this.pjPlace = pjPlace;

        // Only the first activity is kept: a place with three activities stores just
        // activities.get(0), and toPJPlace gives back a one-element list.
        if (pjPlace.activities != null && pjPlace.activities.size() > 0) {
            this.pjActivity = pjPlace.activities.get(0);
        }

        // Copied even when null; toPJPlace hands the null back as it is.
        this.websiteFree = pjPlace.websiteFree;
        this.remarketing = pjPlace.pjRemarketing;

        if (pjPlace.mails != null) {
            for (String item : pjPlace.mails) {
                mails.add(new PJHistoryMailItem(item, this));
            }
        }

        if (pjPlace.cookingTypes != null) {
            for (String item : pjPlace.cookingTypes) {
                cookingTypes.add(new PJHistoryCookingTypeItem(item, this));
            }
        }
        if (pjPlace.paymentTypes != null) {
            for (String item : pjPlace.paymentTypes) {
                paymentTypes.add(new PJHistoryPaymentTypeItem(item, this));
            }
        }
        if (pjPlace.services != null) {
            for (String item : pjPlace.services) {
                services.add(new PJHistoryServiceItem(item, this));
            }
        }
        if (pjPlace.recommendations != null) {
            for (String item : pjPlace.recommendations) {
                recommendations.add(new PJHistoryRecommandationItem(item, this));
            }
        }
        if (pjPlace.snj != null) {
            for (String item : pjPlace.snj) {
                snj.add(new PJHistorySNJItem(item, this));
            }
        }

        // Phones, phone-faxes and faxes share the PJPhone type but go into three separate child
        // collections, so each comes back in its own list.
        if (pjPlace.phones != null) {
            for (PJPhone item : pjPlace.phones) {
                phones.add(new PJHistoryPhoneItem(item, this));
            }
        }
        if (pjPlace.phonesFaxes != null) {
            for (PJPhone item : pjPlace.phonesFaxes) {
                phonesFaxes.add(new PJHistoryPhoneFaxItem(item, this));
            }
        }
        if (pjPlace.faxes != null) {
            for (PJPhone item : pjPlace.faxes) {
                faxes.add(new PJHistoryFaxItem(item, this));
            }
        }
        if (pjPlace.schedules != null) {
            for (PJSchedule item : pjPlace.schedules) {
                schedules.add(new PJHistoryScheduleItem(item, this));
            }
        }

        if (pjPlace.goodDeals != null) {
            for (PJGoodDeal item: pjPlace.goodDeals){
                goodDeals.add(new PJHistoryGoodDealItem(item,this));
            }
        }
    }

    /**
     * Fills and returns the same PJPlace object held in pjPlace, overwriting its lists rather than
     * copying it. Each list is replaced by a new one, so none is null afterwards, only empty when
     * no child rows exist. Ids of the place, its child rows and the nested objects are set to 0,
     * so that if they are created again through ORMLite, fresh generated ids are assigned.
     */
    public PJPlace toPJPlace() {

        // The activities list ends up empty when no activity was stored, or holding the single
        // activity kept by the constructor.
        this.pjPlace.activities = new ArrayList<>();
        if (this.pjActivity != null) {
            this.pjActivity.id = 0;
            this.pjPlace.activities.add(this.pjActivity);
        }

        if (this.websiteFree != null) {
            this.websiteFree.id=0;
        }
        this.pjPlace.websiteFree = this.websiteFree;

        if (this.remarketing != null) {
            this.remarketing.dbId=0;
        }
        this.pjPlace.pjRemarketing = this.remarketing;


        // Each string child row contributes only its value, in the collection's iteration order;
        // the row's own id is reset too.
        this.pjPlace.mails = new ArrayList<>();
        for (PJHistoryMailItem item : mails) {
            item.id = 0;
            this.pjPlace.mails.add(item.value);
        }
        this.pjPlace.cookingTypes = new ArrayList<>();
        for (PJHistoryCookingTypeItem item : cookingTypes) {
            item.id = 0;
            this.pjPlace.cookingTypes.add(item.value);
        }
        this.pjPlace.paymentTypes = new ArrayList<>();
        for (PJHistoryPaymentTypeItem item : paymentTypes) {
            item.id = 0;
            this.pjPlace.paymentTypes.add(item.value);
        }
        this.pjPlace.services = new ArrayList<>();
        for (PJHistoryServiceItem item : services) {
            item.id = 0;
            this.pjPlace.services.add(item.value);
        }
        this.pjPlace.recommendations = new ArrayList<>();
        for (PJHistoryRecommandationItem item : recommendations) {
            item.id = 0;
            this.pjPlace.recommendations.add(item.value);
        }
        this.pjPlace.snj = new ArrayList<>();
        for (PJHistorySNJItem item : snj) {
            item.id = 0;
            this.pjPlace.snj.add(item.value);
        }
        this.pjPlace.faxes = new ArrayList<>();
        for (PJHistoryPhoneItem item : faxes) {
            item.id = 0;
            item.pjPhone.id = 0;
            this.pjPlace.faxes.add(item.pjPhone);
        }
        this.pjPlace.phones = new ArrayList<>();
        for (PJHistoryPhoneItem item : phones) {
            item.id = 0;
            item.pjPhone.id = 0;
            this.pjPlace.phones.add(item.pjPhone);
        }
        this.pjPlace.phonesFaxes = new ArrayList<>();
        for (PJHistoryPhoneItem item : phonesFaxes) {
            item.id = 0;
            item.pjPhone.id = 0;
            this.pjPlace.phonesFaxes.add(item.pjPhone);
        }

        // Each schedule's nested lists are walked in full: scheduleInfosList, then every info's
        // scheduleItemsList, then every item's creneauList.
        this.pjPlace.schedules = new ArrayList<>();
        for (PJHistoryScheduleItem item : schedules) {
            item.id = 0;
            PJSchedule schedule = item.pjSchedule;
            schedule.id =0;
            // clear the bold flag on every time slot
            Iterator<PJScheduleInfo> infoIterator = schedule.scheduleInfosList.iterator();
            while (infoIterator.hasNext()) {
                for (PJScheduleItem subItem : infoIterator.next().scheduleItemsList) {
                    Iterator<PJScheduleCreneau> creneauIterator = subItem.creneauList.iterator();
                    while (creneauIterator.hasNext()) {
                        creneauIterator.next().isBold = false;
                    }
                }
            }
            this.pjPlace.schedules.add(schedule);
        }
        this.pjPlace.goodDeals = new ArrayList<>();

        // Good deals have their db_id field reset rather than an id field.
        for (PJHistoryGoodDealItem ddaItem : goodDeals){
            ddaItem.id = 0;
            ddaItem.pjGoodDeal.db_id =0;
            this.pjPlace.goodDeals.add(ddaItem.pjGoodDeal);
        }

        // The place's own id is cleared as well, so the returned PJPlace carries no stored id.
        this.pjPlace.id = 0;
        return this.pjPlace;


    }

}
