package com.prinovel.survey;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.prinovel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One country of the mobile-number country-code spinner: its name, ISO code and dial code.
 */
public class SpinnerItemData {

    private final int imageResource;
    private final String label;
    private final String isoCode;
    private final String countryCode;

    public SpinnerItemData(int imageResource, String label, String isoCode, String countryCode) {
        this.imageResource = imageResource;
        this.label = label;
        this.isoCode = isoCode;
        this.countryCode = countryCode;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getLabel() {
        return label;
    }

    /** Shown in brackets after the label: the dial code. */
    public String getDetail() {
        return "+" + countryCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** Every country with a dial code, in the order of the ISO country list. */
    public static List<SpinnerItemData> getCountryList() {
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        List<SpinnerItemData> countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            int dialCode = phoneNumbers.getCountryCodeForRegion(iso);
            if (dialCode != 0) {
                countries.add(new SpinnerItemData(R.drawable.flag, new Locale("", iso).getDisplayCountry(Locale.US), iso, String.valueOf(dialCode)));
            }
        }
        return countries;
    }
}
