package com.google.android.gms.common.api;

/** Stand-in for play-services' Api; only its ApiOptions.Optional is used. */
public final class Api {
    /** Stand-in for Api.ApiOptions. */
    public interface ApiOptions {
        /** Stand-in for Api.ApiOptions.Optional. */
        interface Optional extends ApiOptions {
        }
    }
}
