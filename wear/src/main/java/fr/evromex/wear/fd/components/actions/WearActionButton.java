package fr.evromex.wear.fd.components.actions;

import android.os.Bundle;
import android.support.wearable.view.CircularButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.ui.WearGridPage;

/**
 * Base component to create a action button (for a call, a navigation...).
 * Each action button has a image (circular button) and a text view (describing the button)
 */
public abstract class WearActionButton extends WearGridPage implements View.OnClickListener {

    /**
     * Must match the key used by the create() factories in subclasses, or getArguments finds no
     * bloc.
     */
    private static final String BLOC_KEY = "bloc";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
        // The inflated layout is registered as the page container before any view lookup.
        final ViewGroup root = setContainer((ViewGroup) inflater.inflate(R.layout.action, container, false));

        final Bundle args = getArguments();

        // Without arguments the page shows an empty layout with no click listener, and mBloc stays
        // unset.
        if (args != null) {
            mBloc = (PJBlocWear) getArguments().getParcelable(BLOC_KEY);

            final CircularButton actionButton = (CircularButton) root.findViewById(R.id.action_button);
            actionButton.setImageResource(getImageResource());

            final TextView actionName = (TextView) root.findViewById(R.id.action_text);
            actionName.setText(getTitle());
            // The listener is attached last, so a click can only arrive once mBloc has been read.
            actionButton.setOnClickListener(this);

        }

        return root;
    }

    /**
     * @return The title ID (individual resource)
     */
    protected abstract int getTitle();

    /**
     * @return The main image resource (individual resource)
     */
    protected abstract int getImageResource();

}
