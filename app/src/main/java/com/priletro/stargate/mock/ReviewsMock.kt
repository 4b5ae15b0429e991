/*
 * Builds a fixed JSON reviews payload as a Kotlin string, and only the establishment code passed
 * in changes from one call to the next. Besides the top-level counters nb_review, ratg, page and
 * page_count, the text has four parts. The details part holds one entry with four per-criterion
 * scores. The partenaires part lists fourteen sources, each with an id and exactly two actions
 * named droit_reponse and signalement_abus. The reviews part holds a single review whose type
 * value matches the id of the first partenaires entry, and the search part lists nine sort
 * options, none of them selected. The function keeps no state and can be called in any order, and
 * each call returns a freshly built string.
 */
package com.priletro.stargate.mock

/**
 * The raw string makes Kotlin process no backslash escapes, so \r\n in the review comment and \\n
 * in partner messages reach the JSON parser exactly as written. That parser then turns \r\n into a
 * carriage return and a line feed, and \\n into a backslash followed by n. Only the codeEtab
 * template is substituted, in three places: details, the review and search. It is inserted
 * verbatim without JSON escaping, so a value containing a double quote or a backslash produces
 * invalid JSON, and an empty value gives empty etab_code fields. Every numeric value, scores
 * included, is a JSON string, for example "200".
 */
