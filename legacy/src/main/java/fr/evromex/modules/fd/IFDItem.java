/*
 * Contract for one detail-screen item: its type, place binding, view creation and retrieval,
 * horizontal padding, data refresh, binding by position, and clearing.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.models.PJPlace;

public interface IFDItem {

    public FDItemType getType();

    public void setPJPlace(Context context, PJPlace place);

    public void createViewHierarchy(Context context, ViewGroup parent);

    public View getView();

    public void setHorizontalPadding(int padding);

    public void notifyDataSetChanged();

    public void bindData(Object data, int position);

    public void clear();
}
