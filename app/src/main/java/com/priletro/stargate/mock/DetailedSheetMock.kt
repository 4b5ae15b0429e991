/*
 * Builds a canned establishment detail-sheet response as a JSON string, with one value supplied by
 * the caller. The top-level "contenuFD.contenuFDMenu" array lists menus, and each menu lists
 * "sousMenus" that name module identifiers, with an optional "titre" and "elevated" flag. The
 * "professionnel" object holds the establishment data those modules would draw on. Nothing is read
 * from disk or network, and no state is kept between calls.
 */
package com.priletro.stargate.mock

/**
 * The expression body is a raw triple-quoted template, so the result type is String and each call
 * builds the text anew. Only the two "$codeEtab" spots change: "professionnel.code_etablissement"
 * and the single "coordonnees_panier1" entry's "code_etablissement". Each gets the argument
 * inserted verbatim between the quotes, with no JSON escaping. So a code containing a double quote
 * or backslash yields text that is not valid JSON, while an empty string yields two "" values. Raw
 * strings also leave sequences like \n and \r in the review and description texts as backslash
 * pairs, which a JSON parser later turns into line breaks.
 */
fun getDetailSheetMock(codeEtab: String) = """
{
  "codeCI": "81",
  "contenuFD": {
    "contenuFDMenu": [
      {
        "sousMenus": [
          {
            "elevated": false,
            "modules": [
              "HEADER",
              "MAIN_INFO",
              "CTA",
              "NAVIGATION"
            ]
          }
        ]
      },
      {
        "sousMenus": [
          {
            "modules": [
              "INFORMATIONS"
            ]
          },
          {
            "elevated": false,
            "modules": [
              "REVIEWS_TOP"
            ]
          },
          {
            "modules": [
              "ACTUALITES"
            ],
            "titre": "Fil d'actu"
          },
          {
            "modules": [
              "HEALTH_DESCRIPTION_LEGACY",
              "CVI_LEGACY",
              "CVI_LF_LEGACY"
            ],
            "titre": "Description"
          },
          {
            "modules": [
              "SHEDULE_LEGACY"
            ],
            "titre": "Horaires"
          },
          {
            "modules": [
              "SOINS",
              "PRESTATIONS"
            ],
            "titre": "Soins et prestations"
          },
          {
            "modules": [
              "CATEGORY_LEGACY",
              "BUDGET_HOTEL_LEGACY",
              "AMBIANCE_LEGACY",
              "CUISINE_LEGACY",
              "BUDGET_RESTAURANT_LEGACY",
              "CHEF_LEGACY",
              "RESTAURANT_HOTEL_LEGACY",
              "MENU_LEGACY",
              "HEALTH_RDV_LEGACY",
              "HEALTH_CONVENTIONNEMENT_LEGACY",
              "AMELI_DISPOSITIF_LEGACY",
              "HEALTH_LANGUAGE_LEGACY",
              "HEALTH_SPECIALTY_LEGACY",
              "HEALTH_DIPLOMA_LEGACY",
              "HEALTH_COST_LEGACY",
              "AMELI_LEGACY",
              "AMELI_PUBLICATION_LEGACY",
              "HEALTH_ITEM_LIST_LEGACY"
            ],
            "titre": "Produits et prestations"
          },
          {
            "modules": [
              "CARTO",
              "PAP_LEGACY",
              "SHIPPING_LOCATION_LEGACY",
              "INTERVENTION_AREA_LEGACY"
            ],
            "titre": "Localisation"
          },
          {
            "modules": [
              "PRODUCT_LEGACY",
              "BRAND_LEGACY"
            ]
          },
          {
            "modules": [
              "MEDIA_LEGACY"
            ],
            "titre": "Diaporama"
          },
          {
            "modules": [
              "PAYMENT_SUPPORTED_LEGACY",
              "TEAM_LEGACY",
              "CUSTOMERS_LEGACY",
              "NUMBER_OF_ROOM_LEGACY",
              "FLATWARE_NUMBER_LEGACY",
              "GUEST_NUMBER_LEGACY",
              "SERVICE_LEGACY",
              "SPECIALTY_LEGACY",
              "RECOMMANDATION_LEGACY",
              "CERTIFICATION_LEGACY",
              "DIPLOMA_LEGACY",
              "NETWORK_LEGACY",
              "CREATION_DATE_LEGACY",
              "PVI_LEGACY"
            ],
            "titre": "Informations pratiques"
          },
          {
            "elevated": false,
            "modules": [
              "OTHER_COORDINATES_LEGACY"
            ],
            "titre": "Autres établissements"
          },
          {
            "elevated": false,
            "modules": [
              "REVIEW_LIGHT"
            ],
            "titre": "Avis des utilisateurs"
          },
          {
            "modules": [
              "MENTIONS_LEGACY"
            ]
          },
          {
            "elevated": false,
            "modules": [
              "CQFD",
              "CONTENTFIRST"
            ]
          }
        ],
        "titre": "Présentation"
      },
      {
        "sousMenus": [
          {
            "modules": [
              "REVIEWS_NOTE",
              "REVIEWS_USER"
            ]
          },
          {
            "modules": [
              "REVIEWS"
            ],
            "titre": "Les avis"
          }
        ],
        "titre": "Avis"
      }
    ]
  },
  "historisable": true,
  "professionnel": {
    "type_inscription": "PROFESSIONNEL",
    "acces_handicapes": false,
    "activites": [
      {
        "code_an9": "54053000",
        "libelle": "restaurants",
        "lien_retour_resultat": "/annuaire/rennes-35/restaurants",
        "remarketing": {
          "push_action_theme": "RESTO_BAR"
        },
        "segment": {
          "code": "S14",
          "libelle": "Restaurants"
        },
        "urgence": false,
        "verticalisation_vitrine_produits_services": "PRODUIT"
      },
      {
        "code_an9": "00000567",
        "libelle": "cafés, bars",
        "remarketing": {
          "push_action_theme": "RESTO_BAR",
          "push_recherche_connexe_mnemo": "RC18BAR-MNEMO",
          "push_recherche_connexe_mnemo_libelle": "BAR"
        },
        "segment": {
          "code": "S14",
          "libelle": "Restaurants"
        },
        "urgence": false,
        "verticalisation_vitrine_produits_services": "PRODUIT"
      }
    ],
    "annonceur": true,
    "b2b": {
      "informations_entreprise": {
        "siren": "504106790",
        "adresse_siege": {
          "code_postal": "35000",
          "libelle_localite": "Rennes",
          "libelle_voie": "r de l'Exemple",
          "numero_voie": "1"
        },
        "date_creation_entreprise": "2008-05-07T02:00:00+02:00",
        "effectif_entreprise": "6 à 9 salariés",
        "nombre_total_etablissements": 0,
        "autres_denominations": [
          "Brasserie Exemple"
        ]
      },
      "informations_etablissement": {
        "effectif": "6 à 9 salariés",
        "naf": "5610A",
        "siege": true,
        "siret": "50410679000018"
      }
    },
    "code_etablissement": "$codeEtab",
    "code_rubrique_principale": "54053000",
    "contexte_publicite_x20": {
      "departement": "035",
      "localite": "23800",
      "rubriques": [
        "54053000"
      ],
      "thematiques": [
        "005410"
      ],
      "type_profil_filtrage": "MOBILE"
    },
    "contextes_publicites_x20": [
      {
        "departement": "035",
        "localite": "23800",
        "rubriques": [
          "54053000"
        ],
        "thematiques": [
          "005410"
        ],
        "type_profil_filtrage": "MOBILE"
      }
    ],
    "criteres_recherche": [
      {
        "criteres": [
          "française",
          "restaurant régional"
        ],
        "libelle": "Cuisine"
      },
      {
        "criteres": [
          "Animaux acceptés",
          "climatisation",
          "facilité bébé",
          "repas de groupe",
          "terrasse",
          "wifi"
        ],
        "libelle": "Prestations"
      },
      {
        "criteres": [
          "16-20 euros",
          "accès internet",
          "brasserie",
          "cuisine du terroir",
          "cuisine française",
          "produit local",
          "restaurant bistronomique",
          "restaurant choucroute"
        ],
        "libelle": "produits, prestations et services"
      }
    ],
    "cviv_selectionnee": {
      "client": "51364977",
      "code": "X_PF_PF",
      "identifiant": "0001513649779200",
      "identifiantProduitPub": "X_PF_PF0001513649779200"
    },
    "date_mise_a_jour": "Le 31 juillet 2020",
    "descriptions": [
      {
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "texte": "Succombez au charme de la plus vieille brasserie rennaise fondée en 1936.\nNotre réputation n'est plus à faire. \nNous vous invitons à découvrir notre carte de produits authentiques (escargots, harengs pomme à l'huile et choucroutes) digne des plus belles brasseries parisiennes.\nPour le plaisir des papilles, laissez-vous tenter par notre cuisine de tradition et de terroir, agrémentée de nouveautés au gré des saisons et de l'inspiration du chef.\nÀ découvrir sans plus tarder.\nPour plus d'informations, prenez contact.",
        "type": "PF_DESCRIPTION"
      }
    ],
    "donnees_photos": {
      "nombre_total_photos": 17,
      "photos": [
        {
          "date_depot": "2020-06-23T00:00:00+02:00",
          "description": "Brasserie Exemple",
          "nb_utile": 0,
          "nb_vue": 0,
          "produit_publicitaire": {
            "client": "51364977",
            "code": "X_PF_PF",
            "identifiant": "0001513649779200",
            "identifiantProduitPub": "X_PF_PF0001513649779200"
          },
          "type_media": "PF_PHOTO",
          "url": "https://www.cdn.example/media/fcp/51364977-6d50c87f87429286dba40ea98ad9c1cb"
        },
        {
          "description": "",
          "nb_utile": 0,
          "nb_vue": 0,
          "type_media": "LAFOURCHETTE",
          "url": "https://www.cdn.example/media/resto/brasserie_exemple_511933-47017.jpg"
        },
        {
          "description": "",
          "nb_utile": 0,
          "nb_vue": 0,
          "type_media": "LAFOURCHETTE",
          "url": "https://www.cdn.example/media/resto/brasserie_exemple_511933-47018.jpg"
        },
        {
          "description": "",
          "nb_utile": 0,
          "nb_vue": 0,
          "type_media": "LAFOURCHETTE",
          "url": "https://www.cdn.example/media/resto/brasserie_exemple_511933-47019.jpg"
        },
        {
          "date_depot": "2020-02-20T10:51:39.864+01:00",
          "nb_utile": 0,
          "nb_vue": 0,
          "pseudo_contributeur": "EyDhqI",
          "reference": "5e4e56abeccc670ccde5a56b",
          "type_media": "UGC",
          "url": "https://www.cdn.example/media/ugc/brasserie_exemple_03523800_105139632",
          "url_fiche_contributeur": "https://www.cdn.example/utilisateur/profil-public/+AxPf8ZJbW0="
        }
      ]
    },
    "donnees_prestations": [
      {
        "libelleLogos": [
          {
            "id_14f": "22387",
            "libelle": "animaux acceptés",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22402",
            "libelle": "climatisation",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22388",
            "libelle": "facilité bébé",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22398",
            "libelle": "restaurant repas de groupe",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22385",
            "libelle": "terrasse",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22390",
            "libelle": "wifi",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22354",
            "libelle": "brasserie",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          },
          {
            "id_14f": "22361",
            "libelle": "bistrot",
            "produit_publicitaire": {
              "client": "51364977",
              "code": "X_PF_PF",
              "identifiant": "0001513649779200",
              "identifiantProduitPub": "X_PF_PF0001513649779200"
            },
            "type14f": false,
            "type_etablissement": "RESTAURANT"
          }
        ]
      }
    ],
    "eligible_demandes_devis": false,
    "eligible_push_annonceur": false,
    "eligible_remarketing": true,
    "etab_repris": false,
    "guides": [
      {
        "id_14f": "22297",
        "libelle": "Restaurateurs de France",
        "logo": "restaurateursdefrance.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      }
    ],
    "has_transac_sante": false,
    "identifiant_bloc": "FCP51364977CLIENTDA3000002C0001",
    "info_contributif": {
      "blacklistage_depot_avis": false,
      "blacklistage_depot_photos": false,
      "contribution_afnor_presente": true,
      "eligible_contributif": true,
      "eligible_depot_photos": true,
      "liste_avis": [
        {
          "code_entite": "PJ",
          "commentaire": "Les plats sont bons et généreux. \r\naprès plusieurs visites dans ce restaurant, je déplore le service, le manque de sourire et d'amabilité de certains serveurs, sans doute fatigués ....!!!",
          "date_experience": "2019-07-09T00:00:00+02:00",
          "date_publication": "2019-07-09T16:16:08.416+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5d2488230773770001ceb2db",
          "nb_utile": 0,
          "nb_vue": 0,
          "note_globale": 3,
          "rubrique": {
            "libelle": "restaurants"
          },
          "utilisateur": {
            "id_utilisateur": "1350825",
            "pseudo": "1350825"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Dîner sympa à Brasserie Exemple. Menu Bistrot simple et de bonne tenue.\r\nAccueil aimable, décor agréable, service rapide et discret. Une bonne adresse.",
          "date_experience": "2019-05-22T00:00:00+02:00",
          "date_publication": "2019-05-22T11:22:18.807+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5ce510ab5135dc46e66d99ea",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 4
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 4
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 4
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 4
            }
          ],
          "note_globale": 4,
          "rubrique": {
            "libelle": "restaurants"
          },
          "utilisateur": {
            "id_utilisateur": "33273",
            "pseudo": "33273"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Excellente découverte !  Lieu très sympa cadre agréable, terrasse au soleil.  Une formule bistrot le soir à 19€50 pour entrée plat dessert.  C’est bon et sympa !  Les profiteroles sont à tester.  Service et accueil souriant et agréable.",
          "date_experience": "2019-05-20T00:00:00+02:00",
          "date_publication": "2019-05-22T09:45:41.477+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5ce468655135dc46e66d95e7",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 4
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 4
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 4
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 4
            }
          ],
          "note_globale": 4,
          "rubrique": {
            "libelle": "brasseries"
          },
          "utilisateur": {
            "age": 16,
            "departement": "Paris",
            "id_utilisateur": "dd9544dd7a9c4cbea4c304e8c3236938",
            "nb_contributions": 427,
            "pseudo": "tzFe",
            "url_avatar": "https://www.cdn.example/moncompte/avatar/publication/public/2013/10/15/GQTGSK7502.jpg",
            "url_fiche_contributeur": "/utilisateur/profil-public/RoQ4Ut6PHhbu7pOSGeLEtwTXJIKICD7GsIuWsFgFbXkk3UV2Q357wQ==",
            "ville": "Paris"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Valeur sûre et correct.",
          "date_experience": "2019-03-21T00:00:00+01:00",
          "date_publication": "2019-03-21T17:48:50.416+01:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5c93bd72b9379002bd68a5ec",
          "nb_utile": 0,
          "nb_vue": 0,
          "note_globale": 4,
          "rubrique": {
            "libelle": "restaurants"
          },
          "utilisateur": {
            "departement": "Ille-et-Vilaine",
            "id_utilisateur": "a039062191c049bf8c86e956eb7932d5",
            "nb_contributions": 7,
            "pseudo": "nUToeL",
            "url_fiche_contributeur": "/utilisateur/profil-public/bUR2vhEa1xtMFLeX2u96r87HBhGa5OifXfDD0QvwtPw5oKQ0upCKlA==",
            "ville": "Rennes"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Tout fou le camp. J'i connu ce restaurant il y à 40 ans quand moi même je travaillais dans la restauration à Rennes. Un restaurant référence de cette ville mais force est de constater que tout fou le camp.\r\nLa nourriture reste bonne sans pour autant être exceptionnelle, mais alors l'accueil, l'amabilité et de fait l'ambiance tout ça a disparu. Pas de sourire, pas de conseil, pas de convivialité. Demander une tasse pour partager un fond de thé et s'entendre dire d'un air dédaigneux voilà mais c'est exceptionnel A la question, ça à été, dire que la moutarde était forte pour accompagner la choucroute (c'est rien de le dire)  et s'entendre répondre bah c'est de la moutarde au moment de régler la facture à 220€ pour 6, aucune demande sur la satisfaction, à peine merci... Sincèrement, nous ne sommes pas des gens compliqués, voir plutot de bonne composition. Là nous avons à faire à deux serveurs froids, executant leur tache sans saveur et sans talent. Dans un restaurant de base, une chaine, pourquoi pas mais là  c'est Brasserie Exemple. enfin c'était. Très déçu. Un vieux Rennais qui présente ses excuses à sa belle mère pour le mauvais choix de restaurant pour fêter ses 80 ans.",
          "date_experience": "2018-01-27T00:00:00+01:00",
          "date_publication": "2018-01-27T16:18:24.452+01:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5a6c96115135dc2910ea4dc6",
          "nb_utile": 0,
          "nb_vue": 0,
          "note_globale": 2,
          "rubrique": {
            "libelle": "restaurants"
          },
          "utilisateur": {
            "id_utilisateur": "dbdf3d8323e94869bd268cb19955f8b9",
            "pseudo": "dbdf3d8323e94869bd268cb19955f8b9"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "nourriture de qualité. un régal pour les papilles. je le conseille fortement mais service un chouille long",
          "date_experience": "2017-08-24T00:00:00+02:00",
          "date_publication": "2017-08-24T10:09:05.548+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "599e7d87a8036f17cde2f0a4",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 0
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 0
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 0
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 0
            }
          ],
          "note_globale": 5,
          "rubrique": {
            "libelle": "brasseries"
          },
          "utilisateur": {
            "age": 109,
            "departement": "Ille-et-Vilaine",
            "id_utilisateur": "df9d243bb3ca4cda9c20743edc5bcae3",
            "nb_contributions": 3,
            "pseudo": "KeV",
            "url_fiche_contributeur": "/utilisateur/profil-public/CmB1d6h/yrxStJ/CQIUxK4uiryDzKJITkjgI170HWOHXZfZKEN5T7g==",
            "ville": "Rennes"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Toujours aussi bon. idéalement placé. Personnel agréable. ",
          "date_experience": "2017-06-02T00:00:00+02:00",
          "date_publication": "2017-06-03T10:29:20.645+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5932684371790472cf16d7e1",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 0
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 0
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 0
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 0
            }
          ],
          "note_globale": 5,
          "rubrique": {
            "libelle": "brasseries"
          },
          "utilisateur": {
            "age": 36,
            "departement": "Paris",
            "id_utilisateur": "919075",
            "nb_contributions": 39,
            "pseudo": "UYBqJLJjlSw",
            "url_fiche_contributeur": "/utilisateur/profil-public/+z5mJDDf6rQ=",
            "ville": "Paris"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "bonne brasserie sur Rennes avec des plats à tous les prix. j ai pris des ris de veau delicieux. le service était à l écoute. ",
          "date_experience": "2017-05-13T00:00:00+02:00",
          "date_publication": "2017-05-15T09:58:42.984+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5919589c2f864d494501f370",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 0
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 0
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 0
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 0
            }
          ],
          "note_globale": 4,
          "rubrique": {
            "libelle": "brasseries"
          },
          "utilisateur": {
            "id_utilisateur": "69729b5060334880ba367490b28681d1",
            "pseudo": "69729b5060334880ba367490b28681d1"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "C est un vrai restaurant ou les produits servi sont frais et cuisinés avec goût .\r\nNous avons passé un moment délicieux.",
          "date_experience": "2017-05-14T00:00:00+02:00",
          "date_publication": "2017-05-14T18:37:21.332+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "5918776891c80c436db6cce0",
          "nb_utile": 0,
          "nb_vue": 0,
          "note_globale": 5,
          "rubrique": {
            "libelle": "restaurants"
          },
          "utilisateur": {
            "departement": "Ille-et-Vilaine",
            "id_utilisateur": "_pjrs_5PmjocGnglGHJq7Tc9zCX1L-PpcZizY4pIxXRZjKe5I=",
            "nb_contributions": 1,
            "pseudo": "XvgKYDCOJGqfp",
            "url_avatar": "https://www.cdn.example/moncompte/avatar/publication/public/2013/10/15/AAMGRB0931.jpg",
            "url_fiche_contributeur": "/utilisateur/profil-public/851kMGJHAHuGzaA4Xuu7FeuNET38jjb4+F8OjddQFpVnigY6NUBwl+NrO//K0NEbA8n17of1mOc=",
            "ville": "Rennes"
          }
        },
        {
          "code_entite": "PJ",
          "commentaire": "Repas à 12. La salle du haut est agréable, le service rapide et nous avons très bien mangé. Ne pas hésiter.",
          "date_experience": "2017-04-07T00:00:00+02:00",
          "date_publication": "2017-04-07T16:27:14.043+02:00",
          "entite": {
            "libelle": "EvroMex"
          },
          "id": "58e7896e1aad06143e534770",
          "nb_utile": 0,
          "nb_vue": 0,
          "notations": [
            {
              "libelle_critere": "Cuisine",
              "note": 5
            },
            {
              "libelle_critere": "Accueil/Service",
              "note": 5
            },
            {
              "libelle_critere": "Cadre/Ambiance",
              "note": 5
            },
            {
              "libelle_critere": "Rapport Qualité/Prix",
              "note": 4
            }
          ],
          "note_globale": 5,
          "rubrique": {
            "libelle": "brasseries"
          },
          "utilisateur": {
            "pseudo": "UtilisateurExemple"
          }
        }
      ],
      "nombre_contribution": 22,
      "nombre_contribution_afnor": 4,
      "note_moyenne": 3.8
    },
    "informations_coordonnees": {
      "contacts_mails": [
        {
          "email": "contact@brasserie-exemple.example",
          "index": 0,
          "libelle": "Brasserie Exemple"
        }
      ],
      "coordonnee_principale": {
        "adresse": {
          "code_localite": "03523800",
          "code_postal": "35000",
          "libelle_localite": "RENNES",
          "libelle_voie": "r de l'Exemple",
          "numero_voie": "1"
        },
        "cartographie": {
          "geolocalisation": {
            "coordinates": [
              -1.680584,
              48.109311
            ],
            "qualite": 3,
            "type_localisation": "Point"
          }
        },
        "denomination": "Brasserie Exemple",
        "moyens_contacts_designes": [
          {
            "email": "contact@brasserie-exemple.example",
            "telephones": [
              {
                "equipement": "TELEPHONE",
                "inscription_payante": true,
                "libelle": "tél",
                "numero": "02 00 00 00 00",
                "numero_sans_magique": "02 00 00 00 00",
                "oppose_marketing_direct": false,
                "tarification": "NORMALE"
              }
            ]
          }
        ],
        "numero_sequence": 1,
        "type_coordonnee": "INSCRIPTION"
      },
      "coordonnees_panier1": [
        {
          "adresse": {
            "code_localite": "03523800",
            "code_postal": "35000",
            "libelle_localite": "RENNES",
            "libelle_voie": "r de l'Exemple",
            "numero_voie": "1"
          },
          "cartographie": {
            "geolocalisation": {
              "coordinates": [
                -1.680584,
                48.109311
              ],
              "qualite": 3,
              "type_localisation": "Point"
            }
          },
          "code_etablissement": "$codeEtab",
          "denomination": "Brasserie Exemple",
          "moyens_contacts_designes": [
            {
              "email": "contact@brasserie-exemple.example",
              "telephones": [
                {
                  "equipement": "TELEPHONE",
                  "inscription_payante": true,
                  "libelle": "tél",
                  "numero": "02 00 00 00 00",
                  "numero_sans_magique": "02 00 00 00 00",
                  "oppose_marketing_direct": false,
                  "tarification": "NORMALE"
                }
              ]
            }
          ],
          "numero_sequence": 1,
          "type_coordonnee": "INSCRIPTION"
        }
      ],
      "nombre_total_telephones": 1
    },
    "informations_horaires": {
      "fuseau_horaire": "Europe/Paris",
      "horaires": [
        {
          "jours_feries_fermes": true,
          "jours_ouverture": [
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Mon",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Tue",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Wed",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Thu",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Fri",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Sat",
              "ouvert_2424": false
            },
            {
              "creneaux_horaire": [
                {
                  "heure_debut": "12:00",
                  "heure_fin": "23:00"
                }
              ],
              "jour": "Sun",
              "ouvert_2424": false
            }
          ],
          "ouvert_2424": false,
          "produit_publicitaire": {
            "client": "51364977",
            "code": "X_PF_PF",
            "identifiant": "0001513649779200",
            "identifiantProduitPub": "X_PF_PF0001513649779200"
          }
        }
      ]
    },
    "informations_tarifaires": {
      "tarifs_generique": [
        {
          "produit_publicitaire": {
            "client": "51364977",
            "code": "X_PF_PF",
            "identifiant": "0001513649779200",
            "identifiantProduitPub": "X_PF_PF0001513649779200"
          },
          "valeur": "16-20 euros"
        }
      ]
    },
    "lien_fd_lafourchette": "https://www.thefork.fr/restaurant/brasserie-exemple/511933",
    "lien_fiche_detaillee_lafourchette": {
      "brouillage_seo": "AUCUN",
      "url": "https://www.thefork.fr/restaurant/brasserie-exemple/511933"
    },
    "liens_transactionnels": [
      {
        "codes_etablissements": [
          "51364977"
        ],
        "identifiant": "511933",
        "type_lien": "TRANSACTIONNEL",
        "type_lien_transactionnel": "RESERVER_LA_FOURCHETTE",
        "url": "https://module.lafourchette.com/fr_FR/module/511933-2989f/16124-b0c"
      },
      {
        "codes_etablissements": [
          "51364977"
        ],
        "codes_rubriques": [
          "00000567",
          "54053000"
        ],
        "identifiant": "0001513649779200",
        "identifiantProduitPub": "X_LR_LR0001513649779200",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_LR_LR",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_LR_LR0001513649779200"
        },
        "type_lien": "TRANSACTIONNEL",
        "type_lien_transactionnel": "RESERVER",
        "url": "https://www.annuaire.example/pros/51364977"
      }
    ],
    "lst_moyens_paiement": [
      {
        "id_14f": "10",
        "libelle": "Chèques vacances",
        "logo": "chequevacances.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "5",
        "libelle": "CB",
        "logo": "cb.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "6",
        "libelle": "Visa",
        "logo": "visa.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "7",
        "libelle": "Mastercard",
        "logo": "mastercard.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "9",
        "libelle": "Titres restaurants",
        "logo": "titresrestaurants.png",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": true,
        "type_etablissement": "RESTAURANT"
      }
    ],
    "lst_types_cuisines": [
      {
        "id_14f": "22308",
        "libelle": "cuisine française",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "55401",
        "libelle": "français",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "55548",
        "libelle": "restaurant français",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "55526",
        "libelle": "restaurant bistronomique",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "55438",
        "libelle": "cuisine du terroir",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      },
      {
        "id_14f": "55509",
        "libelle": "produit local",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_PF_PF",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_PF_PF0001513649779200"
        },
        "type14f": false,
        "type_etablissement": "RESTAURANT"
      }
    ],
    "menu": {
      "cartes": [
        {
          "type_mets": [
            {
              "mets": [
                {
                  "description": "Les Ptits-gris de Corps Nuds à la crème persillée et champignons en gougères",
                  "tarif": "12.5 "
                },
                {
                  "description": "Oeuf mollet BIO, velouté de poules aux champignons",
                  "tarif": "7.95 "
                },
                {
                  "description": "Tartare de saumon mariné aux algues, vinaigrette au curry Breton et crème d'aneth",
                  "tarif": "9.5 "
                }
              ],
              "titre": "Entrée"
            },
            {
              "mets": [
                {
                  "description": "Filet de cabillaud à l'andouille de Bretagne, tuile de sarasin, purée et bisque de langoustine",
                  "tarif": "17.95 "
                },
                {
                  "description": "Fricassé de rognons de veaux Français, glacés au porto rouge, gratin de pomme de terre à la trufferade et tome de Bretagne",
                  "tarif": "19.5 "
                },
                {
                  "description": "Risotto aux légumes de saisons et curry Breton, tuiles de sarasin, salade de jeunes pousses",
                  "tarif": "13.95 "
                }
              ],
              "titre": "Plat"
            },
            {
              "mets": [
                {
                  "description": "Charlotte aux pommes à l'ancienne maison, flan flambé au Calvados, sorbet de cidre fermier",
                  "tarif": "7.5 "
                },
                {
                  "description": "Délice caramel beurre salé, compotée de poires à la vanille, sorbet poire William's Mont et Coteaux de Lyonnais",
                  "tarif": "7.95 "
                },
                {
                  "description": "Gâteau moëlleux au chocolat noir et noix de pécans, caralmel beurre salé, glace Bailey's",
                  "tarif": "8.25 "
                }
              ],
              "titre": "Dessert"
            }
          ]
        }
      ]
    },
    "nouvelle_gamme": true,
    "partenaire_transac": "LAFOURCHETTE",
    "publications_feed": {
      "last_publication": {
        "publication_type": "MENUOFDAY",
        "cta": {
          "link": "http://www.editeur.example/",
          "name": "BUY"
        },
        "daily_menu_date": "2020-04-03T10:15:30",
        "daily_menu_type": "LUNCH",
        "description": "descriptionMenu",
        "last_update_date": "Le 23 juillet 2020",
        "publication_id": "5f1551f97092433fe41a948a",
        "publication_type": "MENUOFDAY",
        "videos": [
          "http://www.editeur.example/video1.mpg"
        ]
      },
      "nb_newest_publications": 0,
      "nb_publications": 7
    },
    "restauration": {},
    "sensible": false,
    "sites_et_reseaux_sociaux": [
      {
        "codes_rubriques": [
          "00000567",
          "54053000"
        ],
        "identifiantProduitPub": "X_MS_SE0001513649779200",
        "libelle": "http://vitrine.minisite.example",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_MS_SE",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_MS_SE0001513649779200"
        },
        "type_lien": "MINISITE",
        "url": "http://vitrine.minisite.example"
      },
      {
        "codes_rubriques": [
          "00000567",
          "54053000"
        ],
        "identifiantProduitPub": "X_GS_SE0001513649779200",
        "libelle": "http://brasserie-exemple.example/",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_GS_SE",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_GS_SE0001513649779200"
        },
        "type_lien": "SITE_EXTERNE",
        "url": "http://brasserie-exemple.example/"
      },
      {
        "codes_rubriques": [
          "00000567",
          "54053000"
        ],
        "identifiantProduitPub": "X_U_F0001513649779200",
        "libelle": "www.facebook.com",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_U_F",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_U_F0001513649779200"
        },
        "type_lien": "FACEBOOK_PAYANT",
        "url": "http://www.facebook.com/brasserieexemple"
      },
      {
        "codes_rubriques": [
          "00000567",
          "54053000"
        ],
        "identifiantProduitPub": "X_IS_SE0001513649779200",
        "libelle": "www.instagram.com/brasserieexemple/?hl=fr",
        "produit_publicitaire": {
          "client": "51364977",
          "code": "X_IS_SE",
          "identifiant": "0001513649779200",
          "identifiantProduitPub": "X_IS_SE0001513649779200"
        },
        "type_lien": "INSTAGRAM",
        "url": "https://www.instagram.com/brasserieexemple/?hl=fr"
      }
    ],
    "titre": "Brasserie Exemple Rennes - Restaurant (adresse, avis)",
    "transactionnel": {
      "restaurant": {
        "identifiant": "LAFO-511933",
        "partenaire": "LAFO",
        "type": "RESTAURANT"
      }
    },
    "type_etablissement": "RESTAURANT",
    "type_inscription": "PROFESSIONNEL",
    "type_transac_rdv": "RESTAURANT"
  }
}
"""
