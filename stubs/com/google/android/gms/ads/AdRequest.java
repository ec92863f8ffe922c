// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here: a request keeps
// the network extras bundles it was built with, keyed by their adapter class.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("request with network extras:");
        for (Map.Entry<Class<?>, Bundle> extras : networkExtras.entrySet()) {
            text.append(' ').append(extras.getKey().getSimpleName()).append(' ').append(extras.getValue());
        }
        return networkExtras.isEmpty() ? text + " none" : text.toString();
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
