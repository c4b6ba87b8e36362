package com.prinovel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SpinnerItemData;
import com.prinovel.validation.Validation;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Log in, later launches, forgot password, device unlock and sign-up, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestSupport.startBackend();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** Waits for the dialog with this title (the progress spinner is an AlertDialog too). */
	private static AlertDialog awaitDialog(String title) {
		TestSupport.idleUntil("dialog " + title, () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing()
					&& title.equals(String.valueOf(shadowOf(dialog).getTitle()));
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void seededAgentLogsInAndLaterLaunchesGoStraightToTheDashboard() {
		HomeActivity home = TestSupport.logInSeededAgent();

		UserSessionManager session = new UserSessionManager(home);
		BackendServer.Agent agent = server.agentByEmail("jane@acme.test");
		assertFalse(session.getDeviceId().isEmpty());
		assertEquals(session.getDeviceId(), agent.device_uuid);
		assertEquals(agent.device_token, session.getRtoken());
		TestSupport.follow(TestSupport.launch(), HomeActivity.class);
	}

	@Test
	public void theStoredLoginKeepsNoPlainPasswordAndLaterLaunchesStillGoStraightToTheDashboard() {
		HomeActivity home = TestSupport.logInSeededAgent();

		String stored = String.valueOf(home.getSharedPreferences("AndroidExamplePref", Context.MODE_PRIVATE).getAll());
		assertTrue(stored, stored.contains("jane@acme.test"));
		assertFalse(stored, stored.contains("jane1234"));
		TestSupport.follow(TestSupport.launch(), HomeActivity.class);
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		MainActivity login = TestSupport.launch();
		login.submitButton.performClick();
		assertEquals("Field cannot be empty", ShadowToast.getTextOfLatestToast());
		login.userNameInput.setText("jane@acme.test"); // the password still empty: refused as by the keyboard's Done
		login.submitButton.performClick();
		assertEquals(2, ShadowToast.shownToastCount());

		login.passwordInput.setText("not-her-password");
		login.submitButton.performClick();
		assertEquals("Invalid email or password", shadowOf(awaitDialog("Error")).getMessage().toString());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void forgotPasswordSendsTheLink() {
		MainActivity login = TestSupport.launch();
		login.findViewById(R.id.ll_tv_forgot).performClick();
		assertEquals(View.VISIBLE, login.forgotLayout.getVisibility());
		login.emailInput.setText("jane@acme.test");
		login.submitButton.performClick();
		TestSupport.idleUntil("the sent toast",
				() -> "A verification link has been send to your email".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("jane@acme.test", server.passwordResets.get(0).email);
		TestSupport.follow(login, MainActivity.class);
	}

	@Test
	public void theBackArrowReturnsFromForgotPasswordToTheLogin() {
		MainActivity login = TestSupport.launch();
		login.findViewById(R.id.ll_tv_forgot).performClick();
		login.findViewById(R.id.img_back_to_login).performClick();
		assertEquals(View.GONE, login.forgotLayout.getVisibility());
	}

	@Test
	public void secondDeviceRequestsUnlockAndTheFourthRequestOpensHoldOn() {
		server.agentByEmail("jane@acme.test").device_uuid = "her-first-phone";
		MainActivity login = TestSupport.launch();
		login.userNameInput.setText("jane@acme.test");
		login.passwordInput.setText("jane1234");
		UserSessionManager session = new UserSessionManager(login);
		for (int request = 1; request <= 3; request++) {
			login.submitButton.performClick();
			awaitDialog("Request Unlock").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			awaitDialog("DEVICE ALREADY IN USE");
			assertEquals(request, session.getAccessDeny());
		}
		assertEquals(session.getDeviceId(), server.unblockRequests.get(0).device_uuid);

		login.submitButton.performClick();
		awaitDialog("Request Unlock").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idleUntil("the refusal", () -> "Access denied for user".equals(ShadowToast.getTextOfLatestToast()));
		TestSupport.follow(login, HoldOnActivity.class);
	}

	@Test
	public void newAccountSignsUpAndLandsOnTheDashboard() {
		PrinovelNavigationTour tour = Robolectric.buildActivity(PrinovelNavigationTour.class).setup().get();
		tour.signUpButton.performClick();
		CreateAcount signUp = TestSupport.follow(tour, CreateAcount.class);
		signUp.nameInput.setText("Omar Field");
		signUp.emailInput.setText("omar@fieldco.test");
		signUp.passwordInput.setText("omar1234");
		signUp.companyInput.setText("FieldCo");
		((TextView) signUp.findViewById(R.id.drop_down_country)).setText("Ireland");
		signUp.mobileInput.setText("401234567");
		Spinner dialCodes = signUp.findViewById(R.id.xspnrCountryCodes);
		for (int i = 0; i < dialCodes.getCount(); i++) {
			if (((SpinnerItemData) dialCodes.getItemAtPosition(i)).getIsoCode().equals("FI")) {
				dialCodes.setSelection(i);
			}
		}
		signUp.termsCheckBox.setChecked(true);
		signUp.findViewById(R.id.creat_an_account).performClick();

		TestSupport.idleUntil("the dashboard to open", () -> shadowOf(signUp).peekNextStartedActivity() != null);
		Intent next = shadowOf(signUp).peekNextStartedActivity();
		assertTrue(next.getBooleanExtra("fromCreateAccount", false));
		HomeActivity home = TestSupport.follow(signUp, HomeActivity.class);
		assertEquals(server.agentByEmail("omar@fieldco.test").device_token, new UserSessionManager(home).getRtoken());
		assertEquals("Ireland", server.company(server.agentByEmail("omar@fieldco.test").companyID).country);
		assertEquals("358-401234567", server.agentByEmail("omar@fieldco.test").mobile);
	}

	@Test
	public void unblockRequestsAreCountedAgainOnANewDay() {
		UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
		session.setAccessDeny(3);
		session.setAccessDenyDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		TestSupport.launch();
		assertEquals(3, session.getAccessDeny());

		session.setAccessDenyDate("2000-01-01");
		TestSupport.launch();
		assertEquals(0, session.getAccessDeny());
	}

	@Test
	public void emailValidation() {
		EditText field = new EditText(RuntimeEnvironment.getApplication());
		assertTrue(Validation.isEmailAddress(field, false));
		assertFalse(Validation.isEmailAddress(field, true));
		assertEquals("Required", field.getError().toString());
		field.setText("jane@acme");
		assertFalse(Validation.isValid(field, true));
		assertEquals("Invalid Email", field.getError().toString());
		field.setText(" Jane@Acme.test ");
		assertTrue(Validation.isValidEmail(field, true));
	}
}
