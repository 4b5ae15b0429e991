package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJImageResource;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.ui.TableRowViewerHolder;
import fr.evromex.utils.Constants;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Classe de base des cellules d'affichage qui contient une liste d'images sur plusieurs colonnes, et une liste de texts sur plusieurs colonnes également.
 * Affichage du label au dessus.
 * Gère CVI_TYPE.
 * <p/>
 */
public abstract class FDCVIMixedListItem extends BaseFDItem {

    /**
     * types des données à traiter.
     */
    @NonNull
    private final FDItemType itemType;
    /**
     * Type de CVI traité.
     */
    @Nullable
    private final PJCvi.CVI_TYPE cviType;
    /**
     * Nombre de colonnes pour la partie du bas (texte).
     */
    private int textColumnCount;
    /**
     * Nombre de colonnes pour la partie du haut (images).
     */
    private int imageColumnCount;
    /**
     * Liste des données à afficher pour pictos
     */
    @NonNull
    private ArrayList<PJCviPicto> pictos = new ArrayList<>();
    /**
     * images des modules recommandations et modes de paiements
     */
    @NonNull
    private HashMap<String, PJImageResource> imageResources = new HashMap<>();

    /**
     * Constructeur.
     *
     * @param module           FDModule
     * @param pjBloc           Bloc associé
     * @param pjPlace          Lieu associé
     * @param cviType          CVI_TYPE souhaité
     * @param itemType         Type d'item
     * @param textColumnCount  Nombre de colonnes pour la partie du bas (texte)
     * @param imageColumnCount Nombre de colonnes pour la partie du haut (images)
     */
    public FDCVIMixedListItem(@NonNull FDModule module,
                              @NonNull PJBloc pjBloc,
                              @NonNull PJPlace pjPlace,
                              @Nullable PJCvi.CVI_TYPE cviType,
                              @NonNull FDItemType itemType,
                              int textColumnCount,
                              int imageColumnCount) {
        // Column counts are checked after assignment but before any layout work, so a count below
        // 1 fails here instead of as a modulo-by-zero error later in fillTextList or
        // fillPictoList.
        super(module, pjBloc, pjPlace);
        this.itemType = itemType;
        this.cviType = cviType;
        this.textColumnCount = textColumnCount;
        this.imageColumnCount = imageColumnCount;
        if (this.textColumnCount < 1 || this.imageColumnCount < 1) {
            throw new IllegalArgumentException("Column count of text and Image can't be less than 1");
        }
        // Only RECOMMANDATION and PAYMODE get a lookup table of images keyed by picto id; for any
        // other type the map stays empty, so id-based pictos show no image.
        switch (this.itemType) {
            case RECOMMANDATION:
                imageResources = Constants.FD_RECOMMENDATIONS_ARRAY;
                break;
            case PAYMODE:
                imageResources = Constants.FD_PAYMODE_ARRAY;
                break;
        }
        // Runs from the constructor, so getData() in a subclass is called before that subclass's
        // own field initializers have run.
        loadPictos();
    }

    @Override
    protected void initialize(@NonNull View view) {
        // The label is fetched after loadPictos() has run, which lets subclasses size their label
        // from the data count.
        final TextView label = (TextView) view.findViewById(R.id.fd_module_list_label);
        label.setTypeface(FontUtils.BOLD);
        final String textLabel = getLabel(view.getContext());
        label.setText(textLabel);
        CalabashHelper.create().setContentDescription(label, textLabel);

        final LinearLayout containerImages = (LinearLayout) view.findViewById(R.id.fd_module_picto_list_containers);
        final LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // The image grid is filled before the text list; both read the same pictos list, which
        // each method splits by a different rule.
        fillPictoList(containerImages, inflater);

        final LinearLayout containerTextes = (LinearLayout) view.findViewById(R.id.fd_module_text_list_container);
        fillTextList(containerTextes, inflater);
    }

    /**
     * Recharge la liste des pictos à partir de getData().
     */
    private void loadPictos() {
        pictos.clear();
        final ArrayList<PJCviPicto> data = getData();
        if (data != null) {
            pictos.addAll(data);
        }
    }

