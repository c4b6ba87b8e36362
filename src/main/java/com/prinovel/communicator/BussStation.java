package com.prinovel.communicator;

import com.squareup.otto.Bus;

/**
 * The one event bus the survey screens share.
 */
public class BussStation {

    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }
}
