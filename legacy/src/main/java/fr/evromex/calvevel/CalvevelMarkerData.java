/*
 * Holds everything needed to draw one map marker: its point, the bloc or place it stands for, and
 * two drawables with their anchors, one for the selected state and one for the unselected state.
 * Selection and visibility are set at construction and changed through the setters. The drawable
 * and anchor getters read the current selection flag, so they must be called after setSelected to
 * reflect a change. getDrawable also fades the chosen drawable when the bloc or place is flagged
 * as wrongly geocoded.
 */
package fr.evromex.calvevel;

import android.graphics.drawable.Drawable;

import com.calvevel.common.model.GeoPoint;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;

public class CalvevelMarkerData
{
    /**
     * The kind of point this marker represents; mBloc and mPlace are each allowed to be null,
     * depending on the kind.
     */
    public enum TYPE { PJ_BLOC, PJ_PLACE, SEARCH_CENTER }

    /**
     * Drawable alpha runs from 0 to 255, so 122 leaves the marker at roughly half opacity.
     */
    private static final int FADED_ALPHA = 122;
    protected TYPE mType;

    // common attributes
    protected String mBlocId;
    protected GeoPoint mPoint;
    protected PJBloc mBloc;
    protected PJPlace mPlace;
    protected int mSelectedAnchorX;
    protected int mSelectedAnchorY;
    protected int mUnselectedAnchorX;
    protected int mUnselectedAnchorY;
    protected Drawable mSelectedDrawable;
    protected Drawable mUnselectedDrawable;

    protected int mTextAnchorX;
    protected int mTextAnchorY;

    protected boolean mIsSelected;
    protected boolean mIsVisible ;

    public CalvevelMarkerData(String blocId, TYPE poiType, GeoPoint point, PJBloc bloc, PJPlace place,
                           int selectedAnchorX, int selectedAnchorY, int unselectedAnchorX, int unselectedAnchorY,
                           int textAnchorX, int textAnchorY, Drawable selectedDrawable, Drawable unselectedDrawable,
                           boolean isSelected, boolean isVisible)
    {
        super();

        mBlocId = blocId;
        mType = poiType;
        mPoint = point;
        mBloc = bloc;
        mPlace = place;
        mSelectedAnchorX = selectedAnchorX;
        mSelectedAnchorY = selectedAnchorY;
        mUnselectedAnchorX = unselectedAnchorX;
        mUnselectedAnchorY = unselectedAnchorY;
        mSelectedDrawable = selectedDrawable;
        mUnselectedDrawable = unselectedDrawable;

        mTextAnchorX = textAnchorX;
        mTextAnchorY = textAnchorY;

        mIsSelected = isSelected;
        mIsVisible = isVisible;

    }

    protected Drawable getDrawable()
    {
        // When mIsSelected is true, mSelectedDrawable is used; otherwise mUnselectedDrawable is
        // used.
        Drawable drawable = mIsSelected?mSelectedDrawable:mUnselectedDrawable;
        // Either linked object being flagged is enough to fade the marker, and a null bloc or
        // place is skipped rather than dereferenced.
        if ((null != mBloc && mBloc.isWrongGeocoded) || (null != mPlace && mPlace.isWrongGeocoded)){
            // mutate() gives this drawable its own state, so the alpha change does not spread to
            // other drawables loaded from the same resource.
            drawable.mutate().setAlpha(FADED_ALPHA);
        }
        return drawable;
    }

    protected int getAnchorX()
    {
        // For example, after setSelected(true) this returns mSelectedAnchorX, and after
        // setSelected(false) it returns mUnselectedAnchorX.
        return mIsSelected?mSelectedAnchorX:mUnselectedAnchorX;
    }

    protected int getAnchorY()
    {
        return mIsSelected?mSelectedAnchorY:mUnselectedAnchorY;
    }

    public PJBloc getBloc()     {return mBloc;}

    public PJPlace getPlace()     {return mPlace;}

    public TYPE getType()     {return mType;}

    public void setVisible(boolean isVisible) { mIsVisible = isVisible;}

    public void setSelected(boolean isSelected) { mIsSelected = isSelected;}

}
