package com.prinovel.survey.single_screen;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.prinovel.MyInterface;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.TimerTextHelper;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for one survey screen. It binds a holder for each question type and rewrites
 * questionList as skip and chain logic fires. requiredFlags is kept in step with questionList
 * index for index, so every insert or removal of a row is paired with one on requiredFlags.
 */
public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces{
	public static ArrayList<HashMap<String, String>> allRows;
	private static RecyclerViewAdapterSeven instance;
	public static String defaultYesNo = "N";
	public static ArrayList<String> requiredFlags;
	public static ArrayList<String> selectedValues;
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
	private JSONArray answerArray;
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
	public String completionText;
	private long lastClickTime = 0L;
	public String currentType = "";
	public String currentLabel = "";
	public int currentPosition = 0;
	private final int barcodeActivityRequestCode;
	public int currentPosition2 = 0;
	public boolean allowEdit = false;
	public int activeIndex = 0;
	public boolean hasLocation = true;
	public int currentPosition3 = 0;
	public boolean autoAdvance = false;
	private String defaultSkipId = "0";
	/**
	 * Locale.US keeps the digits and separators of stored timestamps the same whatever the device
	 * locale is.
	 */
	public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
	public int answeredCount = 0;
	public JSONArray selectedOptions = null;
	public JSONArray selectedTexts = null;
	public int currentPosition4 = 0;
	private final JSONArray answerValues;
	private final String initialTitle;
	public ArrayList<HashMap<String, String>> questionList;
	private Context context;
	private String headerText;
	private String caption;
	public boolean isComplete;
	private MyInterface callback;
	public RecyclerView recyclerView;
	private String completionMessage;
	private String appName;
	private String voiceNote;
	private String audioFileName;
	public int positionOffset;
	private String answerPath;
	public ArrayList<HashMap<String, String>> answerMaps;
	public DatabaseOperations database;
	public ArrayList<RecyclerView.ViewHolder> viewHolders;
	public ArrayList<Integer> holderIds;
	public UserSessionManager sessionManager;
	public ArrayList<View> itemViews;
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
	public ArrayList<HashMap<String, String>> answers;
	public TimerTextHelper timerHelper;
	public String startTime;

	/**
	 * The final fields get fixed values here. answerValues and initialTitle stay null for the life
	 * of the object.
	 */
	public RecyclerViewAdapterSeven() {
		this.barcodeActivityRequestCode = 205;
		this.answerValues = null;
		this.initialTitle = null;
	}

	/**
	 * Returns the questionID of each row whose question_type is exactly "Audio" (case-sensitive),
	 * in list order. A row without a question_type key throws NullPointerException.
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
	 * Uses the same filter as getAudioQuestionIds, so both arrays have equal length and line up
	 * index for index. Every entry here is "Audio".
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
	 * Reads the whole file into one array. An empty file gives a zero-length array.
	 */
	private static byte[] readFileBytes(File file) throws IOException {
		InputStream stream = new FileInputStream(file);
		int length = (int)file.length();
		byte[] bytes = new byte[length];
		int offset = 0;
		// A single read may return fewer bytes than asked for, so this loops until the buffer is
		// full or read returns -1 at end of stream.
		while(offset < length) {
			int read = stream.read(bytes, offset, length - offset);
			if(read < 0) {
				break;
			}

			offset += read;
		}

		if(offset < length) {
			throw new IOException("Could not completely read file " + file.getName());
		} else {
			stream.close();
			return bytes;
		}
	}

	/**
	 * Only an amount of 1 advances the bar, and any other value is ignored. Errors are swallowed,
	 * so a missing progress bar does nothing.
	 */
	private void updateProgressBar(int amount) {
		try {
			if (amount == 1) {
				int progress = StartSurveyAllScreen.progressBar.getProgress();
				StartSurveyAllScreen.progressBar.setProgress(progress + amount);
			}
		} catch (Exception ex){
		}
	}

	/**
	 * Applies the jump for option i of the question at position tag2. It returns at once when
	 * skipId has no jump display orders. If the row just after tag2 has a skip_logic_id other than
	 * "0", that row is dropped first, together with its required flag.
	 */
	private void applySkipLogic(int i, String skipId, int tag2) {
		String displayOrder = "";
		Integer currentPosition = 0;
		try {
			allRows = database.getJumpDisplayOrders(skipId);
			if (allRows.size() <= 0) return;
			String skipLogicId = "";
			String chainType = "";
			try {
				if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
					removeItem(tag2 + 1, true);
					requiredFlags.remove(tag2 + 1);
					notifyDataSetChanged();
				}
			} catch (Exception ex) {
			}


			hasLocation = true;

			displayOrder = database.getJumpDisplayOrderValue(skipId, i + "");
			chainType = database.getChainType(skipId, i + "");
			skipLogicId = database.getSkipLogicId(skipId, i + "");

			System.out.println("Chain Type " + chainType);
			System.out.println("SkipLogicId " + skipLogicId);
			// If displayOrder does not parse, currentPosition stays 0.
			try {
				currentPosition = Integer.parseInt(displayOrder);
			} catch (Exception ex) {

			}

			try {

				// First, rows stashed in answers by an earlier skip are put back after tag2. Then
				// the rows between tag2 and the target are stashed and removed.
				if (chainType.equalsIgnoreCase("skip")) {
					try {
						System.out.println("position " + tag2 + "jumpostion" + currentPosition + "questionCount " + answeredCount + "start" + positionOffset);
						questionList.size();
						for (int j = 0; j < answers.size(); j++) {
							if (!questionList.contains(answers.get(j))) {
								questionList.add(tag2 + j + 1, answers.get(j));
								viewHolders.add(questionList.size(), null);
								holderIds.add(questionList.size(), null);
								requiredFlags.add("");
								notifyDataSetChanged();
								notifyItemRangeInserted(tag2 + j + 1, questionList.size());
								System.out.println("listOfQuestionTempData " + answers);
							}
						}
						answers.clear();
						// Example: tag2 = 2, currentPosition = 10, positionOffset = 1. j runs
						// 2..5, so four rows are stashed, and the next loop removes index 3 four
						// times.
						for (int j = tag2; j < currentPosition - 3 - positionOffset; j++) {
							try {
								answers.add(questionList.get(j + 1));
								requiredFlags.add("");
							} catch (Exception ex) {
							}
						}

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
					// A non-skip jump restores every stashed row and clears answers. Skipped rows
					// therefore come back when the answer changes.
					if (skipLogicId != "") {
						if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
							questionList.remove(database.getQuestionBySkipLogicId(database, skipLogicId));
						}
					}
					if (answers.size() > 0) {
						for (int j = 0; j < answers.size(); j++) {
							if (!questionList.contains(answers.get(j))) {
								questionList.add(tag2 + j + 1, answers.get(j));
								viewHolders.add(questionList.size(), null);
								holderIds.add(questionList.size(), null);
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

				// The jump target lies past the end of the list and this is not a chain.
				if (currentPosition > questionList.size() && (!chainType.equalsIgnoreCase("chain"))) {
					// A displayOrder of "100" marks the survey complete. It removes every row
					// after tag2 and submits.
					if (!displayOrder.equalsIgnoreCase("100")) {
						// The submit happens only when the target minus the offset goes past
						// answeredCount, and never while autoAdvance is set.
						if((currentPosition - positionOffset) > answeredCount){
							isComplete = false;
							if(!autoAdvance) {
								onSubmitClicked(currentPosition);
								callback.onItemChanged(currentPosition, StartSurveyAllScreen.pager.getCurrentItem());
							}
						}
					} else {

						try {
							isComplete = true;
							// The bound is captured before the loop because each removal shrinks
							// the list. Example: size 8 and tag2 3 give 4 removals, which leaves
							// indices 0..3.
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

					// Chain toggles the linked question. If it is already in the list it is
					// removed. Otherwise it is inserted at tag2 + 1, with its "required" value as
					// the flag at the same index.
					if (chainType.equalsIgnoreCase("chain")) {
						System.out.println("SkipLogicId 1" + skipLogicId + " " + i);
						try {
							if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
								removeItem(tag2 + 1, true);
								requiredFlags.remove(tag2 + 1);
								notifyDataSetChanged();

							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						try {
							if (questionList.contains(database.getQuestionBySkipLogicId(database, skipLogicId))) {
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

									if (questionList.get(tag2 + 1).get("question_type").equalsIgnoreCase(database.getQuestionBySkipLogicId(database, skipLogicId).get("question_type"))) {
										// When the row now at tag2 + 1 has the same question_type
										// as the one being inserted, its cached view is detached
										// from the RecyclerView first.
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
						try {
							if (!questionList.get(tag2 + 1).get("skip_logic_id").equalsIgnoreCase("0")) {
								removeItem(tag2 + 1, true);

								requiredFlags.remove(tag2 + 1);
								notifyDataSetChanged();
								System.out.println("SkipLogicId 5" + skipLogicId);
								// activeIndex drops by one only when a skip-inserted row is
								// removed here.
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
	 * extraInfo is treated as a file path. Values of length 2 or less show no image. The image
	 * view is made visible right away, before Picasso finishes loading.
	 */
	private void bindAudioHolder(final RecyclerViewHolderAudio holder, final int position) {
		holder.questionView.setText(holder.questionText);
		if (holder.extraInfo.length() > 2) {
			imageUri2 = Uri.fromFile(new File(holder.extraInfo));

			Callback callback = new Callback() {
				@Override
				public void onSuccess() {
					try {
						onImageLoaded(RecyclerViewAdapterSeven.this);
					} catch (Exception ex) {
					}
				}


				@Override
				public void onError() {

				}
			};

			Picasso.with(holder.itemView.getContext()).load(imageUri2).into(holder.extraImage, callback);
			holder.extraImage.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Yes sends option 1 and No sends option 2 to selectOption. The button labels come from
	 * imagePaths, which must hold at least two entries, or an IndexOutOfBoundsException is thrown.
	 */
	private void bindBooleanHolder(final RecyclerViewHolderBoolean holder, final int position) {
		holder.headerLayout.setVisibility(View.INVISIBLE);
		holder.yesView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						holder.flagUnused = true;
						holder.textUnused = holder.options.get(0);
						selectOption(RecyclerViewAdapterSeven.this, 1, questionList.get(position).get("questionID"), position);

						// Theme "one" colours the chosen button and gives the other the blue
						// selector. Other themes swap the two drawables.
						if (sessionManager.getTheme().equalsIgnoreCase("one")) {
							holder.yesView.setBackgroundColor(getContext(RecyclerViewAdapterSeven.this).getResources().getColor(R.color.primaryColorOne));
							holder.noView.setBackgroundResource(R.drawable.button_background_selector_blue_one);

						} else {
							// View.setBackground exists only from API 16. Older devices fall back
							// to setBackgroundResource.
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
						// The counter rises on every tap, including repeated taps on the same
						// button.
						int countUnused = ++holder.countUnused;
						updateItem(RecyclerViewAdapterSeven.this, countUnused);
					}
				});
		holder.noView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						holder.flagUnused = true;
						holder.textUnused = holder.options.get(1);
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

						int countUnused = ++holder.countUnused;

						updateItem(RecyclerViewAdapterSeven.this, countUnused);
					}
				});

		holder.yesView.setText(imagePaths.get(0));
		holder.noView.setText(imagePaths.get(1));
		holder.questionTextView.setText(currentLabel);

	}


}
