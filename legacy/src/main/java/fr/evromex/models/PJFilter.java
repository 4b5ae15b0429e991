/*
 * Builds a tree of filters from XML, where a node becomes either a group holding child filters or
 * a leaf read from its own or its single child's attributes. Children sit in a LinkedHashMap keyed
 * by code, so iteration follows XML order, and a group's count is the sum of its direct children's
 * counts. The copy constructor duplicates the whole tree, and the selection getters report only
 * the direct children flagged as selected. Parcel transport writes the child map as one
 * Serializable block, followed by code, label and the two flags as bytes.
 */
package fr.evromex.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PJFilter extends PJAbstractSortFilter implements Parcelable, Serializable
{
    /**
     * Tags a filter by the "group" attribute of its XML node, with NONE as the fallback.
     */
    public enum Group
    {
        PARAMS("PARAMS"),
        NONE("");

        private String mValue;

        Group(String pValue)
        {
            mValue = pValue;
        }

        /**
         * Scans every constant and compares its stored text with equals, so any unmatched value,
         * null included, leaves the result at NONE.
         */
        public static Group getGroupFromValue(String pValue)
        {
            Group ret = NONE;

            for (Group item : Group.values())
            {
                if (item.mValue.equals(pValue))
                {
                    ret = item;
                    break;
                }
            }

            return ret;
        }
    }

    /**
     * Rebuilds filters from a Parcel by delegating to the private Parcel constructor, which must
     * read fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PJFilter> CREATOR = new Parcelable.Creator<PJFilter>()
    {
        @Override
        public PJFilter createFromParcel(Parcel in)
        {
            return new PJFilter(in);
        }

        @Override
        public PJFilter[] newArray(int size)
        {
            return new PJFilter[size];
        }
    };
    /**
     * Child filters keyed by their code; stays null for a leaf, which getSelectedFilters, toString
     * and equals all check before use.
     */
    public LinkedHashMap<String, PJFilter> mFilterList;
    public int mCount;

    private Group mGroup;
    private String mType;

    public PJFilter()
    {
        super();
        mCount = 0;
    }

    /**
     * Reads the child map, code, label and the active and selected bytes in exactly the order
     * writeToParcel writes them; reordering either side scrambles the fields.
     */
    private PJFilter(Parcel in)
    {
        mCount = 0;

        mFilterList = (LinkedHashMap<String, PJFilter>) in.readSerializable();
        mCode = in.readString();
        mLabel = in.readString();
        mIsActive = in.readByte() != 0;
        mIsSelected = in.readByte() != 0;
    }

    /**
     * Deep copy: each child is rebuilt recursively with this constructor, so toggling selection on
     * the copy leaves the source tree untouched; a null parent yields an empty filter with a count
     * of 0.
     */
    public PJFilter(PJFilter pParent)
    {
        mCount = 0;

        if (pParent != null)
        {
            mCode = pParent.mCode;
            mLabel = pParent.mLabel;
            mIsActive = pParent.mIsActive;
            mIsSelected = pParent.mIsSelected;
            mCount = pParent.mCount;
            mType = pParent.mType;
            mGroup = pParent.getGroup();

            if (pParent.mFilterList != null)
            {
                mFilterList = new LinkedHashMap<>(pParent.mFilterList.size());

                for (PJFilter item : pParent.mFilterList.values())
                {
                    mFilterList.put(item.mCode, new PJFilter(item));
                }
            }
        }
    }

    public PJFilter(XML_Element pXMLNode)
    {
        mCount = 0;
        mGroup = Group.getGroupFromValue(pXMLNode.attr("group"));

        XML_Elements nodes = pXMLNode.find(">filter");
        mType = pXMLNode.attr("type");

        // A node with two or more filter children, or with a non-empty type, becomes a group; for
        // example children with counts 2, 0 and 5 give a count of 7 and an active group.
        if (nodes.size() > 1 || !TextUtils.isEmpty(mType))
        {
            mLabel = pXMLNode.attr("label");

            for (XML_Element node : nodes)
            {
                PJFilter child = new PJFilter(node);

                if (mFilterList == null)
                {
                    mFilterList = new LinkedHashMap<>();
                }

                // A child whose code repeats an earlier one replaces it in the map, yet its count
                // is still added to the total.
                mFilterList.put(child.mCode, child);
                mCount += child.mCount;
            }

            mIsActive = mCount > 0;
        }
        else
        {
            // With exactly one filter child and no type, the leaf takes its label, code and count
            // from that child; with none it reads the node itself.
            XML_Element nodeToRead = (nodes.size() == 1) ? nodes.get(0) : pXMLNode;

            mLabel = nodeToRead.attr("label");
            mCode = nodeToRead.attr("code");
            // Prefixing "0" lets an empty count parse as 0, while "12" becomes "012" and parses as
            // 12; a non-numeric count throws NumberFormatException.
            mCount = Integer.parseInt("0" + nodeToRead.attr("count"));
            mIsSelected = false;
            mIsActive = mCount > 0;
        }
    }

    public PJFilter(String pCode, String pLabel, boolean pIsActive, boolean pIsSelected)
    {
        super(pCode, pLabel, pIsActive, pIsSelected);
        mCount = 0;
    }

    /**
     * Looks only at direct children, not grandchildren, and returns an empty set for a leaf; the
     * LinkedHashSet keeps XML order.
     */
    public Set<PJFilter> getSelectedFilters()
    {
        Set<PJFilter> ret = new LinkedHashSet<>();

        if (mFilterList != null)
        {
            for (PJFilter filter : mFilterList.values())
            {
                if (filter.mIsSelected)
                {
                    ret.add(filter);
                }
            }
        }

        return ret;
    }

    /**
     * Same walk as getSelectedFilters, returning the selected children's codes in XML order.
     */
    public ArrayList<String> getSelectedFiltersCodes()
    {
        ArrayList<String> ret = new ArrayList<>();

        if (mFilterList != null)
        {
            for (PJFilter filter : mFilterList.values())
            {
                if (filter.mIsSelected)
                {
                    ret.add(filter.mCode);
                }
            }
        }

        return ret;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeSerializable(this.mFilterList);
        dest.writeString(this.mCode);
        dest.writeString(this.mLabel);
        dest.writeByte(mIsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder(mLabel + " Code:" + mCode + " | Count:" + mCount);
        builder.append(" | mIsActive:").append(mIsActive);
        builder.append(" | mIsSelected:").append(mIsSelected);

        if (mFilterList != null)
        {
            builder.append(" | mFilterList :\n");

            for (Map.Entry<String, PJFilter> f : mFilterList.entrySet())
            {
                builder.append("\t[").append(f.getKey()).append("]\t").append(f.getValue().toString()).append("\n");
            }
        }

        return builder.toString();
    }

    /**
     * Compares code, label, selection, count, active flag, group and child-map presence, then the
     * children pairwise; the type is not compared.
     */
    @Override
    public boolean equals(Object pObj)
    {
        if (pObj == null)
        {
            return false;
        }

        if (!(pObj instanceof PJFilter))
        {
            return false;
        }

        PJFilter another = (PJFilter) pObj;

        if ((mCode == null && another.mCode != null) || (mCode != null && !mCode.equals(another.mCode)))
        {
            return false;
        }
        if ((mLabel == null && another.mLabel != null) || (mLabel != null && !mLabel.equals(another.mLabel)))
        {
            return false;
        }

        if ((mIsSelected != another.mIsSelected) || (mCount != another.mCount) || (mIsActive != another.mIsActive))
        {
            return false;
        }

        if ((mFilterList == null && another.mFilterList != null) || (mFilterList != null && another.mFilterList == null))
        {
            return false;
        }

        if ((mGroup == null && another.mGroup != null) || (mGroup != null && !mGroup.equals(another.mGroup)))
        {
            return false;
        }

        // Sizes are checked first, so the two iterators advance in step, comparing children by
        // position in insertion order rather than by key.
        if (mFilterList != null)
        {
            if (mFilterList.size() != another.mFilterList.size())
            {
                return false;
            }

            Iterator<PJFilter> it1 = mFilterList.values().iterator();
            Iterator<PJFilter> it2 = another.mFilterList.values().iterator();

            while (it1.hasNext())
            {
                if (!it1.next().equals(it2.next()))
                {
                    return false;
                }
            }
        }

        return true;
    }

    public Group getGroup()
    {
        return mGroup;
    }

    public String getType()
    {
        return mType;
    }
}
