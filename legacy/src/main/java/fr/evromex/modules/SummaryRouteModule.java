/*
 * Shows a walking or driving route between two GeoPoints on a Calvevel map, with distance,
 * duration and zoom controls. Arguments are read at creation. Each onResume fills a missing start
 * from the last known position and requests the route again. On success, the labels are filled and
 * the route is drawn, then centred after a short delay that also hides the loading layout. On
 * failure, a dialog offers a retry or finishes the activity. When the destination's postal code
 * starts with a listed Île-de-France department, a reverse geocode of the start decides whether
 * the RATP button appears. The GPS partner button opens a list dialog. A chosen partner, or RATP,
 * is launched by intent, or the user is offered its store page. destroy cancels both requesters
 * and clears the drawing.
 */
package fr.evromex.modules;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.MapController;
import com.calvevel.map.SavableMapView;
import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.calvevel.CalvevelDrawer;
import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.CalvevelRouteDrawer;
import fr.evromex.calvevel.models.PJRoute;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.calvevel.utils.CalvevelUtils;
import fr.evromex.calvevel.utils.RouteListener;
import fr.evromex.models.GPSPartner;
import fr.evromex.modules.adapter.GPSPartnerAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.GPSPartnerUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a route from startPoint to endPoint on a Calvevel map with distance, duration, zoom controls
 * and links to GPS and RATP partner apps.
 */
public class SummaryRouteModule extends Module implements View.OnClickListener {

    /**
     * Zoom applied to the map in bindViews, before the buttons' enabled state is first computed.
     */
    private static final float DEFAULT_ZOOM = 16.0f;
    /**
     * Delay before the loading layout is hidden and the map is centred on a drawn route.
     */
    private static final int CENTER_ROUTE_DELAY_MS = 200;

