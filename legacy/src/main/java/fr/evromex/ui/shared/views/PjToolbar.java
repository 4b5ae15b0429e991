package fr.evromex.ui.shared.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import fr.evromex.ui.util.CustomTypefaceText;
import fr.evromex.ui.util.OnClickListenerWrapper;

/**
 * Une {@link Toolbar} pour l'appli
 */
public class PjToolbar extends Toolbar {
    @NonNull
    private OnClickListenerWrapper navigationClickWrapper;

    public PjToolbar(final Context context) {
        super(context);
        initNavigationListener();
    }

    public PjToolbar(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initNavigationListener();
    }

    public PjToolbar(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNavigationListener();
    }

    /**
     * Installs the wrapper once in the superclass, so regular and extra listeners all go through
     * it.
     */
    private void initNavigationListener() {
        navigationClickWrapper = new OnClickListenerWrapper();
        super.setNavigationOnClickListener(navigationClickWrapper);
    }

    /**
     * Ajoute un listener à utiliser quand la navigation est cliquée en plus du listener standard.
     * Par exemple afin d'ajouter des effets sans écraser le comportement existant.
     *
     * @param listener Le listener à ajouter
     */
    public void addNavigationOnClickListener(final OnClickListener listener) {
        navigationClickWrapper.addListener(listener);
    }

    /**
     * Supprime un listener additionel ajouté via {@link #addNavigationOnClickListener(OnClickListener)}
     *
     * @param listener Le listener à supprimer
     */
    public void removeNavigationOnClickListener(final OnClickListener listener) {
        navigationClickWrapper.removeListener(listener);
    }

    /**
     * Replaces only the regular listener; extra listeners added earlier stay in place.
     */
    @Override
    public void setNavigationOnClickListener(final View.OnClickListener listener) {
        navigationClickWrapper.setRegularListener(listener);
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Wraps the text so the app typeface applies; null still clears the title.
        super.setTitle(title == null ? null : new CustomTypefaceText(title));
    }

    @Override
    public void setSubtitle(final CharSequence title) {
        super.setSubtitle(title == null ? null : new CustomTypefaceText(title));
    }
}
