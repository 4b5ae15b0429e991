/*
 * Builds ORMLite table descriptions in code. There is one static factory per model class, and each
 * returns a DatabaseTableConfig that lists which Java fields of that class become columns. Every
 * method follows the same steps: fill a list with one generated-id field and several plain field
 * configs named after Java fields, mark a few fields as serialized blobs or enum-name strings,
 * then wrap the list with the model class. The methods share no state, can run in any order and
 * build a new config on each call. ORMLite resolves each entry against a declared field of the
 * model class, so every name here must match a field name exactly.
 */
package fr.evromex.data.local.orm;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.table.DatabaseTableConfig;

import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJMention;
import fr.evromex.models.PJPVI;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJVideo;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.urm.PJRemarketing;

import java.util.ArrayList;

/**
 * Holds only static factories and no fields, so nothing persists between calls; the models are
 * mapped through these configs rather than through per-field annotations alone.
 */
public class DatabaseTableConfigHelper {

    public static DatabaseTableConfig<PJBloc> buildPJBlocTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();
        list.add(new DatabaseFieldConfig("id"));

        // Each config marks exactly one generated id. On insert this column is left for the
        // database to fill, and ORMLite writes the new key back into the object's db_id field
        // afterward.
        DatabaseFieldConfig dbId = new DatabaseFieldConfig("db_id");
        dbId.setGeneratedId(true);
        list.add(dbId);

        list.add(new DatabaseFieldConfig("epjId"));
        list.add(new DatabaseFieldConfig("blockId"));
        list.add(new DatabaseFieldConfig("name"));
        list.add(new DatabaseFieldConfig("firstName"));
        list.add(new DatabaseFieldConfig("kitchenType"));
        list.add(new DatabaseFieldConfig("isPJ"));
        list.add(new DatabaseFieldConfig("isPolePosition"));

        list.add(new DatabaseFieldConfig("isWrongGeocoded"));

        list.add(new DatabaseFieldConfig("type"));
        list.add(new DatabaseFieldConfig("idODA"));

        list.add(new DatabaseFieldConfig("description"));
        list.add(new DatabaseFieldConfig("logoURL"));
        list.add(new DatabaseFieldConfig("isMultiCoords"));
        list.add(new DatabaseFieldConfig("reviewsCount"));
        list.add(new DatabaseFieldConfig("reviewsAverage"));
        list.add(new DatabaseFieldConfig("reviewsDisp"));
        list.add(new DatabaseFieldConfig("reviewsLeave"));
        list.add(new DatabaseFieldConfig("reviewsAct"));
        list.add(new DatabaseFieldConfig("listType"));
        list.add(new DatabaseFieldConfig("hasMenu"));
        list.add(new DatabaseFieldConfig("position"));
        list.add(new DatabaseFieldConfig("lrPageIndex"));

        list.add(new DatabaseFieldConfig("nbOfDisplays"));

        list.add(new DatabaseFieldConfig("photosGCLeave"));
        list.add(new DatabaseFieldConfig("photosGCCount"));

        list.add(new DatabaseFieldConfig("hasRestauration"));

