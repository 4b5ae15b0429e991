/*
 * Light history row holding what a list needs to show a visited bloc: name, activity, address,
 * review figures, a phone and eligibility flags. updateFromBloc copies these from a bloc. The row
 * also links to the full PJHistoryFDItem snapshot and to the search row it belongs to. The bloc
 * constructor builds both from the copy made by PJBloc's copy constructor. remarketingValue
 * chooses review or photo, and getRemarketingUiConfigFactory returns null until
 * initRemarketingUIConfigFactory has run.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.shared.config.RemarketingUIConfigFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PJHistoryFDLightItem {

    public static final String HAS_MADE_ENGAGING_ACTION_COLUMN_NAME = "hasMadeEngagingAction";
    public static final String REMARKETING_COLUMN_NAME = "remarketingContext";
    public static final String IS_FAVORITE_COLUMN_NAME = "isFavorite";
    public static final String BLOC_ID_COLUMN_NAME = "blockId";
    public static final String IS_ELIGIBLE_FOR_REVIEW_COLUMN_NAME = "isEligibleForReview";
    public static final String IS_ELIGIBLE_FOR_PHOTO_COLUMN_NAME = "isEligibleForPhoto";
    @DatabaseField(generatedId = true, index = true)
    public long id;

    @DatabaseField
    public long lastUpdateTime;

    @DatabaseField
    public boolean reviewsDisp;

    @DatabaseField
    public int reviewsCount;

    @DatabaseField
    public double reviewsAverage;

    @DatabaseField(columnName = IS_FAVORITE_COLUMN_NAME)
    public boolean isFavorite;

    @DatabaseField
    public String name;

    @DatabaseField
    public String blockId;
    
    @DatabaseField
    public String activity;
    
    @DatabaseField
    public String address;

    @DatabaseField
    public String phone;
    
    @DatabaseField
    public int phonesSize;

    @DatabaseField
    public boolean goTo;

    @DatabaseField
    public String codeEtab;

    @DatabaseField
    public boolean isSimplePhone = false;

    /**
     * pjHistoryFDItem is not auto-created, so it needs its own insert before this row is created.
     * foreignAutoRefresh is off for both links, so a query fills only their ids.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = false)
    public PJHistoryLRItem pjHistoryLRItem;

    @DatabaseField(foreign = true, foreignAutoCreate = false, foreignAutoRefresh = false)
    public PJHistoryFDItem pjHistoryFDItem;

    @DatabaseField(columnName = REMARKETING_COLUMN_NAME)
    public String remarketingValue;

    @DatabaseField(columnName = IS_ELIGIBLE_FOR_REVIEW_COLUMN_NAME)
    public boolean isEligibleForReview;
    @DatabaseField(columnName = IS_ELIGIBLE_FOR_PHOTO_COLUMN_NAME)
    public boolean isEligibleForPhoto;

    @DatabaseField(columnName = HAS_MADE_ENGAGING_ACTION_COLUMN_NAME)
    public boolean hasMadeEngagingAction;

    /**
     * Not a database field; it is rebuilt from remarketingValue each time
     * initRemarketingUIConfigFactory is called.
     */
    private RemarketingUIConfigFactory mRemarketingUiConfigFactory;

    /**
     * No-arg constructor for ORMLite; when a row is loaded, the stored value replaces the
     * timestamp set here.
     */
    public PJHistoryFDLightItem() {
        lastUpdateTime = System.currentTimeMillis();
    }

    public PJHistoryFDLightItem(PJBloc pjBloc) {
        // Reassigning the parameter makes the rest of the constructor use the copy.
        pjBloc = new PJBloc(pjBloc);
        updateFromBloc(pjBloc);
        pjHistoryFDItem = new PJHistoryFDItem(pjBloc);
    }

    public void updateFromBloc(PJBloc pjBloc) {
        lastUpdateTime = System.currentTimeMillis();
        reviewsDisp = pjBloc.reviewsDisp;
        reviewsCount = pjBloc.reviewsCount;
        reviewsAverage = pjBloc.reviewsAverage;
        // A non-business bloc gets its first name put in front: firstName "X" and name "Y" give "X
        // Y". A business bloc keeps only its name.
        name = (pjBloc.isBusiness() ? "" : pjBloc.firstName + " ") + pjBloc.name;
        blockId = pjBloc.blockId;
        // Activity and place fields are written only when the source has data; with no activity or
        // no place, values from an earlier update stay.
        if (pjBloc.activities != null && !pjBloc.activities.isEmpty()) {
            activity = pjBloc.activities.get(0).name;
        }
        if (pjBloc.places != null && !pjBloc.places.isEmpty()) {
            final PJPlace pjPlace = pjBloc.getDefaultPlace();
            address = pjPlace.getAddress();
            goTo = pjPlace.goTo;
            codeEtab = pjPlace.codeEtab;
            // Phones and faxes are counted together, and a simple phone is looked for only when
            // the total is exactly one. Example: 1 phone and 0 faxes give 1, so that phone is
            // checked; 1 and 1 give 2, isSimplePhone stays false and phone keeps its old value.
            phonesSize =  pjPlace.phones.size() + pjPlace.phonesFaxes.size();
            isSimplePhone = false;
            if (phonesSize == 1) {
                PJPhone pjPhone;
                // With a total of one, the single number is in phones if phones has an element,
                // otherwise in phonesFaxes.
                if (pjPlace.phones.iterator().hasNext()) {
                    pjPhone = pjPlace.phones.iterator().next();
                } else {
                    pjPhone = pjPlace.phonesFaxes.iterator().next();
                }
                // Only a number whose category is NONE counts as simple.
                if (pjPhone.phoneCategory == PJPhone.PHONE_CATEGORY.NONE) {
                    isSimplePhone = true;
                    phone = pjPhone.getNum();
                }
            }
            isEligibleForReview = isEligibleForReview(pjBloc, pjPlace);
            isEligibleForPhoto = isEligibleForPhoto(pjBloc);
            // Review eligibility comes first: the value is REVIEW when reviews can be left,
            // otherwise PHOTO, even if photo eligibility is false.
            remarketingValue = isEligibleForReview ? Remarketing.REVIEW_REMARKETING : Remarketing.PHOTO_REMARKETING;
        }
    }

    /**
     * True only when the bloc allows leaving reviews and the place accepts review deposits.
     */
    public boolean isEligibleForReview(PJBloc pjBloc, PJPlace pjPlace) {
        return pjBloc.reviewsLeave && pjPlace.allowsReviewsDesposit();
    }

    public boolean isEligibleForPhoto(PJBloc pjBloc) {
        return pjBloc.photosGCLeave;
    }

    public RemarketingUIConfigFactory getRemarketingUiConfigFactory() {
        return mRemarketingUiConfigFactory;
    }

    public void initRemarketingUIConfigFactory() {
        mRemarketingUiConfigFactory = new RemarketingUIConfigFactory(remarketingValue, true);
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time; here it only groups the two
     * string constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Remarketing {
        String REVIEW_REMARKETING = "REVIEW";
        String PHOTO_REMARKETING = "PHOTO";
    }

}
