/*
 * Turns a QR code XML string into an AadhaarCard by reading the attributes of its root element.
 * parse creates a fresh card, keeps the raw text on it, moves a pull parser to the first start tag
 * and hands it to readCardAttributes. That method copies each attribute into the card that parse
 * just set. Only the root element's attributes are read; parse goes no further into the document.
 */
package com.prinovel.survey.single_screen;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AadhaarXMLParser {
    /**
     * A null namespace makes parser.require accept the tag whatever its namespace.
     */
    private static final String namespace = null;

    private AadhaarCard card;

    private void readCardAttributes(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Throws XmlPullParserException if the first element is not PrintLetterBarcodeData, so
        // other XML fails before any field is written.
        parser.require(XmlPullParser.START_TAG, namespace, "PrintLetterBarcodeData");

        // getAttributeValue returns null for a missing attribute. Values wrapped in orEmpty become
        // empty strings; the rest may stay null, which most AadhaarCard getters map back to empty
        // strings.
        card.uid = parser.getAttributeValue(null, "uid");
        card.name = orEmpty(parser.getAttributeValue(null, "name"));
        card.gender = parser.getAttributeValue(null, "gender");
        card.yob = parser.getAttributeValue(null, "yob");

        card.careOf = orEmpty(parser.getAttributeValue(null, "co"));
        card.house = orEmpty(parser.getAttributeValue(null, "house"));
        card.landmark = parser.getAttributeValue(null, "lm");
        card.locality = parser.getAttributeValue(null, "loc");
        card.vtc = parser.getAttributeValue(null, "vtc");
        card.postOffice = parser.getAttributeValue(null, "po");
        card.district = orEmpty(parser.getAttributeValue(null, "dist"));
        card.subDistrict = parser.getAttributeValue(null, "subdist");
        card.state = parser.getAttributeValue(null, "state");
        card.pinCode = orEmpty(parser.getAttributeValue(null, "pc"));
        card.dob = orEmpty(parser.getAttributeValue(null, "dob"));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private void skipSubtree(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG)
            throw new IllegalStateException();

        int depth = 1;

        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    --depth;
                    break;
                case XmlPullParser.START_TAG:
                    ++depth;
                    break;
                default:
                    break;
            }
        }
    }

    public AadhaarCard parse(String xml) throws XmlPullParserException, IOException {
        // getBytes uses the platform default charset, and setInput with a null encoding lets the
        // parser detect the encoding from the bytes. The stream is closed in finally even when
        // parsing throws.
        InputStream inputStream = new ByteArrayInputStream(xml.getBytes());
        card = new AadhaarCard();
        card.xml = xml;
        try {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            parser.nextTag();

            readCardAttributes(parser);
        } finally {
            inputStream.close();
        }

        return card;
    }
}
