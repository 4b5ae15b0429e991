/*
 * Parses the JSON held in the home_background_configuration string resource with Gson into a
 * Backgrounds object, then turns each Background entry into a SmartImage, keeping list order and
 * the version number. The constructor is private, so load is the only way to build an instance,
 * and the getters hand out the resulting list and version as they are.
 */
package fr.evromex.ui.home.data;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evromex.R;

import fr.evromex.graphics.Position;
import fr.evromex.media.image.SmartImage;
import fr.evromex.media.image.constraints.Constraint;
import fr.evromex.media.image.constraints.EmptyConstraint;
import fr.evromex.media.image.constraints.ImageConstraints;
import fr.evromex.media.image.constraints.MaxWidthConstraint;

import java.util.ArrayList;
import java.util.List;

public class BackgroundConfiguration {

    private List<SmartImage> imageList;

    private int version;

    public static BackgroundConfiguration load(@NonNull Context context) {
        Resources r = context.getResources();
        String packageName = context.getPackageName();
        Gson gson = new GsonBuilder().create();
        Backgrounds backgrounds = gson.fromJson(context.getString(R.string.home_background_configuration), Backgrounds.class);
        // The JSON must carry a backgrounds array; if it is absent, Gson leaves the field null and
        // size() throws here.
        List<SmartImage> smartImages = new ArrayList<>(backgrounds.backgrounds.size());
        for (Background background : backgrounds.backgrounds) {
            smartImages.add(createSmartImage(r, packageName, background));
        }
        return new BackgroundConfiguration(backgrounds.version, smartImages);
    }

    private BackgroundConfiguration(int version, List<SmartImage> imageList) {
        this.version = version;
        this.imageList = imageList;
    }

    public List<SmartImage> getImageList() {
        return imageList;
    }

    public int getVersion() {
        return version;
    }

    private static SmartImage createSmartImage(@NonNull Resources resources,
                                               @NonNull String packageName,
                                               @NonNull Background background) {
        // Looks the resource up by name and type in this app's package; Android returns 0 when no
        // such resource exists, and that 0 is passed on to SmartImage unchecked.
        int resId = resources.getIdentifier(background.resource, background.resourceType, packageName);
        // The alignment strings must match a Position.Alignment constant name exactly.
        Position.Alignment horizontalAl = Position.Alignment.valueOf(background.horizontalAlignment);
        Position.Alignment verticalAl = Position.Alignment.valueOf(background.verticalAlignment);

        // A positive value becomes a size limit, while zero or a negative value means no limit;
        // e.g. 1080 gives MaxWidthConstraint(1080) and 0 gives EmptyConstraint.INSTANCE.
        Constraint horizontalConstraint = background.horizontalConstraint > 0 ?
                new MaxWidthConstraint(background.horizontalConstraint) : EmptyConstraint.INSTANCE;
        Constraint verticalConstraint = background.verticalConstraint > 0 ?
                new MaxWidthConstraint(background.verticalConstraint) : EmptyConstraint.INSTANCE;
        ImageConstraints imageConstraints =
                new ImageConstraints(horizontalConstraint, verticalConstraint);
        return new SmartImage(background.name, resId,
                background.originX, background.originY,
                horizontalAl, verticalAl, imageConstraints);
    }
}
