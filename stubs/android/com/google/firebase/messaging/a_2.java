// Stand-in for a static store of Firebase Messaging (com.google.firebase.messaging.FirebaseMessaging's token store).
package com.google.firebase.messaging;

public class a_2 {
}
