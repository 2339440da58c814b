/*
 * Activity subclass of NewHotelListActivity that passes each context, launch, service and
 * lifecycle call through SimpleActivityHelper before handing it to the superclass. Each helper
 * call is keyed by the parent class name constant. The intent, context or setup returned by the
 * helper is what the parent method receives.
 */
package com.velralio.mobile.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.velralio.hotel.activity.NewHotelListActivity;
import com.velralio.mobile.plugin.utils.SimpleActivityHelper;

/**
 * 插件Activity基类，继承主框架的NewHotelListActivity，
 * 将上下文、intent、theme等交由lib框架处理
 */
public final class baseactivity extends NewHotelListActivity {
	//要继承的父Activity类名

	private final String SUPER_ACTIVITY_NAME = "com.velralio.hotel.activity.NewHotelListActivity";

	@Override
	protected void attachBaseContext(Context newBase) {
		//调用lib框架获取要使用的上下文
		newBase = SimpleActivityHelper.overrideAttachBaseContext(SUPER_ACTIVITY_NAME);
		// The context passed in by the system is discarded; the helper's return value, looked up
		// by parent class name, becomes the base context.
		super.attachBaseContext(newBase);
	}

	@Override
	public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
		//调用lib框架进行intent改造
		intent = SimpleActivityHelper.overrideBindService(this, SUPER_ACTIVITY_NAME, intent);
		// The superclass binds with the helper's rewritten intent, not the caller's.
		return super.bindService(intent, conn, flags);
	}

	@Override
	public void finish() {
		//调用lib框架进行退出时移除上下文引用
		SimpleActivityHelper.popActivityStack(SUPER_ACTIVITY_NAME, "com.velralio.android.hotel");
		// The helper's stack removal runs before super.finish().
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 调用lib框架进行theme设置
		SimpleActivityHelper.onCreateSetTheme(SUPER_ACTIVITY_NAME, this);
		// 调用lib框架进行 LayoutInflaterFactory layoutInflaterFactor 设置
		SimpleActivityHelper.setCustomViewInflateFactory(SUPER_ACTIVITY_NAME, baseactivity.this);
		// Theme and inflater factory are set first so they are already in place when the parent's
		// onCreate runs.
		super.onCreate(savedInstanceState);

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		//调用lib框架进行intent改造
		intent = SimpleActivityHelper.overrideStartActivityForResult(this, SUPER_ACTIVITY_NAME, intent, requestCode, null);
		// This overload has no options, so null is passed to the helper; the three-argument
		// overload forwards its own options.
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		//调用lib框架进行intent改造
		intent =SimpleActivityHelper.overrideStartActivityForResult(this, SUPER_ACTIVITY_NAME, intent, requestCode, options);
		super.startActivityForResult(intent, requestCode, options);
	}

	@Override
	public ComponentName startService(Intent intent) {
		//调用lib框架进行intent改造
		intent = SimpleActivityHelper.overrideStartService(this, SUPER_ACTIVITY_NAME, intent);
		// The service is started with the helper's rewritten intent.
		return super.startService(intent);
	}


}
