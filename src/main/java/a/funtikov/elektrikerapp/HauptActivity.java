/*
 * The main menu screen of a calculator app for electricians. onCreate lays out a grid of buttons,
 * one per calculator, and animates them. Every button reports to onClick in this same activity. In
 * a free build, onClick opens only the calculator whose marker appears in the app's package info;
 * any other button calls paid_version, which offers the store page in a WebView. Free builds also
 * load an interstitial ad through interstitial_laden, and the ad callbacks below either show it or
 * start a new load. keine_haftung shows a disclaimer dialog whose "don't show again" choice is
 * kept in SharedPreferences.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * The activity is both the click listener for every menu button and the AdListener for the
 * interstitial, so the callbacks further down all run on this one instance.
 */
public class HauptActivity extends Activity implements AdListener, View.OnClickListener {
	/**
	 * When true, onClick limits which calculators open and onCreate loads an interstitial. No code
	 * in this class assigns it, so it keeps Java's default of false unless it is set from outside.
	 */
	public boolean free;
	/**
	 * When true, the free-build limit in onClick is skipped and every calculator opens, even if
	 * free is true.
	 */
	public boolean test;
	/**
	 * Set in onReceiveAd just before the ad is shown, and checked in onCreate. It lives only in
	 * this instance, so a new instance of the activity starts with it false.
	 */
	public boolean ad_schon_angezeigt;
	private Button gesamtwiderstand;
	private Button transformator;
	private Button strom_ladung_zeit;
	private Button arbeit_zeit_leistung;
	private Button strom_spannung_leistung_widerstand;
	private Button wbs_leistung;
	private Button querschnitt_durchmesser;
	private Button stromdichte;
	private Button leitungswiderstand;
	private Button spannungsverlust_leitung;
	private Button cos_phi;
	private Button sin_phi;
	private Button leiterlaenge;
	private Button querschnitt_leitung;
	private Button spannungsteiler;
	private Button stromteiler;
	private WebView mWebView;
	private Button kabelnormen;
	/**
	 * Name of the private preferences file that holds the "skipMessage" key read and written by
	 * keine_haftung.
	 */
	public static final String PREFS_NAME = "MyPrefsFile1";
	/**
	 * Assigned each time keine_haftung builds its dialog and read later by that dialog's buttons,
	 * so it always refers to the checkbox of the most recently built dialog.
	 */
	public CheckBox dontShowAgain;
	/**
	 * One entry animation per menu button, each loaded in onCreate from its own resource (e1 to
	 * e17).
	 */
	Animation gesamtwiderstandAnimation;
	Animation cos_phiAnimation;
	Animation leiterlaengeAnimation;
	Animation querschnitt_leitungAnimation;
	Animation stromteilerAnimation;
	Animation arbeit_zeit_leistungAnimation;
	Animation strom_spannung_leistung_widerstandAnimation;
	Animation kabelnormenAnimation;
	Animation leitungswiderstandAnimation;
	Animation transformatorAnimation;
	Animation strom_ladung_zeitAnimation;
	Animation sin_phiAnimation;
	Animation stromdichteAnimation;
	Animation querschnitt_durchmesserAnimation;
	Animation spannungsverlust_leitungAnimation;
	Animation spannungsteilerAnimation;
	Animation wbs_leistungAnimation;
	/**
	 * Screen width in pixels, read once in onCreate. Row heights are derived from it, so rows
	 * scale with screen width rather than height.
	 */
	int breite;
	int hoehe;
	/**
	 * Row containers of the button grid. onCreate gives each of them the same minimum height.
	 */
	LinearLayout linearLayout1;
	LinearLayout linearLayout2;
	LinearLayout linearLayout3;
	LinearLayout linearLayout4;
	LinearLayout linearLayout5;
	LinearLayout linearLayout6;
	LinearLayout linearLayout7;
	LinearLayout ll_kabelnormen; 

	/**
	 * Divisor for the row minimum height, which is breite / prozent in integer division. For
	 * example, 1080 px / 3 = 360 px and 1000 px / 3 = 333 px. A value of zero would throw
	 * ArithmeticException in onCreate.
	 */
	int prozent = 3;

