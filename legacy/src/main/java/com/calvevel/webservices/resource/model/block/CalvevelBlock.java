/*
 * Turns one protobuf block message into an Android model object that holds at most one kind of
 * content payload, and can also travel between components as a Parcelable or through Java
 * serialization. The proto constructor fills one payload field and sets mType to match, so callers
 * read getType() first and then call the one getter that returns data; the other getters return
 * null. The context type is worked out separately from a string in the message and does not depend
 * on which payload was found. writeToParcel and the private Parcel constructor share one fixed
 * field order, and together they rebuild the same state on the other side.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockIndoorProtos;
import com.calvevel.resource.proto.BlockKeyValueProtos;
import com.calvevel.resource.proto.BlockPriceListSectionProtos;
import com.calvevel.resource.proto.BlockProtos;
import com.calvevel.resource.proto.BlockTextProtos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Block object
 */
public class CalvevelBlock implements Parcelable, Serializable {

    /**
     * Possible types of blocks
     */
    public enum TYPE {
        /**
         * Each constant other than UNKNOWN is assigned by exactly one branch of the proto
         * constructor. UNKNOWN only comes from the field initializer, when no branch matches.
         */
        CONTENT_WIDGET_LOCAL_BUSINESS_PREMIUM,
        HORIZONTAL_RULE,
        IMAGE,
        IMAGE_LIST,
        INDOOR_LIST,
        KEY_VALUES,
        LINK,
        OUTDOOR,
        PRICE_LIST,
        RATING,
        SERVICES,
        TEXT,
        TEXT_LIST,
        TITLE,
        PJ_GLOBAL_REVIEW,
        USER_REVIEW,
        UNKNOWN
    }

    /**
     * Possible context types for blocks
     */
    public enum CONTEXT_TYPE {
        /**
         * Each constant other than UNKNOWN matches exactly one string in the constructor's switch.
         * It is independent of TYPE, so a TEXT block may carry any context value, or UNKNOWN.
         */
        CONTENT_WIDGET,
        RATING,
        LINK,
        IMAGE,
        IMAGE_LIST,
        TEXT,
        TEXT_LIST,
        TITLE,
        SERVICE_LIST,
        KEY_VALUE,
        INDOOR_TOUR,
        HORIZONTAL_RULE,
        TABLE,
        UNKNOWN
    }

    /**
     * The proto constructor never assigns a style, so mStyleType stays null there. Only the Parcel
     * constructor sets it, restoring whatever ordinal was written, with -1 read back as null.
     */
    public enum STYLE_TYPE {
        NORMAL, BACKGROUND
    }

    /* Specific data depending on the block type */
    private CalvevelBlockContentWidgetLocalBusinessPremium mCalvevelBlockContentWidgetLocalBusinessPremium;
    /**
     * After proto construction, only the field that matches mType is non-null. With UNKNOWN, all
     * of these fields are null.
     */
    private CalvevelHorizontalRuleBlock mCalvevelHorizontalRuleBlock;
    private CalvevelBlockImage mCalvevelBlockImage;
    private CalvevelBlockImageList mCalvevelBlockImageList;
    /**
     * The list fields are declared as ArrayList rather than List because writeToParcel passes them
     * to writeSerializable, which needs a Serializable type. ArrayList is Serializable; the List
     * interface is not.
     */
    private ArrayList<CalvevelBlockIndoor> mCalvevelBlockIndoorList;
    private ArrayList<CalvevelBlockKeyValue> mCalvevelBlockKeyValueList;
    private CalvevelBlockLink mCalvevelBlockLink;
    private CalvevelBlockOutdoor mCalvevelBlockOutdoor;
    private ArrayList<CalvevelBlockPrice> mCalvevelBlockPriceList;
    private CalvevelBlockRating mCalvevelBlockRating;
    private CalvevelBlockServiceList mCalvevelBlockServiceList;
    private CalvevelBlockText mCalvevelBlockText;
    private ArrayList<CalvevelBlockText> mCalvevelBlockTextList;
    private CalvevelBlocTitle mCalvevelBlocTitle;
    private CalvevelBlockPjGlobalReview mCalvevelBlockPjGlobalReview;
    private CalvevelBlockUserReview mCalvevelBlockUserReview;

    /* General data */
    private STYLE_TYPE mStyleType;
    /** The type of the block, determining what kind of data is available into the object. */
    private TYPE mType = TYPE.UNKNOWN;
    /** The contextual the block is supposed to display. */
    private CONTEXT_TYPE mContextType = CONTEXT_TYPE.UNKNOWN;

