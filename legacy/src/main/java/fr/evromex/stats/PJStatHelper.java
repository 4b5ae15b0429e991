package fr.evromex.stats;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.configuration.PjConfigurationHandler;
import fr.evromex.main.PJApplication;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJCviItem;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPage;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoVT;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJVideo;
import fr.evromex.models.User;
import fr.evromex.models.account.UserAccount;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Constants;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evromex.fr.stats.commons.PJStatModule;

/**
 * Static helper that writes values into the shared PJStatModule context, keyed by string
 * resources, and sends tag IDs. Each setter overwrites the previous value for its key, so any tag
 * sent later picks up whatever was set last, even values set for an earlier screen.
 */
public class PJStatHelper {

    public static final String BANQUES = "Banques";
    public static final String BONS_PLANS = "Bons Plans";
    public static final String BOULANGERIES = "Boulangeries";
    public static final String BOUNCE_SOURCE_BMM = "BMM";
    public static final String BOUNCE_SOURCE_BTM = "BTM";
    public static final String BOUNCE_SOURCE_INFO = "INFO";
    public static final String BOUNCE_SOURCE_INTERS = "INTERS";
    public static final String BOUNCE_SOURCE_LVS = "LVS";
    public static final String BOUNCE_SOURCE_PARTNER = "PARTNER";
    public static final String BOUNCE_SOURCE_PVI = "PVI";
    public static final String BOUNCE_SOURCE_VPS = "";
    public static final String BOUNCE_TYPE_APP = "APP";
    public static final String BOUNCE_TYPE_C2CALL = "C2CALL";
    public static final String BOUNCE_TYPE_INTERS = "INTERS";
    public static final String BOUNCE_TYPE_LANDING = "LANDING";
    public static final String BOUNCE_TYPE_PVI = "PVI";
    public static final String BOUNCE_TYPE_RSV_LAFO = "RSV_LAFO";
    public static final String BOUNCE_TYPE_SITE = "SITE";
    public static final String BOUNCE_TYPE_VIDEO = "VIDEO";
    public static final String BOUNCE_TYPE_VPS = "";
    public static final String CAFÉS_BARS = "Caf\u00e9s/bars";
    public static final String CLIENT_TYPE_API = "API";
    public static final String COIFFEURS = "Coiffeurs";
    public static final String CONNEXION_STATE_CONNECTED = "CONNECTED";
    public static final String CONNEXION_STATE_NOT_CONNECTED = "NOCONNECTED";
    public static final String DENTISTES = "Dentistes";
    public static final String DISCOTHÈQUES = "Discoth\u00e8ques";
    public static final String ERROR_SOURCE_ACCOUNT = "CU";
    public static final String ERROR_SOURCE_HP = "HP";
    public static final String ERROR_SOURCE_MORE_SERVICES = "PDS";
    public static final String ERROR_SOURCE_SNJ = "SNJ";
    public static final String FLEURISTES = "Fleuristes";
    public static final String GEO_STATE_NO = "0";
    public static final String GEO_STATE_YES = "1";
    public static final String HÔPITAUX = "H\u00f4pitaux";
    public static final String HÔTELS = "H\u00f4tels";
    public static final String LES_MIEUX_NOTÉS = "Les mieux not\u00e9s";
    public static final String MAIRIES = "Mairies";
    public static final String MOSAIC_ITEM_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String MOSAIC_ITEM_TYPE_BEST_RATED = "MIEUXNOTES";
    public static final String MOSAIC_ITEM_TYPE_GOOD_DEAL = "BP";
    public static final String MÉDECINS = "M\u00e9decins";
    public static final String NO_VALUE = "";
    public static final String PHARMACIES = "Pharmacies";
    public static final String PIZZERIAS = "Pizzerias";
    public static final String PRINCIPAL = "Principal";
    public static final String RESTAURANTS = "Restaurants";
    public static final String STATIONS_SERVICE = "Stations-service";
    public static final String TAXIS = "Taxis";
    public static final String TYPE_CARTE = "CARTE";
    public static final String TYPE_TEXTE = "TEXTE";
    public static final String WIDGET_CIMOB_STAT_SRC = "WI1";
    public static final String WIDGET_CIMOB_STAT_WHAT = "";
    public static final String WIDGET_CIMOB_STAT_WHERE = "";
    public static final String WIDGET_CYCLIC_EXT_SOURCE = "CS3-53";
    public static final String WIDGET_HISTORY_EXT_SOURCE = "CS3-52";
    public static final String WIDGET_MOSAIC_EXT_SOURCE = "CS3-51";
    public static final String XY_ACTIVATED = "1";
    public static final String XY_DEACTIVATED = "0";

    private static final String OPEN_NOW_YES = "2";
    private static final String OPEN_NOW_NO = "1";
    public static final String kAD4PUSH_OFF_VALUE = "URM_OFF";

    public enum ANSWER_TYPE {
        PRO, PB
    }

    public enum POLE_PO {
        TRUE, FALSE
    }

    public enum PHOTO_TYPE {
        AGC, UGC, PGC, PT, UD, PVI, AUTRES
    }

    public enum VIDEO_TYPE {
        SP, PVI, STANDALONE, AUTRES
    }

    /**
     * Values to be used in the RECH_TYPE param (3 for pro, 4 for pb and 5 for invalid phone numbers)
     */
    public enum RECH_TYPE {
        PRO("3"), PB("4"), INV("5");
        private String value;

        RECH_TYPE(String value) {
            this.value = value;
        }
    }

    public enum ORIENTATION {
        PORTRAIT("0"), LANDSCAPE("1");

        private String value;

        ORIENTATION(String value) {
            this.value = value;
        }
    }

    public enum CALL_REQUEST_SOURCE {
        ACTIONBAR,
        BLOCTELFAX,
        HISTORIQUE,
        SWIPE,
        FAVORITE
    }

    public enum TYPE_AMB {
        SELECT, TOUT
    }

    public enum AUTOCOMPLETION_SRC {
        TOP, HISTORIQUE
    }

    public enum TYPE_ACTIVITE {
        BANQUE,
        BONS_PLANS,
        BOULANGGERIE,
        DISCO,
        RESTAURANT,
        TAXIS,
        HOTEL,
        BONPLAN,
        BAR,
        STATIONS_SERVICE,
        COIFFEUR,
        MEDECINS,
        MIEUX_NOTES,
        HOPITAL,
        PHARMACIE,
        MAIRIE,
        PIZZERIA,
        DENTISTE,
        FLEURISTE
    }

    public enum GPS_PARTNERS {
        CALVEVEL,
        WAZE,
        RATP,
        NAVIGON,
        GOOGLE_MAP
    }

    public enum POI_TYPE {
        PRO, // note : fiche pro
        BP, // note : bon plan pro
        PROM, // note : pro multiple
        BPM, // note : bon plan multiple
        PART // note : particulier ou pro invalide
    }

    public enum GRADE {
        SANS, // note : Pas de grade
        BRONZE,
        ARGENT,
        OR
    }

    public enum SEARCH_WHERE {
        AM, FE, AUTRES, ADM, METRO, QUARTIER
    }

    /**
     * Values to be used in the TEASER_TYPE tag (PES, IMMO, AUTO)
     */
    public enum TEASER_TYPE {
        PES, IMMO, AUTO
    }

    public enum AccountPage {
        PSEUDO("PSEUDO"),
        VILLE("VILLE"),
        NOM("NOM"),
        DATE("DATE"),
        PHONE("PHONE"),
        SMS_VERIFICATION("SMS");

        private String value;

        AccountPage(String value) {
            this.value = value;
        }
    }

    public enum SocialNetwork {
        FACEBOOK("FACEBOOK"),
        GOOGLE("GOOGLE"),
        LINKED_IN("LINKEDIN");

        private String value;

        SocialNetwork(String value) {
            this.value = value;
        }
    }

    public enum AccountStatus {
        CLASSIC("CLASSIQUE"),
        INACTIVE("INACTIF");

        private String value;

        AccountStatus(String value) {
            this.value = value;
        }
    }

    public enum AccountType {
        CLASSIQUE("CLASSIQUE"),
        SOCIAL("SOCIAL");

        private String value;

        AccountType(String value) {
            this.value = value;
        }
    }

    /**
     * Values to be used in the logged tag
     */
    enum AccountConnection {
        NOT_LOGGED("NONCONNECTE"),
        LOGGED("CONNECTE"),
        POST_LOGGED("POSTCONNECTE"),
        DRAFT_NOT_LOGGED("DRAFT_NONCONNECTE"),
        DRAFT_LOGGED("DRAFT_CONNECTE"),
        DRAFT_POST_LOGGED("DRAFT_POSTCONNECTE");

