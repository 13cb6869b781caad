/*
 * Hands out TransportBackend objects by identifier. getBackend checks the cache first. Otherwise
 * it asks backendFactories for a CctBackendFactory, builds the backend with a CreationContext made
 * from the config's application context and two clocks, and caches it. The method is synchronized,
 * so two concurrent calls for one identifier create the backend only once.
 */
package backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

import l6.UserSession;

public final class BackendRegistry {

    public BackendRegistry(Context context, CreationContextFactory config) {
        this.backendFactories = new UserSession(12, context);
        this.backendCache = new HashMap<>();
        this.config = config;
    }

    public final UserSession backendFactories;

    public final HashMap<String, TransportBackend> backendCache;

    public final CreationContextFactory config;

    public synchronized TransportBackend getBackend(String identifier) {
        // Check for a cached backend
        if (backendCache.containsKey(identifier)){
            // containsKey is used rather than a null check, so a cached null returned by create is
            // also served from the cache.
            return backendCache.get(identifier);
        }

        CctBackendFactory factory = backendFactories.getFactory(identifier);
        // Unknown identifiers are not cached, so the factory lookup runs again on every later call
        // for them.
        if (factory == null) {
            return null;
        }

        TransportBackend backend =
                factory.create(
                        CreationContext.create(config.applicationContext, config.wallClock, config.monotonicClock, identifier));
        backendCache.put(identifier, backend);

        return backend;
    }


}