    /**
     * Constructor
     * @param block
     */
    public CalvevelBlock(BlockProtos.Block block) {
        // The first matching branch wins, so a block carrying several payloads keeps only one, in
        // this order. If none matches, every payload field stays null and the type stays UNKNOWN.
        if (block.hasHorizontalRule()) {
            mCalvevelHorizontalRuleBlock = new CalvevelHorizontalRuleBlock(block.getHorizontalRule());
            mType = TYPE.HORIZONTAL_RULE;
        } else if (block.hasImage()) {
            mCalvevelBlockImage = new CalvevelBlockImage(block.getImage());
            mType = TYPE.IMAGE;
        } else if (block.hasImageList()) {
            mCalvevelBlockImageList = new CalvevelBlockImageList(block.getImageList());
            mType = TYPE.IMAGE_LIST;
        } else if (block.hasIndoorList()) {
            // The list is created even when the proto holds no indoors, so INDOOR_LIST always
            // comes with a non-null, possibly empty list; the same holds for the key-value, text
            // and price lists.
            mCalvevelBlockIndoorList = new ArrayList<>();
            // Elements are converted one by one in proto order, so the position of each item in
            // the model list matches its position in the message.
            for (BlockIndoorProtos.BlockIndoor blockIndoor : block.getIndoorList().getIndoorsList()) {
                mCalvevelBlockIndoorList.add(new CalvevelBlockIndoor(blockIndoor));
            }
            mType = TYPE.INDOOR_LIST;
        } else if (block.hasKeyValues()) {
            mCalvevelBlockKeyValueList = new ArrayList<>();
            for (BlockKeyValueProtos.BlockKeyValue blockKeyValue : block.getKeyValues().getKeyValuesList()) {
                mCalvevelBlockKeyValueList.add(new CalvevelBlockKeyValue(blockKeyValue));
            }
            mType = TYPE.KEY_VALUES;
        } else if (block.hasLink()) {
            mCalvevelBlockLink = new CalvevelBlockLink(block.getLink());
            mType = TYPE.LINK;
        } else if (block.hasRating()) {
            mCalvevelBlockRating = new CalvevelBlockRating(block.getRating());
            mType = TYPE.RATING;
        } else if (block.hasServices()) {
            mCalvevelBlockServiceList = new CalvevelBlockServiceList(block.getServices());
            mType = TYPE.SERVICES;
        } else if (block.hasText()) {
            mCalvevelBlockText = new CalvevelBlockText(block.getText());
            mType = TYPE.TEXT;
        } else if (block.hasTextList()) {
            mCalvevelBlockTextList = new ArrayList<>();
            for (BlockTextProtos.BlockText blockText : block.getTextList().getTextsList()) {
                mCalvevelBlockTextList.add(new CalvevelBlockText(blockText));
            }
            mType = TYPE.TEXT_LIST;
        } else if (block.hasTitle()) {
            mCalvevelBlocTitle = new CalvevelBlocTitle(block.getTitle());
            mType = TYPE.TITLE;
        } else if (block.hasContentWidgetLocalBusinessPremium()) {
            mCalvevelBlockContentWidgetLocalBusinessPremium = new CalvevelBlockContentWidgetLocalBusinessPremium(block.getContentWidgetLocalBusinessPremium());
            mType = TYPE.CONTENT_WIDGET_LOCAL_BUSINESS_PREMIUM;
        } else if (block.hasPriceList()) {
            mCalvevelBlockPriceList = new ArrayList<>();
            // One CalvevelBlockPrice is built for each price-list section, not for each price. A
            // proto with three sections gives a list of size three.
            for (BlockPriceListSectionProtos.BlockPriceListSection blockPriceListSection : block.getPriceList().getSectionsList()) {
                mCalvevelBlockPriceList.add(new CalvevelBlockPrice(blockPriceListSection));
            }
            mType = TYPE.PRICE_LIST;
        } else if (block.hasOutdoor()) {
            mCalvevelBlockOutdoor = new CalvevelBlockOutdoor(block.getOutdoor());
            mType = TYPE.OUTDOOR;
        } else if (block.hasPjGlobalReview()) {
            mCalvevelBlockPjGlobalReview = new CalvevelBlockPjGlobalReview(block.getPjGlobalReview());
            mType = TYPE.PJ_GLOBAL_REVIEW;
        } else if (block.hasUserReview()) {
            mCalvevelBlockUserReview = new CalvevelBlockUserReview(block.getUserReview());
            mType = TYPE.USER_REVIEW;
        }

        // Matching is exact and case-sensitive; any other string, including an empty one, leaves
        // the context type UNKNOWN. The rule's key is camel case, unlike the snake-case keys
        // around it.
        switch (block.getContextType()) {
            // A Java string switch compares the values with equals. For example, "Rating" does not
            // match "rating" and falls through to default.
            case "content_widget" : mContextType = CONTEXT_TYPE.CONTENT_WIDGET; break;
            case "rating" : mContextType = CONTEXT_TYPE.RATING; break;
            case "link" : mContextType = CONTEXT_TYPE.LINK; break;
            case "image" : mContextType = CONTEXT_TYPE.IMAGE; break;
            case "image_list" : mContextType = CONTEXT_TYPE.IMAGE_LIST; break;
            case "text" : mContextType = CONTEXT_TYPE.TEXT; break;
            case "text_list" : mContextType = CONTEXT_TYPE.TEXT_LIST; break;
            case "title" : mContextType = CONTEXT_TYPE.TITLE; break;
            case "service_list" : mContextType = CONTEXT_TYPE.SERVICE_LIST; break;
            case "key_value" : mContextType = CONTEXT_TYPE.KEY_VALUE; break;
            case "indoor_tour" : mContextType = CONTEXT_TYPE.INDOOR_TOUR; break;
            case "horizontalRule" : mContextType = CONTEXT_TYPE.HORIZONTAL_RULE; break;
            case "table" : mContextType = CONTEXT_TYPE.TABLE; break;
            // mContextType keeps UNKNOWN here because its field initializer runs before the
            // constructor body.
            default : /** UNKNOWN context */
        }
    }

