package com.google.firebase.inappmessaging;

/* Stand-in for Firebase In-App Messaging's component registrar (push and campaigns are not rebuilt): a registers no component. */
public final class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
