package com.selbelia.iapservice.interfaces;

/** Told whether the user attributes reached the SDK's server. */
public interface UploadUserInfoListener {
    void onSuccess();

    void onFail(String message);
}
