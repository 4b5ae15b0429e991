/*
 * Plain divider item. createViewHierarchy inflates the separator layout, applies the horizontal
 * padding when it is 0 or more, and stores the view for getView. Place, data and change
 * notifications are ignored.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.PJPlace;

public class FDSeparator implements IFDItem {
    
    private View view;
    
    /**
     * -1 keeps the layout's padding; the value must be set before createViewHierarchy to take
     * effect.
     */
    private int horizontalPadding = -1;
    
    @Override
    public void setHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
    }
    
    @Override
    public void setPJPlace(Context context, PJPlace pjPlace) {
        
    }
    
    @Override
    public FDItemType getType() {
        return FDItemType.SEPARATOR;
    }
    
    @Override
    public void clear() {
    }
    
    @Override
    public void bindData(Object o, int groupPosition) {
        
    }
    
    @Override
    public View getView() {
        // Null until createViewHierarchy has run.
        return view;
    }
    
    @Override
    public void createViewHierarchy(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.fd_module_separator_item, viewGroup, false);
    
        if(horizontalPadding > -1){
            view.setPadding(horizontalPadding, view.getPaddingTop(), horizontalPadding, view.getPaddingBottom());
        }
        this.view = view;
    }
    
    @Override
    public void notifyDataSetChanged() {
        
    }
}
