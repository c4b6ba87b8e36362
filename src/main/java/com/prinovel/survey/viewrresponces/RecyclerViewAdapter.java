/*
 * Shows one stored survey response as a read-only list. The constructor parses a survey JSON
 * string into parallel lists of answers, question texts and question types, appends a final "Form
 * Data" row, and reads form fields, location, and lead rating and notes. For each position
 * RecyclerView calls getItemViewType first, which maps the type string to a view-type code and
 * leaves that position's question and answer in shared fields; onCreateViewHolder then reads those
 * fields to build a holder that takes its content at creation. onBindViewHolder only records each
 * holder by position and, for unknown types, hides the navigation views of the fallback holder.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.single_screen.RecyclerViewHolderNext;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; -1 marks an unknown type and falls to the default branches.
     */
    public static final int VIEW_TYPE_DROP_DOWN = 0;
    public final static int VIEW_TYPE_TEXT = 1;
    public final static int VIEW_TYPE_SINGLE_SELECTION = 2;
    public final static int VIEW_TYPE_AUDIO = 3;
    public final static int VIEW_TYPE_MULTIPLE_CHOICE = 4;
    public final static int VIEW_TYPE_STAR_RATING = 5;
    public final static int VIEW_TYPE_SMILEY_RATING = 6;
    public final static int VIEW_TYPE_SLIDER_RATING = 7;
    public final static int VIEW_TYPE_IMAGE_SELECT = 8;
    public final static int VIEW_TYPE_SIGNATURE = 9;
    public final static int VIEW_TYPE_IMAGE_CAPTURE = 10;
    public final static int VIEW_TYPE_DATE = 11;
    public final static int VIEW_TYPE_TEXT_AREA = 12;
    public final static int VIEW_TYPE_BOOLEAN = 13;
    public final static int VIEW_TYPE_QR_CAPTURE = 14;
    public final static int VIEW_TYPE_BROCHURE = 15;
    public final static int VIEW_TYPE_NET_PROMOTER = 16;
    public final static int VIEW_TYPE_BUSINESS_CARD = 17;
    public final static int VIEW_TYPE_UNIQUE_ID = 18;
    public final static int VIEW_TYPE_FORM_DATA = 19;
    public final static int VIEW_TYPE_MATRIX = 25;

    private static RecyclerViewAdapter instance;
    /**
     * question, questionType and answer are scratch values overwritten on every getItemViewType
     * call. They hold the data of the position most recently typed, which is what
     * onCreateViewHolder hands to the new holder.
     */
    public String question = "";
    public String questionType = "";
    public String answer;
    /**
     * answers, questions and questionTypes are indexed by adapter position. answers gets one extra
     * empty entry and questions two filler entries so that the appended Form Data row finds a
     * value at its position.
     */
    public ArrayList<String> answers = new ArrayList<>();
    public ArrayList<String> fieldTypes = new ArrayList<>();
    public ArrayList<String> fieldValues = new ArrayList<>();
    /**
     * Null only for the no-argument constructor; getItemCount treats that as an empty list.
     */
    public ArrayList<String> questionTypes;
    public ArrayList<HashMap<String, String>> surveyAnswers;
    public String matrixKey, longitude, latitude;
    private Context context;
    public RecyclerView recyclerView;
    public ArrayList<String> choices;
    /**
     * holders and viewTypes are filled with nulls in the constructor, one more than the item
     * count, so set(position, ...) never goes past their end for any valid position.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * Made in the four-argument constructor; the default branch of onCreateViewHolder reads its
     * theme, so that branch needs an adapter built that way.
     */
    public UserSessionManager sessionManager;

    public static String defaultFlag = "N";
    public static int instanceCounter;


    private JSONArray answersJsonArray;
    public String surveyTitle;
    public ArrayList<String> extraValues;
    public ArrayList<Integer> viewTypes;
    public ArrayList<String> questions;
    public ArrayList<String> notes;
    public JSONObject surveyJson;
    /**
     * Returns one shared adapter, making it on first call with the no-argument constructor; that
     * adapter has no context or position lists, so getItemCount reports 0 for it.
     */
    public static RecyclerViewAdapter getInstance() {
        if (instance == null) {
            instance = new RecyclerViewAdapter();

        }
        return instance;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case VIEW_TYPE_DROP_DOWN:
            case VIEW_TYPE_TEXT:
            case VIEW_TYPE_SINGLE_SELECTION:
            case VIEW_TYPE_MULTIPLE_CHOICE:
            case VIEW_TYPE_SLIDER_RATING:
            case VIEW_TYPE_IMAGE_SELECT:
                view = inflater.inflate(R.layout.view_responce_stringtype, parent, false);
                holder = new RecyclerViewHolderStringType(view, context, question, answer);
                break;
            case VIEW_TYPE_AUDIO:
                view = inflater.inflate(R.layout.audio_single, parent, false);
                holder = new RecyclerViewHolderPlay(view, context, question, answer);
                break;
            case VIEW_TYPE_STAR_RATING:
                view = inflater.inflate(R.layout.star_rating_single, parent, false);
                holder = new RecyclerViewHolderStarRatingView(view, context, question, answer);
                break;
            case VIEW_TYPE_SMILEY_RATING:
                view = inflater.inflate(R.layout.smiley_rating_single, parent, false);
                holder = new RecyclerViewHolderSmilyRatingView(view, context, question, answer);
                break;
            case VIEW_TYPE_NET_PROMOTER:
                view = inflater.inflate(R.layout.net_promoter_single, parent, false);
                holder = new RecyclerViewHolderNPSView(view, context, question, answer);
                break;
            case VIEW_TYPE_SIGNATURE:
            case VIEW_TYPE_IMAGE_CAPTURE:
                view = inflater.inflate(R.layout.view_responce_imagetype, parent, false);
                holder = new RecyclerViewHolderImageType(view, context, question, answer);
                break;
            case VIEW_TYPE_DATE:
            case VIEW_TYPE_TEXT_AREA:
            case VIEW_TYPE_BOOLEAN:
            case VIEW_TYPE_QR_CAPTURE:
            case VIEW_TYPE_BUSINESS_CARD:
            case VIEW_TYPE_BROCHURE:
            case VIEW_TYPE_UNIQUE_ID:
                view = inflater.inflate(R.layout.view_responce_stringtype, parent, false);
                holder = new RecyclerViewHolderStringType(view, context, question, answer);
                break;
            case VIEW_TYPE_MATRIX:
                view = inflater.inflate(R.layout.fragment_matrix_single, parent, false);
                holder = new RecyclerViewHolderMatrixType(view, context, question, answer, matrixKey);
                break;
            case VIEW_TYPE_FORM_DATA:
                view = inflater.inflate(R.layout.view_responce_form_data, parent, false);
                // The form data holder also takes the field lists, location and lead values that
                // the constructor parsed from the survey JSON.
                holder = new RecyclerViewHolderFormDataView(view, context, question, answer, fieldTypes, fieldValues, latitude, longitude, leadRating, leadNotes);
                break;
            default:
                // getTheme must not return null here, as equalsIgnoreCase is called on it; "one"
                // in any letter case selects the alternate layout.
                if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                    view = inflater.inflate(R.layout.submit_single_screen_one, parent, false);
                } else {
                    view = inflater.inflate(R.layout.submit_single_screen, parent, false);
                }

                holder = new RecyclerViewHolderNext(view, context, "", false, "");
                break;
        }
        // Holders take their question and answer when created, so none goes to the shared pool to
        // be reused for another position; the view cache still keeps each for its own position.
        ((RecyclerView) parent).getRecycledViewPool().setMaxRecycledViews(viewType, 0);
        return holder;
    }

    /**
     * Hides all four navigation views of the fallback holder, so the row shows none of them.
     */
    private void hideNextButtonViews(RecyclerViewHolderNext holder, int position){

       holder.submitButton.setVisibility(View.GONE);
       holder.nextButton.setVisibility(View.GONE);
        holder.visibleView.setVisibility(View.GONE);
      holder.previousButton.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        if (questionTypes == null) {
            return 0;
        } else {
            return questionTypes.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always true for positions RecyclerView asks about, since getItemCount is
        // questionTypes.size(); the else branch only covers larger positions passed in directly.
        if (position < questionTypes.size()) {

            try {
                questionType = questionTypes.get(position);
                // A separate catch keeps a missing question from skipping the answer lookup.
                try {
                    question = questions.get(position);
                } catch (Exception e) {
                    question = "";
                }
                System.out.println("question " + question);
                // answer is cleared first so that a failing get leaves it empty rather than
                // holding the previous position's answer.
                answer = "";
                answer = answers.get(position);
            } catch (Exception e) {
                answer = "";
                e.printStackTrace();
            }
        } else {
            questionType = "";
        }
        // Type strings must match exactly, including case; anything else, such as an empty string,
        // returns -1 without touching viewTypes.
        switch (questionType) {
            case "Drop Down":
                viewTypes.set(position, VIEW_TYPE_DROP_DOWN);
                return VIEW_TYPE_DROP_DOWN;
            case "Simple Text":
            case "Email Address":
            case "Mobile Number":
                viewTypes.set(position, VIEW_TYPE_TEXT);
                return VIEW_TYPE_TEXT;
            case "Single Selection":
                viewTypes.set(position, VIEW_TYPE_SINGLE_SELECTION);
                return VIEW_TYPE_SINGLE_SELECTION;
            case "Audio":
                viewTypes.set(position, VIEW_TYPE_AUDIO);
                return VIEW_TYPE_AUDIO;
            case "Multiple Choice":
                viewTypes.set(position, VIEW_TYPE_MULTIPLE_CHOICE);
                return VIEW_TYPE_MULTIPLE_CHOICE;
            case "Star Rating":
                viewTypes.set(position, VIEW_TYPE_STAR_RATING);
                return VIEW_TYPE_STAR_RATING;
            case "Net Promoter Score":
                viewTypes.set(position, VIEW_TYPE_NET_PROMOTER);
                return VIEW_TYPE_NET_PROMOTER;
            case "Smiley Rating":
                viewTypes.set(position, VIEW_TYPE_SMILEY_RATING);
                return VIEW_TYPE_SMILEY_RATING;
            case "Slider Rating":
                viewTypes.set(position, VIEW_TYPE_SLIDER_RATING);
                return VIEW_TYPE_SLIDER_RATING;
            case "Image Select":
                viewTypes.set(position, VIEW_TYPE_IMAGE_SELECT);
                return VIEW_TYPE_IMAGE_SELECT;
            case "Signature Capture":
                viewTypes.set(position, VIEW_TYPE_SIGNATURE);
                return VIEW_TYPE_SIGNATURE;
            case "Image Capture":
                viewTypes.set(position, VIEW_TYPE_IMAGE_CAPTURE);
                return VIEW_TYPE_IMAGE_CAPTURE;
            case "Date capture":
                viewTypes.set(position, VIEW_TYPE_DATE);
                return VIEW_TYPE_DATE;
            case "Text Area":
                viewTypes.set(position, VIEW_TYPE_TEXT_AREA);
                return VIEW_TYPE_TEXT_AREA;
            case "Boolean":
                viewTypes.set(position, VIEW_TYPE_BOOLEAN);
                return VIEW_TYPE_BOOLEAN;
            case "QR Capture":
                viewTypes.set(position, VIEW_TYPE_QR_CAPTURE);
                return VIEW_TYPE_QR_CAPTURE;
            case "Brochure":
                viewTypes.set(position, VIEW_TYPE_BROCHURE);
                return VIEW_TYPE_BROCHURE;
            case "Business Card":
                // business cards end up handled as plain text
                viewTypes.set(position, VIEW_TYPE_BUSINESS_CARD);
                // The second set replaces the first, so viewTypes records 1 here, matching the
                // returned code.
                viewTypes.set(position, VIEW_TYPE_TEXT);
                return VIEW_TYPE_TEXT;
            case "Unique ID Card":
                viewTypes.set(position, VIEW_TYPE_UNIQUE_ID);
                return VIEW_TYPE_UNIQUE_ID;
            case "Matrix":
                viewTypes.set(position, VIEW_TYPE_MATRIX);
                return VIEW_TYPE_MATRIX;
            case "Form Data":
                viewTypes.set(position, VIEW_TYPE_FORM_DATA);
                return VIEW_TYPE_FORM_DATA;


        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holders.set(position, holder);
        final int type = holder.getItemViewType();
        switch (type) {
            case VIEW_TYPE_DROP_DOWN:
            case VIEW_TYPE_TEXT:
            case VIEW_TYPE_DATE:
            case VIEW_TYPE_TEXT_AREA:
            case VIEW_TYPE_MULTIPLE_CHOICE:
            case VIEW_TYPE_SINGLE_SELECTION:
                RecyclerViewHolderStringType holderDropDown = (RecyclerViewHolderStringType) holder;

                break;

            case VIEW_TYPE_BOOLEAN:
                RecyclerViewHolderStringType holderBoolean = (RecyclerViewHolderStringType) holder;

                break;
            case VIEW_TYPE_IMAGE_SELECT:
                RecyclerViewHolderStringType holderImageSelect = (RecyclerViewHolderStringType) holder;

                break;
            case VIEW_TYPE_SLIDER_RATING:
                RecyclerViewHolderStringType holderSeekbar = (RecyclerViewHolderStringType) holder;

                break;
            case VIEW_TYPE_IMAGE_CAPTURE:
            case VIEW_TYPE_SIGNATURE:
                RecyclerViewHolderImageType holderImage = (RecyclerViewHolderImageType) holder;
                break;
            case VIEW_TYPE_STAR_RATING:
                RecyclerViewHolderStarRatingView holderRatingStar = (RecyclerViewHolderStarRatingView) holder;
                break;
            case VIEW_TYPE_SMILEY_RATING:
                RecyclerViewHolderSmilyRatingView holderRatingSmiley = (RecyclerViewHolderSmilyRatingView) holder;
                break;
            case VIEW_TYPE_NET_PROMOTER:
                RecyclerViewHolderNPSView holderRatingNps = (RecyclerViewHolderNPSView) holder;
                break;
            case VIEW_TYPE_UNIQUE_ID:
            case VIEW_TYPE_BUSINESS_CARD:
            case VIEW_TYPE_BROCHURE:
            case VIEW_TYPE_QR_CAPTURE:
                RecyclerViewHolderStringType holderStringType = (RecyclerViewHolderStringType) holder;
                break;
            case VIEW_TYPE_AUDIO:
                RecyclerViewHolderPlay holderPlay = (RecyclerViewHolderPlay) holder;

                break;
            case VIEW_TYPE_FORM_DATA:
                RecyclerViewHolderFormDataView holderFormData = (RecyclerViewHolderFormDataView) holder;
                break;
            case VIEW_TYPE_MATRIX:
                RecyclerViewHolderMatrixType holderMatrix = (RecyclerViewHolderMatrixType) holder;

                break;
            // Reached for -1, where the holder is the navigation holder from onCreateViewHolder's
            // default branch.
            default:
                Log.i("Onclick", "recycler reached next button");
                RecyclerViewHolderNext holderSubmit = (RecyclerViewHolderNext) holder;
              hideNextButtonViews(holderSubmit,position);

                break;


        }
    }

    /**
     * Leaves context, sessionManager, questionTypes, questions, holders and viewTypes null;
     * getInstance uses this constructor.
     */
    public RecyclerViewAdapter() {

    }
    /**
     * leadRating and leadNotes come from the last row of surveyAnswers, because each loop pass
     * overwrites them.
     */
    public String leadRating;
    public String leadNotes;
    /**
     * Needs a non-null surveyAnswers with at least one row whose "survey_answer" parses as JSON,
     * and the last row that parses supplies surveyJson. If none parses, surveyJson stays null and
     * the first getString throws NullPointerException, which the JSONException handlers do not
     * catch.
     */
    public RecyclerViewAdapter(Context context, ArrayList<HashMap<String, String>> surveyAnswers, String matrixKey, RecyclerView recyclerView) {
        this.context = context;
        this.surveyAnswers = surveyAnswers;
        this.matrixKey = matrixKey;
        this.questionTypes = new ArrayList<>();
        this.latitude = "";
        this.longitude = "";
        this.recyclerView = recyclerView;
        this.sessionManager = new UserSessionManager(context);
        questions = new ArrayList<String>();
        holders = new ArrayList<RecyclerView.ViewHolder>();
        viewTypes = new ArrayList<Integer>();
        this.notes =new ArrayList<String>();
        if (this.surveyAnswers.size() != 0) {
            for (int iSurveyAnswer = 0; iSurveyAnswer < this.surveyAnswers.size(); iSurveyAnswer++) {
                String surveyAnswer = this.surveyAnswers.get(iSurveyAnswer).get("survey_answer");
                leadRating = this.surveyAnswers.get(iSurveyAnswer).get("lead_rating");
                leadNotes = this.surveyAnswers.get(iSurveyAnswer).get("lead_notes");
                try {
                    this.surveyJson = new JSONObject(surveyAnswer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Each section catches its own JSONException, so a missing or malformed key leaves that
        // list short and the later sections still run.
        try {
            // answer_to_csv, question_array_temp and question_type_temp are read as strings and
            // parsed again with new JSONArray, so each must hold JSON array text.
            String answerCSV = this.surveyJson.getString("answer_to_csv");
            JSONArray _answer = new JSONArray(answerCSV);
            for (int answerInt = 0; answerInt < _answer.length(); answerInt++) {
                answers.add(_answer.get(answerInt).toString());
                System.out.println("answer_to_csv " + answerInt);
            }

            // empty answer for the form data row
            answers.add("");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String questionTemp = this.surveyJson.getString("question_array_temp");
            JSONArray questionObject = new JSONArray(questionTemp);
            System.out.println("questionObject " + questionObject);
            for (int questionInt = 0; questionInt < questionObject.length(); questionInt++) {
                questions.add(questionObject.get(questionInt).toString());
                System.out.println("listQuestion " + questions);
            }
            // filler entries for the rows after the last question
            questions.add("d,fc");
            questions.add("d,fc");


        } catch (JSONException e) {

            e.printStackTrace();
        }
        try {
            String questionCSV = this.surveyJson.getString("question_type_temp");
            JSONArray arrayListQuestionType = new JSONArray(questionCSV);
            for (int questionInt = 0; questionInt < arrayListQuestionType.length(); questionInt++) {
                questionTypes.add(arrayListQuestionType.get(questionInt).toString());
                System.out.println("arrayListQuestionType " + questionTypes);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Appended even when the type array fails to load, so a constructed adapter always ends
        // with the Form Data row.
        questionTypes.add("Form Data");
        try {
            // field_type supplies the labels and field_value the values of the Form Data row,
            // which its holder pairs by index.
            String fieldValue = this.surveyJson.getString("field_value");

            JSONArray fielddata = new JSONArray(fieldValue);
            for (int field = 0; field < fielddata.length(); field++) {
                fieldValues.add(fielddata.get(field).toString());
                System.out.println("answer_to_csv " + field);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String fieldType = this.surveyJson.getString("field_type");
            JSONArray fieldtype = new JSONArray(fieldType);
            for (int type = 0; type < fieldtype.length(); type++) {
                fieldTypes.add(fieldtype.get(type).toString());
                System.out.println("answer_to_csv " + type);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both coordinates stay empty strings if "lat" is missing; if only "lon" is missing,
        // latitude is kept and longitude stays empty, since any exception is ignored.
        try {
            latitude = this.surveyJson.getString("lat");
            longitude = this.surveyJson.getString("lon");
        } catch (Exception e) {
        }

        System.out.println("question_type " + answers.toString());
        // Sizes holders and viewTypes to one more than questionTypes, all null until positions are
        // typed or bound.
        for (int i = 0; i < questionTypes.size() + 1; i++) {

            holders.add(i, null);
            viewTypes.add(i, null);
        }
    }

    public int itemIndex = 0;

    /**
     * Returning true from onInterceptTouchEvent claims every touch on the RecyclerView it is added
     * to, and onTouchEvent drops them, so while it is attached the list neither scrolls nor passes
     * taps to its rows.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {


        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // do nothing
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // do nothing
        }
    }
}
