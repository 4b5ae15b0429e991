/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves:
 * the error a search answers with.
 */
package com.algolia.search.saas;

public class AlgoliaException extends Exception {

    public AlgoliaException(String message) {
        super(message);
    }
}
