package com.prinovel.general;

/**
 * One row of the support chat: who wrote it, the text, when, and whether it is the user's own
 * (SupportChatAdapter.TYPE_USER) or the company's (TYPE_ADMIN).
 */
public class MessageEvent {
    private String name;
    private String message;
    private String time;
    private int type;

    public MessageEvent(String name, String message, String time, int type) {
        this.name = name;
        this.message = message;
        this.time = time;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