        private String value;

        AccountConnection(String value) {
            this.value = value;
        }
    }

    /**
     * Type of connection
     */
    public enum ConnectionType {
        DEFAULT("CLASSIQUE"),
        REVIEW("DEPOT"),
        HEALTH("SANTE");

        private String value;

        ConnectionType(String value) {
            this.value = value;
        }
    }

    /**
     * Types of menu
     */
    public enum MenuType {
        WITH_NOTIFICATION("AVEC_NOTIF"),
        WITHOUT_NOTIFICATION("SANS_NOTIF");
        private String value;

        MenuType(String value) {
            this.value = value;
        }
    }

    /**
     * Upload status
     */
    public enum UploadStatus {
        SUCCESS("SUCCES"),
        FAILURE("ECHEC");

        private String value;

        UploadStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Types of list
     */
    public enum ListStatus {
        EMPTY("EMPTY"),
        FILLED("FILLED");

        private String value;

        ListStatus(@NonNull String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum transacType {
        SANTE, // Vide Dispo
        SANTE_AB // Ouvrir agenda
    }

    public enum HISTO_STATUS {
        ACTIF,
        INACTIF
    }

    public enum TYPE_SHARE {
        SMS,
        MAIL,
        AUTRES
    }

    public enum ERROR_TYPE {
        APPLI,
        RESEAU,
        BO
    }

    public enum CHAPTER {
        ERREUR_APPLI,
        ERREUR_BO,
        ERREUR_RESEAU
    }

    /**
     * Onglet d'origine de l'avis(blocLR, PDR, FDmodule, Fosfori, Huffpost)
     */
    public enum REVIEW_LOC {
        SWIPE_LR("0"),
        HUFFPOST("1"),
        ZONE_REVIEW("2"),
        AVIS_VIEWER("3"),
        FD_REVIEW_NEW("4"),
        FD_REVIEW_NEW_NO_REVIEW("5"),
        FAVORIS_REMARKETING("7"),
        HISTORY_REMARKETING("8"),
        LIST_REVIEW_NEW("9"),
        FD_REVIEW_FROM_DRAFT("10");


        private String value;

        REVIEW_LOC(String value) {
            this.value = value;
        }

    }

    // Errors source
    public enum ERROR_SOURCE {
        APPLI,
        HP,
        PRO,   // recherche de Pro
        PB,
        INV,   //invalid phone number
        PDS,
        SNJ,
        CU     // Account: Connexion/inscription
    }

    public enum TYPE_BLOC {
        PRO("PRO"),
        PRO_PJ("PRO-PJ"),
        PB("PB");

        private String value;

        TYPE_BLOC(String value) {
            this.value = value;
        }
    }

    public enum SECOND_CHAPTER {
        CONTACT,
        COORD,
        FORMULAIRE,
        RECHERCHE,
        APPEL_MANQUE,
        TEXTE,
        CARTE
    }

    public enum LAFO_BOOK_TYPE {
        SIMPLE,
        PROMO
    }

    public enum WSTAT_PAGE {
        BI,
        SWIPE,
        PDR,
        TEXTE,
        CARTE,
        RICHMEDIA,
        ACTIONBAR,
        HUFFPOST,
        INFOS,
        VIEWER,
        AVIS,
        TEASER_LAFO,
        WEBAPP_LAFO
    }

    public enum GROUP_PAGE {
        HP,
        LR,
        FD,
        HISTORIQUE,
        SYSTEM,
        CGU,
        FAVORIS
    }

    public enum SUBCHAPTER {
        HISTORIQUE,
        LR,
        FD,
        FD_LAFO,
        CARTE,
        TROUVER,
        FD_TRANSAC_SANTE,
        MENU,
        FAVORIS
    }

    /**
     * PDR_TYPE pour la page WSTAT
     */
    public enum PDR_TYPE {
        TEXTE,
        CARTE,
        FILTRE
    }

    /**
     * Sort type
     */
    public static final String NOTE = "NOTE";
    public static final String AVIS_NOTE = "AVIS_NOTE";
    public static final String NOTE_GLOBALE = "NOTE_GLOBALE";

    public static final String DATE = "DATE";
    public static final String AVIS_DATE = "AVIS_DATE";
    public static final String DATE_EXPERIENCE = "DATE_EXPERIENCE";

    public static final String JUSTIFICATIF = "JUSTIFICATIF";
    public static final String AVIS_JUSTIF = "AVIS_JUSTIF";

    /**
     * Affiche les variables de context manquantes pour le tag ID passé en paramètre
     *
     * @param tagId
     */
    private static void showMissingContextVariables(String tagId) {

        if (!TextUtils.isEmpty(tagId)) {

            InputStream file = null;
            boolean tagFound = false;
            try {
                file = PJApplication.getApplication().getAssets().open("data/wsstat/wsstat_prod.xml");

                BufferedReader reader = new BufferedReader(new InputStreamReader(file));
                String line = "";

                // The loop stops after the first line whose key attribute equals tagId. Later
                // lines with the same key are never examined.
                while ((line = reader.readLine()) != null && !tagFound) {

                    // The key regex is lazy, so it captures each quoted key="..." value on the
                    // line separately. A greedy match would run up to the last quote on the line
                    // instead.
                    Pattern pattern = Pattern.compile("key=\"(.*?)\"");
                    Matcher matcher = pattern.matcher(line);
                    while (matcher.find()) {
                        String keyTag = matcher.group(1);
                        if (keyTag != null && keyTag.equals(tagId)) {

                            // Context variables appear in the file as quoted "#NAME#" tokens. The
                            // lookup below adds the # delimiters back, because the module stores
                            // its keys in that form.
                            Pattern variablePattern = Pattern.compile("\"#(.*?)#\"");
                            Matcher variableMatcher = variablePattern.matcher(line);

                            String missingVariables = "";
                            while (variableMatcher.find()) {
                                String variable = variableMatcher.group(1);
                                if (TextUtils.isEmpty(PJStatModule.getSharedInstance().getContextValueForKey("#" + variable + "#"))) {
                                    // Each missing name goes on its own line in the toast. When
                                    // nothing is missing the string stays empty, and no toast is
                                    // shown.
                                    missingVariables += " \r\n " + variable;
                                }
                            }

                            if (!TextUtils.isEmpty(missingVariables)) {

                                final String mKeyTag = keyTag;
                                final String mMissingVariables = missingVariables;
                                // The toast is posted through UiThreadExecutor because this method
                                // may run off the main thread, and Android toasts need a UI-thread
                                // call.
                                new UiThreadExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        PJUtils.makeToast(PJApplication.getApplication(), "TAG ID : " + mKeyTag + "\r\n\r\nVariable(s) de context manquante(s): " + mMissingVariables, false);
                                    }
                                });
                            }
                            // The flag is set even when no variable was missing. The match alone
                            // ends the search.
                            tagFound = true;
                        }
                    }
                }
            } catch (IOException e) {
                PJUtils.log(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Envoi le tag ID et ses variables de context associées
     *
     * @param tagId
     */
    public static void sendStat(String tagId) {
        PJUtils.log(PJUtils.LOG.DEBUG, "Sending Tag ID : " + tagId);

        PJStatModule.getSharedInstance().sendStat(tagId);
    }

    // SET DIFFERENT CONTEXT VALUES
    /**
     * Contient les variables de context utilisées pour toutes les pages (default context)
     * <p>
     * Client Type, ID Portail, Version, Orientation
     *
     * @param context
     */
    public static void setDataForDefaultContext(Context context) {
        // Order does not matter here: each setter writes a different key.
        setContextValueForClientType(context);
        setContextValueForPortailId(context);
        setContextValueForVersion(context);
        setContextValueForOrientation(context);
    }

    /**
     * Contient les variables de context liées à un établissement (PJPlace)
     * <p>
     * code_étab, ID_Ville, numéro de téléphone, localité, rubrique
     *
     * @param context
     * @param place
     */
    public static final void setContextDataForPJPlace(Context context, PJPlace place) {
        // A null place leaves all place-related keys at their previous values. They are not
        // cleared.
        if (place == null) {
            return;
        }

        setContextValueForCodeEtab(context, place);
        setContextValueForCityID(context, place);
        setContextValueForPhoneNum(context, place);
        setContextValueForLocality(context, place);
        setContextValueForRubrique(context, place);
    }

    /**
     * Contient les variables de context liées à un bloc (PJBloc) d'une fiche Pro ou PB
     * <p>
     * IDODA, bloc ID, rubrique, answer_type, poi_type, type_bloc, open_now, variables de l'établissement par défaut, pole_po
     *
     * @param context
     * @param bloc
     * @param skipPolePo
     */
    public static final void setContextDataForPJBloc(Context context, PJBloc bloc, boolean skipPolePo) {
        if (bloc == null) {
            return;
        }

        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
        setContextValueForRubrique(context, bloc);
        setContextValueForAnswerType(context, bloc);
        setContextValueForPoiType(context, bloc);
        setContextValueForTypeBloc(context, bloc);
        setContextValueForOpenNow(context, bloc.isOpenNow());
        // This runs after setContextValueForRubrique(bloc), so the rubrique written here comes
        // from the default place's first activity. That value overwrites the bloc's own rubrique,
        // or blanks it when the default place has no activities.
        setContextDataForPJPlace(context, bloc.getDefaultPlace());

        // The pole_po key is left untouched when skipped, so it keeps whatever value an earlier
        // screen set.
        if (!skipPolePo) {
            setContextValueForPolePo(context, bloc);
        }
    }

    /**
     * Contient le type d'AMB
     *
     * @param context
     * @param typeAmb SELECT ou TOUT(pour la page par défaut)
     */
    public static void setContextValueForTypeAmb(Context context, String typeAmb) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_amb), typeAmb);
    }

