/*
 * Describes an application shown as a category. The identifier, generic text and icon go to the
 * base class, while the banner URL, detailed text, name, tab label and two colours are kept here.
 * Each colour arrives as separate red, green and blue components and is packed into an opaque ARGB
 * int. Equality and hashing rest only on the identifier.
 */
package com.calvevel.webservices.resource.model.dao;

import android.graphics.Color;

import com.calvevel.resource.proto.ApplicationProtos;

/**
 * Représente une catégorie liée à une application.
 */
public class CalvevelCategoryApp extends CalvevelCategoryBaseItem {

    private String mMenuBannerUrl;
    private String mDetailedText;
    private String mName;
    private String mTabLabel;

    private int mBackgroundColor;
    private int mTextColor;

    /**
     * Construit la catégory d'application depuis son format Protobuf.
     *
     * @param application Catégorie application au format Protobuf
     */
    public CalvevelCategoryApp(ApplicationProtos.Application application) {
        // The generic text becomes the base label.
        super(application.getIdentifier(), application.getGenericText(), application.getIconURL());

        mMenuBannerUrl = application.getMenuBannerURL();
        mDetailedText = application.getDetailledText();
        mName = application.getName();
        mTabLabel = application.getTabLabel();

        // Color.rgb sets alpha to 255. For example, red 255, green 0 and blue 0 give 0xFFFF0000.
        mBackgroundColor = Color.rgb(application.getBackgroundColor().getRed(),
                                     application.getBackgroundColor().getGreen(),
                                     application.getBackgroundColor().getBlue());
        mTextColor = Color.rgb(application.getTextColor().getRed(),
                               application.getTextColor().getGreen(),
                               application.getTextColor().getBlue());

    }

    public String getBannerUrl() {
        return mMenuBannerUrl;
    }

    public String getDetailedText() {
        return mDetailedText;
    }

    public String getName() {
        return mName;
    }

    public String getTabLabel() {
        return mTabLabel;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        final CalvevelCategoryApp that = (CalvevelCategoryApp) o;

        if (mIdentifier != null ? !mIdentifier.equals(that.mIdentifier) : that.mIdentifier != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return mIdentifier != null ? mIdentifier.hashCode() : 0;
    }
}