	/**
	 * Chooses an interstitial ad unit for the installed build, registers this activity as its
	 * listener and starts an asynchronous load. The ad is shown later, in onReceiveAd, not here.
	 * Each call replaces interstitialAd with a new object.
	 */
	public void interstitial_laden(){
		try {
			PackageManager pm = getPackageManager(); 
			// Looks up this app's own package. If the lookup throws, the catch below is empty and
			// interstitialAd keeps whatever it held before.
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
			// Each branch tests the PackageInfo's string form for a build marker and takes the
			// first one that matches. For example, a build whose info contains
			// "a.muster_ea_free_cos_phi" gets the eleventh ad unit. A build that matches no marker
			// falls through to the last unit, which the trailing comment labels as the main
			// program.
			if(String.valueOf(packageInfo).contains("a.muster_ea_free_g"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000001");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_slz"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000002");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_azl"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000003");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_ssl"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000004");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_wbsd"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000005");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_t"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000006");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_qd"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000007");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_stromdichte"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000008");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_leitungswiderstand"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000009");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsfall_leitung"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000010");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_cos_phi"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000011");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_sin_phi"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000012");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_laenge_des_leiters"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000013");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_leiterquerschnitt"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000014");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsteiler"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000015");
			else if(String.valueOf(packageInfo).contains("a.muster_ea_free_stromteiler"))
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000016");
			else
				interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000017");// Hauptprogramm
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Registering this activity is what routes load results to onReceiveAd and
		// onFailedToReceiveAd.
		interstitialAd.setAdListener(this);
		// Request interstitial ad
		AdRequest adRequest = new AdRequest();
		// On the emulator the ad SDK serves test ads instead of live ones. Real devices are not
		// affected by this line.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		// Returns right away; the result arrives later through the listener callbacks.
		interstitialAd.loadAd(adRequest);
	}

	private static final String LOG_TAG = "InterstitialSample";
	/**
	 * Replaced on every call to interstitial_laden, including the retries started by
	 * onFailedToReceiveAd. onReceiveAd shows whichever instance is current at that moment.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Sets up the menu in a fixed order: layout, screen size, button listeners, rows, animations,
	 * row heights, the language-dependent cable-standards button, and finally the optional ad
	 * load.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The orientation is locked to portrait, so the width measured below is the portrait
		// width.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_haupt);	

		DisplayMetrics displaymetrics = new DisplayMetrics();
		// Fills displaymetrics with the default display's size in pixels. breite depends on this,
		// and so do the row heights set further down.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		breite=displaymetrics.widthPixels;
		hoehe=displaymetrics.heightPixels;

		// Every button shares this activity as its listener. onClick tells them apart by view id,
		// so a new button needs both a listener here and a branch there.
		gesamtwiderstand = (Button) findViewById(R.id.gesamtwiderstand);
		gesamtwiderstand.setOnClickListener(this);

		strom_ladung_zeit = (Button) findViewById(R.id.strom_ladung_zeit);
		strom_ladung_zeit.setOnClickListener(this);

		arbeit_zeit_leistung = (Button) findViewById(R.id.arbeit_zeit_leistung);
		arbeit_zeit_leistung.setOnClickListener(this);

		strom_spannung_leistung_widerstand = (Button) findViewById(R.id.strom_spannung_leistung_widerstand);
		strom_spannung_leistung_widerstand.setOnClickListener(this);

		transformator = (Button) findViewById(R.id.transformator);
		transformator.setOnClickListener(this);

		wbs_leistung = (Button) findViewById(R.id.wbs_leistung);
		wbs_leistung.setOnClickListener(this);

		querschnitt_durchmesser = (Button) findViewById(R.id.querschnitt_durchmesser);
		querschnitt_durchmesser.setOnClickListener(this);

		stromdichte = (Button) findViewById(R.id.stromdichte);
		stromdichte.setOnClickListener(this);

		leitungswiderstand = (Button) findViewById(R.id.leitungswiderstand);
		leitungswiderstand.setOnClickListener(this);

		spannungsverlust_leitung = (Button) findViewById(R.id.spannungsverlust_leitung);
		spannungsverlust_leitung.setOnClickListener(this);

		cos_phi = (Button) findViewById(R.id.cos_phi);
		cos_phi.setOnClickListener(this);

		sin_phi = (Button) findViewById(R.id.sin_phi);
		sin_phi.setOnClickListener(this);

		leiterlaenge = (Button) findViewById(R.id.leiterlaenge);
		leiterlaenge.setOnClickListener(this);

		querschnitt_leitung = (Button) findViewById(R.id.querschnitt_leitung);
		querschnitt_leitung.setOnClickListener(this);

		spannungsteiler = (Button) findViewById(R.id.spannungsteiler);
		spannungsteiler.setOnClickListener(this);

		stromteiler = (Button) findViewById(R.id.stromteiler);
		stromteiler.setOnClickListener(this);

		kabelnormen = (Button) findViewById(R.id.kabelnormen);
		kabelnormen.setOnClickListener(this);

		// The rows must be looked up before the setMinimumHeight calls below, or those calls would
		// fail on null.
		linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1); 
		linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
		linearLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
		linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
		linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
		linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
		linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
		ll_kabelnormen = (LinearLayout) findViewById(R.id.ll_kabelnormen);

		// Animation
		gesamtwiderstandAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);  
		// Each button gets its own animation resource. The kabelnormen animation is loaded here
		// but started only in the German branch further down.
		transformatorAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		strom_ladung_zeitAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);  
		arbeit_zeit_leistungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e4);  
		strom_spannung_leistung_widerstandAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e5);  
		wbs_leistungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e6);  
		stromdichteAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e7);  
		querschnitt_durchmesserAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e8);  
		sin_phiAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e9);  
		cos_phiAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e10);  
		spannungsverlust_leitungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e11);  
		querschnitt_leitungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e12);  
		leiterlaengeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e13);  
		spannungsteilerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e14);  
		stromteilerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e15);  
		leitungswiderstandAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e16);  
		kabelnormenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e17);  

		// The animations start as the menu appears. The kabelnormen button is left out here
		// because whether it animates depends on the language check below.
		gesamtwiderstand.startAnimation(gesamtwiderstandAnimation);
		transformator.startAnimation(transformatorAnimation);
		strom_ladung_zeit.startAnimation(strom_ladung_zeitAnimation);
		arbeit_zeit_leistung.startAnimation(arbeit_zeit_leistungAnimation);
		strom_spannung_leistung_widerstand.startAnimation(strom_spannung_leistung_widerstandAnimation);
		wbs_leistung.startAnimation(wbs_leistungAnimation);
		stromdichte.startAnimation(stromdichteAnimation);
		querschnitt_durchmesser.startAnimation(querschnitt_durchmesserAnimation);
		sin_phi.startAnimation(sin_phiAnimation);
		cos_phi.startAnimation(cos_phiAnimation);
		spannungsverlust_leitung.startAnimation(spannungsverlust_leitungAnimation);
		querschnitt_leitung.startAnimation(querschnitt_leitungAnimation);
		leiterlaenge.startAnimation(leiterlaengeAnimation);
		spannungsteiler.startAnimation(spannungsteilerAnimation);
		stromteiler.startAnimation(stromteilerAnimation);
		leitungswiderstand.startAnimation(leitungswiderstandAnimation);    			


		// Every row gets the same minimum height, breite / prozent. With breite = 720 and prozent
		// = 3 that is 240 px per row. Rows can still grow taller if their content needs more
		// space.
		linearLayout1.setMinimumHeight(breite/prozent);		
		linearLayout2.setMinimumHeight(breite/prozent);		
		linearLayout3.setMinimumHeight(breite/prozent);		
		linearLayout4.setMinimumHeight(breite/prozent);		
		linearLayout5.setMinimumHeight(breite/prozent);		
		linearLayout6.setMinimumHeight(breite/prozent);		
		linearLayout7.setMinimumHeight(breite/prozent);	
		ll_kabelnormen.setMinimumHeight(breite/prozent);	

		// The cable-standards button appears only when the sprache resource is "deutsch", compared
		// without regard to case. In every other language it is set to GONE, so it takes no space
		// and cannot be clicked. After this, the interstitial is requested only in a free build
		// that has not yet shown one in this instance.
		if(getResources().getString(R.string.sprache).equalsIgnoreCase("deutsch"))
			kabelnormen.startAnimation(kabelnormenAnimation);
		else
			kabelnormen.setVisibility(View.GONE);

		// Interstitial ad for the free version, shown once
		if(free && ad_schon_angezeigt==false) interstitial_laden();

	}

	// Free builds only open the calculator that matches their package; everything else asks for the paid version
	@Override
	public void onClick(View v) {

		// Every branch follows the same pattern. It looks up the package, then either calls
		// paid_version or starts that button's activity. For example, with free = true, test =
		// false and a build containing "a.muster_ea_free_cos_phi", tapping cos_phi opens
		// Cos_phiActivity while tapping sin_phi shows the paid-version dialog. With free = false,
		// every button opens its calculator.
		if (v.getId() == R.id.gesamtwiderstand) {
			try {
				PackageManager pm = getPackageManager();  
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				// The dialog appears only when all three conditions hold: the build is free, test
				// mode is off, and the package info lacks this button's marker. If getPackageInfo
				// throws, the empty catch means the tap does nothing.
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_g")))
					paid_version();
				else startActivity(new Intent(this, GesamtwiderstandActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}				
		} else if (v.getId() == R.id.strom_ladung_zeit) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_slz")))
					paid_version();
				else startActivity(new Intent(this, Strom_ladung_zeitActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.arbeit_zeit_leistung) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_azl")))
					paid_version();
				else startActivity(new Intent(this, Arbeit_zeit_leistungActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.strom_spannung_leistung_widerstand) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_ssl")))
					paid_version();
				else startActivity(new Intent(this, SslwActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.wbs_leistung) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_wbsd")))
					paid_version();
				else startActivity(new Intent(this, Wbs_leistungActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.transformator) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				// The marker is matched as a substring, so any package info containing
				// "a.muster_ea_free_t" unlocks the transformer calculator.
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_t")))
					paid_version();
				else startActivity(new Intent(this, TransformatorActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.querschnitt_durchmesser) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_qd")))
					paid_version();
				else startActivity(new Intent(this, Querschnitt_oder_durchmesserActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.stromdichte) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_stromdichte")))
					paid_version();
				else startActivity(new Intent(this, StromdichteActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.leitungswiderstand) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_leitungswiderstand")))
					paid_version();
				else startActivity(new Intent(this, LeitungswiderstandActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.spannungsverlust_leitung) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsfall_leitung")))
					paid_version();
				else startActivity(new Intent(this, Spannungsabfall_leitungActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.cos_phi) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_cos_phi")))
					paid_version();
				else startActivity(new Intent(this, Cos_phiActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.sin_phi) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_sin_phi")))
					paid_version();
				else startActivity(new Intent(this, Sin_phiActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.leiterlaenge) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_laenge_des_leiters")))
					paid_version();
				else startActivity(new Intent(this, LeiterlaengeActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.querschnitt_leitung) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_leiterquerschnitt")))
					paid_version();
				else startActivity(new Intent(this, Querschnitt_leitungActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.spannungsteiler) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsteiler")))
					paid_version();
				else startActivity(new Intent(this, SpannungsteilerActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.stromteiler) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				if(free && test==false && ! (String.valueOf(packageInfo).contains("a.muster_ea_free_stromteiler")))
					paid_version();
				else startActivity(new Intent(this, Stromteiler_bild_Activity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		} else if (v.getId() == R.id.kabelnormen) {			
			try {
				PackageManager pm = getPackageManager(); 
				PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
				// This branch uses the same gate as the others, with "xxx" as the marker it tests
				// for.
				if(free && test==false && ! (String.valueOf(packageInfo).contains("xxx")))
					paid_version();
				else startActivity(new Intent(this, KabelnormenActivity.class));
			} catch (PackageManager.NameNotFoundException e) {
			}
		}	
	}

	/**
	 * Builds the disclaimer dialog from the checkbox layout. It shows the dialog only if the
	 * stored "skipMessage" value is not exactly "checked".
	 */
	public void keine_haftung(){
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		LayoutInflater adbInflater = LayoutInflater.from(this);
		View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
		// The checkbox is taken from the inflated layout before the dialog exists. The button
		// handlers read its state only when they are pressed.
		dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);
		adb.setView(eulaLayout);
		adb.setTitle(R.string.achtung);
		adb.setMessage(R.string.keine_haftung);
		adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

			// Stores "checked" or "NOT checked" to match the checkbox. When this value is
			// "checked", keine_haftung will not show the dialog on later calls.
			public void onClick(DialogInterface dialog, int which) {
				String checkBoxResult = "NOT checked";
				if (dontShowAgain.isChecked())
					checkBoxResult = "checked";

				SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("skipMessage", checkBoxResult);
				// commit writes synchronously and returns whether the write succeeded. The result
				// is not used here.
				editor.commit();
			}
		});
		adb.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			// The cancel handler records the checkbox state in an editor, then leaves the app.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String checkBoxResult = "NOT checked";
				if (dontShowAgain.isChecked())
					checkBoxResult = "checked";

				SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("skipMessage", checkBoxResult);

				// Sends the user to the home screen with a new-task HOME intent, then finishes
				// this activity so the menu closes.
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startMain);
				finish();
			} 
		});             
		// Get Shared Preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// if the skipMessage is NOT checked
		String skipMessage = settings.getString("skipMessage", "NOT checked");
		// When the key is absent, the default "NOT checked" applies, so a first call shows the
		// dialog.
		if (!skipMessage.equals("checked"))
			adb.show();
	}

	/**
	 * Inflates the menu from R.menu.haupt. Returning true makes the menu available.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		 
		// An item closes the activity only if its string form equals the exit label's text. The
		// method returns true for every item, so every selection counts as handled.
		if (getText(R.string.exit).toString().equals(item.toString()))
			finish();
		return true;
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	/**
	 * A failed load starts a new load right away through interstitial_laden, which builds a fresh
	 * InterstitialAd. The text built in errorReason is not passed on anywhere.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		String errorReason = "onFailedToReceiveAd (" + errorCode + ")";
		interstitial_laden();
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	/**
	 * The flag is set before show so that onCreate will not request another interstitial while
	 * this instance lives.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		ad_schon_angezeigt = true;
		interstitialAd.show();
	}
	/**
	 * Offers the paid version in a cancelable yes/no dialog. The three branches differ only in the
	 * language parameter of the store page: en, de or ru. If the sprache value is anything other
	 * than "englisch", "deutsch" or "russisch", no dialog appears.
	 */
	public void paid_version(){
		if(getResources().getString(R.string.sprache).equalsIgnoreCase("englisch")){
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			builder.setMessage(R.string.um_das_berechnen_zu_koennen)
			.setCancelable(true)
			.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
				// Choosing yes replaces the menu layout with the WebView layout in this same
				// activity, so the buttons are gone. JavaScript is turned on before the store page
				// is loaded.
				public void onClick(DialogInterface dialog, int whichButton) {
					setContentView(R.layout.webview);					
					mWebView = (WebView) findViewById(R.id.webview);
					mWebView.getSettings().setJavaScriptEnabled(true);
					mWebView.loadUrl("https://play.google.com/store/apps/details?id=a.beispiel.elektrikerapp&hl=en");
				}
			})
			.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
				// Choosing no just closes the dialog and leaves the menu as it was.
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			// create builds the dialog from the builder, and show puts it on screen. The German
			// and Russian branches below repeat the same steps.
			AlertDialog dialog = builder.create();
			dialog.show(); 
		} else if(getResources().getString(R.string.sprache).equalsIgnoreCase("deutsch")){
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			builder.setMessage(R.string.um_das_berechnen_zu_koennen)
			.setCancelable(true)
			.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					setContentView(R.layout.webview);					
					mWebView = (WebView) findViewById(R.id.webview);
					mWebView.getSettings().setJavaScriptEnabled(true);
					mWebView.loadUrl("https://play.google.com/store/apps/details?id=a.beispiel.elektrikerapp&hl=de");
				}
			})
			.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show(); 
		} else if(getResources().getString(R.string.sprache).equalsIgnoreCase("russisch")){
			// The Russian branch is identical to the other two, except that it loads the store
			// page with the Russian language parameter.
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			builder.setMessage(R.string.um_das_berechnen_zu_koennen)
			.setCancelable(true)
			.setPositiveButton(R.string.ja, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					setContentView(R.layout.webview);					
					mWebView = (WebView) findViewById(R.id.webview);
					mWebView.getSettings().setJavaScriptEnabled(true);
					mWebView.loadUrl("https://play.google.com/store/apps/details?id=a.beispiel.elektrikerapp&hl=ru");
				}
			})
			.setNegativeButton(R.string.nein, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			AlertDialog dialog = builder.create();
			dialog.show(); 
		}
	}

}
