/*
 * Holds two per-request flags, cacheable and forceNetwork, both false by default. The one-argument
 * constructor sets cacheable, and setForceNetwork returns this so calls can be chained.
 */
package com.soltebex.txutils.bean;

public class RequestOptions {
    private boolean forceNetwork;
    private boolean cacheable;

    public RequestOptions() {
    }

    public RequestOptions(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public RequestOptions setForceNetwork(boolean forceNetwork) {
        this.forceNetwork = forceNetwork;
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isForceNetwork() {
        return forceNetwork;
    }
}
