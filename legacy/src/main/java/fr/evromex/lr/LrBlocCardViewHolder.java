/*
 * Renders one list card for a bloc: name, address and distance text with consulted-state colors, a
 * name line limit fitted to the space left, and a favorite marker. Callers bind with setBloc, then
 * databind. setBloc detaches the previous bloc's favorite observer and hides the marker. databind
 * registers this holder as the observer and either shows a ready value or starts a background
 * lookup. That lookup writes into the shared observable on the UI thread, and onDataChanged
 * re-runs refreshFavorite.
 */
package fr.evromex.lr;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.DataValue;
import fr.evromex.data.Observer;
import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.main.PJApplication;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.adapter.LRAbstractAdapter;
import fr.evromex.ui.PJSelectedAndPreSelectedStateRelativeLayout;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.DeviceConfiguration;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

public class LrBlocCardViewHolder extends LRAbstractViewHolder implements Observer<DataValue<Boolean>> {
    private CardView cardView;
    private PJSelectedAndPreSelectedStateRelativeLayout rootBlocView;
    private TextView nameView;
    private TextView addressView;
    private TextView distanceView;
    private PJBloc bloc;
    private LrBloc lrBloc;
    private View favoriteView;
    /**
     * Zero means not computed yet; getNameTvMaxWidth fills it on first use and reuses it
     * afterwards.
     */
    protected int mNameTvMaxWidth = 0;

    public static final int MAX_LINES = 4;
    protected int mBasicNameMaxLines;
    protected int mNameMaxLines;

    protected PJApplication mContext = PJApplication.getApplication();
    protected Resources mResources = mContext.getResources();

    private boolean consulted;

    public LrBlocCardViewHolder(View view) {
        super(view);
        setType(LRAbstractAdapter.LR_ITEM_TYPE.BLOC);
        cardView = (CardView) view.findViewById(R.id.lr_module_item_cardview);
        rootBlocView = (PJSelectedAndPreSelectedStateRelativeLayout) view.findViewById(R.id.lr_module_item);
        nameView = (TextView) view.findViewById(R.id.lr_module_item_name);
        addressView = (TextView) view.findViewById(R.id.lr_module_item_address);
        distanceView = (TextView) view.findViewById(R.id.lr_module_item_distance);
        favoriteView = view.findViewById(R.id.lr_module_item_favorite);
        // Two name lines is the base budget; measureNameTextView adds one for each hidden address
        // or distance row.
        mBasicNameMaxLines = 2;
    }

    public void databind(boolean isSelected, boolean isPreSelected) {
        DataManager dataManager = DataManager.getInstance(mContext);
        bindContentDescription();
        rootBlocView.setSelection(isSelected || isPreSelected);
        // A bloc shows as consulted only when it is neither selected nor preselected and the data
        // manager records it as consulted. The text colors read this flag, so it must be set
        // before manageNameAddressDistance.
        consulted = !isSelected && !isPreSelected && dataManager.isPjBlocConsulted(bloc);
        PJPlace place = bloc.getDefaultPlace();
        manageNameAddressDistance(isSelected, isPreSelected, mResources, place);
        // Registering after setBloc's unbind means only the currently bound bloc's favorite
        // changes reach this holder.
        lrBloc.isFavorite().setObserver(this);
        refreshFavorite();
    }

    @UiThread
    private void refreshFavorite() {
        DataValue<Boolean> dataValue = lrBloc.isFavorite();
        // A READY value is shown directly; otherwise the favorites store is queried off the UI
        // thread and the marker keeps its current state meanwhile.
        if(dataValue.getState()== DataValue.State.READY) {
            setFavoriteVisible(dataValue.getValue().booleanValue());
        } else {
            new BackgroundThreadExecutor().execute(new UpdateFavoriteTask(lrBloc, bloc));
        }
    }


    @UiThread
    private void setFavoriteVisible(final boolean visible) {
        if (favoriteView != null) {
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so toggling it
            // does not shift the row.
            favoriteView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }


    private void bindContentDescription() {
        CalabashHelper.create().setContentDescription(cardView, bloc.blockId);
    }

    protected void manageNameAddressDistance(boolean isSelected, boolean isPreSelected, Resources resources, PJPlace place) {

        ResourcesUtils.fillTextView(nameView, bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST), MAX_LINES);
        final ColorStateList color = consulted ? LRAbstractAdapter.CONSULTED_BLOC_COLOR : LRAbstractAdapter.NOT_CONSULTED_BLOC_COLOR_BLACK;
        nameView.setTextColor(color);
        addressView.setTextColor(consulted ? LRAbstractAdapter.CONSULTED_BLOC_COLOR : LRAbstractAdapter.NOT_CONSULTED_BLOC_COLOR_GREY1);
        ResourcesUtils.fillTextView(addressView, place.getAddress(), View.GONE);
        // An empty distance becomes null before formatting, so formatDistance only gets non-empty
        // input; that null still goes into the content description string.
        String distance = TextUtils.isEmpty(bloc.distance) ? null : PJUtils.formatDistance(bloc.distance);
        ResourcesUtils.fillTextView(distanceView, distance, View.GONE);
        distanceView.setContentDescription(mContext.getString(R.string.lr_module_address_content_desc, distance));
        distanceView.setTextColor(consulted ? LRAbstractAdapter.CONSULTED_BLOC_COLOR : LRAbstractAdapter.NOT_CONSULTED_BLOC_COLOR_GREY6);
        distanceView.setTypeface(FontUtils.BOLD);
        // Measuring comes last so it reads the address and distance visibility left by the fills
        // above.
        measureNameTextView(getNameTvMaxWidth());
    }

