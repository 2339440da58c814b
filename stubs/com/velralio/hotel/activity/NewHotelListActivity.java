// Stand-in for the host app's activity.
package com.velralio.hotel.activity;

public class NewHotelListActivity extends android.app.Activity {
}
