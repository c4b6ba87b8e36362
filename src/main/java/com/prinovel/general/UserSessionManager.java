/*
 * Keeps the app's settings and session data in one private SharedPreferences file, with a typed
 * getter and setter for each key. Every setter writes through the one shared editor and commits at
 * once, so a getter called right after it sees the new value. Getters fall back to a fixed default
 * when a key is absent. The constructor opens the file and turns any password still kept in plain
 * text into a salted PBKDF2 hash; from then on, setUserPassword, isUserPassword and hashPassword
 * keep and check passwords only in that form. getDeviceId makes and stores a random identifier on
 * first use, and clearPreferences wipes every key at once.
 */
package com.prinovel.general;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * getSharedPreferences returns the same object for the same name within a process, so separate
 * instances of this class, even ones built from different Contexts, read each other's committed
 * writes.
 */
public class UserSessionManager {

    /**
     * Name of the single file that every key below lives in. It is opened with MODE_PRIVATE, so
     * only this app can read it.
     */
    private static final String PREFS_NAME = "AndroidExamplePref";
    /**
     * The key strings are what is on disk, spelling included. Renaming any of them makes existing
     * installs read the default instead of the value they saved.
     */
    private static final String KEY_USERNAME = "username";
    private static final String KEY_NAME = "name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_NAME = "user_name";
    /**
     * Key read by getUserPassword and written in this class only by setUserPassword. Apart from
     * older plain-text values, it therefore holds either "" or a string that starts with
     * PASSWORD_HASH_PREFIX.
     */
    private static final String KEY_USER_PASSWORD = "user_password";
    /** Starts the stored form of the user's password: "pbkdf2:" salt ":" hash, both in Base64. */
    private static final String PASSWORD_HASH_PREFIX = "pbkdf2:";
    private static final String KEY_REG_ID = "regId";
    private static final String KEY_QUESTIONNAIRE_ID = "questionnaireID";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_GCM_TOKEN = "gcmToken";
    private static final String KEY_RTOKEN = "rtoken";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_CUSTOMER_FIELD = "customerfield";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_CITY = "city";
    private static final String KEY_STATE = "state";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_ZIP = "zip";
    private static final String KEY_COMPLETION_TEXT = "completion_text";
    private static final String KEY_WELCOME = "welcome";
    private static final String KEY_CONTACT_FORM_NAME = "contact_form_name";
    private static final String KEY_DISCLAIMER = "disclaimer";
    private static final String KEY_SMALL_FONT = "small_font";
    private static final String KEY_NORMAL_FONT = "normal_font";
    private static final String KEY_LARGE_FONT = "large_font";
    private static final String KEY_XLARGE_FONT = "xlarge_font";
    /**
     * These three keys hold string sets. They are read back with getStringSet and default to null,
     * not to an empty set.
     */
    private static final String KEY_SEEKBAR_OPTION = "optionSeekbar";
    private static final String KEY_SINGLE_SELECTION_OPTION = "optionSingleSeletion";
    private static final String KEY_MULTIPLE_SELECTION_OPTION = "optionMultipleSelection";

    private static final String KEY_VIEW_RESPONSE = "view_response";

    private static final String KEY_DATABASE_SIZE = "database_size";
    private static final String KEY_THEME = "theme";
    private static final String KEY_THEME_INDEX = "theme_index";
    private static final String KEY_DEFAULT_FONT = "default_font";
    private static final String KEY_MODE = "mode";
    private static final String KEY_IMAGE_PATH = "image_path";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_TITLE = "title";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_PACKAGE_NAME = "package_name";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_COMPANY_OWNER = "company_owner";
    private static final String KEY_WELCOME_TYPE = "welcome_type";
    private static final String KEY_MESSAGE_TYPE = "message_type";
    private static final String KEY_PLAN_MODE = "plan_mode";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DATE_FORMAT = "date_format";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_COUNTRY_ISO = "country_iso";
    private static final String KEY_QUESTION_LIST = "listofquesiton";
    private static final String KEY_CHECK_READ_CONTACTS_PERMISSION = "check_read_contacts_permission";
    private static final String KEY_CHECK_READ_CONTACTS_SYNC = "check_read_contacts_sync";
    private static final String KEY_CHECK_DEACTIVATE = "check_deactivate";
    private static final String KEY_REMIND_ME_LATER = "remind_mi_later";

    private static final String KEY_SHOW_DEMO_SURVEY = "show_demo_survey";
    private static final String KEY_OPEN_SURVEY = "open_survey";
    private static final String KEY_PLAN_EXPIRE = "plan_expire";
    private static final String KEY_EXPIRY_ON = "expiry_on";

    private static final String KEY_UNIQUE_CODE = "uniquecode";
    private static final String KEY_AGENT_ID = "agent_id";
    private static final String KEY_CREATED_ON = "created_on";

    private static final String KEY_WORK_OFFLINE_MODE = "work_offline_mode";
    private static final String KEY_LAST_SYNC = "lastsync";
    private static final String KEY_LAST_SYNC_COUNT = "last_sync_count";

    private static final String KEY_LEAD_SCORE = "lead_score";
    private static final String KEY_LOGO = "logo";

