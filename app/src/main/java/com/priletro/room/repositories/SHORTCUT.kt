/*
 * Holds the fixed catalogue of shortcut categories used to seed the shortcut table. Each constant
 * carries one or more id strings, a display label, an icon name and a colour name.
 * ShortcutsRepositoryImpl.initShortcuts turns every entry into a ShortcutEntity by joining its ids
 * with "--" and setting clicks to 0. asDomainModel later splits that joined id back into a list.
 */
package com.priletro.room.repositories

/**
 * The ids list is stored as one joined string, so no id may contain "--", or the split on read
 * would return extra pieces. The order of ids is kept as declared. update joins its ids the same
 * way, so it only rebuilds the stored string when given the ids in this order.
 */
enum class SHORTCUT(
    val ids: List<String>,
    val label: String,
    val icon: String,
    val color: String,
) {
    /**
     * Declaration order is the order passed to dao.save at seeding. Reads shuffle the rows and
     * then sort them by clicks, so this order does not survive into getAllShortCuts.
     */
    PET_SHOP(
        listOf("72100100"),
        "Animalerie",
        "icon_action_pets_filled",
        "GREEN"
    ),
    BANK(
        listOf("60050200"),
        "Banque",
        "icon_place_bank_building_rounded",
        "YELLOW"
    ),
    LIBRARIES(
        listOf("44200300"),
        "Bibliothèques",
        "icon_maps_local_library_filled",
        "YELLOW"
    ),
    BUTCHERS_SHOP(
        listOf("46050900"),
        "Boucherie",
        "icon_maps_food_steak_filled",
        "RED"
    ),
    /**
     * Entries with several ids still become one row: here the stored id is "46051200--00850003",
     * which splits back into the same two-element list.
     */
    BAKERY(
        listOf("46051200", "00850003"),
        "Boulangerie",
        "icon_maps_baguette_rounded",
        "RED"
    ),
    WINE_MERCHANTS(
        listOf("46057000"),
        "Cavistes",
        "icon_maps_glass_wine_filled",
        "GREEN"
    ),
    HAIRDRESSER(
        listOf("56051400"),
        "Coiffeur",
        "icon_maps_local_hairdresser_rounded",
        "PURPLE"
    ),
    /**
     * Five ids join into a single string with four separators, since nothing limits the length of
     * the list.
     */
    DENTIST(
        listOf("00001290", "00001351", "58050700", "58050200", "58151300"),
        "Dentiste",
        "icon_action_tooth_rounded",
        "BLUE"
    ),
    GROCERY_STORES(
        listOf("46053200"),
        "Épiceries",
        "icon_maps_chef_hat_filled",
        "RED"
    ),
    FLORISTS(
        listOf("72103300"),
        "Fleuristes",
        "icon_maps_local_florist_filled",
        "GREEN"
    ),
    CAR_GARAGE(
        listOf("32203900", "32200700"),
        "Garage-AUTO",
        "icon_action_build_rounded",
        "YELLOW"
    ),
    HOSPITALS(
        listOf("58152700"),
        "Hôpitaux",
        "icon_maps_local_hospital_rounded",
        "BLUE"
    ),
    HOTELS(
        listOf("54051900"),
        "Hotels",
        "icon_maps_local_hotel_filled",
        "YELLOW"
    ),
    BEAUTY(
        listOf("56051800"),
        "Beauté",
        "icon_action_face_woman_shimmer_rounded",
        "PURPLE"
    ),
    POST_OFFICE(
        listOf("70105000"),
        "La Poste",
        "icon_communication_email_rounded",
        "YELLOW"
    ),
    LAUNDRY(
        listOf("50050600"),
        "Laverie",
        "icon_maps_local_laundry_service_filled",
        "YELLOW"
    ),
    /**
     * Icon names need not be unique: this one is also used by LIBRARIES, and VETERINARIANS reuses
     * the icon of PET_SHOP.
     */
    BOOKSTORE(
        listOf("38350800"),
        "Librairie",
        "icon_maps_local_library_filled",
        "GREEN"
    ),
    CITY_HALL(
        listOf("70104600"),
        "Mairie",
        "icon_action_account_balance_filled",
        "YELLOW"
    ),
    DOCTOR(
        listOf("58050400"),
        "Médecin",
        "icon_maps_medical_services_rounded",
        "BLUE"
    ),
    OSTEOPATH(
        listOf("72050200", "58054700"),
        "Ostéopathe",
        "icon_place_massage_filled",
        "BLUE"
    ),
    PARKING(
        listOf("32206900"),
        "Parking",
        "icon_maps_local_parking_rounded",
        "YELLOW"
    ),
    PASTRY(
        listOf("46054500"),
        "Patisserie",
        "icon_maps_cupcake_filled",
        "RED"
    ),
    PHARMACY(
        listOf("58203000"),
        "Pharmacie",
        "icon_maps_local_pharmacy_alt_filled",
        "BLUE"
    ),
    RESTAURANT(
        listOf("54053000"),
        "Restaurant",
        "icon_maps_restaurant_rounded",
        "RED"
    ),
    GYM(
        listOf("42051300", "00000084", "00000581"),
        "Salle de sport",
        "icon_action_weight_lifter_rounded",
        "PURPLE"
    ),
    GAS_STATIONS(
        listOf("32208100"),
        "Stations-service",
        "icon_maps_local_gas_station_rounded",
        "YELLOW"
    ),
    SUPERMARKET(
        listOf("72152300"),
        "Supermarché",
        "icon_action_shopping_cart_rounded",
        "YELLOW"
    ),
    TOBACCO(
        listOf("54053900", "00000702"),
        "Tabac",
        "icon_maps_local_tabac_presse_filled",
        "YELLOW"
    ),
    TAXI(
        listOf("52150500"),
        "Taxi",
        "icon_maps_local_taxi_rounded",
        "YELLOW"
    ),
    PRESS(
        listOf("38104900"),
        "Presse",
        "icon_maps_menu_book_filled",
        "GREEN"
    ),
    VETERINARIANS(
        listOf("58402100", "00000953"),
        "Vétérinaires",
        "icon_action_pets_filled",
        "BLUE"
    );
}
