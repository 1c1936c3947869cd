package com.callavan;

/** The credentials of the event calls (Eventd): the same app token, the same header. */
public class AccessCredentials extends AppKeyCredentials {
    public AccessCredentials(String token) {
        super(token);
    }
}