    private static final String KEY_PRODUCT_TOUR = "product_tour";

    private static final String KEY_APP_FONT_SIZE = "app_font_size";
    private static final String KEY_APP_LANGUAGE = "app_language";
    private static final String KEY_APP_DATA_RECOVERY = "app_data_recovery";
    private static final String KEY_APP_DATA_RECOVERY_OFFLINE = "app_data_recovery_offline";
    private static final String KEY_APP_DATA_RECOVERY_ONLINE = "app_data_recovery_online";
    private static final String KEY_APP_DELETE_RESPONSES = "app_delet_responses";
    private static final String KEY_ALLOW_SYNC_RESPONSE_OFF = "allow_sync_response_off";
    private static final String KEY_ALLOW_AUTO_SYNC = "allow_auto_sync";

    /**
     * Latitude and longitude are kept as text, so the getters parse them back into doubles.
     */
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LOGO_SIZE_1X = "logo_size_1x";
    private static final String KEY_APP_OPEN_COUNT = "app_open_count";

    private static final String KEY_FORCE_LOCATION_OFF = "force_location_off";
    private static final String KEY_GPS_TURN_ON = "gpsturnon";

    private static final String KEY_DATA_COLLECTION_MODE= "datacollectionmode";

    private static final String KEY_KIOS_MODE= "KiosMode";
    private static final String KEY_KIOSK_MODE_ALLOWED= "kiosk_mode_allowed";
    private static final String KEY_GDPR_ON_OFF = "gdpr_on_off";

    private static final String KEY_LOCATION_REQUIRED= "location_required";

    private static final String KEY_MAXIMUM_COUNT_REACH_DATE = "maximum_count_reach_date";

    private static final String KEY_ACCESS_DENY = "access_deny";
    private static final String KEY_ACCESS_DENY_DATE = "access_deny_date";

    private static final String KEY_PRIVACY_DATA_SECURITY_POLICY = "privacy_data_security_policy";
    private static final String KEY_DATA_RETENTION_POLICY = "data_retention_policy";
    private static final String KEY_GDPR_OFFICE_EMAIL = "gdprofficeremail";
    private static final String KEY_EU_COUNTRIES_USER_STATUS = "eu_countries_user_status";

    private static final String KEY_SIGNATURE = "signature";

    public int count=0;

    /**
     * Read side of the file, shared by every getter and by the constructor's password check.
     */
    public SharedPreferences prefs;

    /**
     * The one editor every setter uses. Each setter's put is written by the commit it makes right
     * after.
     */
    public SharedPreferences.Editor editor;

    public Context context;

    public UserSessionManager(Context context){
        this.context = context;
        // Must be opened before the editor is made and before the password check below, because
        // both use it.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        // A password an earlier version kept in plain text is replaced by its hash.
        String storedPassword = prefs.getString(KEY_USER_PASSWORD, "");
        // This runs on every construction and does no harm. After the first rewrite the value
        // starts with the prefix, so the test fails from then on. For example, a stored "abc"
        // becomes "pbkdf2:" plus 24 salt characters, a colon and 44 hash characters, while "" is
        // left alone.
        if (!storedPassword.isEmpty() && !storedPassword.startsWith(PASSWORD_HASH_PREFIX)) {
            // setUserPassword hashes with a new salt and commits, so the plain-text value in the
            // file is replaced before the constructor returns.
            setUserPassword(storedPassword);
        }
    }

    /**
     * Removes every key in the file, not just session ones. Afterwards each getter returns its
     * default, getDeviceId makes a new identifier, and isUserPassword matches only "".
     */
    public void clearPreferences()
    {

        editor.clear();

        // commit writes the file on the calling thread before it returns. The same holds for every
        // setter below, so calls from the UI thread wait on file I/O.
        editor.commit();
    }

    /**
     * Returns 0 both when nothing is stored and when 0 was stored; callers cannot tell the two
     * apart.
     */
    public int getDataCollectionMode()
    {
        return prefs.getInt(KEY_DATA_COLLECTION_MODE,0);
    }

    public String getSmallFont()
    {
        return prefs.getString(KEY_SMALL_FONT,"");
    }

    public void setGdprOnOff(boolean gdpr_on_off)
    {
        editor.putBoolean(KEY_GDPR_ON_OFF,gdpr_on_off);
        editor.commit();
    }
    public String getDataRetentionPolicy()
    {
        return prefs.getString(KEY_DATA_RETENTION_POLICY,"");
    }

    public String getState(){
        return prefs.getString(KEY_STATE, "");
    }


    public void setGdprOfficeEmail(String officeEmail)
    {
        editor.putString(KEY_GDPR_OFFICE_EMAIL,officeEmail);
        editor.commit();
    }
    public String getDatabaseSize(){return prefs.getString(KEY_DATABASE_SIZE, "");}

    public String getTheme(){return prefs.getString(KEY_THEME, "");}

