package com.prinovel.notification;

/**
 * One stored push message as the notifications list shows it: title and date (kept in the
 * description column) in the row, message and image (url) when the row is opened.
 */
public class NotificationDetail {

    private final String title;
    private final String description;
    private final String message;
    private final String url;

    public NotificationDetail(String title, String description, String message, String url) {
        this.title = title;
        this.description = description;
        this.message = message;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
