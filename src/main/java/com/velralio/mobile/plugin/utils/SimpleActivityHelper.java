/*
 * Redirects an activity's base context, theme, view inflation and outgoing intents. Each attach
 * pushes a wrapper of the current application onto a shared stack, and popActivityStack removes it
 * again, so attach and pop calls must pair up. The theme comes from the manifest entry of the
 * named activity. Intents for activities and services are pinned to the calling activity's own
 * package.
 */
package com.velralio.mobile.plugin.utils;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SimpleActivityHelper {

	/**
	 * Used as a stack: push and peek work at the front, and poll on an empty deque returns null
	 * instead of throwing.
	 */
	static final Deque<Context> ACTIVITY_STACK = new ArrayDeque<>();

	/**
	 * superActivityName is ignored, and the returned context is the wrapper just pushed.
	 */
	public static Context overrideAttachBaseContext(String superActivityName) {
		ACTIVITY_STACK.push(new ContextWrapper(ActivityThread.currentApplication()));
		return ACTIVITY_STACK.peek();
	}

	public static void popActivityStack(String superActivityName, String packageName) {
		ACTIVITY_STACK.poll();
	}

	/**
	 * The named class must resolve as an activity in this activity's package, since the result of
	 * resolveActivity is dereferenced directly.
	 */
	public static void onCreateSetTheme(String superActivityName, Activity activity) {
		Intent intent = new Intent().setClassName(activity, superActivityName);
		activity.setTheme(activity.getPackageManager().resolveActivity(intent, 0).activityInfo.getThemeResource());
	}

	public static void setCustomViewInflateFactory(String superActivityName, Activity activity) {
		// When the factory returns null, LayoutInflater falls back to its own creation. Short tags
		// such as TextView, which loadClass cannot find, are therefore still inflated.
		activity.getLayoutInflater().setFactory((name, context, attrs) -> {
			try {
				return (View) activity.getClass().getClassLoader().loadClass(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
			} catch (Exception e) {
				return null;
			}
		});
	}

	/**
	 * requestCode and options play no part here; only the package is set.
	 */
	public static Intent overrideStartActivityForResult(Activity activity, String superActivityName, Intent intent, int requestCode, Bundle options) {
		return overrideStartService(activity, superActivityName, intent);
	}

	public static Intent overrideStartService(Activity activity, String superActivityName, Intent intent) {
		// setPackage changes the given intent and returns it, limiting resolution to components of
		// this package.
		return intent.setPackage(activity.getPackageName());
	}

	public static Intent overrideBindService(Activity activity, String superActivityName, Intent intent) {
		return overrideStartService(activity, superActivityName, intent);
	}
}
