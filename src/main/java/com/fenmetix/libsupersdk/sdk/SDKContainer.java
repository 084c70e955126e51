/*
 * Builds the user and pay adapters for one channel by reflection, once per process. The sdkId is
 * joined to the package prefix with a UserSDK or PaySDK suffix, and each class is loaded. If it
 * extends AUserSDK or APaySDK, it is created through its no-arg constructor. Lookup and creation
 * failures are only logged, leaving the matching getter returning null. instance returns null
 * until init has run.
 */
package com.fenmetix.libsupersdk.sdk;

import android.util.Log;

import com.fenmetix.libsupersdk.asdk.APaySDK;
import com.fenmetix.libsupersdk.asdk.AUserSDK;

public class SDKContainer {
    private static SDKContainer instance = null;

    public static SDKContainer init(String sdkId) {
        Log.d("SuperSDK", "Initialize SDKBridge.");
        if(instance == null) {
            // Later init calls return this first container and ignore their sdkId.
            instance = new SDKContainer(sdkId);
        }
        return instance;
    }

    public static SDKContainer instance() {
        return instance;
    }

    private SDKContainer(String sdkId) {

        Class<?> uClass = null;

        try {
            // For example, sdkId "AndUC" resolves to com.fenmetix.libsupersdk.sdk.AndUCUserSDK. The
            // class needs a public no-arg constructor.
            String className = "com.fenmetix.libsupersdk.sdk."+sdkId+"UserSDK";

            uClass = Class.forName(className);
            Log.d("SuperSDK", "Found UserSDK:" + uClass.getName());
        } catch (ClassNotFoundException e) {
            Log.e("SuperSDK", "SDK Could Not Found.", e);
        }

        // A class that does not extend AUserSDK is skipped without a log entry, leaving mUserSDK
        // null.
        if (uClass != null && AUserSDK.class.isAssignableFrom(uClass)) {
            try {
                // Needs an accessible no-arg constructor; AndUCUserSDK gets the implicit public
                // one.
                mUserSDK  = (AUserSDK) uClass.newInstance();
                Log.d("SuperSDK", "Initialize UserSDK.");
            } catch (InstantiationException e) {
                Log.e("SuperSDK", "Initialize UserSDK Error.", e);
            } catch (IllegalAccessException e) {
                Log.e("SuperSDK", "Initialize UserSDK Error.", e);
            }
        }

        Class<?> pClass = null;
        try {
            String className = "com.fenmetix.libsupersdk.sdk."+sdkId+"PaySDK";

            // With sdkId AndUC this loads AndUCPaySDK, whose public constructor takes no
            // arguments.
            pClass = Class.forName(className);
            Log.d("SuperSDK", "Found PaySDK:" + pClass.getName());
        } catch (ClassNotFoundException e) {
            Log.e("SuperSDK", "SDK Could Not Found.", e);
        }
        if (pClass != null && APaySDK.class.isAssignableFrom(pClass)) {
            try {
                mPaySDK  = (APaySDK) pClass.newInstance();
                Log.d("SuperSDK", "Initialize UserSDK.");
            } catch (InstantiationException e) {
                Log.e("SuperSDK", "Initialize PaySDK Error.", e);
            } catch (IllegalAccessException e) {
                Log.e("SuperSDK", "Initialize PaySDK Error.", e);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this null does not overwrite the
     * adapter assigned there.
     */
    private AUserSDK mUserSDK = null;

    /**
     * Null if the UserSDK class was missing, of the wrong type, or could not be instantiated.
     */
    public AUserSDK getUserSDK(){
        return mUserSDK;
    }

    private APaySDK mPaySDK = null;

    /**
     * Null if the PaySDK class was missing, of the wrong type, or could not be instantiated.
     */
    public APaySDK getPaySDK(){
        return mPaySDK;
    }
}
