/*
 * Lets the user enter between two and twenty numbers, adds them up and shows the total as a float
 * in a result field. Input rows 1 and 2 are never hidden by this code. plus_feld and minus_feld
 * show or hide the next pair of label button and input field, from row 3 up to row 20, and the
 * visibility of the label buttons r3 to r20 is the only record of how many rows count. berechnen
 * reads that visibility to decide how many fields to check, parse and add. Any empty or unparsable
 * field goes to unfolstaendige_angaben, which vibrates, shows a toast and clears the result.
 * onCreate wires every button to onClick and adds an ad banner whose unit id depends on the app's
 * package, and onResume hides rows 3 to 20 again each time the screen resumes, including right
 * after onCreate.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The activity is also the single click listener for all of its buttons, so every press, whatever
 * its role, arrives in onClick. Members used here but not declared in this class, such as free and
 * keine_haftung, come from HauptActivity or its ancestors.
 */
public class Gesamtwiderstand20_in_reiheActivity extends HauptActivity implements View.OnClickListener 
{
	/**
	 * r1 to r20 are label buttons that each show a toast for their row. The visibility of r3 to
	 * r20 also serves as the count of active rows: berechnen reads it, and only plus_feld,
	 * minus_feld and onResume change it. rg, ohm and ohm_erg only show toasts, x closes the ad
	 * bar, and plus, minus and berechnen drive the editing.
	 */
	private Button r1, r2, r3, r4, r5, r6, r7, r8, r9, r10,r11, r12, r13, 
	r14, r15, r16, r17, r18, r19, r20, rg, ohm ,ohm_erg,  x, plus, minus, berechnen;
	
	/**
	 * Feld1 to Feld20 hold the user's inputs and are always shown or hidden together with the
	 * label button of the same number. FeldErgebnis only receives output: berechnen writes the sum
	 * there and unfolstaendige_angaben empties it.
	 */
	EditText Feld1, Feld2, Feld3, Feld4, Feld5,Feld6, Feld7, Feld8, Feld9, 
	Feld10, Feld11, Feld12, Feld13,  Feld14, Feld15, Feld16, Feld17, Feld18, 
	Feld19, Feld20, FeldErgebnis;
	
	/**
	 * These hold the parsed input values and their sum. Because they are fields rather than
	 * locals, zahl3 to zahl20 keep whatever the last calculation that reached them stored.
	 * berechnen only adds the zahl fields it has just parsed, so an old value never enters a new
	 * sum. Ergebnis keeps the last sum even after the result field has been cleared.
	 */
	float zahl1, zahl2, zahl3, zahl4, zahl5, zahl6, zahl7, zahl8, zahl9, 
	zahl10, zahl11, zahl12, zahl13, zahl14, zahl15, zahl16, zahl17, zahl18, 
	zahl19, zahl20, Ergebnis=0;
	
	/**
	 * Entry animation, loaded from R.anim.e1 in onCreate and started once on the screen's root
	 * view.
	 */
	Animation e1;
	
	/**
	 * Container that receives the ad banner at index 0. It is set to View.GONE when free is false
	 * or when x is pressed, so it then takes no space in the layout.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Bar that holds the x button. It blinks through blinken until it is hidden together with the
	 * ad container.
	 */
	private RelativeLayout close;
	/**
	 * Blink animation for the close bar. clearAnimation is called before the bar is hidden, so the
	 * animation stops as well.
	 */
	private Animation blinken;
    
