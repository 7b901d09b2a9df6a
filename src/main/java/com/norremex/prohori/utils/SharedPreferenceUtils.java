/*
 * Wraps one private SharedPreferences store that keeps login state, the logged-in user and a user
 * list as JSON, the username, a salted password hash, the locale, a first-run flag and FCM token
 * upload flags. A single instance is shared through getInstance, which binds it to the Application
 * passed on the first call. Objects are turned into JSON with JsonHelper and read back from it,
 * with a Gson TypeToken for the list. Every write goes through an Editor and apply(), so in-memory
 * values change at once while the disk write happens in the background.
 */
package com.norremex.prohori.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.norremex.prohori.helpers.JsonHelper;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.enums.FCMTokenUploadStatus;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SharedPreferenceUtils {

    /**
     * Set only by the Application constructor; the no-argument constructor leaves it null.
     */
    private SharedPreferences preferences;
    JsonHelper jsonHelper;


    private final String PREF_NAME = "prohori_pref";
    private final String USER_LOGGED_IN = "user_logged_in";
    private final String KEY_LOGGED_IN_USER = "loggedin_user";
    private final String KEY_REMEMBER_ME = "remember_me";
    private final String KEY_USER_NAME = "username";
    private final String KEY_PASSWORD = "password";
    private final String USER_LIST = "user_list";
    private final String FIRST_RUN = "first_run";
    private final String LOCALE = "locale";
    private final String FCM_TOKEN_UPLOADED = "fcm_token_uploaded";
    private final String FCM_TOKEN_UPLOAD_STATUS = "fcm_token_upload_status";


    private static SharedPreferenceUtils instance;


    public void writeFirstRunFalse(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIRST_RUN,false);
        editor.apply();
    }


    /**
     * Reports true until writeFirstRunFalse has run once; clearAllPreference does not reset it.
     */
    public boolean isFirstRun() {
        return preferences.getBoolean(FIRST_RUN, true);
    }

    private SharedPreferenceUtils(){

    }


    private SharedPreferenceUtils(Application app){
        preferences = app.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        jsonHelper = JsonHelper.getInstance();
    }

    public static SharedPreferenceUtils getInstance(Application app){

        // Later calls return the cached instance and ignore their argument, so the first
        // Application passed stays in use.
        if(instance!=null)
            return instance;

        instance = new SharedPreferenceUtils(app);
        return instance;
    }

    public void writeLoggedInUserData(UserData userData){

        // A null user leaves any stored user in place rather than clearing it;
        // removeLoggedInUserData is the way to drop it.
        if(userData==null)
            return;

        SharedPreferences.Editor editor = preferences.edit();

        String userString = jsonHelper.toJson(userData);

        editor.putString(KEY_LOGGED_IN_USER,userString);
        editor.apply();
    }


    /**
     * Only sets the flag; the user object is stored separately by writeLoggedInUserData, and
     * clearAllPreference removes both.
     */
    public void writeUserLoggedIn(){

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(USER_LOGGED_IN,true);
        editor.apply();
    }


    public boolean isUserLoggedIn(){
        return preferences.getBoolean(USER_LOGGED_IN,false);
    }


    public UserData getUserData(){

        String userDataStr = preferences.getString(KEY_LOGGED_IN_USER,null);

        // Both a missing key and a stored empty string yield null.
        if(TextUtils.isEmpty(userDataStr))
            return null;

        return jsonHelper.fromJson(userDataStr,UserData.class);

    }

    public void removeLoggedInUserData(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_LOGGED_IN_USER);
        editor.apply();
    }


    public void writeUserName(String userName){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_NAME,userName);
        editor.apply();
    }


    public void writeUserList(List<UserData> userDataList){
        // A null list is ignored, so the previously stored list remains.
        if(userDataList==null)
            return;

        SharedPreferences.Editor editor = preferences.edit();

        String userListStr = jsonHelper.toJson(userDataList);

        editor.putString(USER_LIST,userListStr);
        editor.apply();
    }

    public void writeLocale(String locale){

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LOCALE,locale);
        editor.apply();

    }

    public String getLocale(){
        return preferences.getString(LOCALE, "bn");
    }


    public List<UserData> getUserList(){


        String userListStr = preferences.getString(USER_LIST,null);

        if(TextUtils.isEmpty(userListStr))
            return null;

        // The anonymous TypeToken subclass keeps the generic element type, so the JSON array is
        // parsed with UserData as its element type.
        Type type = new TypeToken<List<UserData>>(){}.getType();

        return jsonHelper.fromJson(userListStr,type);



    }


    public String getUserName(){
        return preferences.getString(KEY_USER_NAME,null);
    }

    /**
     * Keeps only a salted PBKDF2 hash, as "salt:hash" in Base64, never the password itself.
     */
    public void writePassword(String password){
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // A fresh 16-byte random salt on each call means writing the same password twice
            // stores different strings.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // 10000 iterations of HMAC-SHA1 derive a 256-bit key, which is 32 bytes. With NO_WRAP
            // the salt becomes 24 Base64 characters and the hash 44, giving a 69-character value
            // without line breaks. A null password throws NullPointerException here, before
            // anything is stored.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            editor.putString(KEY_PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // If the algorithm is unavailable, the previous value is removed rather than kept, so
            // no older hash outlives this call.
            editor.remove(KEY_PASSWORD);
        }
        editor.apply();
    }

    /**
     * Returns the stored "salt:hash" string or null. Checking a candidate means splitting at the
     * colon, decoding the salt and deriving again with the same algorithm, iteration count and key
     * length.
     */
    public String getPassword(){
        return preferences.getString(KEY_PASSWORD,null);
    }


    /**
     * Removes the session and credential keys but keeps the first-run flag, the locale, the user
     * list and the FCM upload status, so those survive a logout.
     */
    public void clearAllPreference(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_PASSWORD);
        editor.remove(KEY_USER_NAME);
        editor.remove(KEY_REMEMBER_ME);
        editor.remove(KEY_LOGGED_IN_USER);
        editor.remove(USER_LOGGED_IN);
        editor.remove(FCM_TOKEN_UPLOADED);
        editor.apply();
    }

    public void writeFcmTokenUploaded() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FCM_TOKEN_UPLOADED, true);
        editor.apply();
    }

    public boolean isFcmTokenUploaded() {
        return preferences.getBoolean(FCM_TOKEN_UPLOADED, false);
    }

    public void writeFcmTokenUploadStatus(FCMTokenUploadStatus status) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stored as the enum's getValue string; a null status throws NullPointerException.
        editor.putString(FCM_TOKEN_UPLOAD_STATUS, status.getValue());
        editor.apply();
    }

    public FCMTokenUploadStatus getFcmTokenUploadStatus() {
        String value = preferences.getString(FCM_TOKEN_UPLOAD_STATUS, null);

        // When no status has been written, null is passed on, and what that maps to is decided by
        // FCMTokenUploadStatus.
        return FCMTokenUploadStatus.getFCMTokenUploadStatus(value);
    }


}
