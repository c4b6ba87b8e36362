/*
 * Holds one entry of the flat response list: the row's data map, a label, and a type telling
 * whether it is a title row or an answer row.
 */
package com.prinovel.survey.viewrresponces;

import java.util.HashMap;

public class ResponseEvent
{


    public HashMap<String, String> data;
    public String label;


    public int type;
    /**
     * Event type values
     */

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_EVENT = 1;


    public ResponseEvent(HashMap<String, String> data, String label, int type)
    {
        this.data = data;
        this.label = label;
        this.type = type;
    }

    public String getLabel()
    {
        return label;
    }


    public int getType()
    {
        return type;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ResponseEvent setLabel(String label)
    {
        this.label = label;
        return this;
    }



    public void setType(int type)
    {
        this.type = type;
    }
}
