/*
 * Holds a suggestion list in a public field; the no-argument constructor leaves it null. Entries
 * stay valid for one hour.
 */
package com.calvevel.webservices.resource.store;

import com.calvevel.webservices.resource.json.Suggestion;

import java.util.List;

public class SuggestionStore {

    public static final long CACHE_DURATION = 1000 * 60 * 60; // 1h
    public List<Suggestion> mSuggestionList;

    public SuggestionStore() {
    }

    public SuggestionStore(List<Suggestion> suggestionList) {
        mSuggestionList = suggestionList;
    }
}
