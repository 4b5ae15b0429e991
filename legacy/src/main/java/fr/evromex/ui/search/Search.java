/*
 * Integer codes for the search modes. The source-retained Type annotation only checks callers
 * statically and leaves plain ints at run time.
 */
package fr.evromex.ui.search;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Search {
    int TYPE_DEFAULT = 0;
    int TYPE_PAGES_JAUNES = 1;
    int TYPE_PAGES_BLANCHES = 2;

    @IntDef({TYPE_DEFAULT, TYPE_PAGES_JAUNES, TYPE_PAGES_BLANCHES})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {}
}
