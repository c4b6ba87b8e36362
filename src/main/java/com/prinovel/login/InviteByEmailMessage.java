/*
 * Shows a support screen of frequently asked questions in an expandable list. onCreate sets the
 * help layout, keeps the screen on and styles the action bar. loadQuestionList then builds the
 * ordered titles, populateAnswers maps each title to its answer list, and both feed an
 * ExpandableListAdapter. An expand listener keeps at most one group open by collapsing the
 * previously expanded one, and the home button closes the screen. A separate path checks
 * connectivity and loads a help web page behind a progress dialog, which is dismissed on page
 * finish and on destroy.
 */
package com.prinovel.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovel.R;
import com.prinovel.general.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The suppressions cover the deprecated ProgressDialog, getColor and network calls, and enabling
 * JavaScript in loadHelpPage.
 */
@SuppressWarnings("deprecation")
@SuppressLint("SetJavaScriptEnabled")
public class InviteByEmailMessage extends Activity {
	public ProgressDialog progressDialog;
	public ExpandableListView expandableList;
	public Map<String, List<String>> questionAnswers;
	public List<String> questionTitles;
	/**
	 * Index of the last expanded group; -1 means none has been expanded yet.
	 */
	private int selectedGroup = -1;
	public WebView webView;
	/**
	 * Scratch list rebuilt by setCurrentAnswers and read by the loop in populateAnswers for the
	 * current title.
	 */
	public List<String> currentAnswers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Finds the platform action bar's title view by resource name in the android package,
		// since it has no public R.id constant, so its text can be made white.
		TextView textView = (TextView) findViewById(getResources()
				.getIdentifier("action_bar_title", "id", "android"));
		textView.setTextColor(Color.WHITE);
		// Enabling the home button makes a tap on the back-arrow logo arrive in
		// onOptionsItemSelected as android.R.id.home.
		getActionBar().setLogo(R.drawable.ic_arrow_back_white);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(true);
		getActionBar().setTitle("  Support");
		// A transparent drawable replaces the activity icon.
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.actionbar_color)));

		// Order matters: populateAnswers iterates questionTitles, so the list must exist first,
		// and both must be filled before the adapter is built from them.
		loadQuestionList();
		populateAnswers();
		expandableList = findViewById(R.id.laptop_list);
		ExpandableListAdapter expandableListAdapter = new ExpandableListAdapter(
				this, questionTitles, questionAnswers);
		expandableList.setAdapter(expandableListAdapter);

		// This method is called when the group is expanded
		expandableList
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					@Override
					public void onGroupExpand(int groupPosition) {
						// Worked case: group 2 is open and the user expands group 5, so group 2 is
						// collapsed and selectedGroup becomes 5; re-expanding the same group skips
						// the collapse. The collapse listener does not reset selectedGroup, so it
						// may name a group that is already closed.
						if (selectedGroup != -1
								&& groupPosition != selectedGroup) {
							expandableList.collapseGroup(selectedGroup);
						}
						selectedGroup = groupPosition;
					}
				});

		expandableList
				.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
					@Override
					public void onGroupCollapse(int groupPosition) {
					}
				});

		// Child clicks are not consumed, so the default behaviour applies
		expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				return false;
			}
		});
	}

	// All the set answers are bound to each question
	private void populateAnswers() {
		// Each answer array holds one string, so every question shows exactly one child row.
		String[] createSurvey = {
				"Go to 'Create a Survey'. Select whether you would like to start building your survey from scratch or build on top of an 'Existing Template'. "
						+ "Select if you would like to build a 'Multi-Screen' Survey (one question per screen with Next/Previous controls) or a 'Single Screen' Survey (all questions on a single screen). "
						+ "Click on 'Add a Question' and start adding questions as per your requirement. You can also check 'Required' if a question is mandatory or answer or just leave it unchecked. "
						+ "Once you're done building the Survey Questions & Answers, click on NEXT to proceed to the Form Data. "
						+ "You can enter Select/Add New Form Fields you wish to collect along with preset validations. "
						+ "Lastly, choose the Thank You message as Default or enter a 'Custom Thank You Message' for participants to see after they have successfully completed answering a survey."
		};
		String[] templates = {
				"We have various Ready to Use Survey Templates which you can customise for your business requirement. When you 'Create a Survey', simply choose a Template from the Drop Down options. You can now customise these questions and answers as per your requirement."
		};
		String[] plan = {
				"We love meeting new people! When you sign up on Pollwise, by default you are assigned a Single User, Free Trial with a fixed number of surveys. You can upgrade at any time by going in to the 'Manage Account' Page in your account."
		};
		String[] surveyNoLimit = {
				"You can create the number of surveys mentioned in your plan. You can buy Additional Surveys by going into the 'Manage Account' Page in your account."
		};
		String[] multiDevices = {
				"You can run the same survey in multiple devices as long as you have multiple device licenses in your Pollwise plan."
		};
		String[] online = {
				"You require an internet connection on your device, to log in to your Pollwise account after which even if you do not have an internet connection, Pollwise would work perfectly with all the features. "
						+ "All data is collected locally in your device and is uploaded to your Pollwise account when an internet connection (WiFi or Mobile Data) is available."
		};
		String[] sync = {
				"Of course you can export your data. Just login to your account, Browse Responses and Select the Survey for which you wish to download data. You can download results in a PDF format and Form Data in a spreadsheet."
		};
		String[] weblink = {
				"Go to 'List Surveys' and click on the Share icon in the Action column of any survey."
		};
		String[] socialMediaLink = {
				"Sure! Just go to 'List Surveys' and click on the 'Facebook' or 'Twitter' icon and share the web link."
		};
		String[] multiScreenSurvey = {
				"Go to the 'Manage Users' page and enter the credentials of a new user. In case you do not have no additional user licenses left, go to 'Manage Account' and update your package by selecting the number of users."
		};
		String[] singleTimeSetup = {
				"A Pollwise plan comes with defined number of Surveys which a Client Account and create and all users associated with that account can utilise. "
						+ "However, if you wish to Add More Surveys without upgrading your plan, you do so by going to the 'Manage Account' page and using the 'Buy Additional Surveys' options under 'My Current Plan'. "
						+ "The cost of additional surveys shall be calculated as per your plan and would be charged on a Pro-Rata Basis as per your billing cycle date."
		};
		String[] creditCard = {
				"No, we do not save any credit card information on our servers. We send Email Reminders for Subscription Renewal. A user is required to login to his or her Pollwise account and renew. We use a PayPal Gateway and all payments are managed by PayPal."
		};
		String[] refund = {
				"Sorry we do not provide any refunds. You can cancel your subscription anytime by going to the 'Manage Account' page."
		};
		String[] support = {
				"We'd love to help you out. Please write to us at support [at] helpdesk {dot} example."
		};
		// LinkedHashMap keeps insertion order, so iterating the map follows questionTitles.
		questionAnswers = new LinkedHashMap<>();
		for (String question : questionTitles) {
			// Titles must match those in loadQuestionList character for character. A title that
			// matches no branch keeps the previous question's answer list, or null for the first
			// title, because currentAnswers is not reset on each pass.
			if (question.equals("How to Create a Survey?"))
				setCurrentAnswers(createSurvey);
			else if (question
					.equals("Do you have ready Survey Templates? How do I use them?"))
				setCurrentAnswers(templates);
			else if (question
					.equals("How do I change my plan from Free to a Paid Plan?"))
				setCurrentAnswers(plan);
			else if (question
					.equals("How many surveys can I create in my account?"))
				setCurrentAnswers(surveyNoLimit);
			else if (question
					.equals("How can I run the same survey across devices?"))
				setCurrentAnswers(multiDevices);
			else if (question
					.equals("Does Pollwise work without an internet connection?"))
				setCurrentAnswers(online);
			else if (question.equals("Can I export my data?"))
				setCurrentAnswers(sync);
			else if (question
					.equals("How do I get the web link to my survey?"))
				setCurrentAnswers(weblink);
			else if (question.equals("Can I send a link on Social Media?"))
				setCurrentAnswers(socialMediaLink);
			else if (question.equals("How to Add Devices?"))
				setCurrentAnswers(multiScreenSurvey);
			else if (question
					.equals("What are Additional Surveys? Why do I need to pay more?"))
				setCurrentAnswers(singleTimeSetup);
			else if (question.equals("Does Pollwise store any credit card information?"))
				setCurrentAnswers(creditCard);
			else if (question.equals("I am not using Pollwise and would like a refund of the unused period."))
				setCurrentAnswers(refund);
			else if (question
					.equals("I can't find a solution to my problem."))
				setCurrentAnswers(support);
			// A repeated title would overwrite its earlier entry, since map keys are unique.
			questionAnswers.put(question, currentAnswers);
		}
	}

	/**
	 * The order of these adds is the order in which the groups appear on screen.
	 */
	private void loadQuestionList() {
		questionTitles = new ArrayList<>();
		questionTitles.add("How to Create a Survey?");
		questionTitles
				.add("Do you have ready Survey Templates? How do I use them?");
		questionTitles.add("How do I change my plan from Free to a Paid Plan?");
		questionTitles.add("How many surveys can I create in my account?");
		questionTitles.add("How can I run the same survey across devices?");
		questionTitles
				.add("Does Pollwise work without an internet connection?");
		questionTitles.add("Can I export my data?");
		questionTitles.add("How do I get the web link to my survey?");
		questionTitles.add("Can I send a link on Social Media?");
		questionTitles
				.add("How to Add Devices?");
		questionTitles
				.add("What are Additional Surveys? Why do I need to pay more?");
		questionTitles
				.add("Does Pollwise store any credit card information?");
		questionTitles.add("I am not using Pollwise and would like a refund of the unused period.");
		questionTitles.add("I can't find a solution to my problem.");
	}

	/**
	 * Guards against a dialog that was never created or is already closed, so onDestroy and the
	 * page callbacks can call it in any state.
	 */
	private void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onDestroy() {
		// Dismissed before super.onDestroy because a dialog still showing when its activity is
		// destroyed leaks its window.
		dismissProgressDialog();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// android.R.id.home is the action bar home tap enabled in onCreate; finish returns to the
		// previous screen.
		if (itemId == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Offline, only a toast appears. Online, it shows the progress dialog, enables DOM storage,
	 * JavaScript and zoom controls, starts the load and installs a client whose page start and
	 * finish callbacks show and hide the dialog.
	 */
	private void loadHelpPage() {
		if (isNetworkConnected()) {
			try {
				// BadTokenException is thrown when the activity window can no longer host a
				// dialog, e.g. while finishing; it is swallowed so the load goes on without the
				// spinner.
				progressDialog.show();
			} catch (WindowManager.BadTokenException e) {
			}
			WebSettings webSettings = webView.getSettings();
			webSettings.setDomStorageEnabled(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setBuiltInZoomControls(true);
			webView.requestFocusFromTouch();
			webView.setWebChromeClient(new WebChromeClient());
			webView.loadUrl("https://goo.gl/zs4AbW");
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					dismissProgressDialog();
					super.onPageFinished(view, url);
				}

				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					try {
						progressDialog.show();
					} catch (WindowManager.BadTokenException e) {
					}
					super.onPageStarted(view, url, favicon);
				}

				@SuppressWarnings("deprecation")
				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					// On a load error the WebView is hidden entirely and the same no-internet
					// message as the offline branch is shown.
					webView.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(),
							"" + getResources().getString(R.string.no_internet),
							Toast.LENGTH_SHORT).show();
				}
			});
		} else {
			Toast.makeText(getApplicationContext(),
					"" + getResources().getString(R.string.no_internet),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A null active network means no connection at all; otherwise the network reports whether it
	 * is currently connected.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else {
			return ni.isConnected();
		}
	}
	/**
	 * Copies the array into a new ArrayList, so each map entry gets its own list object.
	 */
	private void setCurrentAnswers(String[] answer) {
		currentAnswers = new ArrayList<>();
		for (String ans : answer) {
			currentAnswers.add(ans);
		}
	}
}
