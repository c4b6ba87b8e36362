/*
 * Shows the first page of a multi-page survey as a vertical list of question rows, and turns a
 * jump to a given question into a switch of the survey pager to the page that holds it. The
 * argument constructor loads the survey settings into static fields shared by every instance.
 * onCreateView copies rows startIndex up to endIndex into visibleQuestions and binds them through
 * RecyclerViewAdapter, with this fragment as the MyInterface callback. onItemChanged counts page
 * breaks to find the target page, records it in the MySingletone lists, scrolls that page's static
 * list and moves the pager; onSaveInstanceState and onCreate carry the scalar settings over a
 * rebuild.
 */
package com.prinovel.survey.multiple_screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.single_screen.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Lint's ValidFragment check flags the argument constructor, because the system rebuilds a
 * fragment through the no-argument one; that is why the settings also travel through the saved
 * state.
 */
@SuppressLint("ValidFragment")
public class FragmentOne extends Fragment implements MyInterface {

    /**
     * These static fields are shared by every FragmentOne instance, so the last constructor or
     * onCreateView call wins; onDestroyView clears the view-related ones only for the instance
     * that owns them.
     */
    public static Context context;
    public static ArrayList<HashMap<String, String>> questionList;
    public MySingletone singleton = MySingletone.getInstance();
    public static View rootView;
    /**
     * Other pages' onItemChanged scroll this list through the static reference; it is null while
     * no view exists.
     */
    public static RecyclerView recyclerView;
    /**
     * Exclusive end of the rows shown; onCreateView replaces it with the list size when showAll is
     * set.
     */
    public static int endIndex;
    public static int startIndex;
    /**
     * The slice of questionList this page displays, built afresh on each onCreateView.
     */
    public static ArrayList<HashMap<String, String>> visibleQuestions;
    public LinearLayout llBackground;
    public UserSessionManager sessionManager;

    /**
     * Kept from the constructor only; it is not written to the saved state.
     */
    public static List<String> answerList;

    private static String extraText;

    private static String statusMessage;
    private static String deviceId;
    private static String languageCode;
    private static String pageName;
    public static String userId, surveyId, surveyCode;
    /**
     * When true, the page shows every row from startIndex to the end of the list, whatever
     * endIndex was given.
     */
    public static boolean showAll;
    /**
     * Copy of startIndex taken when the rows were last loaded.
     */
    public static int loadedStart;


    public FragmentOne(){

    }

