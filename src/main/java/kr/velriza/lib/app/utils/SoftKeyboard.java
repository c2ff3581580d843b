package kr.velriza.lib.app.utils;

/**
 * Soft keyboard watcher. The app only declares a field of this type (MsgChatActivity) and never
 * creates one, so it has no members.
 */
public class SoftKeyboard {
}
