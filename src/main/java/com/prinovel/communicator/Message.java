package com.prinovel.communicator;

/**
 * Event posted on the bus; its result is "unselected" when a required answer is missing.
 */
public class Message {

    private final String result;

    public Message(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
