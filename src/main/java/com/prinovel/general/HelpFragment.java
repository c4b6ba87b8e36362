/*
 * Builds a help screen that lists fixed FAQ questions in an expandable list, each opening to its
 * answer text. onCreateView inflates the layout and fills the question list. It then maps each
 * question to an answer list and hands both to ExpandableListAdapter; this order matters because
 * the map is built by walking the questions. An expand listener collapses the previously expanded
 * group when a different one opens. The class also holds a web view routine that loads a help page
 * behind a blocking spinner when a network is connected, and otherwise shows a no-connection
 * layout with a toast.
 */
package com.prinovel.general;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.prinovel.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays Help Page with FAQs
 */
public class HelpFragment extends Fragment{

	public List<String> questions;
	public List<String> answers;
	public ExpandableListView expandableList;
	public Map<String, List<String>> answersByQuestion;
	/**
	 * Position of the group last expanded, or -1 before any group has opened; the expand listener
	 * reads it to decide which group to collapse.
	 */
	private int expandedGroup = -1;
	public ProgressDialog progressDialog;
	public WebView webView;
	public LinearLayout noInternetLayout;
	public Button refreshButton;
	public ListView listView;
	public View rootView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		getActivity().getActionBar().setTitle("Help");
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		this.rootView = inflater.inflate(R.layout.help, container, false);

		// Built up front but not shown here; the WebViewClient in setupWebView shows it when a
		// page starts and dismisses it when the page finishes.
		progressDialog= new ProgressDialog(getActivity());
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.isIndeterminate();
		progressDialog.setMessage("Loading...");
		// Not cancelable, so the back key cannot hide the spinner while a page loads.
		progressDialog.setCancelable(false);

		// Questions must be filled first: populateAnswerMap iterates over them, and questions is
		// null until this runs.
		populateQuestions();
		populateAnswerMap();

		expandableList= (ExpandableListView) this.rootView.findViewById(R.id.laptop_list);
		// The adapter receives these same list and map objects, so group order follows the
		// question list.
		ExpandableListAdapter adapter = new ExpandableListAdapter(getActivity(), questions, answersByQuestion);
		expandableList.setAdapter(adapter);
		noInternetLayout=(LinearLayout) this.rootView.findViewById(R.id.ll_refresh);
		refreshButton = (Button) this.rootView.findViewById(R.id.btn_refresh);

		// Example: group 2 is open and the user expands 5, so group 2 collapses and expandedGroup
		// becomes 5; expanding 5 again collapses nothing.
		expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				//Collapse previous selected view