    /**
     * Sets up the screen in a fixed order. Orientation and layout come first, because every
     * findViewById below needs the content view. Then come the input and result fields, the
     * buttons with their listener, the two animations, and finally the ad banner. The banner is
     * built and its ad requested before free is checked, so on a non-free build the ad is still
     * requested and then hidden along with its container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, so the screen is laid out only in portrait.
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
        setContentView(R.layout.gesamtwiderstand_20);
        // keine_haftung is not declared in this class and comes from HauptActivity. It runs right
        // after the layout is set and before any view is looked up here.
        keine_haftung(); // Haftungsausschluss
        
        // zuordnung_ben
        Feld1 = (EditText) findViewById(R.id.zahl1);
		// Field number n is always taken from the id zahln, so row n of the layout, its label
		// button rn and its zahln value stay matched throughout the class.
		Feld2 = (EditText) findViewById(R.id.zahl2);
		Feld3 = (EditText) findViewById(R.id.zahl3);
		Feld4 = (EditText) findViewById(R.id.zahl4);
		Feld5 = (EditText) findViewById(R.id.zahl5);
		Feld6 = (EditText) findViewById(R.id.zahl6);
		Feld7 = (EditText) findViewById(R.id.zahl7);
		Feld8 = (EditText) findViewById(R.id.zahl8);
		Feld9 = (EditText) findViewById(R.id.zahl9);
		Feld10 = (EditText) findViewById(R.id.zahl10);
		Feld11 = (EditText) findViewById(R.id.zahl11);
		Feld12 = (EditText) findViewById(R.id.zahl12);
		Feld13 = (EditText) findViewById(R.id.zahl13);
		Feld14 = (EditText) findViewById(R.id.zahl14);
		Feld15= (EditText) findViewById(R.id.zahl15);
		Feld16 = (EditText) findViewById(R.id.zahl16);
		Feld17= (EditText) findViewById(R.id.zahl17);
		Feld18 = (EditText) findViewById(R.id.zahl18);
		Feld19 = (EditText) findViewById(R.id.zahl19);
		Feld20 = (EditText) findViewById(R.id.zahl20);
		FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		
		// set_onClick_Listener
		r1 = (Button) findViewById(R.id.r1); 
		// Every button gets this activity as its listener. A button that is looked up without this
		// call never reaches onClick. Each lookup also expects its id to exist in
		// R.layout.gesamtwiderstand_20, because findViewById gives null for an unknown id and the
		// next call on it would then throw.
		r1.setOnClickListener(this);
		r2 = (Button) findViewById(R.id.r2); 
		r2.setOnClickListener(this);
		r3 = (Button) findViewById(R.id.r3); 
		r3.setOnClickListener(this);
		r4 = (Button) findViewById(R.id.r4); 
		r4.setOnClickListener(this);
		r5 = (Button) findViewById(R.id.r5); 
		r5.setOnClickListener(this);
		r6 =(Button) findViewById(R.id.r6); 
		r6.setOnClickListener(this);
		r7 = (Button) findViewById(R.id.r7); 
		r7.setOnClickListener(this);
		r8 = (Button) findViewById(R.id.r8); 
		r8.setOnClickListener(this);
		r9 = (Button) findViewById(R.id.r9); 
		r9.setOnClickListener(this);
		r10 = (Button) findViewById(R.id.r10); 
		r10.setOnClickListener(this);
		r11 = (Button) findViewById(R.id.r11); 
		r11.setOnClickListener(this);
		r12 = (Button) findViewById(R.id.r12); 
		r12.setOnClickListener(this);	
		r13 = (Button) findViewById(R.id.r13); 
		r13.setOnClickListener(this);
		r14 = (Button) findViewById(R.id.r14); 
		r14.setOnClickListener(this);
		r15 = (Button) findViewById(R.id.r15); 
		r15.setOnClickListener(this);
		r16 = (Button) findViewById(R.id.r16); 
		r16.setOnClickListener(this);
		r17 = (Button) findViewById(R.id.r17); 
		r17.setOnClickListener(this);
		r18 = (Button) findViewById(R.id.r18); 
		r18.setOnClickListener(this);
		r19 = (Button) findViewById(R.id.r19); 
		r19.setOnClickListener(this);
		r20 = (Button) findViewById(R.id.r20); 
		r20.setOnClickListener(this);
		// plus, minus and berechnen are the only buttons that change the rows or the result. All
		// other buttons either show a toast or hide the ad bar.
		plus = (Button) findViewById(R.id.plus); 
		plus.setOnClickListener(this);
		minus = (Button) findViewById(R.id.minus); 
		minus.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen); 
		berechnen.setOnClickListener(this);
		// rg, ohm and ohm_erg have no logic of their own. Tapping them only shows a string
		// resource as a short toast through onClick.
		rg = (Button) findViewById(R.id.rg); 
		rg.setOnClickListener(this);
		ohm = (Button) findViewById(R.id.ohm);
		ohm.setOnClickListener(this);
		ohm_erg = (Button) findViewById(R.id.ohm_erg);
		ohm_erg.setOnClickListener(this);
		
		// objekt_anim_element_zuordnung
        e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        // The animation is applied to the root view found by id, so the whole screen animates as
        // one unit rather than field by field.
        View v = findViewById(R.id.gesamtwiderstand_20_view);
        v.startAnimation(e1);
		
		// Admob_werbung_Anzeige
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		// Zuordnung_x_close_Leiste
		close = (RelativeLayout) findViewById(R.id.close);
        // x sits inside the close bar. Its click hides both the ad container and the bar, the same
        // way the non-free case at the end of onCreate does.
        x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		// blink_anim
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
        // The blink starts here for every build. When free is false it is cleared at the end of
        // onCreate, so a non-free build never keeps the bar blinking.
        close.startAnimation(blinken);
		
		// One request object serves whichever banner the package check below creates. Only the
		// emulator is registered as a test device in it.
		AdRequest adRequest = new AdRequest();
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
		try 
		{
			// The activity's own package info is looked up, and the ad unit id is chosen from it.
			// This lets the same class run inside several app packages, each with its own ad unit.
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo;
			packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
			// Each branch tests whether the text form of the PackageInfo contains one package name
			// fragment, and the first match wins. Matching is by substring, not equality, so a
			// fragment that is the start of another package name also matches that package, and
			// the order of the branches then decides the result. Every branch performs the same
			// three steps and differs only in the ad unit id string.
			if (String.valueOf(packageInfo).contains("a.example_ea_free_g")) 
			{
				// The banner is inserted at index 0, so it sits before any other child of the
				// container. loadAd starts the request with the shared AdRequest.
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_1");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_slz")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_2");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_azl"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_3");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_ssl")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_4");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_wbsd")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_5");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_t")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_6");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_qd")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_7");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_stromdichte")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_8");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_leitungswiderstand")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_9");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_spannungsfall_leitung")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_10");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_cos_phi")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_11");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_sin_phi")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_12");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_laenge_des_leiters")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_13");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_leiterquerschnitt")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_14");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_spannungsteiler")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_15");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.example_ea_free_stromteiler")) 
			{
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_16");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
			else
			{
				// Fallback for a package that matches none of the fragments above. A banner is
				// therefore added in every case where the package lookup succeeds.
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_17");
				admob_werbung.addView (adView, 0);
				adView.loadAd(adRequest);
			}
		} catch (PackageManager.NameNotFoundException e) {}
		
		// free comes from HauptActivity. When it is false, the ad area and the close bar are
		// removed from the layout with GONE, after the blink animation has been stopped. If the
		// package lookup above failed, no banner exists, yet this step still runs in the same way.
		if (!free) 
		{
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
    }
    
    /**
     * Runs after onCreate and on every return to the screen, and brings the row count back to two
     * by hiding rows 3 to 20. Only visibility changes here: the fields keep their text, so a later
     * plus_feld reveals a row with whatever it held before. minus_feld, by contrast, empties a row
     * as it hides it. The result field, Ergebnis and the zahl values are not reset either.
     */
    protected void onResume() 
	{
        super.onResume();
        // reset
        r20.setVisibility(View.GONE);
		Feld20.setVisibility(View.GONE);
		r19.setVisibility(View.GONE);
		Feld19.setVisibility(View.GONE);
		r18.setVisibility(View.GONE);
		Feld18.setVisibility(View.GONE);
		r17.setVisibility(View.GONE);
		Feld17.setVisibility(View.GONE);
		r16.setVisibility(View.GONE);
		Feld16.setVisibility(View.GONE);
		r15.setVisibility(View.GONE);
		Feld15.setVisibility(View.GONE);
		r14.setVisibility(View.GONE);
		Feld14.setVisibility(View.GONE);
		r13.setVisibility(View.GONE);
		Feld13.setVisibility(View.GONE);
		r12.setVisibility(View.GONE);
		Feld12.setVisibility(View.GONE);
		r11.setVisibility(View.GONE);
		Feld11.setVisibility(View.GONE);
		r10.setVisibility(View.GONE);
		Feld10.setVisibility(View.GONE);
		r9.setVisibility(View.GONE);
		Feld9.setVisibility(View.GONE);
		r8.setVisibility(View.GONE);
		Feld8.setVisibility(View.GONE);
		r7.setVisibility(View.GONE);
		Feld7.setVisibility(View.GONE);
		r6.setVisibility(View.GONE);
		Feld6.setVisibility(View.GONE);
		r5.setVisibility(View.GONE);
		Feld5.setVisibility(View.GONE);
		r4.setVisibility(View.GONE);
		Feld4.setVisibility(View.GONE);
		r3.setVisibility(View.GONE);
		Feld3.setVisibility(View.GONE);
    }
	
