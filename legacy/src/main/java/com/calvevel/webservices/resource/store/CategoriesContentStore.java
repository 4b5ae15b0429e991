/*
 * Turns a menu protobuf response into lookup maps, keyed by identifier, for head categories,
 * subcategories, applications and suggestions. It links each head category to its subcategories,
 * applications and suggestions. All maps are filled once in the constructor, in the order the
 * links require. Subcategories come first because the head category constructor receives that map.
 * Applications and light applications follow so the head categories can resolve their id lists.
 * The raw response is kept for getProto and for getBundle, which stores it under
 * CATEGORIES_STORE_KEY. Lookups return null for unknown identifiers.
 */
package com.calvevel.webservices.resource.store;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.resource.proto.ApplicationProtos;
import com.calvevel.resource.proto.HeadCategoryProtos;
import com.calvevel.resource.proto.LightApplicationProtos;
import com.calvevel.resource.proto.MenuProtos;
import com.calvevel.resource.proto.SubCategoryProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.model.dao.CalvevelCategoryApp;
import com.calvevel.webservices.resource.model.dao.CalvevelCategorySuggestion;
import com.calvevel.webservices.resource.model.dao.CalvevelHeadCategory;
import com.calvevel.webservices.resource.model.dao.CalvevelSubCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesContentStore implements ProtoStore {

    public static final String CATEGORIES_STORE_KEY = "MenuProtos";
    /**
     * 24 * 60 * 60 * 1000 gives 86,400,000 milliseconds, one day. This fits in int arithmetic
     * before it is widened to long.
     */
    public static final long CACHE_DURATION = 24 * 60 * 60 * 1000;

    private MenuProtos.MenuResponse menuResponse;
    private HashMap<String, CalvevelHeadCategory> headCategories;
    private HashMap<String, CalvevelSubCategory> subcategories;
    private HashMap<String, CalvevelCategoryApp> applications;
    private HashMap<String, CalvevelCategorySuggestion> suggestions;

    public CategoriesContentStore(MenuProtos.MenuResponse menuResponse) {
        this.menuResponse = menuResponse;
        this.headCategories = new HashMap<String, CalvevelHeadCategory>();
        this.subcategories = new HashMap<String, CalvevelSubCategory>();
        this.applications = new HashMap<String, CalvevelCategoryApp>();
        this.suggestions = new HashMap<String, CalvevelCategorySuggestion>();

        // Build subcategories, there are needed to instantiate Headcategories
        for (SubCategoryProtos.SubCategory subcategoryProto : menuResponse.getSubcategoriesList()) {
            CalvevelSubCategory subcategory = new CalvevelSubCategory(subcategoryProto);
            // When two subcategories share an identifier, the later one replaces the earlier one
            // in the map.
            this.subcategories.put(subcategoryProto.getIdentifier(), subcategory);
        }

        // Build application
        // Entries of the applications list take precedence, duplicates are ignored when reading allAppList
        for (ApplicationProtos.Application applicationProto : menuResponse.getApplicationsList()) {
            CalvevelCategoryApp application = new CalvevelCategoryApp(applicationProto);
            // Within the applications list itself, a later duplicate identifier overwrites an
            // earlier one.
            this.applications.put(applicationProto.getIdentifier(), application);
        }

        for (ApplicationProtos.Application applicationProto : menuResponse.getAllApplicationsList()) {
            if (!this.applications.containsKey(applicationProto.getIdentifier())) {
                this.applications.put(applicationProto.getIdentifier(), new CalvevelCategoryApp(applicationProto));
            }
        }

        // Build LightApplications
        for (LightApplicationProtos.LightApplication lightApplicationProto : menuResponse.getLightApplicationsList()) {
            CalvevelCategorySuggestion lightApplication = new CalvevelCategorySuggestion(lightApplicationProto);
            // When light applications share an identifier, the last one read is kept.
            this.suggestions.put(lightApplicationProto.getIdentifier(), lightApplication);
        }

        // Build categories and hookup the references to subcategories
        for (HeadCategoryProtos.HeadCategory headcategoryproto : menuResponse.getCategoriesList()) {
            CalvevelHeadCategory headCategory = new CalvevelHeadCategory(headcategoryproto, subcategories);

            // Build references on applications
            ArrayList<CalvevelCategoryApp> apps = new ArrayList<CalvevelCategoryApp>();
            // Unknown ids are dropped without error, and the proto's order is kept. For example,
            // ids [a, x, b] with x unknown give [a, b].
            for (String appId : headcategoryproto.getAppIdsList()) {
                CalvevelCategoryApp app = applications.get(appId);
                if (app != null) {
                    apps.add(app);
                }
            }
            headCategory.setApplications(apps);

            // Build references on light applications
            ArrayList<CalvevelCategorySuggestion> lightApps = new ArrayList<CalvevelCategorySuggestion>();
            // Suggestions are resolved the same way as applications: unknown light application ids
            // are skipped and the order is preserved.
            for (String lightAppId : headcategoryproto.getLightAppIdsList()) {
                CalvevelCategorySuggestion suggestion = suggestions.get(lightAppId);
                if (suggestion != null) {
                    lightApps.add(suggestion);
                }
            }
            headCategory.setSuggestions(lightApps);

            // put headCategorie in headCategories map
            this.headCategories.put(headcategoryproto.getIdentifier(), headCategory);
        }
    }

    public CalvevelHeadCategory getCategory(final String categoryIdentifier) {
        // The containment check is logged on every lookup, whether or not the category exists.
        Logger.d(" searching for " + categoryIdentifier + " in categories -> contains=" + headCategories.containsKey(categoryIdentifier));
        return headCategories.get(categoryIdentifier);
    }

    public CalvevelCategoryApp getApplication(final String identifier) {
        return applications.get(identifier);
    }

    @Nullable
    public CalvevelCategorySuggestion getSuggestion(final String identifier) {
        return suggestions.get(identifier);
    }

    @Override
    public GeneratedMessage getProto() {
        return menuResponse;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATEGORIES_STORE_KEY, menuResponse);
        return bundle;
    }

    @Nullable
    public CalvevelSubCategory getSubcategory(final String identifierToFind) {
        return subcategories.get(identifierToFind);
    }

    @Nullable
    public CalvevelHeadCategory getHeadCategoryForSubCategory(final String identifierToFind) {
        // HashMap iteration order is unspecified. If a subcategory appears under several head
        // categories, which one is returned is not defined.
        for (CalvevelHeadCategory headCategory : this.headCategories.values()) {
            for (CalvevelSubCategory subcategory : headCategory.getSubcategories()) {
                if (subcategory.getIdentifier().equals(identifierToFind)) {
                    return headCategory;
                }
            }
        }

        return null;
    }
}
