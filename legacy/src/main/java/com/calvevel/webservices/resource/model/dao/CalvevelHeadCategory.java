/*
 * Assembles a top-level category from its protobuf message plus a map of already-built
 * subcategories keyed by identifier, resolving the message's list of subcategory ids against that
 * map. Suggestions and applications are supplied afterwards through setters, and release drops the
 * held lists and strings.
 */
package com.calvevel.webservices.resource.model.dao;

import com.calvevel.resource.proto.HeadCategoryProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalvevelHeadCategory {

    private String mIdentifier;
    private String mLabel;
    private String mHeaderImageUrl;
    private String mImageUrl;
    private List<CalvevelSubCategory> mSubcategories;
    private List<CalvevelCategorySuggestion> mSuggestions;
    private List<CalvevelCategoryApp> mApplications;

    /**
     * The map must already hold the subcategories; ids missing from it are skipped, not created.
     */
    public CalvevelHeadCategory(final HeadCategoryProtos.HeadCategory headCategory, final HashMap<String, CalvevelSubCategory> subcategories) {
        mIdentifier = headCategory.getIdentifier();
        mLabel = headCategory.getLabel();
        mHeaderImageUrl = headCategory.getHeaderImageURL();
        mImageUrl = headCategory.getImageURL();
        mSubcategories = new ArrayList<>();
        // mApplications gets no initial list, so getApplications returns null until
        // setApplications is called.
        mSuggestions = new ArrayList<>();
        setSubcategories(headCategory, subcategories);
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getHeaderImageUrl() {
        return mHeaderImageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    private void setSubcategories(final HeadCategoryProtos.HeadCategory headCategory, final HashMap<String, CalvevelSubCategory> subCategories) {
        mSubcategories.clear();
        // Keeps the order of the id list: a duplicate id adds the same subcategory object twice,
        // and an unknown id is dropped.
        for (final String subCategoryIdentifier : headCategory.getSubcategoryIdsList()) {
            final CalvevelSubCategory subcategory = subCategories.get(subCategoryIdentifier);
            if (subcategory != null) {
                mSubcategories.add(subcategory);
            }
        }
    }

    public List<CalvevelSubCategory> getSubcategories() {
        return mSubcategories;
    }

    /**
     * Stores the caller's list as is, not a copy.
     */
    public void setApplications(final List<CalvevelCategoryApp> applications) {
        mApplications = applications;
    }

    public List<CalvevelCategoryApp> getApplications() {
        return mApplications;
    }

    public void setSuggestions(final List<CalvevelCategorySuggestion> suggestions) {
        mSuggestions = suggestions;
    }

    public List<CalvevelCategorySuggestion> getSuggestions() {
        return mSuggestions;
    }

    public void release() {
        // Clearing empties the list objects themselves, and mSuggestions may be the very list
        // passed to setSuggestions, so its owner sees it emptied. After release, every getter
        // except getApplications returns null.
        if (mSubcategories != null) {
            mSubcategories.clear();
            mSubcategories = null;
        }
        if (mSuggestions != null) {
            mSuggestions.clear();
            mSuggestions = null;
        }
        mIdentifier = null;
        mLabel = null;
        mHeaderImageUrl = null;
        mImageUrl = null;
    }
}
