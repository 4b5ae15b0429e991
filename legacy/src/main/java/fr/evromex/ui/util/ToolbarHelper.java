/*
 * Wraps a possibly null support Toolbar, so callers can set titles, find menu items and views, and
 * tint action icons without checking for it first. Each operation does nothing or returns null
 * when the toolbar is absent. ToolbarContainer lets a screen hand out its helper.
 */
package fr.evromex.ui.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import fr.evromex.tools.log.ExceptionReporter;

import java.lang.reflect.Field;

public class ToolbarHelper {

    public interface ToolbarContainer {
        @NonNull
        public ToolbarHelper getToolbarHelper();
    }

    public ToolbarHelper(@Nullable Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(CharSequence title) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setSubtitle(subtitle);
        }
    }

    @Nullable
    public MenuItem getAction(@IdRes int actionId) {
        Toolbar toolbar = this.toolbar;
        Menu menu = toolbar == null ? null : toolbar.getMenu();
        // Returns null when there is no toolbar or no item with this id.
        return menu != null ? menu.findItem(actionId) : null;
    }

    /**
     * Looks the item up by id and tints it; an unknown id is ignored.
     */
    public void updateActionIconColor(@IdRes int actionId, @ColorRes int colorId) {
        MenuItem action = getAction(actionId);
        if (action != null) {
            updateActionIconColor(action, colorId);
        }
    }

    public void updateActionIconColor(@NonNull MenuItem menuItem, @ColorRes int colorId) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            Drawable drawable = menuItem.getIcon();
            // The color resource is resolved against the toolbar's context, then applied as a tint
            // to the item's current icon drawable.
            DrawableCompat.setTint(drawable, ContextCompat.getColor(toolbar.getContext(), colorId));
        }
    }

    @Nullable
    public View getActionView(@IdRes int actionId) {
        Toolbar toolbar = this.toolbar;
        return toolbar == null ? null : toolbar.findViewById(actionId);
    }

    @Nullable
    public View getNavigationButtonView() {
        View navegationView = null;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // Tries the standard home id first. If no view has it, falls back to the Toolbar's
            // private mNavButtonView field, reporting any reflection failure and leaving null.
            navegationView = toolbar.findViewById(android.R.id.home);
            if (navegationView == null) {
                try {
                    Field mNavButtonView = Toolbar.class.getDeclaredField("mNavButtonView");
                    mNavButtonView.setAccessible(true);
                    navegationView = (View) mNavButtonView.get(toolbar);
                } catch (NoSuchFieldException e) {
                    ExceptionReporter.create().report(e);
                } catch (IllegalAccessException e) {
                    ExceptionReporter.create().report(e);
                }
            }
        }
        return navegationView;
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * True when a toolbar was given; when false, every other method is a no-op or returns null.
     */
    public boolean isAvailable() {
        return toolbar != null;
    }

    @Nullable
    private Toolbar toolbar;

}
