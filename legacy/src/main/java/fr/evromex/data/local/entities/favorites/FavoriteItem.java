/*
 * Flattens a favorite's bloc and place into one ORMLite row, and keeps a PJHistoryFDItem marked as
 * favorite, from which getBloc, getPlace and toFavorite rebuild the models. That history item is
 * not auto-created with this row, so it must already be stored before this row is saved, while the
 * transaction website is created along with the row. isSafe is not a column: it is true only for
 * an item built from a Favorite and false for one that ORMLite loads through the no-arg
 * constructor.
 */
package fr.evromex.data.local.entities.favorites;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.logic.BlocTransacActionResolver;
import fr.evromex.models.Favorite;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FavoriteItem {

   public static final String ID_COLUMN_NAME = "id";
   public static final String REMARKETING_COLUMN_NAME = "remarketing_context";
   @DatabaseField(generatedId = true, index = true)
   public long id;
   @DatabaseField
   public long updateTimestamp;
   @DatabaseField(foreign = true, foreignAutoCreate = false, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
   public PJHistoryFDItem fDItem;
   @DatabaseField
   public String etabCode;
   // blocId
   @DatabaseField
   public String blockId;

   @DatabaseField
   public String activity;
   @DatabaseField
   public boolean isBusiness;
   @DatabaseField
   public boolean hasPhoneNumber;
   @DatabaseField
   public boolean isSynchronized;
   @DatabaseField
   public String name;
   @DatabaseField
   public String address;
   @DatabaseField
   public String zipCode;
   @DatabaseField
   public String city;
   @DatabaseField
   public String cityId;
   @DatabaseField
   public String logoUrl;
   @DatabaseField
   public boolean goTo;
   @DatabaseField
   public String origin;
   @DatabaseField
   public boolean isDeleted;

   @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
   public PJWebSite transacWebsite;
   @DatabaseField
   public String transacActionName;

   @DatabaseField(columnName = REMARKETING_COLUMN_NAME, defaultValue = "REVIEW")
   public String remarketing;

   private boolean isSafe;

   public FavoriteItem() {
      isSafe = false;
   }

   public FavoriteItem(@NonNull Favorite favorite) {
      this();
      isSafe = true;
      final PJBloc bloc = new PJBloc(favorite.getBloc());
      final PJPlace favoritePlace = favorite.getPlace();
      final PJPlace place = favoritePlace == null ? null : new PJPlace(favoritePlace);

      updateFromBloc(favorite, bloc, place);
      fDItem = new PJHistoryFDItem(bloc, place);
      fDItem.isFavorite = true;
   }

   /**
    * Without a place, the place columns keep their defaults of null or false and no transaction
    * website is resolved. For a business the name is the bloc name alone. Otherwise it is the
    * first name, a space, then the name: firstName X and name Y give "X Y".
    */
   private void updateFromBloc(@NonNull Favorite favorite, @NonNull PJBloc bloc, @Nullable PJPlace place) {

      updateTimestamp = favorite.getUpdateTimestamp();
      isBusiness = bloc.isBusiness();
      name = isBusiness ? "" : bloc.firstName + " ";
      name += bloc.name;

      blockId = bloc.blockId;
      activity = favorite.getActivityName();

      if (place != null) {
         city = place.city;
         cityId = place.cityId;
         goTo = place.goTo;
         etabCode = place.codeEtab;
         // True when the place lists at least one phone or fax number.
         hasPhoneNumber =
            place.phones.size() + place.phonesFaxes.size() > 0;
         if (isBusiness) {
            final PJWebSite transacWebsite =
               new BlocTransacActionResolver(bloc, place).getTransacWebsite();
            if (transacWebsite != null) {
               this.transacWebsite = new PJWebSite(transacWebsite);
               this.transacActionName = this.transacWebsite.label;
            }
         }
         address = place.getAddress();
         zipCode = place.zip;
      }

      logoUrl = bloc.logoURL;
      origin = favorite.getOrigin();
      // Photo remarketing is chosen unless the bloc accepts reviews and a place exists that allows
      // review deposit. For example, reviewsLeave true with a null place still gives PHOTO. In the
      // other case this method leaves the field unset.
      if (!(bloc.reviewsLeave && place != null && place.allowsReviewsDesposit())) {
         this.remarketing = FavoriteItem.Remarketing.PHOTO_REMARKETING;
      }
   }

   public PJHistoryFDItem getFdItem() {
      return fDItem;
   }

   public PJBloc getBloc() {
      return getFdItem().toPJBloc();
   }

   /**
    * Reads through fDItem and its place, so both must be present.
    */
   public PJPlace getPlace() {
      return getFdItem().pjPlace.toPJPlace();
   }

   public boolean isSafe() {
      return isSafe;
   }

   public Favorite toFavorite() {
      return new Favorite(getBloc(), getPlace(), origin);
   }

   /**
    * A source-only annotation grouping the two string values written to the remarketing column.
    * REVIEW matches the column's default value.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface Remarketing {
      String REVIEW_REMARKETING = "REVIEW";
      String PHOTO_REMARKETING = "PHOTO";
   }
}
