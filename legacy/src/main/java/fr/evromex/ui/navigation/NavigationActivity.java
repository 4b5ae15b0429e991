/*
 * Base activity that puts each screen's layout inside the navigation_activity layout, whose
 * content view hosts the screen, while a NavigationViewHolder drives the navigation menu.
 * Subclasses call setContentView to inflate their layout into that content area, or
 * setGlobalContentView to use a full layout; both then build the toolbar and the view holder. Back
 * presses close an open menu first. It also runs the unknown-call permission request through an
 * UnknownCallDispatcher, which is kept across state saving and unregistered on destroy, and opens
 * UnknownCallActivity once permission is granted.
 */
package fr.evromex.ui.navigation;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.core.unknowncall.UnknownCallDispatcher;
import fr.evromex.eventbus.UnknownCallPermissionResultEvent;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.UnknownCallActivity;

import java.util.List;

public abstract class NavigationActivity extends PJBaseActivity
        implements UnknownCallDispatcher.Callback {
    @NonNull
    private NavigationViewHolder viewHolder;
    private UnknownCallDispatcher callDispatcher;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.navigation_activity);
        // The navigation layout is set here so that contentView exists before a subclass sets its
        // own layout; the content setters replace the layout and look contentView up again.
        this.contentView = ButterKnife.findById(this, R.id.content);
        // callDispatcher can be null here and also after a finished request, which is why the save
        // and destroy paths check it.
        callDispatcher = UnknownCallDispatcher.getFromSavedInstance(this, savedInstanceState, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (callDispatcher != null) {
            callDispatcher.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callDispatcher != null) {
            callDispatcher.unregister();
        }
    }

    @NonNull
    public abstract Screen getScreen();

    public View getContentView() {
        return contentView;
    }

    protected void setBackground(@DrawableRes int drawableId) {
        contentView.setBackgroundResource(drawableId);
    }

    public void setImmersiveMode(boolean immersiveMode) {
        contentView.setFitsSystemWindows(immersiveMode);
    }

    private void initNavigationViews() {
        initializeToolbar();
        // viewHolder is only assigned here, so reloadMenu, hideMenuItems, openMenu, closeMenu and
        // onBackPressed need one of the two content setters to have run first.
        viewHolder = new NavigationViewHolder(this, getToolbar(), getScreen());
        // Looked up again because the layout was just replaced; with a global layout that has no
        // R.id.content view it becomes null.
        this.contentView = ButterKnife.findById(this, R.id.content);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(R.layout.navigation_activity);
        ViewGroup navigationContentView = (ViewGroup) findViewById(R.id.content);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(layoutResId, navigationContentView);
        // The hook runs after the subclass layout is inflated into the content area but before the
        // toolbar and menu are set up.
        onContentDecorated();
        initNavigationViews();
    }

    public void onContentDecorated() {

    }


    /**
     * Set the Content view to the given resource, complete parent layout (without adding the
     * navigation menu)
     *
     * @param layoutResId the complete layout resource
     */
    public void setGlobalContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        initNavigationViews();
    }

    public void reloadMenu() {
        viewHolder.reloadMenu();
    }

    public void hideMenuItems(List<Integer> items) {
        viewHolder.hideMenuItems(items);
    }

    public void closeMenu() {
        viewHolder.close();
    }

    public void openMenu() {
        viewHolder.open();
    }

    @Override
    public final void onBackPressed() {
        if (viewHolder.isOpen()) {
            /* If the menu is opened, close it then exit. */
            viewHolder.close();
        } else if (!handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Can be overridden to allow special on back behaviors.
     *
     * @return true if the on back event has been handled, else false.
     */
    public boolean handleOnBackPressed() {
        return false;
    }

    void openUnknownCalls() {
        callDispatcher = new UnknownCallDispatcher(this, true, this);
        callDispatcher.request();
    }

    @Override
    public void onUnknownCallRequestFinished(UnknownCallPermissionResultEvent event) {
        // The dispatcher is dropped once its request ends, so nothing is saved or unregistered for
        // it afterwards.
        this.callDispatcher = null;
        if (event.isPermissionGranted()) {
            Bundle data = new Bundle();
            navTo(UnknownCallActivity.class, BaseActivity.HISTORY.TRUE, data, false, false);
        }
    }
}
