/*
 * Holds the JSON text of one page of search results as a single compile-time string constant: ten
 * entries, each with its places, reviews and feature lists, plus the sort options and search
 * settings sent with them. Nothing here parses the text, so any reader must pass the whole string
 * through its own JSON decoder. Because the value is a constant, every use sees the same text, and
 * an edit here changes all of them at once.
 */
package com.priletro.stargate.mock

/**
 * Raw string, so backslashes and indentation stay as typed, but a dollar sign before a name or
 * brace would start a template. Field types are mixed: top-level totals such as count are strings,
 * while the inner list count is the number 10. Entry index is a string but place index is a
 * number, and goTo holds the string "true" beside real booleans. Fields such as id_ODA, pj, tags,
 * parts, email and transactionnel appear on only some entries. The page figures agree: 284 results
 * at 10 per page, rounded up, give pageCount 29.
 */
const val RESPONSE_LIST_MOCK = """{
  "codeCI": "82",
  "count": "284",
  "countG": "284",
  "list": [
    {
      "bloc": [
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/vignette/AAA2BE1VGULR-V73172.gif",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": [
              {
                "label": "Site Web",
                "type": "U",
                "url": "https://www.facebook.com/KFC-Boulogne-Billancourt-117972128704640/"
              }
            ]
          },
          "bloc_id": "014131083309279536A001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 22h00"
          },
          "id": "014131083309279536A001C0001@0000",
          "id_ODA": "09279536",
          "index": "0",
          "is_ranked": true,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "KFC Boulogne-Billancourt",
          "news_epj": "09200170",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "02",
                "city": "BOULOGNE-BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.833979",
                "lng": "2.244197",
                "st": "av Edouard Vaillant",
                "st_nb": "108",
                "zip": "92100"
              },
              "code_etab": "09200170",
              "goTo": "true",
              "id": "0000",
              "index": 1,
              "lstNews": {
                "count": "1",
                "news": [
                  {
                    "desc": "KFC party giphy bab' à 23h",
                    "id": "5ab27da380d09043131fec11"
                  }
                ]
              },
              "map": "true",
              "name": "",
              "nb_review": "10",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 01"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "54053000",
                "codeEtab": "09200170",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1"
              },
              "ratg": "1.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/09200170"
            }
          ],
          "review": {
            "act": true,
            "count": "10",
            "disp": true,
            "dtReview": [
              {
                "count": "10",
                "ratg": "1.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "1.0"
          },
          "tags": "LSITEWEB",
          "thumbLR": "https://www.cd.evromex.fr/media/vignette/AAA2BE1VGULR-V73172.gif",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "10-15 euros",
                    "value": "10-15 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "fast food",
                    "value": "fast food"
                  }
                ],
                "lbl": "Cuisine",
                "type": "TYPE_CUISINE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "00001278",
              "label": "RESTAURATION RAPIDE",
              "seg_label": "Restaurants"
            },
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/vignette/AAATBEQH21MG-V10004.gif",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": [
              {
                "label": "Site Web",
                "type": "U",
                "url": "https://www.restaurants.mcdonalds.fr/mcdonalds-originals-boulogne?http://ad.doubleclick.net/ddm/clk/289142331;116118309;y"
              },
              {
                "label": "Commander",
                "type": "LC",
                "url": "https://www.mcdonalds.fr/connexion"
              }
            ]
          },
          "bloc_id": "0142379856069252490001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 22h30"
          },
          "id": "0142379856069252490001C0001@0000",
          "id_ODA": "06925249",
          "index": "1",
          "is_ranked": true,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "McDonald's Originals Boulogne",
          "news_epj": "04581941",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "00001278",
                  "is_ctr": true
                },
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "03",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.839429",
                "lng": "2.240344",
                "st": "bd Jean Jaurès",
                "st_nb": "65",
                "zip": "92100"
              },
              "code_etab": "04581941",
              "goTo": "true",
              "id": "0000",
              "index": 1,
              "lstNews": {
                "count": "1",
                "news": [
                  {
                    "desc": "McDo Ré Mi Fa Priletro",
                    "id": "5ab27e3480d09043131fec12"
                  }
                ]
              },
              "map": "true",
              "name": "",
              "nb_review": "7",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 02"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "00001278",
                "codeEtab": "04581941",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "1.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/04581941"
            }
          ],
          "review": {
            "act": true,
            "count": "7",
            "disp": true,
            "dtReview": [
              {
                "count": "7",
                "ratg": "1.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "1.0"
          },
          "tags": "LCOMMANDER,LSITEWEB",
          "thumbLR": "https://www.cd.evromex.fr/media/vignette/AAATBEQH21MG-V10004.gif",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "Inférieur à 10 euros",
                    "value": "Inférieur à 10 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET_RESTAURANT"
              },
              {
                "items": [
                  {
                    "content": "Les Menus",
                    "value": "Les Menus"
                  },
                  {
                    "content": "Les Sandwichs",
                    "value": "Les Sandwichs"
                  },
                  {
                    "content": "Les Salades",
                    "value": "Les Salades"
                  },
                  {
                    "content": "Les Boissons",
                    "value": "Les Boissons"
                  },
                  {
                    "content": "Les Desserts",
                    "value": "Les Desserts"
                  },
                  {
                    "content": "Commande en ligne",
                    "value": "Commande en ligne"
                  },
                  {
                    "content": "McDrive",
                    "value": "McDrive"
                  },
                  {
                    "content": "Vente à ",
                    "value": "Vente à "
                  }
                ],
                "lbl": "Prestations",
                "type": "PRESTATION"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "00001278",
              "label": "RESTAURATION RAPIDE",
              "seg_label": "Restaurants"
            },
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/vignette/AAATBEQH21MG-V10004.gif",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": [
              {
                "label": "Site Web",
                "type": "U",
                "url": "https://www.restaurants.mcdonalds.fr/mcdonalds-boulogne-billancourt?http://ad.doubleclick.net/ddm/clk/289142331;116118309;y?"
              },
              {
                "label": "Commander",
                "type": "LC",
                "url": "https://www.mcdonalds.fr/connexion"
              }
            ]
          },
          "bloc_id": "0147120102069252490001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 01h00"
          },
          "id": "0147120102069252490001C0001@0000",
          "id_ODA": "06925249",
          "index": "2",
          "is_ranked": true,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "McDonald's Boulogne Billancourt",
          "news_epj": "56617707",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "00001278",
                  "is_ctr": true
                },
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "publication_feed_teaser": {
              "type": "ACTUALITY",
              "id": "00000",
              "value": "true"
              },
              "address": {
                "acc": "03",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.834069",
                "lng": "2.242956",
                "st": "bd Jean Jaurès",
                "st_nb": "192",
                "zip": "92100"
              },
              "code_etab": "56617707",
              "goTo": "true",
              "id": "0000",
              "index": 1,
              "lstNews": {
                "count": "1",
                "news": [
                  {
                    "desc": "Debent aliarum ut subdifficilis expletum veterrima amici debent esse dicitur subdifficilis amici esse enim esse aliarum veterrima quae dicitur edendos novi hoc quae est hoc anteponere verumque est salis rerum amicitiae teneros rerum vetulis hoc est rerum sicut dicitur teneros ferunt ut munus digni.",
                    "id": "5a9911e774edbe2d7dfcd699"
                  }
                ]
              },
              "map": "true",
              "name": "",
              "nb_review": "5",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 03"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "00001278",
                "codeEtab": "56617707",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "1.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/56617707"
            }
          ],
          "review": {
            "act": true,
            "count": "5",
            "disp": true,
            "dtReview": [
              {
                "count": "5",
                "ratg": "1.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "1.0"
          },
          "tags": "LCOMMANDER,LSITEWEB",
          "thumbLR": "https://www.cd.evromex.fr/media/vignette/AAATBEQH21MG-V10004.gif",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "Inférieur à 10 euros",
                    "value": "Inférieur à 10 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET_RESTAURANT"
              },
              {
                "items": [
                  {
                    "content": "Les Menus",
                    "value": "Les Menus"
                  },
                  {
                    "content": "Les Sandwichs",
                    "value": "Les Sandwichs"
                  },
                  {
                    "content": "Les Salades",
                    "value": "Les Salades"
                  },
                  {
                    "content": "Les Boissons",
                    "value": "Les Boissons"
                  },
                  {
                    "content": "Les Desserts",
                    "value": "Les Desserts"
                  },
                  {
                    "content": "Commande en ligne",
                    "value": "Commande en ligne"
                  },
                  {
                    "content": "McDrive",
                    "value": "McDrive"
                  },
                  {
                    "content": "Vente à ",
                    "value": "Vente à "
                  }
                ],
                "lbl": "Prestations",
                "type": "PRESTATION"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/cviv/54004828_N_0001_photo.jpeg",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": [
              {
                "label": "Site Web",
                "type": "U",
                "url": "https://www.bistro.example"
              }
            ]
          },
          "bloc_id": "0146945827540048280001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 00h00"
          },
          "id": "0146945827540048280001C0001@0000",
          "id_ODA": "54004828",
          "index": "3",
          "is_ranked": true,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "L'Atelier",
          "news_epj": "54004828",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "02",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.829173",
                "lng": "2.236255",
                "st": "cours L'ile Seguin",
                "st_nb": "8",
                "zip": "92100"
              },
              "code_etab": "54004828",
              "goTo": "true",
              "id": "0000",
              "index": 1,
              "lstNews": {
                "count": "1",
                "news": [
                  {
                    "desc": "Actu du mois de mai",
                    "id": "5b276a107f3efe4a09566eb0"
                  }
                ]
              },
              "map": "true",
              "name": "",
              "nb_review": "61",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 04"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "54053000",
                "codeEtab": "54004828",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1"
              },
              "ratg": "4.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/54004828"
            }
          ],
          "review": {
            "act": true,
            "count": "61",
            "disp": true,
            "dtReview": [
              {
                "count": "61",
                "ratg": "4.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "4.0"
          },
          "tags": "LSITEWEB",
          "thumbLR": "https://www.cd.evromex.fr/media/cviv/54004828_N_0001_photo.jpeg",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "16-20 euros",
                    "value": "16-20 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET_RESTAURANT"
              },
              {
                "items": [
                  {
                    "content": "Restaurant français",
                    "value": "Restaurant français"
                  }
                ],
                "lbl": "Cuisine",
                "type": "TYPE_CUISINE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "00001003",
              "label": "CRÊPERIES",
              "seg_label": "Restaurants"
            },
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            },
            {
              "act_code": "00000749",
              "label": "BRASSERIES"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/fcp/55675790-9a6df29c101be28a9f148a526d97db24",
            "videos": {
              "dip": true,
              "video": []
            },
            "webUrl": []
          },
          "bloc_id": "FCP55675790CLIENTDA3000002C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 22h00"
          },
          "id": "FCP55675790CLIENTDA3000002C0001@0001",
          "id_ODA": "55675790",
          "index": "4",
          "is_ranked": true,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Belle-Isle Boulogne",
          "news_epj": "55675790",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "00001003",
                  "is_ctr": true
                },
                {
                  "act_code": "54053000",
                  "is_ctr": true
                },
                {
                  "act_code": "00000749",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "03",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.83237",
                "lng": "2.240866",
                "st": "av Gén Leclerc",
                "st_nb": "19",
                "zip": "92100"
              },
              "code_etab": "55675790",
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "lstNews": {
                "count": "1",
                "news": [
                  {
                    "desc": "Il ne fait pas beau",
                    "id": "5c1b2f387f3efe54840623dd"
                  }
                ]
              },
              "map": "true",
              "name": "",
              "nb_review": "20",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 05"
                },
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "09 00 00 00 06"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "00001003",
                "codeEtab": "55675790",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1"
              },
              "ratg": "4.4",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/55675790"
            }
          ],
          "review": {
            "act": true,
            "count": "20",
            "disp": true,
            "dtReview": [
              {
                "count": "20",
                "ratg": "4.4",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "4.4"
          },
          "tags": "VIDEO",
          "thumbLR": "https://www.cd.evromex.fr/media/fcp/55675790-9a6df29c101be28a9f148a526d97db24",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "crêperie",
                    "value": "crêperie"
                  },
                  {
                    "content": "Zone fumeur",
                    "value": "Zone fumeur"
                  },
                  {
                    "content": "accès handicapés",
                    "value": "accès handicapés"
                  },
                  {
                    "content": "animaux acceptés",
                    "value": "animaux acceptés"
                  },
                  {
                    "content": "restaurant repas de groupe",
                    "value": "restaurant repas de groupe"
                  },
                  {
                    "content": "service cont",
                    "value": "service cont"
                  }
                ],
                "lbl": "Prestations",
                "type": "PRESTATION"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/resto/les_galopins_boulogne_59399-87956.jpg",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": [
        {
            "label": "Réserver",
            "type": "LR",
            "transac": "CLICRDV",
            "url": "https://preprod.clicrdv.com/rdv?group_id=151706&websource=application-evromex-mobile"
        }
]
          },
          "bloc_id": "FCP51608660PROSPECT000001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 14h30"
          },
          "id": "FCP51608660PROSPECT000001C0001@0001",
          "index": "5",
          "is_ranked": false,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Les Galopins Boulogne",
          "not_geocod": false,
          "omstatut": "O",
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "02",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.833836",
                "lng": "2.23972",
                "st": "r Paul Bert",
                "st_nb": "17",
                "zip": "92100"
              },
              "code_etab": "51608660",
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "map": "true",
              "name": "",
              "nb_review": "47",
              "not_geocod": false,
              "parts": [
                {
                  "id": "LAFO",
                  "lien": [
                    {
                      "type": "LAFO",
                      "url": "https://module.lafourchette.com/fr_FR/module/59399-b1af3/16954-64d",
                      "label": "Réserver"
                    },
                    {
                      "type": "LAFO_ALL",
                      "url": "https://module.lafourchette.com/fr_FR/module/59399-b1af3/16954-64d",
                      "label": "Réserver"
                    }
                  ]
                }
              ],
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 07"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "46057000",
                "codeEtab": "51608660",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "COM_DE_PROX",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "3.7",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/51608660"
            }
          ],
          "review": {
            "act": true,
            "count": "47",
            "disp": true,
            "dtReview": [
              {
                "count": "47",
                "ratg": "3.7",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "3.7"
          },
          "tags": "LLAFO",
          "thumbLR": "https://www.cd.evromex.fr/media/resto/les_galopins_boulogne_59399-87956.jpg",
          "transac": "RESTO",
          "transactionnel": 
                {"restaurant":
                    {"creneaux":
                        [{"heure":"20:00","disponible":true,"offres":
                            [{"identifiant":"1287103","type":"SANS_PROMO","url":"/pros/detail?bloc_id=FCP02414646PROSPECT000001C0001&no_sequence=1","url_reservation":"https://module.lafourchette.com/fr_FR/module/18924-909f0/16954-64d"}]},
                        {"heure":"20:30","disponible":false,"offres":[]},
                        {"heure":"21:00","disponible":false,"offres":[]}
                        ]
                    }
                }
          ,
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "31-45 euros",
                    "value": "31-45 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "cuisine française",
                    "value": "cuisine française"
                  }
                ],
                "lbl": "Cuisine",
                "type": "TYPE_CUISINE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "00000743",
              "label": "RESTAURANTS ITALIENS",
              "seg_label": "Restaurants"
            },
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/fcp/09335169-0807ffdf94c68b294bf96a59ecfe8d54",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": []
          },
          "bloc_id": "FCP09335169CLIENTDA1000001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 14h30"
          },
          "id": "FCP09335169CLIENTDA1000001C0001@0001",
          "id_ODA": "09335169",
          "index": "6",
          "is_ranked": false,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Il Gattopardo",
          "not_geocod": false,
          "omstatut": "O",
          "pj": true,
          "place": [
            {
              "act": [
                {
                  "act_code": "00000743",
                  "is_ctr": true
                },
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "03",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.834145",
                "lng": "2.239757",
                "st": "r Carnot",
                "st_nb": "41",
                "zip": "92100"
              },
              "code_etab": "09335169",
              "email": [
                {
                  "address": "contact@trattoria.example",
                  "type": "Mail"
                }
              ],
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "map": "true",
              "name": "",
              "nb_review": "8",
              "not_geocod": false,
              "parts": [
                {
                  "id": "LAFO",
                  "lien": [
                    {
                      "type": "LAFO",
                      "url": "https://module.lafourchette.com/fr_FR/module/18924-909f0/16954-64d",
                      "label": "Réserver"
                    },
                    {
                      "type": "LAFO_ALL",
                      "url": "https://module.lafourchette.com/fr_FR/module/18924-909f0/16954-64d",
                      "label": "Réserver"
                    }
                  ]
                }
              ],
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 08"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "54054500",
                "codeEtab": "09335169",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "COM_DE_PROX",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "5.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/09335169"
            }
          ],
          "review": {
            "act": true,
            "count": "8",
            "disp": true,
            "dtReview": [
              {
                "count": "8",
                "ratg": "5.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "5.0"
          },
          "tags": "LLAFO",
          "thumbLR": "https://www.cd.evromex.fr/media/fcp/09335169-0807ffdf94c68b294bf96a59ecfe8d54",
          "transac": "RESTO",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "21-30 euros",
                    "value": "21-30 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "Familiale",
                    "value": "Familiale"
                  },
                  {
                    "content": "Chaleureuse",
                    "value": "Chaleureuse"
                  },
                  {
                    "content": "ambiance familiale",
                    "value": "ambiance familiale"
                  }
                ],
                "lbl": "Ambiance",
                "type": "AMBIANCE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/resto/le_phare_217817-36212.jpg",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": []
          },
          "bloc_id": "FCP56215052PROSPECT000001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 00h00"
          },
          "id": "FCP56215052PROSPECT000001C0001@0001",
          "index": "7",
          "is_ranked": false,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Le Phare",
          "not_geocod": false,
          "omstatut": "O",
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "03",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.83044",
                "lng": "2.239505",
                "st": "r Vieux Pont de Sèvres",
                "st_nb": "179",
                "zip": "92100"
              },
              "code_etab": "56215052",
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "map": "true",
              "name": "",
              "nb_review": "9",
              "not_geocod": false,
              "parts": [
                {
                  "id": "LAFO",
                  "lien": [
                    {
                      "type": "LAFO_ALL",
                      "url": "https://module.lafourchette.com/fr_FR/module/217817-6b8e0/16954-64d",
                      "label": "Réserver"
                    },
                    {
                      "type": "LAFO",
                      "url": "https://module.lafourchette.com/fr_FR/module/217817-6b8e0/16954-64d",
                      "label": "Réserver"
                    }
                  ]
                }
              ],
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 09"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "54053000",
                "codeEtab": "56215052",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "3.3",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/56215052"
            }
          ],
          "review": {
            "act": true,
            "count": "9",
            "disp": true,
            "dtReview": [
              {
                "count": "9",
                "ratg": "3.3",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "3.3"
          },
          "tags": "LLAFO",
          "thumbLR": "https://www.cd.evromex.fr/media/resto/le_phare_217817-36212.jpg",
          "transac": "RESTO",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "31-45 euros",
                    "value": "31-45 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "restaurant de poisson",
                    "value": "restaurant de poisson"
                  }
                ],
                "lbl": "Cuisine",
                "type": "TYPE_CUISINE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/ugc/cafe_renaud_09201200_211047784",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": []
          },
          "bloc_id": "FCP51919188PROSPECT000001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 00h00"
          },
          "id": "FCP51919188PROSPECT000001C0001@0001",
          "index": "8",
          "is_ranked": false,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Café Renaud",
          "not_geocod": false,
          "omstatut": "O",
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "02",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.825397",
                "lng": "2.234219",
                "st": "quai Georges Gorse",
                "st_nb": "58",
                "zip": "92100"
              },
              "code_etab": "51919188",
              "email": [
                {
                  "address": "website@brasserie.example",
                  "type": "Mail"
                }
              ],
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "map": "true",
              "name": "",
              "nb_review": "21",
              "not_geocod": false,
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "09 00 00 00 10"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "00000567",
                "codeEtab": "51919188",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1"
              },
              "ratg": "4.2",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/51919188"
            }
          ],
          "review": {
            "act": true,
            "count": "21",
            "disp": true,
            "dtReview": [
              {
                "count": "21",
                "ratg": "4.2",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "4.2"
          },
          "thumbLR": "https://www.cd.evromex.fr/media/ugc/cafe_renaud_09201200_211047784",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "46-60 euros",
                    "value": "46-60 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "cuisine française",
                    "value": "cuisine française"
                  }
                ],
                "lbl": "Cuisine",
                "type": "TYPE_CUISINE"
              }
            ]
          }
        },
        {
          "act": [
            {
              "act_code": "54053000",
              "label": "RESTAURANTS",
              "seg_label": "Restaurants"
            }
          ],
          "ad": {
            "image": "https://www.cd.evromex.fr/media/resto/cote_rive_567767-39497.jpg",
            "videos": {
              "dip": false,
              "video": []
            },
            "webUrl": []
          },
          "bloc_id": "FCP51810407PROSPECT000001C0001",
          "contenu_chaud": {
            "om_color": "#00cc00",
            "om_label": "Ouvert jusqu'à 00h00"
          },
          "id": "FCP51810407PROSPECT000001C0001@0001",
          "index": "9",
          "is_ranked": false,
          "is_zone_intervention": false,
          "m_coords": false,
          "mention": [],
          "name": "Côté Rive",
          "not_geocod": false,
          "omstatut": "O",
          "place": [
            {
              "act": [
                {
                  "act_code": "54053000",
                  "is_ctr": true
                }
              ],
              "address": {
                "acc": "02",
                "city": "BOULOGNE BILLANCOURT",
                "city_id": "09201200",
                "lat": "48.82556",
                "lng": "2.247998",
                "st": "bd Jean Jaurès",
                "st_nb": "284",
                "zip": "92100"
              },
              "code_etab": "51810407",
              "goTo": "true",
              "id": "0001",
              "index": 1,
              "map": "true",
              "name": "",
              "nb_review": "7",
              "not_geocod": false,
              "parts": [
                {
                  "id": "LAFO",
                  "lien": [
                    {
                      "type": "LAFO_ALL",
                      "url": "https://module.lafourchette.com/fr_FR/module/567767-17dc4/16954-64d",
                      "label": "Réserver"
                    },
                    {
                      "type": "LAFO",
                      "url": "https://module.lafourchette.com/fr_FR/module/567767-17dc4/16954-64d",
                      "label": "Réserver"
                    }
                  ]
                }
              ],
              "phone": [
                {
                  "dnc": false,
                  "lbl": "Tel",
                  "num": "01 00 00 00 11"
                }
              ],
              "products": [],
              "push_a": {
                "call": "true",
                "codeAN9": "00000567",
                "codeEtab": "51810407",
                "codeLoc": "09201200",
                "goto": "true",
                "theme": "RESTO_BAR",
                "timingAction": "J+1",
                "timingTransac": "J+7"
              },
              "ratg": "5.0",
              "schedule": [
                {
                  "dip": true,
                  "info": []
                }
              ],
              "url_seo": "https://www.cd.evromex.fr/pros/51810407"
            }
          ],
          "review": {
            "act": true,
            "count": "7",
            "disp": true,
            "dtReview": [
              {
                "count": "7",
                "ratg": "5.0",
                "source": "PJ"
              }
            ],
            "leave": true,
            "p_leave": true,
            "ratg": "5.0"
          },
          "tags": "LLAFO",
          "thumbLR": "https://www.cd.evromex.fr/media/resto/cote_rive_567767-39497.jpg",
          "transac": "RESTO",
          "type": "Pro",
          "type_res": "DEFAUT",
          "zc": {
            "cs": [
              {
                "items": [
                  {
                    "content": "21-30 euros",
                    "value": "21-30 euros"
                  }
                ],
                "lbl": "Budget",
                "type": "BUDGET"
              },
              {
                "items": [
                  {
                    "content": "accès handicapés",
                    "value": "accès handicapés"
                  },
                  {
                    "content": "plat à emporter",
                    "value": "plat à emporter"
                  },
                  {
                    "content": "animaux acceptés",
                    "value": "animaux acceptés"
                  },
                  {
                    "content": "climatisation",
                    "value": "climatisation"
                  },
                  {
                    "content": "facilité bébé",
                    "value": "facilité bébé"
                  },
                  {
                    "content": "parking",
                    "value": "parking"
                  },
                  {
                    "content": "restauran",
                    "value": "restauran"
                  }
                ],
                "lbl": "Prestations",
                "type": "PRESTATION"
              }
            ]
          }
        }
      ],
      "count": 10,
      "item": [],
      "type": "Principal"
    }
  ],
  "maxBlocP": "10",
  "page": "1",
  "pageCount": "29",
  "search": {
    "filtersDispo": [],
    "sort": [
      {
        "active": true,
        "code": "default",
        "lib": "Pertinence",
        "select": true
      },
      {
        "active": true,
        "code": "NOTE_GLOBALE@DESC",
        "lib": "Note globale",
        "select": false
      },
      {
        "active": true,
        "code": "NOMBRE_GLOBAL_AVIS@DESC",
        "lib": "Nombre global d'avis",
        "select": false
      },
      {
        "active": true,
        "code": "RESERVABLE@DESC",
        "lib": "Réservable",
        "select": false
      }
    ],
    "bannerLR": [
      {
        "typeRes": "DEFAUT",
        "title": "284 résultats"
      }
    ],
    "pushR": {
      "label": "BAR",
      "mnemo": "RC18BAR-MNEMO",
      "timingLimit": "1593427500"
    },
    "resaResto": {
      "label": "Trouver une table",
      "dateHeure": "2020-06-22T13:00",
      "nbPersonnes": "2"
    },
    "accIds": "ACC_TRI_AVIS",
    "btFilters": false,
    "searchAT": "ACTIVITE PURE",
    "typeLieu": "ZONE_GEOGRAPHIQUE",
    "what_interpreted": "restaurantcarto MNEMO"
  },
  "searchId": "/mkRyiD1fMYsYQb6NaWuiQ=="
}"""
