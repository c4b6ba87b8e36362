/*
 * Holds a name, a code and an int type; TYPE_FIRST (0) and TYPE_SECOND (1) name the two type
 * values, though the constructor and setType accept any int.
 */
package com.prinovel.general;

public class CityEvent
{
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    private String code;
    private String name;
    private int type;

    public CityEvent(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
