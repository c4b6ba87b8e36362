package com.prinovel.survey;

import java.util.HashMap;
import java.util.List;

/**
 * Child rows of the dashboard's expandable survey list, by group title. The list is filled from
 * the local survey table by its adapter, so this starts empty.
 */
public class ExpandableListDataPump {

    public static HashMap<String, List<String>> getSurveyData() {
        return new HashMap<>();
    }
}
