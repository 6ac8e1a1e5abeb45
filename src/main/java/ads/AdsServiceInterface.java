/*
 * Binder-style interface (it extends IInterface) for an analytics service. It covers
 * initialization, event logging with an origin, session begin and end, screen reporting, event-id
 * generation, and getters for instance, origin, screen and app identifiers.
 */
package ads;

import android.os.Bundle;
import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface AdsServiceInterface extends IInterface {
    void initialize(Bundle params);

    void logEvent(String origin, String name, Bundle params);

    void endSession(String id);

    void beginSession(String id);

    void setScreen(ObjectWrapper activity, String name, String className);

    long generateEventId();

    String getInstanceId();

    String getOrigin();

    String getScreenClass();

    String getScreenName();

    String getAppId();
}
