package fr.evromex.wear.ui;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.shared.wear.model.PJBlocWear;

/**
 * Base page that forwards clicks on its own views to the container frame, so a parent listener
 * handles them in one place.
 */
public abstract class WearGridPage extends Fragment implements View.OnClickListener {

    private View.OnClickListener mListener = null;
    private ViewGroup mFrame = null;
    protected PJBlocWear mBloc = null;

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        // Before setContainer runs there is no frame and the click is dropped.
        if(mFrame != null) {
            mFrame.performClick();
        }
    }

    /**
     * Définie le listener pour gérer les clicks pour les vues parentes
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
        // The listener can be set before or after the frame exists; both paths call setListener so
        // the frame gets it.
        this.setListener();
    }

    /**
     * Associe le listener s'il a été créé à la vue
     */
    private void setListener() {
        if(mFrame != null) {
            mFrame.setOnClickListener(mListener);
        }
    }

    /**
     * Instancie la vue
     */
    protected ViewGroup setContainer(ViewGroup frame) {
        mFrame = frame;
        // The bloc is stored as the frame's tag so the parent listener can read which bloc was
        // clicked.
        mFrame.setTag(mBloc);
        this.setListener();
        return mFrame;
    }
}