        // No table name is passed, so ORMLite derives it from the PJBloc class. Fields of PJBloc
        // that are not listed above get no column and are neither saved nor loaded.
        return new DatabaseTableConfig<>(PJBloc.class, list);

    }

    /**
     * Unlike PJBloc, the Java field id is itself the generated key here, so activities carry no
     * separate remote id column.
     */
    public static DatabaseTableConfig<PJActivity> buildPJActivityTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        // The array only shortens repeated adds; the loop sets no data type, so these three
        // columns still take their type from the Java fields.
        String[] stringColumnList = {"code", "name", "more"};
        for (String columnName : stringColumnList) {
            list.add(new DatabaseFieldConfig(columnName));
        }

        list.add(new DatabaseFieldConfig("ctr"));

        list.add(new DatabaseFieldConfig("isCtr"));

        return new DatabaseTableConfig<>(
                PJActivity.class, list);
    }

    /**
     * PJPlace stores address, coordinates, review figures and prices as plain columns typed from
     * their fields. Two collection-like fields are kept as serialized blobs at the end.
     */
    public static DatabaseTableConfig<PJPlace> buildPJPlaceTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("map"));
        list.add(new DatabaseFieldConfig("pic"));
        list.add(new DatabaseFieldConfig("sat"));
        list.add(new DatabaseFieldConfig("sat3d"));
        list.add(new DatabaseFieldConfig("goTo"));

        list.add(new DatabaseFieldConfig("name"));

        list.add(new DatabaseFieldConfig("codeEtab"));
        list.add(new DatabaseFieldConfig("streetNumber"));
        list.add(new DatabaseFieldConfig("streetName"));
        list.add(new DatabaseFieldConfig("zip"));
        list.add(new DatabaseFieldConfig("cityId"));
        list.add(new DatabaseFieldConfig("city"));

        list.add(new DatabaseFieldConfig("distance"));

        list.add(new DatabaseFieldConfig("latitude"));
        list.add(new DatabaseFieldConfig("longitude"));
        list.add(new DatabaseFieldConfig("acc"));

        list.add(new DatabaseFieldConfig("reviewsCount"));
        list.add(new DatabaseFieldConfig("reviewsAverage"));

        list.add(new DatabaseFieldConfig("isWrongGeocoded"));

        list.add(new DatabaseFieldConfig("hasPMC"));

        list.add(new DatabaseFieldConfig("arePhotosCompleted"));

        list.add(new DatabaseFieldConfig("reviewsSortType"));

        list.add(new DatabaseFieldConfig("price"));
        list.add(new DatabaseFieldConfig("hotelPrice"));
        list.add(new DatabaseFieldConfig("hotelPriceBase"));

        list.add(new DatabaseFieldConfig("numberOfGoodDeals"));

        // SERIALIZABLE writes the field as Java-serialized bytes in one column. The runtime value
        // must implement Serializable, SQL queries cannot filter on its contents, and changing the
        // stored class can make older rows fail to deserialize.
        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("categories");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        // The variable is reassigned to a new config object, so the categories config already
        // added to the list is not altered.
        databaseFieldConfig = new DatabaseFieldConfig("budgetsRestaurant");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        return new DatabaseTableConfig<>(PJPlace.class, list);

    }

    /**
     * Same two-key scheme as PJBloc: db_id is generated locally and id is an ordinary column that
     * may repeat across rows.
     */
    public static DatabaseTableConfig<PJPVI> buildPJPVITableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("db_id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("id"));
        list.add(new DatabaseFieldConfig("homePVI"));
        list.add(new DatabaseFieldConfig("imageUrl"));
        list.add(new DatabaseFieldConfig("home"));
        list.add(new DatabaseFieldConfig("title"));
        list.add(new DatabaseFieldConfig("label"));
        list.add(new DatabaseFieldConfig("photoUrl"));
        list.add(new DatabaseFieldConfig("isVideo"));
        list.add(new DatabaseFieldConfig("videoUrl"));
        list.add(new DatabaseFieldConfig("isDownloaded"));

        return new DatabaseTableConfig<>(PJPVI.class, list);
    }

    /**
     * Website rows use the Java id as generated key; both enum fields are stored by constant name.
     */
    public static DatabaseTableConfig<PJWebSite> buildPJWebsiteTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("url"));
        // ENUM_STRING stores the enum constant's name() as text. Renaming or removing a constant
        // therefore leaves old rows holding a name that no longer maps back to a value.
        DatabaseFieldConfig enumCol = new DatabaseFieldConfig("type");
        enumCol.setDataType(DataType.ENUM_STRING);
        list.add(enumCol);
        list.add(new DatabaseFieldConfig("label"));
        // A new config is assigned to enumCol here, so the earlier type config already in the list
        // stays as it was.
        enumCol = new DatabaseFieldConfig("transacType");
        enumCol.setDataType(DataType.ENUM_STRING);
        list.add(enumCol);

        return new DatabaseTableConfig<>(PJWebSite.class,
                list);
    }

    /**
     * Mentions carry only a label, content and an enum type kept as its name string, keyed by a
     * generated id.
     */
    public static DatabaseTableConfig<PJMention> buildPJMentionTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("label"));
        list.add(new DatabaseFieldConfig("content"));
        DatabaseFieldConfig typeCol = new DatabaseFieldConfig("type");
        typeCol.setDataType(DataType.ENUM_STRING);
        list.add(typeCol);

        return new DatabaseTableConfig<>(PJMention.class, list);
    }

    /**
     * The type config is added before the id. ORMLite matches configs to fields by name, so list
     * order only sets column order in a table created from this config.
     */
    public static DatabaseTableConfig<PJBlocTag> buildPJBlocTagTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig typeCol = new DatabaseFieldConfig("type");
        typeCol.setDataType(DataType.ENUM_STRING);
        list.add(typeCol);

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        return new DatabaseTableConfig<>(PJBlocTag.class, list);
    }

    /**
     * Here type and pos get no explicit data type, unlike the enum-string type columns in other
     * configs, so their storage follows the PJPhoto field types.
     */
    public static DatabaseTableConfig<PJPhoto> buildPJPhotoTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("title"));
        list.add(new DatabaseFieldConfig("thumbURL"));
        list.add(new DatabaseFieldConfig("photoURL"));

        list.add(new DatabaseFieldConfig("type"));
        list.add(new DatabaseFieldConfig("pos"));

        return new DatabaseTableConfig<>(PJPhoto.class, list);
    }

    /**
     * A CVI row is a template type plus its whole element collection serialized into one column.
     * Reading or changing any element deserializes or rewrites the entire blob.
     */
    public static DatabaseTableConfig<PJCvi> buildPJCVITableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("templateType"));

        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("cviElements");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        return new DatabaseTableConfig<>(PJCvi.class, list);
    }

    /**
     * Video rows mix plain stream fields with two enum fields stored by name.
     */
    public static DatabaseTableConfig<PJVideo> buildPJVideoTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("streamType"));
        {
            DatabaseFieldConfig enumCol = new DatabaseFieldConfig("type");
            enumCol.setDataType(DataType.ENUM_STRING);
            list.add(enumCol);
        }

        list.add(new DatabaseFieldConfig("url"));
        list.add(new DatabaseFieldConfig("thumbnail"));
        list.add(new DatabaseFieldConfig("title"));
        list.add(new DatabaseFieldConfig("description"));
        list.add(new DatabaseFieldConfig("position"));

        list.add(new DatabaseFieldConfig("streamProd"));

        {
            DatabaseFieldConfig enumCol = new DatabaseFieldConfig("prod");
            enumCol.setDataType(DataType.ENUM_STRING);
            list.add(enumCol);
        }

        return new DatabaseTableConfig<>(
                PJVideo.class, list);
    }

    /**
     * imageURL is listed before the key, which only affects column order; db_id is the generated
     * local key and id is a plain column.
     */
    public static DatabaseTableConfig<PJCviPicto> buildPJCVIPictoTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig imageURL = new DatabaseFieldConfig("imageURL");
        list.add(imageURL);

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("db_id");
        dbIdField.setGeneratedId(true);

        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("label"));
        list.add(new DatabaseFieldConfig("id"));

        return new DatabaseTableConfig<>(PJCviPicto.class,
                list);
    }

    /**
     * Good deals use db_id as generated key and keep id and epjId as ordinary, possibly repeated
     * columns.
     */
    public static DatabaseTableConfig<PJGoodDeal> buildPJGoodDealTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("db_id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("id"));

        list.add(new DatabaseFieldConfig("title"));
        list.add(new DatabaseFieldConfig("epjId"));

        list.add(new DatabaseFieldConfig("catchPhrase"));

        list.add(new DatabaseFieldConfig("type"));

        // Both dates are stored as serialized bytes rather than as date columns. SQL ordering or
        // range comparisons on dateStart and dateEnd would act on bytes, not on time values.
        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("dateStart");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        databaseFieldConfig = new DatabaseFieldConfig("dateEnd");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        list.add(new DatabaseFieldConfig("image"));
        // Names with an underscore such as image_ext must match the Java field spelling exactly,
        // since the config refers to fields, not to external column names.
        list.add(new DatabaseFieldConfig("image_ext"));
        list.add(new DatabaseFieldConfig("bigImage"));
        list.add(new DatabaseFieldConfig("bigImage_ext"));

        list.add(new DatabaseFieldConfig("period"));
        list.add(new DatabaseFieldConfig("isComplete"));

        list.add(new DatabaseFieldConfig("condition"));

        list.add(new DatabaseFieldConfig("description"));

        list.add(new DatabaseFieldConfig("urlShort"));
        list.add(new DatabaseFieldConfig("urlLong"));
        list.add(new DatabaseFieldConfig("isUpdated"));
        list.add(new DatabaseFieldConfig("isUsed"));

        return new DatabaseTableConfig<>(PJGoodDeal.class, list);
    }

    /**
     * Phone rows are keyed by a generated id; all other fields, including the flag and the
     * abbreviated ones, are plain columns typed from their fields.
     */
    public static DatabaseTableConfig<PJPhone> buildPJPhoneTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("num"));
        list.add(new DatabaseFieldConfig("type"));

        list.add(new DatabaseFieldConfig("doNotCommunicate"));

        list.add(new DatabaseFieldConfig("phoneCategory"));
        list.add(new DatabaseFieldConfig("format"));

        list.add(new DatabaseFieldConfig("srvT"));
        list.add(new DatabaseFieldConfig("callT"));
        list.add(new DatabaseFieldConfig("numT"));
        list.add(new DatabaseFieldConfig("urlT"));
        list.add(new DatabaseFieldConfig("label"));
        return new DatabaseTableConfig<>(PJPhone.class, list);

    }

    /**
     * A schedule holds only its key and one serialized list. All schedule details live in a single
     * blob that is read and written as a whole.
     */
    public static DatabaseTableConfig<PJSchedule> buildPJScheduleTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("id");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("scheduleInfosList");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        return new DatabaseTableConfig<>(PJSchedule.class, list);

    }

    /**
     * History entries keep the search terms, their readable forms and a set of boolean flags
     * describing the kind of search, keyed by a generated id.
     */
    public static DatabaseTableConfig<PJHistorySearch> buildPJHistorySearchTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdField = new DatabaseFieldConfig("id");
        dbIdField.setGeneratedId(true);
        list.add(dbIdField);

        list.add(new DatabaseFieldConfig("createdTime"));

        list.add(new DatabaseFieldConfig("type"));
        list.add(new DatabaseFieldConfig("searchType"));

        list.add(new DatabaseFieldConfig("what"));
        list.add(new DatabaseFieldConfig("where"));
        list.add(new DatabaseFieldConfig("readableWhat"));
        list.add(new DatabaseFieldConfig("readableWhere"));
        list.add(new DatabaseFieldConfig("accuracy"));
        list.add(new DatabaseFieldConfig("isMnemo"));
        list.add(new DatabaseFieldConfig("isPlaceCode"));
        list.add(new DatabaseFieldConfig("isCoords"));
        list.add(new DatabaseFieldConfig("isNear"));
        list.add(new DatabaseFieldConfig("isEverywhere"));
        list.add(new DatabaseFieldConfig("isAmbiguous"));
        list.add(new DatabaseFieldConfig("isNumberSearch"));
        list.add(new DatabaseFieldConfig("isErased"));

        // latitude and longitude get a declared default of -1 in the created table. That value
        // lies inside the valid coordinate range, so it does not by itself prove a row has no
        // position.
        DatabaseFieldConfig latLng = new DatabaseFieldConfig("latitude");
        latLng.setDefaultValue("-1");
        list.add(latLng);
        // A fresh config is assigned to the same variable, so the latitude config already added
        // keeps its own default.
        latLng = new DatabaseFieldConfig("longitude");
        latLng.setDefaultValue("-1");
        list.add(latLng);
        return new DatabaseTableConfig<>(PJHistorySearch.class, list);

    }

    /**
     * Priority content items use mDbId as generated key. Their nested mItems collection is stored
     * as one serialized blob, while mType stays a plain column typed from its field.
     */
    public static DatabaseTableConfig<PjPriorityContentItem> buildPjPriorityContentItemTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("mDbId");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("mType"));
        list.add(new DatabaseFieldConfig("mLabel"));

        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("mItems");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        return new DatabaseTableConfig<>(PjPriorityContentItem.class, list);

    }

    /**
     * Here mType is stored as SERIALIZABLE, unlike the item config above where mType is a plain
     * column. Its value therefore must implement Serializable, and it cannot be filtered by SQL.
     */
    public static DatabaseTableConfig<PjPriorityContentList> buildPjPriorityContentListTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("mDbId");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("mLabel"));

        DatabaseFieldConfig databaseFieldConfig = new DatabaseFieldConfig("mType");
        databaseFieldConfig.setDataType(DataType.SERIALIZABLE);
        list.add(databaseFieldConfig);

        return new DatabaseTableConfig<>(PjPriorityContentList.class, list);

    }

    /**
     * Remarketing rows use a key field spelled dbId, unlike db_id elsewhere; each config must use
     * the exact field name of its own class. The code, eligibility and timing fields are plain
     * columns.
     */
    public static DatabaseTableConfig<PJRemarketing> buildRemarketingTableConfig() {
        ArrayList<DatabaseFieldConfig> list = new ArrayList<>();

        DatabaseFieldConfig dbIdCol = new DatabaseFieldConfig("dbId");
        dbIdCol.setGeneratedId(true);
        list.add(dbIdCol);

        list.add(new DatabaseFieldConfig("mCodeEtab"));
        list.add(new DatabaseFieldConfig("mCodeLoc"));
        list.add(new DatabaseFieldConfig("mCodeAN9"));

        list.add(new DatabaseFieldConfig("mActionElligibleGoTo"));
        list.add(new DatabaseFieldConfig("mActionElligibleCall"));
        list.add(new DatabaseFieldConfig("mActionTiming"));
        list.add(new DatabaseFieldConfig("mTransacTiming"));
        list.add(new DatabaseFieldConfig("mTheme"));

        return new DatabaseTableConfig<>(PJRemarketing.class, list);

    }

}
