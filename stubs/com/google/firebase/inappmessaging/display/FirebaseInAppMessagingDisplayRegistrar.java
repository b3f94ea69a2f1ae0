package com.google.firebase.inappmessaging.display;

/* Stand-in for Firebase In-App Messaging's display registrar (push and campaigns are not rebuilt): a registers no component. */
public final class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
