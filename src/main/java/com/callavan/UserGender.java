/*
 * Source-only annotation listing the allowed gender codes for UserAttribute.Builder.setGender; it
 * is dropped at compile time.
 */
package com.callavan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserGender {

    public static final int FEMALE = 1;

    public static final int MALE = 2;

    public static final int OTHER = 3;

}
