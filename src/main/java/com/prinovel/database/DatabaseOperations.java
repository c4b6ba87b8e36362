/*
 * Keeps survey definitions, questions, form fields, jump and skip rules, notifications and
 * collected answers in one SQLite file, and wraps the inserts, lookups, updates and deletes on
 * those tables. The constructor turns a size label from UserSessionManager into a static byte cap,
 * which onCreate and onOpen apply to each connection. onOpen reruns every CREATE TABLE IF NOT
 * EXISTS string, and onUpgrade adds the columns an older file lacks, guarded by columnExists
 * checks. Many methods open the database through a DatabaseOperations passed in as db_op rather
 * than through this, so callers hand an instance in with each call. Keys, filters and column
 * positions are shared between the writers and readers, so a change to one table string has to be
 * matched in the methods that touch it.
 */
package com.prinovel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single helper for the "prinovel" database. It creates the tables, adds columns on upgrade, and
 * wraps reads and writes. Methods that return a Cursor leave closing it to the caller.
 */
public class DatabaseOperations extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper. When a file on disk has a lower version, the framework calls
     * onUpgrade on the next open, and that is the only place new columns reach old tables, because
     * CREATE TABLE IF NOT EXISTS leaves an existing table untouched.
     */
    public static final int DATABASE_VERSION = 12;
    /**
     * Static, so the last constructed instance sets it for all of them. The value is read in
     * onCreate and onOpen, so it limits the file on every open.
     */
    private static long DB_MAX_SIZE;

    /**
     * Only the constructor reads this, to get the stored size label that chooses the value of
     * DB_MAX_SIZE.
     */
    private final UserSessionManager userSessionManager;


    //LIST OF SURVEY TABLE
    public String CREATE_LIST_OF_SURVEY_TABLE = "CREATE TABLE IF NOT EXISTS list_of_survey("
            + "questionnaireID TEXT PRIMARY KEY,"
            + "creationdate TEXT,"
            + "version TEXT,"
            + "lastupdate TEXT ,"
            + "uniquecode TEXT ,"
            + "companyID TEXT ,"
            + "agentID TEXT ,"
            + "screen_type TEXT ,"
            + "status TEXT ,"
            + "title TEXT ,"
            + "font TEXT ,"
            + "message_type TEXT ,"
            + "completion_text TEXT ,"
            + "contact_form_name TEXT );";


    /**
     * Each row is keyed by questionID and tied to its survey through questionnaireID.
     * display_order is the only INTEGER column, so sorting on it is numeric. The spelling
     * spporting_text is used as is by insertSurveyQuestion and getQuestionBySkipLogicId, so all
     * three must change together. skip_logic_id is the column that onUpgrade adds to older files.
     */
    public String CREATE_SURVEY_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS survey_question("
            + "questionID TEXT PRIMARY KEY,"
            + "uniquecode TEXT,"
            + "creationdate TEXT,"
            + "lastupdate TEXT,"
            + "questionnaireID TEXT,"
            + "status TEXT,"
            + "required TEXT,"
            + "other TEXT,"
            + "question_type TEXT,"
            + "field_type TEXT,"
            + "question TEXT,"
            + "option1 TEXT,"
            + "option2 TEXT,"
            + "option3 TEXT,"
            + "option4 TEXT,"
            + "option5 TEXT,"
            + "option6 TEXT,"
            + "option7 TEXT,"
            + "option8 TEXT,"
            + "option9 TEXT,"
            + "extraImage TEXT,"
            + "section_text TEXT,"
            + "block_text TEXT,"
            + "display_block TEXT,"
            + "spporting_text TEXT,"
            + "divider TEXT,"
            + "display_order INTEGER,"
            + "skip_logic_id TEXT );";


    //CREATE SURVEY ANSWER TABLE
    public String CREATE_SURVEY_ANSWER_TABLE = "CREATE TABLE IF NOT EXISTS survey_answer("
            + "uniqueUserId TEXT PRIMARY KEY,"
            + "questionnaire_id TEXT,"
            + "response TEXT,"
            + "unsent TEXT,"
            + "lead_rating TEXT,"
            + "lead_notes TEXT );";

    //CREATING FIELD_TABLE
    public String CREATE_FIELD_TABLE = "CREATE TABLE IF NOT EXISTS field_table("
            + "field_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "field_name TEXT UNIQUE"
            + ");";

    //CREATING QUESTIONNAIRE_FIELD_ASSOCIATION_TABLE
    public String CREATE_QUESTIONNAIRE_FIELD_ASSOCIATION_TABLE = "CREATE TABLE IF NOT EXISTS questionnaire_field_association("
            + "questionnaire_id TEXT,"
            + "field_id INTEGER,"
            + "required TEXT,"
            + "field_type TEXT,"
            + "option_value TEXT,"
            + "display_order INTEGER,"
            + "minimum TEXT,"
            + "maximum TEXT,"
            + "FOREIGN KEY(field_id) REFERENCES field_table(field_id),"
            + "PRIMARY KEY (questionnaire_id,field_id)"
            + " );";

    //NOTIFICATION TABLE
    public String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS notification_table("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "_title TEXT,"
            + "_message TEXT,"
            + "_description TEXT,"
            + "_url TEXT );";

    /**
     * The readers of this table fetch columns by index, not by name: _id is 0, then 1 to 6 follow
     * this order. Reordering the columns would change what getJumpDisplayOrders,
     * getJumpDisplayOrderValue, getLogicType and getSkipLogicId return. ALTER TABLE ADD COLUMN
     * appends to the end, so the two columns that onUpgrade adds land at indexes 5 and 6, the same
     * as in a freshly created table.
     */
    public String CREATE_JUMP_DISPLAY_ORDER_TABLE = "CREATE TABLE IF NOT EXISTS jump_display_order("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "_current_Questionn_aire_id TEXT ,"
            + "_question_order TEXT,"
            + "_option_id TEXT,"
            + "_jump_display_order TEXT,"
            + "_logic_type TEXT,"
            + "_skip_logic_id TEXT );";


    /**
     * Opens nothing yet. The file named "prinovel" is created or opened only when
     * getReadableDatabase or getWritableDatabase is first called, and the size cap must be set
     * before then for onCreate or onOpen to use it.
     */
    public DatabaseOperations(Context context) {
        super(context, "prinovel", null, DATABASE_VERSION);
        userSessionManager = new UserSessionManager(context);
        // Maps the label to decimal bytes, so "25MB" gives 25,000,000 and "100MB" gives
        // 100,000,000. Any other label falls to the last branch and gets 25,000,000 without
        // printing. getDatabaseSize is called again in each branch, and equals is called on its
        // result, so a null label throws a NullPointerException here.
        if(userSessionManager.getDatabaseSize().equals("10MB")){
            DB_MAX_SIZE = 10000000;
            System.out.println("DB_Size : "+DB_MAX_SIZE);
        }else if(userSessionManager.getDatabaseSize().equals("25MB")){
            DB_MAX_SIZE = 25000000;
            System.out.println("DB_Size : "+DB_MAX_SIZE);
        }else if(userSessionManager.getDatabaseSize().equals("50MB")){
            DB_MAX_SIZE = 50000000;
            System.out.println("DB_Size : "+DB_MAX_SIZE);
        }else if(userSessionManager.getDatabaseSize().equals("100MB")){
            DB_MAX_SIZE = 100000000;
            System.out.println("DB_Size : "+DB_MAX_SIZE);
        }else{
            DB_MAX_SIZE = 25000000;
        }
    }


    private void createTables(SQLiteDatabase db) {
    }

    /**
     * Runs on every open, after onCreate or onUpgrade, so each table exists even in a database
     * created before that table was defined. IF NOT EXISTS makes the creation a no-op once the
     * tables are there. The size cap is applied here too, as SQLite keeps it only per connection.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        // The table statements run after super.onOpen, on every open. A table added to the class
        // therefore reaches existing files without a version bump, but new columns on an existing
        // table do not.
        super.onOpen(db);
        db.execSQL(CREATE_LIST_OF_SURVEY_TABLE);
        db.execSQL(CREATE_SURVEY_QUESTION_TABLE);
        db.execSQL(CREATE_SURVEY_ANSWER_TABLE);
        db.execSQL(CREATE_FIELD_TABLE);
        db.execSQL(CREATE_QUESTIONNAIRE_FIELD_ASSOCIATION_TABLE);
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        db.execSQL(CREATE_JUMP_DISPLAY_ORDER_TABLE);
        // SQLite rounds the cap up to whole pages. With 4096-byte pages, 10,000,000 bytes becomes
        // 2442 pages, a cap of 10,002,432 bytes. The returned size is not used.
        db.setMaximumSize(DB_MAX_SIZE);
    }

    //CHECKING IF A COLUMN EXIST OR NOT
    public static boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still lists every column of the table, so
            // the column can be tested without reading data. The table name is joined into the SQL
            // text, because table names cannot be bound as arguments.
            String query = "SELECT * FROM " + tableName + " LIMIT 0";
            cursor = db.rawQuery(query, null);
            // getColumnIndex gives -1 for a name the result set lacks, and that is the only case
            // that reports false without an exception.
            int columnIndex = cursor.getColumnIndex(columnName);
            if (columnIndex != -1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            // A table that does not exist makes rawQuery throw, and it reads as "column absent".
            // The finally block closes the cursor on both the return path and the exception path.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // SQLiteOpenHelper calls onUpgrade only for a lower stored version, so this test holds
        // whenever the method runs. None of the steps look at oldVersion. Each one is guarded by a
        // column check instead, so a file from any earlier version gets only the columns it lacks.
        if(newVersion > oldVersion){
            // The column is added as VARCHAR, while the create string says TEXT. SQLite gives both
            // TEXT affinity, so stored values behave the same.
            if(!columnExists(db, "survey_question", "skip_logic_id")){
                // Perform the necessary database upgrades
                db.execSQL("ALTER TABLE survey_question ADD COLUMN skip_logic_id VARCHAR");
            }

            //CHECK FOR _logic_type AND _skip_logic_id
            db.execSQL(CREATE_JUMP_DISPLAY_ORDER_TABLE);
            // The jump table is created just before this check. A file that never had the table
            // gets every column from the create string, both checks pass, and nothing is altered.
            if(columnExists(db, "jump_display_order", "_logic_type") && columnExists(db, "jump_display_order", "_skip_logic_id")){}else{
                // Add the columns
                db.execSQL("ALTER TABLE jump_display_order ADD COLUMN _logic_type TEXT");
                db.execSQL("ALTER TABLE jump_display_order ADD COLUMN _skip_logic_id TEXT");
            }

            // These hold the range limits that insertFieldAssociation writes and that
            // getFieldAssociationsWithNames returns through its select of every association
            // column.
            if(columnExists(db, "questionnaire_field_association", "minimum") && columnExists(db, "questionnaire_field_association", "maximum")){}else {
                db.execSQL("ALTER TABLE questionnaire_field_association ADD COLUMN minimum TEXT");
                db.execSQL("ALTER TABLE questionnaire_field_association ADD COLUMN maximum TEXT");
            }

            // insertSurvey writes this column and getContactFormName reads it. On a file without
            // it, the insert would come back as -1 and the read query would throw.
            if(columnExists(db, "list_of_survey", "contact_form_name")){

            }else{
                db.execSQL("ALTER TABLE list_of_survey ADD COLUMN contact_form_name TEXT");
            }

            // insertSurveyAnswer never sets these columns. They start as NULL and are filled only
            // by updateLeadDetails.
            if(columnExists(db, "survey_answer", "lead_rating") || columnExists(db, "survey_answer", "lead_notes")){

            }else{
                db.execSQL("ALTER TABLE survey_answer ADD COLUMN lead_rating TEXT");
                db.execSQL("ALTER TABLE survey_answer ADD COLUMN lead_notes TEXT");
            }
        }
    }


    // ===========================================================================================================================

    // ============================= SURVEY AND QUESTIONS ===========================================================================

    //FOR SURVEY LIST
    public long insertSurvey(DatabaseOperations db_op, String questionnaire_ID, String creation_date, String version, String last_update, String unique_code,
                             String company_ID, String agent_ID, String screen_type, String status, String title, String font, String message_type,
                             String completion_text, String contact_form_name) {
        try {
            // The database comes from the db_op argument, not from this instance. Both use the
            // same file name, so both reach the same tables.
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("questionnaireID", questionnaire_ID);
            cv.put("creationdate", creation_date);
            cv.put("version", version);
            cv.put("lastupdate", last_update);
            cv.put("uniquecode", unique_code);
            cv.put("companyID", company_ID);
            cv.put("agentID", agent_ID);
            cv.put("screen_type", screen_type);
            cv.put("status", status);
            cv.put("title", title);
            cv.put("font", font);
            cv.put("message_type", message_type);
            cv.put("completion_text", completion_text);
            cv.put("contact_form_name", contact_form_name);
            // REPLACE deletes any row that has the same questionnaireID and inserts this one. A
            // resync therefore overwrites every column of the survey, status included, and returns
            // the new rowid.
            return db.insertWithOnConflict("list_of_survey", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            // Any exception, a failed open included, also becomes -1. To the caller it looks the
            // same as an insert that failed inside SQLite.
            return -1;
        }
    }

    //UPDATE SURVEY STATUS

    public void updateSurveyStatus(DatabaseOperations db_op, String id, String status) {
        // Changes only status on the row with this questionnaireID. An id with no row updates
        // nothing, and no count is returned. A status other than 'A' hides the survey from
        // getSurveyTitle and getSurveysByCompanyId.
        ContentValues cv = new ContentValues();
        cv.put("status", status);
        SQLiteDatabase db = db_op.getReadableDatabase();
        // String.valueOf turns a null id into the text "null", so a null id matches only a row
        // whose key is literally that text. The same conversion applies to every bound argument in
        // this class.
        db.update("list_of_survey", cv, "questionnaireID=?", new String[]{String.valueOf(id)});
    }

    //DELETE ALL JUMP DISPLAY ORDER BY QUESTIONNAIRE ID
    public boolean deleteJumpDisplayOrdersByQuestionnaireId(String questionnaire_ID) {
        int cnt = 0;
        // delete returns the number of rows removed. false means the questionnaire had no rule
        // rows; it does not mean an error.
        cnt = getWritableDatabase().delete("jump_display_order", "_current_Questionn_aire_id" + "=?", new String[]{String.valueOf(questionnaire_ID)});
        return cnt > 0;
    }

    //GET SURVEY VERSION
    public String getSurveyVersion(DatabaseOperations db_op, String questionnaire_ID) {
        // Returns "" when no survey matches, otherwise the stored value, which may be null.
        // questionnaireID is the primary key, so at most one row comes back.
        String results = "";
        Cursor all;
        String sql = "SELECT version FROM list_of_survey WHERE questionnaireID = ?";
        SQLiteDatabase db = db_op.getReadableDatabase();
        all = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_ID)});
        if (all.moveToFirst()) {
            results = all.getString(all.getColumnIndex("version"));
        }
        all.close();
        return results;
    }

    //GET SURVEY TITLE
    public String getSurveyTitle(DatabaseOperations db_op, String questionnaire_ID) {
        // Stays null, not "", when the survey is missing or its status is not 'A'. The loop keeps
        // the last row's title, and the key allows at most one row.
        String results = null;
        Cursor all;
        String sql = "SELECT * FROM list_of_survey WHERE questionnaireID = ? AND status= 'A'";
        SQLiteDatabase db = db_op.getReadableDatabase();
        all = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_ID)});
        if (all.moveToFirst()) {
            all.moveToFirst();
            do{
                results = all.getString(all.getColumnIndex("title"));
            }while(all.moveToNext());
        }
        all.close();
        return results;
    }

    //GET CONTACT FORM NAME
    public String getContactFormName(DatabaseOperations db_op, String questionnaire_ID, Cursor all) {
        // Returns "" when no row matches. The cursor opened here is closed before returning.
        String results = "";
        String sql = "SELECT contact_form_name FROM list_of_survey WHERE questionnaireID = ?";
        SQLiteDatabase db = db_op.getReadableDatabase();
        all = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_ID)});
        if (all.moveToFirst()) {
            results = all.getString(all.getColumnIndex("contact_form_name"));
        }
        all.close();
        return results;
    }

    //GET SURVEY BY COMPANY ID
    public Cursor getSurveysByCompanyId(DatabaseOperations db_op, String companyId) {
        Cursor all;
        // Only active surveys, status 'A', are included. updateSurveyStatus is what moves a survey
        // in or out of this list.
        String sql = "SELECT * FROM list_of_survey WHERE companyID = ? AND status= 'A'";
        SQLiteDatabase db = db_op.getReadableDatabase();
        all = db.rawQuery(sql, new String[]{String.valueOf(companyId)});
        return all;
    }

    // FOR SURVEY QUESTIONS
    public long insertSurveyQuestion(DatabaseOperations db_op, String questionID, String uniquecode, String creationdate, String lastupdate,
                                     String questionnaireID, String status, String required, String other,
                                     String question_type, String field_type, String question, String option1, String option2,
                                     String option3, String option4, String option5, String option6,
                                     String option7, String option8, String option9, String extraImage,
                                     String section_text, String block_text, String display_block, String spporting_text, String divider, int display_order, String skip_logic_id) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();

            cv.put("questionID", questionID);
            cv.put("uniquecode", uniquecode);
            cv.put("creationdate", creationdate);
            cv.put("lastupdate", lastupdate);
            cv.put("questionnaireID", questionnaireID);
            cv.put("status", status);
            cv.put("required", required);
            cv.put("other", other);
            cv.put("question_type", question_type);
            cv.put("field_type", field_type);
            cv.put("question", question);
            cv.put("option1", option1);
            cv.put("option2", option2);
            cv.put("option3", option3);
            cv.put("option4", option4);
            cv.put("option5", option5);
            cv.put("option6", option6);
            cv.put("option7", option7);
            cv.put("option8", option8);
            cv.put("option9", option9);
            cv.put("extraImage", extraImage);
            cv.put("section_text", section_text);
            cv.put("block_text", block_text);
            cv.put("display_block", display_block);
            cv.put("spporting_text", spporting_text);
            cv.put("divider", divider);
            // Stored as an integer so that ORDER BY display_order puts 2 before 10. Stored as
            // text, "10" would sort ahead of "2".
            cv.put("display_order", display_order);
            cv.put("skip_logic_id", skip_logic_id);
            System.out.println("System url four "+option1);
            // REPLACE on questionID puts a reloaded question in place of its old row. A question
            // left out of the reload stays unless deleteQuestionsByQuestionnaireId runs first.
            return db.insertWithOnConflict("survey_question", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            return -1;
        }
    }

    // GET SURVEY QUESTIONS BY QUESTIONNAIRE ID
    public Cursor getQuestionsByQuestionnaireId(DatabaseOperations db_op, String surveyId) {
        Cursor allQuestions = null;
        try {
            // A null or empty id is replaced by "0", so the query still runs. It returns an empty
            // cursor unless some survey really uses that id.
            if (surveyId == null || surveyId.isEmpty()) {
                surveyId = "0";
            }
            String sql = "SELECT * FROM survey_question WHERE questionnaireID = ? ORDER BY display_order ASC";
            SQLiteDatabase db = db_op.getReadableDatabase();
            allQuestions = db.rawQuery(sql, new String[]{String.valueOf(surveyId)});
        } catch (Exception e) {

        }
        // null comes back only if opening the database or running the query threw. Callers must
        // check for null before using the cursor.
        return allQuestions;
    }

    //GET SURVEY QUESTION BY ID AND QUESTION TEXT
    public Cursor getQuestionByQuestionnaireIdAndText(DatabaseOperations db_op, String surveyId, String question) {
        Cursor allQuestions;
        // Matches the question text exactly, within one questionnaire. SQLite's default comparison
        // counts case and spacing.
        String sql = "SELECT * FROM survey_question WHERE questionnaireID = ? AND question = ?";
        SQLiteDatabase db = db_op.getReadableDatabase();
        allQuestions = db.rawQuery(sql, new String[]{String.valueOf(surveyId), String.valueOf(question)});
        return allQuestions;
    }

    //GET QUESTION BY SKIP LOGIC ID
    public HashMap<String, String> getQuestionBySkipLogicId(DatabaseOperations mydb, String surveyId) {

        // Stays null when no question has this skip_logic_id. The surveyId argument is compared
        // with skip_logic_id only; it is not compared with questionnaireID.
        HashMap<String, String> map = null;

        SQLiteDatabase database = mydb.getReadableDatabase();
        String query = "SELECT * FROM survey_question WHERE skip_logic_id = ? ORDER BY display_order ASC";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(surveyId)});

        if (cursor.moveToFirst()) {
            do {
                String questionID = cursor.getString(cursor.getColumnIndex("questionID"));
                String uniquecode = cursor.getString(cursor.getColumnIndex("uniquecode"));
                String creationdate = cursor.getString(cursor.getColumnIndex("creationdate"));
                String lastupdate = cursor.getString(cursor.getColumnIndex("lastupdate"));
                String questionnaireID_ = cursor.getString(cursor.getColumnIndex("questionnaireID"));
                String status = cursor.getString(cursor.getColumnIndex("status"));
                String required = cursor.getString(cursor.getColumnIndex("required"));
                String other = cursor.getString(cursor.getColumnIndex("other"));
                String question_type = cursor.getString(cursor.getColumnIndex("question_type"));
                String field_type = cursor.getString(cursor.getColumnIndex("field_type"));
                String question = cursor.getString(cursor.getColumnIndex("question"));
                String option1 = cursor.getString(cursor.getColumnIndex("option1"));
                String option2 = cursor.getString(cursor.getColumnIndex("option2"));
                String option3 = cursor.getString(cursor.getColumnIndex("option3"));
                String option4 = cursor.getString(cursor.getColumnIndex("option4"));
                String option5 = cursor.getString(cursor.getColumnIndex("option5"));
                String option6 = cursor.getString(cursor.getColumnIndex("option6"));
                String option7 = cursor.getString(cursor.getColumnIndex("option7"));
                String option8 = cursor.getString(cursor.getColumnIndex("option8"));
                String option9 = cursor.getString(cursor.getColumnIndex("option9"));
                String extraImage = cursor.getString(cursor.getColumnIndex("extraImage"));
                String section_text = cursor.getString(cursor.getColumnIndex("section_text"));
                String block_text = cursor.getString(cursor.getColumnIndex("block_text"));
                String display_block = cursor.getString(cursor.getColumnIndex("display_block"));
                String spporting_text = cursor.getString(cursor.getColumnIndex("spporting_text"));
                String divider = cursor.getString(cursor.getColumnIndex("divider"));
                // getString on the INTEGER column returns its decimal text, so 3 becomes "3" and
                // every value in the map is a String.
                String display_order = cursor.getString(cursor.getColumnIndex("display_order"));
                String skip_logic_id = cursor.getString(cursor.getColumnIndex("skip_logic_id"));

                // A new map is built on every row, replacing the last one. The result holds only
                // the final row in ascending display_order, which is the matching question with
                // the highest order.
                map = new HashMap<>();

                map.put("questionID", questionID);
                map.put("uniquecode", uniquecode);
                map.put("creationdate", creationdate);
                map.put("lastupdate", lastupdate);
                map.put("questionnaireID", questionnaireID_);
                map.put("status", status);
                map.put("required", required);
                map.put("other", other);
                map.put("question_type", question_type);
                map.put("field_type", field_type);
                map.put("question", question);
                map.put("option1", option1);
                map.put("option2", option2);
                map.put("option3", option3);
                map.put("option4", option4);
                map.put("option5", option5);
                map.put("option6", option6);
                map.put("option7", option7);
                map.put("option8", option8);
                map.put("option9", option9);
                map.put("extraImage", extraImage);
                map.put("section_text", section_text);
                map.put("block_text", block_text);
                map.put("display_block", display_block);
                map.put("spporting_text", spporting_text);
                map.put("divider", divider);
                map.put("display_order", display_order);
                map.put("skip_logic_id", skip_logic_id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return map;
    }

    //DELETE ALL QUESTION BY QUESTIONNAIRE ID
    public boolean deleteQuestionsByQuestionnaireId(String id) {
        int cnt = 0;
        // Returns true only when at least one question row was removed for that questionnaire.
        cnt = getWritableDatabase().delete("survey_question", "questionnaireID" + "=?", new String[]{String.valueOf(id)});
        return cnt > 0;
    }
    // ============================= SURVEY AND QUESTIONS ===========================================================================



    // =================== FOR JUMP DISPLAY ORDER AND LOGIC TYPE ===============================================================
    public long insertJumpDisplayOrder(DatabaseOperations db_op, String current_Questionn_aire_id,
                                       String question_order, String option_id, String jump_display_order, String logic_type, String skip_logic_id) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();

            cv.put("_current_Questionn_aire_id", current_Questionn_aire_id);
            cv.put("_question_order", question_order);
            cv.put("_option_id", option_id);
            cv.put("_jump_display_order", jump_display_order);
            cv.put("_logic_type", logic_type);
            cv.put("_skip_logic_id", skip_logic_id);

            // The only unique column is the generated _id, so the IGNORE clause never skips a row
            // here. The same rule inserted twice gives two rows, and the single-value lookups
            // below then take the last one.
            return db.insertWithOnConflict("jump_display_order", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            return -1;
        }
    }

    //GET ALL JUMP DISPLAY ORDER
    public ArrayList<HashMap<String, String>> getJumpDisplayOrders(String questionnaire_ID) {
        // Empty, never null, when the questionnaire has no rules. Each map keeps its own key
        // names, independent of the column names.
        ArrayList<HashMap<String, String>> jumpDisplayOrders = new ArrayList<>();
        String query = "SELECT * FROM jump_display_order WHERE _current_Questionn_aire_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(questionnaire_ID)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> jumpDisplayOrder = new HashMap<>();
                // Index 1 is _current_Questionn_aire_id, so the "question_id" key holds the
                // questionnaire id. Index 0, _id, is not copied.
                jumpDisplayOrder.put("question_id", cursor.getString(1));
                jumpDisplayOrder.put("question_order", cursor.getString(2));
                jumpDisplayOrder.put("option_id", cursor.getString(3));
                jumpDisplayOrder.put("jump_display_order", cursor.getString(4));
                jumpDisplayOrder.put("logic_type", cursor.getString(5));
                jumpDisplayOrder.put("skip_logic_id", cursor.getString(6));
                jumpDisplayOrders.add(jumpDisplayOrder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jumpDisplayOrders;
    }

    // GET JUMP DISPLAY ORDER BY QUESTIONNAIRE ID AND OPTION ID
    public String getJumpDisplayOrderValue(String current_Questionn_aire_id, String option_id) {
        // Stays null when no rule matches this questionnaire and option. getLogicType and
        // getSkipLogicId return "" in the same case, so callers test the three results
        // differently.
        String jump_display_order = null;
        String query = "SELECT * FROM jump_display_order WHERE _current_Questionn_aire_id = ? AND _option_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(current_Questionn_aire_id), String.valueOf(option_id)});
        if (cursor.moveToFirst()) {
            do {
                // Index 4 is _jump_display_order. Without ORDER BY, several matching rules leave
                // the value from whichever row the cursor returns last.
                jump_display_order = cursor.getString(4);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jump_display_order;
    }

    //GET LOGIC TYPE
    public String getLogicType(String current_Questionn_aire_id, String option_id) {
        // Runs the same query as getJumpDisplayOrderValue, so reading all three values for one
        // option costs three separate queries.
        String logic_type = "";
        String query = "SELECT * FROM jump_display_order WHERE _current_Questionn_aire_id = ? AND _option_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(current_Questionn_aire_id), String.valueOf(option_id)});
        if (cursor.moveToFirst()) {
            do {
                // Index 5 is _logic_type. It is still at this index in upgraded files, because the
                // column was appended after _jump_display_order.
                logic_type = cursor.getString(5);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return logic_type;
    }

    //GET SKIP LOGIC ID
    public String getSkipLogicId(String current_Questionn_aire_id, String option_id) {
        String skip_logic_id = "";
        String query = "SELECT * FROM jump_display_order WHERE _current_Questionn_aire_id = ? AND _option_id = ?";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(current_Questionn_aire_id), String.valueOf(option_id)});
        if (cursor.moveToFirst()) {
            do {
                // Index 6 is _skip_logic_id. A matching row whose value is NULL returns null here
                // rather than the initial "".
                skip_logic_id = cursor.getString(6);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skip_logic_id;
    }
    // =================== FOR JUMP DISPLAY ORDER AND LOGIC TYPE ===============================================================



    // ======================================= FOR FIELD TABLE ==================================================================
    //FOR FIELD TABLE
    public long insertField(DatabaseOperations db_op, String field_name) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("field_name", field_name);
            // field_name is UNIQUE, so a name already stored is ignored and the call returns -1,
            // not the existing id. getFieldId is how callers get the id in either case.
            long ret = db.insertWithOnConflict("field_table", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
            int field_id = getFieldId(db_op, field_name);
            return ret;
        } catch (Exception e) {
            return -1;
        }
    }

    //GET FIELD ID FROM FIELD TABLE
    public int getFieldId(DatabaseOperations db_op, String fieldName) {
        // -1 means the name is unknown. With field_name unique, at most one row can match.
        int fieldId = -1;
        Cursor all;
        String sql = "SELECT field_id FROM field_table WHERE field_name = ?";
        SQLiteDatabase db = db_op.getReadableDatabase();
        all = db.rawQuery(sql, new String[]{String.valueOf(fieldName)});
        if (all.moveToFirst()) {
            fieldId = all.getInt(all.getColumnIndex("field_id"));
        }
        all.close();
        return fieldId;
    }

    //GET ALL FIELD FROM FIELD TABLE
    public Cursor getAllFields(DatabaseOperations db_op) {
        // Rows are in no set order, because the query has no ORDER BY.
        String sql = "SELECT * FROM field_table";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        return cursor;
    }
    // ======================================= FOR FIELD TABLE ==================================================================



    //================================= FOR QUESTIONNAIRE FIELD ASSOCIATION TABLE ===============================================
    //FOR QUESTIONNAIRE FIELD ASSOCIATION TABLE
    public long insertFieldAssociation(DatabaseOperations db_op, String questionnaire_id, int field_id, String required, String field_type,
                                       String option_value, int display_order, String minimum, String maximum) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("questionnaire_id", questionnaire_id);
            // The foreign key to field_table is checked by SQLite only when foreign key
            // enforcement is on for the connection, and nothing in this class turns it on. A
            // field_id of -1 from getFieldId is stored as given.
            cv.put("field_id", field_id);
            cv.put("required", required);
            cv.put("field_type", field_type);
            cv.put("option_value", option_value);
            cv.put("display_order", display_order);
            cv.put("minimum", minimum);
            cv.put("maximum", maximum);

            // The primary key is the pair (questionnaire_id, field_id). Adding the same field to
            // the same questionnaire again replaces its required flag, type, options, order and
            // limits instead of adding a row.
            long ret = db.insertWithOnConflict("questionnaire_field_association", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            return ret;
        } catch (Exception e) {
            return -1;
        }
    }

    //GET ALL ASSOCIATED QUESTION WITH ITS FIELD
    public Cursor getFieldAssociationsWithNames(DatabaseOperations db_op, String questionnaire_id) {
        // The inner join drops any association whose field_id has no field_table row. field_name
        // is added after all association columns, and display_order exists only in the association
        // table, so the ORDER BY is unambiguous.
        String sql = "SELECT questionnaire_field_association.* ,field_table.field_name FROM questionnaire_field_association INNER JOIN field_table ON " +
                "questionnaire_field_association.field_id = field_table.field_id WHERE questionnaire_field_association.questionnaire_id= ? ORDER BY display_order ASC";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_id)});
        return cursor;
    }

    //DELETE QUESTIONNAIRE IN ASSOCIATED TABLE BY QUESTIONNAIRE ID
    public boolean deleteFieldAssociationsByQuestionnaireId(String questionnaire_id) {
        int cnt = 0;
        // Removes every field link for the questionnaire. The field names themselves stay in
        // field_table.
        cnt = getWritableDatabase().delete("questionnaire_field_association", "questionnaire_id" + "=?", new String[]{String.valueOf(questionnaire_id)});
        return cnt > 0;
    }
    //================================= FOR QUESTIONNAIRE FIELD ASSOCIATION TABLE ===============================================



    // ======================================= FOR NOTIFICATION TABLE ==============================================================
    public long insertNotification(DatabaseOperations db_op, String title, String message, String description, String url) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();

            ContentValues cv = new ContentValues();

            cv.put("_title", title);
            cv.put("_message", message);
            cv.put("_description", description);
            cv.put("_url", url);
            // Only the generated _id is unique, so each call adds a row. -1 comes only from a
            // failed insert or an exception.
            return db.insertWithOnConflict("notification_table", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            return -1;
        }
    }

    //GET ALL NOTIFICATION
    public Cursor getNotifications(DatabaseOperations db_op) {
        // AUTOINCREMENT ids only grow, so descending _id lists the newest notification first.
        String sql = "SELECT * FROM notification_table ORDER BY _id DESC";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        return cursor;
    }
    // ======================================= FOR NOTIFICATION TABLE ==============================================================



    //================================= FOR SURVEY ANSWERS ===========================================================================
    //FOR SURVEY ANSWERS
    public long insertSurveyAnswer(DatabaseOperations db_op, String uniquecode, String questionnaire_id, String response, String unsent) {
        try {
            SQLiteDatabase db = db_op.getWritableDatabase();
            ContentValues cv = new ContentValues();

            // The uniquecode argument becomes uniqueUserId, the key. REPLACE deletes an earlier
            // row with that key, so saving again overwrites the response and resets lead_rating
            // and lead_notes to NULL.
            cv.put("uniqueUserId", uniquecode);
            cv.put("questionnaire_id", questionnaire_id);
            cv.put("response", response);
            cv.put("unsent", unsent);
            return db.insertWithOnConflict("survey_answer", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            return -1;
        }
    }

    //GET UNSENT ANSWERS BY QUESTIONNAIRE ID
    public Cursor getUnsentAnswersByQuestionnaireId(DatabaseOperations db_op, String questionnaire_id) {
        // '0' is compared as text and marks an answer not yet sent. ORDER BY on the TEXT key sorts
        // by characters, so descending puts "9" ahead of "10".
        String sql = "SELECT * FROM survey_answer WHERE unsent = '0' AND questionnaire_id = ? ORDER BY uniqueUserId DESC";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_id)});
        return cursor;
    }

    //GET ALL UNSENT SURVEY ANSWERS
    public Cursor getUnsentSurveyAnswers(DatabaseOperations db_op) {
        // The same filter and order as the query above, across every questionnaire.
        String sql = "SELECT * FROM survey_answer WHERE unsent = '0' ORDER BY uniqueUserId DESC";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        return cursor;
    }

    //GET UNSENT ANSWERS BY QUESTIONNAIRE ID
    public Cursor getAnswersByQuestionnaireId(String questionnaire_id) {
        // Selects the same rows as getUnsentAnswersByQuestionnaireId, in no set order, and opens
        // the database through this instance.
        String sql = "SELECT  * FROM survey_answer WHERE questionnaire_id = ? AND unsent = '0' ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(questionnaire_id)});
        return cursor;
    }

    //GET ANSWERS BY UNIQUE USER ID
    public Cursor getAnswerByUniqueUserId(DatabaseOperations db_op, String uniqueUserId) {
        Cursor allSurveyAnswers;
        // Only an unsent answer is returned. Once its unsent value is anything other than '0', the
        // cursor is empty even though the row still exists.
        String sql = "SELECT * FROM survey_answer WHERE unsent = '0' AND uniqueUserId = ?";
        SQLiteDatabase db = db_op.getReadableDatabase();
        allSurveyAnswers = db.rawQuery(sql, new String[]{String.valueOf(uniqueUserId)});
        return allSurveyAnswers;
    }

    //CHECK THE COUNT OF UNSENT ANSWERS
    public int getUnsentAnswerCount(String questionnaire_id) {
        // Every column of every row is read just to count them, so a very large row can overflow
        // the cursor window. The rows are then counted without being read.
        String countQuery = "SELECT  * FROM survey_answer WHERE unsent = '0' AND questionnaire_id = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(questionnaire_id)});
        int cnt = 0;
        try {
            // getCount fills the cursor window by reading every selected row. That is where an
            // oversized row throws SQLiteBlobTooBigException, which is caught just below.
            cnt = cursor.getCount();
        } catch (SQLiteBlobTooBigException e) {
            // Uses the same selection and argument as the first query, so both paths count the
            // same rows. The long result is cast to int.
            cnt = (int) DatabaseUtils.queryNumEntries(db, "survey_answer", "unsent = '0' AND questionnaire_id = ?",
                    new String[]{String.valueOf(questionnaire_id)});
        }
        // Runs after either path, so the cursor is closed whether getCount succeeded or threw.
        cursor.close();

        return cnt;
    }

    //UPDATE LEAD DETAILS
    public void updateLeadDetails(DatabaseOperations db_op, String id, String leadRating, String notes) {
        // Changes only the two lead columns of the answer with this key. A key with no row updates
        // nothing, and no count is returned.
        ContentValues cv = new ContentValues();
        cv.put("lead_rating", leadRating);
        cv.put("lead_notes", notes);
        SQLiteDatabase db = db_op.getReadableDatabase();
        db.update("survey_answer", cv, "uniqueUserId=?", new String[]{String.valueOf(id)});
    }

    //UPDATE ANSWER STATUS
    public void updateAnswerUnsent(DatabaseOperations db_op, String id, String unsent) {
        // Any value other than "0" takes the answer out of every unsent query and out of
        // getUnsentAnswerCount.
        ContentValues cv = new ContentValues();
        cv.put("unsent", unsent);
        SQLiteDatabase db = db_op.getReadableDatabase();
        db.update("survey_answer", cv, "uniqueUserId=?", new String[]{String.valueOf(id)});
    }

    //GET ALL SURVEY ANSWERS
    public Cursor getAllAnswers(DatabaseOperations db_op) {
        // Returns sent and unsent answers together, with lead details, in no set order.
        String sql = "SELECT * FROM survey_answer";
        SQLiteDatabase db = db_op.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        return cursor;
    }

    //DELETE ONE SURVEY ANSWER
    public boolean deleteAnswerByUniqueUserId(String uniqueUserId) {
        int cnt = 0;
        // Removes the answer with this key whether or not it was sent. false means no row had the
        // key.
        cnt = getWritableDatabase().delete("survey_answer", "uniqueUserId" + "=?", new String[]{String.valueOf(uniqueUserId)});
        return cnt > 0;
    }

    //DELETE ONE SURVEY ANSWER BY UNIQUE USER ID
    public boolean deleteAnswerByUserId(String id) {
        int cnt = 0;
        // Runs the same delete as deleteAnswerByUniqueUserId.
        cnt = getWritableDatabase().delete("survey_answer", "uniqueUserId" + "=?", new String[]{String.valueOf(id)});
        return cnt > 0;
    }

    // DELETE ALL SURVEY ANSWERS
    public boolean deleteAllSurveyAnswers() {
        int cnt = 0;
        // A null where clause removes every row. false means the table was already empty.
        cnt = getWritableDatabase().delete("survey_answer", null, null);
        return cnt > 0;
    }

    //DELETE ALL ANSWER BY QUESTIONNAIRE ID
    public boolean deleteAnswersByQuestionnaireId(String id) {
        int cnt = 0;
        // Removes every answer for the questionnaire, sent or unsent.
        cnt = getWritableDatabase().delete("survey_answer", "questionnaire_id" + "=?", new String[]{String.valueOf(id)});
        return cnt > 0;
    }
    //================================= FOR SURVEY ANSWERS =======================================================================



    /**
     * DELETE ALL DATA FROM THE SURVEY, FIELD, FIELD ASSOCIATION AND ANSWER TABLES
     */
    public boolean deleteAllData() {
        //OPENING WRITABLE DATABASE
        SQLiteDatabase db = this.getWritableDatabase();

        // survey_question, jump_display_order and notification_table are not cleared here. The
        // method returns true whatever the delete counts are.
        db.delete("list_of_survey", null, null);
        // DELETE does not reset the AUTOINCREMENT counter. Fields inserted afterwards get ids
        // above the old ones, and getFieldId returns those new ids.
        db.delete("field_table", null, null);
        db.delete("questionnaire_field_association", null, null);
        db.delete("survey_answer", null, null);

        return true;
    }


    //CREATE TABLES AND SET MAXIMUM DATABASE SIZE FROM USER SESSION
    @Override
    public void onCreate(SQLiteDatabase db) {
        // onOpen runs these same statements right after creation. A new table string must be added
        // to both lists to exist from the first open.
        db.execSQL(CREATE_LIST_OF_SURVEY_TABLE);
        db.execSQL(CREATE_SURVEY_QUESTION_TABLE);
        db.execSQL(CREATE_SURVEY_ANSWER_TABLE);
        db.execSQL(CREATE_FIELD_TABLE);
        db.execSQL(CREATE_QUESTIONNAIRE_FIELD_ASSOCIATION_TABLE);
        db.execSQL(CREATE_NOTIFICATION_TABLE);
        db.execSQL(CREATE_JUMP_DISPLAY_ORDER_TABLE);

        // SQLite counts this limit in pages, so the effective cap is a whole number of pages. It
        // is applied here on first creation and again in onOpen on every open.
        db.setMaximumSize(DB_MAX_SIZE);
    }


    //RESET SIZE
    public long resetMaxSize(){
        // Changes only the static field. An already open database keeps its limit, and the new
        // value takes effect when the database is next opened.
        long maxSize = 25000000;
        // Returns the same 25,000,000 bytes as the constructor's fallback. The next constructor
        // call sets the field again from the session label, which overwrites this value.
        this.DB_MAX_SIZE = maxSize;
        return maxSize;
    }
}
