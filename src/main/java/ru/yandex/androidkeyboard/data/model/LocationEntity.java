/*
 * Plain data holders for a place-search JSON reply. A List holds the features, and each
 * LocationEntity carries geometry coordinates and properties. The properties hold company metadata
 * such as address, hours, distance, phones, categories and photos. Fields typed Object keep their
 * subtrees unparsed, and one field is renamed through a Gson annotation.
 */
package ru.yandex.androidkeyboard.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationEntity {
    public String status;
    public LocationProperties properties;
    public LocationGeometry geometry;
    public String type;

    /**
     * Inside LocationEntity this nested name shadows java.util.List, which is why the collections
     * here are declared as ArrayList.
     */
    public static class List {
        public ArrayList<LocationEntity> features;
        public Object properties;
        public String type;
    }

    public static class LocationGeometry {
        public String type;
        /**
         * Holds numbers in whatever order the reply lists them; nothing here names the axes.
         */
        public ArrayList<Double> coordinates;
    }

    public static class LocationProperties {
        public String description;
        public Object boundedBy;
        public String name;
        public Object attributions;
        public String id;
        public CompanyMetaData CompanyMetaData;
        public LocationPhotos Photos;
    }

    public static class LocationPhotos {
        public ArrayList<LocationPhoto> items;
        public int count;
    }

    public static class LocationPhoto {
        public Object author;
        public String urlTemplate;
    }

    public static class CompanyMetaData {
        public String address;
        public Object nameHighlight;
        public String id;
        public String name;
        public Object Links;
        public Object Snippet;
        public CompanyHours Hours;
        public Object Chains;
        public String postalCode;
        public CompanyDistance Distance;
        public ArrayList<CompanyCategory> Categories;
        public ArrayList<CompanyPhone> Phones;
        public ArrayList<Feature> Features;
        public Object Geo;
        public String url;
    }

    public static class CompanyDistance {
        /**
         * Numeric distance kept beside text, a ready-made display string, so callers can sort by
         * one and show the other.
         */
        public double value;
        public String text;
    }

    public static class CompanyHours {
        public Object Availabilities;
        public String text;
        public String tzOffset;
    }

    public static class CompanyPhone {
        public String formatted;
        public String prefix;
        public String number;
        public String country;
        public String type;
        public String info;
    }

    public static class CompanyCategory {
        public String name;
        /**
         * The JSON key is the Java keyword "class", which cannot be a field name, so Gson maps it
         * onto claz.
         */
        @SerializedName("class")
        public String claz;
        public Object nameHighlight;
    }

    public static class Feature {
        public String id;
        public String type;
        public String name;
        public String value;
    }
}
