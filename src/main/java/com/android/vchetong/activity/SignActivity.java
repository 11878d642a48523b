/*
 * Sign-in screen: initViews starts location updates into locationListener and shows the weekday,
 * date and time, and the sign button posts location, address, employee number and an optional
 * photo. A photo is added through an iv_pic tap, prepareImageFiles, a b built with h.ActionSheet,
 * the camera writing to photoUri and a crop writing to cropUri. onActivityResult then sets ivPic's
 * tag to 1 and assigns signFile. That tag is the flag submitSign reads to decide whether to upload
 * a file, and latitude, longitude and address must all be assigned before a sign-in is sent.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.loopj.android.http.RequestParams;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

public class SignActivity extends BaseActivity {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo user;
	private TextView tvName;
	private TextView tvTimes;
	private TextView tvWeeks;
	private TextView tvDate;
	private TextView tvTime;
	TextView tvAddress1;
	TextView tvAddress2;
	private ImageView ivPic;
	private ImageView ivSign;
	private LinearLayout llDetails;
	
	LatLng location;
	String address;
	
	// 定位相关
	private LocationClient locationClient = null;
	private BDLocationListener locationListener = new SignLocationListener(this);
	/**
	 * 0.0 stands for not yet known; onClick refuses to sign while either coordinate is still 0.0.
	 */
	double latitude=0.0;
	double longitude=0.0;
	
	private Uri photoUri = null;
	private File signFile = null;
	private Uri cropUri = null;
	/**
	 * These are compile-time constant ints, which lets them be used as case labels in
	 * onActivityResult.
	 */
	private final int requestCapture = 1057;
	private final int requestCrop = 1058;
	
	
	
	private static String year;
	private static String month;
	private static String day;
	private static String weekday;
	
	/**
	 * Shows the loading dialog, builds the form (token, coordinates, address, employee number,
	 * photo flag) and posts it with the session token in the query string; SignCallback handles
	 * the reply.
	 */
	private void submitSign(Double lat,Double lng,String address,File file){
		loading=true;
		loadingDialog.setOnCancelListener(new SignCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("address", address);
		params.put("employeeno", user.getEmployeeNo());
		// Tag 1 is set only after a crop succeeds, so file is the signFile from that crop; with
		// tag 0 the upload flag is 0 and no file is sent.
		if(ivPic.getTag().equals(1)){
			try {
				params.put("upimg", 1);
				params.put("uploadPicFile", file);
				params.put("fileName", file.getName());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			System.out.println("------没照片---");
			params.put("upimg", 0);
		}
		HttpUtils.postObject("http://www.carservice.example/Mobile/OA/setLocation?session_token="+user.getSessionToken(), params, new SignCallback(this));
	}
	
	private void startLocation() {
		// A new client is made on every call, and the listener is registered before start so that
		// results go to locationListener.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setAddrType("all");
		// 设置发起定位请求的间隔，单位ms
		option.setScanSpan(0);
		option.setIsNeedAddress(true);
		// 设置是否使用gps
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		// 设置是否在stop的时候杀死这个进程
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		locationClient.setLocOption(option);
		locationClient.start();
	}
	
	private void prepareImageFiles() {
		// Creates the tuPian folder on external storage with two files in it: a fixed cache file
		// that the camera overwrites, and a crop target named after the current millisecond count,
		// such as <millis>.jpg. Each tap therefore yields a fresh crop file.
		try {
			File fileImage = new File(Environment
					.getExternalStorageDirectory().getPath() + "/tuPian");
			if (!fileImage.exists()) {
				fileImage.mkdirs();
			}
			File paiZhaoCacheFile = new File(fileImage, "paiZhaoCache.jpg");
			if (!paiZhaoCacheFile.exists()) {
				paiZhaoCacheFile.createNewFile();
			}
			photoUri = Uri.parse("file://"
					+ paiZhaoCacheFile.getAbsolutePath());
			File cropFile = new File(fileImage, System.currentTimeMillis()+".jpg");
			if (!cropFile.exists()) {
				cropFile.createNewFile();
			}
			cropUri = Uri.parse("file://" + cropFile.getAbsolutePath());
			System.out.println("-----jianJiUri-" + cropUri.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * photoUri must already be set by prepareImageFiles, since the camera is told to write its
	 * picture there; the result returns under requestCapture.
	 */
	final void openCamera() {
		Intent intent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		intent.putExtra("noFaceDetection", false);
		startActivityForResult(intent, requestCapture);
	}

	private void updateDateTime() {
		Calendar c = Calendar.getInstance();
		// Fields are read in GMT+8, so year, month, day and weekday follow that zone whatever the
		// device setting is.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		year = String.valueOf(c.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, so March reads as 2 and is stored as "3".
		month = String.valueOf(c.get(Calendar.MONTH) + 1);
		day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); each value is replaced by the Chinese
		// weekday character shown after 星期.
		if ("1".equals(weekday)) {
			weekday = "天";
		} else if ("2".equals(weekday)) {
			weekday = "一";
		} else if ("3".equals(weekday)) {
			weekday = "二";
		} else if ("4".equals(weekday)) {
			weekday = "三";
		} else if ("5".equals(weekday)) {
			weekday = "四";
		} else if ("6".equals(weekday)) {
			weekday = "五";
		} else if ("7".equals(weekday)) {
			weekday = "六";
		}
		tvWeeks.setText("星期" + weekday + ":");
		long time = System.currentTimeMillis();
		String date = CommonUtils.formatDate(time);
		tvDate.setText(date);
		String hours = CommonUtils.formatTime(time);
		tvTime.setText(hours);
	}

	@Override
	protected void initViews() {
		setTitle("签到");
		divider.setVisibility(View.VISIBLE);
		setMenuIcon(true, R.drawable.loading);
		menuIcon.setImageResource(R.drawable.see);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvName.setText(user.getName());
		tvTimes = (TextView) findViewById(R.id.tv_times);
		tvWeeks = (TextView) findViewById(R.id.tv_weeks);
		tvDate = (TextView) findViewById(R.id.tv_date);
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvAddress1 = (TextView) findViewById(R.id.tv_address_1);
		tvAddress2 = (TextView) findViewById(R.id.tv_address_2);
		ivPic = (ImageView) findViewById(R.id.iv_pic);
		// Tag 0 marks that no photo is attached yet; submitSign checks this tag.
		ivPic.setTag(0);
		ivSign = (ImageView) findViewById(R.id.iv_sign);
		llDetails = (LinearLayout) findViewById(R.id.ll_details);
		ivSign.setOnClickListener(this);
		ivPic.setOnClickListener(this);
		llDetails.setOnClickListener(this);
		startLocation();
		updateDateTime();
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sign;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			Intent intent;
			switch (requestCode) {
			case requestCapture:
				// Crops the captured picture at a 4:3 aspect into cropUri; return-data false means
				// the image is read from cropUri and not from the result intent.
				intent = new Intent("com.android.camera.action.CROP");
				intent.putExtra("aspectX", 4);
				intent.putExtra("aspectY", 3);
				intent.setDataAndType(photoUri, "image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("output", cropUri);
				intent.putExtra("outputFormat", "JPG");
				intent.putExtra("return-data", false);
				startActivityForResult(intent, requestCrop);
				break;
			case requestCrop:
				// Only here does the tag become 1, which makes the next submitSign attach
				// signFile.
				ivPic.setTag(1);
				signFile = new File(cropUri.getPath());
				ivPic.setImageURI(cropUri);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_menuBase:
			intent = new Intent(context, SignListActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_details:
			intent = new Intent(context, SignMineActivity.class);
			startActivity(intent);
			break;
		case R.id.iv_sign:
			System.out.println("------签到------");
			// All three values must be set; a value of exactly 0.0 in either coordinate is treated
			// as unknown.
			if(latitude!=0.0&&longitude!=0.0&&address!=null){
				submitSign(latitude, longitude, address, signFile);
			}else{
				UiUtils.showToast(context, "无法获取您的位置信息");
			}
			break;
		case R.id.iv_pic:
			// Files are prepared before the sheet opens, so photoUri and cropUri exist for the
			// camera and crop steps.
			prepareImageFiles();
			new b("上传图片",
					null, "取消", null, new String[] {"拍照"}, this,
					h.ActionSheet, new SignOptionListener(this)).e();
			break;
		}
	}

}
