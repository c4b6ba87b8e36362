/*
 * Holds one selectable row's key, title, subtitle and checked flag; only title and subtitle have
 * accessors, and both can be read and replaced.
 */
package com.prinovel.survey.single_screen;

public class RowData {
    private String title;
    private String subtitle;
    private String key;
    private boolean checked;
    /**
     * The arguments come in the order key, title, subtitle, checked.
     */
    public RowData( String key,String title, String subtitle,boolean checked) {
        this.subtitle = subtitle;
        this.title = title;
        this.key=key;
        this.checked=checked;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle(){
        return subtitle;
    }

    //getters & setters...
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
