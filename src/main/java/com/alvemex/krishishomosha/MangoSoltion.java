/*
 * Shows the treatment page for one of six mango problems, chosen by the integer "tag" extra of the
 * launching intent. onCreate sets the layout, styles the action bar title with a bundled font,
 * picks two drawable ids plus a heading and solution text from the tag, and fills the views.
 * Tapping either image opens FullImageView with that image's resource id. When banglasupport()
 * returns 0, all text goes through BengaliUnicodeString instead of being set directly with the
 * font. The home button closes the page.
 */
package com.alvemex.krishishomosha;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.Locale;

public class MangoSoltion extends SherlockActivity {
	
	ImageView firstImageView;
	ImageView secondImageView;
	String head;
	String solu;
	TextView header;
	TextView solution;
	/**
	 * Set by the switch in onCreate and read again by the click listeners when an image is tapped,
	 * so they must be fields rather than locals.
	 */
	int imageResId1;
	int imageResId2;
	Typeface titleTypeface,bodyTypeface;
	String text;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_solution);
		Intent in=getIntent();
		
		// getIdentifier returns 0 when the platform has no such id, so the ActionBarSherlock title
		// view id is used instead; findViewById needs a real id to return the title view.
		int actionBarTitleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		if (actionBarTitleId == 0) {
		    actionBarTitleId = R.id.abs__action_bar_title;
		}
		final TextView mAppName = (TextView) findViewById(actionBarTitleId);
		mAppName.setTextSize(22);
		titleTypeface=Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		
		text="সমাধান";
		
		// Both branches apply the same font, but the else branch first replaces the text with the
		// result of BengaliUnicodeString.getBengaliUTF1 before showing it.
		if(banglasupport()==1){
			mAppName.setTypeface(titleTypeface);
			mAppName.setText(text);
			setTitle(text);
		}
		else{
			text=BengaliUnicodeString.getBengaliUTF1(text);
			mAppName.setTypeface(titleTypeface);
			mAppName.setText(text);
			setTitle(text);
		}
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A4C639")));
		
		// A missing extra defaults to 0, giving the first case. Any value outside 0 to 5 matches
		// no case, so the image ids stay 0 and both texts stay null.
		int position=in.getIntExtra("tag", 0);
		header=(TextView)findViewById(R.id.textView1);
		solution=(TextView)findViewById(R.id.textView2);
		
		
		firstImageView = (ImageView)findViewById(R.id.imageView1);
        secondImageView = (ImageView)findViewById(R.id.imageView2);
		
		switch(position){
		case 0:
		imageResId1 = R.drawable.anthracnose1;
        imageResId2 = R.drawable.anthracnose2;
        head="আমের এ্যানথ্রাকনোজ রোগ";
		solu="আমের মৌসুম শেষে গাছের মরা ডালপালা কেটে পুড়ে ফেলতে হয়।"
				+ " কাটা অংশে বোঁর্দো মিশ্রণ লাগাতে হয়। গাছে মুকুল আসার পর কিন্তু ফুল ফোটার আগে ডাইথেন এম-৪৫ বা টিল্ট-২৫০ ইসি প্রয়োগ করা দরকার।";
		break;
		
		case 1:
		imageResId1 = R.drawable.gummosis_1;
        imageResId2 = R.drawable.gummosis2;
        head="আমের আঠা ঝরা এবং হঠাৎ মড়ক";
		solu="১. আঠা বা রস বের হওয়ার স্থানের ছাল/বাকল কিছু সুস্থ অংশসহ তুলে ফেলে দিয়ে উক্ত স্থানে "
				+ " বোর্দো পেষ্টের  ( ১০০ গ্রাম তুঁতে ও ১০০ গ্রাম চুন  ১ লিটার পানির সাথে মিশিয়ে পেষ্ট তৈরী করা যায়) "
				+ "প্রলেপ দিতে হবে। \n২. গাছে আক্রান্ত বা মরা ডাল পালা থাকলে তা কিছু সুস্থ অংশসহ কোটে ফেলতে হবে । "
				+ "কাটা ডাল পালা গাছের নীচে জমা না রেখে যত শীগ্র সম্ভব পুড়ে ফেলতে হবে। কাটা অংশে বোর্দো"
				+ " পেষ্টের  প্রলেপ দিতে হবে। \n৩. যে সকল গাছে পেষ্টের প্রলেপ দেওয়া সম্ভব না সেক্ষেত্রে বোর্দো মিকসার  "
				+ "অথবা কপার অক্সিক্লোরাইড জাতীয় ছত্রাকনাশক যেমন- কুপ্রাভিট প্রতি লিটার পানিতে ৭ গ্রাম হারে মিশিয়ে সেপ্র্র করতে হবে "
				+ "\n৪. গাছে নতুন পাতা বের হলে মেনকোজেব গ্রূপের ছত্রাকনাশক যেমন-ডায়থেন এম ৪৫/ পেনকোজেব/ইন্ডোফিল/কাফা ইত্যাদি প্রতি লিটার পানিতে ২-৩ গ্রাম হারে অথবা কার্বেন্ডাজিম গ্রূপের ছত্রাকনাশক যেমন- ব্যভিষ্টিন প্রতি লিটার পানিতে ১ গ্রাম হারে ৭-১০ দিনের ব্যবধানে ৩/৪ বার সেপ্র্র করতে হবে।"
				+ "\n৫.   আক্রান্ত গাছে পর্যাপ্ত পরিমান গোবর /আবর্জনা পঁচা/ কম্পোসট এবং রাসায়নিক সার প্রয়োগ করতে হবে এবং নিয়মিত পানি সেচ দিতে হবে ।";
		break;
		
		case 2:
		imageResId1 = R.drawable.hopper1;
        imageResId2 = R.drawable.hopper2;
        head="আমের  শোষক পোকা";
		solu="১. আম বাগান সব সময় পরিষ্কার পরিচ্ছন্ন রাখতে হবে বিশেষ করে গাছের ডালপালা যদি খুব ঘন থাকে তবে প্রয়োজনীয় পরিমাণ ছাঁটাই করতে হবে যাতে গাছের মধ্যে প্রচুর আলো বাতাস প্রবেশ করতে পারে।"
				+ "\n২. আমের মুকুল যখন ৮-১০ সেন্টিমিটার লম্বা হয় তখন একবার এবং আম মটরদানার মতো হলে আর একবার প্রতিলিটার পানিতে ১ মিলি হারে সাইপারমেথ্রিন মিশিয়ে সম্পূর্ণ গাছ ভিজিয়ে স্প্রে করতে  হবে।"
				+ "\n৩. আমের হপার পোকার কারণে শুটিমোল্ড রোগের আক্রমণ অনেক সময় ঘটে। তাই শুটিমোল্ড দমনের জন্য প্রতি লিটার পানিতে ২ গ্রাম হারে সালফার জাতীয় ওষুধ ব্যবহার্য কীটনাশকের সাথে মিশিয়ে স্প্রে করতে হবে।";
		break;
		
		case 3:
		imageResId1 = R.drawable.borrer1;
        imageResId2 = R.drawable.borrer2;
        head="ফল ছিদ্রকারী পোকা";
		solu="১. আক্রান্ত আম সংগ্রহ করে ধ্বংস করতে হবে অর্থাৎ মাটিতে পুঁতে ফেলতে হবে এবং গাছের মরা ডালপালা ছেঁটে ফেলতে হবে। ফলে পোকার আক্রমণ কম হবে।\n"
				+ "২. আম বাগান নিয়মিত চাষ দিয়ে আগাছামুক্ত ও পরিষ্কর পরিচ্ছন্ন রাখতে হবে।\n"
				+ "৩. পোকার আক্রমণ দেখা দেয়া মাত্র ফেনিট্রোথিয়ন বা ফেনথিয়ন প্রতি লিটার পানিতে ২ মিলি হারে স্প্রে করতে হবে। তাছাড়া কার্বারিল ২ গ্রাম/লিটার পানিতে দিয়ে স্প্রে করা যায়।";
		break;
		
		case 4:
		imageResId1 = R.drawable.sooty_mould1;
        imageResId2 = R.drawable.sooty_mould2;
        head="আমের ঝুল রোগ";
		solu="১. হানিডিউ নিঃনরণকারী হপার, মিলিবাগ বা স্কেল পোকা কীটনাশক ব্যবহারের মাধ্যমে দমনে রাখতে পারলে ঝুল রোগ হওয়ার সম্ভাবনা থাকে না। "
				+ "\n২. আক্রান্ত গাছে সালফার গ্রুপের ছত্রাকনাশক প্রতি লিটার পানিতে ২ গ্রাম হারে মিশিয়ে ভালভাবে স্প্রে করে এ রোগ দমন করা যায়। ";
		break;
		
		case 5:
		imageResId1 = R.drawable.scab1;
        imageResId2 = R.drawable.scab2;
        head="আমের দাদ রোগ";
		solu=" রোগের আক্রমণ দেখা দেওয়ার সাথে সাথে রোভরাল (প্রতি লিটার পানিতে ২ গ্রাম) অথবা ব্যাভিস্টিন প্রতি লিটার পানিতে ১ গ্রাম হারে ৭-১০ দিন পর পর ৩/৪ বার স্প্রে করে গাছ রোগমুক্ত রাখা যায়। ";
		break;
		}
		
		// Loads the same font file as the title, as a separate Typeface object.
		bodyTypeface=Typeface.createFromAsset(getAssets(), "solaimanlipinormal.ttf");
		
		firstImageView.setImageResource(imageResId1);
        secondImageView.setImageResource(imageResId2);
        
        firstImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Each listener sends the id held in the field at tap time under the "image"
                // extra; for tag 2 the first image sends R.drawable.hopper1.
                Intent in = new Intent(getApplicationContext(), FullImageView.class);
                in.putExtra("image",imageResId1);
                startActivity(in);    
            }
        });
        
        secondImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(getApplicationContext(), FullImageView.class);
                in.putExtra("image",imageResId2);
                startActivity(in);    
            }
        });
        
        // With support, the font and text are set directly; otherwise the text and its target view
        // are handed to BengaliUnicodeString.getBengaliUTF, which is left to fill the view.
        if(banglasupport()==1){
            header.setTypeface(bodyTypeface);
            header.setText(head);
            solution.setTypeface(bodyTypeface);
    		solution.setText(solu);
		}
		else{
			BengaliUnicodeString.getBengaliUTF(this, head, header);
			BengaliUnicodeString.getBengaliUTF(this, solu, solution);
		}
		// Enables the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.mango1);
		super.onCreate(savedInstanceState);
	} 
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, by finishing the activity; true is returned for every
        // item, so no selection is passed on.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
            break;
        }
        return true;
    }
	
	/**
	 * Returns 1 or 0 rather than a boolean, and every caller compares the result with 1.
	 */
	public int banglasupport() {
		int value;
		Locale[] locales = Locale.getAvailableLocales();
		// Joins the names of all available locales into one string such as "[bn, bn_BD, en, ...]",
		// so a single substring test covers the whole list.
		String localeNames = Arrays.toString(locales);

		// The test is a plain substring match on "bn" anywhere in that string. Any device whose
		// manufacturer is "samsung", ignoring case, returns 1 whatever its locales.
		if (localeNames.contains("bn") || (Build.MANUFACTURER.equalsIgnoreCase("samsung") ))
			value = 1;
		else
			value = 0;

		return(value);
	}
}