    public void setImagePath(String path)
    {
        editor.putString(KEY_IMAGE_PATH,path);
        editor.commit();
    }
    /**
     * Unlike most string getters here, which fall back to "", this one falls back to a day, month,
     * year pattern: two-digit day and month, four-digit year.
     */
    public String getDateFormat(){return prefs.getString(KEY_DATE_FORMAT, "dd/MM/yyyy");}

    /**
     * Returns 0 until setThemeIndex stores a value, so index 0 is also what a fresh install gets.
     */
    public int getThemeIndex(){return prefs.getInt(KEY_THEME_INDEX,0);}

    public void setCustomerField(String customerField)
    {
        editor.putString(KEY_CUSTOMER_FIELD,customerField);
        editor.commit();
    }
    public String getDefaultFont()
    {
        return prefs.getString(KEY_DEFAULT_FONT,"");
    }
    public String getTitle(){return prefs.getString(KEY_TITLE,"");}

    public void setListOfQuestion(String questionListString)
    {
        editor.putString(KEY_QUESTION_LIST,questionListString);
        editor.commit();
    }

    /**
     * The key is read twice. The second read returns the value that setDeviceId just committed, so
     * the caller always gets a non-empty string.
     */
    public String getDeviceId()
    {
        // Made once, on first use, and kept: every request sends it as device_uuid.
        if (prefs.getString(KEY_DEVICE_ID,"").equals("")) {
            // randomUUID gives a random 36-character string (32 hex digits and 4 hyphens). Because
            // the check is for "", calling setDeviceId("") or clearPreferences makes the next call
            // here generate a different one.
            setDeviceId(java.util.UUID.randomUUID().toString());
        }
        return prefs.getString(KEY_DEVICE_ID,"");
    }

    public String getUniqueCode(){
        return prefs.getString(KEY_UNIQUE_CODE, "");
    }

    public void setKiosMode(boolean kiosMode)
    {
        editor.putBoolean(KEY_KIOS_MODE,kiosMode);
        editor.commit();
    }
    public String getDisclaimer()
    {
        return prefs.getString(KEY_DISCLAIMER,"");
    }

    public String getUsername()
    {
        return prefs.getString(KEY_USERNAME,"");
    }

    public void setKioskModeAllowed(boolean kioskModeAllowed)
    {
        editor.putBoolean(KEY_KIOSK_MODE_ALLOWED,kioskModeAllowed);
        editor.commit();
    }
    public String getEmail(){return prefs.getString(KEY_EMAIL,"");}

    /**
     * Returns false until setViewResponse stores true.
     */
    public boolean getViewResponse(){return prefs.getBoolean(KEY_VIEW_RESPONSE,false);}


    public void setLanguage(String language)
    {
        editor.putString(KEY_LANGUAGE,language);
        editor.commit();
    }
    public String getEuCountriesUserStatus()
    {
        return prefs.getString(KEY_EU_COUNTRIES_USER_STATUS,"");
    }

    public String getWelcome()
    {
        return prefs.getString(KEY_WELCOME,"");
    }

    public void setLargeFont(String largeFont)
    {
        editor.putString(KEY_LARGE_FONT,largeFont);
        editor.commit();
    }
    public String getExpiryOn()
    {
        return prefs.getString(KEY_EXPIRY_ON,"");
    }
    public String getWelcomeType(){

        // Defaults to "1" rather than "", so a fresh install reads a welcome type without one ever
        // being stored.
        return prefs.getString(KEY_WELCOME_TYPE,"1");
    }

    public void setLastSync(String lastSync)
    {
        editor.putString(KEY_LAST_SYNC,lastSync);
        editor.commit();
    }

    public boolean isForceLocationOff(){return prefs.getBoolean(KEY_FORCE_LOCATION_OFF,false);}

    /**
     * Returns false until setWorkOfflineMode stores a value.
     */
    public boolean isWorkOfflineMode() {
        return prefs.getBoolean(KEY_WORK_OFFLINE_MODE, false);
    }

    /**
     * Stored as an int; getLastSyncCount returns 0 when it has never been set.
     */
    public void setLastSyncCount(int lastSyncCount)
    {
        editor.putInt(KEY_LAST_SYNC_COUNT,lastSyncCount);
        editor.commit();
    }

    public String getGcmToken()
    {
        return prefs.getString(KEY_GCM_TOKEN,"");
    }

    public String getXlargeFont()
    {
        return prefs.getString(KEY_XLARGE_FONT,"");
    }

    // Coordinates are stored as strings because SharedPreferences has no double type
    public void setLatitude(double Latitude)
    {
        // String.valueOf writes the shortest text that parses back to the same double, so
        // getLatitude returns exactly what was stored; for example, 48.8566 is kept as "48.8566".
        editor.putString(KEY_LATITUDE,String.valueOf(Latitude));
        editor.commit();
    }

    public boolean isGpsTurnOn(){
        return prefs.getBoolean(KEY_GPS_TURN_ON, false);
    }
    public String getZip(){return prefs.getString(KEY_ZIP,"");}

    public void setLeadScore(boolean leadScore)
    {
        editor.putBoolean(KEY_LEAD_SCORE,leadScore);
        editor.commit();
    }

    public boolean isGdprOnOff()
    {
        return prefs.getBoolean(KEY_GDPR_ON_OFF,false);
    }

