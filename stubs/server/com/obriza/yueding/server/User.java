/*
 * Part of the stand-in of the app's server (see AppServer): a user as the server keeps it.
 */
package com.obriza.yueding.server;

class User {
    String uid;
    String phone;
    String name;
    String head;
    int sex;
    int timeValue;
    /** The third-party account ("type:openId") that the user signs in with, if any. */
    String openKey;
    /** The referee's uid, once bound. */
    String bindingUserUid;
    /** Set while the user is new: until its first login with a phone has been answered. */
    boolean isNew = true;
}
