/*
 * Holds the app id, API key and optional log file name given at construction and turns them into
 * an SdkConfig for injection. provideConfig lowercases appId and apiKey before passing them on,
 * and a missing log file name falls back to the default.
 */
package com.k.basemanager.di.modules;

import android.content.Context;

import com.google.common.base.Optional;
import com.melvilia.basemanager.SdkConfig;

import dagger.Module;
import dagger.Provides;

@Module(includes = ApplicationModule.class)
public class ConfigModule {
    private Optional<String> appId;
    private Optional<String> apiKey;
    private Optional<String> logFileName;

    /**
     * Our logFileName is optional. If it's not provided, then it defaults
     * to "k.log" when we instantiate our SdkConfig.
     */
    public ConfigModule(String logFileName, String appId, String apiKey) {
        this.logFileName = Optional.fromNullable(logFileName);
        // Optional.of throws a NullPointerException on null, so appId and apiKey are required,
        // unlike logFileName.
        this.appId = Optional.of(appId);
        this.apiKey = Optional.of(apiKey);
    }

    @Provides
    SdkConfig provideConfig(Context context) {
        // The lowercased value is written back into the field, e.g. "AbC" becomes "abc"; a later
        // call lowercases it again and leaves it unchanged.
        appId = appId.transform(new LowercaseFunction1(this));

        apiKey = apiKey.transform(new LowercaseFunction2(this));

        return new SdkConfig(context, logFileName.or("k.log"), appId.get(), apiKey.get());
    }
}
