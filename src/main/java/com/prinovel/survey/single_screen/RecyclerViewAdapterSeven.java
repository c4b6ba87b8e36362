/*
 * Renders one screen of survey questions in a RecyclerView, one row per question map plus a
 * trailing footer row with next, previous or submit buttons. getItemViewType copies the row's
 * values into adapter fields, and onCreateViewHolder passes those fields to the holder it builds,
 * so a row's type must be asked before its holder is made. onBindViewHolder records each holder in
 * viewHolders and wires handlers. Those handlers call selectOption, which runs applySkipLogic to
 * insert or remove rows, and updateItem, which moves a shared progress bar. On submit,
 * onSubmitClicked reads every holder into JSON arrays, checks required answers, saves the result
 * to the session and then opens the form screen or changes page. questionList, requiredFlags,
 * viewHolders, holderIds and itemViews are index-aligned, so any edit to one must be matched in
 * the others.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.general.FileUtilities;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.MyCustomAdapter;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.survey.submit_form.FormFragment;
import com.prinovel.validation.Validation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides adapting rows, the class receives skip-logic results from holders through
 * onSkipLogicResult, which routes them into the same applySkipLogic path that its own click
 * handlers use.
 */
public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{

    /**
     * Static, so every adapter instance shares it. It holds the jump rows most recently fetched
     * for a question id, and the text watchers read its size through getCachedRows to decide
     * whether typing should trigger skip logic.
     */
    private static ArrayList<HashMap<String, String>> allRows;
	private static RecyclerViewAdapterSeven instance;
	public static String defaultYesNo = "N";
	/**
	 * Static list with one flag per questionList row, where "Y" marks a required question. The
	 * constructor rebuilds it, and every insert or removal in questionList must make the matching
	 * change here, because the submit check reads it by the same index.
	 */
	public static ArrayList<String> requiredFlags;
	public static ArrayList<String> selectedValues;
	/**
	 * View-type codes. Each row's code comes from getItemViewType and is stored in holderIds. The
	 * numbers, not the constant names, decide the row kind: for example, code 11 builds a
	 * date-capture row and code 15 builds a brochure row.
	 */
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_SIMPLE_TEXT = 1;
	public static final int TYPE_SINGLE_SELECTION = 2;
	public static final int TYPE_AUDIO = 3;
	public static final int TYPE_MULTIPLE_CHOICE = 4;
	public static final int TYPE_STAR_RATING = 5;
	public static final int TYPE_SMILEY_RATING = 6;
	public static final int SLIDER_TYPE = 7;
	public static final int TYPE_IMAGE_SELECT = 8;
	public static final int TYPE_SIGNATURE = 9;
	public static final int SELFIE_TYPE = 10;
	public static final int TYPE_BROCHURE = 11;
	public static final int viewTypeTwelve = 12;
	public static final int viewTypeThirteen = 13;
	public static final int viewTypeFourteen = 14;
	public static final int viewTypeFifteen = 15;
	public static final int viewTypeSixteen = 16;
	public static final int BUSINESS_CARD_TYPE = 17;
	public static final int viewTypeEighteen = 18;
	public static final int viewTypeTwenty = 20;
	public static final int viewTypeTwentyOne = 21;
	public static final int viewTypeTwentyTwo = 22;
	public static final int viewTypeTwentyThree = 23;
	public static final int viewTypeTwentyFour = 24;
	public static final int MATRIX_TYPE = 25;
	public static Uri pendingImageUri;
	public static final int requestCodeOne = 1;
	private static final String logTag = "Prinovel";
	private static final int requestCodeGallery = 100;
	private static final int requestCodeCamera = 200;
	private static final int requestCodeAudio = 202;
	public static File mediaDirectory;
	public String inputValue;
	private int answerCount;
	public Uri imageUri;
	private String answerId;
	public Uri fileUri;
	public Uri audioUri;
	public Uri captureUri;
	public Uri imageUri2;
	public ImageView previewImage;
	public ImageView imageView;
	public MySingletone appSingleton;
	private TextView titleView;
	private String fieldHint;
	private String groupName;
	public View currentView;
	private String errorText;
	private String fieldName;
	private String fieldNote;
	private String fieldFooter;
	public MediaRecorder audioRecorder;
	public MediaPlayer audioPlayer;
	public String audioFilePath;
	public JSONArray audioQuestionIds;
	public JSONArray audioQuestionTypes;
	private JSONArray csvQuestionIds;
	public JSONArray imageArray;
    public JSONArray answerArray;
	public JSONArray imageQuestionTypes;
	public JSONArray audioTimes;
	public JSONArray choicesJson;
	public JSONArray dropdownArray;
	public JSONArray branchJson;
	public ArrayList<String> imagePaths;
	public String defaultText;
	public JSONArray brochureArray;
	public String defaultValue;
	public JSONArray groupIds;
	public String previousValue;
	public String currentValue;
    private String completionText;
	/**
	 * Time of the last accepted submit tap, in SystemClock.elapsedRealtime milliseconds. The
	 * submit handler ignores any tap that comes less than 1000 ms after this value.
	 */
	private long lastClickTime = 0L;
	/**
	 * currentType and currentLabel hold the question type and text of whichever row
	 * getItemViewType handled last. onCreateViewHolder and several bind methods read them instead
	 * of looking up their own position.
	 */
	public String currentType = "";
	public String currentLabel = "";
	public int currentPosition = 0;
	private int barcodeActivityRequestCode;
	/**
	 * Position of the row last typed by getItemViewType. It is passed into the single-selection
	 * and slider holder constructors.
	 */
	public int currentPosition2 = 0;
	public boolean allowEdit = false;
	/**
	 * Decremented in applySkipLogic each time a following skip-logic row is removed on the path
	 * where the jump target is inside the list.
	 */
	public int activeIndex = 0;
	public boolean hasLocation = true;
	/**
	 * Row index that getItemViewType saw last. onCreateViewHolder stores the newly inflated view
	 * at this index in itemViews.
	 */
	public int currentPosition3 = 0;
	/**
	 * When true, submit hands the jump to callback.onItemChanged instead of advancing the pager by
	 * one page, and applySkipLogic does not submit by itself. The text watchers and
	 * onSkipLogicResult set it, and onSubmitClicked clears it after use.
	 */
	public boolean autoAdvance = false;
	/**
	 * Value of the row's "other" key, copied by getItemViewType and passed to the choice-style
	 * holder constructors.
	 */
	private String defaultSkipId = "0";
	/**
	 * Format used for the survey's start_time and end_time stamps, for example "yyyy-MM-dd
	 * HH:mm:ss" in the US locale.
	 */
	public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
	public int answeredCount = 0;
	public JSONArray selectedOptions = null;
	public JSONArray selectedTexts = null;
	public int currentPosition4 = 0;
	/**
	 * One answer string per question index. The constructor fills it with "", and onSubmitClicked
	 * overwrites each slot by position. The required check reads it, so a slot that no submit
	 * writes keeps its earlier value.
	 */
	private JSONArray answerValues;
	/**
	 * Holds the constructor's userId argument. It is sent to the form screen as the "mode" extra.
	 */
	private String initialTitle;
	/**
	 * Rows currently shown, each a map of string keys such as question_type, questionID, required,
	 * skip_logic_id and display_order. Skip logic inserts into and removes from this list while
	 * the survey runs.
	 */
	public ArrayList<HashMap<String, String>> questionList;
	private Context context;
	private String headerText;
	private String caption;
	/**
	 * Starts as the constructor's editable argument. When true, the footer shows submit, the form
	 * fields are validated and submit opens the form screen. A skip target of display order "100"
	 * and onSkipLogicResult with position 100 both set it to true.
	 */
	public boolean isComplete;
	/**
	 * Receives onItemChanged when a jump leaves this page, together with the target display order
	 * and the pager's current page.
	 */
	private MyInterface callback;
	public RecyclerView recyclerView;
	private String completionMessage;
	private String appName;
	private String voiceNote;
	private String audioFileName;
	/**
	 * Constructor's startIndex. applySkipLogic subtracts it from a jump target's display order to
	 * turn that order into a count on this page.
	 */
	public int positionOffset;
	private String answerPath;
	public ArrayList<HashMap<String, String>> answerMaps;
	public DatabaseOperations database;
	/**
	 * Holder bound at each position, or null until that position is bound. It is one slot longer
	 * than the question list so the footer has a slot, and onSubmitClicked reads answers from it.
	 */
	public ArrayList<RecyclerView.ViewHolder> viewHolders;
	/**
	 * View-type code per position, written by getItemViewType. onSubmitClicked and the
	 * required-marker pass switch on it to know how to cast each holder.
	 */
	public ArrayList<Integer> holderIds;
	public UserSessionManager sessionManager;
	/**
	 * Inflated view per row position, kept so removeItem and applySkipLogic can detach a row's
	 * view from the RecyclerView.
	 */
	public ArrayList<View> itemViews;
	/**
	 * One object reused across submits. onSubmitClicked overwrites its keys every time, so it
	 * always reflects the latest submit.
	 */
	public JSONObject surveyJson;
	public JSONArray answersJson;
	public JSONArray audioArray;
	public JSONArray answers2;
	public JSONArray audioRequired;
	private JSONArray cachedArray;
	public JSONArray audioRequiredFlags;
	public JSONArray choiceArray;
	public JSONArray optionIds;
	public JSONArray optionTexts;
	public JSONArray matrixArray;
	/**
	 * Rows that a "skip" jump took out of questionList, held so a later choice on the same
	 * question can put them back after the answered row.
	 */
	public ArrayList<HashMap<String, String>> answers;
	/**
	 * Started in the constructor and stopped at each submit. Its formatted time becomes the end
	 * stamp written into every per-answer time array.
	 */
	public TimerTextHelper timerHelper;
	public String startTime;
    public JSONArray fieldNames;
    public JSONArray answersArray;
    public Uri firstImageUri;
    public String errorText2;
    private String selectedLabel;
    private int barcodeRequestCode;
    private TextView questionTextView;
    private String responseValue;
    private String answerValue;
    public static ArrayList<String> pendingRequiredFlags;
    private String fieldSubtitle;
    private JSONArray answers3;
    private String pendingText;
    public JSONArray fieldTypes;
    public JSONArray answerTimes;
    private String welcome;
    private String messageType;
    private String imagePath;
    private String message;
    private static RecyclerViewAdapterSeven myInstance;
    public String answer;
    private String fieldDescription;
    public boolean isChanged;
    private String timerType;
    private String requiredMessage;
    public JSONArray imageQuestionIds;
    public TimerTextHelper timerTextHelper;
    private TextView messageText;
    private String blockText;
    private JSONArray questionArray;
    private long timestamp = 0L;
    public int answerOffset;
    public boolean answerChanged;
    /**
     * Number of rows left after the constructor drops the skip-logic rows. applySkipLogic compares
     * a jump target minus positionOffset against it to decide whether the jump leaves this page.
     */
    public int questionCount;
    private String userId;
    private String surveyId;
    private String surveyName;
    public boolean editable;
    private String projectId;
    private String clientId;
    private String locationId;
    private String deviceId;
    public int startIndex;
    private String languageCode;
    /**
     * Rows whose skip_logic_id is not "0", collected by the constructor before it drops that many
     * rows from the end of questionList.
     */
    public ArrayList<HashMap<String, String>> skipLogicQuestions;
    public JSONArray nonMediaRequired;
    public JSONArray mediaRequired;
    private JSONArray pendingAnswers;
    /**
     * Maps each EditText to the watcher this adapter last attached to it. When a recycled field is
     * bound again, the old watcher is removed first, otherwise every earlier binding's watcher
     * would keep firing for the new row.
     */
    private final HashMap<View, TextWatcher> textWatchers = new HashMap<>();


	/**
	 * Sets the request code and clears answerValues and initialTitle. The full constructor calls
	 * this first and then replaces answerValues with a real array.
	 */
	public RecyclerViewAdapterSeven() {
		this.barcodeActivityRequestCode = 205;
		this.answerValues = null;
		this.initialTitle = null;
	}

	/**
	 * Collects the questionID of every row whose question_type is exactly "Audio", in list order.
	 * An empty list gives an empty array, and every row must carry a question_type key or the
	 * equals call throws.
	 */
	private JSONArray getAudioQuestionIds(ArrayList<HashMap<String, String>> list) {
		JSONArray array = new JSONArray();
		for(int index = 0;index<list.size();index++){
			if(list.get(index).get("question_type").equals("Audio")){
				array.put(list.get(index).get("questionID"));
			}}
		return array;
	}

	/**
	 * Uses the same filter but puts the type string itself, so the result is just "Audio" repeated
	 * once per audio row. For example, two audio rows give ["Audio","Audio"].
	 */
	private JSONArray getAudioQuestionTypes(ArrayList<HashMap<String, String>> list) {
		JSONArray array = new JSONArray();
		for(int index = 0;index<list.size();index++){
			if(list.get(index).get("question_type").equals("Audio")){
				array.put(list.get(index).get("question_type"));
			}}
		return array;
	}

	/**
	 * Reads a whole file into a byte array sized from file.length(), so the length must fit in an
	 * int. The finally block closes the stream whether the read succeeds or throws.
	 */
	private static byte[] readFileBytes(File file) throws IOException {
		InputStream stream = new FileInputStream(file);
		try {
		int length = (int)file.length();
		byte[] bytes = new byte[length];
		int offset = 0;
		// A single read call may return fewer bytes than asked, so the loop keeps reading into the
		// remaining space. A return of -1 means the stream ended and stops the loop early.
		while(offset < length) {
			int read = stream.read(bytes, offset, length - offset);
			if(read < 0) {
				break;
			}

			offset += read;
		}

		// Any shortfall is an error. For example, with length 10 and a stream that ends after 6
		// bytes, offset is 6, which is below 10, so an IOException naming the file is thrown.
		if(offset < length) {
			throw new IOException("Could not completely read file " + file.getName());
		} else {
			return bytes;
		}
		} finally {
			stream.close();
		}
	}

	/**
	 * Only an amount of exactly 1 moves the shared seek bar, by one step. Callers pass a holder's
	 * counter after incrementing it, so only the first interaction with each row (counter 0 to 1)
	 * advances progress, and later values of 2, 3 and so on do nothing.
	 */
	private void updateProgressBar(int amount) {
		try {
			if (amount == 1) {
				// The seek bar is a static field of the pager screen. If it is not set, the
				// exception is swallowed and progress simply does not move.
				int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
				StartSurveyAllScreen.scaleSeekBar.setProgress(progress + amount);
			}
		} catch (Exception ex){
		}
	}

	/**
	 * i is the chosen option number, counted from 1, skipId is the answered question's id, and
	 * tag2 is the answered row's adapter position. Depending on the jump row's logic type, this
	 * hides the rows up to a target, shows a linked question right after the answer, restores rows
	 * hidden earlier, or submits when the target lies beyond this page.
	 */
	private void applySkipLogic(int i, String skipId, int tag2) {
		String displayOrder = "";
		Integer currentPosition = 0;
		try {
			// The result is kept in the static allRows. An empty result means the question has no
			// jump rules at all, so nothing changes.
			allRows = database.getJumpDisplayOrders(skipId);
			if (allRows.size() <= 0) return;
			String skipLogicId = "";
			String chainType = "";
			try {
				// A skip-logic row directly after the answered one must have been inserted by an
				// earlier answer, so it is removed before the new choice applies. This stops
				// repeated answers from stacking inserted rows. If tag2 is the last row, the
				// lookup throws and is ignored.
				if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
					removeItem(tag2 + 1, true);
					requiredFlags.remove(tag2 + 1);
					notifyDataSetChanged();
				}
			} catch (Exception ex) {
			}


			hasLocation = true;

			// All three lookups are keyed by the question id and the option number as a string.
			// For example, choosing option 2 queries with "2".
			displayOrder = database.getJumpDisplayOrderValue(skipId, i + "");
			chainType = database.getLogicType(skipId, i + "");
			skipLogicId = database.getSkipLogicId(skipId, i + "");

			System.out.println("Chain Type " + chainType);
			System.out.println("SkipLogicId " + skipLogicId);
			try {
				// A display order that is not an integer leaves currentPosition at 0, which keeps
				// every later range empty and every comparison false.
				currentPosition = Integer.parseInt(displayOrder);
			} catch (Exception ex) {

			}

			try {

				// First any rows an earlier skip removed are put back after the answered row. Then
				// the rows between the answered row and the target are copied into answers and
				// removed, so the target question appears right after the answer.
				if (chainType.equalsIgnoreCase("skip")) {
					try {
						System.out.println("position " + tag2 + "jumpostion" + currentPosition + "questionCount " + questionCount + "start" + positionOffset);
						questionList.size();
						// Each held row not already in the list goes back in at tag2 + j + 1,
						// keeping its order. A null slot is added to viewHolders and holderIds and
						// the row's required flag is inserted at the same index, so the parallel
						// lists stay aligned.
						for (int j = 0; j < answers.size(); j++) {
							if (!questionList.contains(answers.get(j))) {
								questionList.add(tag2 + j + 1, answers.get(j));
								viewHolders.add(questionList.size(), null);
								holderIds.add(questionList.size(), null);
								requiredFlags.add(tag2 + j + 1, answers.get(j).get("required"));
								notifyDataSetChanged();
								notifyItemRangeInserted(tag2 + j + 1, questionList.size());
								System.out.println("listOfQuestionTempData " + answers);
							}
						}
						answers.clear();
						// The number of rows taken is currentPosition - 3 - positionOffset - tag2.
						// For example, with tag2 2, target 10 and offset 0, j runs from 2 to 6, so
						// rows 3 to 7 (five rows) are copied into answers.
						for (int j = tag2; j < currentPosition - 3 - positionOffset; j++) {
							try {
								answers.add(questionList.get(j + 1));
								requiredFlags.add("");
							} catch (Exception ex) {
							}
						}

						// Each pass removes whatever row now sits at tag2 + 1, so five passes
						// remove rows 3 to 7, exactly the rows copied above. Passing false leaves
						// their views in itemViews.
						for (int j = tag2; j < currentPosition - 3 - positionOffset; j++) {
							try {
								System.out.println("listOfQuestionTempData " + questionList.get(tag2 + 1).get("question_type"));
								requiredFlags.remove(tag2 + 1);
								removeItem(tag2 + 1, false);
							} catch (Exception ex) {
							}
						}

					} catch (Exception ex) {
						ex.printStackTrace();
					}

				} else {
					// This path covers chain and any other non-skip logic type. A linked question
					// already present is taken out along with its required flag, every row held
					// from an earlier skip is restored after the answered row, and the held list
					// is emptied.
					if (!"".equals(skipLogicId)) {
						if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
							requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
							questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
						}
					}
					if (answers.size() > 0) {
						for (int j = 0; j < answers.size(); j++) {
							if (!questionList.contains(answers.get(j))) {
								questionList.add(tag2 + j + 1, answers.get(j));
								viewHolders.add(questionList.size(), null);
								holderIds.add(questionList.size(), null);
								requiredFlags.add(tag2 + j + 1, answers.get(j).get("required"));
								notifyDataSetChanged();
								notifyItemRangeInserted(tag2 + j + 1, questionList.size());
								System.out.println("listOfQuestionTempData " + answers);

							}


						}
					}
					answers.clear();
				}

			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}

			try {

				// A target beyond the current list length, on a non-chain rule, means the jump
				// points past this page's rows.
				if (currentPosition > questionList.size() && (!chainType.equalsIgnoreCase("chain"))) {
					if (!displayOrder.equalsIgnoreCase("100")) {
						// The submit happens only when the target minus the offset goes past
						// questionCount, and never while autoAdvance is set.
						if((currentPosition - positionOffset) > questionCount){
							isComplete = false;
							if(!autoAdvance) {
								onSubmitClicked(currentPosition);
								callback.onItemChanged(currentPosition, StartSurveyAllScreen.pager.getCurrentItem());
							}
						}
					} else {

						// Display order "100" ends the survey. The loop runs size - 1 - tag2
						// times, each time removing the row after the answer. For example, with
						// size 8 and tag2 3 it removes rows 4 to 7, leaving rows 0 to 3, and then
						// submits with isComplete set.
						try {
							isComplete = true;
							int offset = questionList.size();
							for (int j = tag2; j < offset - 1; j++) {
								removeItem(tag2 + 1, false);
								requiredFlags.remove(tag2 + 1);
								notifyDataSetChanged();
							}
						} catch (Exception ex) {
						}
						onSubmitClicked(currentPosition);
						return;
					}
				} else {

					if (chainType.equalsIgnoreCase("chain")) {
						System.out.println("SkipLogicId 1" + skipLogicId + " " + i);
						// A chain only shows its question on this page, so Next has no jump to make and goes on a page.
						autoAdvance = false;
						try {
							if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
								removeItem(tag2 + 1, true);
								requiredFlags.remove(tag2 + 1);
								notifyDataSetChanged();

							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						// A chain rule toggles its linked question. If it is already shown, it is
						// removed along with any skip-logic row that follows. Otherwise, null
						// slots are added to viewHolders and holderIds and the question is
						// inserted at tag2 + 1 with its own required flag.
						try {
							if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
								requiredFlags.remove(questionList.indexOf(database.getQuestionBySkipLogicId(database, skipLogicId)));
								questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
								if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
									removeItem(tag2 + 1, true);
									requiredFlags.remove(tag2 + 1);
									notifyDataSetChanged();

								}

							} else {

								try {
									viewHolders.add(questionList.size(), null);
									holderIds.add(questionList.size(), null);
								}catch (Exception ex2){}
								try {

									// If the row after the answer has the same question type as
									// the row being inserted, its stored view is detached first,
									// so the holder built for the new row does not sit beside a
									// stale view of that type.
									if (questionList.get(tag2 + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
										recyclerView.removeView(itemViews.remove(tag2 + 1));
									}
								}catch (Exception xe){}
								questionList.add(tag2 + 1, database.getQuestionBySkipLogicId(database, skipLogicId));
								requiredFlags.add(tag2 + 1, questionList.get(tag2 + 1).get("required"));
								notifyDataSetChanged();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// The target lies inside this page, so no rows are hidden. Only a
						// skip-logic row right after the answer is removed, and activeIndex is
						// lowered by one for it.
						try {
							if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
								removeItem(tag2 + 1, true);

								requiredFlags.remove(tag2 + 1);
								notifyDataSetChanged();
								System.out.println("SkipLogicId 5" + skipLogicId);
								activeIndex--;
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the bound row's question text and, when extraInfo holds a path longer than two
	 * characters, loads that file as the row's picture. A load failure shows the reload dialog
	 * through onImageLoaded.
	 */
	private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
		// A holder made for another row of this type takes the bound row's question text and id.
		holder.questionText = getQuestion(position);
		holder.subHeader = getQuestionId(position);
		holder.questionView.setText(holder.questionText);
		// A path of two characters or fewer counts as no image. The image view is shown straight
		// away, even before Picasso finishes loading.
		if (holder.extraInfo.length() > 2) {
			imageUri2 = Uri.fromFile(new File(holder.extraInfo));

			Callback callback = new Callback() {
				@Override
				public void onError() {
					try {
						onImageLoaded(RecyclerViewAdapterSeven.this);
					} catch (Exception ex) {
					}
				}


				@Override
				public void onSuccess() {

				}
			};

			Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, callback);
			holder.extraImage.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Wires a two-button yes/no row. Yes stores options.get(0) and runs skip logic as option 1,
	 * and No stores options.get(1) as option 2. The button labels come from imagePaths and the
	 * question from currentLabel, which are adapter fields set by the last getItemViewType call
	 * rather than values read at this position.
	 */
	private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
		holder.headerLayout.setVisibility(View.INVISIBLE);
		holder.yesView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// checked and value are what onSubmitClicked reads for this row, so
						// setting them here is what records the answer.
						holder.checked = true;
						holder.value = holder.options.get(0);
						selectOption(RecyclerViewAdapterSeven.this, 1, questionList.get(position).get("questionID"), position);

						// Theme "one" colours the chosen button with the primary colour and gives
						// the other the blue selector. Other themes swap between two drawables.
						if (sessionManager.getTheme().equalsIgnoreCase("one")) {
							holder.yesView.setBackgroundColor(getContext(RecyclerViewAdapterSeven.this).getResources().getColor(R.color.primaryColorOne));
							holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);

						} else {
							// View.setBackground(Drawable) exists only from API 16, so older
							// devices take the resource-based call instead.
							if (Build.VERSION.SDK_INT >= 16)
								holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
							else
								holder.yesView.setBackgroundResource(R.drawable.button_color_bg);
							if (Build.VERSION.SDK_INT >= 16)
								holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
							else
								holder.noView.setBackgroundResource(R.drawable.buttonbg);
						}
						holder.yesView.setTextColor(Color.WHITE);
						holder.noView.setTextColor(Color.BLACK);
						// The counter rises on every tap, but updateItem advances progress only
						// when the counter reaches 1, so only the first tap counts.
						int countUnused = ++holder.count;
						updateItem(RecyclerViewAdapterSeven.this, countUnused);
					}
				});
		holder.noView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						holder.checked = true;
						holder.value = holder.options.get(1);
						selectOption(RecyclerViewAdapterSeven.this, 2, questionList.get(position).get("questionID"), position);
						if (sessionManager.getTheme().equalsIgnoreCase("one")) {
							holder.noView.setBackgroundColor(getContext(RecyclerViewAdapterSeven.this).getResources().getColor(R.color.primaryColorOne));
							holder.yesView.setBackgroundResource(R.drawable.button_background_selector_blue_one);

						} else {
							if (Build.VERSION.SDK_INT >= 16)
								holder.yesView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.buttonbg));
							else
								holder.yesView.setBackgroundResource(R.drawable.buttonbg);
							if (Build.VERSION.SDK_INT >= 16)
								holder.noView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.button_color_bg));
							else
								holder.noView.setBackgroundResource(R.drawable.button_color_bg);
						}
						holder.yesView.setTextColor(Color.BLACK);
						holder.noView.setTextColor(Color.WHITE);

						int countUnused = ++holder.count;

						updateItem(RecyclerViewAdapterSeven.this, countUnused);
					}
				});

		holder.yesView.setText(imagePaths.get(0));
		holder.noView.setText(imagePaths.get(1));
		holder.questionTextView.setText(currentLabel);

	}

    //gather business card details
    private void setBusinessCard(RecyclerViewHolderBussinessCard businessCard) {
        // Business-card rows are bound only by storing the holder in the shared singleton's
        // businessCardHolder, replacing any holder stored before. No listeners are set here.
        com.prinovel.MySingletone.getInstance().businessCardHolder = businessCard;
    }

    /**
     * Appends every element of jsonArray to answersArray in order and returns answersArray itself,
     * changed in place rather than copied. For example, appending [a,b] onto [x] gives [x,a,b].
     */
    private JSONArray appendJsonArray(JSONArray jsonArray, JSONArray answersArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                answersArray.put(jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return answersArray;
    }


    private void bindDateCapture(final RecyclerViewHolderDateCapture holder, final int adapterPosition) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(adapterPosition);
        holder.subtitle = getQuestionId(adapterPosition);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // A tap opens the date picker and bumps the row's counter. The picker's own callback sets
        // the date text and runs skip logic once a date is chosen.
        holder.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show date picker dialog
                showDatePicker(holder, adapterPosition);
                holder.count++;

                updateItem(RecyclerViewAdapterSeven.this, holder.count);

            }
        });
        // This reads the adapter field defaultText, the extraImage value of the row last typed by
        // getItemViewType, rather than a value stored on the holder.
        if (defaultText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(defaultText));
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        // Each failed load calls onImageLoaded. Its exceptions are swallowed
                        // so they never reach Picasso's callback.
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
        holder.questionTextView.setText(holder.label);

    }

    /**
     * Yes finishes the current activity and starts it again with its own intent. No only closes
     * the dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context);
        myAlertDialog.setMessage(context.getResources().getString(R.string.back_prinovel_msg));
        myAlertDialog.setTitle(context.getResources().getString(R.string.back_prinovel_title));
        myAlertDialog.setPositiveButton(context.getResources().getString(R.string.yes_exit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The intent is taken before finish() and marked NEW_TASK, and the restart then
                // goes through the same context.
                Intent intent = ((Activity) context).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).finish();
                context.startActivity(intent);

            }
        });
        myAlertDialog.setNegativeButton(context.getResources().getString(R.string.no_exit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        myAlertDialog.create().show();
    }

    /**
     * Builds the drop-down choices from holder.firstOption, split on commas with the whitespace
     * around them dropped. For example, "Red , Green,Blue" gives Red, Green and Blue.
     */
    private void bindDropDown(final RecyclerViewHolderDropDown holder, final int adapterPosition) {
        List<String> optionsList = Arrays.asList(holder.firstOption.split("\\s*,\\s*"));
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final String questionKey = holder.questionKey;

        String[] options = optionsList.toArray(new String[optionsList.size()]);

        // The custom adapter also receives the question key, the database and the RecyclerView.
        MyCustomAdapter customAdapter = new MyCustomAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, options, questionKey, database, recyclerView);
        holder.questionView.setText(currentLabel);
        // A new session manager replaces the adapter's one on every drop-down bind.
        sessionManager = new UserSessionManager(context);

        holder.spinner.setAdapter(customAdapter);
        holder.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position1, long l) {
                //handle item selection
                if (position1 < 8) {
                    selectOption(RecyclerViewAdapterSeven.this, position1 + 1, questionKey, adapterPosition);
                } else {
                    selectOption(RecyclerViewAdapterSeven.this, position1 + 1, questionKey, adapterPosition);
                }
                holder.selectedIndex++;
                updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
            }
        });
    }

    /**
     * Static bridge used by the anonymous listeners. It passes a holder's counter to
     * updateProgressBar, which moves progress only when the counter is 1.
     */
    public static void updateItem(RecyclerViewAdapterSeven recyclerViewAdapterSeven, int position) {
        recyclerViewAdapterSeven.updateProgressBar(position);
    }

    /**
     * Static bridge to applySkipLogic. Its last argument, named action, is the answered row's
     * adapter position.
     */
    public static void selectOption(RecyclerViewAdapterSeven recyclerViewAdapterSeven, int i, String questionKey, int action) {
        recyclerViewAdapterSeven.applySkipLogic(i, questionKey, action);
    }


    /**
     * Wires an image-choice row with up to four pictures, each paired with a radio button. Tapping
     * either the picture or its radio selects that option, runs skip logic with its number from 1
     * to 4, and records the picture's file name as the answer.
     */
    private void bindImageSelect(final RecyclerViewHolderImageSelect holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        final ImageView selfieOne = holder.selfieOne;
        final ImageView selfieTwo = holder.selfieTwo;
        final ImageView selfieThree = holder.selfieThree;
        final ImageView selfieFour = holder.selfieFour;

        final RadioButton ratingOne = holder.ratingOne;
        final RadioButton ratingTwo = holder.ratingTwo;
        final RadioButton ratingThree = holder.ratingThree;
        final RadioButton ratingFour = holder.ratingFour;

        System.out.println("dummyFilePath " + imagePaths.get(0));

        // Image loading and slot hiding run only when the first path is not the literal
        // "dummyFilePath", compared ignoring case. Otherwise every slot keeps its current
        // visibility, and defaultValue, previousValue, inputValue and errorText2 keep whatever an
        // earlier bind left in them. The click handlers below read copies of those fields.
        if (!imagePaths.get(0).equalsIgnoreCase("dummyFilePath")) {
            // Slots three and four are hidden first and shown again below only when the row has
            // three or four non-empty options, so a two-option row keeps just two slots.
            ratingThree.setVisibility(View.GONE);
            ratingFour.setVisibility(View.GONE);
            selfieThree.setVisibility(View.GONE);
            selfieFour.setVisibility(View.GONE);

            // The first two paths always come from imagePaths positions 0 and 1, that is, the
            // row's option1 and option2.
            defaultValue = imagePaths.get(0);

            previousValue = imagePaths.get(1);

            System.out.println("");

            firstImageUri = Uri.fromFile(new File(defaultValue));
            audioUri = Uri.fromFile(new File(previousValue));

            System.out.println("Image Selecetion" + holder.nonEmptyOptions.toString());

            Picasso.with(holder.itemView.getContext()).load(firstImageUri).into(selfieOne, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            Picasso.with(holder.itemView.getContext()).load(audioUri).into(selfieTwo, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });

            // Three options load the third picture, and four options load the third and fourth.
            // Any other count leaves the extra slots hidden.
            if (holder.nonEmptyOptions.size() == 3) {
                inputValue = imagePaths.get(2);

                imageUri = Uri.fromFile(new File(inputValue));
                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

            } else if (holder.nonEmptyOptions.size() == 4) {
                ratingThree.setVisibility(View.VISIBLE);
                selfieThree.setVisibility(View.VISIBLE);

                ratingFour.setVisibility(View.VISIBLE);
                selfieFour.setVisibility(View.VISIBLE);

                inputValue = imagePaths.get(2);
                errorText2 = imagePaths.get(3);

                imageUri = Uri.fromFile(new File(inputValue));
                fileUri = Uri.fromFile(new File(errorText2));

                Picasso.with(holder.itemView.getContext()).load(imageUri).into(selfieThree, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                Picasso.with(holder.itemView.getContext()).load(fileUri).into(selfieFour, new Callback() {
                    @Override
                    public void onError() {
                        try {
                            onImageLoaded(RecyclerViewAdapterSeven.this);

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }

        // The four paths are copied from the adapter fields at bind time, so each row's listeners
        // keep that row's paths.
        final String defaultValue = this.defaultValue;
        final String previousValue = this.previousValue;
        final String inputValue = this.inputValue;
        final String errorText2 = this.errorText2;
        // Each picture handler checks only its own radio and stores the text after the last "/" of
        // its path as helpText, which submit sends. For example, "a/b/cat.png" gives "cat.png". If
        // the path is null, the exception ends the handler after the earlier steps.
        selfieOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, adapterPosition);
                    holder.selected = true;
                    ratingOne.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = defaultValue.substring(defaultValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = previousValue.substring(previousValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, adapterPosition);
                    ratingThree.setChecked(true);
                    holder.selected = true;
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = inputValue.substring(inputValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        selfieFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 4, holder.extraText, adapterPosition);
                    ratingFour.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    holder.helpText = errorText2.substring(errorText2.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    holder.selected = true;
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    ratingOne.setChecked(true);
                    selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = defaultValue.substring(defaultValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        // The second radio's handler, like the fourth's, records the choice but leaves
        // selectedIndex and the progress bar unchanged.
        ratingTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, adapterPosition);
                    ratingTwo.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = previousValue.substring(previousValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, adapterPosition);
                    ratingThree.setChecked(true);
                    holder.selectedIndex++;
                    updateItem(RecyclerViewAdapterSeven.this, holder.selectedIndex);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingFour.setChecked(false);
                    holder.helpText = inputValue.substring(inputValue.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

        ratingFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    selectOption(RecyclerViewAdapterSeven.this, 4, holder.extraText, adapterPosition);
                    ratingFour.setChecked(true);
                    holder.selected = true;
                    ratingOne.setChecked(false);
                    ratingTwo.setChecked(false);
                    ratingThree.setChecked(false);
                    ratingFour.setChecked(true);
                    holder.helpText = errorText2.substring(errorText2.lastIndexOf("/") + 1);

                } catch (Exception ex) {

                }
            }
        });

    }

    /**
     * Static accessor for the adapter's context, used by the anonymous listeners to start
     * activities and read resources.
     */
    public static Context getContext(RecyclerViewAdapterSeven recyclerViewAdapterSeven) {
        return recyclerViewAdapterSeven.context;
    }

    /**
     * Land-survey rows get only their header hidden. Nothing else is bound for them.
     */
    private void hideLandSurvey(RecyclerViewHolderLandSurvey holder, int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the header and loads the optional picture named by supportingText. Selections are kept
     * on the holder, and onSubmitClicked reads them from its selectedOptions list and otherChecked
     * flag.
     */
    private void bindMultipleChoice(final RecyclerViewHolderMultipleChoice holder, final int adapterPosition, String multiTextExtra) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        if (holder.supportingText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.supportingText));
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, new Callback() {
                @Override
                public void onError() {
                    try {
                        onImageLoaded(RecyclerViewAdapterSeven.this);

                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onSuccess() {

                }
            });
            holder.extraImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This runs once per image that fails to load, so a card with four missing images calls
     * showReloadErrorDialog four times.
     */
    public static void onImageLoaded(RecyclerViewAdapterSeven recyclerViewAdapterSeven) {
        recyclerViewAdapterSeven.showReloadErrorDialog();
    }


    /**
     * Wires the 0 to 10 score circles. Each tap stores its number as selectedValue, gives that
     * circle the selector background, and gives every other circle its band colour: red for 0 to
     * 6, yellow for 7 and 8, green for 9 and 10. It then runs skip logic with the band's group
     * number.
     */
    private void bindScoreButtons(final RecyclerViewHolderNetPromoter holder, final int position) {
        /* hide header layout */
        holder.headerLayout.setVisibility(View.INVISIBLE);
        
        /* score groups passed on: 0-6 -> 1, 7-8 -> 2, 9-10 -> 3 */
        holder.scoreLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedValue is the string submit sends for this row, and it is stored before
                // any styling.
                holder.selectedValue = "0";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_selector);
                // All circles end up bold, so bold text does not show the choice. Only the
                // selector background marks it.
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 0 to 6 all run skip logic as option 1, so jump rules can tell only the
                // three bands apart, never single scores.
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "1";
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "2";
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "3";
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "4";
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "5";
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "6";
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "7";
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 7 and 8 run skip logic as option 2.
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "8";
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 2, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "9";
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                // Scores 9 and 10 run skip logic as option 3.
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
        holder.scoreLabel10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedValue = "10";
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel0.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel10.setBackgroundResource(R.drawable.circle_bg_selector);
                holder.scoreLabel1.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel2.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel3.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel4.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel5.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel6.setBackgroundResource(R.drawable.circle_bg_red);
                holder.scoreLabel7.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel8.setBackgroundResource(R.drawable.circle_bg_yellow);
                holder.scoreLabel9.setBackgroundResource(R.drawable.circle_bg_green);
                holder.scoreLabel0.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel2.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel3.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel4.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel5.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel6.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel7.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel8.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel9.setTypeface(null, Typeface.BOLD);
                holder.scoreLabel10.setTypeface(null, Typeface.BOLD);
                RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 3, holder.extraText, position);
                holder.rateCount++;
                RecyclerViewAdapterSeven.updateItem(RecyclerViewAdapterSeven.this, holder.rateCount);
            }
        });
        
    }


    /**
     * A touch listener that claims every touch event. While it is attached to a RecyclerView,
     * neither the list nor its rows react to touches.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * A tap stores the holder in the shared singleton's barCodeScannerHolder and starts the
     * scanner activity for a result with request code 200.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holders, int i) {

        holders.barcodeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holders;

                Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * The capture button checks camera permission first and then storage permission. A missing one
     * is only requested and the tap ends, so the user must tap again once it is granted.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holders, int i) {

        holders.headerLayout.setVisibility(View.INVISIBLE);
        holders.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterSeven.this));
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else {
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {


                        // getImageUri(1) names a new timestamped file in the picture folder. It
                        // returns null when the folder cannot be created, and then no camera
                        // intent starts.
                        Uri selfieUri = getImageUri(1);
                        if (selfieUri == null) {
                            return;
                        }
                        holders.selfiePreview.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        holders.imageUri = selfieUri;
                        // The singleton gets the file path and the holder, and is marked
                        // isSurveyCompleted, before the camera starts.
                        MySingletone singletone = MySingletone.getInstance();
                        singletone.isSurveyCompleted = true;
                        singletone.selfieImagePath = holders.imageUri.getPath();
                        singletone.selfieHolder = holders;
                        // The output location is given as a content URI built for the file, with
                        // write permission granted to the camera app. The current screen
                        // orientation is passed along as an extra.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(getContext(RecyclerViewAdapterSeven.this), new File(holders.imageUri.getPath())));
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterSeven.this).getResources().getConfiguration().orientation);
                        ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 100);

                        // The counter rises only when the camera is actually launched, not on the
                        // taps that only request permission.
                        holders.selectedIndex = holders.selectedIndex + 1;
                        updateItem(RecyclerViewAdapterSeven.this, holders.selectedIndex);
                    }
                }

            }
        });
        // Tapping the preview opens the full-screen viewer with the file path of the holder's
        // current imageUri.
        holders.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holders.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterSeven.this).startActivity(intent);

            }
        });
    }

    /**
     * The erase button clears signed, deletes the old signature file and opens the signature
     * dialog for this holder. The dialog is expected to set signed and signatureFile again.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holders, int i) {

        holders.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerView.OnItemTouchListener newInstance = new RecyclerViewDisabler();
        holders.eraseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                holders.signed = false;
                try {
                    // A delete failure, including a holder with no file yet, is swallowed so the
                    // dialog still opens.
                    holders.signatureFile.delete();
                } catch (Exception e) {
                }
                SingnatureDialoge dialog = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterSeven.this), holders);
                dialog.show();
                holders.selectedPosition = holders.selectedPosition + 1;
                updateItem(RecyclerViewAdapterSeven.this, holders.selectedPosition);
            }
        });
        holders.questionView.setText(currentLabel);
    }

    /**
     * Static access to the shared jump rows. The setter returns the list it stored, which lets the
     * text watchers store and then test it.
     */
    public static ArrayList getCachedRows() {
        return allRows;
    }

    public static ArrayList setCachedRows(ArrayList list) {
        return RecyclerViewAdapterSeven.allRows = list;
    }

    /**
     * Static accessors for lastClickTime on a given adapter. The setter returns the value it
     * stored.
     */
    public static long getLastClickTime(RecyclerViewAdapterSeven rvadapterObject) {
        return rvadapterObject.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterSeven adapter, long val) {
        adapter.lastClickTime = val;
        return val;
    }

    /**
     * Only shows the reset dialog. It does not change the page by itself.
     */
    public static void moveToNextPage(RecyclerViewAdapterSeven adapter) {
        adapter.showResetDialog();
    }

    /**
     * Runs the full submit with the given value. The footer buttons pass 0, which reaches
     * callback.onItemChanged only when autoAdvance is set.
     */
    public static void updatePosition(RecyclerViewAdapterSeven adapter, Integer intent) {
        adapter.onSubmitClicked(intent);
    }

    /**
     * Wires the footer. Submit validates the form fields shown when the survey is complete and
     * then submits, Previous moves the pager back, and Next submits without checking the form.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holders, final int position) {

        holders.nextButton.setClickable(true);
        holders.previousButton.setClickable(true);

        // A complete survey shows submit and hides next and the extra view. Otherwise only next
        // shows. The visible and hidden states are set on every bind.
        if (isComplete) {
            holders.submitButton.setVisibility(View.VISIBLE);
            holders.nextButton.setVisibility(View.GONE);
            holders.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holders.submitButton.setVisibility(View.GONE);
            holders.nextButton.setVisibility(View.VISIBLE);
        }
        holders.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // These four arrays are rebuilt on each accepted tap. choiceArray holds one
                // {field_type: value} object per filled field, brochureArray holds values by field
                // index, fieldNames holds each field's name, and answersArray holds each field's
                // required flag. All four go to the form screen as extras.
                choiceArray = new JSONArray();
                brochureArray = new JSONArray();
                fieldNames = new JSONArray();
                answersArray = new JSONArray();
                // The form fields are checked only when isComplete is true. On other pages the tap
                // goes straight to updatePosition.
                if (isComplete) {
                    for (int i = 0; i < holders.fieldRows.size(); i++) {


                        final String value = holders.inputFields.get(i).getText().toString();
                        String optionValue = holders.fieldRows.get(i).get("option_value");

                        fieldNames.put(holders.fieldRows.get(i).get("field_name"));
                        answersArray.put(holders.fieldRows.get(i).get("required"));

                        // A required field left empty gets a "Required" error and scrolls to the
                        // footer. The tap then stops, and nothing is submitted.
                        if (holders.fieldRows.get(i).get("required")
                                .equalsIgnoreCase("Y") && value.length() <= 0) {
                            holders.inputFields.get(i).setError("Required");
                            recyclerView.smoothScrollToPosition(position);
                            return;
                        } else if (optionValue.equalsIgnoreCase("email")) {

                            try {
                                if (holders.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holders.inputFields.get(i), true)) {
                                        recyclerView.scrollToPosition(position);
                                        return;
                                    } else {
                                        brochureArray.put(i, value);

                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                        choiceArray.put(jsonObject);
                                    }
                                } else {
                                    brochureArray.put(i, "");
                                }
                            } catch (Exception localException) {
                            }
                        }
                        // The remaining checks are separate ifs keyed on the field's option_value,
                        // so only the block that matches that value records it.
                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // The minimum applies only to non-empty text, because emptiness
                                // was handled above. For example, with minimum 3, "ab" gets
                                // "Minimum Length", while "" is stored as an empty value.
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);

                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (value.length() > 0) {


                                    // Mobile values are stored with the holder's country code and
                                    // a dash in front. For example, code "12" and "555" give
                                    // "12-555".
                                    String valueWithCode = holders.countryCode + "-" + value;

                                    brochureArray.put(i, valueWithCode);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), valueWithCode);
                                    choiceArray.put(jsonObject);


                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(position);
                                    return;
                                } else if (value.length() > 0) {

                                    String valueWithCode = holders.countryCode + "-" + value;

                                    brochureArray.put(i, valueWithCode);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), valueWithCode);
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);

                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("date")) {
                            try {

                                if (value.length() > 0) {

                                    // Dates are converted from the display format with
                                    // Utils.convertDateFormat before being stored in both arrays.
                                    brochureArray.put(i, Utils.convertDateFormat(value, sessionManager));

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value, sessionManager));
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                // This is reached only when every field passed its checks, or when the survey is
                // not complete.
                updatePosition(RecyclerViewAdapterSeven.this, 0);
            }
        });

        holders.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page listed in selectedPages was reached by a jump. Back then returns to one
                // page before the start of the range that ends on the current page, instead of
                // going back a single page.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {

                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While uploadInProgress is set, going back from a jumped-to page
                            // offers a full reset instead of moving.
                            if (MySingletone.uploadInProgress) {
                                moveToNextPage(RecyclerViewAdapterSeven.this);
                                break;
                            } else {
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                                sessionManager.setListOfQuestion("");
                                // Entry i is removed from both selectedPages and pageRanges by
                                // index, which requires the two lists to stay index-aligned.
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                break;
                            }
                        }
                    }

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    // Clearing the stored question list drops the page JSON that onSubmitClicked
                    // joins with "^", so answers from later pages are gathered again.
                    sessionManager.setListOfQuestion("");
                }

            }
        });

        // Next skips the form checks and submits directly. onSubmitClicked still checks location
        // and required answers.
        holders.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIds.size());
                updatePosition(RecyclerViewAdapterSeven.this, 0);
            }
        });
    }

    /**
     * A tap bumps the row's counter and opens the brochure named by firstOption from a folder
     * under DCIM. A name containing ".pdf" goes to a PDF viewer, and any other name goes to the
     * in-app image viewer. A missing file shows the reload dialog instead.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holders, int position) {
        holders.pdfImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final String pdfName;

                holders.count = holders.count + 1;
                updateItem(RecyclerViewAdapterSeven.this, holders.count);
                if (holders.firstOption.contains(".pdf")) {
                    // The path is DCIM, then the folder_name string resource, then firstOption.
                    pdfName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterSeven.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" + holders.firstOption;
                    File file = new File(pdfName);
                    if (!file.exists()) {
                        onImageLoaded(RecyclerViewAdapterSeven.this);
                    } else {
                        // The viewer gets a content URI with read permission granted, and
                        // NO_HISTORY keeps it out of the back stack.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileUtilities.contentUri(getContext(RecyclerViewAdapterSeven.this), file), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivity(intent);

                    }

                } else {
                    // If the existence check throws, the exception is swallowed and the viewer
                    // still opens. Only a confirmed missing file stops here.
                    try {
                        pdfName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getContext(RecyclerViewAdapterSeven.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" + holders.firstOption;
                        File file = new File(pdfName);
                        if (!file.exists()) {
                            onImageLoaded(RecyclerViewAdapterSeven.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), SingleImage.class);
                    // The viewer receives the bare firstOption name, not the full path checked
                    // above, along with the question and its supporting text.
                    bundle.putString("url", holders.firstOption);
                    bundle.putString("question", holders.questionText);
                    bundle.putString("supporting_text", holders.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterSeven.this).startActivity(intent);
                }
            }
        });
    }

    private void bindSimpleText(final RecyclerViewHolderSimpleText holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.label = getQuestion(position);
        holder.description = getQuestionId(position);
        holder.questionView.setText(holder.label);
        // This picture is loaded without a callback, so a failed load here shows no reload dialog.
        if (holder.defaultValue.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.defaultValue)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView);
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        holder.headerLayout.setVisibility(View.INVISIBLE);
        try {
            // A one-element array lets the anonymous watcher change the flag. A new flag is made
            // on every bind, so each binding starts as not yet triggered.
            final boolean[] changed = {false};
            TextWatcher oldWatcher = textWatchers.get(holder.answerField);
            if (oldWatcher != null) {
                holder.answerField.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field resets the flag and removes a skip-logic row right after
                    // this one. The next non-empty text can then trigger the jump again.
                    if (s.length() == 0) {
                        try {
                            changed[0] = false;
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        // Only the first non-empty edit after a bind or a clear looks up jump
                        // rows, and only if some exist is skip logic run as option 1 with
                        // autoAdvance set. For example, typing "abc" triggers the lookup on "a"
                        // alone.
                        if (!changed[0]) {
                            setCachedRows(database.getJumpDisplayOrders(holder.description));
                            changed[0] = true;
                            if (getCachedRows().size() > 0) {
                                autoAdvance = true;
                                selectOption(RecyclerViewAdapterSeven.this, 1, holder.description, position);
                            }
                        }

                        // index rises on every non-empty edit, so starting from 0 only the first
                        // typed character moves the progress bar.
                        holder.index += 1;
                        updateItem(RecyclerViewAdapterSeven.this, holder.index);
                    }
                }
            };
            textWatchers.put(holder.answerField, watcher);
            holder.answerField.addTextChangedListener(watcher);
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns true when either the GPS or the network provider is on. A provider query that throws
     * counts as off.
     */
    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try{
            gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception ex){
        }

        try{
            network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception ex){
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Hides the header and loads the optional picture named by afterText. Option choices are
     * handled by the holder, which received this adapter in its constructor.
     */
    private void bindSingleSelection(final RecyclerViewHolderSingleSelection holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        if (holder.afterText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.afterText)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage,
                    new Callback() {
                        @Override
                        public void onError() {
                            try {
                                onImageLoaded(RecyclerViewAdapterSeven.this);
                            } catch (Exception ignored) {

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            holder.extraImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Parses both strings and appends each object from json2 to the array parsed from json1. For
     * example, [{a}] and [{b}] give [{a},{b}]. If json2 fails to parse, the result is null. If
     * json1 fails, or an element of json2 is not an object, the array built so far is returned.
     */
    private JSONArray mergeJsonArrays(String json1, String json2){
        JSONArray mergedJsonArray = null;
        try {
            JSONArray jsonArray2 = new JSONArray(json2);
            mergedJsonArray = new JSONArray(json1);
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                mergedJsonArray.put(jsonObject2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mergedJsonArray;
    }

    private void bindSliderRating(RecyclerViewHolderSliderRating holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Unlike most rows, this reads the question text straight from questionList at its own
        // position.
        holder.questionText.setText(questionList.get(position).get("question"));
    }

    /**
     * Reads the recording at filePath and returns it as a data URI with an audio/3gpp prefix and
     * unwrapped Base64. Any read or encode error returns "", so the audio slot gets an empty
     * string.
     */
    private String encodeAudioToBase64(String filePath) {
        String encodedString = "";
        try {
            File file = new File(filePath);
            byte[] audioBytes = readFileBytes(file);
            encodedString = Base64.encodeToString(audioBytes, Base64.NO_WRAP);
            encodedString = "data:audio/3gpp;base64," + encodedString;
        } catch (Exception e) {

        }
        return encodedString;
    }

    private void bindSmilyRating(final RecyclerViewHolderSmilyRating holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        // Each face has a duplicate image. Choosing face n hides face n and shows duplicate n,
        // while all other faces show and their duplicates hide, so the duplicate acts as the
        // selected picture.
        final ImageView
                 smilyDupOne = holder.smilyDupOne,smilyDupTwo = holder.smilyDupTwo,smilyDupThree = holder.smilyDupThree,
                 smilyDupFour = holder.smilyDupFour,smilyDupFive = holder.smilyDupFive,
                 smilyOne = holder.smilyOne,smilyTwo = holder.smilyTwo,smilyThree = holder.smilyThree,
                 smilyFour = holder.smilyFour,smilyFive = holder.smilyFive;
        // The duplicate images take taps but do nothing, so tapping the face already chosen
        // changes nothing.
        smilyDupOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.smilyDupTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyDupFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.smilyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultAnswer records the chosen face, and the adapter-wide currentPosition is
                // set to the same number. Skip logic runs with that number as the option.
                holder.defaultAnswer = "1";
                currentPosition = 1;
                selectOption(RecyclerViewAdapterSeven.this, 1, holder.labelText, position);

                smilyOne.setVisibility(View.GONE);
                smilyTwo.setVisibility(View.VISIBLE); smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.VISIBLE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);
                holder.progressCountothers += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCountothers);
            }
        });

        holder.smilyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "2";
                currentPosition = 2;
                selectOption(RecyclerViewAdapterSeven.this, 2, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.GONE); smilyThree.setVisibility(View.VISIBLE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);
                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.VISIBLE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);

                holder.progressCountothers += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCountothers);
            }
        });

        holder.smilyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "3";
                currentPosition = 3;
                selectOption(RecyclerViewAdapterSeven.this, 3, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE); smilyThree.setVisibility(View.GONE);
                smilyFour.setVisibility(View.VISIBLE);smilyFive.setVisibility(View.VISIBLE);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE); smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.VISIBLE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.VISIBLE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.GONE);

                holder.progressCountothers += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCountothers);
            }
        });

        holder.smilyFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "4";
                currentPosition = 4;
                selectOption(RecyclerViewAdapterSeven.this, 4, holder.labelText, position);
                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);smilyFour.setVisibility(View.GONE);
                smilyFive.setVisibility(View.VISIBLE);


                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.VISIBLE); smilyDupFive.setVisibility(View.GONE);
                holder.progressCountothers += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCountothers);
            }
        });

        holder.smilyFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.defaultAnswer = "5";
                currentPosition = 5;
                selectOption(RecyclerViewAdapterSeven.this, 5, holder.labelText, position);

                smilyOne.setVisibility(View.VISIBLE);smilyTwo.setVisibility(View.VISIBLE);
                smilyThree.setVisibility(View.VISIBLE);smilyFour.setVisibility(View.VISIBLE);
                smilyFive.setVisibility(View.GONE);

                smilyDupOne.setVisibility(View.GONE);
                smilyDupTwo.setVisibility(View.GONE); smilyDupThree.setVisibility(View.GONE);
                smilyDupFour.setVisibility(View.GONE); smilyDupFive.setVisibility(View.VISIBLE);
                holder.progressCountothers += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.progressCountothers);
            }
        });

        holder.questionView.setText(holder.questionTitle);

    }

    /**
     * Shows a one-button error dialog. Its OK asks the hosting survey screen to reload, and a
     * context of any other type is ignored. Each failed image load calls this, so several failures
     * stack several dialogs.
     */
    private void showReloadErrorDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("Oops! Something went wrong.  Reloading Survey...")
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                ((StartSurveyAllScreen)getContext(RecyclerViewAdapterSeven.this)).reloadSurvey();
                            } catch (Exception ignored) {

                            }
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bound row's question and maps each rating change to a label, the stored value and
     * a skip-logic option.
     */
    private void bindStarRating(final RecyclerViewHolderStarRating holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionLabel = getQuestion(position);
        holder.questionText = getQuestionId(position);
        holder.questionTextView.setText(holder.questionLabel);
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("star rating", rating + "");

                // Only whole ratings of 1 to 5 get a label. A half-star value or 0 clears the
                // text.
                if (rating == 1.0f) {
                    holder.startReviewText.setText("Poor");
                } else if (rating == 2.0f) {
                    holder.startReviewText.setText("Bad");
                } else if (rating == 3.0f) {
                    holder.startReviewText.setText("Good");
                } else if (rating == 4.0f) {
                    holder.startReviewText.setText("Very Good");
                } else if (rating == 5.0f) {
                    holder.startReviewText.setText("Excellent");
                } else {
                    holder.startReviewText.setText("");
                }

                // The cast drops the fraction, so a 3.5 rating runs skip logic as option 3, while
                // ratingValue keeps 3.5.
                int selectedValue = (int) rating;

                // Submit treats a ratingValue of 0 as unanswered and otherwise sends the float as
                // text, for example "4.0".
                holder.ratingValue = rating;
                selectOption(RecyclerViewAdapterSeven.this, selectedValue, holder.questionText, position);

                holder.selectedStars += 1;
                updateItem(RecyclerViewAdapterSeven.this, holder.selectedStars);

            }
        });



    }

    /**
     * Keeps each entry that has non-whitespace content, in order. For example, ["a"," ","b"] gives
     * ["a","b"]. A null entry makes trim() throw.
     */
    private ArrayList<String> filterNonBlank(ArrayList<String> answerList) {
        ArrayList<String> removedArrayList = new ArrayList<String>();
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).trim().length() > 0) {
                removedArrayList.add(answerList.get(i));
            }
        }
        return removedArrayList;
    }


    private void bindTextArea(final RecyclerViewHolderTextArea holder, final int position) {
        // A holder made for another row of this type takes the bound row's question text and id.
        holder.questionCode = getQuestion(position);
        holder.questionType = getQuestionId(position);
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.questionTextView.setText(holder.questionCode);
        if (holder.extraText.length() > 2) {
            imageUri2 = Uri.fromFile(new File(holder.extraText)); // convert path to URI format to display in the default ImageView
            Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImageView,
                    new Callback() {
                        @Override
                        public void onError() {
                            try {
                                onImageLoaded(RecyclerViewAdapterSeven.this);
                            } catch (Exception ignored) {

                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
            holder.extraImageView.setVisibility(View.VISIBLE);
        }

        // Same watcher scheme as the simple-text row: the old watcher is swapped out, and only the
        // first non-empty edit after a bind or clear can start a jump.
        try {
            final boolean[] changed = {false};
            TextWatcher oldWatcher = textWatchers.get(holder.answerEditText);
            if (oldWatcher != null) {
                holder.answerEditText.removeTextChangedListener(oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Emptying the text area removes a skip-logic row right after it and re-arms
                    // the jump lookup.
                    if (s.length() == 0) {
                        try {
                            changed[0] = false;
                            if (!questionList.get(position + 1).get("skip_logic_id").equalsIgnoreCase("0")){
                                removeItem(position + 1, false);
                                requiredFlags.remove(position + 1);
                                notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                        }

                    } else {
                        if (!changed[0]) {
                            setCachedRows(database.getJumpDisplayOrders(holder.questionType));
                            changed[0] = true;
                            if (getCachedRows().size() > 0) {
                                autoAdvance = true;
                                selectOption(RecyclerViewAdapterSeven.this, 1, holder.questionType, position);
                            }
                        }
                        // This rises on every non-empty edit, like index in the simple text
                        // row.
                        holder.index += 1;
                        updateItem(RecyclerViewAdapterSeven.this, holder.index);

                    }
                }
            };
            textWatchers.put(holder.answerEditText, watcher);
            holder.answerEditText.addTextChangedListener(watcher);
        } catch (Exception ignored) {
        }

    }

  /**
   * Collects the required flag of each "Audio" row, in list order.
   */
  private JSONArray collectAudioRequired(ArrayList<HashMap<String, String>> questions) {
        JSONArray result = new JSONArray();
        for(int i=0; i< questions.size();i++){
            if(questions.get(i).get("question_type").equals("Audio")){
                result.put(questions.get(i).get("required"));
            }
        }
        return result;
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Cancel closes the activity only when
     * location is required and kiosk mode is off, and OK opens the system location settings.
     */
    private void showLocationDialog() {
        try {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Turn on Device Location to capture location of this survey")
                    .setCancelable(false)
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (sessionManager.isLocationRequired() && !sessionManager.isKiosMode()) {
                                ((Activity) getContext(RecyclerViewAdapterSeven.this)).finish();
                            }
                        }
                    })
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getContext(RecyclerViewAdapterSeven.this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
            AlertDialog alert = builder.create();
            // A freshly built dialog is never showing, so show() always runs.
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception ignored) {
        }
    }



    private String getBlockText(int position) {
        return questionList.get(position).get("block_text");
    }

    private String getDisplayBlock(int position) {
        return questionList.get(position).get("display_block");
    }

    private String getDivider(int position) {
        return questionList.get(position).get("divider");
    }


    // Reads the answer of every question holder into the JSON arrays, stops at the first
    // required question without an answer, then saves the survey and moves on.
    private void onSubmitClicked(Integer index) {

        Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIds.size());

            // The location gate applies only when location is required and not forced off. With
            // location services off, the settings dialog shows and submit stops. On a completing
            // submit with both coordinates still 0, tracking is started, a toast shows, and submit
            // stops until a fix arrives.
            if (!sessionManager.isForceLocationOff() && sessionManager.isLocationRequired()) {
                if (!isLocationEnabled()) {
                    showLocationDialog();
                    return;
                } else if (isComplete && (sessionManager.getLongitude() == 0 && sessionManager.getLatitude() == 0)) {
                    try {
                        ((StartSurveyAllScreen) context).startLocationTracking();
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(context, " Unable to Fetch Location", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            String endTimeStamp;

            // The timer stops once, and the same end stamp goes into every time array for this
            // submit.
            timerHelper.stop();

            endTimeStamp = timerHelper.getFormattedTime();


            try {
                // The arrays are rebuilt on every submit, so pressing submit again does not append
                // a second copy of each answer. answerValues is not reset here: a position in
                // answerValues keeps its old value until it is written again.
                groupIds = new JSONArray();
                answers2 = new JSONArray();
                audioQuestionIds = new JSONArray();
                audioArray = new JSONArray();
                answerArray = new JSONArray();
                answerTimes = new JSONArray();
                 audioTimes = new JSONArray();
                 answersJson = new JSONArray();
                 cachedArray = new JSONArray();
                 csvQuestionIds = new JSONArray();
                 imageArray = new JSONArray();
                 matrixArray = new JSONArray();
                 choicesJson = new JSONArray();
                 audioRequired = new JSONArray();
                 answers3 = new JSONArray();

                for (int i = 0; i < questionList.size(); i++) {
                        // A row the list never laid out (one a jump from an earlier page scrolled past) has
                        // no holder and no view type yet; it gets both now, unanswered.
                        if (viewHolders.get(i) == null) {
                            bindViewHolder(createViewHolder(recyclerView, getItemViewType(i)), i);
                        }

                        // Each non-media row adds its id to groupIds, its answer to answers2, a
                        // time to answerTimes and its type to choicesJson, so those four stay
                        // aligned. Audio rows fill the audio arrays instead, and signature and
                        // image rows fill the image arrays. Layout rows (codes 21 to 24) have no
                        // case and add nothing.
                        switch (holderIds.get(i)) {
                            case 0:
                                Log.i("testing onclick", "" + i);
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(i);
                                // The drop-down's answer is the text shown in the spinner. Empty
                                // text counts as unanswered.
                                String answer0 = holderDropDown.spinner.getText().toString();
                                Log.i("testing onclick", "drop down string" + answer0);
                                if (answer0.length() < 1) {
                                    try {
                                        groupIds.put(holderDropDown.questionKey);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(holderDropDown.questionKey);
                                        answerValues.put(i, answer0);
                                        answers2.put(answer0);
                                        cachedArray.put(answer0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    matrixArray.put(holderDropDown.keyId);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;

                            case 1:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(i);
                                // The text is trimmed first, so whitespace alone counts as no
                                // answer.
                                String answer1 = holderSimpleText.answerField.getText().toString().trim();
                                if (answer1.length() < 1) {
                                    Log.i("testing onclick", "simple text choice answer 0");
                                    try {
                                        groupIds.put(holderSimpleText.description);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "simple text choice answer:" + answer1);
                                    try {
                                        // An invalid email address stops the whole submit at this
                                        // row, before anything for the row is recorded.
                                        if(holderSimpleText.fieldType.equals("Email Address")) {
                                            if (!Validation.validateEmail(holderSimpleText.answerField, true)) {
                                                recyclerView.smoothScrollToPosition(i);
                                                return;
                                            }
                                        }else if(holderSimpleText.fieldType.equals("Simple Text")) {
                                            // The third comma-separated setting decides the
                                            // character check. "Alphanumeric" requires every
                                            // character of the untrimmed text to belong to the
                                            // class in the pattern, or submit stops with an error.
                                            List<String> attributes = Arrays.asList(holderSimpleText.settingsCsv.split("\\s*,\\s*"));

                                            if (attributes.get(2).equals("Alphanumeric")) {
                                                if (!holderSimpleText.answerField.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                                    holderSimpleText.answerField.setError("Only Alphanumeric Allowed");
                                                    recyclerView.smoothScrollToPosition(i);
                                                    return;
                                                }
                                            }
                                        }else if(holderSimpleText.fieldType.equals("Mobile Number")) {
                                            // The selected code is stored as name and code
                                            // separated by a space. The part after the first space
                                            // is used, for example "Name 12" gives "12" and the
                                            // answer becomes "12-555". A value with no space
                                            // throws at parts[1], and the whole value is kept
                                            // instead.
                                            String selectedCountryCode=holderSimpleText.selectedCountryCode;

                                            try {
                                                // Split the string by the space character (" ")
                                                String[] parts = selectedCountryCode.split(" ");

                                                // The first part is at index 0 and the second part is at index 1
                                                String countryName = parts[0];
                                                String countryCode = parts[1];

                                                System.out.println("mobileCode 3 "+countryCode);
                                                selectedCountryCode = countryCode;

                                            }catch (Exception e){
                                                selectedCountryCode = holderSimpleText.selectedCountryCode;
                                            }
                                            answer1 = selectedCountryCode + "-" + answer1;
                                        }
                                        groupIds.put(holderSimpleText.description);
                                        answerValues.put(i, answer1);
                                        answers2.put(answer1);
                                        cachedArray.put(answer1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderSimpleText.label);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 2:
                                answerTimes.put(endTimeStamp);
                                final RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(i);
                                final RadioGroup optionGroup = holderSingleSelection.optionGroup;
                                // getCheckedRadioButtonId returns -1 when no button is checked.
                                // index2 is the checked button's position among the group's
                                // children.
                                int selectedId = optionGroup.getCheckedRadioButtonId();
                                int index2 = optionGroup.indexOfChild(optionGroup.findViewById(selectedId));
                                if (selectedId == -1) {
                                    Log.i("testing onclick", "single selection not clicked");
                                    try {
                                        // With no button checked, the holder's selectedText is
                                        // sent as the answer.
                                        String answer2 = holderSingleSelection.selectedText;
                                        answers2.put(answer2);
                                        answerValues.put(i, answer2);
                                        cachedArray.put(answer2);
                                        groupIds.put(holderSingleSelection.questionId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (holderSingleSelection.otherSelected) {
                                    // Choosing "other" with an empty box records "other:" and then
                                    // stops submit with an error on the box.
                                    if (holderSingleSelection.otherEditText.getText().length() < 1) {
                                        try {
                                            answerValues.put(i, "");
                                            answers2.put("other:");
                                            cachedArray.put("other:");
                                            groupIds.put(holderSingleSelection.questionId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        holderSingleSelection.otherEditText.setError("Required");
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    } else {
                                        try {
                                            groupIds.put(holderSingleSelection.questionId);
                                            answerValues.put(i, holderSingleSelection.otherEditText.getText().toString());
                                            // answers2 and the CSV array get the "other:" prefix
                                            // while answerValues keeps the bare text. For example,
                                            // "blue" becomes "other:blue".
                                            answers2.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                            cachedArray.put("other:" + holderSingleSelection.otherEditText.getText().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    RadioButton radioButton = (RadioButton) optionGroup.getChildAt(index2);
                                    holderSingleSelection.selectedValue = radioButton.getText().toString();
                                    try {
                                        groupIds.put(holderSingleSelection.questionId);
                                        answerValues.put(i, holderSingleSelection.selectedValue);
                                        answers2.put(holderSingleSelection.selectedValue);
                                        cachedArray.put(holderSingleSelection.selectedValue);

                                        Log.i("testing onclick", "single selection clicked:" + holderSingleSelection.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                 {
                                    try {
                                        csvQuestionIds.put(questionList.get(i).get("questionID"));
                                        matrixArray.put(holderSingleSelection.titleText);
                                        audioRequired.put(questionList.get(i).get("question_type"));
                                        choicesJson.put(questionList.get(i).get("question_type"));
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            case 3:
                                audioTimes.put(endTimeStamp);
                                RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(i);
                                // Audio rows fill only the audio arrays. An unrecorded row sends
                                // "", and a recorded one sends its Base64 data. No groupIds or
                                // choicesJson entry is added, so those arrays stay aligned with
                                // answers2.
                                if (!holderAudio.isRecording) {
                                    Log.i("testing onclick", "audio not clicked");
                                    try {
                                        audioArray.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                        audioQuestionIds.put(holderAudio.subHeader);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                        answerValues.put(i, holderAudio.filePath);
                                        try {
                                            answers3.put(holderAudio.filePath);
                                            // The recording is sent inline as Base64 next to its
                                            // file path. Both come from the same
                                            // holderAudio.filePath.
                                            String encodedAudioRecording = encodeAudioToBase64(holderAudio.filePath);
                                            audioArray.put(encodedAudioRecording);
                                            cachedArray.put(holderAudio.filePath);
                                            audioQuestionIds.put(holderAudio.subHeader);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {


                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderAudio.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {

                                }

                                Log.i("testing onclick", "audio  clicked:" + holderAudio.filePath);
                                break;
                            case 4:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(i);
                                // Earlier "other:" entries are removed, walking backward so the
                                // indices stay valid, before the current box text is added.
                                // Repeated submits therefore never stack several "other" values.
                                for (int k = holderMultipleChoice.selectedOptions.size() - 1; k >= 0; k--) {
                                    if (String.valueOf(holderMultipleChoice.selectedOptions.get(k)).startsWith("other:")) {
                                        holderMultipleChoice.selectedOptions.remove(k);
                                    }
                                }
                                if (holderMultipleChoice.otherChecked) {
                                    if (holderMultipleChoice.otherEditText.getText().length() < 1) {
                                        holderMultipleChoice.otherEditText.setError("Required");
                                        recyclerView.scrollToPosition(i);
                                        return;
                                    } else {
                                        holderMultipleChoice.selectedOptions.add("other:" + holderMultipleChoice.otherEditText.getText().toString());
                                    }
                                }
                                if (holderMultipleChoice.selectedOptions.size() < 1) {
                                    Log.i("testing onclick", "multiple choice answer 0");
                                    try {
                                        groupIds.put(holderMultipleChoice.blockBeforeText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // The options are joined with commas. For example, a, b and
                                    // other:c give "a,b,other:c".
                                    String join1 = TextUtils.join(",", holderMultipleChoice.selectedOptions);
                                    Log.i("testing onclick", "multiple choice answer :" + join1);
                                    try {
                                        groupIds.put(holderMultipleChoice.blockBeforeText);
                                        answerValues.put(i, join1);
                                        answers2.put(join1);
                                        cachedArray.put(join1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderMultipleChoice.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 5:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(i);
                                if (holderStarRating.ratingValue == 0) {
                                    Log.i("testing onclick", "star rating not clicked");
                                    try {
                                        groupIds.put(holderStarRating.questionText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "star rating clicked:" + holderStarRating.ratingValue);
                                    try {
                                        groupIds.put(holderStarRating.questionText);
                                        answerValues.put(i, holderStarRating.ratingValue + "");
                                        answers2.put(holderStarRating.ratingValue + "");
                                        cachedArray.put(holderStarRating.ratingValue + "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderStarRating.questionLabel);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 6:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(i);
                                // unusedText is set to "Y" at bind time for required rows. With
                                // more than one option, each of the first optionCount answers must
                                // be non-empty or submit stops. At most five are checked.
                                if (holderSmilyRating.unusedText.equalsIgnoreCase("Y") && holderSmilyRating.optionCount > 1) {
                                    for (int j = 0; j < holderSmilyRating.optionCount; j++) {
                                        if (j == 0 && holderSmilyRating.answerOne.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.scrollToPosition(i);
                                            return;
                                        } else if (j == 1 && holderSmilyRating.answerTwo.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 2 && holderSmilyRating.answerThree.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 3 && holderSmilyRating.answerFour.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 4 && holderSmilyRating.answerFive.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }

                                // buildAnswerString returning null means no face was chosen.
                                if (holderSmilyRating.buildAnswerString() == null) {
                                    Log.i("testing onclick", "smiley not clicked");
                                    try {
                                        groupIds.put(holderSmilyRating.labelText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "smiley  clicked:" + holderSmilyRating.defaultAnswer);
                                    try {
                                        groupIds.put(holderSmilyRating.labelText);
                                        answerValues.put(i, holderSmilyRating.buildAnswerString());
                                        answers2.put(holderSmilyRating.buildAnswerString());
                                        cachedArray.put(holderSmilyRating.buildAnswerString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderSmilyRating.questionTitle);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 7:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(i);
                                // The 10-point answer is preferred. The 5-point answer is used
                                // only when no 10-point answer is set.
                                if (holderSliderRating.selectedScale10Answer == null && holderSliderRating.selectedScale5Answer == null) {
                                    try {
                                        groupIds.put(holderSliderRating.questionId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (holderSliderRating.selectedScale10Answer != null) {
                                    try {
                                        Log.i("testing onclick", holderSliderRating.selectedScale10Answer);
                                        groupIds.put(holderSliderRating.questionId);
                                        answerValues.put(i, holderSliderRating.selectedScale10Answer);
                                        answers2.put(holderSliderRating.selectedScale10Answer);
                                        cachedArray.put(holderSliderRating.selectedScale10Answer);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Log.i("testing onclick else", holderSliderRating.selectedScale5Answer);
                                        groupIds.put(holderSliderRating.questionId);
                                        answerValues.put(i, holderSliderRating.selectedScale5Answer);
                                        answers2.put(holderSliderRating.selectedScale5Answer);
                                        cachedArray.put(holderSliderRating.selectedScale5Answer);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderSliderRating.groupId);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 8:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(i);
                                // helpText is the picture's file name, set by the option handlers
                                // in bindImageSelect.
                                if (holderImageSelect.selected) {
                                    Log.i("testing onclick", "image selected clicked:" + holderImageSelect.helpText);
                                    try {
                                        groupIds.put(holderImageSelect.extraText);
                                        answerValues.put(i, holderImageSelect.helpText);
                                        answers2.put(holderImageSelect.helpText);
                                        cachedArray.put(holderImageSelect.helpText);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "image selected not clicked");
                                    try {
                                        groupIds.put(holderImageSelect.extraText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderImageSelect.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 9:
                                // Signature rows stamp the image time array and fill imageArray,
                                // answerArray and answers3 rather than the general answer arrays.
                                answersJson.put(endTimeStamp);
                                RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(i);
                                if (holderSignatureCapture.signed) {
                                    try {
                                        Log.i("testing onclick", "signature clicked:" + holderSignatureCapture.signatureFile.getPath());
                                        String signatureFilePath = holderSignatureCapture.signatureFile.getPath();

                                        answers3.put(signatureFilePath);
                                        // The signature file is decoded, compressed,
                                        // Base64-encoded and given a data-URI prefix for
                                        // imageArray. The file path goes to answers3, answerValues
                                        // and the CSV array.
                                        Bitmap signatureImg = BitmapFactory.decodeFile(signatureFilePath);

                                        ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                                        signatureImg.compress(Bitmap.CompressFormat.PNG, 30, baos3);
                                        byte[] imageBytes4 = baos3.toByteArray();
                                        String encodedImage4 = Base64.encodeToString(imageBytes4, Base64.NO_WRAP);
                                        String compressedString2 = "data:image\\/jpeg;base64," + encodedImage4;
                                        imageArray.put(compressedString2);

                                        answerValues.put(i, signatureFilePath);
                                        cachedArray.put(signatureFilePath);
                                        answerArray.put(holderSignatureCapture.description);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "signature not clicked");
                                    try {
                                        answerArray.put(holderSignatureCapture.description);
                                        imageArray.put("");
                                        answerValues.put(i, "");
                                        // An unsigned signature writes "Signature Capture" to the
                                        // CSV array instead of "", while its answer value stays
                                        // "".
                                        cachedArray.put("Signature Capture");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderSignatureCapture.question);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 10:
                                answersJson.put(endTimeStamp);
                                RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(i);
                                if (holderSelfie.selfieRequested) {
                                    Log.i("testing onclick", "selfie  clicked" + holderSelfie.imageUri.getPath());
                                    try {
                                        String picturePath = holderSelfie.imageUri.getPath();

                                        //resized
                                        String resizedPicPath = Utils.resizeAndSaveImage(picturePath, context);


                                        answerValues.put(i, resizedPicPath);
                                        answers3.put(resizedPicPath);

                                        Bitmap bm = BitmapFactory.decodeFile(resizedPicPath);
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        // The resized image is compressed as JPEG at quality 25
                                        // before being encoded into imageArray.
                                        bm.compress(Bitmap.CompressFormat.JPEG, 25, baos); //bm is the bitmap object
                                        byte[] imageBytes3 = baos.toByteArray();
                                        String encodedImage3 = Base64.encodeToString(imageBytes3, Base64.NO_WRAP);

                                        String compressedString1 = "data:image\\/jpeg;base64," + encodedImage3;
                                        imageArray.put(compressedString1);
                                        cachedArray.put(resizedPicPath);
                                        answerArray.put(holderSelfie.description);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "selfie not clicked");
                                    try {
                                        answerArray.put(holderSelfie.description);
                                        imageArray.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderSelfie.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 11:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(i);
                                String dbStoredDate = holderDateCapture.dateTextView.getText().toString().trim();

                                // The date box holds the date format in capitals until a date is
                                // picked. For example, with format "dd/MM/yyyy", the untouched box
                                // reads "DD/MM/YYYY" and counts as unanswered.
                                if (dbStoredDate.equalsIgnoreCase(sessionManager.getDateFormat().toUpperCase())) {
                                    Log.i("testing onclick", "date not clicked:" + dbStoredDate);
                                    try {
                                        groupIds.put(holderDateCapture.subtitle);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "date  clicked:" + dbStoredDate);
                                    try {
                                        groupIds.put(holderDateCapture.subtitle);
                                        answers2.put(Utils.convertDateFormat(dbStoredDate, sessionManager));
                                        answerValues.put(i, Utils.convertDateFormat(dbStoredDate, sessionManager));
                                        cachedArray.put(Utils.convertDateFormat(dbStoredDate, sessionManager));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderDateCapture.label);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 12:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(i);
                                if (holderTextArea.answerEditText.getText().toString().trim().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderTextArea.questionType);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "text area clicked:" + holderTextArea.answerEditText.getText().toString().trim());
                                    try {
                                        if (!holderTextArea.answerEditText.getText().toString().matches("[A-Za-z0-9\u00e1\u00e3\u00e9\u00ed\u00f1\u0144\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u0143\u00d3\u00da\u00dc\u00bf\u00ea\u00e0\u00c9\u00e7\u00e3\u00e9\u00e3\u00ea\u00e4\u00df\u00f6\u00d6\u00f5\u00d5\u017e\u017d\u00f1\u00d1\u0272\u00e4\u00c4\u00e5\u00c5\u00e0\u00ec\u00cd\u00e8\u00c8'\u00f2\u00f3\u00f9\u00fa\u0101\u0100\u010d\u010c\u0137\u012a\u013b\u013c\u0146\u0145\u0123\u0122\u0161\u0160\u017e\u017d\u016b\u016a\u00e5\u00c5\u00f8\u00d8\u00e6\u00c6\u0103\u0102\u00e2\u00c2\u021b\u021a\u0219\u015e\u00ce\u00ee\u010d\u010c\u0160\u0161\u017d\u017e\u00e7\u00c7\u011f\u011e\u00fc\u00dc\u00d6\u00f6\u015f\u015e,=\n-_!?./@%#\u00f4\u00fb\u00e8\u00ec\u00eb\u00f2\u00f9\u00e7\u00ef\u0153\u00d4\u00db\u00cc\u00d2\u00d9\u00c7\u00cb\u00cf\u0152\u00ca\u00c0 ]+")) {
                                            holderTextArea.answerEditText.setError("Only Alphanumeric Allowed");
                                            recyclerView.smoothScrollToPosition(i);
                                            return;
                                        }
                                        groupIds.put(holderTextArea.questionType);
                                        answerValues.put(i, holderTextArea.answerEditText.getText().toString());
                                        answers2.put(holderTextArea.answerEditText.getText().toString());
                                        cachedArray.put(holderTextArea.answerEditText.getText().toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderTextArea.questionCode);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 13:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(i);
                                // checked true means the question was answered, and value
                                // is its value.
                                if (holderBoolean.checked) {
                                    Log.i("testing onclick", "boolean  clicked:" + holderBoolean.value);
                                    try {
                                        groupIds.put(holderBoolean.fieldLabel);
                                        answerValues.put(i, holderBoolean.value);
                                        answers2.put(holderBoolean.value);
                                        cachedArray.put(holderBoolean.value);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("testing onclick", "boolean not clicked");
                                    try {
                                        groupIds.put(holderBoolean.fieldLabel);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderBoolean.title);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 14:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) viewHolders.get(i);
                                if (holderBarCodeScanner.scanResultView.getText().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderBarCodeScanner.headerText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // An empty scanResult means the visible text is sent as
                                        // the answer. Otherwise the stored scanResult is sent,
                                        // while the CSV array always gets the visible text.
                                        if (holderBarCodeScanner.scanResult.equalsIgnoreCase("")) {
                                            answerValues.put(i, holderBarCodeScanner.scanResultView.getText());
                                            answers2.put(holderBarCodeScanner.scanResultView.getText());
                                        } else {
                                            answerValues.put(i, holderBarCodeScanner.scanResult);
                                            answers2.put(holderBarCodeScanner.scanResult);
                                        }
                                        groupIds.put(holderBarCodeScanner.headerText);
                                        cachedArray.put(holderBarCodeScanner.scanResultView.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderBarCodeScanner.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 15:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) viewHolders.get(i);
                                // A brochure row always records "Brochure Read", whether or not it
                                // was opened.
                                try {
                                    groupIds.put(holderBrochure.fieldLabel);
                                    answers2.put("Brochure Read");
                                    answerValues.put(i, "Brochure Read");
                                    cachedArray.put("Brochure Read");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderBrochure.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 16:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) viewHolders.get(i);
                                if (holderNetPromoter.selectedValue == null) {
                                    try {
                                        groupIds.put(holderNetPromoter.extraText);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (holderNetPromoter.selectedValue != null) {
                                    try {
                                        Log.i("testing onclick", holderNetPromoter.selectedValue);
                                        groupIds.put(holderNetPromoter.extraText);
                                        answerValues.put(i, holderNetPromoter.selectedValue);
                                        answers2.put(holderNetPromoter.selectedValue);
                                        // The CSV value gets an "NPS" prefix, while answers2 gets
                                        // the bare score. For example, 7 becomes "NPS7" in the CSV
                                        // array and "7" in answers2.
                                        cachedArray.put("NPS" + holderNetPromoter.selectedValue);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderNetPromoter.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 17:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderBussinessCard holderBussinessCard = (RecyclerViewHolderBussinessCard) viewHolders.get(i);
                                if (holderBussinessCard.notes.length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderBussinessCard.label);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {

                                        groupIds.put(holderBussinessCard.label);
                                        answerValues.put(i, holderBussinessCard.notes);
                                        answers2.put(holderBussinessCard.notes);
                                        // The CSV value is read from the holder class's static
                                        // valueEditText, not from this holder's notes.
                                        cachedArray.put(RecyclerViewHolderBussinessCard.valueEditText.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderBussinessCard.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case 20:
                                RecyclerViewHolderMatrixRating holderMatrixRating = (RecyclerViewHolderMatrixRating) viewHolders.get(i);
                                answerTimes.put(endTimeStamp);
                                if (holderMatrixRating.joinAnswers().equalsIgnoreCase("")) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderMatrixRating.ratingId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(holderMatrixRating.ratingId);
                                        answerValues.put(i, holderMatrixRating.joinAnswers());
                                        answers2.put(holderMatrixRating.joinAnswers());
                                        cachedArray.put(holderMatrixRating.joinAnswers());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderMatrixRating.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                            case MATRIX_TYPE:
                                final RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) viewHolders.get(i);
                                answerTimes.put(endTimeStamp);


                                // defaultText is set to "Y" at bind time for required matrix rows.
                                // With more than one option, each of the first optionCount rows,
                                // up to ten, must be answered or submit stops.
                                if (holderMatrix.defaultText.equalsIgnoreCase("Y") && holderMatrix.optionCount > 1) {
                                    for (int j = 0; j < holderMatrix.optionCount; j++) {
                                        if (j == 0 && holderMatrix.answer1.equalsIgnoreCase("")) {
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            recyclerView.scrollToPosition(i);
                                            return;
                                        } else if (j == 1 && holderMatrix.answer2.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 2 && holderMatrix.answer3.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 3 && holderMatrix.answer4.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 4 && holderMatrix.answer5.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 5 && holderMatrix.answer6.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 6 && holderMatrix.answer7.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 7 && holderMatrix.answer8.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 8 && holderMatrix.answer9.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        } else if (j == 9 && holderMatrix.answer10.equalsIgnoreCase("")) {
                                            recyclerView.scrollToPosition(i);
                                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                }




                                if (holderMatrix.getCombinedAnswers().equalsIgnoreCase("")) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderMatrix.questionId);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        groupIds.put(holderMatrix.questionId);
                                        answerValues.put(i, holderMatrix.getCombinedAnswers());
                                        answers2.put(holderMatrix.getCombinedAnswers());
                                        cachedArray.put(holderMatrix.getCombinedAnswers());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {

                                    // The CSV id comes from the holder's questionId, not from the
                                    // row map.
                                    csvQuestionIds.put(holderMatrix.questionId);
                                    matrixArray.put(holderMatrix.question);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));

                                } catch (Exception e) {

                                }
                                break;
                            case 18:
                                answerTimes.put(endTimeStamp);
                                RecyclerViewHolderAadhaarCard holderAadhaarCard = (RecyclerViewHolderAadhaarCard) viewHolders.get(i);
                                if (holderAadhaarCard.scannerResultView.getText().length() < 1) {
                                    Log.i("testing onclick", "text area not clicked");
                                    try {
                                        groupIds.put(holderAadhaarCard.blockTitle);
                                        answers2.put("");
                                        answerValues.put(i, "");
                                        cachedArray.put("");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // An empty title means the visible scan text is sent.
                                        // Otherwise the title is sent, while the CSV array always
                                        // gets the visible text.
                                        if (holderAadhaarCard.title.equalsIgnoreCase("")) {
                                            answerValues.put(i, holderAadhaarCard.scannerResultView.getText());
                                            answers2.put(holderAadhaarCard.scannerResultView.getText());
                                        } else {
                                            answerValues.put(i, holderAadhaarCard.title);
                                            answers2.put(holderAadhaarCard.title);
                                        }
                                        groupIds.put(holderAadhaarCard.blockTitle);
                                        cachedArray.put(holderAadhaarCard.scannerResultView.getText());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    csvQuestionIds.put(questionList.get(i).get("questionID"));
                                    matrixArray.put(holderAadhaarCard.questionText);
                                    audioRequired.put(questionList.get(i).get("question_type"));
                                    choicesJson.put(questionList.get(i).get("question_type"));
                                } catch (Exception e) {
                                }
                                break;
                        }
                }

                int questionNumber = 0;

                // stop at the first required question that has no answer
                while (questionNumber < questionList.size()) {
                    try {
                        // A row is missing when its answer value is "" and its required flag is
                        // "Y". Layout rows get "N" from getRequiredFlags, so they never stop
                        // submit.
                        if (answerValues.get(questionNumber).equals("") && requiredFlags.get(questionNumber).equals("Y")) {
                            // hide the markers of all questions before marking the missing one
                            for (int m = 0; m < questionList.size(); m++) {
                                try {
                                    switch (holderIds.get(m)) {
                                        case 0:
                                            RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(m);
                                            holderDropDown.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            Log.i("binder", "simple text called");
                                            RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(m);
                                            holderSimpleText.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(m);
                                            holderSingleSelection.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 3:
                                            Log.i("binder", "audio called");
                                            RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(m);
                                            holderAudio.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(m);
                                            holderMultipleChoice.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 5:
                                            RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(m);
                                            holderStarRating.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 6:
                                            RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(m);
                                            holderSmilyRating.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 7:
                                            RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(m);
                                            holderSliderRating.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 8:
                                            RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(m);
                                            holderImageSelect.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 9:
                                            RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(m);
                                            holderSignatureCapture.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 10:
                                            Log.i("binder", "selfie called");
                                            RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(m);
                                            holderSelfie.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 11:
                                            RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(m);
                                            holderDateCapture.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 12:
                                            RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(m);
                                            holderTextArea.requiredLayout.setVisibility(View.GONE);
                                            break;
                                        case 13:
                                            RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(m);
                                            holderBoolean.requiredLayout.setVisibility(View.GONE);
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                            switch (holderIds.get(questionNumber)) {
                                case 0:
                                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) viewHolders.get(questionNumber);
                                    holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                                    break;

                                case 1:
                                    Log.i("binder", "simple text called");
                                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) viewHolders.get(questionNumber);
                                    holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 2:

                                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) viewHolders.get(questionNumber);
                                    holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    Log.i("binder", "audio called");
                                    RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) viewHolders.get(questionNumber);
                                    holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) viewHolders.get(questionNumber);
                                    holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) viewHolders.get(questionNumber);
                                    holderStarRating.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) viewHolders.get(questionNumber);
                                    holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 7:

                                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) viewHolders.get(questionNumber);
                                    holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 8:

                                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) viewHolders.get(questionNumber);
                                    holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 9:

                                    RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) viewHolders.get(questionNumber);
                                    holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 10:
                                    Log.i("binder", "selfie called");
                                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) viewHolders.get(questionNumber);
                                    holderSelfie.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 11:

                                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) viewHolders.get(questionNumber);
                                    holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 12:

                                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) viewHolders.get(questionNumber);
                                    holderTextArea.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 13:
                                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) viewHolders.get(questionNumber);
                                    holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                                    break;
                            }
                            recyclerView.scrollToPosition(questionNumber);
                            Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    questionNumber++;
                }

                // Reaching here means every required answer is present.
                MySingletone.getInstance().selfieCaptured = true;
                // A fresh session manager supplies the coordinates and the address fields.
                UserSessionManager manager = new UserSessionManager(context);
                double lat = manager.getLatitude();
                double lng = manager.getLongitude();
                String state = manager.getState();
                String city = manager.getCity();
                String area = manager.getAddress();

                // end time stamp of the survey
                Calendar c = Calendar.getInstance();
                // The end time is the wall-clock time of this submit in dateFormat, separate from
                // the timer's formatted stamp.
                String endTime = dateFormat.format(c.getTime()).toString();
                JSONArray cpJsonArray = new JSONArray();
                JSONObject cityJson = new JSONObject();
                JSONObject stateObj = new JSONObject();
                JSONObject areaObj = new JSONObject();
                try {
                    cityJson.put("city", city);
                    areaObj.put("area", area);
                    stateObj.put("state", state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cpJsonArray.put(cityJson);
                cpJsonArray.put(areaObj);
                cpJsonArray.put(stateObj);

                try {
                    // Every key is overwritten on each submit. The keys required,
                    // image_question_required, image_question_type, audio_question_required and
                    // audio_question_type use arrays built once in the constructor from the full
                    // question list, and the rest come from this submit.
                    surveyJson.put("lat", lat + "");
                    surveyJson.put("lon", lng + "");
                    surveyJson.put("start_time", startTime + "");
                    surveyJson.put("end_time", endTime + "");
                    surveyJson.put("questionnaireID", appName);
                    surveyJson.put("questionID", groupIds);
                    surveyJson.put("question_type", choicesJson);
                    surveyJson.put("answer", answers2);
                    surveyJson.put("answer_time", answerTimes);
                    surveyJson.put("required", branchJson);
                    surveyJson.put("image_Qid", answerArray);
                    surveyJson.put("image_time", answersJson);
                    surveyJson.put("image_question_type", imageQuestionTypes);
                    surveyJson.put("image_question_required", dropdownArray);
                    surveyJson.put("imagearray", imageArray);
                    surveyJson.put("answer_to_csv", cachedArray);
                    surveyJson.put("answer_to_csv_id", csvQuestionIds);
                    surveyJson.put("audio_time", audioTimes);
                    surveyJson.put("audio_Qid", audioQuestionIds);
                    surveyJson.put("audio_question_required", audioRequiredFlags);
                    surveyJson.put("audioarray", audioArray);
                    surveyJson.put("audio_question_type", audioQuestionTypes);
                    surveyJson.put("question_array_temp", matrixArray);
                    surveyJson.put("question_type_temp", audioRequired);
                    surveyJson.put("file_path_array", answers3);

                    String jsonString = surveyJson.toString();
                    // A stored string longer than 10 characters holds earlier pages, so this
                    // page's JSON is appended after "^". For example, "{p1}" then "{p2}" gives
                    // "{p1}^{p2}".
                    if (manager.getQuestionList().length() > 10) {
                        jsonString = manager.getQuestionList() + "^" + jsonString;
                        System.out.println("Condiational Statement two");
                    }

                    Log.i("jsonString", jsonString);
                    manager.setListOfQuestion(jsonString);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // A complete survey opens the form screen with the survey details and the footer's
                // form arrays, then closes this activity.
                if (isComplete) {
                    Intent formIntent = new Intent(context, FormFragment.class);
                    Bundle extra = new Bundle();
                    extra.putString("completionText", completionText);
                    extra.putString("questionnaireID", appName);
                    extra.putString("screen", "single");
                    extra.putString("mode", initialTitle);
                    extra.putString("welcome", welcome);
                    extra.putString("message_type", messageType);
                    extra.putString("image_path", imagePath);
                    extra.putString("message", message);
                    extra.putString("fieldNameJsonForm", choiceArray.toString());
                    extra.putString("fieldValueForm", brochureArray.toString());
                    extra.putString("field_typeJsonForm", fieldNames.toString());
                    extra.putString("field_requiredJsonField", answersArray.toString());
                    formIntent.putExtras(extra);
                    formIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(formIntent);
                    ((Activity) context).finish();
                } else {
                    //forward/cross screen
                    if (autoAdvance) {
                        // index is the jump target when applySkipLogic submitted, so the host can
                        // move to the page holding that question. The upload flag is then set so
                        // that Back offers a reset.
                        callback.onItemChanged(index, StartSurveyAllScreen.pager.getCurrentItem());
                        MySingletone.getInstance().uploadInProgress = true;
                        autoAdvance = false;
                    } else {
                        // Without a jump, the pager simply moves to the next page.
                        StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() + 1);
                    }
                    autoAdvance = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


    }

    private String getExtraImage(int i) {
        return questionList.get(i).get("extraImage");
    }

    /**
     * OK clears uploadInProgress and restarts the activity with its own intent, dropping this
     * page's answers. Cancel only closes the dialog.
     */
    private void showResetDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setMessage("Responses will Reset & Restart this Survey.");
            builder.setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySingletone.getInstance();
                    MySingletone.uploadInProgress = false;
                    Intent intent = ((Activity) RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this)).getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this)).finish();
                    RecyclerViewAdapterSeven.getContext(RecyclerViewAdapterSeven.this).startActivity(intent);
                }
            });
            builder.setNegativeButton(this.context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        } catch (Exception e) {
        }
    }

    private String getQuestionType(int i) {
        return questionList.get(i).get("question_type");
    }

    /**
     * Collects the questionID of each "Signature Capture" or "Image Capture" row, in list order.
     */
    private JSONArray getSignatureAndImageIds(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("questionID"));
            }
        }
        return jSONArray;
    }

    /**
     * Puts the type string of each signature or image row. The constructor stores this as the
     * image question types sent with every submit.
     */
    private JSONArray getSignatureAndImageTypes(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("question_type"));
            }
        }
        return jSONArray;
    }

    /**
     * Lazily creates a shared instance with the no-argument constructor, so that instance has no
     * context, question list, database or session.
     */
    public static RecyclerViewAdapterSeven getInstance(){
        if (myInstance== null)
            myInstance = new RecyclerViewAdapterSeven() ;
        return  myInstance;
    }

    /**
     * Always returns nine entries, option1 to option9 in order. A missing key adds null, so
     * callers must not assume every entry is text.
     */
    private ArrayList<String> getOptions(int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(questionList.get(i).get("option1"));
        arrayList.add(questionList.get(i).get("option2"));
        arrayList.add(questionList.get(i).get("option3"));
        arrayList.add(questionList.get(i).get("option4"));
        arrayList.add(questionList.get(i).get("option5"));
        arrayList.add(questionList.get(i).get("option6"));
        arrayList.add(questionList.get(i).get("option7"));
        arrayList.add(questionList.get(i).get("option8"));
        arrayList.add(questionList.get(i).get("option9"));
        return arrayList;
    }

    private String getOther(int i) {
        return questionList.get(i).get("other");
    }

    /**
     * Creates the picture folder under DCIM if needed and returns null when that fails. Only i
     * equal to 1 gives a file, named IMG_ plus a yyyyMMdd_HHmmss timestamp and .jpg. Any other i
     * returns null.
     */
    private static File createImageFile(int i) {
        String str = "Prinovel";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + str);
        if (!file.exists() && !file.mkdirs()) {
            Log.d(str, "Oops! Failed create Prinovel directory");
            return null;
        } else if (i == 1) {
            return new File(file.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        } else {
            return null;
        }
    }

    private String getQuestion(int i) {
        return questionList.get(i).get("question");
    }

    /**
     * Collects the ids of rows that are not audio, signature or image capture, in list order.
     */
    private JSONArray getNonMediaIds(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("questionID"));
            }
        }
        return jSONArray;
    }

    private String getQuestionId(int i) {
        return questionList.get(i).get("questionID");
    }

    private String getDisplayOrder(int i) {
        return questionList.get(i).get("display_order");
    }

    private JSONArray getNonMediaTypes(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("question_type"));
            }
        }
        return jSONArray;
    }

    private String getRequired(int i) {
        return questionList.get(i).get("required");
    }

    // Layout-only rows (sections, pages, dividers, blocks) are never required.
    private ArrayList<String> getRequiredFlags(ArrayList<HashMap<String, String>> arrayList) {
        // For example, a required "Simple Text" row and a required "Divider Type" row give
        // ["Y","N"].
        ArrayList<String> arrayList2 = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Section Type") && !arrayList.get(i).get("question_type").equals("Page Type") && !arrayList.get(i).get("question_type").equals("Divider Type") && !arrayList.get(i).get("question_type").equals("Block Type")) {
                arrayList2.add(arrayList.get(i).get("required"));
            } else {
                arrayList2.add("N");
            }
        }
        return arrayList2;
    }

    /**
     * Required flags for non-media rows. The constructor stores them under the "required" key sent
     * with every submit.
     */
    private JSONArray getNonMediaRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).get("question_type").equals("Audio") && !arrayList.get(i).get("question_type").equals("Signature Capture") && !arrayList.get(i).get("question_type").equals("Image Capture")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    /**
     * Required flags for "Audio" rows, in list order. They are sent as audio_question_required.
     */
    private JSONArray getAudioRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Audio")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    /**
     * Required flags for signature and image capture rows, sent as image_question_required.
     */
    private JSONArray getMediaRequired(ArrayList<HashMap<String, String>> arrayList) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).get("question_type").equals("Signature Capture") || arrayList.get(i).get("question_type").equals("Image Capture") || arrayList.get(i).get("question_type").equals("mage Capture")) {
                jSONArray.put(arrayList.get(i).get("required"));
            }
        }
        return jSONArray;
    }

    private String getSectionText(int i) {
        return questionList.get(i).get("section_text");
    }

    /**
     * The map key is spelled "spporting_text", so the question maps must use that exact spelling
     * or this returns null.
     */
    private String getSupportingText(int i) {
        return questionList.get(i).get("spporting_text");
    }

    /**
     * Inflates the layout for view type i and builds the matching holder, passing adapter fields
     * that the last getItemViewType call filled in, such as currentLabel, imagePaths and
     * answerPath. A holder is therefore built with the data of the row whose type was asked last.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        MySingletone.getInstance();
        this.currentPosition4 = i + this.positionOffset;

        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case 0:
                this.currentView = from.inflate(R.layout.drop_down_single, viewGroup, false);
                holder = new RecyclerViewHolderDropDown(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 1:
                this.currentView = from.inflate(R.layout.simple_text_single, viewGroup, false);
                holder = new RecyclerViewHolderSimpleText(this.currentView, currentLabel, answerPath, this.recyclerView, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, currentType, defaultText);
                break;
            case 2:
                this.currentView = from.inflate(R.layout.single_selection_single, viewGroup, false);
                holder = new RecyclerViewHolderSingleSelection(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.recyclerView, this.database, this.questionList, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, this, this.currentPosition2, defaultText);
                break;
            case 3:
                this.currentView = from.inflate(R.layout.audio_single, viewGroup, false);
                holder = new RecyclerViewHolderAudio(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 4:
                this.currentView = from.inflate(R.layout.multiple_selection_single, viewGroup, false);
                holder = new RecyclerViewHolderMultipleChoice(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 5:
                this.currentView = from.inflate(R.layout.star_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderStarRating(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 6:
                this.currentView = from.inflate(R.layout.smiley_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderSmilyRating(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 7:
                this.currentView = from.inflate(R.layout.seekbar_rating_single, viewGroup, false);
                holder = new RecyclerViewHolderSliderRating(this.currentView, imagePaths, currentLabel, answerPath, this.recyclerView, this.database, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, this, this.currentPosition2);
                break;
            case 8:
                this.currentView = from.inflate(R.layout.image_select_single, viewGroup, false);
                holder = new RecyclerViewHolderImageSelect(this.currentView, imagePaths, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 9:
                this.currentView = from.inflate(R.layout.signature_single, viewGroup, false);
                holder = new RecyclerViewHolderSignatureCapture(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 10:
                this.currentView = from.inflate(R.layout.image_capture_single, viewGroup, false);
                holder = new RecyclerViewHolderSelfie(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            // Code 11 builds the date-capture row. Only the constant's value matters here.
            case TYPE_BROCHURE /*11*/:
                this.currentView = from.inflate(R.layout.date_picker_single, viewGroup, false);
                holder = new RecyclerViewHolderDateCapture(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 12:
                this.currentView = from.inflate(R.layout.text_area_single, viewGroup, false);
                holder = new RecyclerViewHolderTextArea(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter, defaultText);
                break;
            case 13:
                this.currentView = from.inflate(R.layout.boolean_single, viewGroup, false);
                holder = new RecyclerViewHolderBoolean(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case viewTypeFourteen /*14*/:
                this.currentView = from.inflate(R.layout.fragment_bar_code_scanner_single, viewGroup, false);
                holder = new RecyclerViewHolderBarCodeScanner(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 15:
                this.currentView = from.inflate(R.layout.fragment_brochre_single, viewGroup, false);
                holder = new RecyclerViewHolderBrochure(this.currentView, currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 16:
                this.currentView = from.inflate(R.layout.net_promoter_single, viewGroup, false);
                holder = new RecyclerViewHolderNetPromoter(this.currentView, imagePaths, currentLabel, defaultSkipId, answerPath, this.recyclerView, this.database, this.questionList, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 17:
                this.currentView = from.inflate(R.layout.ocr_layout, viewGroup, false);
                holder = new RecyclerViewHolderBussinessCard(this.currentView, currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 18:
                this.currentView = from.inflate(R.layout.fragment_bar_code_scanner_single, viewGroup, false);
                holder = new RecyclerViewHolderAadhaarCard(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 20:
                this.currentView = from.inflate(R.layout.fragment_matrix_radio_single, viewGroup, false);
                holder = new RecyclerViewHolderMatrixRating(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 21:
                this.currentView = from.inflate(R.layout.fragment_divider_single, viewGroup, false);
                holder = new RecyclerViewHolderDivider(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 22:
                this.currentView = from.inflate(R.layout.fragment_section_single, viewGroup, false);
                holder = new RecyclerViewHolderSelection(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 23:
                this.currentView = from.inflate(R.layout.fragment_page_break_single, viewGroup, false);
                holder = new RecyclerViewHolderPageBreak(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 24:
                this.currentView = from.inflate(R.layout.fragment_block_single, viewGroup, false);
                holder = new RecyclerViewHolderBlock(this.currentView, this.currentLabel, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            case 25:
                this.currentView = from.inflate(R.layout.fragment_matrix_single, viewGroup, false);
                holder = new RecyclerViewHolderMatrix(this.currentView, this.currentLabel, imagePaths, answerPath, this.context, fieldHint, fieldDescription, answerId, fieldNote, fieldFooter);
                break;
            // Any other code, including the -1 returned for the footer position, builds the footer
            // holder, with a themed layout when the theme is "one".
            default:
                if (this.sessionManager.getTheme().equalsIgnoreCase("one")) {
                    this.currentView = from.inflate(R.layout.submit_single_screen_one, viewGroup, false);
                } else {
                    this.currentView = from.inflate(R.layout.submit_single_screen, viewGroup, false);
                }
                holder = new RecyclerViewHolderNext(this.currentView, this.context, this.appName, isComplete, this.caption);
                break;
        }
        // Stores the view in the slot for currentPosition3, padding the list when it is shorter. The
        // footer row is not stored.
        if (i != -1) {
            while (this.itemViews.size() <= this.currentPosition3) {
                this.itemViews.add(null);
            }
            this.itemViews.set(this.currentPosition3, this.currentView);
        }
        return holder;
    }

    /**
     * Removes row i from questionList and notifies the RecyclerView. With z true, it also drops
     * the row's view from itemViews and detaches it. Callers must remove the matching required
     * flag themselves, because viewHolders and holderIds are not touched here.
     */
    public void removeItem(int i, boolean z) {
        this.questionList.remove(i);
        if (z) {
            this.recyclerView.removeView(this.itemViews.remove(i));
        }
        notifyItemRemoved(i);
        // The range change makes rows after i rebind, so their positions and handlers match the
        // shifted list.
        notifyItemRangeChanged(i, this.questionList.size());
    }

    /**
     * Opens a date picker set to today. On a choice, it writes the date in the session's format
     * with US locale into the row's text and runs skip logic as option 1.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture recyclerViewHolderDateCapture, final int i) {
        final Calendar instance = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month
                // already counts from 0, as Calendar expects.
                instance.set(1, year);
                instance.set(2, monthOfYear);
                instance.set(5, dayOfMonth);
                String dateFormat = sessionManager.getDateFormat();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
                recyclerViewHolderDateCapture.dateTextView.setText(simpleDateFormat.format(instance.getTime()));
                try {
                    RecyclerViewAdapterSeven.selectOption(RecyclerViewAdapterSeven.this, 1, recyclerViewHolderDateCapture.subtitle, i);
                } catch (Exception e2) {
                }
            }
        };
        new DatePickerDialog(recyclerViewHolderDateCapture.itemView.getContext(), listener, instance.get(1), instance.get(2), instance.get(5)).show();
    }

    /**
     * Holders call this with a skip-logic result. An oldPosition of 100 marks the survey complete,
     * and any other value copies the holder's autoAdvance choice. The values then go to
     * applySkipLogic, with oldPosition as the option number and newPosition as the row.
     */
    @Override
    public void onSkipLogicResult(int oldPosition, String questionId, int newPosition, boolean autoAdvance2) {
        if (oldPosition == 100) {
            isComplete = true;
        } else {
            autoAdvance = autoAdvance2;
        }
        System.out.println("skipLogic questionId One "+questionId+"position "+oldPosition );
        applySkipLogic(oldPosition, questionId, newPosition);
    }

    /**
     * The recorder must already be configured before this runs. A prepare or start failure is only
     * printed, so the caller cannot tell that recording did not begin.
     */
    public void startRecording() {
        try {
            audioRecorder.prepare();
            audioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // One extra row at the end holds the submit footer.
    @Override
    public int getItemCount() {
        // Without a question list there is no footer either.
        if (this.questionList == null) {
            return 0;
        }
        return this.questionList.size() + 1;
    }

    /**
     * For a question position, copies that row's values into the adapter fields onCreateViewHolder
     * reads, and stores the row's code in holderIds. The footer position gets type "" and
     * therefore -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < questionList.size()) {
            currentPosition3=position;
            defaultSkipId = getOther(position);

            currentType = getQuestionType(position);
            currentLabel = getQuestion(position);
            fieldNote = getSupportingText(position);
            fieldDescription = getBlockText(position);
            fieldHint = getSectionText(position);
            answerId = getDisplayBlock(position);
            fieldFooter = getDivider(position);
            imagePaths = getOptions(position);
            defaultText = getExtraImage(position);
            answerPath = getQuestionId(position);
            currentPosition2 = position;
            // display_order must be an integer string, or parseInt throws out of this method.
            answerCount = Integer.parseInt(getDisplayOrder(position));

        } else {
            currentType = "";
        }

        switch (currentType) {
            case "Drop Down":
                holderIds.set(position, 0);
                return 0;
            case "Simple Text":
                holderIds.set(position, 1);
                return 1;
            // Mobile Number and Email Address share code 1 with Simple Text. Submit tells them
            // apart by the holder's fieldType.
            case "Mobile Number":
                holderIds.set(position, 1);
                return 1;
            case "Email Address":
                holderIds.set(position, 1);
                return 1;
            case "Single Selection":
                holderIds.set(position, 2);
                return 2;
            case "Audio":
                holderIds.set(position, 3);
                return 3;
            case "Multiple Choice":
                holderIds.set(position, 4);
                return 4;
            case "Star Rating":
                holderIds.set(position, 5);
                return 5;
            case "Smiley Rating":
                holderIds.set(position, 6);
                return 6;
            case "Slider Rating":
                holderIds.set(position, 7);
                return 7;
            case "Image Select":
                holderIds.set(position, 8);
                return 8;
            case "Signature Capture":
                holderIds.set(position, 9);
                return 9;
            case "Image Capture":
                holderIds.set(position, 10);
                return 10;
            case "Date capture":
                holderIds.set(position, 11);
                return 11;
            case "Text Area":
                holderIds.set(position, 12);
                return 12;
            case "Boolean":
                holderIds.set(position, 13);
                return 13;
            case "QR Capture":
                holderIds.set(position, 14);
                return 14;
            case "Brochure":
                holderIds.set(position, 15);
                return 15;
            case "Net Promoter Score":
                holderIds.set(position, 16);
                return 16;
            case "Business Card":
                holderIds.set(position, 17);
                return 17;
            case "Unique ID Card":
                holderIds.set(position, 18);
                return 18;
            case "Divider Type":
                holderIds.set(position, 21);
                return 21;
            case "Section Type":
                holderIds.set(position, 22);
                return 22;
            case "Page Type":
                holderIds.set(position, 23);
                return 23;
            case "Block Type":
                holderIds.set(position, 24);
                return 24;
            case "Matrix":
                holderIds.set(position, 25);
                return 25;
            // Unknown types and the footer return -1 without touching holderIds, so their slot
            // stays null.
            default:
                return -1;
        }


    }

    /**
     * Returns a file URI for a new picture file, or null when createImageFile gives none.
     */
    public Uri getImageUri(int position) {
        File imageFile = createImageFile(position);
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    /**
     * Records the holder for this position, binds it by its view type, and shows or hides its
     * required marker from requiredFlags. Any exception during binding is printed and the row
     * stays partly bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            // Submit reads answers from this list, so the holder bound last at a position is the
            // one whose state is sent.
            viewHolders.set(position, holder);

            currentPosition4 = MySingletone.getInstance().selectedPosition + position;

            switch (holder.getItemViewType()) {
                case TYPE_SIMPLE_TEXT:
                    RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;
                    bindSimpleText(holderSimpleText, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSimpleText.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SINGLE_SELECTION:
                    Log.i("Onclick", "recycler reached Single selection");
                    RecyclerViewHolderSingleSelection holderSingleSelection = (RecyclerViewHolderSingleSelection) holder;
                    bindSingleSelection(holderSingleSelection, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSingleSelection.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderSingleSelection.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_MULTIPLE_CHOICE:
                    RecyclerViewHolderMultipleChoice holderMultipleChoice = (RecyclerViewHolderMultipleChoice) holder;

                    if (requiredFlags.get(position).equals("Y")) {

                        Log.i("single required", "Y called");
                        holderMultipleChoice.requiredLayout.setVisibility(View.VISIBLE);

                    } else {

                        // Multiple choice hides its marker as INVISIBLE, which keeps its space,
                        // where most other rows use GONE.
                        holderMultipleChoice.requiredLayout.setVisibility(View.INVISIBLE);
                    }

                    String blockValue = holderMultipleChoice.blockBeforeText;

                    bindMultipleChoice(holderMultipleChoice, position, blockValue);
                    break;

                case TYPE_STAR_RATING:

                    RecyclerViewHolderStarRating holderStarRating = (RecyclerViewHolderStarRating) holder;


                    bindStarRating(holderStarRating, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderStarRating.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderStarRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_SMILEY_RATING:

                    RecyclerViewHolderSmilyRating holderSmilyRating = (RecyclerViewHolderSmilyRating) holder;

                    bindSmilyRating(holderSmilyRating, position);

                    // The required mark on smiley rows is only ever set, never cleared, on rebind.
                    // Setting unusedText to "Y" is what makes submit check every face.
                    if (requiredFlags.get(position).equals("Y")) {
                        holderSmilyRating.unusedText = "Y";

                        holderSmilyRating.requiredLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 7:

                    RecyclerViewHolderSliderRating holderSliderRating = (RecyclerViewHolderSliderRating) holder;
                    bindSliderRating(holderSliderRating, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        holderSliderRating.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderSliderRating.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_IMAGE_SELECT:
                    RecyclerViewHolderImageSelect holderImageSelect = (RecyclerViewHolderImageSelect) holder;

                    bindImageSelect(holderImageSelect, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderImageSelect.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderImageSelect.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_AUDIO:
                    System.out.println("audio called");
                    RecyclerViewHolderAudio holderAudio = (RecyclerViewHolderAudio) holder;
                    bindAudioHolder(holderAudio, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderAudio.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderAudio.requiredLayout.setVisibility(View.GONE);
                    }

                    break;


                case 9:

                    final RecyclerViewHolderSignatureCapture holderSignatureCapture = (RecyclerViewHolderSignatureCapture) holder;

                    // Without storage permission the request is made and the row shows only its
                    // question in this pass. It is bound on a later call once permission is held.
                    MarshMallowPermission permission = new MarshMallowPermission((Activity) context);
                    if (!permission.hasStoragePermission()) {
                        permission.requestStoragePermission();
                        holderSignatureCapture.questionView.setText(currentLabel);
                    } else {
                        bindSignatureHolder(holderSignatureCapture, position);
                    }


                    // The required marker is set even when binding waited for storage permission.
                    if (requiredFlags.get(position).equals("Y")) {

                        holderSignatureCapture.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderSignatureCapture.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 10:

                    System.out.println("selfie called");
                    RecyclerViewHolderSelfie holderSelfie = (RecyclerViewHolderSelfie) holder;
                    bindSelfieHolder(holderSelfie, position);

                    if (requiredFlags.get(position).equals("Y")) {


                        Log.i("single required", "Y called");
                        holderSelfie.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderSelfie.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 11:

                    RecyclerViewHolderDateCapture holderDateCapture = (RecyclerViewHolderDateCapture) holder;
                    bindDateCapture(holderDateCapture, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderDateCapture.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderDateCapture.requiredLayout.setVisibility(View.GONE);
                    }

                    break;
                case 12:
                    RecyclerViewHolderTextArea holderTextArea = (RecyclerViewHolderTextArea) holder;

                    bindTextArea(holderTextArea, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderTextArea.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderTextArea.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 0:
                    RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holder;
                    bindDropDown(holderDropDown, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        Log.i("single required", "Y called");
                        holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderDropDown.requiredLayout.setVisibility(View.GONE);
                    }

                    break;

                case 13:
                    RecyclerViewHolderBoolean holderBoolean = (RecyclerViewHolderBoolean) holder;

                    bindBooleanHolder(holderBoolean, position);

                    if (requiredFlags.get(position).equals("Y")) {
                        holderBoolean.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBoolean.requiredLayout.setVisibility(View.GONE);
                    }
                    break;

                case 14:
                    RecyclerViewHolderBarCodeScanner holderBarCodeScanner = (RecyclerViewHolderBarCodeScanner) holder;

                    bindBarCodeHolder(holderBarCodeScanner, position);
                    if (requiredFlags.get(position).equals("Y")) {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.VISIBLE);
                    } else {
                        holderBarCodeScanner.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                    RecyclerViewHolderBrochure holderBrochure = (RecyclerViewHolderBrochure) holder;

                    bindBrochureHolder(holderBrochure, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderBrochure.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderBrochure.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 16:


                    RecyclerViewHolderNetPromoter holderNetPromoter = (RecyclerViewHolderNetPromoter) holder;

                    bindScoreButtons(holderNetPromoter, position);

                    if (requiredFlags.get(position).equals("Y")) {

                        holderNetPromoter.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderNetPromoter.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 17:


                    RecyclerViewHolderBussinessCard holderBusinessCard = (RecyclerViewHolderBussinessCard) holder;

                    setBusinessCard(holderBusinessCard);


                    if (requiredFlags.get(position).equals("Y")) {

                        holderBusinessCard.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        holderBusinessCard.requiredLayout.setVisibility(View.GONE);
                    }
                    break;
                case 18:

                    final RecyclerViewHolderAadhaarCard aadhaarHolder = (RecyclerViewHolderAadhaarCard) holder;


                    aadhaarHolder.barcodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This is com.prinovel.MySingletone, a different class from the
                            // same-package MySingletone used for selectedPosition above. The
                            // holder is stored there before the scanner starts.
                            com.prinovel.MySingletone singleton = com.prinovel.MySingletone.getInstance();
                            // The counter is bumped before the scanner starts, so the first tap on
                            // this row advances progress.
                            int count = ++aadhaarHolder.mode;
                            updateItem(RecyclerViewAdapterSeven.this, count);
                            singleton.aadhaarCardHolder = aadhaarHolder;

                            // The scan result comes back to the activity with request code 205.
                            Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), BarCodeActivity.class);
                            ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 205);

                        }
                    });


                    if (requiredFlags.get(position).equals("Y")) {

                        aadhaarHolder.requiredLayout.setVisibility(View.VISIBLE);

                    } else {
                        aadhaarHolder.requiredLayout.setVisibility(View.GONE);
                    }


                    break;
                // Divider, section, block and page-break rows need no binding beyond their layout.
                case 21:
                    RecyclerViewHolderDivider holderDivider = (RecyclerViewHolderDivider) holder;

                    break;
                case 22:
                    RecyclerViewHolderSelection holderSelection = (RecyclerViewHolderSelection) holder;

                    break;

                case 24:
                    RecyclerViewHolderBlock holderBlock = (RecyclerViewHolderBlock) holder;

                    break;
                case 23:
                    RecyclerViewHolderPageBreak holderPageBreak = (RecyclerViewHolderPageBreak) holder;

                    break;


                case 25:
                    RecyclerViewHolderMatrix holderMatrix = (RecyclerViewHolderMatrix) holder;

                    // A required matrix row gets defaultText "Y", which makes submit check each of
                    // its answers.
                    if (requiredFlags.get(position).equals("Y")) {
                        holderMatrix.defaultText = "Y";
                        holderMatrix.requiredLayout.setVisibility(View.VISIBLE);

                    }

                    break;

                // Only the footer's holder reaches here, because any row type without a case of
                // its own fails this cast and the error is swallowed.
                default:
                    Log.i("Onclick", "recycler reached next button");
                    RecyclerViewHolderNext holderNext = (RecyclerViewHolderNext) holder;

                    bindNextHolder(holderNext, position);

                    break;


            }

        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Argument names do not match the fields they fill: surveyId goes to completionText,
     * surveyName to appName, userId to initialTitle, editable to isComplete, projectId to welcome,
     * clientId to messageType, locationId to imagePath, deviceId to message, startIndex to
     * positionOffset and languageCode to caption. Most are later sent to the form screen as
     * extras.
     */
    public RecyclerViewAdapterSeven(Context context, ArrayList<HashMap<String, String>> questionList, RecyclerView recyclerView,
            String surveyName, String surveyId, String userId, String projectId, String clientId, String locationId,
            String deviceId, boolean editable, int startIndex, MyInterface callback, String languageCode) {
        this();
        int removeIndex = 0;
        answeredCount = 0;
        barcodeRequestCode = 205;
        currentPosition2 = 0;
        autoAdvance = false;
        answerOffset = 0;
        hasLocation = true;
        currentPosition4 = 0;
        answerChanged = false;
        defaultSkipId = "0";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        questionCount = 0;
        choiceArray = null;
        matrixArray = null;
        currentPosition3 = 0;
        this.questionList = questionList;
        this.context = context;
        this.completionText = surveyId;
        this.appName = surveyName;
        this.initialTitle = userId;
        this.isComplete = editable;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.welcome = projectId;
        this.messageType = clientId;
        this.imagePath = locationId;
        this.message = deviceId;
        this.positionOffset = startIndex;
        this.caption = languageCode;
        requiredFlags = new ArrayList<>();
        allRows = new ArrayList<>();
        this.answerValues = new JSONArray();
        skipLogicQuestions = new ArrayList<>();
        // Required flags are computed from the full list, before the skip-logic rows are dropped
        // below.
        requiredFlags = getRequiredFlags(questionList);
        database = new DatabaseOperations(context);
        viewHolders = new ArrayList<>();
        holderIds = new ArrayList<>();
        sessionManager = new UserSessionManager(context);
        // One empty answer per row, so the required check can read every index before any submit.
        for (int index = 0; index < questionList.size(); index++) {
            this.answerValues.put("");
        }
        itemViews = new ArrayList<>();
        // The three lists get one null slot per row plus one for the footer.
        for (int index = 0; index < questionList.size() + 1; index++) {
            viewHolders.add(index, null);
            holderIds.add(index, null);
            itemViews.add(index, null);
        }
        surveyJson = new JSONObject();
        groupIds = new JSONArray();
        branchJson = new JSONArray();
        dropdownArray = new JSONArray();
        answersArray = new JSONArray();
        answers3 = new JSONArray();
        audioQuestionTypes = new JSONArray();
        imageQuestionTypes = new JSONArray();
        brochureArray = new JSONArray();
        fieldNames = new JSONArray();
        choiceArray = new JSONArray();
        matrixArray = new JSONArray();
        // These arrays are computed once, from the full list, and reused on every submit.
        branchJson = getNonMediaRequired(questionList);
        dropdownArray = getMediaRequired(questionList);
        imageQuestionTypes = getSignatureAndImageTypes(questionList);
        audioRequiredFlags = getAudioRequired(questionList);
        audioQuestionTypes = getAudioQuestionTypes(questionList);
        answers = new ArrayList<>();
        notifyDataSetChanged();
        // Rows with skip logic are kept aside and as many rows are dropped from the end of the list
        int skipCount = 0;
        for (int index = 0; index < questionList.size(); index++) {
            System.out.println("skip_logic_id " + questionList.get(index).get("question"));
            // Every row with a skip_logic_id other than "0" is kept aside in skipLogicQuestions.
            if (!questionList.get(index).get("skip_logic_id").equalsIgnoreCase("0")) {
                HashMap<String, String> map = new HashMap<>();
                map = questionList.get(index);
                System.out.println("hashMap 2" + map.toString());
                skipLogicQuestions.add(map);
                skipCount++;
            }
        }
        // As many rows as were kept aside are dropped from the end of the list, so the skip-logic
        // rows must come last. For example, ten rows with the last two linked leave eight shown.
        for (; removeIndex < skipCount; removeIndex++) {
            questionList.remove(questionList.size() - 1);
        }
        // Stable ids are turned on, with each row's id equal to its position.
        setHasStableIds(true);
        (timerHelper = new TimerTextHelper()).start();
        // The start stamp is taken when the adapter is built, not when the page first shows.
        startTime = dateFormat.format(Calendar.getInstance().getTime());
        System.out.println("Start Time One " + startTime);
        try {
            // questionCount is the number of shown rows after the skip-logic rows were dropped.
            questionCount = questionList.size();
        } catch (Exception ignored) {}
    }

    private void handleInteger(Integer i) {

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an inserted or removed row shifts the ids of every row after
        // it.
        return position;
    }
}
