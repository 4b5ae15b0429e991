/*
 * Lists activity categories, each with a French display label and a colour from a small shared
 * palette. Entry order is also search order: toActivityIcon returns the first entry whose
 * lowercased label contains the query, so moving entries changes which one a query finds.
 */
package com.priletro.domain.resources.models

enum class PoiActivityIcon(
    val label: String,
    val color: Color,
) {
    ADMINISTRATIVE("Administratif", Color.YELLOW),
    PET_SHOP("Animalerie", Color.EMERALD),
    AUTO_MOTO("Auto - moto", Color.YELLOW),
    LAWYER("Avocat - juridique", Color.EMERALD),
    BANK("Banque", Color.YELLOW),
    BAR("Bar", Color.SALMON),
    LIBRARIES("Bibliothèques", Color.YELLOW),
    BUTCHERS_SHOP("Boucherie", Color.SALMON),
    BAKERY("Boulangerie", Color.SALMON),
    WINE_MERCHANTS("Cavistes", Color.EMERALD),
    SHOE("Chaussure", Color.PURPLE),
    HAIRDRESSER("Coiffeur", Color.PURPLE),
    COMMERCE("Commerce alimentaire Épiceries", Color.EMERALD),
    DENTIST("Dentiste", Color.TURQUOISE),
    EDUCATION("Enseignement", Color.EMERALD),
    FLORISTS("Fleuristes", Color.EMERALD),
    CHEESE_FACTORY("Fromagerie", Color.EMERALD),
    STATIONS("Gares", Color.YELLOW),
    GLACIER("Glacier", Color.SALMON),
    ACCOMMODATION("Hébergement", Color.YELLOW),
    REAL_ESTATE("Immobilier", Color.EMERALD),
    TOY("Jouet", Color.PURPLE),
    POST_OFFICE("La Poste", Color.YELLOW),
    LAUNDRY("Laverie", Color.YELLOW),
    LIBRARY("Librairie", Color.EMERALD),
    VEGETABLES("Légumes", Color.EMERALD),
    STORE("Magasin", Color.YELLOW),
    DOCTOR("Médecin", Color.YELLOW),
    OSTEOPATH("Ostéopathe", Color.TURQUOISE),
    PARKING("Parking", Color.YELLOW),
    PASTRY_SHOP("Patisserie", Color.SALMON),
    PHARMACY("Pharmacie", Color.TURQUOISE),
    /**
     * A query of "restau" stops here, before FAST_FOOD, whose label "restauration rapide" also
     * contains it.
     */
    RESTAURANT("Restaurant", Color.SALMON),
    GYM("Salle de sport", Color.PURPLE),
    GAS_STATIONS("Station-service", Color.YELLOW),
    SUPERMARKET("Supermarché", Color.YELLOW),
    TOBACCO("Tabac", Color.YELLOW),
    TAXI("Taxi", Color.YELLOW),
    PRESS("Presse", Color.EMERALD),
    /**
     * The trailing dots are part of the label, so the contains search sees them too.
     */
    LEATHER_GOODS("Maroquinerie...", Color.PURPLE),
    /**
     * The query "mode" resolves to this entry and not to FASHION_SHOPPING, which comes later.
     */
    WOMAN_FASHION("Mode femme", Color.PURPLE),
    OPTICIAN("Opticien", Color.TURQUOISE),
    FISH_SHOP("Poissonnerie", Color.EMERALD),
    POLICE("Police - gendarmerie", Color.YELLOW),
    FIREFIGHTER("Pompier", Color.YELLOW),
    FAST_FOOD("Restauration rapide", Color.SALMON),
    MEDICAL("Santé - médical", Color.TURQUOISE),
    FASHION_SHOPPING("Shopping mode", Color.PURPLE),
    SPA("Spa", Color.PURPLE),
    CATERER("Traiteur", Color.SALMON),
    CONSTRUCTION("Travaux", Color.YELLOW),
    /**
     * The label "default" is matched like any other, so a query such as "def" returns this entry.
     */
    DEFAULT("default", Color.YELLOW);
}
