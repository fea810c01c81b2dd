/*
 * Holds two public, reassignable static int codes, set when the class loads.
 */
package com.syvonor.versionchecker.notify;

public class Notifier {

    /**
     * NOTIFICATION is never assigned, so it keeps Java's default 0.
     */
    public static int DIALOG, NOTIFICATION;

    static {
        DIALOG = 1;
    }

}
