/*
 * Reads appflow-app-token.json from the app's assets and checks that the app's package name
 * contains the file's package_name. It then hands the file's access_token to the callback on the
 * calling thread. A missing file, a read error, empty content, bad JSON or a package mismatch each
 * surfaces as AppflowRuntimeException.
 */
package com.callavan;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * token加载类
 */
public class TokenLoader {

    public static void loadToken(Context context, final @androidx.annotation.NonNull ResultCallback callback) {
        InputStream inputStream;
        try {
            inputStream = context.getAssets().open("appflow-app-token.json");
        } catch (IOException e) {
            e.printStackTrace();
            throw new AppflowRuntimeException("appflow-app-token.json NOT FOUND in \"assets\" directory");
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String content = "";
        while(true) {
            try {
                if (!((content = reader.readLine()) != null)) {
                    break;
                }
            }catch (IOException e) {
                throw new AppflowRuntimeException("Read file content error");
            }

            // Blank lines are dropped and the remaining lines are joined with no separator, which
            // keeps JSON parseable but also joins text across line breaks.
            if (!TextUtils.isEmpty(content)){
                stringBuilder.append(content);
            }
        }
        try {
            reader.close();
        } catch (IOException ignored) {
        }
        content = stringBuilder.toString();

        if (TextUtils.isEmpty(content)) {
            throw new AppflowRuntimeException("File content is empty.");
        }

        try {
            JSONObject object = new JSONObject(content);
            String packageName = object.optString("package_name");
            // The check is a substring match, so the file may hold any part of the real package
            // name. The empty-message exception thrown here is caught below and replaced by the
            // detailed one.
            if (!context.getPackageName().contains(packageName)) {
                throw new AppflowRuntimeException("");
            }
        } catch (Exception e){
            e.printStackTrace();
            throw new AppflowRuntimeException("There is an error in the package name detection, " +
                    "please check the package name in appflow-app-token.json and the package " +
                    "name in the project");
        }

        try {
            JSONObject object = new JSONObject(content);
            // optString returns an empty string when access_token is absent, so a file without it
            // still reaches the callback instead of throwing.
            callback.onResult(object.optString("access_token"));
        } catch (JSONException e){
            e.printStackTrace();
            throw new AppflowRuntimeException("File content format is wrong");
        }
    }
}
