/*
 * Builds baseactivity through the Robolectric lifecycle and expects each hook to have taken
 * effect: the base context, the theme, the inflater factory, the package on started intents, and
 * an empty stack after finishing.
 */
package com.velralio.mobile.plugin.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.velralio.mobile.plugin.baseactivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleActivityHelperTest {
	@Test
	public void handsEachJobToTheHelper() {
		baseactivity activity = Robolectric.buildActivity(baseactivity.class).setup().get();
		String hotel = "com.velralio.android.hotel";
		// assertSame requires the very instance, so the base context must be the wrapper last
		// pushed.
		assertSame(SimpleActivityHelper.ACTIVITY_STACK.peek(), activity.getBaseContext());
		assertEquals(android.R.style.Theme_Material_Light, activity.getThemeResId());
		// The null attrs are passed on to TextView's constructor, which accepts them, so the
		// factory must return a view.
		assertNotNull(activity.getLayoutInflater().getFactory().onCreateView("android.widget.TextView", activity, null));
		activity.startActivityForResult(new Intent("a"), 1);
		// The intent was built without a package, so this value can only come from the activity's
		// own package being set on it.
		assertEquals(hotel, shadowOf(activity).getNextStartedActivity().getPackage());
		activity.startService(new Intent("s"));
		activity.bindService(new Intent("s"), null, 0);
		for (Intent service : shadowOf(activity).getAllStartedServices()) assertEquals(hotel, service.getPackage());
		activity.finish();
		// Only one context was pushed, so an empty stack means finishing popped it exactly once.
		assertTrue(SimpleActivityHelper.ACTIVITY_STACK.isEmpty());
	}
}
