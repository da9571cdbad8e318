// Stand-in for the push service: init() records the in-focus display option and whether this
// device is subscribed. Nothing is sent anywhere.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;

public class OneSignal {
    /**
     * The real SDK's enum also has None and InAppAlert, while this stub keeps only Notification.
     */
    public enum OSInFocusDisplayOption { Notification }

    public static OSInFocusDisplayOption inFocusDisplayOption;
    public static boolean subscribed;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void init() {
            inFocusDisplayOption = displayOption;
            subscribed = !unsubscribeWhenDisabled
                    || context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
    }
}
