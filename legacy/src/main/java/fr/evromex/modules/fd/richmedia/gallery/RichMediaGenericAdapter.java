/*
 * Base PagerAdapter holding the rich media a gallery pages through, filled either from a block and
 * place via RichMediaProvider, from a single media, or from a ready list. Subclasses read
 * mediaList, bloc and place to build pages. None of the setters notifies the pager, so callers
 * must call notifyDataSetChanged after changing data.
 */
package fr.evromex.modules.fd.richmedia.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJRichMedia;
import fr.evromex.ui.fd.RichMediaProvider;

import java.util.ArrayList;

/**
 * Rich media gallery adapter.
 */
public abstract class RichMediaGenericAdapter extends PagerAdapter {

    /**
     * Context inflater.
     */
    protected LayoutInflater inflater;

    /**
     * Set only by setData(bloc, place); the single-media and list setters leave bloc and place as
     * they were, null if never set.
     */
    protected PJBloc bloc;
    protected PJPlace place;

    /**
     * Media list.
     */
    protected ArrayList<PJRichMedia> mediaList = new ArrayList<>();

    public RichMediaGenericAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Medias data getter.
     *
     * @return media list
     */
    public ArrayList<PJRichMedia> getMediaList() {
        return mediaList;
    }

    /**
     * Medias data setter.
     *
     * @param bloc  {@link PJBloc}
     * @param place {@link PJPlace}
     */
    public void setData(PJBloc bloc, PJPlace place) {

        this.bloc = bloc;
        this.place = place;

        setData(RichMediaProvider.getRichMediaList(bloc, place, false));
    }

    public void setData(PJRichMedia media) {
        mediaList.clear();
        mediaList.add(media);
    }

    public void setData(ArrayList<PJRichMedia> richMediaList) {
        // Clearing and refilling keeps the same list object, so a reference from getMediaList sees
        // the new contents.
        mediaList.clear();
        mediaList.addAll(richMediaList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
