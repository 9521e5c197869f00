/*
 * Lazily created singleton around a Smack connection; both operations check the connection for
 * null first, so they work before any connection exists.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation;

import org.jivesoftware.smack.AbstractXMPPConnection;

/**
 * The app's one XmppChat, over a Smack connection. Until a connection is opened it reports itself
 * disconnected.
 */
public class SmackXmpp implements XmppChat {

    private static SmackXmpp instance;
    private AbstractXMPPConnection connection;

    private SmackXmpp() {
    }

    /**
     * Synchronized so two threads asking at the same moment still get one shared instance.
     */
    public static synchronized SmackXmpp getInstance() {
        if (instance == null) {
            instance = new SmackXmpp();
        }
        return instance;
    }

    @Override
    public boolean isConnectedInChatServer() {
        return connection != null && connection.isConnected();
    }

    @Override
    public void disconnect() {
        // With no connection there is nothing to close, and the call does nothing.
        if (connection != null) {
            connection.disconnect();
        }
    }
}
