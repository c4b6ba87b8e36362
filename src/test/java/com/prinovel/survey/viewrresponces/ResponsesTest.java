package com.prinovel.survey.viewrresponces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.general.UserSessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

import static com.prinovel.survey.submit_form.SubmitFlowTest.finishQuickPoll;

/** Responses in the drawer: the saved responses under their survey, one opened answer by answer. */
@RunWith(RobolectricTestRunner.class)
public class ResponsesTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	private static RecyclerView openResponses(HomeActivity home) {
		((ListView) home.findViewById(R.id.list_slidermenu)).performItemClick(null, 4, 4);
		home.getFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		return home.findViewById(R.id.unsentresponse_list);
	}

	/** A tap on "More": the ripple runs its frames, then reports that it is complete. */
	private static void tap(HomeActivity home, View ripple) {
		long now = SystemClock.uptimeMillis();
		ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		Canvas screen = new Canvas(Bitmap.createBitmap(ripple.getWidth(), ripple.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 100 && shadowOf(home).peekNextStartedActivity() == null; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			ripple.draw(screen);
		}
	}

	@Test
	public void savedResponsesAreListedUnderTheirSurveyAndOneOpensAnswerByAnswer() {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);
		SystemClock.sleep(2);
		TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);

		RecyclerView list = openResponses(home);
		assertEquals(3, list.getAdapter().getItemCount());
		assertEquals("Quick poll", ((TextView) list.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
		assertEquals("(2)", ((TextView) list.getChildAt(0).findViewById(R.id.countTextView)).getText().toString());

		tap(home, list.getChildAt(1).findViewById(R.id.more));
		ViewSurvey response = TestSupport.follow(home, ViewSurvey.class);
		RecyclerView answers = response.findViewById(R.id.recycler_view);
		assertEquals(4, answers.getAdapter().getItemCount());
		RecyclerViewHolderStringType choice = (RecyclerViewHolderStringType) answers.findViewHolderForAdapterPosition(0);
		assertEquals("Yes", choice.answerView.getText().toString());
		RecyclerViewHolderStarRatingView stars = (RecyclerViewHolderStarRatingView) answers.findViewHolderForAdapterPosition(1);
		assertEquals(4f, stars.ratingBar.getRating(), 0f);
		RecyclerViewHolderStringType text = (RecyclerViewHolderStringType) answers.findViewHolderForAdapterPosition(2);
		assertEquals("More staff", text.answerView.getText().toString());
		RecyclerViewHolderFormDataView form = (RecyclerViewHolderFormDataView) answers.findViewHolderForAdapterPosition(3);
		assertEquals("Ann Lee", ((TextView) form.questionLayout.getChildAt(1)).getText().toString());
	}

	/** Stores a Retail audit response as the survey pages save it and opens it as its "More" does. */
	private static RecyclerView openStored(JSONArray types, JSONArray questions, JSONArray answers) throws JSONException {
		DatabaseOperations db = new DatabaseOperations(RuntimeEnvironment.getApplication());
		db.insertSurveyAnswer(db, "501", "517204", new JSONObject().put("question_type_temp", types)
				.put("question_array_temp", questions).put("answer_to_csv", answers).toString(), "0");
		Intent more = new Intent().putExtra("uniqueUserId", "501").putExtra("questionnaire_id", "517204").putExtra("title", "Retail audit");
		return Robolectric.buildActivity(ViewSurvey.class, more).setup().visible().get().findViewById(R.id.recycler_view);
	}

	@Test
	public void aLongResponseShowsItsOwnQuestionAndAnswerOnTheRowsScrolledToLast() throws JSONException {
		JSONArray types = new JSONArray(), questions = new JSONArray(), answers = new JSONArray();
		for (int i = 1; i <= 420; i++) {
			types.put("Simple Text");
			questions.put("Shelf " + i);
			answers.put("Count " + i);
		}
		RecyclerView rows = openStored(types, questions, answers);
		while (rows.canScrollVertically(1)) {
			rows.scrollBy(0, 300);
		}
		RecyclerViewHolderStringType last = (RecyclerViewHolderStringType) rows.findViewHolderForAdapterPosition(419);
		assertEquals("Shelf 420", last.questionView.getText().toString());
		assertEquals("Count 420", last.answerView.getText().toString());
	}

	@Test
	public void aFourthMatrixRowStartingWithADashShowsItsCaptionsFromTheFirstColumn() throws JSONException {
		JsonObject matrix = server.surveys.stream().filter(s -> s.title.equals("Retail audit")).findFirst().get().questions.get(4).getAsJsonObject();
		matrix.addProperty("option1", "Food, Service, Price, Queue");
		matrix.addProperty("option2", "Bad - OK - Good, Slow - OK - Fast, Low - High, - Short - Long");
		TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		RecyclerViewHolderMatrixType grid = (RecyclerViewHolderMatrixType) openStored(new JSONArray().put("Matrix"),
				new JSONArray().put("Food and service"), new JSONArray().put("1-3,2-3,3-2,4-1")).findViewHolderForAdapterPosition(0);
		assertEquals("Short", grid.radioRow4Col1.getText().toString());
		assertTrue(grid.radioRow4Col1.isChecked());
	}

	@Test
	public void matrixRowsWithOneCaptionOrNoneShowNoButtonsWithoutACaption() throws JSONException {
		JsonObject matrix = server.surveys.stream().filter(s -> s.title.equals("Retail audit")).findFirst().get().questions.get(4).getAsJsonObject();
		matrix.addProperty("option1", "Food, Service, Price");
		matrix.addProperty("option2", "Bad - OK - Good, Fine");
		TestSupport.logInSeededAgent();
		TestSupport.idleUntil("the sync to finish", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
		RecyclerViewHolderMatrixType grid = (RecyclerViewHolderMatrixType) openStored(new JSONArray().put("Matrix"),
				new JSONArray().put("Food and service"), new JSONArray().put("1-3,2-1")).findViewHolderForAdapterPosition(0);
		assertTrue(grid.radioRow2Col1.isChecked());
		assertEquals(View.VISIBLE, grid.radioRow2Col1.getVisibility());
		assertEquals(View.GONE, grid.radioRow2Col2.getVisibility());
		assertEquals(View.GONE, grid.radioRow2Col5.getVisibility());
		assertEquals(View.GONE, grid.radioRow3Col1.getVisibility());
		assertEquals(View.GONE, grid.radioRow3Col5.getVisibility());
	}

	@Test
	public void aSecondTapOnPlayReleasesTheFirstPlayer() throws JSONException {
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/note.3gpp"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
		RecyclerViewHolderPlay note = (RecyclerViewHolderPlay) openStored(new JSONArray().put("Audio"),
				new JSONArray().put("Record a short note"), new JSONArray().put("/sdcard/note.3gpp")).findViewHolderForAdapterPosition(0);
		note.playEnabledImage.performClick();
		note.playEnabledImage.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		players.get(1).release();
	}

	@Test
	public void theLargeTextSizeChosenInSettingsSizesTheQuestionsOfAStoredResponse() {
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);
		new UserSessionManager(home).setLargeFont("3"); // what Settings stores for "Large"

		tap(home, openResponses(home).getChildAt(1).findViewById(R.id.more));
		RecyclerView answers = TestSupport.follow(home, ViewSurvey.class).findViewById(R.id.recycler_view);
		float large = home.getResources().getDimensionPixelSize(R.dimen._13sdp);
		assertEquals(large, ((RecyclerViewHolderStringType) answers.findViewHolderForAdapterPosition(0)).questionView.getTextSize(), 0);
		RecyclerViewHolderFormDataView form = (RecyclerViewHolderFormDataView) answers.findViewHolderForAdapterPosition(3);
		assertEquals(large, ((TextView) form.questionLayout.getChildAt(0)).getTextSize(), 0);
	}

	@Test
	public void withoutThePlansFeature50ResponsesAsksForAnUpgrade() {
		for (BackendServer.Plan plan : server.plans) {
			plan.feature_component_id = plan.feature_component_id.replace(",50", "");
		}
		HomeActivity home = TestSupport.logInSeededAgent();
		TestSupport.follow(finishQuickPoll(home), ThankYouFragment.class);

		RecyclerView list = openResponses(home);
		assertEquals(null, list.getAdapter());
		assertEquals("Please upgrade to a Paid Plan to use this feature.",
				((TextView) home.findViewById(R.id.tv_unsent_message)).getText().toString());
	}
}
