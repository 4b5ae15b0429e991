package fr.evromex.wear.lr.grid;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.lr.components.WearBiView;
import fr.evromex.wear.ui.WearGridPage;

/**
 * Fragment class for a bloc item.
 */
public class WearLRGridItem extends WearGridPage {


    private static final String BLOC_KEY = "bloc";

    /**
     * Allows to create a fragment of an item
     *
     * @param bloc The bloc item.
     * @return The frament for the bloc.
     */
    public static WearLRGridItem create(PJBlocWear bloc) {
        WearLRGridItem fragment = new WearLRGridItem();
        Bundle args = new Bundle();
        // The bloc travels in the arguments bundle so it survives the fragment being recreated by
        // the system.
        args.putParcelable(BLOC_KEY, bloc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to. The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stub picks the rect or round layout to match the watch screen shape, and inflates it
        // later.
        WatchViewStub stub = new WatchViewStub(inflater.getContext());
        stub.setRectLayout(R.layout.bi_container_rect);
        stub.setRoundLayout(R.layout.bi_container_round);
        Bundle extra = getArguments();
        // Without arguments the listener is never set, so the stub stays empty.
        if (extra != null) {

            stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(WatchViewStub stub) {
                    // The bloc is read only once the shape-specific layout exists, because the
                    // card container it goes into belongs to that layout.
                    mBloc = getArguments().getParcelable(BLOC_KEY);
                    // setContainer's return value is used as the parent, so the new view lands in
                    // whatever it returns.
                    ViewGroup container = setContainer((ViewGroup) stub.findViewById(R.id.bi_container_card));
                    container.addView(new WearBiView(container.getContext(), mBloc));
                }
            });
        }
        return stub;
    }


}
