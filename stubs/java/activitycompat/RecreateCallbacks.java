/*
 * Every callback is empty and the constructor ignores its activity, unlike androidx.core's
 * LifecycleCheckCallbacks, which tracks that activity's start and destruction.
 */
package activitycompat;

/**
 * Compile stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks; only library pieces use it.
 */
public class RecreateCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public RecreateCallbacks(android.app.Activity activity) {
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
    }
}
