/*
 * Supplies a fixed JSON array of nine intervention records as a raw string, for use in place of a
 * live response. Entries are grouped by parent_id: five under 999193193, two under 999193194, and
 * two with parent_id "0" that are labelled as orphans.
 */
package com.priletro.stargate.mock

/**
 * Each call returns the same literal, so parsing it always yields the same ids, labels and lengths
 * (10, 15, 20, 30, 45, 10, 60, 90 and 10 in array order).
 */
fun getTransacInterventionMock(): String {
    // The raw string keeps the JSON verbatim without escaping. Every entry has price,
    // reduced_price and discount at 0, while formattedPrice "30,5" and formattedReducedPrice
    // "10,5" use a comma decimal separator and are not derived from those numbers.
    return """[
  {
    "discount": 0,
    "id": "1001369174",
    "label": "Intervention 1",
    "length": 10,
    "parent_id": "999193193",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369175",
    "label": "Intervention 2",
    "length": 15,
    "parent_id": "999193193",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369176",
    "label": "Intervention 3",
    "length": 20,
    "parent_id": "999193193",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369177",
    "label": "Intervention 4",
    "length": 30,
    "parent_id": "999193193",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369178",
    "label": "Intervention 5",
    "length": 45,
    "parent_id": "999193193",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1003834951",
    "label": "Intervention orpheline 1",
    "length": 10,
    "parent_id": "0",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369179",
    "label": "Intervention 6",
    "length": 60,
    "parent_id": "999193194",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1001369180",
    "label": "Intervention 7",
    "length": 90,
    "parent_id": "999193194",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  },
  {
    "discount": 0,
    "id": "1003834952",
    "label": "Intervention orpheline 2",
    "length": 10,
    "parent_id": "0",
    "price": 0,
    "reduced_price": 0,
    "formattedPrice": "30,5",
    "formattedReducedPrice": "10,5"
  }
]"""
}
