/*
 * Guava Function that lowercases a String; ConfigModule applies it to the API key, and a
 * non-String input throws ClassCastException.
 */
package com.k.basemanager.di.modules;

import com.google.common.base.Function;

class LowercaseFunction2 implements Function {

    LowercaseFunction2(ConfigModule configModule) {
    }

    @Override
    public Object apply(Object input) {
        return ((String) input).toLowerCase();
    }
}
