/*
 * Wraps another FD item so that its view sits inside an inflated, padded container, while every
 * data, type and lifecycle call goes straight to the wrapped item. The padding must be set before
 * createViewHierarchy runs. That method builds the inner hierarchy with the container as parent,
 * adds the inner view to it and exposes the container through getView.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.PJPlace;

public class FDDecoratorItem implements IErrorClickable, IFDItem {

    /**
     * Wrapped item. The constructor rejects null with IllegalArgumentException, so every
     * delegating call can use it directly.
     */
    private IFDItem item;
    private int horizontalPadding;
    /**
     * Null until createViewHierarchy runs; after that it holds the padded container, not the
     * wrapped item's view.
     */
    private View view;

    public FDDecoratorItem(IFDItem item){
        if(item == null) {
            throw new IllegalArgumentException("item can't be null");
        }
        this.item = item;
        horizontalPadding = -1;
    }

    @Override
    public void setHorizontalPadding(final int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public FDItemType getType() {
        return item.getType();
    }

    @Override
    public void notifyDataSetChanged() {
        item.notifyDataSetChanged();
    }

    @Override
    public void setPJPlace(Context context, PJPlace place) {
        item.setPJPlace(context, place);
    }

    @Override
    public void createViewHierarchy(Context context, ViewGroup parent) {
        ViewGroup decorator = createPaddedContainer(context, parent, horizontalPadding);
        item.createViewHierarchy(context, decorator);
        decorator.addView(item.getView());
        view = decorator;
    }

    private ViewGroup createPaddedContainer(final Context context, final ViewGroup parent, final int horizontalPadding) {
        // Inflated with attachToRoot false, so the container is not yet added to parent here.
        ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.fd_module_decorator_item, parent, false);
        container.setPadding(horizontalPadding, container.getPaddingTop(), horizontalPadding, container.getPaddingBottom());

        return container;
    }

    @Override
    public void clear() {
        item.clear();
    }

    @Override
    public void bindData(Object data, int pos) {
        item.bindData(data, pos);
    }

    @Override
    public void setOnErrorClickListener(View.OnClickListener listener) {
        // Error clicks are forwarded only when the wrapped item supports them; otherwise the
        // listener is ignored.
        if (item instanceof IErrorClickable) {
            ((IErrorClickable) item).setOnErrorClickListener(listener);
        }
    }
}
