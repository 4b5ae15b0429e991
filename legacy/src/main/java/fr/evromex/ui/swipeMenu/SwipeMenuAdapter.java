/*
 * Wraps an expandable list adapter so that bloc rows get swipeable action menus on both sides.
 * getChildView uses the wrapper's normal rendering when the feature is off or the row isn't a
 * bloc. Otherwise it renders the row through the wrapped adapter and hands it to bindBlocToLayout.
 * That method builds the left and right SwipeMenuViews and their holders when no recycled layout
 * is found, or reads them back from it. It then shows or hides each button from the bloc's data,
 * filling the right menu in a fixed priority order and stopping at MAX_ITEMS visible buttons.
 * Clicks from both menus come back through onItemClick and go to the listener set by
 * setOnMenuItemClickListener.
 */
package fr.evromex.ui.swipeMenu;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.lr.LrBlocCardViewHolder;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.adapter.LRAbstractAdapter;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PhoneUtils;
import fr.evromex.utils.location.LocationHelper;

public class SwipeMenuAdapter extends
        WrapperExpandableListAdapter implements
        SwipeMenuView.OnSwipeItemClickListener {

    /**
     * Bloc rows are rendered by calling this adapter directly rather than through
     * super.getChildView.
     */
    private WrapperExpandableListAdapter wrappedAdapter;
    /**
     * Optional; onItemClick drops clicks while it is null.
     */
    private SwipeMenuListView.OnMenuItemClickListener menuItemClickListener;
    private Context mContext;

    public SwipeMenuAdapter(Context context, WrapperExpandableListAdapter adapter) {
        super(context, adapter);
        wrappedAdapter = adapter;
        mContext = context;
    }

    public void setOnMenuItemClickListener(SwipeMenuListView.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View superView;
        // The feature flag is read on every call, so toggling it changes rows as they are next
        // bound.
        if (!FeatureFlippingUtils.isLRSwipeEnabled()) {
            // Swipe disabled
            superView = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        } else {
            // getChild is cast to an LRAdapterIndex, and its itemType decides whether the row gets
            // swipe menus.
            final LRAbstractAdapter.LRAdapterIndex index = (LRAbstractAdapter.LRAdapterIndex) getChild(groupPosition, childPosition);
            if (LRAbstractAdapter.LR_ITEM_TYPE.BLOC.equals(index.itemType)) {
                // A recycled row is recognised by its lr_module_item_swipe child; a null here
                // makes bindBlocToLayout build fresh menus.
                SwipeMenuLayout swipeLayout = (convertView != null) ? ((SwipeMenuLayout) convertView.findViewById(R.id.lr_module_item_swipe)) : null;

                // Passes false for isLastChild whatever the real value, and passes convertView on
                // for reuse.
                superView = wrappedAdapter.getChildView(groupPosition, childPosition, false, convertView, parent);
                bindBlocToLayout(swipeLayout, superView);
            } else {
                // Non-bloc rows get no convertView, so a recycled bloc row is never handed to the
                // plain rendering path.
                superView = super.getChildView(groupPosition, childPosition, isLastChild, null, parent);
            }
        }

        return superView;
    }


    private void bindBlocToLayout(SwipeMenuLayout swipeLayout, View superView) {
        // superView's tag must be an LrBlocCardViewHolder whose bloc has a default place; both are
        // used without null checks.
        final LrBlocCardViewHolder holder = (LrBlocCardViewHolder) superView.getTag();
        final PJBloc bloc = holder.getBloc();
        final PJPlace place = bloc.getDefaultPlace();
        // These fresh holders are only used when new menus are built; the recycled branch replaces
        // them with the holders stored on the existing menus.
        LeftMenuHolder viewLeft = new LeftMenuHolder();
        RightMenuHolder viewRight = new RightMenuHolder();

        if (swipeLayout == null) {
            // Each side gets its own SwipeMenu pointing at this bloc, so a click reports the bloc
            // it came from.
            SwipeMenu swipeMenuRight = new SwipeMenu(mContext);
            swipeMenuRight.pjBloc = bloc;
            SwipeMenu swipeMenuLeft = new SwipeMenu(mContext);
            swipeMenuLeft.pjBloc = bloc;

            SwipeMenuView menuRightView = new SwipeMenuView(mContext, swipeMenuRight);
            SwipeMenuView menuLeftView = new SwipeMenuView(mContext, swipeMenuLeft);

            // The adapter listens to both menus and forwards their clicks in onItemClick.
            menuLeftView.setOnSwipeItemClickListener(this);
            menuRightView.setOnSwipeItemClickListener(this);

            // Setup stores each holder as its menu view's tag, and the recycled branch reads that
            // tag back.
            setupRightMenu(viewRight, menuRightView);
            setupLeftMenu(viewLeft, menuLeftView);

            View itemCard = superView.findViewById(R.id.lr_module_item);

            swipeLayout = new SwipeMenuLayout(itemCard, menuLeftView, menuRightView);
        } else {
            // A recycled layout is pointed at the new bloc and keeps its menus. Every button's
            // visibility is set again below, so nothing carries over from the previous bloc.
            swipeLayout.setPJBloc(bloc);
            viewLeft = (LeftMenuHolder) swipeLayout.mLeftMenuView.getTag();
            viewRight = (RightMenuHolder) swipeLayout.mRightMenuView.getTag();
        }

        // Counts the visible right-menu buttons. Each later option is offered only while fewer
        // than MAX_ITEMS (4) are shown, so earlier options win. For example, a business bloc with
        // a phone, go-to, a reserve site, an order site and mail shows call, go, reserve and
        // order, and hides mail and buy.
        int menuCount = 0;

        // Needs a device that can place calls and at least one phone or fax number; either
        // non-empty list is enough.
        boolean phoneExists = PhoneUtils.isDeviceCanMakeCall && (place.phones != null && !place.phones.isEmpty() || place.phonesFaxes != null && !place.phonesFaxes.isEmpty());

        if (phoneExists) {
            viewRight.callButton.setVisibility(View.VISIBLE);
            menuCount++;
        } else {
            viewRight.callButton.setVisibility(View.GONE);
        }

        if (menuCount < MAX_ITEMS) {
            if (place.goTo) {
                // The last known position may be null, and then the default icon is used.
                final Location lastPosition = LocationHelper.getInstance(mContext).getLastKnownPosition();
                final double blocLat = bloc.getLatitude();
                final double blocLon = bloc.getLongitude();

                if (bloc.distance != null) {
                    // With no distance the button shows the default "go" label.
                    viewRight.goButton.setText(PJUtils.formatDistance(bloc.distance));
                } else {
                    viewRight.goButton.setText(R.string.go);
                }

                // Coordinates of exactly 0 are taken as unknown, so the default icon is used.
                if (lastPosition != null && blocLat != 0 && blocLon != 0) {
                    // The empty provider name is enough here, because this Location only carries
                    // coordinates for distanceTo.
                    final Location blocLocation = new Location("");
                    blocLocation.setLatitude(blocLat);
                    blocLocation.setLongitude(blocLon);
                    // Walking icon under one kilometre, driving icon beyond
                    if (lastPosition.distanceTo(blocLocation) < 1000.0F) {
                        viewRight.goButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fd_actionbar_bt_y_aller_pied, 0, 0);
                    } else {
                        viewRight.goButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fd_actionbar_bt_y_aller_voiture, 0, 0);
                    }
                } else {
                    viewRight.goButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fd_actionbar_bt_y_aller_panneau_enabled, 0, 0);
                }

                // The go button uses a slot whether or not a distance or position is known.
                viewRight.goButton.setVisibility(View.VISIBLE);
                menuCount++;
            } else {
                viewRight.goButton.setVisibility(View.GONE);
            }
        }

        if (menuCount < MAX_ITEMS) {
            // Reservation and order options apply only to business blocs; for other blocs all four
            // buttons are hidden and use no slot.
            if (bloc.isBusiness()) {
                PJWebSite reserveWebSite = null;

                // Tags are checked in this order and only the first one present counts, so at most
                // one of the three reservation-style buttons is shown.
                if (bloc.hasTag(PJBlocTag.TYPE.L_RESERVER)) {
                    reserveWebSite = bloc.findWebSiteByType(PJWebSite.TYPE.LR);

                    // A tag with no matching website hides the reserve buttons and uses no slot.
                    if (reserveWebSite != null) {
                        viewRight.reserveButton.setText(reserveWebSite.label);
                        viewRight.reserveButton.setVisibility(View.VISIBLE);
                        viewRight.reserveLafoButton.setVisibility(View.GONE);
                        viewRight.meetButton.setVisibility(View.GONE);
                        menuCount++;
                    } else {
                        hideReserveButtons(viewRight);
                    }

                } else if (bloc.hasTag(PJBlocTag.TYPE.LLAFO)) {
                    // With a best good deal the LAFO_ALL site is used, otherwise LAFO; both are
                    // looked up on the place, not on the bloc.
                    final PJWebSite.TYPE type = place.bestGoodDeal != null ? PJWebSite.TYPE.LAFO_ALL : PJWebSite.TYPE.LAFO;
                    reserveWebSite = place.getLAFOWebsiteByType(type);
                    if (reserveWebSite != null) {
                        viewRight.reserveLafoButton.setText(reserveWebSite.label);
                        viewRight.reserveButton.setVisibility(View.GONE);
                        viewRight.reserveLafoButton.setVisibility(View.VISIBLE);
                        viewRight.meetButton.setVisibility(View.GONE);
                        menuCount++;
                    } else {
                        hideReserveButtons(viewRight);
                    }
                } else if (bloc.hasTag(PJBlocTag.TYPE.L_CLICK_RDV)) {
                    // Falls back from the LP site to the LR site; with neither, the buttons are
                    // hidden.
                    reserveWebSite = bloc.findWebSiteByType(PJWebSite.TYPE.LP);
                    if (reserveWebSite == null) {
                        reserveWebSite = bloc.findWebSiteByType(PJWebSite.TYPE.LR);
                    }

                    if (reserveWebSite != null) {
                        viewRight.meetButton.setText(reserveWebSite.label);
                        viewRight.reserveButton.setVisibility(View.GONE);
                        viewRight.reserveLafoButton.setVisibility(View.GONE);
                        viewRight.meetButton.setVisibility(View.VISIBLE);
                        menuCount++;
                    } else {
                        hideReserveButtons(viewRight);
                    }

                } else {
                    hideReserveButtons(viewRight);
                }

                if (menuCount < MAX_ITEMS) {
                    if (bloc.hasTag(PJBlocTag.TYPE.L_COMMANDER)) {
                        // The order button needs both the tag and an LC website, and takes its
                        // label from that site.
                        PJWebSite localCommerce = bloc.findWebSiteByType(PJWebSite.TYPE.LC);
                        if (localCommerce != null) {
                            viewRight.orderButton.setText(localCommerce.label);
                            viewRight.orderButton.setVisibility(View.VISIBLE);
                            menuCount++;
                        } else {
                            viewRight.orderButton.setVisibility(View.GONE);
                        }
                    } else {
                        viewRight.orderButton.setVisibility(View.GONE);
                    }
                }
            } else {
                viewRight.reserveButton.setVisibility(View.GONE);
                viewRight.reserveLafoButton.setVisibility(View.GONE);
                viewRight.meetButton.setVisibility(View.GONE);
                viewRight.orderButton.setVisibility(View.GONE);
            }
        }

        // Mail is shown when the place lists any address and a slot is still free.
        boolean isMailVisible = place.mails != null && !place.mails.isEmpty();
        if (menuCount < MAX_ITEMS && isMailVisible) {
            viewRight.mailButton.setVisibility(View.VISIBLE);
            menuCount++;
        } else {
            viewRight.mailButton.setVisibility(View.GONE);
        }

        // Buy needs a business bloc with the e-commerce tag and an OB website, and takes its label
        // from that site.
        if (menuCount < MAX_ITEMS && (bloc.isBusiness() && bloc.hasTag(PJBlocTag.TYPE.E_COMMERCE))) {
            PJWebSite website = bloc.findWebSiteByType(PJWebSite.TYPE.OB);
            if (website != null) {
                viewRight.buyButton.setVisibility(View.VISIBLE);
                viewRight.buyButton.setText(website.label);
                menuCount++;
            } else {
                viewRight.buyButton.setVisibility(View.GONE);
            }
        } else {
            viewRight.buyButton.setVisibility(View.GONE);
        }

        // The left menu has no slot limit: review follows reviewsLeave, contact is always shown,
        // and share needs a business bloc with a phone number (faxes don't count).
        if (bloc.reviewsLeave) {
            viewLeft.reviewButton.setVisibility(View.VISIBLE);
        } else {
            viewLeft.reviewButton.setVisibility(View.GONE);
        }

        viewLeft.contactButton.setVisibility(View.VISIBLE);

        if (bloc.isBusiness() && (place.phones != null && !place.phones.isEmpty())) {
            viewLeft.shareButton.setVisibility(View.VISIBLE);
        } else {
            viewLeft.shareButton.setVisibility(View.GONE);
        }

        // The layout carries the same LrBlocCardViewHolder as the card view.
        swipeLayout.setTag(holder);
    }

    /**
     * Cap on visible right-menu buttons; the left menu isn't counted.
     */
    private static final int MAX_ITEMS = 4;

    /** Hides the reservation, good-deal and appointment buttons: the row offers none of them. */
    private static void hideReserveButtons(RightMenuHolder view) {
        view.reserveButton.setVisibility(View.GONE);
        view.reserveLafoButton.setVisibility(View.GONE);
        view.meetButton.setVisibility(View.GONE);
    }

    /**
     * Left items pass true as addMenuItem's invisible flag, and right items pass false. The holder
     * is stored as the menu's tag for recycled rows.
     */
    private void setupLeftMenu(LeftMenuHolder view, SwipeMenuView item) {

        view.reviewButton = addMenuItem(item,
                mContext.getResources().getString(R.string.fd_floating_review),
                R.drawable.fd_bouton_flottant_avis,
                R.id.lr_swipe_left_add_review,
                true);

        view.contactButton = addMenuItem(item,
                mContext.getResources().getString(R.string.fd_floating_contact),
                R.drawable.fd_bouton_flottant_contact,
                R.id.lr_swipe_left_add_contact,
                true);

        view.shareButton = addMenuItem(item,
                mContext.getResources().getString(R.string.fd_floating_share),
                R.drawable.fd_bouton_flottant_partage,
                R.id.lr_swipe_left_share,
                true);

        item.setTag(view);
    }

    /**
     * Adds all eight right buttons once. The buttons created with an empty label get their text
     * from a website label in bindBlocToLayout before they are shown.
     */
    private void setupRightMenu(RightMenuHolder view, SwipeMenuView item) {
        view.callButton = item.addItem(R.id.lr_swipe_right_item_call,
                mContext.getResources().getString(R.string.call),
                R.drawable.fd_actionbar_bt_appeler,
                false);

        view.goButton = item.addItem(R.id.lr_swipe_right_item_goto,
                mContext.getResources().getString(R.string.go),
                R.drawable.fd_actionbar_bt_y_aller_panneau_enabled,
                false);

        view.reserveButton = item.addItem(R.id.lr_swipe_right_item_reserve,
                "",
                R.drawable.fd_actionbar_bt_reserver,
                false);


        view.reserveLafoButton = item.addItem(R.id.lr_swipe_right_item_reserve_lafo,
                "",
                R.drawable.fd_actionbar_bt_reserver,
                false);

        view.meetButton = item.addItem(R.id.lr_swipe_right_item_meet,
                "",
                R.drawable.fd_actionbar_bt_reserver,
                false);

        view.orderButton = item.addItem(R.id.lr_swipe_right_item_order,
                "",
                R.drawable.fd_actionbar_bt_commander,
                false);

        view.mailButton = item.addItem(R.id.lr_swipe_right_item_mail,
                mContext.getResources().getString(R.string.mail),
                R.drawable.fd_actionbar_bt_mail,
                false);

        view.buyButton = item.addItem(R.id.lr_swipe_right_item_buy,
                "",
                R.drawable.fd_actionbar_bt_acheter,
                false);

        item.setTag(view);
    }

    /**
     * Only reorders the arguments to SwipeMenuView.addItem.
     */
    private TextView addMenuItem(SwipeMenuView view, String text, int resourceId, int itemId, boolean invisible) {
        return view.addItem(itemId, text, resourceId, invisible);
    }


    /**
     * Caches the right menu's buttons so that rebinding a recycled row needs no lookups; it is
     * stored as that menu view's tag.
     */
    public class RightMenuHolder {
        TextView callButton;
        TextView goButton;
        TextView reserveButton;
        TextView reserveLafoButton;
        TextView meetButton;
        TextView orderButton;
        TextView mailButton;
        TextView buyButton;
    }

    /**
     * Caches the left menu's buttons, stored the same way as the right menu's holder.
     */
    public class LeftMenuHolder {
        TextView reviewButton;
        TextView contactButton;
        TextView shareButton;
    }


    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
    }
}
