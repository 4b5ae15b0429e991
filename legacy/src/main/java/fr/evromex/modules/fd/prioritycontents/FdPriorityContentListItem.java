/*
 * Base for priority-content modules that show one item of a bloc's priority-content list as a bold
 * heading over a grid of bulleted rows. Subclasses choose the item type through getCpType and
 * supply accessibility strings through getContentDescriptionBinder. This class looks the item up,
 * inflates the layout and lays the item's strings out in rows of columnCount cells. setColumnCount
 * must be called with a positive value before initialize runs, because the row layout takes the
 * index modulo it. The static lookup also serves the subclasses' canBeInflated checks.
 */
package fr.evromex.modules.fd.prioritycontents;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.modules.interfaces.FdPriorityContentModule;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.ui.TableRowViewerHolder;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Module presentant un contenu prioritaire de type liste
 */
public abstract class FdPriorityContentListItem extends BaseFDItem implements FdPriorityContentModule {

    /**
     * type is what getType reports; listType picks which of the bloc's priority-content lists is
     * read.
     */
    private final FDItemType type;
    private PjPriorityContentListType listType;

    /**
     * The bullet icon and its layout parameters are built once per module; the same LayoutParams
     * instance is assigned to every icon, giving each a right margin taken from the padding
     * dimension.
     */
    private final int iconResId;
    private final RelativeLayout.LayoutParams labelParams;
    /**
     * Cells per row; it stays 0 until setColumnCount is called, which must happen before
     * fillContent runs.
     */
    private int columnCount;

    public FdPriorityContentListItem(FDModule module, PJBloc PJBloc, PJPlace place, FDItemType type, PjPriorityContentListType listType) {
        super(module, PJBloc, place);
        this.type = type;
        this.listType = listType;

        iconResId = R.drawable.fd_module_puce;
        labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.setMargins(0, 0, module.getResources().getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding), 0);

    }

    @Override
    protected final void initialize(View view) {

        // The heading text comes from the item's label and its content description from the binder
        // title; an absent item gives an empty heading.
        final TextView label = (TextView) view.findViewById(R.id.fd_module_priority_content_list_label);
        label.setTypeface(FontUtils.BOLD);
        label.setText(getLabel());
        final ContentDescriptionBinder binder = getContentDescriptionBinder();
        CalabashHelper.create().setContentDescription(label, binder.getTitle());

        final LinearLayout list = (LinearLayout) view.findViewById(R.id.fd_module_priority_content_list);
        // Clears rows from a previous binding so that repeated initialize calls do not append
        // duplicate rows.
        list.removeAllViews();
        fillContent(list);

    }

    @NonNull
    protected String getLabel(){
        PjPriorityContentItem priorityContentDescription = getPriorityContentItem();
        return priorityContentDescription != null ? priorityContentDescription.getLabel() : "";
    }

    @NonNull
    protected List<String> getContent(){
        PjPriorityContentItem priorityContentDescription = getPriorityContentItem();
        return priorityContentDescription != null ? priorityContentDescription.getItems() : new ArrayList<String>();
    }

    private void fillContent(LinearLayout list) {
        list.removeAllViews();
        PjPriorityContentItem priorityContentDescription = getPriorityContentItem();
        if (priorityContentDescription != null) {
            final List<String> items = priorityContentDescription.getItems();
            final LayoutInflater layoutInflater = LayoutInflater.from(list.getContext());
            TableRowViewerHolder viewHolder = null;
            int i = 0;
            // A new row is started at every index where the column is 0: with columnCount 2 and
            // items a, b, c, i runs 0, 1, 2, so a and b share the first row and c starts a second
            // row on its own.
            for (String item : items) {
                int columnIndex = i % columnCount;
                if( columnIndex == 0 ){
                    viewHolder = new TableRowViewerHolder(columnCount, R.layout.fd_icon_label_item, R.layout.fd_column_space, layoutInflater);
                    list.addView(viewHolder.getTableRow());
                }

                if( viewHolder != null) {
                    View view = viewHolder.getTableRowColumnView(columnIndex);

                    ImageView icon = (ImageView)view.findViewById(R.id.fd_module_icon);
                    // Hides the icon when no positive drawable resource is set.
                    if (iconResId > 0) {
                        ImageViewHelper.setImageResource(icon,iconResId);
                    } else {
                        icon.setVisibility(View.GONE);
                    }
                    icon.setLayoutParams(labelParams);

                    TextView label = (TextView)view.findViewById(R.id.fd_module_label);
                    label.setTypeface(FontUtils.REGULAR);
                    label.setText(item);
                    // A new binder is requested for each item; the subclasses build fresh strings
                    // on every call.
                    final ContentDescriptionBinder binder = getContentDescriptionBinder();
                    CalabashHelper.create().setContentDescription(label, binder.getDescription());

                    // The counter advances only for cells actually filled, keeping the column
                    // index in step with the row being built.
                    i++;
                }
            }
        }
    }

    @Override
    public PjPriorityContentListType getCpsType() {
        return listType;
    }

    @Override
    public FDItemType getType() {
        return type;
    }

    @Override
    public void clear() {
        // Aucun movement, ajax, ... a arreter pour ce module.
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        // Runs only when isEmpty() reports content; the row list is looked up inside its container
        // and emptied.
        if (!isEmpty()) {
            ViewGroup content = (ViewGroup) view.findViewById(R.id.fd_module_priority_content_list_container);
            ViewGroup list = (ViewGroup) content.findViewById(R.id.fd_module_priority_content_list);
            list.removeAllViews();
        }
    }



    @Override
    public View inflateView(Context context, ViewGroup parent, int paddingRight) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.fd_module_priority_content_list, parent, false);

        // -1 keeps the layout's horizontal padding; any other value replaces both left and right
        // padding.
        if (paddingRight > -1) {
            view.setPadding(paddingRight,
                    view.getPaddingTop(),
                    paddingRight,
                    view.getPaddingBottom());
        }
        return view;
    }

    @Nullable
    public PjPriorityContentItem getPriorityContentItem() {
        return getPriorityContentItemFd(mPJBloc, listType, getCpType());
    }

    /**
     * Returns null when the bloc has no list of the given type or the list lacks that item; the
     * bloc itself must not be null.
     */
    @Nullable
    public static PjPriorityContentItem getPriorityContentItemFd(PJBloc bloc, PjPriorityContentListType listType, PjPriorityContentType type) {
        final PjPriorityContentList priorityContentFd = bloc.getPjPriorityContentFd(listType);
        return priorityContentFd != null ? priorityContentFd.getPriorityContentItem(type) : null;
    }
    
    public void setColumnCount(int count) {
        this.columnCount = count;
    }

    public abstract ContentDescriptionBinder getContentDescriptionBinder();

     /**
      * Pairs the accessibility title set on the heading with the description set on each row
      * label.
      */
     static class ContentDescriptionBinder {

         private String title;
         private String description;
         public ContentDescriptionBinder(String title, String description) {
             this.title = title;
             this.description = description;
         }

         public String getTitle() {
             return title;
         }

         public String getDescription() {
             return description;
         }
     }
}
