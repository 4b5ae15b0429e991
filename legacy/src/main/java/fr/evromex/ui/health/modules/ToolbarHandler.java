package fr.evromex.ui.health.modules;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * Interface ToolbarHandler, gère le Header de la Toolbar et représente une des étapes du Wizard de la
 * recherche Santé.
 */
public interface ToolbarHandler {
    /**
     * String resource for the step title shown in the toolbar header.
     */
    @StringRes
    int getStepTitle();

    /**
     * Drawable resource for the step icon.
     */
    @DrawableRes int getStepIcon();
}
