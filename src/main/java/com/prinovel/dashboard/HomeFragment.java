/*
 * Shows the dashboard's list of surveys and the company logo. onCreateView stores the activity
 * context, folder name, adapter and refresh layout in static fields, and binds an expandable list
 * to the shared static surveyList. Because the static loadSurveys relies on those fields, it can
 * only run once a view has been created; onActivityCreated calls it at that point. The logo is
 * loaded from a file under the public DCIM folder. If that fails, it is fetched from the upload
 * URL and written back to disk. Pull-to-refresh hands off to HomeActivity.refreshSurveys.
 */
package com.prinovel.dashboard;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UpDateVersionDialog;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.ExpandableListDataPump;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment {

	public UserSessionManager sessionManager;
	/**
	 * Static so that the static loadSurveys can notify it. Each onCreateView replaces it with a
	 * new adapter bound to the new surveyList.
	 */
	public static HomeExpandableListAdapter adapter;
	/**
	 * The activity context from the most recent onCreateView. It is null until then, which also
	 * makes getAppContext return null.
	 */
	private static Context ctx;

	public ExpandableListView expandableListView;
	public DatabaseOperations databaseOperations;
	public HashMap<String, List<String>> childData;

	public ListView listView;
	public static String uploadBaseUrl = "http://www.surveys.example/uploads/";
	public static TextView noSurveyText;
	/**
	 * Set from a string resource in onCreateView. createMediaFile concatenates it into the path,
	 * so it must be set before any image is saved.
	 */
	public static String folderName;
	public static Cursor cursor;
	private String pendingText;
	/**
	 * -1 means no group has been expanded yet. Otherwise it holds the position of the last group
	 * expanded.
	 */
	private int selectedGroup = -1;

	/**
	 * Each map is one database row keyed by column name. loadSurveys clears and refills this same
	 * object, so the adapter that holds it sees the change.
	 */
	public static ArrayList<HashMap<String, String>> surveyList;
	public static ArrayList<HashMap<String, String>> answerList;

	private View rootView;
	public HomeActivity homeActivity;
	public static ProgressDialog progressDialog;
	public String statusText = "";

	public static SwipyRefreshLayout swipeRefreshLayout;
	public Dialog syncDialog;
	public TextView loadingSurveyText;
	public TextView uploadingSurveyText;
	public ProgressBar loadingSurveyProgress;
	public ProgressBar uploadingAnswerProgress;
	public LinearLayout loadingSurveyLayout;
	public LinearLayout uploadingAnswerLayout;
	public static ImageView logoImage;
    /**
     * Same directory that createMediaFile builds. It is used to strip that prefix from a saved
     * logo path.
     */
    public File outputDirectory;

	public HomeFragment() {

	}

	/**
	 * The activity is used only by the swipe refresh to call refreshSurveys. With the no-argument
	 * constructor homeActivity is taken from the hosting activity on the first refresh.
	 */
	public HomeFragment(HomeActivity activity) { // keeps the hosting activity for refreshing
		homeActivity = activity;

	}

	public static File getMediaFile(int type, String fname) {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.
		return createMediaFile(type, fname);
	}

	/**
	 * Returns a File for fname inside DCIM/folderName, and creates only the directory, never the
	 * file. Types 0 and 1 give the same path; any other type gives null. For example, fname
	 * "logo.png" gives DCIM/folderName/logo.png.
	 */
	private static File createMediaFile(int type, String fname) {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.

		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
						+ File.separator + folderName);
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			// mkdir creates only the last path level, so DCIM must already exist. If it fails, the
			// caller gets null, and the callers' FileOutputStream then throws inside their catch
			// blocks.
			if (!mediaStorageDir.mkdir()) {
				Log.d("Testing", "failed to create directory");
				return null;
			}

		}
		Log.d("Testing", "success to create directory");
		// Create a media file name
		File mediaFile;
		if (type == 0) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ fname);
		} else if (type == 1) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ fname);
		} else {
			return null;
		}

		return mediaFile;
	}

	/**
	 * Reads versionCode from the installed package. If the package lookup fails, it returns -1.
	 */
	private int getVersionCode() {
		PackageInfo packageInfo = null;
		int versionCode = -1;
		try {
			packageInfo = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), PackageManager.GET_META_DATA);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(getClass().getSimpleName(), "Name not found", e);
		}
		return versionCode;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			final Bundle savedInstanceState) {
		// These statics are set first because loadSurveys and createMediaFile read them later.
		ctx = getActivity();
		folderName = getActivity().getResources().getString(R.string.folder_name);
		outputDirectory = new File(Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
				+ File.separator + folderName);

		rootView = inflater.inflate(R.layout.homes, container, false);
		databaseOperations = new DatabaseOperations(getActivity());
		expandableListView = (ExpandableListView) rootView
				.findViewById(R.id.expandableListView);
		
		swipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout); 
		noSurveyText = (TextView) rootView.findViewById(R.id.textViewNoSurvey);
		// Html.fromHtml renders the underlined coloured link text. The view starts hidden, and
		// because it is static, code outside this method can show it.
		noSurveyText.setText(Html.fromHtml("No Surveys Found! Login to your <u><font color=\"#0000FF\">SurveyDesk Web Account</font></u> and Create your        First Survey."), TextView.BufferType.SPANNABLE);
		noSurveyText.setVisibility(View.GONE);
		childData = ExpandableListDataPump.getSurveyData();
		surveyList = new ArrayList<HashMap<String, String>>();
		answerList = new ArrayList<HashMap<String, String>>();
		logoImage = (ImageView) rootView.findViewById(R.id.imageViewLogo);
		final UserSessionManager sm = new UserSessionManager(ctx);
		// Holds a saved file path for the logo.
		String logo = sm.getLogo();
		System.out.println("filename "+logo);
		// An empty saved path skips the logo load, so the layout's own image stays. getLogo
		// must not return null.
		if (logo.length() >= 1) {

			 // Tries the local file first. Only on a load error does the callback fall back to the
			 // network.
			 Uri image = Uri.fromFile(new File(logo));
		        Picasso.with(getActivity()).load(image)
		       	.error(R.drawable.surtap_hd).into(logoImage, new Callback()
		    		{
		                @Override
		                public void onError()
		                {
		                	// Every failure is swallowed here, for example when getActivity
		                	// returns null because the fragment has been detached.
		                	try {
		                		// Strips the directory prefix to get the bare name, so
		                		// "<outputDirectory>/logo.png" becomes "logo.png". A path outside
		                		// that directory is kept whole.
		                		String filename1 = logo.replace(outputDirectory.toString()+"/", "");
		                		
		                		// The remote address is the upload_url resource followed by the
		                		// bare file name.
		                		String imageUrl = getActivity().getResources().getString(R.string.upload_url)+filename1;
		    		        	Picasso.with(getActivity()).load(imageUrl)
		    		        	.error(R.drawable.surtap_hd).into(logoImage);
		    		        	// Stores the downloaded image under the same bare name in the
		    		        	// local folder.
		    		        	saveImageFromUrl(imageUrl,filename1);
		    		        	String Filee = new File(outputDirectory.getPath() + File.separator+ logo).getPath();
						} catch (Exception e) {
							
						}
		                }

	                @Override
	                public void onSuccess()
	                {

	                }
	            });
		}
		
		// When this flag is set, the logo is resized to fixed pixel sizes taken from dimension
		// resources rather than hidden. Otherwise the layout's own size stays.
		boolean hideLogo = sm.isLogoSize1x();
		if(hideLogo){
        	int widthInPixel = this.getActivity().getResources().getDimensionPixelSize(R.dimen._85sdp);
        	int hightInPixel = this.getActivity().getResources().getDimensionPixelSize(R.dimen._40sdp);
            // LinearLayout.LayoutParams assumes the logo's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( widthInPixel, hightInPixel);
            logoImage.setLayoutParams(layoutParams);
        }
		
		// assign adapter to list view
		adapter = new HomeExpandableListAdapter(getActivity(), surveyList);
		expandableListView.setAdapter(adapter);
		// collapese others group when any group expand
		expandableListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {

						// Keeps at most one group open. If group 2 is open and group 5 is
						// expanded, group 2 is collapsed and selectedGroup becomes 5.
						if (selectedGroup != -1
								&& groupPosition != selectedGroup)
							expandableListView.collapseGroup(selectedGroup);
						selectedGroup = groupPosition;
					}
				});
		
		expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int arg0) {
			}
		});
		expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
		    public boolean onChildClick(ExpandableListView parent, View v,
		            int groupPosition, int childPosition, long id) {
		        // Returning false leaves the click unhandled, so the list's default handling still
		        // runs.
		        return false;
		    }
		});

		swipeRefreshLayout
				.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh(
							SwipyRefreshLayoutDirection direction) {

						Log.i("testing", "swippy refresh");
						try {
							// Fills in the activity lazily for the no-argument constructor. A null
							// or non-HomeActivity host throws into the catch below.
							if (homeActivity == null) {
								homeActivity = (HomeActivity) getActivity();
							}
							homeActivity.refreshSurveys();
						} catch (Exception e) {
							// Stops the spinner so it does not keep spinning after a failed
							// refresh, then shows a short error toast.
							swipeRefreshLayout.setRefreshing(false);
							Toast.makeText(
									getAppContext(),
									"Oops! Something went wrong. Please try again. If you continue to face an issue, write to support@surveys.example",
									Toast.LENGTH_SHORT).show();
						}

					}
				});

		noSurveyText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the web login page in whatever app handles ACTION_VIEW. If no app can
				// handle it, the exception is printed and ignored.
				String url = "http://" + "www.surveys.example/login";
					   try{
				     Intent t = new Intent(Intent.ACTION_VIEW);
				     t.setData(Uri.parse(url));
				     startActivity(t);
					   }catch (Exception e) {
						e.printStackTrace();
					}
				
			}
		});
		
		// The update dialog appears at most once per version, because the version code is saved
		// only after showing it. While the sync dialog is up, or if HomeActivity.progressDialog is
		// null, nothing is saved, so it is tried again on the next onCreateView.
		if (getVersionCode() > sm.getAppVersion()) {
			try {
				if(!HomeActivity.progressDialog.isShowing()){
				UpDateVersionDialog dialog = new UpDateVersionDialog(getActivity());
				dialog.show();
				sm.setAppVersion(getVersionCode());
				}
			} catch (Exception e) {
			}
		}
		
		return rootView;
	}
	
	/**
	 * Width and height 0 ask Volley for the full-size image. There is no error listener, so a
	 * failed download is silent. All calls share one request queue.
	 */
	private static RequestQueue imageRequestQueue;

	/**
	 * Queues a Volley request and writes the result to DCIM/folderName/filename as PNG, for which
	 * the quality value 80 is ignored. Volley delivers onResponse on the main thread, so the file
	 * write runs there.
	 */
	public void saveImageFromUrl(String url,final String filename) {
	    ImageRequest request = new ImageRequest(url,
	            new Response.Listener<Bitmap>() {
	                @Override
	                public void onResponse(Bitmap bitmap) {
	                    File outputFile = getMediaFile(0, filename);
	                    try {
	                        FileOutputStream out = new FileOutputStream(outputFile);
	                        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
	                        out.close();
	                    } catch (Exception e) {
	                        e.printStackTrace();
	                    }
	                }
	            }, 0, 0, null,
	            null);

	    // Created lazily from the application context. Because it is static, one queue serves
	    // every fragment instance.
	    if (imageRequestQueue == null) {
	        imageRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
	    }
	    imageRequestQueue.add(request);
	}
	
	/** Picasso holds a target only weakly: each one is kept here, or it may be collected and its file never written. */
	private final List<Target> downloadTargets = new ArrayList<Target>();

	/**
	 * Adds the target to the list before starting the load, so it stays reachable until Picasso
	 * calls back. Entries are kept for as long as the fragment lives.
	 */
	public void loadIntoTarget(Target targetCB,String url) {
	    downloadTargets.add(targetCB);
	    Picasso.with(getActivity())
	        .load(url)
	        .into(targetCB);
	}

	/**
	 * Returns a Picasso target that writes the loaded bitmap as a JPEG at quality 80 to
	 * DCIM/folderName/fileName.
	 */
	public  Target createSaveTarget(final String fileName) {
	    return new Target() {
	        @Override
	        public void onBitmapLoaded(final Bitmap bitmap,
	                Picasso.LoadedFrom from) {
	            // The write runs on a new thread so the file work stays off the thread Picasso
	            // uses to call onBitmapLoaded.
	            new Thread(new Runnable() {
	                @Override
	                public void run() {
	                    Log.i("Testing", "getOutputMediaFile calling");
	                    File file = getMediaFile(0,fileName);
	                    try {
	                        FileOutputStream ostream = new FileOutputStream(file);
	                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80,
	                                ostream);
	                        ostream.close();
	                    } catch (Exception e) {
	                        e.printStackTrace();
	                    }
	                }
	            }).start();
	        }

	        // A failed load writes no file and reports nothing.
	        @Override
	        public void onBitmapFailed(Drawable errorDrawable) {
	        }

	        @Override
	        public void onPrepareLoad(Drawable placeHolderDrawable) {
	        }
	    };
	}

	/**
	 * Runs after onCreateView, so ctx, adapter and surveyList exist by the time loadSurveys is
	 * called.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		outputDirectory = new File(Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
				+ File.separator + folderName);
		loadSurveys();
		try {
			// getActionBar can return null, for example with a theme that has no action bar. The
			// resulting exception is ignored.
			getActivity().getActionBar().setTitle("Dashboard");
		} catch (Exception e) {
		}
	}

	/**
	 * Throws if no view has been created yet, since swipeRefreshLayout would still be null.
	 * loadSurveys wraps this call in a try.
	 */
	public static void stopRefreshing() {
		swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * Rebuilds surveyList from the database for the session company. Only rows whose font equals the
	 * last sync's code, ignoring case, are kept. Any read error is swallowed and can leave the list
	 * partly filled. The adapter is notified outside any try, so it must already exist.
	 */
	public static void loadSurveys() {
		
		try {
			// Guarded because surveyList is still null before the first onCreateView.
			surveyList.clear();	
		} catch (Exception e) {
		}
		DatabaseOperations dop = new DatabaseOperations(ctx);
		final UserSessionManager sdm = new UserSessionManager(ctx);
		
		Cursor cr = dop.getSurveysByCompanyId(dop, sdm.getCompanyId());
		try {
		// For an empty result moveToFirst returns false, so the list stays cleared and the adapter
		// shows no rows.
		if (cr.moveToFirst()) {
			cr.moveToFirst();
			
			do {
				HashMap<String, String> nData = new HashMap<String, String>();

				nData.put("questionnaireID", cr.getString(cr.getColumnIndex("questionnaireID")));
				nData.put("creationdate", cr.getString(cr.getColumnIndex("creationdate")));
				nData.put("lastupdate", cr.getString(cr.getColumnIndex("lastupdate")));
				nData.put("uniquecode", cr.getString(cr.getColumnIndex("uniquecode")));
				nData.put("companyID", cr.getString(cr.getColumnIndex("companyID")));
				nData.put("agentID", cr.getString(cr.getColumnIndex("agentID")));
				nData.put("screen_type", cr.getString(cr.getColumnIndex("screen_type")));
				nData.put("status", cr.getString(cr.getColumnIndex("status")));
				nData.put("title", cr.getString(cr.getColumnIndex("title")));
				nData.put("font", cr.getString(cr.getColumnIndex("font")));
				nData.put("message_type", cr.getString(cr.getColumnIndex("message_type")));
				nData.put("completion_text", cr.getString(cr.getColumnIndex("completion_text")));
				nData.put("contact_form_name", cr.getString(cr.getColumnIndex("contact_form_name")));

				if (sdm.getCheckDeactivate().equalsIgnoreCase(cr.getString(cr.getColumnIndex("font")))) {
					surveyList.add(nData);
				}
				System.out.println("contact_form_name "
						+ nData.toString());
			} while (cr.moveToNext());
		}
		
		}catch (Exception e) {
		}
		finally {
			// Closes the cursor even if reading a row throws partway through.
			if ( cr != null ) { cr.close(); }
		}
		
		try {
			// Ends the pull-to-refresh animation once the list has been rebuilt.
			stopRefreshing();
		} catch (Exception e) {
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds the sync dialog and caches its text views, progress bars and layouts in fields so
	 * progress can be updated while the dialog is showing.
	 */
	private void setupSyncDialog() {
		syncDialog = new Dialog(getActivity());
		syncDialog.setContentView(R.layout.custom_progress_dialog);
		syncDialog.setTitle("Syncing your data...");
		loadingSurveyText = (TextView) syncDialog
				.findViewById(R.id.textViewLoadingSurvey);
		uploadingSurveyText = (TextView) syncDialog
				.findViewById(R.id.textViewUploadingSurvey);
		loadingSurveyProgress = (ProgressBar) syncDialog
				.findViewById(R.id.progressLoadingSurvey);
		uploadingAnswerProgress = (ProgressBar) syncDialog
				.findViewById(R.id.progressUploadingAnswer);
		loadingSurveyLayout = (LinearLayout) syncDialog
				.findViewById(R.id.linearLayoutLoadingSurvey);
		uploadingAnswerLayout = (LinearLayout) syncDialog
				.findViewById(R.id.linearLayoutUploadingAnswer);
		// Not cancelable, so the back key cannot dismiss it while a sync is running.
		syncDialog.setCancelable(false);
	}

	@Override
	public void onPause() {
		System.out.print("onResume onPause method call");
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		System.out.print("onResume method call");
	}

	

	public static Context getAppContext() {
		return ctx;
	}

}