    /**
     * Gets horizontal rule value
     * @return
     */
    public CalvevelHorizontalRuleBlock getCalvevelHorizontalRuleBlock() {
        // Every getter returns the stored reference itself, so changes a caller makes to a
        // returned object or list are seen by this block and by later parcelling.
        return mCalvevelHorizontalRuleBlock;
    }

    /**
     * Gets content widget local business premium info
     * @return
     */
    public CalvevelBlockContentWidgetLocalBusinessPremium getCalvevelBlockContentWidgetLocalBusinessPremium() {
        return mCalvevelBlockContentWidgetLocalBusinessPremium;
    }

    /**
     * Gets image list
     * @return
     */
    public CalvevelBlockImageList getCalvevelBlockImageList() {
        return mCalvevelBlockImageList;
    }

    /**
     * Gets indoor list
     * @return
     */
    public ArrayList<CalvevelBlockIndoor> getCalvevelBlockIndoorList() {
        // Non-null only when getType() is INDOOR_LIST after proto construction. It may be an empty
        // list.
        return mCalvevelBlockIndoorList;
    }

    /**
     * Gets image
     * @return
     */
    public CalvevelBlockImage getCalvevelBlockImage() {
        return mCalvevelBlockImage;
    }

    /**
     * Gets link
     * @return
     */
    public CalvevelBlockLink getCalvevelBlockLink() {
        return mCalvevelBlockLink;
    }

    /**
     * Gets the key values list
     * @return
     */
    public ArrayList<CalvevelBlockKeyValue> getCalvevelBlockKeyValueList() {
        // Non-null only for KEY_VALUES. Each element wraps one proto key-value entry, in message
        // order.
        return mCalvevelBlockKeyValueList;
    }

    /**
     * Non-null only when getType() is OUTDOOR after proto construction.
     */
    public CalvevelBlockOutdoor getCalvevelBlockOutdoor() {
        return mCalvevelBlockOutdoor;
    }

    /**
     * Gets the price list
     * @return
     */
    public ArrayList<CalvevelBlockPrice> getCalvevelBlockPriceList() {
        // Non-null only for PRICE_LIST. Each element stands for one section of the proto price
        // list.
        return mCalvevelBlockPriceList;
    }

    /**
     * Gets the rating
     * @return
     */
    public CalvevelBlockRating getCalvevelBlockRating() {
        return mCalvevelBlockRating;
    }

    /**
     * Gets services
     * @return
     */
    public CalvevelBlockServiceList getCalvevelBlockServiceList() {
        return mCalvevelBlockServiceList;
    }

