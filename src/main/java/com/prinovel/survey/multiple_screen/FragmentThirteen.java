/*
 * Shows one slice of the survey questions as a scrolling page. When an item reports a change, it
 * works out how many pages ahead to move the screen's pager. The full constructor stores the
 * question list and a start and end index. onCreateView copies that slice into pageItems and hands
 * it, with the page texts and ids, to a RecyclerViewAdapterTwelev that holds this fragment as its
 * MyInterface listener. onItemChanged counts page breaks from startPosition up to the question
 * with the given display order, records the target page in MySingletone's static lists, and moves
 * StartSurveyAllScreen.pager relative to its current item.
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
import com.prinovel.survey.single_screen.RecyclerViewAdapterTwelev;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FragmentThirteen extends Fragment implements MyInterface {


    /**
     * Full survey question list, each question a map read by key (display_order, divider). The
     * page shows only the part between startPosition and endPosition.
     */
    public ArrayList<HashMap<String, String>> questions;
    public String questionText, headerText, footerText;
    /**
     * Half-open range of indexes into questions shown on this page. When useFullRange is set,
     * onCreateView replaces endPosition with the list size.
     */
    public int startPosition, endPosition;
    public boolean useFullRange;

    //all required variables
    public ArrayList<HashMap<String, String>> pageItems;
    public View rootView;
    /**
     * Static, so it is shared by every instance of this class. Each onCreateView overwrites it,
     * and onDestroyView clears it only while it still points at that view's list.
     */
    public static RecyclerView recyclerView;
    public MySingletone singleton=MySingletone.getInstance();
    /**
     * Index in questions of the first row on the page, copied from startPosition whenever the view
     * is built and shared by all instances.
     */
    public static int startIndex;
    public Context context;
    private String surveyId, userId, language, formId,sessionId;
    /**
     * The system recreates fragments through this constructor, so values given to the full
     * constructor are saved with the instance state and restored in onCreate, the questions
     * from StartSurveyAllScreen in onCreateView.
     */
    public FragmentThirteen() {
        // required empty constructor
    }
    //hide keyboard function
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    //creating instance of the page
    public static FragmentThirteen newInstance(int index) {
        // Sets only an "index" argument, which onCreate never reads, so startPosition and
        // endPosition stay zero and the page lists no items.
        FragmentThirteen f = new FragmentThirteen();
        Bundle b = new Bundle();
        b.putInt("index", index);
        f.setArguments(b);
        return f;
    }

    //recycle view item listeners intercamunication
    @Override
    public void onItemChanged(Integer display_order,int lastNo) {

        // The adapter passes an item's display order and a page number, lastNo. The display order
        // is matched as text against each question's display_order value, so every question
        // scanned needs that key or the equals call below throws.
        String displayOrder =String.valueOf(display_order);
        // Counts questions marked as page breaks before the matching one. A break on the matching
        // question itself is never counted, because the loop ends first.
        int pageBreakCount = 0;
        for (int i = startPosition; i < questions.size(); i++) {
            String divider=questions.get(i).get("divider");
            String pageBreak = "";
            try {
                // Splits on commas and any spaces around them. A missing divider, or one with
                // fewer than two fields, throws here and leaves pageBreak empty, so that question
                // adds no page break.
                List<String> myList = new ArrayList<String>(Arrays.asList(divider.split("\\s*,\\s*")));
                pageBreak=myList.get(1);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // Without any match the loop runs to the end of questions and counts every break after
            // startPosition.
            if(questions.get(i).get("display_order").equals(displayOrder)){
                System.out.println("Inside the page break statement");
                break;
            }
            if (pageBreak.equals("Yes")) {
                pageBreakCount = pageBreakCount + 1;
                System.out.println("Counter Inside the loop " + pageBreakCount);
                // Set on the first counted break; nothing in this method clears it again.
                MySingletone.getInstance().hasYesItem = true;
            }
        }
        // Example: two breaks before the match give a count of 2, which becomes 1, so a pager on
        // page 5 moves to page 6. With no break before the match the count becomes -1, and nothing
        // is recorded or moved.
        pageBreakCount=pageBreakCount-1;
        System.out.println("Counter Outside " + pageBreakCount);
        if (pageBreakCount >= 0) {
            // Records the jump with lastNo as its start and the target page as its end. Entries
            // are only appended to the shared list here, never removed.
            HashMap<String, Integer> p = new HashMap<>();
            p.put("end", StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);
            p.put("start", lastNo);
            MySingletone.pageRanges.add(p);

            MySingletone.selectedPages.add(StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);

                // The target is relative to the current item, so the result depends on which page
                // is showing when the callback fires.
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);

        }
    }

    //fragment creation function
    public FragmentThirteen(Context context, ArrayList<HashMap<String, String>> questions, String headerText,
                            String questionText, String footerText, String surveyId, String userId, String language, String formId, int startPosition, int endPosition, boolean UseFullRange,String sessionId) {
        // Keeps the caller's list by reference, so later changes to it show on this page. None of
        // these values goes into the arguments bundle; they survive recreation only through
        // onSaveInstanceState.
        this.context = context;
        this.questions = questions;
        this.questionText = questionText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.useFullRange = UseFullRange;
        this.surveyId = surveyId;
        this.userId = userId;
        this.language = language;
        this.formId = formId;
        this.sessionId=sessionId;

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null questions marks an instance the system rebuilt through the empty constructor. One
        // built with the full constructor keeps its fields. Keys missing from the bundle read as
        // null, 0 or false.
        if (savedInstanceState != null && questions == null) {
            questionText = savedInstanceState.getString("questionText");
            headerText = savedInstanceState.getString("headerText");
            footerText = savedInstanceState.getString("footerText");
            startPosition = savedInstanceState.getInt("startPosition");
            endPosition = savedInstanceState.getInt("endPosition");
            useFullRange = savedInstanceState.getBoolean("useFullRange");
            surveyId = savedInstanceState.getString("surveyId");
            userId = savedInstanceState.getString("userId");
            language = savedInstanceState.getString("language");
            formId = savedInstanceState.getString("formId");
            sessionId = savedInstanceState.getString("sessionId");
        }
        // Falls back to the host activity when the empty constructor left context unset, because
        // the layout manager below needs one.
        if (context == null) {
            context = getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves every constructor value except context and the question list, which onCreate and
        // onCreateView supply again.
        outState.putString("questionText", questionText);
        outState.putString("headerText", headerText);
        outState.putString("footerText", footerText);
        outState.putInt("startPosition", startPosition);
        outState.putInt("endPosition", endPosition);
        outState.putBoolean("useFullRange", useFullRange);
        outState.putString("surveyId", surveyId);
        outState.putString("userId", userId);
        outState.putString("language", language);
        outState.putString("formId", formId);
        outState.putString("sessionId", sessionId);
    }

    //on create view initialization
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt page takes the questions here: the screen loads them again after this page's onCreate
        if (questions == null) {
            questions = StartSurveyAllScreen.getSurveyQuestions();
        }
        // Inflates without attaching, because the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        //all initializations of recycle view
        pageItems = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Extends the page to the end of the list, overwriting the stored end. Example: 30
        // questions and startPosition 12 give rows for questions 12 to 29.
        if (useFullRange) {
            endPosition = questions.size();
        }

        startIndex = startPosition;

        // Copies map references, not the maps. An endPosition above the list size makes get throw
        // and the view is not built. A start not below the end yields an empty page.
        for (int i = startIndex; i < endPosition; i++) {
            pageItems.add(questions.get(i));
        }
        System.out.println("listOfQuestionTwo " + pageItems);
        // The adapter receives the page slice, startPosition and this fragment as its MyInterface
        // listener.
        RecyclerViewAdapterTwelev pageItemsAdapter = new RecyclerViewAdapterTwelev(getActivity(), pageItems, recyclerView, questionText, headerText, footerText,
                surveyId, userId, language, formId, useFullRange, startPosition,this,sessionId);
        recyclerView.setHasFixedSize(true);
        // Keeps a view for every row plus four off screen, so scrolled-away rows are reused
        // without being rebound. With 8 rows, up to 12 views are held.
        recyclerView.setItemViewCacheSize(pageItems.size() + 4);//update the catch item
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(1024 * 1024);
        recyclerView.setAdapter(pageItemsAdapter);

        //on scroll listners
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
        // Clears the shared static only while it still holds this view's list. If another instance
        // has since built its own view, that newer list stays in place.
        if (rootView != null && recyclerView == rootView.findViewById(R.id.recycler_view)) {
            recyclerView = null;
        }
    }
}
