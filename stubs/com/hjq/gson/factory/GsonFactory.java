/*
 * Stand-in for the hjq GsonFactory (not served by any registry).
 * What it does: hands out one shared com.google.gson.Gson, created on first use with Gson's
 * default settings.
 * What it does not do: none of the extra tolerant type adapters of the original.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {

    private GsonFactory() {
    }

    private static final class Holder {
        static final Gson GSON = new GsonBuilder().create();
    }

    public static Gson getSingletonGson() {
        return Holder.GSON;
    }
}