    /**
     * Gets simple text
     * @return
     */
    public CalvevelBlockText getCalvevelBlockText() {
        return mCalvevelBlockText;
    }

    /**
     * Gets style type
     * @return
     */
    public STYLE_TYPE getStyleType() {
        // Can return null, because only the Parcel constructor ever assigns a style.
        return mStyleType;
    }

    /**
     * Gets list of text
     * @return
     */
    public ArrayList<CalvevelBlockText> getCalvevelBlockTextList() {
        return mCalvevelBlockTextList;
    }

    /**
     * Gets the block type
     * @return
     */
    public TYPE getType() {
        // Never null after proto construction; unmatched blocks report UNKNOWN. After a parcel
        // round trip, the value is whatever was written, which is null only if null was written.
        return mType;
    }

    /**
     * Follows the same rules as getType(). The value comes from the proto string and not from the
     * payload kind.
     */
    public CONTEXT_TYPE getContextType() {
        return mContextType;
    }

    public CalvevelBlocTitle getCalvevelBlocTitle() {
        return mCalvevelBlocTitle;
    }

    public CalvevelBlockPjGlobalReview getCalvevelBlockPjGlobalReview() {
        return mCalvevelBlockPjGlobalReview;
    }

    public CalvevelBlockUserReview getCalvevelBlockUserReview() {
        return mCalvevelBlockUserReview;
    }


