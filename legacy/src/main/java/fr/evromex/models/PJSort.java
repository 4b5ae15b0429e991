/*
 * Sort option with a code, a label, active and selected flags and an optional second label. It is
 * built as the default relevance sort, from explicit values, as a copy of another sort, or from an
 * XML element.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJSort extends PJAbstractSortFilter implements Serializable {

	/**
	 * The default sort uses code "default" and starts both active and selected.
	 */
	public PJSort() {
		super();
        mCode = "default";
		mLabel = "Pertinence";
		mIsActive = true;
		mIsSelected = true;
	}

	/**
	 * mSecondLabel stays null with this constructor.
	 */
	public PJSort(String _code, String _label, boolean _active, boolean _select){
        super(_code, _label, _active, _select);
	}

    /**
     * Copy constructor for the PJSort object.
     * @param sortToDuplicate object to copy.
     */
    public PJSort(@NonNull PJSort sortToDuplicate){
        // Copies every field, including mSecondLabel, so later changes to the copy leave the
        // source untouched.
        super();
        mCode = sortToDuplicate.mCode;
        mLabel = sortToDuplicate.mLabel;
        mIsActive = sortToDuplicate.mIsActive;
        mIsSelected = sortToDuplicate.mIsSelected;
        mSecondLabel = sortToDuplicate.mSecondLabel;
    }

    /**
     * Second label.
     */
	public @Nullable String mSecondLabel;

    public PJSort(@NonNull XML_Element _sort) {
        super();
		// Each flag is true only for the exact text "true".
		mIsActive = _sort.attr("active").equals("true");
		mIsSelected = _sort.attr("select").equals("true");
		mLabel = _sort.attr("lib");
		mSecondLabel = _sort.attr("slib");
		mCode = _sort.attr("code");
	}

    @Override
    public String toString() {
        return "mLabel:"+mLabel+" | mSecondLabel:"+mSecondLabel+" | Code:"+mCode+" | mIsActive:"+mIsActive+" | mIsSelected:"+mIsSelected;
    }
}