    protected void measureNameTextView(int width) {
        // Raising the limit to MAX_LINES first lets the measure report the name's real line count
        // (up to four), not one capped by the previous bind's limit.
        setMaxLines(nameView, MAX_LINES);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        nameView.measure(widthMeasureSpec, heightMeasureSpec);
        // Worked case: the name wraps to 3 lines, the address is hidden and the distance shown, so
        // the budget is 2 + 1 = 3 and min(3, 3) keeps 3. A one-line name gives min(1, 3) = 1,
        // which switches the view to single-line mode.
        mNameMaxLines = mBasicNameMaxLines;
        if(addressView.getVisibility() == View.GONE) {
            mNameMaxLines++;
        }
        if(distanceView.getVisibility() == View.GONE) {
            mNameMaxLines++;
        }
        mNameMaxLines = Math.min(nameView.getLineCount(), mNameMaxLines);
        // The height is forced to a fixed per-line dimension times the chosen count instead of
        // wrapping the text.
        setTextViewHeight(mResources, nameView, mNameMaxLines);
        setMaxLines(nameView, mNameMaxLines);
    }


    protected int getNameTvMaxWidth() {
        // Tablets use a fixed module width and phones the portrait screen width; card and item
        // horizontal paddings are then removed from both sides. For example, 1080 px with 16 px
        // card padding and 12 px item padding gives 1080 − 32 − 24 = 1024 px.
        if (mNameTvMaxWidth == 0) {
            DeviceConfiguration conf = mContext.getDeviceConfiguration();
            mNameTvMaxWidth = conf.isTablet() ? mResources.getDimensionPixelSize(R.dimen.lr_module_width_mode_tablet)
                    : conf.getPortraitWidth();
            mNameTvMaxWidth -= 2 * mResources.getDimensionPixelSize(R.dimen.lr_module_item_cardview_padding_horizontal);
            mNameTvMaxWidth -= 2 * mResources.getDimensionPixelSize(R.dimen.lr_module_item_padding);
            // Up to and including Lollipop, a pre-Lollipop card padding is also subtracted from
            // each side.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                mNameTvMaxWidth -= 2 * mResources.getDimensionPixelSize(R.dimen.lr_module_item_cardview_padding_horizontal_prelollipop);
            }
        }
        return mNameTvMaxWidth;
    }

    protected void setTextViewHeight(Resources resources, TextView tv, int numberOfLines) {
        tv.getLayoutParams().height = resources.getDimensionPixelSize(R.dimen.lr_module_item_text_height) * numberOfLines;
    }

    protected void setMaxLines(TextView tv, int maxLines) {
        // Only a limit of one turns on single-line mode; any other count turns it off, so a reused
        // view does not keep it.
        tv.setSingleLine(maxLines == 1);
        tv.setMaxLines(maxLines);
    }


    public void setBloc(LrBloc lrBloc) {
        // Detaching first stops the previous LrBloc's observable from calling back into this
        // holder once it shows a different bloc.
        unbindCurrentBloc();
        this.lrBloc = lrBloc;
        // databind reads both fields, so this must run before it.
        this.bloc = lrBloc.getBloc();
    }

    private void unbindCurrentBloc() {
        if (lrBloc != null) {
            lrBloc.isFavorite().setObserver(null);
        }
        setFavoriteVisible(false);
    }

    public PJBloc getBloc() {
        return bloc;
    }

    public TextView getName() {
        return nameView;
    }

    public PJSelectedAndPreSelectedStateRelativeLayout getRootBlocView() {
        return rootBlocView;
    }

    public TextView getDistance() {
        return distanceView;
    }

    public boolean isPJBlocConsulted() {
        return consulted;
    }

    public TextView getAddress() {
        return addressView;
    }

    @Override
    public void onDataChanged(@NonNull DataValue<Boolean> newValue, Object sender) {
        refreshFavorite();
    }


    /**
     * Static, so the task holds only the LrBloc and bloc, not the holder, which may be rebound
     * before the lookup finishes.
     */
    static class UpdateFavoriteTask implements Runnable {
        @NonNull
        LrBloc lrBloc;
        @NonNull
        private PJBloc bloc;

        public UpdateFavoriteTask(@NonNull LrBloc lrBloc, @NonNull PJBloc bloc) {
            this.lrBloc = lrBloc;
            this.bloc = bloc;
        }

        @Override
        @WorkerThread
        public void run() {
            // Runs on the background executor; the favorites lookup uses the bloc's default place.
            final boolean isFavorite = ServiceLocator.create()
                    .findOrmDataManager()
                    .getFavoritesDataManager()
                    .isFavorite(bloc, bloc.getDefaultPlace());
            // The result is written back on the UI thread, where the observable's current
            // observer, if any, can react.
            new UiThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    lrBloc.isFavorite().setValue(isFavorite);
                }
            });
        }
    }
}