    public static void hideKeyboard (Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 passes no extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Builds a page through the no-argument constructor, so it sets none of the static survey
     * fields; the page number only goes into the arguments under "index".
     */
    public static FragmentOne newInstance(int pos) {
        FragmentOne fragmentFirst = new FragmentOne();
        Bundle args = new Bundle();
        args.putInt("index", pos);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /**
     * Stores every argument in the static fields, where pages built later through newInstance or a
     * rebuild find them as they stand; list must not be null, since its size is logged.
     */
    public FragmentOne(Context context, ArrayList<HashMap<String, String>> list, String surveyId, String userId, String surveyCode, String pageName, String languageCode, String deviceId, String statusMessage, int startPosition, int endIndex, boolean showAll, List<String> answerList, String extraText){
        this.context = context;
        this.questionList = list;
        this.userId = userId;
        this.surveyId = surveyId;
        this.surveyCode = surveyCode;
        this.startIndex = startPosition;
        this.endIndex = endIndex;
        this.showAll = showAll;
        this.answerList = answerList;
        this.pageName = pageName;
        this.languageCode = languageCode;
        this.deviceId = deviceId;
        this.statusMessage = statusMessage;
        this.extraText = extraText;

        System.out.println("start "+startPosition);
        System.out.println("status "+showAll);
        System.out.println("message "+statusMessage);
        System.out.println("listOfQuestion "+list.size());

    }

    /**
     * Takes the display order of the question to jump to and a position stored as the range start.
     * It scans from the first row, counting rows whose divider marks a page break, until it meets
     * the row whose display_order matches; that count is the pager index of the target page.
     * Example: breaks at rows 2 and 5 with the target at row 7 give a count of 2, so
     * FragmentThree's list is scrolled and pager item 2 is shown. A count of 0 means the target is
     * on this page, and nothing happens.
     */
    @Override
    public void onItemChanged(Integer positionJump, int pos){

        // display_order values are compared as strings, so the jump number is turned into text
        // once.
        String jumpPosition = String.valueOf(positionJump);
        int counter = 0;
        // Index just past the last counted break, which is the first row of the target page.
        int targetStart = 0;
        // Count the page breaks before the question to jump to
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).get("display_order").equals(jumpPosition)) {
                break;
            }

            // Stays empty when the divider is missing or has no second field, so that row counts
            // as no break.
            String pageBreak = "";
            String divider = questionList.get(i).get("divider");


            try {
                // Splits on commas with any spaces around them and takes the second field, so "a,
                // Yes" yields "Yes"; a null divider or a single field throws and is caught below.
                List<String> listOfPageBreaks = Arrays.asList(divider.split("\\s*,\\s*"));
                pageBreak = listOfPageBreaks.get(1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (questionList.get(i).get("display_order").equals(jumpPosition)) {
                System.out.println("Inside the page break statement");
                break;
            } else if (pageBreak.equals("Yes")) {
                counter++;
                targetStart = i + 1;
                System.out.println("counter "+counter);
                // Flags in the shared singleton that a page break was passed during a jump.
                singleton.hasYesItem = true;
            }

        }
        // Turns the break count into a zero-based index among the later pages; -1 means no break
        // came before the target.
        counter = counter - 1;
        System.out.println("Counter Outside "+counter+"jumpPosition "+jumpPosition+" "+StartSurveyAllScreen.pager.getCurrentItem()+counter+" startPosition "+FragmentThree.startIndex);

        if(counter >= 0) {
            HashMap<String, Integer> hash = new HashMap<>();
            // The range holds the target pager index as end and the caller's position as start.
            hash.put("end", counter + 1);
            hash.put("start", pos);

            singleton.pageRanges.add(hash);
            singleton.selectedPages.add(counter + 1);


            // A target page whose view has not been built has a null static list; the exception is
            // swallowed so the pager still switches below.
            try{
                // Row offset within the target page, measured from that page's own start, just
                // after the last page break counted. Example: a jump to 25 with a start of 20 gives 5.
                int scrollTo = positionJump-targetStart;

                // Each value maps to the page after it: 0 to FragmentTwo, through 10 to
                // FragmentTwelev; a larger value scrolls nothing, but the pager still moves.
                if(counter==0){
                    FragmentTwo.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==1){
                    FragmentThree.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==2){
                    FragmentFour.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==3){
                    FragmentFive.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==4){
                    FragmentSix.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==5){
                    FragmentSeven.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==6){
                    FragmentEight.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==7){
                    FragmentNine.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==8){
                    FragmentTen.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==9){
                    FragmentEleven.recyclerView.scrollToPosition(scrollTo);
                }else if(counter==10){
                    FragmentTwelev.recyclerView.scrollToPosition(scrollTo);
                }

            }catch (Exception e){

            }

            // counter + 1 equals the original break count, the pager index of the target page.
            StartSurveyAllScreen.pager.setCurrentItem(counter + 1);


        }
    }


    /**
     * A page the system rebuilds in a new process finds the static fields empty; the values the
     * argument constructor set are read back from the saved state, the questions in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The questionList check keeps values the constructor already set in this process from
        // being overwritten by older saved ones.
        if (savedInstanceState != null && questionList == null) {
            userId = savedInstanceState.getString("userId");
            surveyId = savedInstanceState.getString("surveyId");
            surveyCode = savedInstanceState.getString("surveyCode");
            pageName = savedInstanceState.getString("pageName");
            languageCode = savedInstanceState.getString("languageCode");
            deviceId = savedInstanceState.getString("deviceId");
            statusMessage = savedInstanceState.getString("statusMessage");
            extraText = savedInstanceState.getString("extraText");
            startIndex = savedInstanceState.getInt("startIndex");
            endIndex = savedInstanceState.getInt("endIndex");
            showAll = savedInstanceState.getBoolean("showAll");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes only scalar settings, under the same keys onCreate reads; the question list,
        // answer list and context are not saved and are filled again in onCreateView.
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
        outState.putString("surveyId", surveyId);
        outState.putString("surveyCode", surveyCode);
        outState.putString("pageName", pageName);
        outState.putString("languageCode", languageCode);
        outState.putString("deviceId", deviceId);
        outState.putString("statusMessage", statusMessage);
        outState.putString("extraText", extraText);
        outState.putInt("startIndex", startIndex);
        outState.putInt("endIndex", endIndex);
        outState.putBoolean("showAll", showAll);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt page fetches the questions from the survey screen, since the saved state does
        // not hold them.
        if (questionList == null) {
            questionList = StartSurveyAllScreen.getSurveyQuestions();
        }

        rootView = inflater.inflate(R.layout.fragment_fragment_one, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        visibleQuestions = new ArrayList<>();

        // The context from the constructor is used when set; otherwise the hosting activity.
        if (context == null) {
            context = getActivity();
        }
        LinearLayoutManager layoutManager=new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        if(showAll){
            endIndex=questionList.size();
        }

        // An endIndex beyond the list throws IndexOutOfBoundsException, which is caught; the rows
        // added before it stay and the page shows those.
        try {
            loadedStart = startIndex;

            for (int i = startIndex; i < endIndex; i++) {
                visibleQuestions.add(questionList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This fragment is passed as the MyInterface, and onItemChanged is its part of that
        // interface.
        RecyclerView.Adapter adapter = new RecyclerViewAdapter(getActivity(), visibleQuestions, recyclerView, userId, surveyId, surveyCode, pageName, languageCode, deviceId, statusMessage, showAll, this, extraText);
		adapter.setHasStableIds(true);

        recyclerView.setHasFixedSize(true);
        // A view cache of the row count plus 15 can hold a view for every row, so rows scrolled
        // off screen come back without being bound again.
        recyclerView.setItemViewCacheSize(visibleQuestions.size() + 15);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        recyclerView.setAdapter(adapter);
        try{
            recyclerView.scrollTo(70,70);
        }catch (Exception e){

        }
        llBackground=(LinearLayout)rootView.findViewById(R.id.ll_bg);

        sessionManager=new UserSessionManager(getActivity());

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
        // Compares with this instance's view, so a page destroyed after a newer instance took over
        // the static fields does not clear the newer one's list and context.
        if (rootView == getView()) {
            rootView = null;
            recyclerView = null;
            context = null;
        }
    }


}
