/*
 * Renders the services block as a grid of icon-and-label cells under a fixed title. fillContainer
 * takes the bloc's services when it has any, adding a restaurant entry first if hasRestauration is
 * set. Otherwise it turns the place's service ids into entries. Each cell's icon and text come
 * from an id looked up in Constants.FD_SERVICES_ARRAY, or from an image URL loaded with Picasso;
 * failing both, the cell gets a bullet icon and the entry's own label.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJImageResource;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.TableRowViewerHolder;
import fr.evromex.utils.Constants;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FDService extends FDTopLabelLinearLayoutContainer {

    /**
     * Cells per row; it must be positive, because fillContainer takes each index modulo it.
     */
    private int columns;

    public FDService(FDModule module, PJBloc pjBloc, PJPlace pjPlace, int columns) {
        super(module, pjBloc, pjPlace);
        this.columns = columns;
    }

    @Override
    protected void fillLabel(Context context, TextView textView) {
        textView.setText(context.getString(R.string.fd_module_services_label));
        CalabashHelper.create().setContentDescription(textView,R.string.fd_services_title);
    }

    @Override
    protected void fillContainer(LinearLayout linearLayout) {

        final Context ctx = linearLayout.getContext();
        HashMap<String, PJImageResource> ressourceArray = Constants.FD_SERVICES_ARRAY;
        CalabashHelper cch = CalabashHelper.create();
        ArrayList<PJCviPicto> services = new ArrayList<>();

        // on peut avoir des services sur la fiche détail ( place ) ou sur le module detail ( bloc )
        // on va les récupérer
        if (!mPJBloc.services.isEmpty()) {
            if(mPJBloc.hasRestauration){
                // The restaurant entry has only a label, so it takes the bullet branch below.
                services.add(new PJCviPicto(null, null, ctx.getString(R.string.fd_module_cviv_present_restaurant)));
            }
            services.addAll(mPJBloc.services);

        } else {
            for (String itemId : mPJPlace.services) {
                // Place service ids carry no label; their text comes from the resource map.
                services.add(new PJCviPicto(itemId, null, null));
            }
        }

        Resources res = ctx.getResources();

        final int dimensSpace = res.getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding);
        final int dimensCviSize = res.getDimensionPixelSize(R.dimen.fd_module_cvi_icon_label_drawable_size);
        final int dimensSpaceLarge = res.getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding_large);

        TableRowViewerHolder tableRowViewerHolder = null;

        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());

        for (int current = 0; current < services.size(); current++) {
            // position is the column index, and at 0 a new row is created and added. For example,
            // 5 services in 3 columns give rows holding indexes 0–2 and 3–4.
            int position = current % columns;

            if (position == 0) {
                tableRowViewerHolder = new TableRowViewerHolder(
                        columns, R.layout.fd_icon_label_item, R.layout.fd_column_space, inflater);

                linearLayout.addView(tableRowViewerHolder.getTableRow());
            }

            View view = tableRowViewerHolder.getTableRowColumnView(position);
            
            final PJCviPicto service = services.get(current);

            TextView txtService = (TextView) view.findViewById(R.id.fd_module_label);
            txtService.setTypeface(FontUtils.REGULAR);
            // The entry's own label is set first and is replaced by the resource text when the id
            // is known.
            txtService.setText(service.label);
            
            cch.setContentDescription(txtService,R.string.fd_services_item);

            ImageView imgService = (ImageView) view.findViewById(R.id.fd_module_icon);

            RelativeLayout.LayoutParams rlParams = null;
            boolean largeMargin = false;

            if (!TextUtils.isEmpty(service.id)) {
                PJImageResource serviceResource = ressourceArray.get(service.id);

                if (serviceResource != null) {
                    imgService.setImageResource(serviceResource.imageId);
                    cch.setContentDescription(imgService,R.string.fd_services_icon);

                    txtService.setText(serviceResource.textId);
                } else {
                    // An id with no entry in the map hides the whole cell.
                    view.setVisibility(View.GONE);
                }

                rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                largeMargin = true;
            } else if (!TextUtils.isEmpty(service.imageURL)) {
                Picasso.with(ctx).load(service.imageURL).into(imgService);
                rlParams = new  RelativeLayout.LayoutParams(dimensCviSize, dimensCviSize);
                largeMargin = true;

            } else {
                imgService.setImageResource(R.drawable.fd_module_puce);
                rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }

            // on set les marges du logo
            if (largeMargin) {
                rlParams.setMargins(0, 0, dimensSpaceLarge, 0);

            } else {
                rlParams.setMargins(0, 0, dimensSpace, 0);
            }

            imgService.setLayoutParams(rlParams);
        }
    }

    @Override
    public void clear() {
        
    }
    
    public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
        // Qualifies when the bloc has services or the place has a non-null, non-empty list;
        // hasRestauration alone does not count.
        return !pjBloc.services.isEmpty() || (pjPlace.services != null && !pjPlace.services.isEmpty());
    }
    
    @Override
    public FDItemType getType() {
        return FDItemType.SERVICE;
    }
}
