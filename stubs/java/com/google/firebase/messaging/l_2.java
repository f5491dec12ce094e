// Stand-in: firebase-messaging's activity lifecycle callbacks (FcmLifecycleCallbacks, package-private in the library) under its shrunk name; nothing in the tree creates one.
package com.google.firebase.messaging;

public class l_2 {
}
