package app.chat;

/**
 * The locator's chat slot (ServiceLocator.chatController): set by whoever opens the chat, read by
 * nobody through the locator itself, so it names no members.
 */
public class ChatController {
}
