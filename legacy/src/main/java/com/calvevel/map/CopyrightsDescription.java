package com.calvevel.map;

import com.calvevel.map.model.MultiDescription;
import com.calvevel.map.model.TilesDescriptionRequest;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

final class CopyrightsDescription {

    /**
     * Shared by all instances and never below zero, since decrementActiveRequests stops at zero.
     */
    private static int sActiveRequests = 0;

    private String description;
    /**
     * Starts empty and is replaced by the merged list each time a load emits.
     */
    private List<MultiDescription> copyrights = new ArrayList<>();
    private Subscription subscription;
    private Subscriber<List<MultiDescription>> subscriber;
    /**
     * Zip chain that persists between calls until dispose clears it.
     */
    private Observable<List<MultiDescription>> observable;

    String getDescription() {
        return description;
    }

    /**
     * Returns the field itself, so callers see the latest loaded list, not a copy.
     */
    public List<MultiDescription> getCopyrights2 () {
        return copyrights;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CopyrightsDescription that = (CopyrightsDescription) o;

        if (copyrights != null ? (copyrights.size() != that.copyrights.size()) : that.copyrights != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (copyrights != null ? copyrights.hashCode() : 0);
        return result;
    }

    void setDescription(String description) {
        this.description = description;
    }

    void loadCopyrights(String apiKey, List<MapViewMode> mapViewModes, int tilesIconZoom, int maxZoom, final InternalMap.MapListener listener) {
        sActiveRequests++;

        for (MapViewMode mapViewMode : mapViewModes) {
            TilesDescriptionRequest request = new TilesDescriptionRequest(mapViewMode.getTemplate(), tilesIconZoom, maxZoom, apiKey);
            // mapViewModes needs at least one entry when no chain exists yet, because observable
            // is only assigned here. With modes A, B, C the chain is zip(zip(A, B), C), so the
            // emitted list holds A's descriptions, then B's, then C's, and appears only once every
            // request has emitted.
            if (observable == null) {
              observable = CopyrightsRequest.fetchTilesDescriptions(request);
            }
            else {
               observable = Observable.zip(
                        observable,
                        CopyrightsRequest.fetchTilesDescriptions(request),
                        new Func2<List<MultiDescription>, List<MultiDescription>, List<MultiDescription>>() {
                            @Override
                            public List<MultiDescription> call(List<MultiDescription> list1, List<MultiDescription> list2) {
                                return mergeCopyrights(list1, list2);
                            }

                            public List<MultiDescription> mergeCopyrights(List<MultiDescription> list1, List<MultiDescription> list2) {
                                List<MultiDescription> result = new ArrayList<>();
                                result.addAll(list1);
                                result.addAll(list2);
                                return result;
                            }
                        });
            }
        }

        subscriber = new Subscriber<List<MultiDescription>>() {
            @Override
            public void onNext(List<MultiDescription> t) {
                onCopyrightsLoaded(t);
            }

            @Override
            public void onCompleted() {
                decrementActiveRequests();
                // Drops this subscriber after lowering the counter, so dispose has nothing left to
                // cancel.
                if (subscriber != null && !subscriber.isUnsubscribed()) {
                    subscriber.unsubscribe();
                }
                subscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                decrementActiveRequests();
                // Failures caused by an InterruptedIOException are not logged, but every other
                // error prints its stack trace.
                if (!(e.getCause() instanceof InterruptedIOException)) {
                    e.printStackTrace();
                }
                if (subscriber != null && !subscriber.isUnsubscribed()) {
                    subscriber.unsubscribe();
                }
                subscriber = null;
            }

            public void onCopyrightsLoaded(List<MultiDescription> multiDescription) {
                copyrights = multiDescription;

                // The set collapses names repeated across tiles or modes, so the listener gets
                // each name once.
                Set<String> copyrightNames = new HashSet<>();
                for (MultiDescription multi : multiDescription) {
                    for (MultiDescription.Copyright copyright : multi.getCopyrights()) {
                        copyrightNames.add(copyright.getName());
                    }
                }
                listener.onDisplayedTilesChange(copyrightNames);
            }
        };

        // Requests run on an IO scheduler, while onNext, onCompleted and onError run on the
        // Android main thread, where the listener is called.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    void dispose() {
        // Lowers the counter whether or not the load already ended, then cancels the subscription
        // and subscriber.
        decrementActiveRequests();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }

        // Clearing the chain makes the next load start fresh instead of zipping onto this one.
        observable = null;
        subscriber = null;
    }

    private static void decrementActiveRequests() {
        if (sActiveRequests > 0) {
            sActiveRequests--;
        }
    }

    /**
     * True while any instance still has a load counted as active.
     */
    protected static boolean hasActiveRequests() {
        return sActiveRequests > 0;
    }
}