	/**
	 * Single dispatcher for all buttons. It compares the clicked view's id against each known id
	 * in turn and ignores any id that is not listed. Only berechnen, plus and minus change data.
	 */
	public void onClick(View v) 
    {
    	if (v.getId() == R.id.berechnen) // berechnen
		{
			// The same calculation also runs at the end of every minus press, but not after a plus
			// press.
			berechnen ();
		}	
		else if (v.getId() == R.id.plus) // plus_feld
		{
			// Only adds a row. No recalculation follows, so the displayed total stays as it was
			// until berechnen is pressed.
			plus_feld ();
		}
		else if (v.getId() == R.id.minus) // minus_feld
		{
			minus_feld ();
		}	
		else if (v.getId() == R.id.r1) // Widerstand_1
		{
			// Tapping a label button such as r1 shows that row's own string resource as a short
			// toast. r2 to r20 follow the same pattern with their matching strings.
			Toast.makeText(getApplicationContext(), R.string.r1_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r2) // Widerstand_2
		{
			Toast.makeText(getApplicationContext(), R.string.r2_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r3) // Widerstand_3
		{
			Toast.makeText(getApplicationContext(), R.string.r3_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r4) // Widerstand_4
		{
			Toast.makeText(getApplicationContext(), R.string.r4_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r5) // Widerstand_5
		{
			Toast.makeText(getApplicationContext(), R.string.r5_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r6) // Widerstand_6
		{
			Toast.makeText(getApplicationContext(), R.string.r6_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r7) // Widerstand_7
		{
			Toast.makeText(getApplicationContext(), R.string.r7_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r8) // Widerstand_8
		{
			Toast.makeText(getApplicationContext(), R.string.r8_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r9) // Widerstand_9
		{
			Toast.makeText(getApplicationContext(), R.string.r9_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r10) // Widerstand_10
		{
			Toast.makeText(getApplicationContext(), R.string.r10_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r11) // Widerstand 11
		{
			Toast.makeText(getApplicationContext(), R.string.r11_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r12) // Widerstand 12
		{
			Toast.makeText(getApplicationContext(), R.string.r12_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r13) // Widerstand 13
		{
			Toast.makeText(getApplicationContext(), R.string.r13_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r14) // Widerstand 14
		{
			Toast.makeText(getApplicationContext(), R.string.r14_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r15) // Widerstand 15
		{
			Toast.makeText(getApplicationContext(), R.string.r15_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r16) // Widerstand 16
		{
			Toast.makeText(getApplicationContext(), R.string.r16_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r17) // Widerstand 17
		{
			Toast.makeText(getApplicationContext(), R.string.r17_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r18) // Widerstand 18
		{
			Toast.makeText(getApplicationContext(), R.string.r18_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r19) // Widerstand 19
		{
			Toast.makeText(getApplicationContext(), R.string.r19_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.r20) // Widerstand 20
		{
			Toast.makeText(getApplicationContext(), R.string.r20_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.rg) // Gesamtwiderstand
		{
			Toast.makeText(getApplicationContext(), R.string.rg_gesamtwiederstand, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.ohm) // OHM_Alle_Widestanfent
		{
			// ohm and ohm_erg both show R.string.ohm_text, so the two buttons give identical text.
			Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.ohm_erg) // OHM_ERG
		{
			Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.x) // x
		{
			// Hides the ad container and the close bar for the rest of this screen's life. No code
			// here shows them again, and onResume does not touch them.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}
    
    /**
     * Removes the highest visible row. It hides the first of r20 down to r3 that is VISIBLE,
     * empties that row's field so an old value cannot come back through plus_feld, and moves focus
     * to the row above. Rows 1 and 2 cannot be removed; when only those are left, a toast says so.
     * berechnen runs after every press, so the total follows the smaller set of rows at once.
     * Example: rows 1 to 4 hold 10, 20, 30 and 40; minus hides row 4 and shows 60.0. If a
     * remaining field is empty, the incomplete-input vibration and toast fire instead.
     */
    private void minus_feld ()
	{
		// Feld_ausblenden
		if (r20.getVisibility() == View.VISIBLE)
		{
			// Hiding r20 is what lowers the count that berechnen and the next minus press read.
			// Feld20 is emptied and hidden with it, so the pair stays in step.
			r20.setVisibility(View.GONE);
			Feld20.setText("");
			Feld20.setVisibility(View.GONE);
			// Focus goes to the new last field, and setSelection(0) puts the cursor before its
			// first character.
			Feld19.requestFocus();
			Feld19.setSelection(0);
		}
		else if (r19.getVisibility() == View.VISIBLE)
		{
			r19.setVisibility(View.GONE);
			Feld19.setText("");
			Feld19.setVisibility(View.GONE);
			Feld18.requestFocus();
			Feld18.setSelection(0);
		}	
		else if (r18.getVisibility() == View.VISIBLE)
		{
			r18.setVisibility(View.GONE);
			Feld18.setText("");
			Feld18.setVisibility(View.GONE);
			Feld17.requestFocus();
			Feld17.setSelection(0);
		}
		else if (r17.getVisibility() == View.VISIBLE)
		{
			r17.setVisibility(View.GONE);
			Feld17.setText("");
			Feld17.setVisibility(View.GONE);
			Feld16.requestFocus();
			Feld16.setSelection(0);
		}
		else if (r16.getVisibility() == View.VISIBLE)
		{
			r16.setVisibility(View.GONE);
			Feld16.setText("");
			Feld16.setVisibility(View.GONE);
			Feld15.requestFocus();
			Feld15.setSelection(0);
		}
		else if (r15.getVisibility() == View.VISIBLE)
		{
			r15.setVisibility(View.GONE);
			Feld15.setText("");
			Feld15.setVisibility(View.GONE);
			Feld14.requestFocus();
			Feld14.setSelection(0);
		}
		else if (r14.getVisibility() == View.VISIBLE)
		{
			r14.setVisibility(View.GONE);
			Feld14.setText("");
			Feld14.setVisibility(View.GONE);
			Feld13.requestFocus();
			Feld13.setSelection(0);
		}	
		else if (r13.getVisibility() == View.VISIBLE)
		{
			r13.setVisibility(View.GONE);
			Feld13.setText("");
			Feld13.setVisibility(View.GONE);
			Feld12.requestFocus();
			Feld12.setSelection(0);
		}	
		else if (r12.getVisibility() == View.VISIBLE)
		{
			r12.setVisibility(View.GONE);
			Feld12.setText("");
			Feld12.setVisibility(View.GONE);
			Feld11.requestFocus();
			Feld11.setSelection(0);
		}
		else if (r11.getVisibility() == View.VISIBLE)
		{
			r11.setVisibility(View.GONE);
			Feld11.setText("");
			Feld11.setVisibility(View.GONE);
			Feld10.requestFocus();
			Feld10.setSelection(0);
		}
		else if (r10.getVisibility() == View.VISIBLE)
		{
			r10.setVisibility(View.GONE);
			Feld10.setText("");
			Feld10.setVisibility(View.GONE);
			Feld9.requestFocus();
			Feld9.setSelection(0);
		}
		else if (r9.getVisibility() == View.VISIBLE)
		{
			r9.setVisibility(View.GONE);
			Feld9.setText("");
			Feld9.setVisibility(View.GONE);
			Feld8.requestFocus();
			Feld8.setSelection(0);
		}	
		else if (r8.getVisibility() == View.VISIBLE)
		{
			r8.setVisibility(View.GONE);
			Feld8.setText("");
			Feld8.setVisibility(View.GONE);
			Feld7.requestFocus();
			Feld7.setSelection(0);
		}	
		else if (r7.getVisibility() == View.VISIBLE)
		{
			r7.setVisibility(View.GONE);
			Feld7.setText("");
			Feld7.setVisibility(View.GONE);
			Feld6.requestFocus();
			Feld6.setSelection(0);
		}
		else if (r6.getVisibility() == View.VISIBLE)
		{
			r6.setVisibility(View.GONE);
			Feld6.setText("");
			Feld6.setVisibility(View.GONE);
			Feld5.requestFocus();
			Feld5.setSelection(0);
		}
		else if (r5.getVisibility() == View.VISIBLE)
		{
			r5.setVisibility(View.GONE);
			Feld5.setText("");
			Feld5.setVisibility(View.GONE);
			Feld4.requestFocus();
			Feld4.setSelection(0);
		}
		else if (r4.getVisibility() == View.VISIBLE)
		{
			r4.setVisibility(View.GONE);
			Feld4.setText("");
			Feld4.setVisibility(View.GONE);
			Feld3.requestFocus();
			Feld3.setSelection(0);
		}
		else if (r3.getVisibility() == View.VISIBLE)
		{
			r3.setVisibility(View.GONE);
			Feld3.setText("");
			Feld3.setVisibility(View.GONE);
			Feld2.requestFocus();
			Feld2.setSelection(0);
		}
		else if (r3.getVisibility() == View.GONE)
		{
			// Reached only when r3 to r20 are all hidden, that is, when just rows 1 and 2 remain.
			// Nothing is hidden, but the recalculation after this chain still runs on those two
			// fields.
			Toast.makeText(getApplicationContext(), R.string.min_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
		}
		// Rechnen
		berechnen ();
	}
	
	/**
	 * Adds one row. It shows the lowest hidden pair, from r3 up to r20, and focuses its field with
	 * the cursor at the start. minus_feld always removes the highest visible row and this method
	 * always adds the lowest hidden one, so the visible rows stay a contiguous run starting at row
	 * 1, which berechnen relies on. When all twenty rows are visible, it only shows a toast.
	 */
	private void plus_feld ()
	{
		// Feld_anzeigen
		if (r3.getVisibility() == View.GONE)
		{
			// Example: with rows 1 to 5 visible, r3 to r5 are not GONE, so the chain stops at r6
			// and reveals row 6.
			r3.setVisibility(View.VISIBLE);
			Feld3.setVisibility(View.VISIBLE);
			Feld3.requestFocus();
			Feld3.setSelection(0);
		}
		else if (r4.getVisibility() == View.GONE)
		{
			r4.setVisibility(View.VISIBLE);
			Feld4.setVisibility(View.VISIBLE);
			Feld4.requestFocus();
			Feld4.setSelection(0);
		}
		else if (r5.getVisibility() == View.GONE)
		{
			r5.setVisibility(View.VISIBLE);
			Feld5.setVisibility(View.VISIBLE);
			Feld5.requestFocus();
			Feld5.setSelection(0);
		}
		else if (r6.getVisibility() == View.GONE)
		{
			r6.setVisibility(View.VISIBLE);
			Feld6.setVisibility(View.VISIBLE);
			Feld6.requestFocus();
			Feld6.setSelection(0);
		}
		else if (r7.getVisibility() == View.GONE)
		{
			r7.setVisibility(View.VISIBLE);
			Feld7.setVisibility(View.VISIBLE);
			Feld7.requestFocus();
			Feld7.setSelection(0);
		}
		else if (r8.getVisibility() == View.GONE)
		{
			r8.setVisibility(View.VISIBLE);
			Feld8.setVisibility(View.VISIBLE);
			Feld8.requestFocus();
			Feld8.setSelection(0);
		}	
		else if (r9.getVisibility() == View.GONE)
		{
			r9.setVisibility(View.VISIBLE);
			Feld9.setVisibility(View.VISIBLE);
			Feld9.requestFocus();
			Feld9.setSelection(0);
		}
		else if (r10.getVisibility() == View.GONE)
		{
			r10.setVisibility(View.VISIBLE);
			Feld10.setVisibility(View.VISIBLE);
			Feld10.requestFocus();
			Feld10.setSelection(0);
		}
		else if (r11.getVisibility() == View.GONE)
		{
			r11.setVisibility(View.VISIBLE);
			Feld11.setVisibility(View.VISIBLE);
			Feld11.requestFocus();
			Feld11.setSelection(0);
		}
		else if (r12.getVisibility() == View.GONE)
		{
			r12.setVisibility(View.VISIBLE);
			Feld12.setVisibility(View.VISIBLE);
			Feld12.requestFocus();
			Feld12.setSelection(0);
		}
		else if (r13.getVisibility() == View.GONE)
		{
			r13.setVisibility(View.VISIBLE);
			Feld13.setVisibility(View.VISIBLE);
			Feld13.requestFocus();
			Feld13.setSelection(0);
		}
		else if (r14.getVisibility() == View.GONE)
		{
			r14.setVisibility(View.VISIBLE);
			Feld14.setVisibility(View.VISIBLE);
			Feld14.requestFocus();
			Feld14.setSelection(0);
		}
		else if (r15.getVisibility() == View.GONE)
		{
			r15.setVisibility(View.VISIBLE);
			Feld15.setVisibility(View.VISIBLE);
			Feld15.requestFocus();
			Feld15.setSelection(0);
		}
		else if (r16.getVisibility() == View.GONE)
		{
			r16.setVisibility(View.VISIBLE);
			Feld16.setVisibility(View.VISIBLE);
			Feld16.requestFocus();
			Feld16.setSelection(0);
		}
		else if (r17.getVisibility() == View.GONE)
		{
			r17.setVisibility(View.VISIBLE);
			Feld17.setVisibility(View.VISIBLE);
			Feld17.requestFocus();
			Feld17.setSelection(0);
		}
		else if (r18.getVisibility() == View.GONE)
		{
			r18.setVisibility(View.VISIBLE);
			Feld18.setVisibility(View.VISIBLE);
			Feld18.requestFocus();
			Feld18.setSelection(0);
		}
		else if (r19.getVisibility() == View.GONE)
		{
			r19.setVisibility(View.VISIBLE);
			Feld19.setVisibility(View.VISIBLE);
			Feld19.requestFocus();
			Feld19.setSelection(0);
		}
		else if (r20.getVisibility() == View.GONE)
		{
			r20.setVisibility(View.VISIBLE);
			Feld20.setVisibility(View.VISIBLE);
			Feld20.requestFocus();
			Feld20.setSelection(0);
		}
		else if (r20.getVisibility() == View.VISIBLE)
		{
			// Reached only when r20 is already visible, which means all twenty rows are shown; no
			// row is added.
			Toast.makeText(getApplicationContext(), R.string.max_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
		}
	}
    /**
     * Adds up the visible fields. The branch is chosen by the first hidden r-button: r3 hidden
     * means fields 1 to 2, r5 hidden means fields 1 to 4, and r20 visible means all 20. Every
     * field in the chosen range must be non-empty, otherwise unfolstaendige_angaben runs and
     * nothing is parsed. Text that is no number, such as a lone ".", gets the same warning.
     */
    public void berechnen() 
	{
		// One try block covers every branch, so a NumberFormatException from any parse lands in
		// the single catch at the end. By then the parses that already succeeded have overwritten
		// their zahl fields, but Ergebnis and the result field are not updated.
		try {
		// The chain stops at the first hidden label from r3 upward, and the number of active rows
		// is one less than that label's number; r7 GONE, for instance, means rows 1 to 6 are
		// added. This holds only because plus_feld and minus_feld keep the visible rows contiguous
		// from row 1.
		if (r3.getVisibility() == View.GONE)
		{
			// Zweig_ist_leer?
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0) 
			{	
				// The keyboard is hidden only after the emptiness check passes, so on incomplete
				// input it stays open for further typing. Because it is hidden before parsing, it
				// also closes when a later parse fails.
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				// Float.parseFloat needs a dot as the decimal separator: "4.7" gives 4.7, while
				// "4,7" throws and ends in the incomplete-input warning. It also trims surrounding
				// spaces, so a field holding only a space passes the length check above but fails
				// here.
				zahl2 = Float.parseFloat(Feld2.getText().toString());
			
				// Example: Feld1 "100" and Feld2 "220" give 320.0, which String.valueOf prints as
				// "320.0". No sign or range check applies, so "-50" and "100" give 50.0.
				Ergebnis = zahl1+zahl2;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				// An empty field in the active range skips parsing entirely. The previous result
				// is then cleared by unfolstaendige_angaben.
				unfolstaendige_angaben(); 
			}
		}
		else if (r4.getVisibility() == View.GONE)
		{
			// From here on, each branch repeats the same steps with one more field. A change to
			// how rows are handled must be made in the emptiness test, the parse list and the sum
			// line of every branch, in matching order.
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0 && Feld3.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r5.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0 && Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r6.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0 
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r7.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r8.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0 
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 ) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r9.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  ) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r10.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 ) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r11.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r12.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r13.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r14.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r15.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r16.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r17.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0 && Feld16.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				zahl16 = Float.parseFloat(Feld16.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15+zahl16;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r18.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0 && Feld16.getText().toString().length() != 0
					&& Feld17.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				zahl16 = Float.parseFloat(Feld16.getText().toString());
				zahl17 = Float.parseFloat(Feld17.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15+zahl16+zahl17;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r19.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0 && Feld16.getText().toString().length() != 0
					&& Feld17.getText().toString().length() != 0 && Feld18.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				zahl16 = Float.parseFloat(Feld16.getText().toString());
				zahl17 = Float.parseFloat(Feld17.getText().toString());
				zahl18 = Float.parseFloat(Feld18.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15+zahl16+zahl17+zahl18;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r20.getVisibility() == View.GONE)
		{
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0 && Feld16.getText().toString().length() != 0
					&& Feld17.getText().toString().length() != 0 && Feld18.getText().toString().length() != 0
					&& Feld19.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				zahl16 = Float.parseFloat(Feld16.getText().toString());
				zahl17 = Float.parseFloat(Feld17.getText().toString());
				zahl18 = Float.parseFloat(Feld18.getText().toString());
				zahl19 = Float.parseFloat(Feld19.getText().toString());
				
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15+zahl16+zahl17+zahl18+zahl19;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		else if (r20.getVisibility() == View.VISIBLE)
		{
			// Last branch: r20 visible means all twenty rows are active, which is the maximum
			// plus_feld allows.
			if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0
					&& Feld3.getText().toString().length() != 0 && Feld4.getText().toString().length() != 0
					&& Feld5.getText().toString().length() != 0 && Feld6.getText().toString().length() != 0  
					&& Feld7.getText().toString().length() != 0 && Feld8.getText().toString().length() != 0  
					&& Feld9.getText().toString().length() != 0 && Feld10.getText().toString().length() != 0 
					&& Feld11.getText().toString().length() != 0 && Feld12.getText().toString().length() != 0
					&& Feld13.getText().toString().length() != 0 && Feld14.getText().toString().length() != 0
					&& Feld15.getText().toString().length() != 0 && Feld16.getText().toString().length() != 0
					&& Feld17.getText().toString().length() != 0 && Feld18.getText().toString().length() != 0
					&& Feld19.getText().toString().length() != 0 && Feld20.getText().toString().length() != 0) 
			{	
				tastatur_aus();
				// Eingabe1 von Nutzer
				zahl1 = Float.parseFloat(Feld1.getText().toString());
				zahl2 = Float.parseFloat(Feld2.getText().toString());
				zahl3 = Float.parseFloat(Feld3.getText().toString());
				zahl4 = Float.parseFloat(Feld4.getText().toString());
				zahl5 = Float.parseFloat(Feld5.getText().toString());
				zahl6 = Float.parseFloat(Feld6.getText().toString());	
				zahl7 = Float.parseFloat(Feld7.getText().toString());	
				zahl8 = Float.parseFloat(Feld8.getText().toString());
				zahl9 = Float.parseFloat(Feld9.getText().toString());	
				zahl10 = Float.parseFloat(Feld10.getText().toString());
				zahl11 = Float.parseFloat(Feld11.getText().toString());
				zahl12 = Float.parseFloat(Feld12.getText().toString());
				zahl13 = Float.parseFloat(Feld13.getText().toString());
				zahl14 = Float.parseFloat(Feld14.getText().toString());
				zahl15 = Float.parseFloat(Feld15.getText().toString());
				zahl16 = Float.parseFloat(Feld16.getText().toString());
				zahl17 = Float.parseFloat(Feld17.getText().toString());
				zahl18 = Float.parseFloat(Feld18.getText().toString());
				zahl19 = Float.parseFloat(Feld19.getText().toString());
				zahl20 = Float.parseFloat(Feld20.getText().toString());
				
				// Plain float addition of up to twenty values. A value too large for a float, such
				// as "1e39", parses to Infinity, and the total then shows as "Infinity" rather
				// than a warning.
				Ergebnis = zahl1+zahl2+zahl3+zahl4+zahl5+zahl6+zahl7+zahl8+zahl9+zahl10+zahl11+zahl12+zahl13+zahl14+zahl15+zahl16+zahl17+zahl18+zahl19+zahl20;
				
				// Ausgabe des Ergebnisses
				FeldErgebnis.setText(String.valueOf(Ergebnis));
			}
			else
			{
				unfolstaendige_angaben(); 
			}
		}
		} catch (NumberFormatException e) {
			// Covers text that passes the length check but is no number, for example "," or "1,5".
			// The user gets the same vibration and toast as for an empty field.
			unfolstaendige_angaben();
		}
	}
    
    /**
     * Hides the soft keyboard using the window token of the view that currently has focus.
     * HIDE_NOT_ALWAYS means a keyboard the user opened explicitly is not forced closed.
     */
    private void tastatur_aus() 
	{
		// Tastatur aus
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The token is taken from getCurrentFocus at call time, so a focused view must exist in
		// this window. In this screen the focus sits on an input field placed there by the user,
		// plus_feld or minus_feld.
		inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
    
    /**
     * Shared reaction to any incomplete or unparsable input: a vibration, a short toast with
     * R.string.unfolstaendige_angaben, and an empty result field, so no outdated total stays
     * visible next to changed inputs. berechnen calls it from each branch's empty-field case and
     * from its catch.
     */
    public void unfolstaendige_angaben() 
    {
		// Uses the system vibrator service, which needs the VIBRATE permission in the app
		// manifest.
		Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrate for 400 milliseconds
		v.vibrate(400);
		
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
		try{// reset
			// Clearing the result is wrapped, so any exception raised here is shown as a long
			// toast with its text instead of propagating out of this method.
			FeldErgebnis.setText("");
		}catch(Exception ex)
		{
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}
	}
    
    /** Menue */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflates the shared menu resource R.menu.haupt; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.haupt, menu);
        return true;
    } 
    /**
     * Returns true for every item, but only the item whose text equals R.string.exit does
     * anything: it sends the user to the home screen and finishes this activity. Items are
     * recognised by their text, not by id, so the menu item title and the exit string must match
     * exactly.
     */
    public boolean onOptionsItemSelected(MenuItem item) 
	 {
		// The item's string form is compared with the exit string, which getText loads in the
		// current locale.
		if (getText(R.string.exit).toString().equals(item.toString())) 
		{
			 // A MAIN intent with the HOME category opens the launcher, and FLAG_ACTIVITY_NEW_TASK
			 // lets it start in its own task. finish then closes this screen.
			 Intent intent = new Intent(Intent.ACTION_MAIN);
	            intent.addCategory(Intent.CATEGORY_HOME);
	            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            startActivity(intent);
	            finish();
		}
		// Returning true for every item, including the ones this method ignores, marks them all as
		// handled.
		return true;
	}
}