    /**
     * Kept as an int; getAccessDeny returns 0 when unset. The date that goes with it is stored
     * separately by setAccessDenyDate.
     */
    public void setAccessDeny(int access_deny)
    {
        editor.putInt(KEY_ACCESS_DENY,access_deny);
        editor.commit();
    }

    public void setLocationRequired(boolean locationRequired)
    {
        editor.putBoolean(KEY_LOCATION_REQUIRED,locationRequired);
        editor.commit();
    }
    public String getGdprOfficeEmail()
    {
        return prefs.getString(KEY_GDPR_OFFICE_EMAIL,"");
    }

    public void setAccessDenyDate(String accessDain)
    {
        editor.putString(KEY_ACCESS_DENY_DATE,accessDain);
        editor.commit();
    }

    public void setLogo(String logo)
    {
        editor.putString(KEY_LOGO,logo);
        editor.commit();
    }
    public String getImagePath()
    {
        return  prefs.getString(KEY_IMAGE_PATH,"");
    }

    public void setAddress(String address)
    {
        editor.putString(KEY_ADDRESS,address);
        editor.commit();
    }

    public void setLogoSize1x(boolean logoSize1x)
    {
        editor.putBoolean(KEY_LOGO_SIZE_1X,logoSize1x);
        editor.commit();
    }
    public String getCustomerField()
    {
        return prefs.getString(KEY_CUSTOMER_FIELD,"");
    }

    public void setAgentId(String agentId)
    {
        editor.putString(KEY_AGENT_ID,agentId);
        editor.commit();
    }

    public void setLongitude(double Longitude)
    {
        // Same text form as setLatitude, so getLongitude parses back the same value.
        editor.putString(KEY_LONGITUDE,String.valueOf(Longitude));
        editor.commit();
    }

    public String getQuestionList()
    {
        return prefs.getString(KEY_QUESTION_LIST,"");
    }

    /**
     * This sync flag is a String, not a boolean. It has to be read with getString, which
     * getAllowAutoSync does, falling back to "Off".
     */
    public void setAllowAutoSync(String allowAutoSync)
    {
        editor.putString(KEY_ALLOW_AUTO_SYNC,allowAutoSync);
        editor.commit();

    }
    public void setMaximumCountReachDate(String maximumCountReachDate)
    {
        editor.putString(KEY_MAXIMUM_COUNT_REACH_DATE,maximumCountReachDate);
        editor.commit();
    }

    public boolean isKiosMode()
    {
        return prefs.getBoolean(KEY_KIOS_MODE,false);
    }
    /**
     * Boolean flag whose getter, isAllowSyncResponseOff, falls back to true when it has never been
     * stored.
     */
    public void setAllowSyncResponseOff(boolean syncOff){
        editor.putBoolean(KEY_ALLOW_SYNC_RESPONSE_OFF,syncOff);
        editor.commit();
    }
    public void setMessage(String message)
    {
        editor.putString(KEY_MESSAGE, message);
        editor.commit();
    }

    public boolean isKioskModeAllowed()
    {
        return prefs.getBoolean(KEY_KIOSK_MODE_ALLOWED,false);
    }

    public void setAppDataRecovery(boolean dataRecovery)
    {
        editor.putBoolean(KEY_APP_DATA_RECOVERY,dataRecovery);
        editor.commit();
    }

    public void setMessageType(String message_Type){
        editor.putString(KEY_MESSAGE_TYPE,message_Type);
        editor.commit();
    }
    public String getLanguage()
    {
        return prefs.getString(KEY_LANGUAGE,"");
    }

    public void setAppDataRecoveryOffline(boolean dataRecoveryOffline){
        editor.putBoolean(KEY_APP_DATA_RECOVERY_OFFLINE,dataRecoveryOffline);
        editor.commit();
    }

    public void setMode(String mode)
    {
        editor.putString(KEY_MODE,mode);
        editor.commit();
    }
    public String getLargeFont()
    {
        return prefs.getString(KEY_LARGE_FONT,"");
    }

    public void setAppDataRecoveryOnline(boolean dataRecoveryOnline)
    {
        editor.putBoolean(KEY_APP_DATA_RECOVERY_ONLINE,dataRecoveryOnline);
        editor.commit();
    }
    public void setName(String name){
        editor.putString(KEY_NAME, name);
        editor.commit();
    }

    public String getLastSync()
    {
        return prefs.getString(KEY_LAST_SYNC,"");
    }


