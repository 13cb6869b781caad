package backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import l6.UserSession;

public final class BackendRegistry {

    public BackendRegistry(Context context, BackendConfig config) {
        this.backendFactories = new UserSession(12, context);
        this.backendCache = new HashMap<>();
        this.config = config;
    }

    public final UserSession backendFactories;

    public final HashMap<String, Backend> backendCache;

    public final BackendConfig config;

    public synchronized Backend getBackend(String identifier) {
        // Check for a cached backend
        if (backendCache.containsKey(identifier)){
            return backendCache.get(identifier);
        }

        CctBackendFactory factory = backendFactories.getFactory(identifier);
        if (factory == null) {
            return null;
        }

        Backend backend =
                factory.create(
                        new CreationContext(config.context, config.firstClock, config.secondClock, identifier));
        backendCache.put(identifier, backend);

        return backend;
    }


}