    /**
     * Contient les variables de context ID de campagne et format de la campagne
     *
     * @param context
     * @param campaignId     champ case sensitive
     * @param campaignFormat format de la campagne
     */
    public static void setContextValueForA4PushCampaign(Context context, String campaignId, String campaignFormat) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_at_campaign_id), campaignId);
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_at_campaign_format), campaignFormat);
    }

    /**
     * Contient le type de LR
     *
     * @param context
     * @param typeLR
     */
    public static void setContextValueForTypeLR(Context context, String typeLR) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_lr), typeLR);
    }

    /**
     * Contient l'ID de recherche
     *
     * @param context
     * @param researchId
     */
    public static void setContextValueForResearchID(Context context, String researchId) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_research_id), researchId);
    }

    /**
     * Contient l'id de la query qui a retourné la fiche sélectionnée (provenant de la CI case sensitive)
     *
     * @param context
     * @param queryId
     */
    public static void setContextValueForQueryID(Context context, String queryId) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_query_id), queryId);
    }

    /**
     * Contient l'ID de session
     *
     * @param context
     * @param sessionId
     */
    public static void setContextValueForSessionID(Context context, String sessionId) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_session_id), sessionId);
    }

    /**
     * Contient l'ID du visiteur (mobinaute)
     *
     * @param context
     * @param visitorId
     */
    public static void setContextValueForVisitorID(Context context, String visitorId) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_visitor_id), visitorId);
    }

    /**
     * Contient les variables de context pour indiquer la position de l'internaute (carrousel pole position ou liste de pros/bp)
     *
     * @param context
     * @param bloc
     */
    public static void setContextValueForPolePo(Context context, PJBloc bloc) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_pole_po),
                bloc.isPolePosition ? POLE_PO.TRUE.name() : POLE_PO.FALSE.name()
                );
    }

    /**
     * Contient les variables de context (Answer_type avec le type du bloc Pro ou PB)
     *
     * @param context
     * @param bloc
     */
    private static void setContextValueForAnswerType(Context context, PJBloc bloc) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_answer_type),
                bloc.isBusiness() ? ANSWER_TYPE.PRO.name() : ANSWER_TYPE.PB.name()
                );
    }

    /**
     * set the value for poi_type tag
     *
     * @param context
     * @param bloc
     */
    private static void setContextValueForPoiType(Context context, PJBloc bloc) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_poi_type),
                getPoiTypeContextValue(bloc)
                );
    }

    /**
     * Contient la valeur de l'item open_Now (Etat ouvert maintenant)
     *
     * @param context
     * @param isOpenNow
     */
    private static final void setContextValueForOpenNow(Context context, boolean isOpenNow) {
        String value = isOpenNow ? OPEN_NOW_YES : OPEN_NOW_NO;
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_open_now), value);
    }

    /**
     * Parse the PJPageList (resultList) to set the PJPlace data (first PJBloc object) to the stat context
     *
     * @param context
     * @param list
     */
    public static final void setContextDataForPJPageList(Context context, PJPageList list) {
        if (list == null) {
            return;
        }

        // open_now is set from the whole list first. It survives the bloc call below only because
        // that call receives null (which returns early) or a bloc, and a bloc call overwrites
        // open_now with the first bloc's own state. With a non-null first bloc, the list-wide
        // value is therefore replaced.
        setContextValueForOpenNow(context, list.hasAtLeastOneBlocOpenNow());
        // The true argument stops the first bloc's pole-position flag from being reported for a
        // whole result list.
        setContextDataForPJBloc(context, getFirstBloc(list), true);
    }

    /**
     * Contient les variables de context liées à l'utilisateur connecté (quelque soit son état de connexion)
     *
     * @param context
     * @param user
     */
    public static final void setContextDataForConnectedUser(Context context, User user) {
        if (user == null) {
            return;
        }

        // Only the connection state is written for a disconnected user. The account_id and grade
        // keys keep their previous values.
        String connectionState = user.isConnected() ? CONNEXION_STATE_CONNECTED :
                                 CONNEXION_STATE_NOT_CONNECTED;

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_connexion_state), connectionState);

        if (user.isConnected()) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_account_id), user.userId);
            String grade = "";
            // A grade type outside the four cases leaves grade as the empty string.
            switch (user.getGradeType()) {
                case NONE:
                    grade = GRADE.SANS.name();
                    break;
                case BRONZE:
                    grade = GRADE.BRONZE.name();
                    break;
                case SILVER:
                    grade = GRADE.ARGENT.name();
                    break;
                case GOLD:
                    grade = GRADE.OR.name();
                    break;
            }
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_grade), grade);
        }
    }

    /**
     * Contient les variables de context liés à la requête (PJSearch)
     * setContextValueForSearchWhere, setContextValueForSearchWhat, setContextValueForRechType, setContextValueForRechTypeTxt
     *
     * @param context
     * @param search
     */
    public static void setContextDataForPJSearch(Context context, PJHistorySearch search) {
        if (search == null) {
            return;
        }

        setContextValueForSearchWhere(context, search);
        setContextValueForSearchWhat(context, search);
        setContextValueForRechType(context, search);
        setContextValueForRechTypeTxt(context, search);
    }

    /**
     * Contient le type de l'objet Video (si vidéo tournée avec smartphone, ou standalone )
     *
     * @param context
     * @param video
     */
    public static void setContextValueForPJVideo(Context context, PJVideo video) {
        if (video == null) {
            return;
        }

        VIDEO_TYPE videoType = VIDEO_TYPE.AUTRES;
        if (video.prod == PJVideo.PROD.VSA) {
            // There is no break after STANDALONE, so execution falls into default, which just
            // breaks. Any VSA type not listed stays AUTRES.
            switch (video.type) {
                case INTERVIEW:
                case PREMIUM:
                case REPORTAGE: // Everything is "standalone" video
                    videoType = VIDEO_TYPE.STANDALONE;
                default:
                    break;
            }
        } else if (video.prod == PJVideo.PROD.PVI) {
            videoType = VIDEO_TYPE.PVI;
        } else if (video.prod == PJVideo.PROD.SP) {
            videoType = VIDEO_TYPE.SP;
        }

        setContextValueForVideoType(context, videoType);
    }

    /**
     * Contient le type de l'objet Video (si vidéo tournée avec smartphone, ou standalone )
     *
     * @param context
     * @param video
     */
    public static void setContextDataForVideoType(Context context, PJVideo video) {
        String value = "";
        // Unlike setContextValueForPJVideo, this maps every VSA video to STANDALONE whatever its
        // type. It throws if video, or video.prod, is null, since a switch on a null enum throws.
        switch (video.prod) {
            case VSA:
                value = VIDEO_TYPE.STANDALONE.name();
                break;
            case PVI:
                value = VIDEO_TYPE.PVI.name();
                break;
            case SP:
                value = VIDEO_TYPE.SP.name();
                break;
            default:
                break;
        }
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_video_type), value);
    }

    /**
     * Contient le type de la photo utilisée (contributeur/emailé/pro/vue tronquée/vue tronquée historique)
     *
     * @param context
     * @param photo
     */
    public static void setContextValueForPJPhoto(Context context, PJPhoto photo) {
        if (photo == null) {
            return;
        }

        PHOTO_TYPE photoType;

        // A switch on a String throws NullPointerException when photo.type is null. It is not
        // mapped to AUTRES.
        switch (photo.type) {
            case "UGC":
                photoType = PHOTO_TYPE.UGC;
                break;
            case "AGC":
                photoType = PHOTO_TYPE.AGC;
                break;
            case "PGC":
                photoType = PHOTO_TYPE.PGC;
                break;
            case "PT":
                photoType = PHOTO_TYPE.PT;
                break;
            case "UD":
                photoType = PHOTO_TYPE.UD;
                break;
            case "PVI":
                photoType = PHOTO_TYPE.PVI;
                break;
            default:
                photoType = PHOTO_TYPE.AUTRES;
                break;
        }

        setContextValueForPhotoType(context, photoType);
    }

    /**
     * Contient le type de la photo (si emailée ou autre)
     *
     * @param context
     * @param cviItem
     */
    public static void setContextDataForPhotoType(Context context, PJCviItem cviItem) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_photo_type),
                cviItem == null ? NO_VALUE : PHOTO_TYPE.AUTRES.name()
                );
    }

    /**
     * Contient le code erreur CI
     *
     * @param context
     * @param errorCode
     */
    public static void setContextDataForCIError(Context context, int errorCode) {

        ERROR_TYPE error = null;
        CHAPTER chapter = null;
        // Codes other than -3, -2 and -1 leave both values null. The setters then write NO_VALUE,
        // so an unknown code clears both keys.
        switch (errorCode) {
            case -3: // pas de connexion
                error = ERROR_TYPE.RESEAU;
                chapter = CHAPTER.ERREUR_RESEAU;
                break;
            case -2: // erreur de stockage local
                error = ERROR_TYPE.APPLI;
                chapter = CHAPTER.ERREUR_APPLI;
                break;
            case -1: // erreur du web service
                error = ERROR_TYPE.BO;
                chapter = CHAPTER.ERREUR_BO;
                break;
        }

        setContextValueForErrorType(context, error);
        setContextValueForChapter(context, chapter);
    }

    /**
     * Contient les variables de context liés à un item de la mosaique
     *
     * @param context
     * @param item
     */
    public static void setContextDataForMosaicItem(Context context, MosaicItem item) {
        setContextValueForMosaicActivityType(context, item);
        // The mnemo goes in only for plain activity items. Best-rated and good-deal items clear
        // the key.
        String type = !item.isBestRated() && !item.isGoodDeal() ? item.mnemo : NO_VALUE;
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_mosaic_activities_type), type);

        // Best-rated is tested before good-deal, so an item flagged as both is reported as
        // MIEUXNOTES.
        type = item.isBestRated() ? MOSAIC_ITEM_TYPE_BEST_RATED : item.isGoodDeal() ? MOSAIC_ITEM_TYPE_GOOD_DEAL : MOSAIC_ITEM_TYPE_ACTIVITIES;
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_mosaic_item_type), type);

    }

    /**
     * set the value for Mosaic item type
     *
     * @param context
     * @param item
     */
    public static void setContextValueForMosaicActivityType(Context context, MosaicItem item) {
        String activityType = NO_VALUE;
        // The case labels are the accented display names, so item.name must match them exactly,
        // accents and case included. A switch on a null name throws. An unknown name writes
        // NO_VALUE.
        switch (item.name) {
            case RESTAURANTS:
                activityType = TYPE_ACTIVITE.RESTAURANT.name();
                break;
            case TAXIS:
                activityType = TYPE_ACTIVITE.TAXIS.name();
                break;
            case HÔTELS:
                activityType = TYPE_ACTIVITE.HOTEL.name();
                break;
            case BONS_PLANS:
                activityType = TYPE_ACTIVITE.BONS_PLANS.name();
                break;
            case CAFÉS_BARS:
                activityType = TYPE_ACTIVITE.BAR.name();
                break;
            case STATIONS_SERVICE:
                activityType = TYPE_ACTIVITE.STATIONS_SERVICE.name();
                break;
            case COIFFEURS:
                activityType = TYPE_ACTIVITE.COIFFEUR.name();
                break;
            case MÉDECINS:
                activityType = TYPE_ACTIVITE.MEDECINS.name();
                break;
            case LES_MIEUX_NOTÉS:
                activityType = TYPE_ACTIVITE.MIEUX_NOTES.name();
                break;
            case HÔPITAUX:
                activityType = TYPE_ACTIVITE.HOPITAL.name();
                break;
            case PHARMACIES:
                activityType = TYPE_ACTIVITE.PHARMACIE.name();
                break;
            case MAIRIES:
                activityType = TYPE_ACTIVITE.MAIRIE.name();
                break;
            case PIZZERIAS:
                activityType = TYPE_ACTIVITE.PIZZERIA.name();
                break;
            case DENTISTES:
                activityType = TYPE_ACTIVITE.DENTISTE.name();
                break;
            case FLEURISTES:
                activityType = TYPE_ACTIVITE.FLEURISTE.name();
                break;
            case BANQUES:
                activityType = TYPE_ACTIVITE.BANQUE.name();
                break;
            case BOULANGERIES:
                activityType = TYPE_ACTIVITE.BOULANGGERIE.name();
                break;
            case DISCOTHÈQUES:
                activityType = TYPE_ACTIVITE.DISCO.name();
                break;
        }
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_activite), activityType);
    }

    /**
     * Contient le type de filtre utiliser (Filtre Carte + texte)
     *
     * @param context
     * @param filterType
     */
    public static void setContextValueForFilterType(Context context, String filterType) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_filter_type), filterType);
    }

    /**
     * Contient le type de tri utiliser (Tri Carte + texte)
     *
     * @param context
     * @param sortType
     */
    public static void setContextValueForSortType(Context context, String sortType) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_sort_type), sortType);
    }

    /**
     * Contient l'action sur l'icone GPS
     *
     * @param context
     * @param gpsApp
     */
    public static void setContextValueForGPSPartner(Context context, String gpsApp) {

        String partner = NO_VALUE;

        // Labels are compared against localized string resources, except RATP, which is a literal.
        // gpsApp may be null, since equals is called on the resource string.
        if (context.getString(R.string.GPS_CALVEVEL).equals(gpsApp)) {
            partner = GPS_PARTNERS.CALVEVEL.name();
        } else if (context.getString(R.string.GPS_GOOGLE).equals(gpsApp)) {
            partner = GPS_PARTNERS.GOOGLE_MAP.name();
        } else if (context.getString(R.string.GPS_NAVIGON).equals(gpsApp)) {
            partner = GPS_PARTNERS.NAVIGON.name();
        } else if (context.getString(R.string.GPS_WAZE).equals(gpsApp)) {
            partner = GPS_PARTNERS.WAZE.name();
        } else if ("RATP".equals(gpsApp)) {
            partner = GPS_PARTNERS.RATP.name();
        }

        // The partner is written under the pjst_type_activite key, the same key the mosaic
        // activity type uses, so the two overwrite each other.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_activite), partner);
    }

    /**
     * Contient les variables de context liés à un bon plan (si le bloc pro possede un bon plan)
     * <p>
     * bp_id, id_promo
     *
     * @param context
     * @param goodDeal
     */
    public static void setContextDataForGoodDeal(Context context, PJGoodDeal goodDeal) {
        if (goodDeal == null) {
            return;
        }

        setContextValueForBpId(context, goodDeal);
        setContextValueForIDPromo(context, goodDeal);

    }

    /**
     * Contient si l'internaute a donné son accord pour activer le tracking
     *
     * @param context
     */
    public static void setContextValueForLocationTracking(Context context) {
        // Both conditions must hold: the remote configuration flag and the user's
        // location-tracking preference. Either one being off reports 0.
        String value =
            PjConfigurationHandler.create().isDataberriesEnabled(context)
            && CommonPreferencesUtils.isLocationTrackingEnabled(context) ?
            XY_ACTIVATED :
            XY_DEACTIVATED;

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_xy_geo_pub), value);
    }

    /**
     * Set context datas for Photo form activity (display)
     */
    public static void setContextValuesForPhotoFormDisplay() {
        // The photo form is never treated as coming from a draft.
        setAccountLoggedStatus(false);
    }

    /**
     * Set context datas for Photo form activity (validation)
     *
     * @param context
     * @param bloc
     */
    public static void setContextValuesForPhotoFormValidation(Context context, PJBloc bloc) {
        setContextValueForTypeBloc(context, bloc);
        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
    }

    /**
     * @param pjAdBanner
     * @return Type of bounce in PJAdBanner's Data
     */
    public static String getBounceType(PJAdBanner pjAdBanner) {

        String bounce_type = NO_VALUE;
        if (null != pjAdBanner) {
            // Action types not listed leave the value as NO_VALUE.
            switch (pjAdBanner.clickActionType) {
                case WEB:
                    bounce_type = BOUNCE_TYPE_SITE;
                    break;
                case CALL:
                case CALL_SPECIAL:
                    bounce_type = BOUNCE_TYPE_C2CALL;
                    break;
                case VIDEO:
                    bounce_type = BOUNCE_TYPE_VIDEO;
                    break;
                case HTML:
                    bounce_type = BOUNCE_TYPE_INTERS;
                    break;
                case STORE:
                    bounce_type = BOUNCE_TYPE_APP;
                    break;
                case LANDING:
                    bounce_type = BOUNCE_TYPE_LANDING;
                    break;
            }
        }

        return bounce_type;
    }

    /**
     * @param bloc
     * @return the poi_type value of the bloc (pro, bon plan, multiple or particulier)
     */
    public static String getPoiTypeContextValue(PJBloc bloc) {
        if (bloc.isBusiness()) {
            if (bloc.hasGoodDeal()) {
                // A business bloc with more than one place is reported as a multiple. For example,
                // 2 places with a good deal gives BPM, and 1 place without one gives PRO.
                // bloc.places must be non-null.
                return bloc.places.size() > 1 ? POI_TYPE.BPM.name() : POI_TYPE.BP.name();
            }
            return bloc.places.size() > 1 ? POI_TYPE.PROM.name() : POI_TYPE.PRO.name();
        }
        return POI_TYPE.PART.name();
    }

    /**
     * @param bloc
     * @return the type of the bloc (PRO, PRO-PJ, PB)
     */
    public static TYPE_BLOC getTypeBlocContextValue(PJBloc bloc) {
        if (bloc.isBusiness()) {
            // isPJ is only considered for business blocs. A non-business bloc is always PB.
            return bloc.isPJ ? TYPE_BLOC.PRO_PJ : TYPE_BLOC.PRO;
        }
        return TYPE_BLOC.PB;
    }

    /**
     * @param widgetSource
     * @return the external source value for the given widget source
     */
    public static String getXtoForWidgetSource(@Nullable String widgetSource) {

        String xtoWidgetSource = null;
        // An unknown source, like a null one, returns null. The caller then writes null as the
        // ext_source value.
        if (null != widgetSource) {
            switch (widgetSource) {
                case "WIDGET_AM":
                    xtoWidgetSource = WIDGET_CYCLIC_EXT_SOURCE;
                    break;
                case "WIDGET_HISTORY_SOURCE":
                    xtoWidgetSource = WIDGET_HISTORY_EXT_SOURCE;
                    break;
                case "WIDGET_MOSAIC":
                    xtoWidgetSource = WIDGET_MOSAIC_EXT_SOURCE;
                    break;
            }
        }

        return xtoWidgetSource;
    }

    /**
     * Set the external source type
     */
    public static void setContextDataForWidgetSourceType(Context context, String widgetSource) {
        if (null != widgetSource) {
            String xto = getXtoForWidgetSource(widgetSource);
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_ext_source), xto);
        }
    }

    /**
     * Set the external source
     */
    public static void setContextValueForExternalSource(Context context, String externalSource) {
        if (null != externalSource) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_ext_source), externalSource);
        }
    }

    /**
     * @param pjAdBanner
     * @return Source of bounce in PJAdBanner's Data
     */
    public static String getBounceSource(PJAdBanner pjAdBanner) {

        String bounce_source = NO_VALUE;
        if (null != pjAdBanner) {
            switch (pjAdBanner.type) {
                case BMM:
                    bounce_source = BOUNCE_SOURCE_BMM;
                    break;
                // BNMM banners are reported under the same BMM source as BMM ones.
                case BNMM:
                    bounce_source = BOUNCE_SOURCE_BMM;
                    break;
                case BTM:
                    bounce_source = BOUNCE_SOURCE_BTM;
                    break;
                case INTERSTITIEL:
                    bounce_source = BOUNCE_SOURCE_INTERS;
                    break;
            }
        }

        return bounce_source;
    }

    /**
     * Gets the the mobinaute id stored if OptinTarget has been obtained and set the AD4PUSH ID value context
     *
     * @param context
     */
    public static void setMobinauteID(Context context) {

        String adpush4Id = AppPreferencesUtils.isOptinTarget(context) ? AppPreferencesUtils.getMobinauteId(context) : kAD4PUSH_OFF_VALUE;

        PJStatModule.getSharedInstance().setContextValueForKey(context.getResources().getString(R.string.pjst_ad4push_id), adpush4Id);
    }

    /**
     * Devine et retourne la source de l'erreur liée à la recherche passée en paramètre.
     *
     * @param search
     * @return
     */
    public static ERROR_SOURCE getErrorSourceForSearch(PJHistorySearch search) {

        ERROR_SOURCE errorSource = null;

        // Checks run in priority order: the MO stat source wins over everything, then phone
        // numbers, then the search type. No match returns null. statSource must be non-null.
        if ("MO".equals(search.statSource.stat_src)) {
            errorSource = ERROR_SOURCE.HP;
        } else if (PJUtils.isPhoneNumberValid(search.readableWhat)) {
            errorSource = ERROR_SOURCE.INV;
        } else if ("B".equals(search.type)) {
            errorSource = ERROR_SOURCE.PRO;
        } else if ("R".equals(search.type)) {
            errorSource = ERROR_SOURCE.PB;
        }

        return errorSource;
    }

    /**
     * Set the FD type
     *
     * @param context
     * @param state   : FDState
     */
    public static void setTypeFD(Context context, FDModule.STATE_FD state) {
        if (state != null) {
            String typeFD = "";

            // Any other state writes the empty string rather than skipping the key.
            switch (state) {
                case FULL:
                    typeFD = TYPE_TEXTE;
                    break;
                case REDUCE:
                case MINI:
                    typeFD = TYPE_CARTE;
                    break;

            }
            PJStatModule.getSharedInstance().setContextValueForKey(context.getResources().getString(R.string.pjst_type_fd), typeFD);
        }
    }

    /**
     * set the value for search where tag
     *
     * @param context
     * @param search
     */
    public static void setContextValueForSearchWhere(Context context, PJHistorySearch search) {
        // Coordinates take priority over "everywhere" when both flags are set.
        String searchWhere = search.isCoords ? SEARCH_WHERE.AM.name() :
                             search.isEverywhere ? SEARCH_WHERE.FE.name() :
                             SEARCH_WHERE.AUTRES.name();
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_search_where), searchWhere);
    }

    /**
     * Set the value of the search parameter WHAT
     *
     * @param context
     * @param search
     */
    public static void setContextValueForSearchWhat(Context context, PJHistorySearch search) {
        if (search != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_search_what), search.readableWhat);
        }
    }

    /**
     * Set the value of the search parameter WHAT
     *
     * @param context
     * @param what
     */
    public static void setContextValueForSearchWhat(Context context, String what) {
        if (what != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_search_what), what);
        }
    }

    /**
     * Contient le type de la recherche (Pro, PB, invalide)
     */
    public static void setContextValueForRechTypeTxt(Context context, PJHistorySearch search) {

        String typeRechTxt = "";
        if (search != null) {
            // A number search wins over the B/R type. Anything unmatched, or a null search, writes
            // the empty string.
            if (search.isNumberSearch) {
                typeRechTxt = RECH_TYPE.INV.name();
            } else if ("B".equals(search.type)) {
                typeRechTxt = RECH_TYPE.PRO.name();
            } else if ("R".equals(search.type)) {
                typeRechTxt = RECH_TYPE.PB.name();
            }
        }
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_rech_type_txt), typeRechTxt);
    }

    /**
     * Contient le type de la recherche (Pro, PB, invalide)
     *
     * @param context
     * @param search
     */
    public static void setContextValueForRechType(Context context, PJHistorySearch search) {

        String typeRech = "";

        if (search != null) {
            if (search.isNumberSearch) {
                // This writes the numeric code, while setContextValueForRechTypeTxt writes the
                // enum name. Both follow the same precedence, so the two keys stay consistent.
                typeRech = RECH_TYPE.INV.value;
            } else if ("B".equals(search.type)) {
                typeRech = RECH_TYPE.PRO.value;
            } else if ("R".equals(search.type)) {
                typeRech = RECH_TYPE.PB.value;
            }
        }

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_rech_type), typeRech);
    }

    /**
     * Set the rech type value and its text
     *
     * @param context
     * @param rechType
     */
    public static void setContextValueForRechType(Context context, RECH_TYPE rechType) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_rech_type),
                rechType != null ? rechType.value : NO_VALUE
                );
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_rech_type_txt),
                rechType != null ? rechType.name() : NO_VALUE
                );
    }

    /**
     * Set the value for the subchapter tag
     *
     * @param context
     * @param subchapter
     */
    public static void setContextValueForSubchapter(Context context, SUBCHAPTER subchapter) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_subchapter),
                subchapter != null ? subchapter.name() : NO_VALUE
                );
    }

    /**
     * Set the value for the ID ODA
     *
     * @param context
     * @param bloc
     */
    public static void setContextValueForIdODA(Context context, PJBloc bloc) {
        if (bloc != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_id_oda), bloc.idODA);
        }
    }

    /**
     * Set the value for the group page
     *
     * @param context
     * @param page
     */
    public static void setContextValueForGroupPage(Context context, GROUP_PAGE page) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_group_page),
                page != null ? page.name() : NO_VALUE
                );
    }

    /**
     * Set the value for the WSTAT page
     *
     * @param context
     * @param page
     */
    public static void setContextValueForWStatPage(Context context, WSTAT_PAGE page) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_wstat_page),
                page != null ? page.name() : NO_VALUE
                );
    }

    /**
     * Set the value for the type de bloc (PRO, PRO-PJ, PB)
     *
     * @param context
     * @param bloc
     */
    public static void setContextValueForTypeBloc(Context context, PJBloc bloc) {
        if (bloc != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_bloc), getTypeBlocContextValue(bloc).value);
        }
    }

    /**
     * Set the value for the BlocID
     *
     * @param context
     * @param bloc
     */
    public static void setContextValueForBlocID(Context context, PJBloc bloc) {
        if (bloc != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_bloc_block_id), bloc.blockId);
        }
    }

    /**
     * Set the value for the phone num
     *
     * @param context
     * @param place
     */
    public static void setContextValueForPhoneNum(Context context, PJPlace place) {
        // place must be non-null here, although the sibling setters accept null. When there are no
        // phones, the key keeps its previous value. Only the first phone is used.
        if (!place.phones.isEmpty()) {
            setContextValueForPhoneNum(context, place.phones.get(0));
        }
    }

    /**
     * Set the value for the phone num
     *
     * @param context
     * @param phone
     */
    public static void setContextValueForPhoneNum(Context context, PJPhone phone) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_phone_num), phone == null ? NO_VALUE : phone.getNum());
    }

    /**
     * Contient l'identifiant de la ville de l'établissement
     *
     * @param context
     * @param place
     */
    public static void setContextValueForCityID(Context context, PJPlace place) {
        if (place != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_id_city), place.cityId);
        }
    }

    /**
     * Contient le code établissement
     *
     * @param context
     * @param place
     */
    public static void setContextValueForCodeEtab(Context context, PJPlace place) {
        if (place != null) {
            PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_code_etab), place.codeEtab);
        }
    }

    /**
     * Onglet d'origine de l'avis(blocLR, PDR, FDmodule, Fosfori, Huffpost)
     *
     * @param context
     * @param reviewLoc
     */
    public static void setContextValueForReviewLocation(Context context, REVIEW_LOC reviewLoc) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_review_loc), reviewLoc != null ? reviewLoc.value : NO_VALUE);
    }

    /**
     * set the value for the second chapter tag
     *
     * @param context
     * @param chapter
     */
    public static void setContextValueForSecondChapter(Context context, SECOND_CHAPTER chapter) {
        // chapter must be non-null; name() throws otherwise.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_second_chapter), chapter.name());
    }

    /**
     * Set the value for booking type
     *
     * @param context
     * @param type
     */
    public static void setContextValueForLAFOBookType(Context context, LAFO_BOOK_TYPE type) {
        // A null type writes null here rather than NO_VALUE.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_lafo_book_type), type != null ? type.name() : null);
    }

    /**
     * Set the value for the rubrique (identifiant mnémotechnique de l'activité)
     *
     * @param context
     * @param bloc
     */
    public static void setContextValueForRubrique(Context context, PJBloc bloc) {
        String rubrique = null;

        // Take the mnemo of the first activity of the bloc if possible
        if (bloc != null && bloc.activities != null && !bloc.activities.isEmpty()) {
            rubrique = bloc.activities.get(0).code;
        }

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_rubrique), (rubrique == null) ? NO_VALUE : rubrique);
    }

    /**
     * Set the value for the rubrique (identifiant mnémotechnique de l'activité)
     *
     * @param context
     * @param place
     */
    public static void setContextValueForRubrique(Context context, PJPlace place) {
        String rubrique = null;

        // Take the mnemo of the first activity of the place if possible
        if (place != null && place.activities != null && !place.activities.isEmpty()) {
            rubrique = place.activities.get(0).code;
        }

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_rubrique), (rubrique == null) ? NO_VALUE : rubrique);
    }

    /**
     * Set the value for the rubrique (identifiant mnémotechnique de l'activité)
     *
     * @param context
     * @param activity
     */
    public static void setContextValueForRubrique(Context context, PJActivity activity) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_rubrique), activity == null ? NO_VALUE : activity.code);
    }

    /**
     * Set the value for the research type
     *
     * @param context
     * @param place
     */
    public static void setContextValueForResearchType(Context context, PJPlace place) {

        PJActivity firstActivity = null;

        // Take the first activity of the place if possible
        if (place != null && place.activities != null && !place.activities.isEmpty()) {
            firstActivity = place.activities.get(0);
        }

        setContextValueForResearchType(context, firstActivity);
    }

    /**
     * Set the value for the research type
     *
     * @param context
     * @param activity
     */
    public static void setContextValueForResearchType(Context context, PJActivity activity) {

        // A null or empty activity name both become NO_VALUE.
        String resType = activity == null || TextUtils.isEmpty(activity.name) ? NO_VALUE : activity.name;
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_research_type), resType);
    }

    /**
     * Set the value for orientation tag
     *
     * @param context
     */
    public static void setContextValueForOrientation(Context context) {

        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_orientation),
                isLandscape ? ORIENTATION.LANDSCAPE.value : ORIENTATION.PORTRAIT.value
                );
    }

    /**
     * set the value for PDR_Type tag
     *
     * @param context
     * @param type
     */
    public static void setContextValueForPDRType(Context context, PDR_TYPE type) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_pdr_type), type != null ? type.name() : NO_VALUE);
    }

    /**
     * Set the value for the localité
     *
     * @param context
     * @param place
     */
    public static void setContextValueForLocality(Context context, PJPlace place) {
        // The locality key receives the city ID, not a city name.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_localite), place == null ? NO_VALUE : place.cityId);
    }

    /**
     * Set the value for the version installée de l'appli
     *
     * @param context
     */
    public static void setContextValueForVersion(Context context) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_version), Constants.APP_VERSION);
    }

    /**
     * Set the value for Portail_ID tag
     *
     * @param context
     */
    public static void setContextValueForPortailId(Context context) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_portail_id), Constants.CI_PORTAL);
    }

    /**
     * Set the value for client type tag
     *
     * @param context
     */
    public static void setContextValueForClientType(Context context) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_client_type), CLIENT_TYPE_API);
    }

    /**
     * Set the value for lr response time tag
     *
     * @param context
     * @param responseTime
     */
    public static void setContextValueForLrResponseTime(Context context, long responseTime) {
        // For example, 350 ms becomes "350".
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_response_time), responseTime + "");
    }

    /**
     * Set the value for lr page number tag
     *
     * @param context
     * @param pageNumber
     */
    public static void setContextValueForLrPageNumber(Context context, int pageNumber) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_no_page), String.valueOf(pageNumber));
    }

    /**
     * Set the value for the geo state (localisation disponible ou non)
     *
     * @param context
     */
    public static void setContextValueForGeoState(Context context) {
        String state = LocationUtils.getInstance(context).canGetLocation(context) ? GEO_STATE_YES : GEO_STATE_NO;
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_geo_state), state);
    }

    /**
     * Set the values (gx, gy) (Graphe de destinations géographiques)
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public static void setContextValueForLatitudeAndLongitude(Context context, double latitude, double longitude) {
        // gx holds longitude and gy holds latitude. The English locale forces a dot as the decimal
        // separator, so 2.3522 becomes "2.35" even on a French device.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_gx), String.format(java.util.Locale.ENGLISH, "%.2f", longitude));
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_gy), String.format(java.util.Locale.ENGLISH, "%.2f", latitude));
    }

    /**
     * Set the values (gx, gy) (Graphe de destinations géographiques)
     *
     * @param context
     * @param location
     */
    public static void setContextValueForLocation(Context context, Location location) {
        if (location != null) {
            setContextValueForLatitudeAndLongitude(context, location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Set the highlight value [ID;epjID]
     *
     * @param context
     * @param goodDeal
     */
    public static void setContextValueForBpId(Context context, PJGoodDeal goodDeal) {
        String value = "";

        if (goodDeal != null) {
            // For example, id 12 with epjId 34 gives "[12;34]". A null goodDeal clears the key.
            value = "[" + goodDeal.id + ";" + goodDeal.epjId + "]";
        }

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_bp_id), value);
    }

    /**
     * Set the value of the highlight ID
     *
     * @param context
     * @param goodDeal
     */
    public static void setContextValueForIDPromo(Context context, PJGoodDeal goodDeal) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_id_promo),
                goodDeal != null ? goodDeal.id : ""
                );
    }

    /**
     * Set the value of the product ID
     *
     * @param context
     */
    public static void setContextValueForProductID(Context context, String prodId) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_product_id), prodId);
    }

    /**
     * Set the value of the LaFO highlight ID
     *
     * @param context
     * @param goodDeal
     */
    public static void setContextValueForIDPromoLaFO(Context context, PJGoodDeal goodDeal) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_id_promo_lafo),
                goodDeal != null ? goodDeal.id : ""
                );
    }

    /**
     * Set the value of the type of error
     *
     * @param context
     * @param errorType
     */
    public static void setContextValueForErrorType(Context context, ERROR_TYPE errorType) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_error_type), errorType != null ? errorType.name() : NO_VALUE);
    }

    /**
     * Set the value of the error source
     *
     * @param context
     * @param errorSource
     */
    public static void setContextValueForErrorSource(Context context, ERROR_SOURCE errorSource) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_error_source), errorSource != null ? errorSource.name() : NO_VALUE);
    }

    /**
     * Set the value of the error chapter
     *
     * @param context
     * @param chapter
     */
    public static void setContextValueForChapter(Context context, CHAPTER chapter) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_chapter), chapter != null ? chapter.name() : NO_VALUE);
    }

    /**
     * Set the FD historique context
     *
     * @param context
     */
    public static void setContextValueForHistActive(Context context) {

        boolean activated = CommonPreferencesUtils.isHistoryEnabled(context, false);

        // This writes "1" or "0" into the error chapter key, reusing the geo-state constants as
        // flags.
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_chapter), activated ? GEO_STATE_YES : GEO_STATE_NO);
    }

    /**
     * Contient le type de la photo utilisée (contributeur/emailé/pro/vue tronquée/vue tronquée historique)
     *
     * @param context
     * @param type
     */
    public static void setContextValueForPhotoType(Context context, PHOTO_TYPE type) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_photo_type),
                type != null ? type.name() : NO_VALUE
                );
    }

    /**
     * Contient le type de la vidéo utilisée (standalone/...)
     *
     * @param context
     * @param type
     */
    public static void setContextValueForVideoType(Context context, VIDEO_TYPE type) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                context.getString(R.string.pjst_video_type),
                type != null ? type.name() : NO_VALUE
                );
    }

    /**
     * Type de partage AUTRES
     */
    public static void setContextValueForTypeShare() {
        PJStatModule.getSharedInstance().setContextValueForKey(PJApplication.getApplication().getString(R.string.pjst_type_share), TYPE_SHARE.AUTRES.name());
    }

    /**
     * Contient le type de partage à spécifier (SMS, MAIL, AUTRES)
     *
     * @param typeShare
     */
    public static void setContextValueForTypeShare(TYPE_SHARE typeShare) {
        PJStatModule.getSharedInstance().setContextValueForKey(PJApplication.getApplication().getString(R.string.pjst_type_share),
                                                               typeShare == null ? NO_VALUE : typeShare.name());
    }

    /**
     * Contient le status de l'Historique (désactivé, activé)
     *
     * @param activated
     */
    public static void setContextValueForHistoStatus(boolean activated) {
        PJStatModule.getSharedInstance().setContextValueForKey(
                PJApplication.getApplication().getString(R.string.pjst_histo_status),
                activated ? HISTO_STATUS.ACTIF.name() : HISTO_STATUS.INACTIF.name());
    }

    /**
     * Set context values common to most pages when only a PJBloc object is available to fill tags
     *
     * @param context
     * @param bloc
     * @param place
     */
    public static void updateCommonStatContextValuesForPJBloc(Context context, PJBloc bloc, PJPlace place) {
        setContextValueForTypeBloc(context, bloc);
        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
        setContextValueForPhoneNum(context, place);
        setContextValueForCityID(context, place);
        setContextValueForCodeEtab(context, place);
    }

    /**
     * Set context values common to most pages when a PJBloc and a PJPlace objects are available to fill tags
     *
     * @param context
     * @param bloc
     * @param place
     * @param search
     */
    public static void updateCommonStatContextValues(Context context, PJBloc bloc, PJPlace place, PJHistorySearch search) {
        updateCommonStatContextValuesForPJBloc(context, bloc, place);
        setContextValueForRechType(context, search);
        setContextValueForResearchType(context, place);
    }

    /**
     * Set the teaser type value
     * @param context
     * @param vt
     */
    public static void setContextValueForTeaserType(Context context, PJPhotoVT vt) {

        String type = NO_VALUE;

        if (vt != null) {
            PJBlocTag.TYPE blocImageType = PJBlocTag.getTypeFromString(vt.type);
            // getTypeFromString must not return null, because a switch on a null enum throws.
            // Types not listed keep NO_VALUE.
            switch (blocImageType) {
                case VT:
                    // Cas des PES
                    type = TEASER_TYPE.PES.name();
                    break;
                case VA:
                case VM:
                    // Cas des auto
                    type = TEASER_TYPE.AUTO.name();
                    break;
                case VH:
                case HE:
                case HP:
                case VO:
                    // Cas de l'immo
                    type = TEASER_TYPE.IMMO.name();
                    break;
            }
        }

        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_teaser_type), type);
    }

    /**
     * @param pageList
     * @return the PJBloc from which the context addtitional values will be taken for stats.
     * It takes the first bloc of the first page of the pageList passed in argument.
     */
    public static PJBloc getFirstBloc(PJPageList pageList) {

        PJBloc first = null;

        if (pageList != null) {
            // Only the first page is looked at: the loop always breaks after one iteration, and
            // also breaks when that page is null.
            for (PJPage pjPage : pageList) {
                if (pjPage == null) {
                    break;
                }

                PJBlocList blocList = pjPage.get(PRINCIPAL);

                if (blocList != null) {
                    // Only the first bloc of the PRINCIPAL list counts. If it is null, the result
                    // is null, and later blocs are not tried.
                    for (PJBloc pjBloc : blocList) {
                        if (pjBloc != null) {
                            first = pjBloc;
                        }
                        break;
                    }
                }
                break;
            }
        }

        return first;
    }

    /**
     * Set the PJ media type of stat added to the context
     *
     * @param context
     * @param media
     */
    public static void setContextValueForRichMedia(Context context, PJRichMedia media) {

        if (media != null) {
            Object mediaObject = media.media;
            // Media of any other class leaves the photo and video keys unchanged.
            if (mediaObject instanceof PJPhoto) {
                setContextValueForPJPhoto(context, (PJPhoto) mediaObject);
            } else if (mediaObject instanceof PJCviItem) {
                setContextDataForPhotoType(context, (PJCviItem) mediaObject);
            } else if (mediaObject instanceof PJVideo) {
                setContextValueForPJVideo(context, (PJVideo) mediaObject);
            }
        }
    }

    /**
     * Set le réseau social si l'inscription est issue d'un réseau social
     *
     * @param context
     * @param network
     */
    public static void setContextValueForSocialNetwork(Context context, SocialNetwork network) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_social_website), network == null ? "" : network.value);
    }

    /**
     * Set les pages utilisées pour créer un compte
     *
     * @param context
     */
    public static void setContextValueForAccountPage(Context context, AccountPage page) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_account_page), page == null ? "" : page.value);
    }

    /**
     * indique le statut du compte : classique ou inactif
     *
     * @param context
     */
    public static void setContextValueForAccountStatus(Context context, AccountStatus status) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_account_status), status == null ? "" : status.value);
    }

    /**
     * indique le type de compte : classique ou social
     *
     * @param context
     */
    public static void setContextValueForAccountType(Context context, AccountType type) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_account_type), type != null ? type.value : NO_VALUE);
    }

    /**
     * indique le type de transaction (santé)
     */
    public static void setContextValueForTransacType(transacType type) {
        // type must be non-null.
        PJStatModule.getSharedInstance().setContextValueForKey(PJApplication.getApplication().getString(R.string.pjst_transac_type), type.name());
    }

    /**
     * Set the logged tag to LOGGED or NOT_LOGGED according to the application state,
     * prefixed with DRAFT_ if we are coming from a draft.
     *
     * @param isDraft: true if we are coming from a draft
     */
    public static void setAccountLoggedStatus(boolean isDraft) {
        PJApplication application = PJApplication.getApplication();

        AccountConnection loginState;
        // Connection state is read from the account manager at call time, not from any User
        // object.
        boolean loggedIn = ServiceLocator.create().findAccountManager().isUserConnected();
        if (isDraft) {
            loginState = loggedIn ? AccountConnection.DRAFT_LOGGED : AccountConnection.DRAFT_NOT_LOGGED;
        } else {
            loginState = loggedIn ? AccountConnection.LOGGED : AccountConnection.NOT_LOGGED;
        }
        PJStatModule.getSharedInstance().setContextValueForKey(application.getString(R.string.pjst_logged), loginState.value);
    }

    /**
     * Set the logged tag to POST_LOGGED ("POSTCONNECTE"), after a content such as a photo,
     * a review or a filled sms verification sequence has been posted.
     *
     * @param isDraft: not used
     */
    public static void setAccountPostLoggedStatus(boolean isDraft) {
        PJApplication application = PJApplication.getApplication();

        // isDraft is ignored, so a post from a draft still reports POSTCONNECTE.
        AccountConnection loginState = AccountConnection.POST_LOGGED;
        PJStatModule.getSharedInstance().setContextValueForKey(application.getString(R.string.pjst_logged), loginState.value);
    }

    /////////////////////////////////////////////////////////////////
    // TRACKING OF PDR, FD & FDLAFO ACCESSES.
    /////////////////////////////////////////////////////////////////

    public static void updateContextDataForPDR(long responseTime, User user, PDR_TYPE pdrType, boolean isOnLR) {

        // Every value is set through the application context, so orientation comes from the
        // application's configuration.
        PJApplication application = PJApplication.getApplication();

        setContextValueForLrResponseTime(application, responseTime);
        setContextValueForPDRType(application, pdrType);
        setContextValueForOrientation(application);
        setContextValueForVersion(application);
        setContextValueForPortailId(application);
        setContextValueForGeoState(application);

        // Fourniture des coordonnées GPS si elles sont connues.
        LocationUtils locationUtils = LocationUtils.getInstance(application);
        Location lkLocation = locationUtils.getLastKnownPosition();
        // When no position is known, gx and gy keep their previous values.
        setContextValueForLocation(application, lkLocation);

        setContextDataForConnectedUser(application, user);

        if (isOnLR) {
            setContextValueForSubchapter(application, SUBCHAPTER.LR);
            setContextValueForGroupPage(application, GROUP_PAGE.LR);
        } else {
            setContextValueForSubchapter(application, SUBCHAPTER.FD);
            setContextValueForGroupPage(application, GROUP_PAGE.FD);
        }
    }

    public static void setContextValueForMenuType(Context context, MenuType menuType) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_menu_type), menuType == null ? "" : menuType.value);
    }

    public static void setContextValueForConnectionType(Context context, ConnectionType type) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_type_connexion), type == null ? "" : type.value);
    }

    public static void setContextValueForUploadStatus(Context context, UploadStatus status) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_upload_status), status == null ? "" : status.getValue());
    }

    public static void setContextValueForListStatus(Context context, ListStatus status) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_list_status), status == null ? "" : status.getValue());
    }

    public static void setContextValueForAccountId(Context context, UserAccount account) {
        PJStatModule.getSharedInstance().setContextValueForKey(context.getString(R.string.pjst_account_id), account == null ? "" : account.userId);
    }

    public static String addSuffixToLafoUrl(Context context, String lafoUrl) {
        // The suffix resource depends on whether the device is a tablet. It is appended directly
        // after the visitor ID, so it must begin with its own separator if it carries parameters.
        String suffix = context.getString(PJApplication.getApplication().getDeviceConfiguration().isTablet() ? R.string.lafo_suffix_tablet : R.string.lafo_suffix_smartphone);
        String visitorId = PJStatModule.getSharedInstance().getUniqueIDForATInternetLib();

        // add first "?" if no existing
        lafoUrl += !lafoUrl.contains("?") ? "?" : "&";

        return (lafoUrl + "idVisiteurAT=" + visitorId + suffix);
    }

    /////////////////////////////////////////////////////////////////
    // TRACKING OF HEALTH.
    /////////////////////////////////////////////////////////////////

    /**
     * Set the generic tags for health
     *
     * @param context
     * @param bloc
     * @param currentSelectedPlace
     */
    public static void setContextDataHealthBooking(Context context,
                                                   PJBloc bloc,
                                                   PJPlace currentSelectedPlace) {

        setContextDataForPJSearch(context, DataManager.getInstance(context).getCurrentSearch());
        setContextValueForTypeBloc(context, bloc);
        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
        setContextValueForPhoneNum(context, currentSelectedPlace);
        setContextValueForCityID(context, currentSelectedPlace);
        setContextValueForCodeEtab(context, currentSelectedPlace);
        // Booking always reports the SANTE transaction type, never SANTE_AB.
        setContextValueForTransacType(transacType.SANTE);
    }

    /**
     * Set the context values when we collect data on the Health feature home page
     *
     * @param context
     * @param bloc
     * @param currentSelectedPlace
     */
    public static void setContextDataHealthWizard(Context context,
                                                  PJBloc bloc,
                                                  PJPlace currentSelectedPlace) {

        setDataForDefaultContext(context);
        setContextDataForPJSearch(context, DataManager.getInstance(context).getCurrentSearch());
        setContextValueForGeoState(context);

        // Fourniture des coordonnées GPS si elles sont connues.
        LocationUtils locationUtils = LocationUtils.getInstance(context);
        Location lkLocation = locationUtils.getLastKnownPosition();
        setContextValueForLocation(context, lkLocation);

        setContextValueForTypeBloc(context, bloc);
        setContextValueForSubchapter(context, SUBCHAPTER.FD_TRANSAC_SANTE);
        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
        // currentSelectedPlace must be non-null, because the phone setter dereferences it.
        setContextValueForPhoneNum(context, currentSelectedPlace);
        setContextValueForCityID(context, currentSelectedPlace);
        setContextValueForCodeEtab(context, currentSelectedPlace);
        setContextValueForTransacType(transacType.SANTE);
    }

    /**
     * Set context values for health stats datas
     *
     * @param context
     * @param bloc
     * @param currentSelectedPlace
     */
    public static void setContextDataHealthFdModule(Context context,
                                                    PJBloc bloc,
                                                    PJPlace currentSelectedPlace) {

        setDataForDefaultContext(context);
        setContextDataForPJSearch(context, DataManager.getInstance(context).getCurrentSearch());
        setContextValueForGeoState(context);

        // Fourniture des coordonnées GPS si elles sont connues.
        LocationUtils locationUtils = LocationUtils.getInstance(context);
        Location lkLocation = locationUtils.getLastKnownPosition();
        setContextValueForLocation(context, lkLocation);

        setContextValueForTypeBloc(context, bloc);
        setContextValueForIdODA(context, bloc);
        setContextValueForBlocID(context, bloc);
        setContextValueForPhoneNum(context, currentSelectedPlace);
        setContextValueForCityID(context, currentSelectedPlace);
        setContextValueForCodeEtab(context, currentSelectedPlace);
        // This runs after the place setters, which do not touch rubrique, so the bloc's first
        // activity determines the rubrique.
        setContextValueForRubrique(context, bloc);
        setContextValueForLocality(context, currentSelectedPlace);
    }

    public static void setContextDataForSelectedReviewSort(Context pContext, String sortType) {
        String value;
        // A null sortType throws. Any unknown value falls to default, which shares the DATE
        // branch, so it is reported as AVIS_DATE.
        switch (sortType) {
            case NOTE_GLOBALE:
            case NOTE:
                value = AVIS_NOTE;
                break;
            case JUSTIFICATIF:
                value = AVIS_JUSTIF;
                break;
            default:
            case DATE_EXPERIENCE:
            case DATE:
                value = AVIS_DATE;
                break;
        }
        PJStatModule.getSharedInstance().setContextValueForKey(pContext.getString(R.string.pjst_sort_type), value);
    }
}
