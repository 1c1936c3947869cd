/*
 * Collects user attributes into a map through its Builder and serializes them as JSON for upload.
 * Email, name and phone, custom keys and custom string values are cut to 128 characters before
 * storing; ages, genders and non-string custom values are stored unchanged. Setting the same key
 * twice keeps only the last value.
 */
package com.callavan;

import java.util.HashMap;

import org.json.JSONObject;

public class UserAttribute {

    private final HashMap<String, Object> map;

    private UserAttribute() {
        map = new HashMap<>();
    }

    public String toJson() {
        // An empty map yields an empty string rather than "{}".
        if(map.size() == 0) return "";
        return new JSONObject(map).toString();
    }

    public static class Builder{

        public UserAttribute attribute;
        public Builder() {
            attribute = new UserAttribute();
        }

        /**
         * Returns the same instance every time, so later setter calls still change an attribute
         * already built.
         */
        public UserAttribute build() {
            return attribute;
        }

        /**
         * Optional: the user's email address.
         */
        public Builder setEmail(String email) {
            getMap(attribute).put("email", truncate(email));
            return this;
        }

        /**
         * Optional: the user's name.
         */
        public Builder setName(String name) {
            getMap(attribute).put("username", truncate(name));
            return this;
        }

        /**
         * Optional: the user's phone number.
         */
        public Builder setPhone(String phone) {
            getMap(attribute).put("phone", truncate(phone));
            return this;
        }

        /**
         * Optional: the user's age.
         */
        public Builder setAge(int age) {
            getMap(attribute).put("age", age);
            return this;
        }

        /**
         * Optional: the user's gender,
         *                     1 : Female
         *                     2 : Male
         *                     3 : Other
         */
        public Builder setGender(@UserGender int gender) {
            getMap(attribute).put("gender", gender);
            return this;
        }

        /**
         * Optional: the user's other custom attributes
         */
        public Builder setCustomAttribute(String key, Object value) {
            // Only the key and String values are shortened; numbers or other objects pass through
            // unchanged.
            key = truncate(key);
            if(value instanceof String) {
                value = truncate((String) value);
            }
            getMap(attribute).put(key, value);
            return this;
        }

    }

    /**
     * Null and empty strings come back as they are; a 200-character value becomes its first 128
     * characters, and one of 128 or fewer is returned untouched.
     */
    private static String truncate(String val) {
        if(val == null || val.isEmpty()) return val;
        if(val.length() > 128) {
           return val.substring(0, 128);
        }
        return val;

    }

    public static String truncateValue(String value) {
        return truncate(value);
    }

    /**
     * Lets the static Builder reach the private map; the raw type allows values of any type to be
     * put in.
     */
    private static HashMap getMap(UserAttribute attribute) {
        return attribute.map;
    }
}
