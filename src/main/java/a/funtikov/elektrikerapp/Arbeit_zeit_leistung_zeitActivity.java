/*
 * Divides the number in the first input field by the number in the second and shows the quotient
 * in a result field. Along the way it locks the screen to portrait, animates the layout and shows
 * help toasts for the unit buttons. It also adds a banner ad whose unit id depends on the
 * installed package. onCreate wires every button to the shared onClick, which either runs
 * berechnen or shows a toast. When berechnen cannot read both numbers, it calls
 * unfolstaendige_angaben for vibration and a warning. The inherited free flag, checked at the end
 * of onCreate, decides whether the ad bar and its close control stay visible.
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
import android.view.MenuInflater;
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
 * Acts as its own click listener, so every button registered in onCreate is routed through onClick
 * by view id.
 */
public class Arbeit_zeit_leistung_zeitActivity extends HauptActivity implements View.OnClickListener {
    
	/**
	 * The symbol and unit buttons in this group carry no data; clicking one only shows its
	 * explanatory string as a toast.
	 */
	private Button t_zeit;
	private Button p_leistung;
	private Button w_arbeit;
	private Button berechnen;
	private Button s_sekunde;
	private Button w_watt;
	private Button ws_watt_sekunde;

    /**
     * Container that receives the banner at index 0; it is hidden either by the x button or when
     * free is false.
     */
    private LinearLayout admob_werbung;
    
	Animation viewAnimation;
	
	/**
	 * Blinking wrapper around the x button; its animation must be cleared before hiding, or the
	 * running animation keeps acting on a gone view.
	 */
	private RelativeLayout close;
	private Button x;
	private Animation blinken;
	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Portrait is forced before the layout is inflated, so the screen is never built in
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
        
        setContentView(R.layout.arbeit_zeit_leistung_zeit);
        
    	keine_haftung();
    	
        t_zeit = (Button)findViewById(R.id.t_zeit);  
        t_zeit.setOnClickListener(this);
        
        p_leistung = (Button)findViewById(R.id.p_leistung);  
        p_leistung.setOnClickListener(this);
        
        w_arbeit = (Button)findViewById(R.id.w_arbeit);  
        w_arbeit.setOnClickListener(this);
        
        berechnen = (Button)findViewById(R.id.berechnen);  
        berechnen.setOnClickListener(this);
        
        s_sekunde = (Button)findViewById(R.id.s_sekunde);  
        s_sekunde.setOnClickListener(this);
        
        w_watt = (Button)findViewById(R.id.w_watt);  
        w_watt.setOnClickListener(this);
        
        ws_watt_sekunde = (Button)findViewById(R.id.ws_watt_sekunde);  
        ws_watt_sekunde.setOnClickListener(this);
    	
    	// Entry animation runs once per creation on the root view of this layout.
    	viewAnimation = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        View animatedView = findViewById(R.id.arbeit_zeit_leistung_zeit_view);
        animatedView.startAnimation(viewAnimation); 		

        admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
        