    public void setAppDeleteResponses(boolean appDeletResponses)
    {
        editor.putBoolean(KEY_APP_DELETE_RESPONSES,appDeletResponses);
        editor.commit();
    }
    public void setNormalFont(String normalFont)
    {
        editor.putString(KEY_NORMAL_FONT,normalFont);
        editor.commit();
    }
    public int getLastSyncCount()
    {
        return prefs.getInt(KEY_LAST_SYNC_COUNT,0);
    }
    public void setAppFontSize(boolean appFontSize)
    {
        editor.putBoolean(KEY_APP_FONT_SIZE,appFontSize);
        editor.commit();
    }
    public void setOpenSurvey(boolean openSurvey)
    {
        editor.putBoolean(KEY_OPEN_SURVEY,openSurvey);
        editor.commit();
    }
    /**
     * Falls back to "0", so an unset latitude reads as 0.0, the same as a stored 0.0. parseDouble
     * throws NumberFormatException if the key holds text that is not a number.
     */
    public double getLatitude()
    {
        return Double.parseDouble(prefs.getString(KEY_LATITUDE,"0"));
    }
    public void setAppLanguage(boolean appLanguage)
    {
        editor.putBoolean(KEY_APP_LANGUAGE,appLanguage);
        editor.commit();
    }
    /**
     * Stores the whole set under one key, replacing any earlier set. getOptionMultipleSelection
     * returns null until this has run.
     */
    public void setOptionMultipleSelection(Set<String> optionMultipleSelection){
        editor.putStringSet(KEY_MULTIPLE_SELECTION_OPTION,optionMultipleSelection);
        editor.commit();
    }
    public boolean isLeadScore()
    {
        return prefs.getBoolean(KEY_LEAD_SCORE,false);
    }

    public void setAppOpenCount(int appOpenCount)
    {
        editor.putInt(KEY_APP_OPEN_COUNT, appOpenCount);
        editor.commit();
    }
    /**
     * Same storage as the other two set options; getOptionSeekbar returns null until this has run.
     */
    public void setOptionSeekbar(Set<String> optionSeekbar){

        editor.putStringSet(KEY_SEEKBAR_OPTION,optionSeekbar);
        editor.commit();
    }
    public int getAccessDeny()
    {
        return prefs.getInt(KEY_ACCESS_DENY,0);
    }

    public boolean isLocationRequired()
    {
        return prefs.getBoolean(KEY_LOCATION_REQUIRED,false);
    }
    /**
     * Stored as an int; getAppVersion returns 0 when nothing is stored.
     */
    public void setAppVersion(int appVersion)
    {
        editor.putInt(KEY_APP_VERSION,appVersion);
        editor.commit();
    }
    public void setOptionSingleSelection(Set<String> optionSingleSelection){
        editor.putStringSet(KEY_SINGLE_SELECTION_OPTION,optionSingleSelection);
        editor.commit();
    }
    public String getAccessDenyDate()
    {
        return prefs.getString(KEY_ACCESS_DENY_DATE,"");
    }
    public String getLogo()
    {
        return prefs.getString(KEY_LOGO,"");
    }
    public void setCheckDeactivate(String checkDeactivate)
    {
        editor.putString(KEY_CHECK_DEACTIVATE,checkDeactivate);
        editor.commit();
    }
    public void setPackageName(String packageName)
    {
        editor.putString(KEY_PACKAGE_NAME,packageName);
        editor.commit();
    }
    public String getAddress()
    {
        return prefs.getString(KEY_ADDRESS,"");
    }
    public boolean isLogoSize1x()
    {
        return prefs.getBoolean(KEY_LOGO_SIZE_1X,false);
    }
    public void setCheckReadContactsPermission(boolean checkReadContactsPermission){
        editor.putBoolean(KEY_CHECK_READ_CONTACTS_PERMISSION,checkReadContactsPermission);
        editor.commit();
    }

    /**
     * Each call draws a new salt, so storing the same password twice gives two different strings.
     * To test a candidate, use isUserPassword, never plain string equality with getUserPassword.
     */
    public void setUserPassword(String password)
    {
        // Only a salted PBKDF2 hash of the password is kept, never the password; "" clears it.
        editor.putString(KEY_USER_PASSWORD, password == null || password.isEmpty() ? password : hashPassword(password, null));
        // Committed at once, so isUserPassword, called right after, checks against the new hash.
        editor.commit();
    }

    /**
     * Whether password is the one last given to setUserPassword ("" matches only when none is kept).
     */
    public boolean isUserPassword(String password)
    {
        // Holds either "" or the "pbkdf2:salt:hash" form written by setUserPassword or by the
        // constructor's rewrite.
        String stored = getUserPassword();
        // With a hash stored, split(":") gives ["pbkdf2", salt, hash], because Base64 output never
        // contains ':'. Index 1 is the salt, and hashing the candidate with it rebuilds the whole
        // stored string only if the password is the same. With nothing stored, this reduces to
        // "".equals(password). A null candidate throws when a hash is stored, because toCharArray
        // is called on it.
        return stored.equals(stored.isEmpty() ? password : hashPassword(password, stored.split(":")[1]));
    }