    /**********************************************************************************************/
    /* Parcelable                                                                                 */
    /**********************************************************************************************/
    public static final Parcelable.Creator<CalvevelBlock> CREATOR =
            new Parcelable.Creator<CalvevelBlock>() {

        @Override
        public CalvevelBlock createFromParcel(Parcel in) {
            // Delegates to the private constructor, which must read fields in exactly the order
            // writeToParcel writes them.
            return new CalvevelBlock(in);
        }

        @Override
        public CalvevelBlock[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots when it unparcels typed arrays.
            return new CalvevelBlock[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written content contains file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format and must match the private parcel constructor
        // field for field. Payload objects are written with writeParcelable and the ArrayLists
        // with writeSerializable, so list elements travel through Java serialization.
        dest.writeParcelable(mCalvevelHorizontalRuleBlock, 0);
        // Null payloads are allowed. writeParcelable and writeSerializable each record a null
        // marker that the read side turns back into null, so a block whose type is TEXT still
        // writes a slot for every other field.
        dest.writeParcelable(mCalvevelBlockImage, 0);
        dest.writeParcelable(mCalvevelBlockImageList, 0);
        dest.writeSerializable(mCalvevelBlockIndoorList);
        dest.writeSerializable(mCalvevelBlockKeyValueList);
        dest.writeParcelable(mCalvevelBlockLink, 0);
        dest.writeSerializable(mCalvevelBlockPriceList);
        dest.writeParcelable(mCalvevelBlockContentWidgetLocalBusinessPremium, 0);
        dest.writeParcelable(mCalvevelBlockRating, 0);
        dest.writeParcelable(mCalvevelBlockServiceList, 0);
        dest.writeParcelable(mCalvevelBlockText, 0);
        dest.writeSerializable(mCalvevelBlockTextList);
        dest.writeParcelable(mCalvevelBlocTitle, 0);
        dest.writeParcelable(mCalvevelBlockPjGlobalReview, 0);
        dest.writeParcelable(mCalvevelBlockUserReview, 0);
        dest.writeParcelable(mCalvevelBlockOutdoor, 0);
        // Enums are sent as ordinals, with -1 for null, so reordering or inserting TYPE or
        // STYLE_TYPE constants changes how values written earlier are read back.
        dest.writeInt(mStyleType == null ? -1 : mStyleType.ordinal());
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeInt(mContextType == null ? -1 : mContextType.ordinal());
    }

    /**
     * Reads back in writeToParcel order. Each payload is read with its own class loader so its
     * CREATOR can be found.
     */
    private CalvevelBlock(Parcel in) {
        // Each readParcelable call receives the payload class's own class loader. The framework
        // uses it to load that class and find its CREATOR.
        mCalvevelHorizontalRuleBlock = in.readParcelable(CalvevelHorizontalRuleBlock.class.getClassLoader());
        mCalvevelBlockImage = in.readParcelable(CalvevelBlockImage.class.getClassLoader());
        mCalvevelBlockImageList = in.readParcelable(CalvevelBlockImageList.class.getClassLoader());
        // The cast from Serializable to a typed ArrayList is unchecked. The element type is not
        // verified here, so a wrong element type would only show up as a ClassCastException when
        // an element is used.
        mCalvevelBlockIndoorList = (ArrayList<CalvevelBlockIndoor>) in.readSerializable();
        mCalvevelBlockKeyValueList = (ArrayList<CalvevelBlockKeyValue>) in.readSerializable();
        mCalvevelBlockLink = in.readParcelable(CalvevelBlockLink.class.getClassLoader());
        mCalvevelBlockPriceList = (ArrayList<CalvevelBlockPrice>) in.readSerializable();
        mCalvevelBlockContentWidgetLocalBusinessPremium = in.readParcelable(CalvevelBlockContentWidgetLocalBusinessPremium.class.getClassLoader());
        mCalvevelBlockRating = in.readParcelable(CalvevelBlockRating.class.getClassLoader());
        mCalvevelBlockServiceList = in.readParcelable(CalvevelBlockServiceList.class.getClassLoader());
        mCalvevelBlockText = in.readParcelable(CalvevelBlockText.class.getClassLoader());
        mCalvevelBlockTextList = (ArrayList<CalvevelBlockText>) in.readSerializable();
        mCalvevelBlocTitle = in.readParcelable(CalvevelBlocTitle.class.getClassLoader());
        mCalvevelBlockPjGlobalReview = in.readParcelable(CalvevelBlockPjGlobalReview.class.getClassLoader());
        mCalvevelBlockUserReview = in.readParcelable(CalvevelBlockUserReview.class.getClassLoader());
        mCalvevelBlockOutdoor = in.readParcelable(CalvevelBlockOutdoor.class.getClassLoader());
        // The three enum ordinals are read last, matching the end of writeToParcel, in the order
        // style, type, context.
        int tmpStyleType = in.readInt();
        // An ordinal outside the current STYLE_TYPE values throws ArrayIndexOutOfBoundsException.
        this.mStyleType = tmpStyleType == -1 ? null : STYLE_TYPE.values()[tmpStyleType];
        int tmpType = in.readInt();
        // mContextType is parcelled after mType, as an ordinal with -1 for null.
        this.mType = tmpType == -1 ? null : TYPE.values()[tmpType];
        int tmpContextType = in.readInt();
        this.mContextType = tmpContextType == -1 ? null : CONTEXT_TYPE.values()[tmpContextType];
    }

    /**********************************************************************************************/
    /* Tools                                                                                      */
    /**********************************************************************************************/
    @Override
    public String toString() {
        // A text payload is printed through getText(), or as the literal "Null" when absent,
        // instead of through the object's own toString. The other payloads and lists rely on their
        // own toString output.
        return "CalvevelBlock{" +
                "mCalvevelHorizontalRuleBlock=" + mCalvevelHorizontalRuleBlock +
                ", mCalvevelBlockImage=" + mCalvevelBlockImage +
                ", mCalvevelBlockImageList=" + mCalvevelBlockImageList +
                ", mCalvevelBlockIndoorList=" + mCalvevelBlockIndoorList +
                ", mCalvevelBlockKeyValueList=" + mCalvevelBlockKeyValueList +
                ", mCalvevelBlockLink=" + mCalvevelBlockLink +
                ", mCalvevelBlockPriceList=" + mCalvevelBlockPriceList +
                ", mCalvevelBlockContentWidgetLocalBusinessPremium=" + mCalvevelBlockContentWidgetLocalBusinessPremium +
                ", mCalvevelBlockRating=" + mCalvevelBlockRating +
                ", mCalvevelBlockServiceList=" + mCalvevelBlockServiceList +
                ", mCalvevelBlockText=" + (mCalvevelBlockText != null ? mCalvevelBlockText.getText() : "Null") +
                ", mCalvevelBlockTextList=" + mCalvevelBlockTextList +
                ", mCalvevelBlocTitle=" + mCalvevelBlocTitle +
                ", mCalvevelBlockOutdoor=" + mCalvevelBlockOutdoor +
                ", mCalvevelBlockPjGlobalReview" + mCalvevelBlockPjGlobalReview +
                ", mCalvevelBlockUserReview" + mCalvevelBlockUserReview +
                ", mStyleType=" + mStyleType +
                ", mType=" + mType +
                ", mContextType=" + mContextType +
                '}';
    }
}
