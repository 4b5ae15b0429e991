package com.calvevel.map;

import com.calvevel.map.model.MultiDescription;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

/**
 * Retrofit service for tile descriptions at a given grid size and zoom.
 */
public interface MultiDescrJsonService {

    /**
     * Get tiles descriptions
     * 
     * @param template
     * @param grid
     * @param zoom
     * @param tiles
     * @return
     */
    @GET("/{template}/{size}/{zoom}/{descquery}")
    Observable<List<MultiDescription>> getTilesDescriptions(@Path("template") String template, @Path("size") int grid,
            @Path("zoom") int zoom, @Path(value = "descquery", encode = false) String tiles);
}
