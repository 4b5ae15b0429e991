/*
 * Carries the search screen's navigation arguments and converts them to and from the two
 * containers the Android navigation and lifecycle libraries use to pass state, a Bundle and a
 * SavedStateHandle. The instance methods write every property under a fixed string key, and the
 * companion factories read the same keys back to rebuild an instance. The key strings must stay
 * identical across all four conversions, or a value written by one side is quietly replaced by its
 * default on the other. Properties fall into two groups: nullable ones that fall back to null, and
 * non-null strings that fall back to the empty string.
 */
package com.priletro.presentation.scenes.localmap.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class it gets value equality and copy, so two argument sets holding the same fourteen
 * strings compare equal. The constructor defaults match the fallbacks the factories use for absent
 * keys, so SearchFragmentArgs() equals the result of fromBundle on an empty Bundle.
 */
data class SearchFragmentArgs(
        val shortcut: String? = null,
        val what: String = "",
        val atMedium: String? = null,
        val atCampaign: String? = null,
        val atCreation: String? = null,
        val atFormat: String? = null,
        val atVariant: String? = null,
        val where: String = "",
        val mnemo: String = "",
        val dpa: String = "",
        val suggestion: String = "",
        val sort: String = "",
        val pageType: String = "",
        val univers: String = ""
) : NavArgs {
    /**
     * Builds a fresh Bundle holding every property, including nullable ones that are null, so all
     * fourteen keys are present afterwards; fromBundle then takes its key-present branch for each
     * one and reads null back for the nullable fields, which gives the same value as the
     * absent-key branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("shortcut", this.shortcut)
        result.putString("what", this.what)
        // The five at-prefixed properties are stored under snake_case keys while the others use
        // their property names; fromBundle and both SavedStateHandle methods rely on these exact
        // spellings.
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        result.putString("at_format", this.atFormat)
        result.putString("at_variant", this.atVariant)
        // Non-null properties never write a null here, so a Bundle from this method never makes
        // fromBundle throw.
        result.putString("where", this.where)
        result.putString("mnemo", this.mnemo)
        result.putString("dpa", this.dpa)
        result.putString("suggestion", this.suggestion)
        result.putString("sort", this.sort)
        result.putString("pageType", this.pageType)
        result.putString("univers", this.univers)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle applied to the result returns an
     * instance equal to this one.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shortcut", this.shortcut)
        result.set("what", this.what)
        // Same snake_case key as toBundle uses for this property; the two must not drift apart.
        result.set("at_medium", this.atMedium)
        result.set("at_campaign", this.atCampaign)
        result.set("at_creation", this.atCreation)
        result.set("at_format", this.atFormat)
        result.set("at_variant", this.atVariant)
        result.set("where", this.where)
        result.set("mnemo", this.mnemo)
        result.set("dpa", this.dpa)
        result.set("suggestion", this.suggestion)
        result.set("sort", this.sort)
        result.set("pageType", this.pageType)
        result.set("univers", this.univers)
        return result
    }

    companion object {
        /**
         * @return A new instance of com.priletro.presentation.scenes.localmap.search.SearchFragmentArgs
         * @throws IllegalArgumentException if a non-null argument is present but null
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets this class's loader on the Bundle before the first read, so it is the loader in
            // place if the Bundle has to unparcel its contents.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            // Nullable fields take no check: an absent key and a stored null both yield null, so
            // these can never cause the exception.
            val __shortcut : String?
            if (bundle.containsKey("shortcut")) {
                __shortcut = bundle.getString("shortcut")
            } else {
                __shortcut = null
            }
            val __what : String
            if (bundle.containsKey("what")) {
                // A key that is present with a null value throws instead of falling back to "".
                // Bundle.getString also returns null when the stored value is not a String, so a
                // key holding an Int ends up here too.
                __what = bundle.getString("what") ?:
                        throw IllegalArgumentException("Argument \"what\" is marked as non-null but was passed a null value.")
            } else {
                // Example: a Bundle holding only "what" = "pizza" yields what = "pizza", where =
                // "", sort = "" and shortcut = null.
                __what = ""
            }
            val __atMedium : String?
            if (bundle.containsKey("at_medium")) {
                __atMedium = bundle.getString("at_medium")
            } else {
                __atMedium = null
            }
            val __atCampaign : String?
            if (bundle.containsKey("at_campaign")) {
                __atCampaign = bundle.getString("at_campaign")
            } else {
                __atCampaign = null
            }
            val __atCreation : String?
            if (bundle.containsKey("at_creation")) {
                __atCreation = bundle.getString("at_creation")
            } else {
                __atCreation = null
            }
            val __atFormat : String?
            if (bundle.containsKey("at_format")) {
                __atFormat = bundle.getString("at_format")
            } else {
                __atFormat = null
            }
            val __atVariant : String?
            if (bundle.containsKey("at_variant")) {
                __atVariant = bundle.getString("at_variant")
            } else {
                __atVariant = null
            }
            val __where : String
            if (bundle.containsKey("where")) {
                // Same pattern as what: present-but-null throws, absent falls back to "".
                __where = bundle.getString("where") ?:
                        throw IllegalArgumentException("Argument \"where\" is marked as non-null but was passed a null value.")
            } else {
                __where = ""
            }
            val __mnemo : String
            if (bundle.containsKey("mnemo")) {
                __mnemo = bundle.getString("mnemo") ?:
                        throw IllegalArgumentException("Argument \"mnemo\" is marked as non-null but was passed a null value.")
            } else {
                __mnemo = ""
            }
            val __dpa : String
            if (bundle.containsKey("dpa")) {
                __dpa = bundle.getString("dpa") ?:
                        throw IllegalArgumentException("Argument \"dpa\" is marked as non-null but was passed a null value.")
            } else {
                __dpa = ""
            }
            val __suggestion : String
            if (bundle.containsKey("suggestion")) {
                __suggestion = bundle.getString("suggestion") ?:
                        throw IllegalArgumentException("Argument \"suggestion\" is marked as non-null but was passed a null value.")
            } else {
                __suggestion = ""
            }
            val __sort : String
            if (bundle.containsKey("sort")) {
                __sort = bundle.getString("sort") ?:
                        throw IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.")
            } else {
                __sort = ""
            }
            val __pageType : String
            if (bundle.containsKey("pageType")) {
                __pageType = bundle.getString("pageType") ?:
                        throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
            } else {
                __pageType = ""
            }
            val __univers : String
            if (bundle.containsKey("univers")) {
                __univers = bundle.getString("univers") ?:
                        throw IllegalArgumentException("Argument \"univers\" is marked as non-null but was passed a null value.")
            } else {
                __univers = ""
            }
            // The constructor is called positionally and every parameter is a String, so swapping
            // two arguments would still compile but would put values in the wrong properties; this
            // order must follow the constructor's.
            return SearchFragmentArgs(__shortcut, __what, __atMedium, __atCampaign, __atCreation,
                    __atFormat, __atVariant, __where, __mnemo, __dpa, __suggestion, __sort,
                    __pageType, __univers)
        }

        /**
         * @return A new instance of com.priletro.presentation.scenes.localmap.search.SearchFragmentArgs
         * @throws IllegalArgumentException if a non-null argument is present but null
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            // Applies the same key-by-key rules as fromBundle, reading from the handle. contains
            // is what separates an absent key, which gets the default, from a key stored with a
            // null value.
            val __shortcut : String?
            if (savedStateHandle.contains("shortcut")) {
                // Shortcut stays nullable, so a stored null is simply kept.
                __shortcut = savedStateHandle.get<String?>("shortcut")
            } else {
                __shortcut = null
            }
            // Declared nullable so it can hold the raw get result. The explicit null check below
            // throws on a stored null, and after it Kotlin smart-casts the val to String, which
            // lets it go to the non-null constructor parameter at the end.
            val __what : String?
            if (savedStateHandle.contains("what")) {
                __what = savedStateHandle.get<String?>("what")
                // Reached only when the key exists but maps to null; this matches the throw in
                // fromBundle, so both factories reject the same input.
                if (__what == null) {
                    throw IllegalArgumentException("Argument \"what\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent key falls back to the same empty string as the constructor default.
                __what = ""
            }
            val __atMedium : String?
            if (savedStateHandle.contains("at_medium")) {
                __atMedium = savedStateHandle.get<String?>("at_medium")
            } else {
                __atMedium = null
            }
            val __atCampaign : String?
            if (savedStateHandle.contains("at_campaign")) {
                __atCampaign = savedStateHandle.get<String?>("at_campaign")
            } else {
                __atCampaign = null
            }
            val __atCreation : String?
            if (savedStateHandle.contains("at_creation")) {
                __atCreation = savedStateHandle.get<String?>("at_creation")
            } else {
                __atCreation = null
            }
            val __atFormat : String?
            if (savedStateHandle.contains("at_format")) {
                __atFormat = savedStateHandle.get<String?>("at_format")
            } else {
                __atFormat = null
            }
            val __atVariant : String?
            if (savedStateHandle.contains("at_variant")) {
                __atVariant = savedStateHandle.get<String?>("at_variant")
            } else {
                __atVariant = null
            }
            val __where : String?
            if (savedStateHandle.contains("where")) {
                __where = savedStateHandle.get<String?>("where")
                // Each non-null field repeats the check used for what, so a single stored null
                // among them is enough to abort the whole conversion.
                if (__where == null) {
                    throw IllegalArgumentException("Argument \"where\" is marked as non-null but was passed a null value")
                }
            } else {
                __where = ""
            }
            val __mnemo : String?
            if (savedStateHandle.contains("mnemo")) {
                __mnemo = savedStateHandle.get<String?>("mnemo")
                if (__mnemo == null) {
                    throw IllegalArgumentException("Argument \"mnemo\" is marked as non-null but was passed a null value")
                }
            } else {
                __mnemo = ""
            }
            val __dpa : String?
            if (savedStateHandle.contains("dpa")) {
                __dpa = savedStateHandle.get<String?>("dpa")
                if (__dpa == null) {
                    throw IllegalArgumentException("Argument \"dpa\" is marked as non-null but was passed a null value")
                }
            } else {
                __dpa = ""
            }
            val __suggestion : String?
            if (savedStateHandle.contains("suggestion")) {
                __suggestion = savedStateHandle.get<String?>("suggestion")
                if (__suggestion == null) {
                    throw IllegalArgumentException("Argument \"suggestion\" is marked as non-null but was passed a null value")
                }
            } else {
                __suggestion = ""
            }
            val __sort : String?
            if (savedStateHandle.contains("sort")) {
                __sort = savedStateHandle.get<String?>("sort")
                if (__sort == null) {
                    throw IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value")
                }
            } else {
                __sort = ""
            }
            val __pageType : String?
            if (savedStateHandle.contains("pageType")) {
                __pageType = savedStateHandle.get<String?>("pageType")
                if (__pageType == null) {
                    throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
                }
            } else {
                __pageType = ""
            }
            val __univers : String?
            if (savedStateHandle.contains("univers")) {
                // Last of the non-null fields; like the others, it needs both the contains branch
                // and the null check to reach the constructor as a String.
                __univers = savedStateHandle.get<String?>("univers")
                if (__univers == null) {
                    throw IllegalArgumentException("Argument \"univers\" is marked as non-null but was passed a null value")
                }
            } else {
                __univers = ""
            }
            // Uses the same positional order as fromBundle, so an instance passed through
            // toSavedStateHandle and back comes out equal to the original.
            return SearchFragmentArgs(__shortcut, __what, __atMedium, __atCampaign, __atCreation,
                    __atFormat, __atVariant, __where, __mnemo, __dpa, __suggestion, __sort,
                    __pageType, __univers)
        }
    }
}
