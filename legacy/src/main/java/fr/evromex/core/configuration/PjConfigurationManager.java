/*
 * Keeps the stored feature-flipping configuration current from two sources: a bundled asset file
 * read at start and a remote download through ConfigurationSynchronizer, which calls back
 * onConfigurationChange. Both paths go through writeIfNewer, which writes only when the
 * candidate's version exceeds the one in SharedPreferences. initConfiguration applies the asset
 * first and then starts the sync.
 */
package fr.evromex.core.configuration;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.utils.PJUtils;

import java.io.IOException;
import java.io.InputStream;

public class PjConfigurationManager implements ConfigurationSynchronizeListener {
    public static final String FEATURE_FLIPPING_CONFIGURATION_FILE = "feature_flipping_configuration.json";
    private ConfigurationSynchronizer synchronizer;
    private ConfigurationWriter writer;
    private Context context;

    private PjConfigurationManager(@NonNull Context context) {
        this.context = context;
        this.writer = new ConfigurationWriter(this.context);
        this.synchronizer = ConfigurationSynchronizer.create(this.context, this);
    }

    @NonNull
    public static PjConfigurationManager create(@NonNull Context context){
        return new PjConfigurationManager(context);
    }

    public void initConfiguration() {
        // The asset is written before the sync starts, so a downloaded configuration is compared
        // against a stored version that already includes the bundled one.
        writeIfNewer(loadConfiguration(), new ConfigurationWriter(context));
        synchronizeWith(synchronizer);
    }

    @VisibleForTesting
    void synchronizeWith(@NonNull ConfigurationSynchronizer synchronizer) {
        synchronizer.synchronize();
    }

    @VisibleForTesting
    boolean isNewerVersion(PjConfiguration configuration) {
        int currentConfigVersion = PjConfigSharedPreference.getConfigVersion(context);
        return configuration.getVersion() > currentConfigVersion;
    }

    @Nullable
    @VisibleForTesting
    PjConfiguration loadConfiguration() {
        String content = readConfigurationFile();
        return ConfigurationResponseParser.create().parseConfiguration(content);
    }

    @Nullable
    @VisibleForTesting
    String readConfigurationFile() {
        String configurationFileContent;
        try {
            InputStream is = openConfigurationStream();
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            configurationFileContent = new String(buffer, "UTF-8");
        } catch (IOException e) {
            PJUtils.log(PJUtils.LOG.DEBUG, e);
            // A missing or unreadable asset yields null, which parseConfiguration turns into a
            // null configuration that writeIfNewer then skips.
            configurationFileContent = null;
        }
        return configurationFileContent;
    }

    @VisibleForTesting
    InputStream openConfigurationStream() throws IOException {
        return context.getAssets().open(FEATURE_FLIPPING_CONFIGURATION_FILE);
    }

    @Override
    public void onConfigurationChange(@Nullable PjConfiguration configuration) {
        writeIfNewer(configuration, writer);
    }

    @VisibleForTesting
    void writeIfNewer(@Nullable PjConfiguration configuration, @NonNull ConfigurationWriter writer) {
        // Example: with stored version 3, a candidate of 4 is written but a candidate of 3 is not,
        // so an equal version never overwrites; with nothing stored (-1), version 0 is written.
        if(configuration != null && isNewerVersion(configuration)){
            writer.write(configuration);
        }
    }
}
