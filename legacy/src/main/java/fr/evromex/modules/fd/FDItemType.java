package fr.evromex.modules.fd;

/**
 * Indicates the type of the FDUI item.
 */
public enum FDItemType {

    /** FD's actionBar */
    ACTION_BAR,

    /** FD's coordinates */
    COORDINATES,
    /**
     * Types without comments are named after their section or data field.
     */
    ALL_TELS,
    /** One of FD's tels */
    TEL,
    TEL_FAX,
    FAX,
    /** FD's SNJ */
    SNJ,
    /** FD's mail */
    MAIL,
    /** FD's site web */
    SITEWEB,
    COORDINATES_OTHER,

    /** FD's goodDeal */
    GOODDEAL,
    CVI,
    LAFO,
    PVI,
    RICH_MEDIA,
    /** FD's opening hours */
    SCHEDULES,
    DV,

    CLIENT,
    SPECIALTY,
    PRODUCT,

    CATEGORY,
    COOKING,
    CHEF,
    AMBIANCE,
    BUDGET_REST,
    BUDGET_HOTEL,
    RECOMMANDATION,
    MENU,
    VT,
    VH,
    VO,
    HP,
    HE,
    VA,
    VM,

    ROOM,

    COUVERT,
    ACCEUIL,
    SERVICE,
    RESTAURANTS,
    ZONE,
    BRAND,
    TEAM,
    HONORAIRE,
    REGLEMENTATION,
    PAYMODE,
    DATE_CREATION,
    DIPLOMA,
    NETWORK,
    CERTIFICATION,

    MOG_MOD,

    REVIEW_HEADER,
    REVIEW_ITEM,
    REVIEW_SHOW_DETAIL,
    REVIEW_LOADER,
    REVIEW_CONTRIBUTE,
    REVIEW_CONTRIBUTE_BOTTOM,
    SEPARATOR,
    BOOKING,

    //SANTE
    PRIORITY_HEALTH_DESCRIPTION,
    PRIORITY_HEALTH_SPECIALTY,
    PRIORITY_HEALTH_CONVENTIONNEMENT,
    PRIORITY_HEALTH_COST,
    PRIORITY_HEALTH_LANGUAGE,
    PRIORITY_HEALTH_DIPLOMA,
    HEALTH_RDV
}
