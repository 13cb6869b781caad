package app.factory;

import android.content.Context;

import d0.CreationException;
import d0.LibraryException;

import g5.PlatformBackend;

import java.util.LinkedHashSet;

import y.Settings;

public final class BackendBuilder {

    public static PlatformBackend create(Context context, Settings settings, LinkedHashSet pipelineOptions) throws CreationException {
        try {
            return new PlatformBackend(context, settings, pipelineOptions);
        } catch (LibraryException e) {
            throw new CreationException(e);
        }
    }
}
