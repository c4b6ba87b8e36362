/*
 * Displays a slice of the survey questions as one scrolling page. On a change reported by its
 * RecyclerViewAdapterEleven, it advances the screen's pager past the page breaks that precede the
 * target question. Construction values are kept both in fields and in the arguments bundle.
 * onCreate reads them back for an instance the system rebuilt through the empty constructor, and
 * onCreateView refetches the question list from StartSurveyAllScreen. The jump is relative to the
 * pager's current item and is logged in MySingletone's static pageRanges and selectedPages.
 * recyclerView and startIndex are static, so FragmentTwo can scroll this page's list by display
 * order.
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
import com.prinovel.survey.single_screen.RecyclerViewAdapterEleven;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FragmentTwelev extends Fragment implements MyInterface {


    /**
     * Full survey question list, each question a map read by key; the page shows the part from
     * startPosition to endPosition.
     */
    public ArrayList<HashMap<String, String>> questions;
    public String questionText, headerText, footerText;
    /**
     * Half-open index range of the questions on this page; useFullRange replaces the end with the
     * list size.
     */
    public int startPosition, endPosition;
    public boolean useFullRange;

    //all required variables
    public ArrayList<HashMap<String, String>> pageItems;
    public View rootView;
    /**
     * FragmentTwo scrolls this list when its jump lands nine breaks ahead. It is null until a view
     * is built and again after that view is destroyed.
     */
    public static RecyclerView recyclerView;
    public MySingletone singleton=MySingletone.getInstance();
    /**
     * startPosition of the most recently built view; FragmentTwo subtracts it from a display order
     * to find a row.
     */
    public static int startIndex;
    public Context context;
    private String surveyId, userId, language, formId,sessionId;
    /**
     * The system recreates fragments through this constructor; values given to the full
     * constructor are restored in onCreate, the questions from StartSurveyAllScreen in onCreateView.
     */
    public FragmentTwelev() {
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
    public static FragmentEleven newInstance(int index) {
        FragmentEleven f = new FragmentEleven();
        Bundle b = new Bundle();
        b.putInt("index", index);
        f.setArguments(b);
        return f;
    }

    //recycle view item listeners intercamunication
    @Override
    public void onItemChanged(Integer display_order,int lastNo) {

        // The display order is matched as text against each question's display_order value,
        // scanning from startPosition to the end of the list.
        String displayOrder =String.valueOf(display_order);
        int pageBreakCount = 0;
        for (int i = startPosition; i < questions.size(); i++) {
            String divider=questions.get(i).get("divider");
            String pageBreak = "";
            try {
                // Splits on commas and any spaces around them. A missing divider, or one with
                // fewer than two fields, throws here and leaves pageBreak empty, so that question
                // adds no page break.
                List<String> myList = new ArrayList<String>(Arrays.asList(divider.split("\\s*,\\s*")));
                // A divider such as "a, Yes" yields "Yes". The parse also runs for the matching
                // question, whose result the break below then discards.
                pageBreak=myList.get(1);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // A question without display_order makes this throw outside the try, so every question
            // scanned needs one.
            if(questions.get(i).get("display_order").equals(displayOrder)){
                System.out.println("Inside the page break statement");
                break;
            }
            if (pageBreak.equals("Yes")) {
                pageBreakCount = pageBreakCount + 1;
                System.out.println("Counter Inside the loop " + pageBreakCount);
                // Set once any break is counted; this method never clears it.
                MySingletone.getInstance().hasYesItem = true;
            }
        }
        // Example: pager on page 7 with one break before the match. The count becomes 0, so
        // pageRanges gets start lastNo and end 7, 7 is added to selectedPages, and
        // setCurrentItem(7) leaves the pager where it is.
        pageBreakCount=pageBreakCount-1;
        System.out.println("Counter Outside " + pageBreakCount);
        if (pageBreakCount >= 0) {
            HashMap<String, Integer> p = new HashMap<>();
            p.put("end", StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);
            p.put("start", lastNo);
            MySingletone.pageRanges.add(p);

            MySingletone.selectedPages.add(StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);

                // The target depends on the page shown when the callback fires, not on this
                // fragment's position.
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + pageBreakCount);

        }
    }

    //fragment creation function
    public FragmentTwelev(Context context, ArrayList<HashMap<String, String>> questions, String headerText,
                          String questionText, String footerText, String surveyId, String userId, String language, String formId, int startPosition, int endPosition, boolean UseFullRange,String sessionId) {
        // The question list is kept by reference and is not written to the bundle below.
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
        // Arguments are kept with the fragment across recreation, letting onCreate restore these
        // values on a rebuilt instance.
        Bundle args = new Bundle();
        args.putString("questionText", questionText);
        args.putString("headerText", headerText);
        args.putString("footerText", footerText);
        args.putInt("startPosition", startPosition);
        args.putInt("endPosition", endPosition);
        args.putBoolean("useFullRange", UseFullRange);
        args.putString("surveyId", surveyId);
        args.putString("userId", userId);
        args.putString("language", language);
        args.putString("formId", formId);
        args.putString("sessionId", sessionId);
        setArguments(args);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // There is no containsKey test, so a bundle lacking these keys sets the texts and ids to
        // null, the range to 0, and useFullRange to false.
        if (questions == null && args != null) {
            questionText = args.getString("questionText");
            headerText = args.getString("headerText");
            footerText = args.getString("footerText");
            startPosition = args.getInt("startPosition");
            endPosition = args.getInt("endPosition");
            useFullRange = args.getBoolean("useFullRange");
            surveyId = args.getString("surveyId");
            userId = args.getString("userId");
            language = args.getString("language");
            formId = args.getString("formId");
            sessionId = args.getString("sessionId");
        }
        // Falls back to the host activity for the layout manager when no context was given.
        if (context == null) {
            context = getActivity();
        }
    }

    //on create view initialization
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt page takes the questions here: the screen loads them again after this page's onCreate
        if (questions == null) {
            questions = StartSurveyAllScreen.getSurveyQuestions();
        }
        rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        //all initializations of recycle view
        pageItems = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Replaces the end with the list size. Example: 25 questions and startPosition 20 give
        // five rows.
        if (useFullRange) {
            endPosition = questions.size();
        }

        startIndex = startPosition;

        // There is no try around the copy, so an endPosition past the list size throws
        // IndexOutOfBoundsException and the view is not created.
        for (int i = startIndex; i < endPosition; i++) {
            pageItems.add(questions.get(i));
        }
        System.out.println("listOfQuestionTwo " + pageItems);
        // The adapter gets the slice, startPosition, and this fragment as the MyInterface listener
        // for onItemChanged.
        RecyclerViewAdapterEleven pageItemsAdapter = new RecyclerViewAdapterEleven(getActivity(), pageItems, recyclerView, questionText, headerText, footerText,
                surveyId, userId, language, formId, useFullRange, startPosition,this,sessionId);
        recyclerView.setHasFixedSize(true);
        // Keeps views for all rows plus four off screen so they are reused without rebinding; 6
        // rows allow 10.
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
        // Clears the shared static only while it still refers to this view's list, leaving a newer
        // instance's list untouched.
        if (rootView != null && recyclerView == rootView.findViewById(R.id.recycler_view)) {
            recyclerView = null;
        }
    }
}
