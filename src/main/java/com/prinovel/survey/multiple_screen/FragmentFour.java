/*
 * Shows one page of a survey: a slice of the shared question list, from startIndex up to endIndex
 * (or to the end on the last page), in a vertical RecyclerView driven by RecyclerViewAdapterThree,
 * with this fragment as the adapter's MyInterface callback. The full constructor sets the fields
 * and mirrors them into the arguments Bundle; onCreate restores them when the page is rebuilt, and
 * onCreateView then fetches the questions and fills the list. onItemChanged counts rows marked Yes
 * before a given display order and moves StartSurveyAllScreen.pager to page 4 plus that count less
 * one, recording the jump in MySingletone's static pageRanges and selectedPages.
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
import com.prinovel.survey.single_screen.RecyclerViewAdapterThree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class FragmentFour extends Fragment implements MyInterface {
    /**
     * Static, so it holds the list of whichever FragmentFour last built its view; onDestroyView
     * clears it only while it still points at that instance's list.
     */
    public static RecyclerView recyclerView;
    /**
     * Static copy of startIndex, overwritten by each onCreateView; the page that last built its
     * view wins.
     */
    public static int shownStartIndex = 0;
    public View rootView;
    /**
     * Rows this page shows, rebuilt from questions on every onCreateView and handed to the
     * adapter.
     */
    public ArrayList<HashMap<String, String>> questionList;
    public MySingletone sharedState = MySingletone.getInstance();
    public Context context;
    public String surveyId;
    public int startIndex;
    public int endIndex;
    public boolean isLastPage;
    /**
     * Full survey question list that every page indexes into; null on a rebuilt page until
     * onCreateView fetches it.
     */
    public ArrayList<HashMap<String, String>> questions;
    public String titleText;
    public String surveyName;
    private String optionOne;
    private String optionTwo;
    private String optionThree;
    private String optionFour;
    private String label;

    /**
     * No-argument constructor the framework uses to recreate the page; the fields then come back
     * from the arguments in onCreate.
     */
    public FragmentFour() {

    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets only an "index" argument, and onCreate looks for "startIndex", so nothing is restored:
     * both indexes stay 0 and the page's list comes out empty.
     */
    public static FragmentFour newInstance(int position) {
        FragmentFour f = new FragmentFour();
        Bundle b = new Bundle();
        b.putInt("index", position);
        f.setArguments(b);
        return f;
    }

    /**
     * The strings and indexes are also copied into the arguments Bundle; a page the system
     * rebuilds reads them back in onCreate and takes the questions from StartSurveyAllScreen in
     * onCreateView.
     */
    public FragmentFour(Context context, ArrayList<HashMap<String, String>> questions,
                        String surveyId,
                        String titleText, String surveyName, String optionOne, String optionTwo, String optionThree, String optionFour,
                        int startIndex, int endIndex, boolean isLastPage, String label) {
        this.context = context;
        this.questions = questions;
        this.titleText = titleText;
        this.surveyId = surveyId;
        this.surveyName = surveyName;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.isLastPage = isLastPage;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.label = label;
        Bundle b = new Bundle();
        b.putString("titleText", titleText);
        b.putString("surveyId", surveyId);
        b.putString("surveyName", surveyName);
        b.putInt("startIndex", startIndex);
        b.putInt("endIndex", endIndex);
        b.putBoolean("isLastPage", isLastPage);
        b.putString("optionOne", optionOne);
        b.putString("optionTwo", optionTwo);
        b.putString("optionThree", optionThree);
        b.putString("optionFour", optionFour);
        b.putString("label", label);
        setArguments(b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt page has no context from the constructor, so the hosting activity is used for
        // the layout manager.
        if (context == null) {
            context = getActivity();
        }
        Bundle args = getArguments();
        // Restores only when no question list was handed in and the Bundle came from the full
        // constructor, so a page built in this process keeps its fields.
        if (questions == null && args != null && args.containsKey("startIndex")) {
            titleText = args.getString("titleText");
            surveyId = args.getString("surveyId");
            surveyName = args.getString("surveyName");
            startIndex = args.getInt("startIndex");
            endIndex = args.getInt("endIndex");
            isLastPage = args.getBoolean("isLastPage");
            optionOne = args.getString("optionOne");
            optionTwo = args.getString("optionTwo");
            optionThree = args.getString("optionThree");
            optionFour = args.getString("optionFour");
            label = args.getString("label");
        }
    }

    @Override
    public void onItemChanged(final Integer position_of_recycler, int index) {
        // display_order values are held as strings, so the position is compared in its string
        // form.
        String disp_order = String.valueOf(position_of_recycler);
        int counter = 0;
        // Counts Yes rows from this page's first question up to the one with the given display
        // order, or to the list end if none matches.
        for (int i = startIndex; i < questions.size(); i++) {
            String divider = questions.get(i).get("divider");
            String last_item_string = "";
            try {
                // The match test runs first inside the try, so the matching question's divider is
                // never split.
                if (questions.get(i).get("display_order").equals(disp_order)) {
                    System.out.println("Inside the page break statement");
                    break;
                }
                // Splits the divider on commas with surrounding spaces and tests its second item;
                // a null divider or one with no comma is caught and counts as not Yes.
                String[] arr = divider.split("\\s*,\\s*");
                last_item_string = Arrays.asList(arr).get(1);
            } catch (Exception e) {
                last_item_string = "";
                e.printStackTrace();
            }
            if (questions.get(i).get("display_order").equals(disp_order)) {
                System.out.println("Inside the page break statement");
                break;
            } else {
                // Counting a Yes row here leaves MySingletone's hasYesItem untouched.
                if (last_item_string.equals("Yes")) {
                    counter += 1;
                    System.out.println("Counter Inside the loop " + counter);
                }
            }
        }
        // Less one, a single Yes row lands on page 4 itself. Two Yes rows give 1 and a jump to
        // page 5. With none, the counter is -1 and nothing is recorded.
        counter -= 1;
        System.out.println("Counter Outside " + counter);
        if (counter >= 0) {
            final HashMap<String, Integer> hashMap = new HashMap<>();
            // The base is fixed at 4, so the stored start and the target do not depend on the
            // pager's current item.
            int finalCounter = (counter + 4);
            hashMap.put("end", finalCounter);
            hashMap.put("start", 4);
            // Each jump appends a new range map; nothing in this class removes entries.
            MySingletone.pageRanges.add(hashMap);
            MySingletone.selectedPages.add(finalCounter);
            StartSurveyAllScreen.pager.setCurrentItem(finalCounter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt page takes the questions here: the screen loads them again after this page's onCreate
        if (questions == null) {
            questions = StartSurveyAllScreen.getSurveyQuestions();
        }
        // Inflate the fragment view
        rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        //optimize performance if we know the changes won't change the content size of the recycler view
        recyclerView.setHasFixedSize(true);

        //set layoutManager to linear
        questionList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        //Add the data into the Adapter and set the adapter
        if (isLastPage) {
            // On the last page every remaining question is shown, whatever endIndex was passed.
            endIndex = questions.size();
        }
        shownStartIndex = startIndex;
        // An endIndex past the list end throws inside the loop and the rows added before it stay.
        // With startIndex 6, endIndex 10 and 8 questions, the page shows rows 6 and 7.
        try {
            for (int i = startIndex; i < endIndex; i++) {
                questionList.add(questions.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter receives this page's rows, startIndex and isLastPage, and this fragment as
        // the MyInterface callback whose onItemChanged it can call.
        RecyclerViewAdapterThree recyclerViewAdapter = new RecyclerViewAdapterThree(getActivity(), questionList, recyclerView, this.titleText, this.surveyId, this.surveyName,
                optionOne, optionTwo,optionThree,optionFour,this.isLastPage,this.startIndex, this,this.label);
        recyclerView.setHasFixedSize(true);
        // Holds every row of this page plus four spare views, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(questionList.size() + 4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //set Adapter
        recyclerView.setAdapter(recyclerViewAdapter);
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
        // Base call first, then the static field is cleared only when it still holds this page's
        // own list, so a page built later keeps its reference.
        super.onDestroyView();
        if (rootView != null && recyclerView == rootView.findViewById(R.id.recycler_view)) {
            recyclerView = null;
        }
    }
}
