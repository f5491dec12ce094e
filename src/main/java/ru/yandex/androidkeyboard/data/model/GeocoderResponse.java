/*
 * Plain data holders that mirror the nesting of a geocoder JSON reply: response holds a
 * GeoObjectCollection, whose featureMember list wraps each GeoObject with its name, description
 * and geocoder metadata. Fields typed Object keep those subtrees unparsed.
 */
package ru.yandex.androidkeyboard.data.model;

import java.util.ArrayList;

public class GeocoderResponse {
    public Response response;

    public static class Response {
        public GeoObjectCollection GeoObjectCollection;
    }
    public static class GeoObjectCollection {
        /**
         * Starts as an empty list, so an instance made by this constructor can be iterated without
         * a null check.
         */
        public ArrayList<FeatureMember> featureMember = new ArrayList<>();
        public Object metaDataProperty;
    }
    public static class FeatureMember {
        public GeoObject GeoObject;
    }
    public static class GeoObject {
        public String description;
        public String name;
        public Object Point;
        public Object boundedBy;
        public MetaDataProperty metaDataProperty;
    }
    public static class MetaDataProperty {
        public GeocoderMetaData GeocoderMetaData;
    }
    public static class GeocoderMetaData {
        public Object AddressDetails;
        public String kind;
        public String precision;
        public String text;
    }
}
