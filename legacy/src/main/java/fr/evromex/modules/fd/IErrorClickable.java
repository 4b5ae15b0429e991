package fr.evromex.modules.fd;

import android.view.View;

/**
 * Interface a implementer par la view permettant de reagir au click sur cette derniere lorsque le module a une erreur
 */

public interface IErrorClickable {

    /**
     * Called with the listener to use for clicks while the module is in error.
     */
    public void setOnErrorClickListener(View.OnClickListener errorClickListener);
}