    private SavableMapView mapView;
    private GeoPoint startPoint;
    private GeoPoint endPoint;
    /**
     * This flag and the next three are passed unchanged to routeDrawer.setRoute; isWrongGeocode
     * also toggles wrongGeocodeLabel.
     */
    private boolean isPro;
    private boolean hasGoodDeal;
    private boolean isWrongGeocode;
    private boolean hasShowcase;
    private Button geolocButton;
    private CalvevelRouteDrawer routeDrawer;
    private ZoomButton zoomInButton;
    private ZoomButton zoomOutButton;
    private ImageView goTypeIcon;
    private TextView distanceLabel;
    private TextView durationLabel;
    private TextView wrongGeocodeLabel;
    /**
     * Replaced on each requestRoute, so destroy cancels only the most recent route request.
     */
    private CalvevelRequester requester;
    private CalvevelRequester geocodeRequester;
    private TextView partnerGps;
    private ImageView partnerRatp;
    private View loadingLayout;
    private GPSPartnerAdapter partnerAdapter;
    /**
     * Built on the first partner click and reused afterwards; later clicks only reset the adapter.
     */
    private PJDialog dialog;
    /**
     * Passed to the RATP intent instead of coordinates.
     */
    private String destAddress;
    /**
     * Its first two characters are matched against the ile_de_france department list.
     */
    private String destCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.summary_route, container, false);
        setUpViews(view, getArguments());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (routeDrawer != null) {
            routeDrawer.onResume();
        }

        // Sent on every resume, including returns to the screen.
        PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.iti_d));

        // When the arguments gave no "geo-start", the start becomes the last known position.
        // GeoPoint takes longitude before latitude here.
        if (startPoint == null) {
            Location location = LocationHelper.getInstance(getActivity().getApplicationContext()).getLastKnownPosition();
            startPoint = new GeoPoint(location.getLongitude(), location.getLatitude());
        }

        // Called on every resume, so coming back to the screen fetches and redraws the route.
        requestRoute();
    }

    private void setUpViews(View view, Bundle bundle) {
        bindViews(view);
        // routeDrawer is built here, after bindViews set mapView and before setupMapControls wires the
        // geoloc button that uses it.
        initRouteDrawer();
        readArguments(bundle);
        setupMapControls();

    }

    private void readArguments(Bundle bundle) {
        // A null bundle leaves every field at its Java default, so isPro is then false; the true
        // default applies only when a bundle lacks the key.
        if (bundle != null) {
            startPoint = bundle.getParcelable("geo-start");
            endPoint = bundle.getParcelable("geo-end");
            isPro = bundle.getBoolean("is-pro", true);
            hasGoodDeal = bundle.getBoolean("has-gooddeal", false);
            isWrongGeocode = bundle.getBoolean("is-wrong-geocode", false);
            hasShowcase = bundle.getBoolean("has-showcase", false);
            destAddress = bundle.getString("dest-addr");
            destCode = bundle.getString("dest-code");
        }
    }

    private void bindViews(View view) {
        setOnClickListeners(false);

        mapView = (SavableMapView) view.findViewById(R.id.mapview);
        mapView.getController().setZoom(DEFAULT_ZOOM);
        mapView.enableTransportStationsPopUp(false);
        zoomInButton = (ZoomButton) view.findViewById(R.id.zoomInBtn);
        zoomOutButton = (ZoomButton) view.findViewById(R.id.zoomOutBtn);
        geolocButton = (Button) view.findViewById(R.id.geolocUserBtn);
        goTypeIcon = (ImageView) view.findViewById(R.id.go_type_icon);
        distanceLabel = (TextView) view.findViewById(R.id.distance);
        distanceLabel.setTypeface(FontUtils.BOLD);
        durationLabel = (TextView) view.findViewById(R.id.duration);
        durationLabel.setTypeface(FontUtils.REGULAR);
        wrongGeocodeLabel = (TextView) view.findViewById(R.id.wrong_geocode);
        wrongGeocodeLabel.setTypeface(FontUtils.REGULAR);
        loadingLayout = view.findViewById(R.id.loading_layout);
        TextView loadingText = (TextView) view.findViewById(R.id.in_progress_text);
        loadingText.setTypeface(FontUtils.REGULAR);

        // The bold span covers only the title part of the text. For a title of 10 characters, it
        // spans 0 to 10, and the in-progress line after the newline keeps the regular face.
        final String title = getString(R.string.loading);
        String loadingTxt = title + " \n" + getString(R.string.in_progress);
        SpannableString spannable = new SpannableString(loadingTxt);
        spannable.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, title.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        loadingText.setText(spannable);

        partnerGps = (TextView) view.findViewById(R.id.partner_gps);
        partnerGps.setTypeface(FontUtils.REGULAR);
        partnerRatp = (ImageView) view.findViewById(R.id.partner_ratp);
        setOnClickListeners(true);
    }


    private void showGpsPartnerDialog(final Context context) {
        // The item listener captures the context of the first call, since the dialog is never
        // rebuilt.
        if (dialog == null) {
            ListView listView = new ListView(context);
            listView.setDivider(ContextCompat.getDrawable(context, R.color.grey_3));
            listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.listview_divider_height));
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            partnerAdapter = new GPSPartnerAdapter(context);
            listView.setAdapter(partnerAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog closes before the partner app launches.
                    dialog.dismiss();
                    openGpsPartner(context, partnerAdapter.getItem(position));
                }
            });

            PJDialog.Builder builder = PJDialog.createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
            builder.setTitle(R.string.fd_popup_gps_partner)
                    .setCancelable(true)
            ;
            builder.setContentView(listView);

            dialog = builder.create();
        } else {
            partnerAdapter.reset();
        }

        dialog.show();
    }

    private void openGpsPartner(Context context, final GPSPartner partner) {
        if (partner != null) {
            sendPartnerStat(context, partner.name);
            // Both endpoints are converted to Location objects for the partner intent.
            Intent intent = GPSPartnerUtils.getGPSPartnerIntent(context, partner, CalvevelUtils.getLocationFromGeoPoint(startPoint), CalvevelUtils.getLocationFromGeoPoint(endPoint));
            startPartnerIntent(context, intent, partner.name, partner.packageName);
        }
    }

    private void startPartnerIntent(Context context, final Intent intent, final String partnerName, final String packageName) {
        // If an activity can handle the intent, it starts in a new task, since the context may not
        // be an activity. Otherwise a dialog asks whether to open the partner's store page.
        if (PJUtils.isIntentAvailable(context, intent)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            final PJDialog.Builder builder = PJDialog.createPJDialogBuilder(context, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
            builder.setTitle(String.format(context.getString(R.string.pj_partner_not_available_pop_up_title), partnerName)).setMessage(R.string.pj_partner_not_available_pop_up_msg);

            // NO
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismiss
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A market URI with the package name opens the partner's store listing.
                    intent.setData(Uri.parse("market://details?id=" + packageName));
                    startActivity(intent);
                }
            });

            PJDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void openRatp(Context context) {
        sendPartnerStat(context, "RATP");
        // RATP has a fixed package name, used only by the store fallback in startPartnerIntent.
        startPartnerIntent(context, GPSPartnerUtils.getRATPPartnerIntent(destAddress), "RATP", "com.fabernovel.ratp");
    }

    private void setupMapControls() {
        if (zoomInButton != null) {
            zoomInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoomIn();
                }
            });
        }

        if (zoomOutButton != null) {
            zoomOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoomOut();
                }
            });
        }

        if (geolocButton != null) {
            // The geoloc button starts in the selected state. Its click recentres via routeDrawer,
            // which is already built at this point.
            geolocButton.setSelected(true);
            geolocButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    routeDrawer.centerOnMyPosition();
                }
            });
        }

        // set zoom listener
        mapView.getController().setOnZoomChangedListener(new MapController.OnZoomChangedListener() {

            @Override
            public void onChanged(float zoom) {
                onZoomChanged(zoom);
            }
        });
        // Sets the buttons' initial enabled state from the current zoom, since the listener fires
        // only on later changes.
        onZoomChanged(mapView.getController().getZoom());
    }

    /**
     * zoom on carte
     */
    public void zoomIn() {
        float zoom = mapView.getController().getZoom();
        // Zoom is assumed to move by one level, so the button is disabled as soon as the expected
        // level reaches ZOOM_MAX, e.g. 18 becomes 19 and disables it.
        if (zoom < CalvevelDrawer.ZOOM_MAX) {
            mapView.getController().zoomIn();
            zoom = zoom + 1;
        }
        zoomInButton.setEnabled(zoom < CalvevelDrawer.ZOOM_MAX);
    }

    /**
     * dezoom sur la carte
     */
    public void zoomOut() {
        float zoom = mapView.getController().getZoom();
        // Same rule at the lower limit ZOOM_MIN: at 4, one zoom out gives 3 and disables the button.
        if (zoom > CalvevelDrawer.ZOOM_MIN) {
            mapView.getController().zoomOut();
            zoom = zoom - 1;
        }
        zoomOutButton.setEnabled(zoom > CalvevelDrawer.ZOOM_MIN);
    }

    /**
     * Also called by the zoom listener and during setup, hence the null guards on the buttons.
     */
    public void onZoomChanged(float zoom) {
        if (zoomOutButton != null)
            zoomOutButton.setEnabled(zoom > CalvevelDrawer.ZOOM_MIN);

        if (zoomInButton != null)
            zoomInButton.setEnabled(zoom < CalvevelDrawer.ZOOM_MAX);
    }

    private void initRouteDrawer() {
        // Guarded so that the second call from showRoute reuses the drawer built during
        // setUpViews.
        if (routeDrawer == null) {
            int size_selected = MarkerDrawableFactory.getSelectedMarkerSize(getContext());
            int size = MarkerDrawableFactory.getNormalMarkerSize(getContext());
            routeDrawer = new CalvevelRouteDrawer(mapView);

            final int width = getResources().getDimensionPixelSize(R.dimen.calvevel_route_width);

            // Marker sizes are passed as half the normal size twice, then half the selected size
            // and the full selected size.
            routeDrawer.initializeMarkerGraphics(width, (R.color.blue_1), (R.color.blue_1_transparent_85), (R.drawable.map_start), size / 2, size / 2, size_selected / 2, size_selected);
        }
    }

    private void requestRoute() {
        // A trip counts as pedestrian when getDistance between the points is under 1000. The icon
        // and the routing mode both follow this choice.
        boolean pedestrianTrip = startPoint.getDistance(endPoint) < 1000;
        goTypeIcon.setImageResource(pedestrianTrip ? R.drawable.fd_actionbar_bt_y_aller_a_pied_selected : R.drawable.fd_actionbar_bt_y_aller_voiture_selected);
        requester = new CalvevelRequester(getBaseActivity().getBaseContext());
        requester.startRoute(startPoint, endPoint, pedestrianTrip, new RouteListener() {

            @Override
            public void onSuccess(final PJRoute route) {
                showRoute(route);
            }

            @Override
            public void onError(Exception e) {
                showError(getString(R.string.error_message_network));
            }
        });

        // Show RATP button for ile de France
        final List<String> departments = Arrays.asList(goTypeIcon.getContext().getResources().getStringArray(R.array.ile_de_france));
        // destCode needs at least two characters, and its first two are looked up, so "75008" is
        // checked as "75".
        if (destCode != null && destCode.length() > 1 && departments.contains(destCode.substring(0, 2))) {
            // Kept apart from the route requester, so destroy cancels both requests.
            geocodeRequester = new CalvevelRequester(getBaseActivity().getBaseContext());
            geocodeRequester.geocode(startPoint.longitude, startPoint.latitude, new GeocodeListener() {

                @Override
                public void onSuccess(Address address) {
                    // The RATP button appears only when both the destination code and the start's
                    // postal code fall in the department list.
                    if (address != null && address.getPostalCode() != null && address.getPostalCode().length() > 1) {
                        final String departmentCode = address.getPostalCode().substring(0, 2);
                        if (departments.contains(departmentCode)) {
                            partnerRatp.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Geocode failures are only logged, and the RATP button stays hidden.
                    PJUtils.log(PJUtils.LOG.VERBOSE, e);
                }
            });
        }

    }

    private void showRoute(final PJRoute route) {

        wrongGeocodeLabel.setVisibility(isWrongGeocode ? View.VISIBLE : View.GONE);
        distanceLabel.setText(formatSummaryRouteDistance(route.getSummary().getTotalDistance()));
        durationLabel.setText(PJUtils.formatDuration(route.getSummary().getDuration()));

        // Ensures a drawer exists before setRoute.
        initRouteDrawer();
        routeDrawer.setRoute(route, isPro, hasGoodDeal, isWrongGeocode, hasShowcase);
        // The loading layout stays until the delayed task runs on the map view, 200 ms after the
        // route is set.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoadingVisible(false);
                routeDrawer.centerOnRoute();
            }
        }, CENTER_ROUTE_DELAY_MS);
    }

    private void showError(final String message) {
        PJDialog.Builder builder = PJDialog.createPJDialogBuilder(getActivity(), FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
        builder.setTitle(R.string.error_loading)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancel leaves the screen by finishing the activity, while retry reruns
                        // requestRoute with the same points.
                        getActivity().finish();
                    }
                })
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestRoute();
                    }
                });
        builder.create().show();
    }

    private void setLoadingVisible(boolean loading) {
        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    @NonNull
    public NAME getName() {
        return NAME.SUMMARY_ROUTE;
    }

    @Override
    public void setOnClickListeners(boolean enable) {
        final View.OnClickListener listener = enable ? this : null;
        // Only the two partner views use this module listener; the zoom and geoloc buttons have
        // their own listeners set in setupMapControls.
        setOnClickListener(partnerGps, listener);
        setOnClickListener(partnerRatp, listener);
    }

    @Override
    public void onClick(View v) {
        final Context context = v.getContext();
        switch (v.getId()) {
            case R.id.partner_gps:
                showGpsPartnerDialog(context);
                break;
            case R.id.partner_ratp:
                openRatp(context);
                break;
            default:
                break;
        }
    }

    @Override
    protected void destroy() {
        // Each requester is cancelled and then nulled, so a second destroy does nothing to it.
        if (requester != null) {
            requester.cancel();
            requester = null;
        }
        if (geocodeRequester != null) {
            geocodeRequester.cancel();
            geocodeRequester = null;
        }
        if (routeDrawer != null) {
            routeDrawer.clear();
        }
    }

    /**
     * Distances under 1000 stay in metres, and larger ones round to whole kilometres: 850 gives
     * "850 m", 1499 gives "1 km", and 1500 rounds to "2 km".
     */
    public static String formatSummaryRouteDistance(int distance) {
        String unit = distance < 1000 ? " m" : " km";
        distance = distance < 1000 ? distance : (int) Math.round(distance / 1000d);
        return Integer.toString(distance) + unit;
    }

    private void sendPartnerStat(Context context, String chosenPartner) {
        // The subchapter and partner context values are set before the stat is sent, so they go
        // out with it.
        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.CARTE);
        PJStatHelper.setContextValueForGPSPartner(context, chosenPartner);
        PJStatHelper.sendStat(context.getString(R.string.choose_gps_c));
    }
}
