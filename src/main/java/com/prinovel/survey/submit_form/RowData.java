/*
 * Holds one form row's key, value, label and required flag, all set together in the constructor;
 * only value and label have getters and setters.
 */
package com.prinovel.survey.submit_form;

public class RowData {
    private String label;
    private String value;
    private String key;
    private boolean required;
    public RowData(String key,String value, String label,boolean required) {
        this.label = label;
        this.value = value;
        this.key = key;
        this.required= required;
    }
    public String getValue(){
        return value;
    }
    public String getLabel(){
        return label;
    }
    public void setValue(String value){
        this.value = value;
    }
    public void setLabel(String label){
        this.label= label;
    }
}
