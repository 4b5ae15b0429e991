/*
 * An image button with a "more" icon and no background that can open a popup menu. When the
 * a0_pob_menu attribute names a menu resource, a click inflates that menu into a new PopupMenu
 * anchored to the button. The click listener set on the button is passed to each popup, so a
 * listener set later applies from the next click.
 */
package fr.evromex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import com.evromex.R;

public class PjOverflowButton extends AppCompatImageButton {
    @Nullable
    private PopupMenu.OnMenuItemClickListener onMenuItemClickListener;

    public PjOverflowButton(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PjOverflowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PjOverflowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //more_vert_black
        int menuId = 0;
        // The background and icon are set in code before any attributes are read.
        setBackground(null);
        setImageResource(R.drawable.ic_more_vert_black_24dp);
        // Only the inflating constructors pass attrs. The one-argument constructor gets no menu
        // and no click handling.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PjOverflowButton, defStyleAttr, defStyleRes);
            menuId = attributes.getResourceId(R.styleable.PjOverflowButton_a0_pob_menu, 0);
            attributes.recycle();
        }

        // Resource ids are positive, so the default 0 means no menu attribute was given.
        if (menuId > 0) {
            final int menuResId = menuId;
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(menuResId);
                }
            });
        }
    }

    public void setOnMenuItemClickListener(@Nullable PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void showMenu(int menuRes) {
        // A new popup is built on each call, so it always uses the current listener, which may be
        // null.
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        popup.setOnMenuItemClickListener(onMenuItemClickListener);
        popup.show();
    }
}
