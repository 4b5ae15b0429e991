/*
 * Shows a health booking card on the fiche: when the bloc has a health transaction, a booking
 * button opens the health wizard; otherwise a fallback panel with its own button is shown.
 * Clicking the fallback button switches the panel to a confirmation state and records that on the
 * FDModule, so a later initialize on a rebuilt view restores the confirmation. Both clicks send a
 * stat after setting the same statistic context.
 */
package fr.evromex.modules.fd.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.PJTextView;
import fr.evromex.ui.health.HealthWizard;
import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Module présentant le bouton rdv si le bloc possède une transac santé
 * Module présentant le rdv prospect sinon
 */
public class FDHealthBooking extends BaseFDItem {

    /**
     * Fallback panel views, set by initialize and used by showFallbackClicked, which needs
     * initialize to have run on a non-null root first.
     */
    private View containerView;
    private PJTextView titleView;
    private PJTextView messageView;
    private PJTextView buttonView;
    private ImageView iconView;

    /**
     * Constructeur principal
     */
    public FDHealthBooking(final FDModule fdModule, final PJBloc pjBloc, final PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }


    @Override
    protected void initialize(View rootView) {
        // A null root leaves every view field unset and attaches no listener.
        if (rootView == null) {
            return;
        }

        this.containerView = rootView.findViewById(R.id.fd_health_booking_fallback_container);
        this.titleView = (PJTextView) rootView.findViewById(R.id.fd_health_booking_fallback_title);
        this.messageView = (PJTextView) rootView.findViewById(R.id.fd_health_booking_fallback_message);
        this.buttonView = (PJTextView) rootView.findViewById(R.id.fd_health_booking_fallback_button);
        this.iconView = (ImageView) rootView.findViewById(R.id.fd_health_booking_fallback_icon);

        this.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFallbackClicked();
            }
        });

        View bookingButton = rootView.findViewById(R.id.fd_health_booking_button);
        bookingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackBookingClick(v.getContext(), mPJBloc, mPJPlace);
                HealthWizard.createStarter(mFDModule.getActivity(), mPJBloc, mPJPlace).start();
            }
        });

        // The two areas exclude each other: hasTransacHealth true shows only the booking button,
        // false (the prospect case) shows only the fallback container.
        bookingButton.setVisibility(mPJBloc.hasTransacHealth() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.fd_health_booking_fallback_container).setVisibility(!mPJBloc.hasTransacHealth() ? View.VISIBLE : View.GONE);

        // Restores the confirmed fallback state when the module already recorded a click; going
        // through showFallbackClicked also sends the fallback stat again.
        if (mFDModule.isHealthFallbackClicked()) {
            showFallbackClicked();
        }
    }


    @Override
    protected void resetContentViewOnPlaceChanged(View rootView) {
        // Aucun élément graphique à reset pour ce module
    }

    @Override
    protected View inflateView(Context context, ViewGroup parent, int paddingRight) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.fd_module_health_booking_layout, parent, false);
        // -1 keeps the layout's own horizontal padding; any other value, e.g. 16, becomes both
        // left and right padding (16 and 16), with top and bottom unchanged.
        if (paddingRight > -1) {
            view.setPadding(paddingRight,
                    view.getPaddingTop(),
                    paddingRight,
                    view.getPaddingBottom());
        }
        return view;
    }


    @Override
    public void clear() {
        // Aucun movement, ajax, ... a arreter pour ce module.
    }

    @Override
    public FDItemType getType() {
        return FDItemType.HEALTH_RDV;
    }

    /**
     * True only when the wizard feature flag is on and the bloc has either a health transaction or
     * a prospect transaction; with neither, the module is not built.
     */
    public static boolean canBeInflated(PJBloc PJBloc) {
        return (PJBloc.hasTransacHealth() || PJBloc.isProspectTransac())
                && FeatureFlippingUtils.isTransacHealthWizardEnabled();
    }


    private void showFallbackClicked() {
        trackFallbackClick(mFDModule.getActivity(), mPJBloc, mPJPlace);

        // Pins the current height as the minimum so that hiding the button and swapping the texts
        // does not shrink the card.
        containerView.setMinimumHeight(containerView.getHeight());
        iconView.setImageResource(R.drawable.persona_check);
        buttonView.setVisibility(View.GONE);
        titleView.setText(mFDModule.getString(R.string.health_fd_prospect_title_clicked));
        messageView.setText(mFDModule.getString(R.string.health_fd_prospect_message_clicked));

        // Stored on the module rather than in this item, so the state outlives this item's views
        // and is reapplied by initialize.
        mFDModule.setHealthFallbackClicked(true);
    }

    /**
     * Both tracking methods call this before sendStat, so every click stat carries the same
     * subchapter, group page and page values plus the bloc and place data; only the stat tag
     * string differs between the two clicks.
     */
    private void setStatContext(Context c) {
        PJStatHelper.setContextValueForSubchapter(c, PJStatHelper.SUBCHAPTER.FD_TRANSAC_SANTE);
        PJStatHelper.setContextValueForGroupPage(c, PJStatHelper.GROUP_PAGE.FD);
        PJStatHelper.setContextValueForWStatPage(c, PJStatHelper.WSTAT_PAGE.INFOS);
    }

    private void trackBookingClick(Context c, PJBloc b, PJPlace p) {
        setStatContext(c);
        PJStatHelper.setContextDataHealthBooking(c, b, p);
        PJStatHelper.sendStat(mFDModule.getString(R.string.rdv_transac_c));
    }

    private void trackFallbackClick(Context c, PJBloc b, PJPlace p) {
        setStatContext(c);
        PJStatHelper.setContextDataHealthBooking(c, b, p);
        PJStatHelper.sendStat(mFDModule.getString(R.string.transac_bloc_repli_c));
    }
}