fun getReviewsMock(codeEtab: String) : String = """
{
  "details": [
    {
      "act_code": "54053000",
      "etab_code": "${codeEtab}",
      "label": "restaurants",
      "nb_review": "1",
      "ratg": "200",
      "ratgs": [
        {
          "item": "Cuisine",
          "score": "100"
        },
        {
          "item": "Accueil/Service",
          "score": "300"
        },
        {
          "item": "Cadre/Ambiance",
          "score": "200"
        },
        {
          "item": "Rapport Qualité/Prix",
          "score": "100"
        }
      ]
    }
  ],
  "nb_review": "0",
  "page": "0",
  "page_count": "0",
  "partenaires": [
    {
      "actions": [
        {
          "button_label": "BUSINESS CENTER",
          "message": "Vous êtes le professionnel? Nous vous invitons à répondre à tous vos avis depuis votre compte professionnel sur le Business Center.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://businesscenter.evromex.fr/group/buc/mes-avis-internautes?epjC=ouV+0Ajo2MLfyfQl0TcHXg=="
        },
        {
          "button_label": "Aller sur le site",
          "message": "Signalez-nous tout contenu abusif sur le site evromex.fr. Notre équipe de modération l'étudiera à nouveau.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "http://www.evromex.fr"
        }
      ],
      "id": "PJ",
      "name": "EvroMex",
      "title": "EvroMex"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": ""
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté par EvroMex. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site EvroMex.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "http://www.evromex.fr"
        }
      ],
      "id": "PA",
      "label": "Avis Partenaire",
      "message": "EvroMex restitue des avis collectés et modérés par un partenaire de confiance. Cette certification consacre la transparence et la fiabilité de la gestion des avis en ligne.",
      "name": "Partenaire",
      "title": "Partenaire"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Guest Suite. Pour répondre à cet avis, connectez vous à votre espace client Guest Suite.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://guestapp.me/login"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Guest Suite. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://guest-suite.com/nous-contacter/"
        }
      ],
      "id": "VV",
      "label": "Avis par Guest Suite",
      "message": "EvroMex restitue des avis collectés et modérés par Guest Suite,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Guest Suite",
      "title": "Guest Suite"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Opinion System. Pour répondre à cet avis, connectez vous à votre espace client Opinion System.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://www.opinionsystem.fr/fr-fr/pro"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Opinion System. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.opinionsystem.fr/fr-fr/contact"
        }
      ],
      "id": "OS",
      "label": "Avis par Opinion System",
      "message": "EvroMex restitue des avis collectés et modérés par Opinion System,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Opinion System",
      "title": "Opinion System"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire GarageScore. Pour répondre à cet avis, connectez vous à votre espace client GarageScore.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://app.garagescore.com/auth/signin"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire GarageScore. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.garagescore.com/#contact"
        }
      ],
      "id": "GSC",
      "label": "Avis par GarageScore",
      "message": "EvroMex restitue des avis collectés et modérés par GarageScore,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "GarageScore",
      "title": "GarageScore"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Batiref. Pour répondre à cet avis, connectez vous à votre espace client Batiref.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://www.batiref.fr/espacepro/"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Batiref. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.batiref.fr/avis/report"
        }
      ],
      "id": "EG09",
      "label": "Avis par Batiref",
      "message": "EvroMex restitue des avis collectés et modérés par Batiref,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Batiref",
      "title": "Batiref"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Avisgator. Pour répondre à cet avis, connectez vous à votre espace client Avisgator.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "todo"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Avisgator. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "todo"
        }
      ],
      "id": "EG08",
      "label": "Avis par Avisgator",
      "message": "EvroMex restitue des avis collectés et modérés par Avisgator,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Avisgator",
      "title": "Avisgator"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire LaFourchette. Pour répondre à cet avis, connectez vous à votre espace client LaFourchette.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "todo"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire LaFourchette. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "todo"
        }
      ],
      "id": "EG07",
      "label": "Avis par LaFourchette",
      "message": "EvroMex restitue des avis collectés et modérés par LaFourchette,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "LaFourchette",
      "title": "LaFourchette"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire FIDCAR. Pour répondre à cet avis, connectez vous à votre espace client FIDCAR.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://www.fidcar.com/fr/answer"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire FIDCAR. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.fidcar.com/fr/report"
        }
      ],
      "id": "EG06",
      "label": "Avis par FIDCAR",
      "message": "EvroMex restitue des avis collectés et modérés par FIDCAR,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "FIDCAR",
      "title": "FIDCAR"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Q3 ADVOCACY. Pour répondre à cet avis, connectez vous à votre espace client Q3 ADVOCACY.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://q3-advocacy.com"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Q3 ADVOCACY. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://q3-advocacy.com/signalement"
        }
      ],
      "id": "EG05",
      "label": "Avis par Q3 ADVOCACY",
      "message": "EvroMex restitue des avis collectés et modérés par Q3 ADVOCACY,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Q3 ADVOCACY",
      "title": "Q3 ADVOCACY"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Custplace. Pour répondre à cet avis, connectez vous à votre espace client Custplace.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://manager.custplace.com"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Custplace. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://support.custplace.com/comment-ca-marche/"
        }
      ],
      "id": "EG04",
      "label": "Avis par Custplace",
      "message": "EvroMex restitue des avis collectés et modérés par Custplace,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Custplace",
      "title": "Custplace"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Immodvisor. Pour répondre à cet avis, connectez vous à votre espace client Immodvisor.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://pro.immodvisor.com/login"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Immodvisor. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.immodvisor.com/contact"
        }
      ],
      "id": "EG03",
      "label": "Avis par Immodvisor",
      "message": "EvroMex restitue des avis collectés et modérés par Immodvisor,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Immodvisor",
      "title": "Immodvisor"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Critizr. Pour répondre à cet avis, connectez vous à votre espace client Critizr.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://critizr.com/pro/login/?next=/pro/"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Critizr. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://critizr.com/z/signale-avis"
        }
      ],
      "id": "EG02",
      "label": "Avis par Critizr",
      "message": "EvroMex restitue des avis collectés et modérés par Critizr,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Critizr",
      "title": "Critizr"
    },
    {
      "actions": [
        {
          "button_label": "Espace Client",
          "message": "Cet avis est collecté et modéré par notre partenaire Avis Vérifiés. Pour répondre à cet avis, connectez vous à votre espace client Avis Vérifiés.",
          "name": "droit_reponse",
          "title": "Propriétaire, répondez",
          "url": "https://www.avis-verifies.com/index.php?page=mod_login"
        },
        {
          "button_label": "Aller sur le site",
          "message": "Ce commentaire est collecté et modéré par notre partenaire Avis Vérifiés. Pour signaler le caractère abusif de celui-ci, merci de vous rendre directement sur le site du partenaire.",
          "name": "signalement_abus",
          "title": "Signaler un abus",
          "url": "https://www.avis-verifies.com"
        }
      ],
      "id": "AV",
      "label": "Avis par Avis Vérifiés",
      "message": "EvroMex restitue des avis collectés et modérés par Avis Vérifiés,\\npartenaire de confiance. Pour des raisons éditoriales le pseudo de ce client a été généré automatiquement par EvroMex. Néanmoins,\\nl’avis témoigne d’une expérience réelle collectée par notre partenaire.",
      "name": "Avis Vérifiés",
      "title": "Avis Vérifiés"
    }
  ],
  "ratg": "0",
  "reviews": [
    {
      "act_code": "54053000",
      "comment": "Une seule option végétarienne : pâtes avec 2/3 légumes qui se battent en duel, le tout baignant dans l'huile.\r\nLe reste doit être bon, mais impossible de savoir pour ma part.",
      "date": "2018-12-08T22:05:33",
      "etab_code": "${codeEtab}",
      "label": "restaurants",
      "pseudo": "Contributeur",
      "ratg": "200",
      "ratgs": [
        {
          "item": "Cuisine",
          "score": "100"
        },
        {
          "item": "Accueil/Service",
          "score": "300"
        },
        {
          "item": "Cadre/Ambiance",
          "score": "200"
        },
        {
          "item": "Rapport Qualité/Prix",
          "score": "100"
        }
      ],
      "rev_id": "5c0bffe5e2f92211d5becbc9",
      "type": "PJ",
      "xp_s_date": "2018-07-17"
    }
  ],
  "search": {
    "act_code": "54053000",
    "etab_code": "${codeEtab}",
    "page_num": "0",
    "sort": [
      {
        "code": "DATE",
        "lib": "Par date de publication",
        "select": false
      },
      {
        "code": "NOTE_GLOBALE",
        "lib": "Par note",
        "select": false
      },
      {
        "code": "DATE_ASC",
        "lib": "Par date de publication",
        "select": false
      },
      {
        "code": "DATE_DESC",
        "lib": "Par date de publication",
        "select": false
      },
      {
        "code": "NOTE_GLOBALE_ASC",
        "lib": "Par note",
        "select": false
      },
      {
        "code": "NOTE_GLOBALE_DESC",
        "lib": "Par note",
        "select": false
      },
      {
        "code": "DATE_EXPERIENCE_ASC",
        "lib": "Par date d'experience",
        "select": false
      },
      {
        "code": "DATE_EXPERIENCE_DESC",
        "lib": "Par date d'experience",
        "select": false
      },
      {
        "code": "JUSTIFICATIF",
        "lib": "Avec justificatif",
        "select": false
      }
    ]
  }
} """
