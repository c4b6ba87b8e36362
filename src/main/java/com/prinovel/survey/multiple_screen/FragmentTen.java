/*
 * Shows one page of the multi-page survey, the rows from startPosition up to endIndex, and moves
 * the survey pager when a jump to a later question is asked for. Settings are kept per instance;
 * the list view and startIndex are static so other code can reach them. onCreateView slices the
 * rows and binds them through RecyclerViewAdapterNine, with this fragment as the MyInterface
 * callback. onItemChanged counts page breaks from this page's first row, flags the break in the
 * shared singleton and records a range that starts at the caller's position. onSaveInstanceState
 * and onCreate carry the settings over a rebuild.
 */
package com.prinovel.survey.multiple_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.survey.single_screen.RecyclerViewAdapterNine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FragmentTen extends Fragment implements MyInterface {

    public Context context;
    public ArrayList<HashMap<String, String>> questionList;
    public MySingletone singleton = MySingletone.getInstance();
    public View rootView;
    /**
     * Static so other pages can scroll this list; onDestroyView clears it only while it still
     * belongs to this instance.
     */
    public static RecyclerView recyclerView;
    public int endIndex;
    /**
     * Set to startPosition in onCreateView and shared by every FragmentTen.
     */
    public static int startIndex;
    public ArrayList<HashMap<String,String>> visibleQuestions;

    private String statusMessage;
    private String deviceId;
    private String languageCode;
    private String sessionToken;
    public String surveyName, userId, surveyCode;
    public boolean showAll;
    /**
     * Index of this page's first row in questionList; the constructor receives it as startIndex.
     */
    public int startPosition;

    private String extraText;

    public FragmentTen(){

    }

    public static void hideKeyboard (Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Goes through the no-argument constructor, so all settings stay at their defaults until a
     * restore or onCreateView fills them; the page number is stored under "index".
     */
    public static FragmentTen newInstance(int pos) {
        FragmentTen fragmentFirst = new FragmentTen();
        Bundle args = new Bundle();
        args.putInt("index", pos);
        fragmentFirst.setArguments(args);
        return fragmentFirst;

    }

    /**
     * Keeps each setting in this instance; the startIndex argument becomes startPosition.
     */
    public FragmentTen(Context context, ArrayList<HashMap<String, String>> list, String surveyName, String userId, String surveyCode, String sessionToken, String languageCode, String deviceId, String statusMessage, int startIndex, int endIndex, boolean showAll, String extraText){
        this.context = context;
        this.questionList = list;
        this.userId = userId;
        this.surveyName = surveyName;
        this.surveyCode = surveyCode;
        this.startPosition = startIndex;
        this.endIndex = endIndex;
        this.showAll = showAll;
        this.sessionToken = sessionToken;
        this.languageCode = languageCode;
        this.deviceId = deviceId;
        this.statusMessage = statusMessage;
        this.extraText = extraText;
    }

    /**
     * Scans from this page's first row, counting page breaks before the row whose display_order
     * equals the jump. The first break met closes this page, so the pager index is the count plus
     * 9. Example: start 60, breaks at rows 62 and 65 and the target at 70 give a count of 2 and
     * pager item 11. With no break before the target, nothing changes, and no list is scrolled.
     */
    @Override
    public void onItemChanged(Integer positionJump, int pos){

        String jumpPosition = String.valueOf(positionJump);
        int counter = 0;
        // Count the page breaks between this page's start and the question to jump to
        for(int x = startPosition; x < questionList.size(); x++){
            // Stays empty for a missing or one-field divider, which then counts as no break.
            String pageBreak = "";
            String divider = questionList.get(x).get("divider");


            try {
                // Second comma-separated field with spaces around the commas trimmed; a null
                // divider or too few fields throws and is logged.
                List<String> listOfPageBreaks = Arrays.asList(divider.split("\\s*,\\s*"));
                pageBreak = listOfPageBreaks.get(1);
            }catch (Exception e){
                e.printStackTrace();
            }

            // The match is tested before the break, so the target row's own break is never
            // counted.
            if(questionList.get(x).get("display_order").equals(jumpPosition)){
                System.out.println("Inside the page break statement");
                break;

            }else if(pageBreak.equals("Yes")){
                counter++;
                System.out.println("Counter Inside the loop "+counter);
                MySingletone.getInstance();
                singleton.hasYesItem = true;
            }

        }
        // One fewer than the count: 0 is the next page, -1 means the target is on this page.
        counter = counter - 1;
        System.out.println("Counter Outside "+counter);
        if(counter >= 0) {
            HashMap<String, Integer> hash = new HashMap<>();
            hash.put("end", counter + 10);
            // Unlike FragmentSix and FragmentSeven, the caller's pos is kept as the range start.
            hash.put("start", pos);

            singleton.pageRanges.add(hash);
            singleton.selectedPages.add(counter + 10);

            StartSurveyAllScreen.pager.setCurrentItem(counter + 10);
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on a rebuild where the constructor has not filled the list; the context is
        // then taken from the hosting activity.
        if (savedInstanceState != null && questionList == null) {
            surveyName = savedInstanceState.getString("surveyName");
            userId = savedInstanceState.getString("userId");
            surveyCode = savedInstanceState.getString("surveyCode");
            sessionToken = savedInstanceState.getString("sessionToken");
            languageCode = savedInstanceState.getString("languageCode");
            deviceId = savedInstanceState.getString("deviceId");
            statusMessage = savedInstanceState.getString("statusMessage");
            extraText = savedInstanceState.getString("extraText");
            startPosition = savedInstanceState.getInt("startPosition");
            endIndex = savedInstanceState.getInt("endIndex");
            showAll = savedInstanceState.getBoolean("showAll");
            context = getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes every setting each time, under the keys onCreate reads; the question list is not
        // saved and is fetched again in onCreateView.
        super.onSaveInstanceState(outState);
        outState.putString("surveyName", surveyName);
        outState.putString("userId", userId);
        outState.putString("surveyCode", surveyCode);
        outState.putString("sessionToken", sessionToken);
        outState.putString("languageCode", languageCode);
        outState.putString("deviceId", deviceId);
        outState.putString("statusMessage", statusMessage);
        outState.putString("extraText", extraText);
        outState.putInt("startPosition", startPosition);
        outState.putInt("endIndex", endIndex);
        outState.putBoolean("showAll", showAll);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt page takes the questions here: the screen loads them again after this page's onCreate
        if (questionList == null) {
            questionList = StartSurveyAllScreen.getSurveyQuestions();
        }

        rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

		visibleQuestions = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // showAll extends the page to the last question.
        if(showAll){
            endIndex=questionList.size();
        }

        //Here startPosition = starting position of jumping and endIndex = to where item to be shown.

        startIndex = startPosition;
        // Copies rows startPosition through endIndex - 1, so a start of 60 and an end of 64 give 4
        // rows.
        for (int i = startPosition; i < endIndex; i++) {
            visibleQuestions.add(questionList.get(i));
        }

        System.out.println("listOfQuestionTwo "+visibleQuestions);

        // This fragment is passed as the MyInterface whose onItemChanged handles jumps, and
        // startPosition goes along with the rows.
        RecyclerViewAdapterNine adapterNine = new RecyclerViewAdapterNine(getActivity(), visibleQuestions, recyclerView, userId, surveyName, surveyCode, sessionToken, languageCode, deviceId, statusMessage, showAll, startPosition, this, extraText);

        recyclerView.setHasFixedSize(true);
        // Holds every row of this page plus four spare views, growing with the rows as FragmentOne's does.
        recyclerView.setItemViewCacheSize(visibleQuestions.size() + 4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setAdapter(adapterNine);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static list only if it is still the one in this instance's view, so a newer
        // instance's list is left alone.
        if (rootView != null && recyclerView != null && rootView.findViewById(R.id.recycler_view) == recyclerView) {
            recyclerView = null;
        }
        // Dropped in every case, so the fragment stops holding the destroyed view.
        rootView = null;
    }



}