        close = (RelativeLayout)findViewById(R.id.close);
        x = (Button)findViewById(R.id.x);
        x.setOnClickListener(this);
        blinken = (Animation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
        close.startAnimation(blinken);
   	
	    // A single request object is shared by whichever banner branch below is taken; the
	    // emulator is registered as a test device.
	    AdRequest adRequest = new AdRequest();
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 

	    // Pick the ad unit that belongs to the installed app variant
		try{PackageManager manager = getPackageManager();
        PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
        // The string form of the PackageInfo is searched for each variant name in turn, so the
        // first matching branch wins and any package matching none gets the default unit.
        if(String.valueOf(info).contains("a.fellex_ea_free_g")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_G"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_slz")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_SLZ"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_azl")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_AZL"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_ssl")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_SSL"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_wbsd")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_WBSD"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_t")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_T"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }   else if(String.valueOf(info).contains("a.fellex_ea_free_qd")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_QD"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_stromdichte")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_STROMDICHTE"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_leitungswiderstand")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_spannungsfall_leitung")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_cos_phi")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_COS_PHI"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }  else if(String.valueOf(info).contains("a.fellex_ea_free_sin_phi")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_SIN_PHI"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        } else if(String.valueOf(info).contains("a.fellex_ea_free_laenge_des_leiters")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        } else if(String.valueOf(info).contains("a.fellex_ea_free_leiterquerschnitt")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_LEITERQUERSCHNITT"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        } else if(String.valueOf(info).contains("a.fellex_ea_free_spannungsteiler")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_SPANNUNGSTEILER"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        } else if(String.valueOf(info).contains("a.fellex_ea_free_stromteiler")) {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_STROMTEILER"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        } else {
            AdView adView = new AdView(this, AdSize.BANNER , "YOUR_AD_UNIT_ID_DEFAULT"); 
            admob_werbung.addView(adView,0);
            adView.loadAd(adRequest); 
        }
		} catch (PackageManager.NameNotFoundException e) {}
		// Runs after the ad was added, so for a non-free build the banner is loaded but its
		// container is hidden.
		if(!free) {			
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
    }
    
    /**
     * Branches on the id of the clicked view; ids not listed here are ignored.
     */
    public void onClick(View v) {
    	if(v.getId()== R.id.berechnen){
    	berechnen();
    	}
    	else if(v.getId()== R.id.t_zeit){
    	Toast.makeText(getApplicationContext(), R.string.t_zeit,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.p_leistung){
    	Toast.makeText(getApplicationContext(), R.string.p_leistung,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.w_arbeit){
    		Toast.makeText(getApplicationContext(), R.string.w_arbeit,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.s_sekunde){
    	Toast.makeText(getApplicationContext(), R.string.s_sekunde,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.w_watt){
    	Toast.makeText(getApplicationContext(), R.string.w_watt,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.ws_watt_sekunde){
    	Toast.makeText(getApplicationContext(), R.string.ws_watt_sekunde,Toast.LENGTH_SHORT).show();
    	}
    	else if(v.getId()== R.id.x){
            admob_werbung.setVisibility(View.GONE);
            close.clearAnimation();
            close.setVisibility(View.GONE);
    	}
    }
    
    /**
     * Reads the fields fresh on each call rather than caching them, so the current text is always
     * used.
     */
    public void berechnen(){
		EditText Feld1=(EditText)findViewById(R.id.zahl1);
		EditText Feld2=(EditText)findViewById(R.id.zahl2);
		EditText FeldErgebnis=(EditText)findViewById(R.id.ergebnis);

		 // Empty fields are rejected before parsing, so the keyboard stays open while the user
		 // fills them in.
		 if(Feld1.getText().toString().length()==0 || Feld2.getText().toString().length()==0){
	       unfolstaendige_angaben();
	     } else {
	    	 InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    	 // The keyboard is hidden through the window token of the currently focused view,
	    	 // which is usually one of the input fields.
	    	 inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				try {
				// Float.parseFloat accepts surrounding spaces and forms like "1e3", but text such
				// as "abc" or only spaces throws and is reported as incomplete input.
				float zahl1=Float.parseFloat(Feld1.getText().toString());
				float zahl2=Float.parseFloat(Feld2.getText().toString());
				// Float division never throws: 3600 / 60 gives "60.0", 5 / 0 gives "Infinity" and
				// 0 / 0 gives "NaN", and each is written as shown.
				FeldErgebnis.setText(String.valueOf(zahl1/zahl2));
				} catch (NumberFormatException e) {
					unfolstaendige_angaben();
				}
	     }   		
    }
	
    /**
     * Shared failure feedback for empty or unparseable input: a 400 ms vibration followed by a
     * short warning toast.
     */
    public void unfolstaendige_angaben(){
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);	
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben,Toast.LENGTH_SHORT).show();
	}    
    
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
	 	    MenuInflater inflater = getMenuInflater();
	 	    inflater.inflate(R.menu.haupt, menu);
	 	    return true;
	 	}
		 @Override 
		 public boolean onOptionsItemSelected(MenuItem m) { 
		 	// The item is matched by comparing its string form with the localized exit text rather
		 	// than by id, so every other item does nothing but still reports that it was handled.
		 	if(getText(R.string.exit).toString().equals(m.toString())) {
		 		 // Starts the home screen as a new task and then finishes this activity, which
		 		 // sends the user to the launcher.
		 		 Intent i = new Intent(Intent.ACTION_MAIN);
		 	     i.addCategory(Intent.CATEGORY_HOME);
		 	     i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 	     startActivity(i);
		 	     finish();
		 	     }
		 	return true;  
		 }
}