    /**
     * Remplis le bloc du bas avec les données.
     *
     * @param container Bloc du bas.
     * @param inflater
     */
    private void fillTextList(@NonNull LinearLayout container, @NonNull LayoutInflater inflater) {
        // Only pictos with neither id nor imageURL become text rows; the rest are drawn in the
        // image grid. The counter i advances only for kept pictos, so filtered entries leave no
        // gaps in the columns.
        container.removeAllViews();
        TableRowViewerHolder tableRowHolder = null;
        int i = 0;
        for (PJCviPicto picto : pictos) {
            // With 3 text columns, the 0th, 3rd and 6th kept pictos each start a new row, since
            // column is 0 for them.
            int column = i % textColumnCount;
            if (TextUtils.isEmpty(picto.id) && TextUtils.isEmpty(picto.imageURL)) {
                if (column == 0) {
                    tableRowHolder = new TableRowViewerHolder(textColumnCount, R.layout.fd_icon_label_item, R.layout.fd_column_space, inflater);
                    container.addView(tableRowHolder.getTableRow());
                } else if (tableRowHolder == null) {
                    continue;
                }
                final View inflateView = tableRowHolder.getTableRowColumnView(column);
                final ImageView icon = (ImageView) inflateView.findViewById(R.id.fd_module_icon);
                icon.setImageResource(R.drawable.fd_module_puce);
                final int rightPaddingSize = mFDModule.getResources().getDimensionPixelSize(R.dimen.fd_module_icon_label_drawable_padding);
                icon.setPadding(0, 0, rightPaddingSize, 0);
                final TextView label = (TextView) inflateView.findViewById(R.id.fd_module_label);
                label.setTypeface(FontUtils.REGULAR);
                label.setText(picto.label);
                CalabashHelper.create().setContentDescription(label, picto.label);
                // Columns come from a TableRowViewerHolder; only the filled ones are made visible
                // here, which leaves trailing columns of the last row in whatever state the holder
                // gives them.
                inflateView.setVisibility(View.VISIBLE);
                ++i;
            }
        }
    }

    /**
     * Remplis le bloc du haut avec les données.
     *
     * @param formattedAddressContainer
     * @param inflater
     */
    private void fillPictoList(@NonNull LinearLayout formattedAddressContainer, @NonNull LayoutInflater inflater) {
        final Context context = formattedAddressContainer.getContext();
        formattedAddressContainer.removeAllViews();
        TableRowViewerHolder tableRowHolder = null;
        int i = 0;
        for (PJCviPicto picto : pictos) {
            // This is the mirror of fillTextList: a picto appears here as soon as it has an id or
            // an image URL.
            if (TextUtils.isEmpty(picto.id) && TextUtils.isEmpty(picto.imageURL)) {
                continue;
            }
            final int column = i % imageColumnCount;
            if (column == 0) {
                tableRowHolder = new TableRowViewerHolder(imageColumnCount, R.layout.fd_module_grid_image_item, inflater);
                formattedAddressContainer.addView(tableRowHolder.getTableRow());
            } else if (tableRowHolder == null) {
                continue;
            }
            final ImageView imageViewItem = (ImageView) tableRowHolder.getTableRowColumnView(column);
            // A local image found through the id takes priority over a remote URL, and a picto
            // with an id that is not in imageResources, or has textId 0, shows no image.
            if (!TextUtils.isEmpty(picto.id)) {
                final PJImageResource imageResource = imageResources.get(picto.id);

                if (imageResource != null && imageResource.textId > 0) {
                    imageViewItem.setContentDescription(imageResource.textId > 0 ? context.getString(imageResource.textId) : "");
                    ImageViewHelper.setImageResource(imageViewItem, imageResource.imageId);
                }
            } else if (!TextUtils.isEmpty(picto.imageURL)) {
                Picasso.with(context).load(picto.imageURL).into(imageViewItem);
            }
            // A non-null label replaces the description set from the image resource just above.
            if (picto.label != null) {
                imageViewItem.setContentDescription(picto.label);
            }
            ++i;
        }
    }

    @Override
    public View inflateView(final Context context, final ViewGroup container, final int marginLeftRight) {
        final View view = LayoutInflater.from(context).inflate(R.layout.fd_module_mixed_list, container, false);
        // A negative marginLeftRight, such as -1, keeps the horizontal padding from the layout.
        if (marginLeftRight > -1) {
            view.setPadding(marginLeftRight, view.getPaddingTop(), marginLeftRight, view.getPaddingBottom());
        }

        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // Pas utile
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View contentView) {
        // Only the data is reloaded here; the views are rebuilt on the next initialize call.
        loadPictos();

    }

    @Override
    public void clear() {
        pictos.clear();
    }

    @Override
    public FDItemType getType() {
        return itemType;
    }

    @Nullable
    public PJCvi.CVI_TYPE getCviType() {
        return cviType;
    }

    /**
     * On récupère les datas du PjCvi. Cette fonction doit être redéfinie dans les classes filles en fonction de
     * ce que l'on veut récupérer dans le PjCvi.
     *
     * @return
     */
    protected abstract ArrayList<PJCviPicto> getData();

    @NonNull
    protected abstract String getLabel(Context context);


}
