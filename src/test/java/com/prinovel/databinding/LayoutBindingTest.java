package com.prinovel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class in the build inflates its layout and finds all the views it requires. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutBindingTest {

	@Test
	public void everyBindingInflatesItsLayout() throws Exception {
		LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
				androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
		File dir = new File(ActivityTestBinding.class.getResource("ActivityTestBinding.class").toURI()).getParentFile();
		List<String> failures = new ArrayList<>();
		int bound = 0;
		for (String file : dir.list()) {
			if (!file.endsWith("Binding.class")) {
				continue;
			}
			Class<?> type = Class.forName("com.prinovel.databinding." + file.replace(".class", ""));
			try {
				ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
				assertTrue(binding.getRoot() != null);
				bound++;
			} catch (InvocationTargetException e) {
				failures.add(type.getSimpleName() + ": " + e.getCause());
			}
		}
		assertEquals(String.join("\n", failures), 0, failures.size());
		assertTrue("bound only " + bound, bound >= 110);
	}
}
