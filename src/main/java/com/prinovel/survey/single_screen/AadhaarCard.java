/*
 * Holds the values read from an identity card's QR code XML as public fields, along with the raw
 * XML. A parser fills the fields directly. Most getters then turn a null field into an empty
 * string, so display code can use them without null checks; getGenderLabel and getFormattedUid
 * also reformat the value.
 */
package com.prinovel.survey.single_screen;

public class AadhaarCard {
    public String uid = "";
    public String xml;
    public String name = "";
    public String gender = "";
    public String yob = "";
    public String careOf = "";
    public String house = "";
    public String landmark = "";
    public String locality = "";
    public String vtc = "";
    public String postOffice = "";
    public String district = "";
    public String subDistrict = "";
    public String state = "";
    public String pinCode = "";
    public String dob = "";
    public String enrolmentNumber;
    /**
     * xml stays null until a parser stores the source text. The string fields start empty, but a
     * parser may overwrite them with null when an attribute is absent.
     */
    public AadhaarCard() {
        xml = null;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    /**
     * Expands the single-letter codes case-insensitively, so "m" gives "Male" and "F" gives
     * "Female". Any other code, such as "T", is returned unchanged.
     */
    public String getGenderLabel() {
        if (gender == null)
            return "";
        if (gender.equalsIgnoreCase("M"))
            return "Male";
        if (gender.equalsIgnoreCase("F"))
            return "Female";
        return gender;
    }

    public String getDob() {
        if (dob == null)
            return "";
        return dob;
    }

    public String getCareOf() {
        if (careOf == null)
            return "";
        return careOf;
    }

    public String getHouse() {
        if (house == null)
            return "";
        return house;
    }

    public String getLocality() {
        if (locality == null)
            return "";
        return locality;
    }

    public String getVtc() {
        if (vtc == null)
            return "";
        return vtc;
    }

    public String getDistrict() {
        if (district == null)
            return "";
        return district;
    }

    public String getSubDistrict() {
        if (subDistrict == null)
            return "";
        return subDistrict;
    }

    public String getState() {
        if (state == null)
            return "";
        return state;
    }

    public String getPinCode() {
        if (pinCode == null)
            return "";
        return pinCode;
    }


    /**
     * Groups a 12-character uid into three blocks of four, so "123456789012" becomes "1234 5678
     * 9012". Any other length is returned as stored.
     */
    public String getFormattedUid() {
        if (uid == null)
            return "";
        if (uid.length() == 12) {
            return uid.substring(0, 4) + " " + uid.substring(4, 8) + " " + uid.substring(8, 12);
        }
        return uid;
    }

    public String getYob() {
        if (yob == null)
            return "";
        return yob;
    }

    public String getPostOffice() {
        if (postOffice == null)
            return "";
        return postOffice;
    }

}