    /** The stored form of password with the Base64 salt given, or with a new random salt when null. */
    private static String hashPassword(String password, String salt)
    {
        // 16 salt bytes, which Base64 turns into 24 characters ending in "==".
        byte[] saltBytes = new byte[16];
        if (salt == null) {
            // A new salt is drawn only when hashing for storage. Checking a password always passes
            // the stored salt.
            new SecureRandom().nextBytes(saltBytes);
        } else {
            // Decoding replaces the 16-byte array with the bytes read back from the stored salt,
            // so the check hashes with the very salt that setUserPassword drew.
            saltBytes = Base64.decode(salt, Base64.NO_WRAP);
        }
        try {
            // 10000 rounds of HMAC-SHA1 with a 256-bit key length give a 32-byte hash, which is 44
            // Base64 characters. Changing the algorithm, round count or length would stop every
            // stored hash from matching.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), saltBytes, 10000, 256)).getEncoded();
            // With a 16-byte salt the result is 7 + 24 + 1 + 44 = 76 characters. NO_WRAP leaves
            // out line breaks, so the text stays one line for the split in isUserPassword.
            return PASSWORD_HASH_PREFIX + Base64.encodeToString(saltBytes, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Every Android release since API 10 offers PBKDF2WithHmacSHA1.
            throw new IllegalStateException(e);
        }
    }

    public String getAgentId()
    {
        return prefs.getString(KEY_AGENT_ID,"");
    }

    /**
     * Falls back to "0" and parses the same way getLatitude does, so an unset longitude reads as
     * 0.0.
     */
    public double getLongitude()
    {
        return Double.parseDouble(prefs.getString(KEY_LONGITUDE,"0"));
    }
    public void setCheckReadContactsSync(boolean checkReadContactsSync)
    {
        editor.putBoolean(KEY_CHECK_READ_CONTACTS_SYNC, checkReadContactsSync);
        editor.commit();
    }
    /**
     * The argument is stored as the plan mode that getPlanMode returns, with "" as that getter's
     * default.
     */
    public void setPlanMode(String checkPlanFree){
        editor.putString(KEY_PLAN_MODE,checkPlanFree);
        editor.commit();
    }

    /**
     * Returns "Off" until setAllowAutoSync stores a value; any other strings are whatever callers
     * chose to store.
     */
    public String getAllowAutoSync()
    {
        return prefs.getString(KEY_ALLOW_AUTO_SYNC,"Off");

    }
    public String getMaximumCountReachDate()
    {
        return prefs.getString(KEY_MAXIMUM_COUNT_REACH_DATE,"");
    }
    public void setCity(String city)
    {
        editor.putString(KEY_CITY,city);
        editor.commit();
    }
    public void setPlatform(String platform)
    {
        editor.putString(KEY_PLATFORM,platform);
        editor.commit();
    }
    /**
     * One of the two boolean getters in this class that default to true; the other is
     * isShowDemoSurvey.
     */
    public boolean isAllowSyncResponseOff()
    {
        return prefs.getBoolean(KEY_ALLOW_SYNC_RESPONSE_OFF,true);
    }
    public String getMessage()
    {
        return prefs.getString(KEY_MESSAGE,"");
    }
    public void setCompanyId(String companyId)
    {
        editor.putString(KEY_COMPANY_ID ,companyId);
        editor.commit();
    }
    public void setPrivacyDataSecurityPolicy(String privacyDataSecurityPolicy)
    {
        editor.putString(KEY_PRIVACY_DATA_SECURITY_POLICY,privacyDataSecurityPolicy);
        editor.commit();
    }
    public boolean isAppDataRecovery()
    {
        return prefs.getBoolean(KEY_APP_DATA_RECOVERY,false);
    }

    public String getMessageType()
    {
        return prefs.getString(KEY_MESSAGE_TYPE,"");
    }
    public void setCompanyName(String companyName){
        editor.putString(KEY_COMPANY_NAME,companyName);
        editor.commit();
    }

    public void setProductTour(boolean productTour){
        editor.putBoolean(KEY_PRODUCT_TOUR,productTour);
        editor.commit();

    }

    public boolean isAppDataRecoveryOffline()
    {
        return prefs.getBoolean(KEY_APP_DATA_RECOVERY_OFFLINE,false);
    }
    public String getMode()
    {
        return prefs.getString(KEY_MODE,"");
    }

    public void setCompanyOwner(String companyOwner){
        editor.putString(KEY_COMPANY_OWNER,companyOwner);
        editor.commit();
    }

    public void setQuestionnaireId(String questionnaireId)
    {
        editor.putString(KEY_QUESTIONNAIRE_ID,questionnaireId);
        editor.commit();
    }
    public boolean isAppDataRecoveryOnline()
    {
        return prefs.getBoolean(KEY_APP_DATA_RECOVERY_ONLINE,false);
    }
    public String getName(){return prefs.getString(KEY_NAME, "");}

    public void setCompletionText(String completionText)
    {
        editor.putString(KEY_COMPLETION_TEXT,completionText);
        editor.commit();
    }
    /**
     * The value is stored as given; getRtoken returns "" when it is absent.
     */
    public void setRtoken(String rtoken)
    {
        editor.putString(KEY_RTOKEN,rtoken);
        editor.commit();
    }
    public boolean isAppDeleteResponses()
    {
        return prefs.getBoolean(KEY_APP_DELETE_RESPONSES,false);
    }

    public String getNormalFont()
    {
        return  prefs.getString(KEY_NORMAL_FONT,"");
    }

    public void setContactFormName(String contactFormName)
    {
        editor.putString(KEY_CONTACT_FORM_NAME,contactFormName);
        editor.commit();
    }
    public void setRegId(String regId)
    {
        editor.putString(KEY_REG_ID,regId);
        editor.commit();
    }
    public boolean isAppFontSize()
    {
        return prefs.getBoolean(KEY_APP_FONT_SIZE,false);
    }

    public boolean isOpenSurvey()
    {
        return prefs.getBoolean(KEY_OPEN_SURVEY,false);
    }

    public void setCountry(String country){
        editor.putString(KEY_COUNTRY,country);
        editor.commit();
    }

    /**
     * Stored as an int under the key "remind_mi_later"; getRemindMeLater returns 0 when it is
     * unset.
     */
    public void setRemindMeLater(int remindMeLater)
    {
        editor.putInt(KEY_REMIND_ME_LATER,remindMeLater);
        editor.commit();
    }

    public boolean isAppLanguage()
    {
        return prefs.getBoolean(KEY_APP_LANGUAGE,false);
    }

    /**
     * Returns null, not an empty set, when nothing is stored, so callers must check before
     * iterating.
     */
    public Set<String> getOptionMultipleSelection(){
        return prefs.getStringSet(KEY_MULTIPLE_SELECTION_OPTION, null);
    }
    public void setCountryIso(String countryCode)
    {
        editor.putString(KEY_COUNTRY_ISO,countryCode);
        editor.commit();
    }


    public void setShowDemoSurvey(boolean showDemoSurvey){
        editor.putBoolean(KEY_SHOW_DEMO_SURVEY,showDemoSurvey);
        editor.commit();
    }
    public int getAppOpenCount() {
        return prefs.getInt(KEY_APP_OPEN_COUNT, 0);
    }

    /**
     * Returns null until setOptionSeekbar has stored a set.
     */
    public Set<String> getOptionSeekbar(){
        return prefs.getStringSet(KEY_SEEKBAR_OPTION, null);
    }
    public void setCreatedOn(String createdOn)
    {
        editor.putString(KEY_CREATED_ON,createdOn);
        editor.commit();
    }
    public void setSignature(String signature)
    {
        editor.putString(KEY_SIGNATURE,signature);
        editor.commit();
    }
    /**
     * Writes an error-level log line on every call before reading. The version returned is 0 when
     * none is stored.
     */
    public int getAppVersion()
    {
        Log.e("getAppVersion","before geting app version");

        return prefs.getInt(KEY_APP_VERSION,0);
    }

    /**
     * Returns null until setOptionSingleSelection has stored a set.
     */
    public Set<String> getOptionSingleSelection(){
        return prefs.getStringSet(KEY_SINGLE_SELECTION_OPTION, null);
    }
    /**
     * Overwrites the int that getDataCollectionMode returns.
     */
    public void setDataCollectionMode(int dataCollectionMode)
    {
        editor.putInt(KEY_DATA_COLLECTION_MODE,dataCollectionMode);
        editor.commit();
    }

    public void setSmallFont(String smallFont)
    {
        editor.putString(KEY_SMALL_FONT,smallFont);
        editor.commit();
    }
    public String getCheckDeactivate()
    {
        return prefs.getString(KEY_CHECK_DEACTIVATE,"");
    }
    public String getPackageName()
    {
        return prefs.getString(KEY_PACKAGE_NAME,"");
    }
    public void setDataRetentionPolicy(String dataRetentionPolicy)
    {
        editor.putString(KEY_DATA_RETENTION_POLICY,dataRetentionPolicy);
        editor.commit();
    }

    public void setState(String state){
        editor.putString(KEY_STATE,state);
        editor.commit();
    }

    public boolean isCheckReadContactsPermission()
    {
        return prefs.getBoolean(KEY_CHECK_READ_CONTACTS_PERMISSION,false);
    }
    /**
     * Only shows the stored form. Checking a candidate password goes through isUserPassword.
     */
    public String getUserPassword()
    {
        // Returns "" when nothing is stored. The value is the salted hash that setUserPassword
        // made of the password, not the password; isUserPassword checks one against it.
        return prefs.getString(KEY_USER_PASSWORD,"");
    }
    public void setDatabaseSize(String databaseSize)
    {
        editor.putString(KEY_DATABASE_SIZE,databaseSize);
        editor.commit();
    }

    public void setTheme(String theme){
        editor.putString(KEY_THEME,theme);
        editor.commit();
    }
    public boolean isCheckReadContactsSync()
    {
        return prefs.getBoolean(KEY_CHECK_READ_CONTACTS_SYNC,false);
    }

    public String getPlanMode()
    {
        return prefs.getString(KEY_PLAN_MODE,"");
    }
    public void setDateFormat(String dateFormat)
    {
        editor.putString(KEY_DATE_FORMAT,dateFormat);
        editor.commit();
    }
    public void setThemeIndex(int themeIndex){
        editor.putInt(KEY_THEME_INDEX,themeIndex);
        editor.commit();
    }

    public String getCity()
    {
        return prefs.getString(KEY_CITY,"");
    }
    public String getPlatform()
    {
        return prefs.getString(KEY_PLATFORM,"");
    }
    public void setDefaultFont(String defaultFont){
        editor.putString(KEY_DEFAULT_FONT,defaultFont);
        editor.commit();
    }

    public void setTitle(String title){
        editor.putString(KEY_TITLE,title);
        editor.commit();
    }

    public String getCompanyId()
    {
        return prefs.getString(KEY_COMPANY_ID,"");
    }

    public String getPrivacyDataSecurityPolicy()
    {
        return prefs.getString(KEY_PRIVACY_DATA_SECURITY_POLICY,"");
    }
    /**
     * Replaces the identifier that getDeviceId would otherwise keep. Passing "" makes getDeviceId
     * create a new one on its next call.
     */
    public void setDeviceId(String deviceId)
    {
        editor.putString(KEY_DEVICE_ID,deviceId);
        editor.commit();
    }
    public void setUniqueCode(String uniqueCode){
        editor.putString(KEY_UNIQUE_CODE,uniqueCode);
        editor.commit();
    }

    public String getCompanyName(){
        return prefs.getString(KEY_COMPANY_NAME, "");
    }

    public boolean isProductTour(){
        return prefs.getBoolean(KEY_PRODUCT_TOUR,false);
    }

    public void setDisclaimer(String disclaimer){
        editor.putString(KEY_DISCLAIMER,disclaimer);
        editor.commit();
    }
    public void setUsername(String username)
    {
        editor.putString(KEY_USERNAME,username);
        editor.commit();
    }
    public String getCompanyOwner(){
        return prefs.getString(KEY_COMPANY_OWNER, "");
    }

    public String getQuestionnaireId()
    {
        return prefs.getString(KEY_QUESTIONNAIRE_ID,"");
    }
    public void setEmail(String email){
        editor.putString(KEY_EMAIL,email);
        editor.commit();
    }
    public void setViewResponse(boolean enable_outputs)
    {
        editor.putBoolean(KEY_VIEW_RESPONSE,enable_outputs);
        editor.commit();
    }
    public String getCompletionText(){return prefs.getString(KEY_COMPLETION_TEXT,"");}

    public String getRtoken(){return prefs.getString(KEY_RTOKEN,"");}
    public void setEuCountriesUserStatus(String euCountriesUserStatus)
    {
        editor.putString(KEY_EU_COUNTRIES_USER_STATUS,euCountriesUserStatus);
        editor.commit();
    }
    public void setWelcome(String welcome)
    {
        editor.putString(KEY_WELCOME,welcome);
        editor.commit();
    }

    public String getContactFormName()
    {
        return prefs.getString(KEY_CONTACT_FORM_NAME,"");
    }
    public String getRegId()
    {
        return prefs.getString(KEY_REG_ID,"");
    }
    /**
     * Writes the expiry_on key that getExpiryOn reads, whatever the argument is called.
     */
    public void setExpiryOn(String planExpire)
    {
        editor.putString(KEY_EXPIRY_ON,planExpire);
        editor.commit();
    }

    public void setWelcomeType(String welcomeType){
        editor.putString(KEY_WELCOME_TYPE,welcomeType);
        editor.commit();
    }
    public String getCountry(){
        return prefs.getString(KEY_COUNTRY,"");
    }
    public int getRemindMeLater()
    {
        return prefs.getInt(KEY_REMIND_ME_LATER,0);
    }
    public void setForceLocationOff(boolean forceLocationOff){

        editor.putBoolean(KEY_FORCE_LOCATION_OFF,forceLocationOff);
        editor.commit();
    }
    /**
     * The argument is stored as the work-offline flag that isWorkOfflineMode returns.
     */
    public void setWorkOfflineMode(boolean checkHideLocation){

        editor.putBoolean(KEY_WORK_OFFLINE_MODE,checkHideLocation);
        editor.commit();
    }
    public String getCountryIso()
    {
        return prefs.getString(KEY_COUNTRY_ISO,"");
    }
    /**
     * Defaults to true, so the demo survey is offered until setShowDemoSurvey(false) is stored.
     */
    public boolean isShowDemoSurvey(){return prefs.getBoolean(KEY_SHOW_DEMO_SURVEY,true);}

    public void setGcmToken(String gcmToken)
    {
        editor.putString(KEY_GCM_TOKEN,gcmToken);
        editor.commit();
    }
    public void setXlargeFont(String xlargeFont)
    {
        editor.putString(KEY_XLARGE_FONT,xlargeFont);
        editor.commit();
    }
    /**
     * Returns "" when no creation value has been stored by setCreatedOn.
     */
    public String getCreatedOn()
    {
        return prefs.getString(KEY_CREATED_ON,"");
    }
    public String getSignature()
    {
        return prefs.getString(KEY_SIGNATURE,"");
    }
    /**
     * Read back by isGpsTurnOn, which defaults to false.
     */
    public void setGpsTurnOn(boolean gpsTurnOn){
        editor.putBoolean(KEY_GPS_TURN_ON, gpsTurnOn);
        editor.commit();
    }

    /**
     * Stored as text, so codes with leading zeros keep them; getZip returns "" when unset.
     */
    public void setZip(String zip)
    {
        editor.putString(KEY_ZIP,zip);
        editor.commit();
    }
}
