/*
 * Builds the fixed release-notes list for the update dialog: a TYPE_FIRST version header with no
 * detail text, then a TYPE_SECOND row with a headline and description.
 */
package com.prinovel.general;

import java.util.ArrayList;
import java.util.List;

public class UpdateData {

    public static List<CityEvent> getUpdateEvents() {
        List<CityEvent> dataSet = new ArrayList<>();
        dataSet.add(new CityEvent("Version 5.7.2", null, CityEvent.TYPE_FIRST));
        dataSet.add(new CityEvent("WHAT'S NEW", "Improved Sync Performance & Bug Fixes", CityEvent.TYPE_SECOND));
        return dataSet;
    }
}
