package com.prinovel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinovel.R;
import com.prinovel.TestSupport;
import com.prinovel.dashboard.HomeActivity;
import com.prinovel.general.UserSessionManager;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;

import backend.BackendServer;

/** My Account (drawer 1) after the seeded agent jane@acme.test logs in (company 3, PRO monthly, India). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
	private BackendServer server;
	private HomeActivity host;
	private UserSessionManager session;

	@Before
	public void openMyAccount() {
		server = TestSupport.startBackend();
		host = TestSupport.logInSeededAgent();
		session = new UserSessionManager(host);
		ListView drawer = host.findViewById(R.id.list_slidermenu);
		drawer.performItemClick(null, 1, 1);
		TestSupport.idleUntil("the plans", () -> host.findViewById(R.id.pager) != null
				&& ((ViewPager) host.findViewById(R.id.pager)).getAdapter() != null);
	}

	@After
	public void stop() {
		server.stop();
	}

	private String text(int id) {
		return ((TextView) host.findViewById(id)).getText().toString();
	}

	/** The text of view id on the pager's page of the given plan. */
	private String onPage(String plan, int id) {
		ViewPager pager = host.findViewById(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (plan.equals(((TextView) page.findViewById(R.id.tv_pakag_type)).getText().toString())) {
				return ((TextView) page.findViewById(id)).getText().toString();
			}
		}
		return null;
	}

	@Test
	public void showsTheAgentAndTheServersPlansByMonthAndYear() {
		assertEquals("jane@acme.test", text(R.id.tv_user_name));
		assertEquals("PRO - Monthly", text(R.id.tv_model_no));
		assertEquals("31/12/2035", text(R.id.tv_expiry));
		ViewPager pager = host.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
		assertEquals("₹ 1650/", onPage("PRO", R.id.tv_amount));
		assertEquals("5 GB Data , 5 Device", onPage("PRO", R.id.tv_data));
		assertEquals("Additional Device @ ₹ 250", onPage("PRO", R.id.tv_additional_mesasage));
		assertEquals("1 GB Data , 2 Device", onPage("BASIC", R.id.tv_data));
		host.findViewById(R.id.tv_annually).performClick();
		shadowOf(host.getMainLooper()).idle();
		assertEquals("₹ 18150/", onPage("PRO", R.id.tv_amount));
	}

	@Test
	public void dollarsPickedInTheYearlyViewShowTheYearlyDollarPrices() {
		host.findViewById(R.id.tv_annually).performClick();
		BetterSpinner currency = host.findViewById(R.id.priceSpinner);
		currency.performClick();
		shadowOf(host.getMainLooper()).idle();
		currency.setListSelection(1);
		currency.performCompletion();
		shadowOf(host.getMainLooper()).idle();
		assertEquals("$ 275/", onPage("PRO", R.id.tv_amount));
	}

	private AlertDialog submitCode(String code, String title) {
		((EditText) host.findViewById(R.id.et_applycoupn)).setText(code);
		Button submit = host.findViewById(R.id.buttonOk);
		assertEquals(View.VISIBLE, submit.getVisibility());
		submit.performClick();
		return awaitAlert(title);
	}

	private AlertDialog awaitAlert(String title) {
		TestSupport.idleUntil(title, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private BackendServer.Company company() {
		return server.companies.stream().filter(c -> c.companyID.equals("3")).findFirst().get();
	}

	@Test
	public void promoCodeAppliedNowChangesTheExpiryOnTheServerAndLogsOut() {
		submitCode("SPRING30", "Congratulations!").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		awaitAlert("Congratulation!");
		assertTrue(company().expiry_on.startsWith(LocalDate.now().plusDays(30).toString()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("", session.getEmail());
		assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unknownCodeShowsTheServersMessageAndOneAppliedLaterKeepsTheSession() {
		submitCode("NOSUCHCODE", "Error");
		assertEquals("Invalid promo code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		submitCode("YEAR365", "Congratulations!").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		awaitAlert("Success");
		assertEquals("2036-12-30 23:59:59", company().expiry_on);
		assertEquals("jane@acme.test", session.getEmail());
	}
}
