/*
 * Implemented by SmackXmpp; callers check and close the connection through it without touching
 * Smack.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation;

/**
 * The chat's connection to its XMPP server.
 */
public interface XmppChat {

    boolean isConnectedInChatServer();

    void disconnect();
}