				if(expandedGroup != -1 && groupPosition != expandedGroup)
				{
					expandableList.collapseGroup(expandedGroup);
				}
				expandedGroup = groupPosition;

			}
		});

		// Collapsing a group by hand leaves expandedGroup unchanged, so a later expand calls
		// collapseGroup on a group already closed, which has no effect.
		expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
										int childPosition, long id) {
				// Returning false leaves the click unconsumed, so the list's default child
				// handling still runs.
				return false;
			}
		});

		// Only looked up here; its settings, clients and page are applied in setupWebView.
		webView = (WebView) this.rootView.findViewById(R.id.webview);

		return this.rootView;
	}

	/**
	 * Maps every question to a one-item answer list by matching the exact question text.
	 * setAnswers replaces the answers field with a new list on each call, and that reference is
	 * what gets stored, so no two entries share a list.
	 */
	private void populateAnswerMap() {
		String[] answersSurvey = {"Go to 'Create a Survey'. Select whether you would like to start building your survey from scratch or build on top of an 'Existing Template'. Select if you would like to build a 'Multi-Screen' Survey (one question per screen with Next/Previous controls) or a 'Single Screen' Survey (all questions on a single screen). Click on 'Add a Question' and start adding questions as per your requirement. You can also check 'Required' if a question is mandatory or answer or just leave it unchecked. Once you're done building the Survey Questions & Answers, click on NEXT to proceed to the Form Data. You can enter Select/Add New Form Fields you wish to collect along with preset validations. Lastly, choose the Thank You message as Default or enter a 'Custom Thank You Message' for participants to see after they have successfully completed answering a survey."};
		String[] answersTemplate = {"We have various Ready to Use Survey Templates which you can customise for your business requirement. When you 'Create a Survey', simply choose a Template from the Drop Down options. You can now customise these questions and answers as per your requirement."};
		String[] answersPlan = {"We love meeting new people! When you sign up on Prinovel, by default you are assigned a Single User, Free Trial with a fixed number of surveys. You can upgrade at any time by going in to the 'Manage Account' Page in your account." };
		String[] answersSurveyCount = {"You can create the number of surveys mentioned in your plan. You can buy Additional Surveys by going into the 'Manage Account' Page in your account."};
		String[] answersDevices = {"You can run the same survey in multiple devices as long as you have multiple device licenses in your Prinovel plan."};
		String[] answersInternetConnectivity = {"You require an internet connection on your device, to log in to your Prinovel account after which even if you do not have an internet connection, Prinovel would work perfectly with all the features. All data is collected locally in your device and is uploaded to your Prinovel account when an internet connection (WiFi or Mobile Data) is available."};
		String[] answerExport = {"Of course you can export your data. Just login to your account, Browse Responses and Select the Survey for which you wish to download data. You can download results in a PDF format and Form Data in a spreadsheet."};
		String[] answersSurveyWebLink = {"Go to 'List Surveys' and click on the Share icon in the Action column of any survey."};
		String[] answersSocialMedia ={"Sure! Just go to 'List Surveys' and click on the 'Facebook' or 'Twitter' icon and share the web link."};
		String[] answersAddDevices ={"Go to the 'Manage Users' page and enter the credentials of a new user. In case you do not have no additional user licenses left, go to 'Manage Account' and update your package by selecting the number of users."};
		String[] answersMonthlyAnnualPackages = {"A Prinovel plan comes with defined number of Surveys which a Client Account and create and all users associated with that account can utilise. However, if you wish to Add More Surveys without upgrading your plan, you do so by going to the 'Manage Account' page and using the 'Buy Additional Surveys' options under 'My Current Plan'. The cost of additional surveys shall be calculated as per your plan and would be charged on a Pro-Rata Basis as per your billing cycle date."};
		String[] answersCreditCard = {"No, we do not save any credit card information on our servers. We send Email Reminders for Subscription Renewal. A user is required to login to his or her Prinovel account and renew. We use a PayPal Gateway and all payments are managed by PayPal."};
		String[] answersRefund = {"Sorry we do not provide any refunds. You can cancel your subscription anytime by going to the 'Manage Account' page."};
		String[] answersSupport = {"We'd love to help you out. Please write to us at support [at] helpdesk {dot} example."};


		// LinkedHashMap keeps insertion order, so iterating the map yields the questions in the
		// order populateQuestions added them.
		answersByQuestion = new LinkedHashMap<String, List<String>>();

		// Each compared string must equal its text in populateQuestions character for character; a
		// question matching no branch is stored with whatever list answers last held, or null if
		// it is the first.
		for(String question : questions){ 
			if(question.equals("How to Create a Survey?"))
			{
				setAnswers(answersSurvey);
			}
			else if(question.equals("Do you have ready Survey Templates? How do I use them?"))
			{
				setAnswers(answersTemplate);
			}
			else if(question.equals("How do I change my plan from Free to a Paid Plan?"))
			{
				setAnswers(answersPlan);
			}
			else if(question.equals("How many surveys can I create in my account?"))
			{
				setAnswers(answersSurveyCount);
			}
			else if(question.equals("How can I run the same survey across devices?"))
			{
				setAnswers(answersDevices);
			}
			else if(question.equals("Does Prinovel work without an internet connection?"))
			{
				setAnswers(answersInternetConnectivity);
			}
			else if(question.equals("Can I export my data?"))
			{
				setAnswers(answerExport);
			}
			else if(question.equals("How do I get the web link to my survey?"))
			{
				setAnswers(answersSurveyWebLink);
			}
			else if(question.equals("Can I send a link on Social Media?"))
			{
				setAnswers(answersSocialMedia);
			}
			else if(question.equals("How to Add Devices?"))
			{
				setAnswers(answersAddDevices);
			}
			else if(question.equals("What are Additional Surveys? Why do I need to pay more?"))
			{
				setAnswers(answersMonthlyAnnualPackages);
			}
			else if(question.equals("Does Prinovel store any credit card information?"))
			{
				setAnswers(answersCreditCard);
			}
			else if(question.equals("I am not using Prinovel and would like a refund of the unused period."))
			{
				setAnswers(answersRefund);
			}
			else if(question.equals("I can't find a solution to my problem."))
			{
				setAnswers(answersSupport);
			}
			// The question text is the key, so a repeated question would overwrite its earlier
			// entry.
			answersByQuestion.put(question, answers); //Putting question and answer in map
		}
	}

	/**
	 * This order is the group order on screen, and each text is also the key populateAnswerMap
	 * matches on.
	 */
	private void populateQuestions() {
		questions = new ArrayList<String>();
		questions.add("How to Create a Survey?");
		questions.add("Do you have ready Survey Templates? How do I use them?");
		questions.add("How do I change my plan from Free to a Paid Plan?");
		questions.add("How many surveys can I create in my account?");
		questions.add("How can I run the same survey across devices?");
		questions.add("Does Prinovel work without an internet connection?");
		questions.add("Can I export my data?");
		questions.add("How do I get the web link to my survey?");
		questions.add("Can I send a link on Social Media?");
		questions.add("How to Add Devices?");
		questions.add("What are Additional Surveys? Why do I need to pay more?");
		questions.add("Does Prinovel store any credit card information?");
		questions.add("I am not using Prinovel and would like a refund of the unused period.");
		questions.add("I can't find a solution to my problem.");

	}

	/**
	 * Loads the help page only when a network is connected; otherwise the web view is hidden and
	 * the no-connection layout plus a toast take its place.
	 */
	private void setupWebView() {
		if(isNetworkAvailable())
		{
			WebSettings settings = webView.getSettings();
			settings.setDomStorageEnabled(true);
			settings.setJavaScriptEnabled(true);
			settings.setBuiltInZoomControls(true);
			webView.requestFocusFromTouch();
			webView.setWebChromeClient(new WebChromeClient());
			webView.loadUrl("https://goo.gl/zs4AbW");
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// Checked with isShowing because a single load can report finishing more than
					// once, for example across redirects.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					super.onPageFinished(view, url);
				}
				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					progressDialog.show();

					super.onPageStarted(view, url, favicon);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					// A load error swaps the web view for the no-connection layout, the same
					// result as the offline branch below.
					webView.setVisibility(View.GONE);
					noInternetLayout.setVisibility(View.VISIBLE);
					Toast.makeText(getActivity(), ""+getActivity().getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
				}
			});



		}
		else
		{
			webView.setVisibility(View.GONE);
			noInternetLayout.setVisibility(View.VISIBLE);
			Toast.makeText(getActivity(),""+getActivity().getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * getActiveNetworkInfo returns null when no network is active, so null counts as offline, as
	 * does a network that exists but is not connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	@Override
	public void onResume() {
		super.onResume();


	}

	/**
	 * Copies the array into a fresh list assigned to the answers field, which populateAnswerMap
	 * then stores in the map.
	 */
	private void setAnswers(String[] answerString){
		answers= new ArrayList<>();
		for (String ans: answerString) {
			answers.add(ans);
		}

	}

	/**
	 * Moves the expand indicator to the right edge. Example: a 1080-pixel-wide screen at density 3
	 * gives bounds 1080-105=975 to 1080-15=1065.
	 */
	private void updateIndicatorBounds() {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Place the group indicator near the right edge
		int width = metrics.widthPixels;

		expandableList.setIndicatorBounds(
				width - dpToPx(35), width - dpToPx(5));
	}
	/**
	 * Adds 0.5 before the int cast so positive values round to the nearest pixel: 35 dp at density
	 * 1.5 is 52.5 + 0.5 = 53.
	 */
	public int dpToPx(float dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}
}
