/*
 * Shared base for wizard steps that show a selectable list of health entries in a RecyclerView.
 * Once the view exists it reads the subclass's list from the model. A missing or empty list sends
 * a request through the activity; otherwise the list is shown at once. When data arrives,
 * notifyDataSetChanged hides the progress and error views and fills the adapter. A click, or a
 * list with a single entry, passes that entry to the subclass's updateWizardModel, and then the
 * model is asked to notify its update.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.models.health.PjHealthList;
import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.ui.health.holders.HealthListItemViewHolder;
import fr.evromex.ui.health.holders.HealthListViewHolder;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;
import fr.evromex.ui.util.recyclerview.SimpleArrayAdapter;

/**
 * L'abtraction HealthListModule affiche une liste d'entrées selon une implémentation définit dans
 * les classes inhérentes.
 *
 */

public abstract class HealthListModule extends HealthStepModule {


    /**
     * Adapteur lié à la RecyclerView
     */
    private SimpleArrayAdapter<PjHealthListElement> adapter;

    /**
     * ViewHolder de la vue référencée dans le Layout du module de la liste
     */
    private HealthListViewHolder viewHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(HealthListViewHolder.getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // adapter and viewHolder are created only here, so notifyDataSetChanged and the visibility
        // setters must not run before the view exists.
        if (view != null) {
            viewHolder = new HealthListViewHolder(view);

            adapter = new SimpleArrayAdapter<>(view.getContext(), HealthListItemViewHolder.getLayout(), HealthListItemViewHolder.creator());
            adapter.setOnItemClickListener(itemClickListener);
            viewHolder.setAdapter(adapter);

            loadItemList();
        }
    }

    /**
     * Gestion du clique sur l'un des items de la liste
     * L'item selectionné (PjHealthListElement) est envoyé au Model dans la méthode updateWizardModel.
     */
    private OnItemClickListener<PjHealthListElement> itemClickListener = new OnItemClickListener() {


        // The listener is raw-typed, so the item arrives as Object and is cast; the adapter is
        // typed to PjHealthListElement, which keeps the cast valid.
        @Override
        public void onItemClick(Object item, int position) {
            selectItem((PjHealthListElement) item, position);
        }

        public void selectItem(PjHealthListElement item, int position) {
            adapter.setSelectedItem(position);
            onItemSelection(item);
        }
    };

    @Override
    protected void onItemSelection(PjHealthListElement item) {
        // A click and an automatic single-entry selection both reach the model through this same
        // path.
        super.onItemSelection(item);
        updateWizardModel(item);
        getModel().notifyUpdate();
    }

    /**
     * Update the current Model. For each Module implemented by the abstraction HealthListModule
     * this method have to be implemented to ensure to follow the Wizard navigation.
     */
    protected abstract void updateWizardModel(PjHealthListElement item);

    protected abstract String getCurrentParamId();


    @Override
    public void notifyDataSetChanged() {
        viewHolder.setErrorVisibility(false, null, false);
        viewHolder.setProgressVisibility(false);
        showItemList();
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        viewHolder.setProgressVisibility(visible);
    }

    @Override
    public void setErrorVisibility(boolean visible, String errorMessage, boolean isRetryable) {
        viewHolder.setErrorVisibility(visible, errorMessage, isRetryable);
    }

    @Nullable
    protected abstract PjHealthList getItemList();


    private void loadItemList() {
        PjHealthList pjHealthList = getItemList();
        // A null list and an empty one are treated alike. Both send a request and leave the
        // progress view up until notifyDataSetChanged hides it.
        boolean isEmpty = pjHealthList == null || pjHealthList.isEmpty();

        if (isEmpty) {
            sendRequest();
        } else {
            showItemList();
        }

        viewHolder.setProgressVisibility(isEmpty);
    }

    private void showItemList() {
        PjHealthList pjHealthList = getItemList();

        if (pjHealthList != null) {
            adapter.setItemList(pjHealthList);
        }

        // Selection still runs when the list is null; selectCurrentItem then does nothing.
        selectCurrentItem(getItemList(), getCurrentParamId());
    }

    private void selectCurrentItem(@Nullable PjHealthList itemList, @Nullable String currentId) {
        if (itemList != null) {
            // A lone entry is selected and pushed to the model with no click. With several entries
            // only the highlight is restored and the model is left unchanged. For ids a, b, c and
            // current id b, position 1 is highlighted. The loop does not stop at a match, so the
            // last matching position wins.
            if (itemList.size() == 1) {
                adapter.setSelectedItem(0);
                onItemSelection(itemList.get(0));
            } else {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getId().equals(currentId)) {
                        adapter.setSelectedItem(i);
                    }
                }
            }
        }
    }
}
