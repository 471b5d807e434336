package com.minovik.livespider;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class SettingsActivity extends Activity implements View.OnClickListener {

	// Dialogs
	private Dialog dialog_spider, dialog_BG;

	// Arraylists
	private ArrayList<Integer> arrSpiderResource = new ArrayList<Integer>(),
			arrBgResource = new ArrayList<Integer>();

	// SharedPreferences
	private SpiderSharedPreferences sharedPreferences;
	
	private AdView adView = null;
	
	// NoOfSpider
	private final CharSequence[] itemsNoOfSpider = { "1", "2", "3", "4" };
	/**
	 * Stored settings keep an index into this array, so reordering or inserting values changes the
	 * rate of saved choices.
	 */
	public static final CharSequence[] itemsFPS = { "5", "10", "20", "25", "50",
		"100", "125" 
	};
	
	// Called first 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);
		
		LinearLayout lladView = (LinearLayout)findViewById(R.id.llAdsView);
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		lladView.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		// set Spider and Background resources in arrays
		this.setSpiderResource();
		this.setBackgroundRes();
		
		// Created after the resource lists are filled and before listeners are attached. The
		// adapters wrap those lists, and every dialog handler reads or writes through this object.
		sharedPreferences = new SpiderSharedPreferences(this);
		
		// Setting click listener on Select Background
		findViewById(R.id.llSelectBackground).setOnClickListener(this);
		findViewById(R.id.lblSelectBackground).setOnClickListener(this);
		
		// Setting click listener on Spider type
		findViewById(R.id.llSpider).setOnClickListener(this);
		findViewById(R.id.lblSpiderType).setOnClickListener(this);
		
		// Setting click listener on Select No of spider
		findViewById(R.id.llSelectNoOfSpider).setOnClickListener(this);
		findViewById(R.id.lblSelectNoOfSpider).setOnClickListener(this);

		// Setting click listener for Frames per second.
		findViewById(R.id.llFramePerSecond).setOnClickListener(this);
		findViewById(R.id.txtFramePerSecond).setOnClickListener(this);
		
	}

	// Release the banner with the screen, so its content and timers don't outlive it.
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/*
	 * Fill arraylist with Spider resources
	 */
	public void setSpiderResource() {
		// The row position is what gets stored as the spider theme, so this order fixes each
		// theme's index: spider_logo_1 is 0 and spider_logo_5 is 4.
		arrSpiderResource.add(R.drawable.spider_logo_1);
		arrSpiderResource.add(R.drawable.spider_logo_2);
		arrSpiderResource.add(R.drawable.spider_logo_3);
		arrSpiderResource.add(R.drawable.spider_logo_4);
		arrSpiderResource.add(R.drawable.spider_logo_5);
	}

	/*
	 * Fill arraylist with Background resources
	 */
	public void setBackgroundRes() {
		// The stored background value is the row position, so bg_logo_1 is 0 and bg_logo_3 is 2.
		arrBgResource.add(R.drawable.bg_logo_1);
		arrBgResource.add(R.drawable.bg_logo_2);
		arrBgResource.add(R.drawable.bg_logo_3);
	}

	@Override
	public void onClick(View v) {

		// Each setting has a container and a label; the empty cases fall through so both open the
		// same dialog.
		switch (v.getId()) {

		case R.id.llSelectBackground:

		case R.id.lblSelectBackground:
			this.showBackGroundTheme();
			break;

		case R.id.llSpider:

		case R.id.lblSpiderType:
			this.showSpiderTheme();
			break;

		case R.id.llSelectNoOfSpider:

		case R.id.lblSelectNoOfSpider:
			this.selectNoOfSpider();
			break;

		case R.id.llFramePerSecond:

		case R.id.txtFramePerSecond:
			selectFramePerSecond();
			break;
			
		}
	}

	/*
	 * Handling on click ListTHeme
	 */
	private void showSpiderTheme() {

		// Create dialog
		dialog_spider = new Dialog(this);
		// A new dialog and adapter are built on each click, so the check marks reflect the value
		// stored at that moment.
		View viewDialog = View.inflate(this, R.layout.dialog_setting, null);

		dialog_spider.setContentView(viewDialog);

		// set dialog title
		dialog_spider.setTitle("Select Spider");

		// set adapter
		MySpiderAdapter spiderAdapter = new MySpiderAdapter(this,
				R.layout.rowselect);
		ListView listTheme = (ListView) viewDialog
				.findViewById(R.id.listView1);
		listTheme.setAdapter(spiderAdapter);
		listTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Stores the row position, 0 to 4, not the drawable id.
				sharedPreferences.setSpiderTheme(getApplicationContext(), pos);

				// Close dialog
				dialog_spider.dismiss();
			}
		});

		dialog_spider.show();

	}

	/*
	 * Handling on click ListTHeme
	 */
	private void showBackGroundTheme() {

		// Create dialog
		dialog_BG = new Dialog(this);
		View viewDialog = View.inflate(this, R.layout.dialog_setting, null);

		dialog_BG.setContentView(viewDialog);

		// set dialog title
		dialog_BG.setTitle("Select Background");

		// set adapter
		MyBackGroundAdapter backGroundAdapter = new MyBackGroundAdapter(this,
				R.layout.rowselect);
		ListView listTheme = (ListView) viewDialog
				.findViewById(R.id.listView1);
		listTheme.setAdapter(backGroundAdapter);
		listTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Stores the row position, 0 to 2.
				sharedPreferences.setThemeVal(getApplicationContext(), pos);
				// Close dialog
				dialog_BG.dismiss();
			}
		});

		dialog_BG.show();

	}

	/*
	 * Handle on click select no of spider
	 */
	private void selectNoOfSpider() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Number of Spider");
		
		// The stored count is 1 to 4 while rows are 0-based. A stored 3 preselects row 2, and
		// picking row 2 stores 3 again.
		builder.setSingleChoiceItems(itemsNoOfSpider, sharedPreferences
				.getNoOfSpider(getApplicationContext()) - 1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						sharedPreferences.setNoOfSpider(
								getApplicationContext(), (item + 1));
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}
	
	/*
	 * Handle on click select frame per second
	 */
	private void selectFramePerSecond() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Frame per second(FPS)");
		
		// Here the index itself is stored, not the rate: picking "20" stores 2, so readers must
		// map it through itemsFPS.
		builder.setSingleChoiceItems(itemsFPS, sharedPreferences
				.getWallpaperFSP(getApplicationContext()),new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						sharedPreferences.setWallpaperFSP(getApplicationContext(), (item));
						dialog.dismiss();
					}});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/*
	 * Adapter to set list of Spider themes
	 */
	public class MySpiderAdapter extends ArrayAdapter<Integer> {

		ImageView imgSet, imgChk;
		Context mContext;

		/*
		 * Constructor
		 */
		public MySpiderAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId, arrSpiderResource);

			mContext = context;
		}

		/*
		 * @description : used to set data on rows
		 * 
		 * @param position : row position
		 * 
		 * @param convertView
		 * 
		 * @param parent
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;

			int bitmapResource = arrSpiderResource.get(position);

			if (rowView == null) {

				// gets an instance of the specified view or layout to a
				// corresponding View object - LayoutInflater
				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rowView = inflater.inflate(R.layout.rowselect, null, false);

				// Views are looked up on every call, whether the row is new or recycled; imgSet
				// and imgChk are fields overwritten for each row.
				imgSet = (ImageView) rowView.findViewById(R.id.imgSet);
				imgChk = (ImageView) rowView.findViewById(R.id.imgChk);

			} else {
				imgSet = (ImageView) rowView.findViewById(R.id.imgSet);
				imgChk = (ImageView) rowView.findViewById(R.id.imgChk);
			}

			// get Position of selected theme and set image accordingly
			int selectedPos = sharedPreferences
					.getSpiderTheme(getApplicationContext());

			// The stored choice is read for every row, so a row shows checked only when its
			// position equals the saved spider theme.
			if (selectedPos == position) {
				imgChk.setBackgroundResource(R.drawable.check);
			} else {
				imgChk.setBackgroundResource(R.drawable.uncheck);
			}

			Drawable imgSpider = mContext.getResources().getDrawable(
					bitmapResource);
			imgSet.setImageDrawable(imgSpider);

			return rowView;
		}
	}

	/*
	 * Adapter to set list of background themes
	 */
	public class MyBackGroundAdapter extends ArrayAdapter<Integer> {

		ImageView imgSet, imgChk;
		Context mContext;

		/*
		 * Constructor
		 */
		public MyBackGroundAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId, arrBgResource);

			mContext = context;
		}

		/*
		 * @description : used to set data on rows
		 * 
		 * @param position : row position
		 * 
		 * @param convertView
		 * 
		 * @param parent
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;

			int bitmapResource = arrBgResource.get(position);

			if (rowView == null) {

				// gets an instance of the specified view or layout to a
				// corresponding View object - LayoutInflater
				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				rowView = inflater.inflate(R.layout.rowselect, null, false);

				// Same lookup as the spider adapter; both branches fetch the views.
				imgSet = (ImageView) rowView.findViewById(R.id.imgSet);
				imgChk = (ImageView) rowView.findViewById(R.id.imgChk);

			} else {
				imgSet = (ImageView) rowView.findViewById(R.id.imgSet);
				imgChk = (ImageView) rowView.findViewById(R.id.imgChk);
			}

			// get Position of selected theme and set image accordingly
			int selectedPos = sharedPreferences
					.getThemeVal(getApplicationContext());

			// A row is checked when its position equals the saved background value.
			if (selectedPos == position) {
				imgChk.setBackgroundResource(R.drawable.check);
			} else {
				imgChk.setBackgroundResource(R.drawable.uncheck);
			}

			Drawable imgBackGround = mContext.getResources().getDrawable(
					bitmapResource);
			imgSet.setImageDrawable(imgBackGround);

			return rowView;
		}
	}
}
