/*
 * Binds one survey row that shows a net promoter score answer: a question and a row of number
 * views 0 to 10, with the chosen number circled. The constructor looks up the views and hides the
 * optional section, block, supporting and divider areas, so only the question and the scale
 * remain. It applies text sizes from the font preference in UserSessionManager. It then uses the
 * score string to pick which number to highlight, and any score string outside "NPS0" to "NPS10"
 * tints the whole answer area instead.
 */
package com.prinovel.survey.viewrresponces;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

/**
 * The constructor assigns only appContext, questionText, npsType, sessionManager and the view
 * fields. The other public fields keep their defaults unless something sets them from outside.
 */
public class RecyclerViewHolderNPSView extends RecyclerView.ViewHolder {
    public TextView questionView;
    public Context appContext;
    public String questionText;
    public LinearLayout requiredLayout;
    public Float weight = 0.0f;
    public String noteText;
    public String hintText;
    public String blockAfterText;
    public LinearLayout blockAfterLayout;
    public LinearLayout blockBeforeLayout;
    public LinearLayout dividerLayout;
    public String captionText;
    public String headerView;
    public String descriptionText;
    public LinearLayout supportingLayout;
    public String supportingText;
    public LinearLayout extraLayout;
    public View contentView;
    public String npsType;

    public TextView numberView1;
    public TextView numberView2;
    public TextView numberView3;
    public TextView numberView4;
    public TextView numberView5;
    public TextView numberView6;
    public TextView numberView7;
    public TextView numberView8;
    public TextView numberView9;
    public TextView numberView10;
    public TextView numberView0;
    private TextView sectionText;
    private TextView blockAfterView;
    private TextView supportingView;
    private LinearLayout sectionLayout;
    public LinearLayout answerLayout;
    public UserSessionManager sessionManager;


    /**
     * The view must be inflated from a layout that holds every id looked up below. The question
     * argument becomes questionText, and scoreNPS becomes npsType.
     */
    public RecyclerViewHolderNPSView(View view, Context context, String question, String scoreNPS) {
        super(view);

        this.appContext = context;
        this.questionText = question;
        // npsType is the value the switch at the end matches, in the form "NPS" followed by the
        // score, for example "NPS7".
        this.npsType = scoreNPS;


        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        supportingLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionText = (TextView) view.findViewById(R.id.tv_section);
        // answerLayout is the area tinted by the default case of the score switch when no number
        // can be circled.
        answerLayout = (LinearLayout) view.findViewById(R.id.llQueAns);


        blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterView.setText(blockAfterText);

        supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingView.setText(supportingText);

        // One manager per row. Its font getters are read twice below, once in the size branch and
        // again in the follow-up small-font check.
        this.sessionManager = new UserSessionManager(context);

        // Each optional area is set to GONE so it takes no space in the list row; the row then
        // shows only the question and the number scale.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        blockAfterLayout.setVisibility(View.GONE);
        blockBeforeLayout.setVisibility(View.GONE);
        supportingLayout.setVisibility(View.GONE);
        dividerLayout.setVisibility(View.GONE);

        questionView.setText(question);

        // All eleven number views are looked up by id. If one is missing, the bold or highlight
        // calls below throw on the null reference.
        numberView0=(TextView)view.findViewById(R.id.tv_number0);
        numberView1=(TextView)view.findViewById(R.id.tv_number1);
        numberView2=(TextView)view.findViewById(R.id.tv_number2);
        numberView3=(TextView)view.findViewById(R.id.tv_number3);
        numberView4=(TextView)view.findViewById(R.id.tv_number4);
        numberView5=(TextView)view.findViewById(R.id.tv_number5);
        numberView6=(TextView)view.findViewById(R.id.tv_number6);
        numberView7=(TextView)view.findViewById(R.id.tv_number7);
        numberView8=(TextView)view.findViewById(R.id.tv_number8);
        numberView9=(TextView)view.findViewById(R.id.tv_number9);
        numberView10=(TextView)view.findViewById(R.id.tv_number10);


         // The first matching preference wins. The small setting alone sets supporting and
         // block-after text here, to 7sdp, with the question at 9sdp. The later branches change
         // only the question size: normal 11sdp, large 13sdp, extra large 15sdp, and 12sdp when
         // nothing matches.
         if(sessionManager.getSmallFont().equals("1")){

            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._7sdp) );
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._7sdp) );
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._9sdp) );

        }else if(sessionManager.getNormalFont().equals("2")){

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._11sdp) );


        }else if(sessionManager.getLargeFont().equals("3")){

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._13sdp) );

        }else if(sessionManager.getXlargeFont().equals("4")){

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._15sdp) );
        }else{

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._12sdp) );
        }
        // These run after the branch, so supporting and block-after text end at _9sdp in every
        // case except the small setting, which keeps its _7sdp.
        if(!sessionManager.getSmallFont().equals("1")){
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._9sdp) );
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen._9sdp) );
        }


        // Views 1 to 10 are set bold here; view 0 keeps whatever typeface its layout gives it.
        numberView1.setTypeface(null, Typeface.BOLD);
        numberView2.setTypeface(null, Typeface.BOLD);
        numberView3.setTypeface(null, Typeface.BOLD);
        numberView4.setTypeface(null, Typeface.BOLD);
        numberView5.setTypeface(null, Typeface.BOLD);
        numberView6.setTypeface(null, Typeface.BOLD);
        numberView7.setTypeface(null, Typeface.BOLD);
        numberView8.setTypeface(null, Typeface.BOLD);
        numberView9.setTypeface(null, Typeface.BOLD);
        numberView10.setTypeface(null, Typeface.BOLD);

        // A switch on a String calls its hashCode, so a null npsType throws NullPointerException
        // before any case is tested. For "NPS7", only numberView7 gets the circle background, and
        // the other numbers keep their layout backgrounds.
        switch (this.npsType){
            case "NPS0":
                numberView0.setBackgroundResource(R.drawable.circle_bg_selector);
                 break;
            case "NPS1":
                numberView1.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS2":
                numberView2.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS3":
                numberView3.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS4":
                numberView4.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS5":
                numberView5.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS6":
                numberView6.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS7":
                numberView7.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS8":
                numberView8.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS9":
                numberView9.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            case "NPS10":
                numberView10.setBackgroundResource(R.drawable.circle_bg_selector);
                break;
            // Any other value lands here and tints the answer area with counter_text_color instead
            // of circling a number. This includes an empty string, different casing such as
            // "nps7", or a number outside 0 to 10.
            default:
                answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
                break;
        }
    }

}
