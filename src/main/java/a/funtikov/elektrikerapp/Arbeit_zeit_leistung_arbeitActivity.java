/*
 * Screen that multiplies two typed numbers and shows the product, with help toasts on the unit
 * buttons and a banner ad. onCreate sets the layout, wires every button to the shared onClick,
 * starts the animations, adds one AdView chosen by the installed package name, and hides the ad
 * area when free is false. onClick sends the calculate button to berechnen, each symbol or unit
 * button to a short toast, and the x button to hiding the ad area. berechnen parses both input
 * fields and writes their product; missing or unparsable input goes to unfolstaendige_angaben,
 * which vibrates and shows a toast.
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
 * Extends HauptActivity, which supplies keine_haftung() and the free flag read at the end of
 * onCreate; because the activity is its own click listener, every button click arrives in the
 * single onClick below.
 */
public class Arbeit_zeit_leistung_arbeitActivity extends HauptActivity implements View.OnClickListener {
	private Button t_zeit;
	private Button p_leistung;
	private Button w_arbeit;
	private Button berechnen;
	private Button s_sekunde;
	private Button w_watt;
	private Button ws_watt_sekunde;
	/**
	 * admob_werbung receives the banner at index 0, and close is the blinking box that holds the x
	 * button; both are always hidden together, either by a click on x or when free is false.
	 */
	private LinearLayout admob_werbung;
	private RelativeLayout close;
	private Button x;
	private Animation blinken;
	Animation viewAnimation;  

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, otherwise each lookup returns
        // null and the following setOnClickListener calls fail.
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //ориентация экрана устанавливается на портретный режим
        
        setContentView(R.layout.arbeit_zeit_leistung_arbeit);
        
        keine_haftung();
        
        t_zeit = (Button) findViewById(R.id.t_zeit); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, кнопка т
        t_zeit.setOnClickListener(this); //установить обработчика нажатия на кнопку т
        
        p_leistung = (Button) findViewById(R.id.p_leistung); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, кнопка р
        p_leistung.setOnClickListener(this); //установить обработчика нажатия на кнопку р
        
        w_arbeit = (Button) findViewById(R.id.w_arbeit); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, кнопка W
        w_arbeit.setOnClickListener(this); //установить обработчика нажатия на кнопку W
        
        berechnen = (Button) findViewById(R.id.berechnen);
        berechnen.setOnClickListener(this); //установить обработчика нажатия на кнопку berechnen
  
        s_sekunde = (Button) findViewById(R.id.s_sekunde);
        s_sekunde.setOnClickListener(this); //установить обработчика нажатия на кнопку sekunden
		
        w_watt = (Button) findViewById(R.id.w_watt);
        w_watt.setOnClickListener(this); //установить обработчика нажатия на кнопку watt
		
        ws_watt_sekunde = (Button) findViewById(R.id.ws_watt_sekunde);
        ws_watt_sekunde.setOnClickListener(this); //установить обработчика нажатия на кнопку ws
        // The e1 animation runs on the root view of the form, so the whole screen animates as one
        // piece instead of button by button.
        viewAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        View v = findViewById(R.id.arbeit_zeit_leistung_arbeit_view);
        v.startAnimation(viewAnimation);

//werbung

admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
close = (RelativeLayout) findViewById(R.id.close);

x = (Button) findViewById(R.id.x);
x.setOnClickListener(this);

blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);

// blinken starts at once and keeps running until clearAnimation is called in one of the two hiding
// paths.
close.startAnimation(blinken);



//Create the ad request
AdRequest adRequest = new AdRequest();
//Set the emulator to receive test ads
adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

// The package name is tested through the text of PackageInfo.toString() with contains, so the
// first matching branch wins and a name that merely contains a listed one also matches it. For
// example "a.demoapps_ea_free_stromteiler" passes the "_t" test only if its text continued with
// "t", so it falls through to the stromteiler branch. A package that matches none reaches the
// final else. If getPackageInfo throws NameNotFoundException, the empty catch skips the banner
// entirely and onCreate carries on.
try{
PackageManager pckManager = getPackageManager();
PackageInfo pckInfo = pckManager.getPackageInfo(getPackageName(), 0);
//admob: Werbeblock je nach Paketname
if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_g")){
	   // Every branch repeats the same three steps with only the ad unit string changing: build a
	   // BANNER AdView, insert it first in admob_werbung, then load it with the shared adRequest.
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_slz")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_azl")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_ssl")){
	   AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000004"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_wbsd")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_t")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_qd")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);

	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_stromdichte")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_leitungswiderstand")){
	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_spannungsfall_leitung")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_cos_phi")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_sin_phi")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_laenge_des_leiters")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_leiterquerschnitt")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_spannungsteiler")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015"); 
	    admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else if(String.valueOf(pckInfo).contains("a.demoapps_ea_free_stromteiler")){
		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
		admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
	}else{
       // Fallback banner for any package name not listed above.
       AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
		admob_werbung.addView(adView, 0);
	    adView.loadAd(adRequest);
   }
}catch(PackageManager.NameNotFoundException e){}
//werbung

//free_zugang
if(!free){ 
	// The banner is already built and loading at this point; when free is false this only hides
	// its container and the close box, it does not remove the AdView. Clearing the animation first
	// matters because a view with a running animation can still be drawn after it is set to GONE.
	admob_werbung.setVisibility(View.GONE);
	close.clearAnimation();
	close.setVisibility(View.GONE);
}
//free_zugang
    }
	
	/**
	 * Dispatches by view id through an else-if chain, so each click runs exactly one branch, and
	 * an id that matches none does nothing.
	 */
	public  void onClick(View v) { //обработчик нажатий для кнопок
        if(v.getId() == R.id.berechnen){
		  berechnen();
		}else
        if(v.getId() == R.id.p_leistung){
		// The symbol and unit buttons only show a help string from resources; none of them touches
		// the input or result fields.
		Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else
        if(v.getId() == R.id.w_arbeit){
			Toast.makeText(getApplicationContext(), R.string.w_arbeit, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else
        if(v.getId() == R.id.t_zeit){
			Toast.makeText(getApplicationContext(), R.string.t_zeit, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else
        if(v.getId() == R.id.s_sekunde){
			Toast.makeText(getApplicationContext(), R.string.s_sekunde, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else
        if(v.getId() == R.id.w_watt){
			Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else
        if(v.getId() == R.id.ws_watt_sekunde){
			Toast.makeText(getApplicationContext(), R.string.ws_watt_sekunde, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
        }else

//werbung
        if(v.getId() == R.id.x){
        	// Same hiding as the free check in onCreate: the blinking stops before close is set
        	// GONE, and the ad area stays hidden for the rest of this activity's life.
        	admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
        }
//werbung       
    }
	 
	/**
	 * Work from power and time, W = P × t: the fields are looked up again on every call and the
	 * product zahl1*zahl2 is written as text. Example: 100 and 60 give "6000.0", since
	 * String.valueOf(float) adds a decimal part. Float limits apply: 3e38 × 10 overflows to
	 * "Infinity" with no error, and values beyond about seven significant digits are rounded.
	 */
	public void berechnen() { //вычисление формул
						EditText Feld1 = (EditText) findViewById(R.id.zahl1); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, окно первого числа
						EditText Feld2 = (EditText) findViewById(R.id.zahl2); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, окно второго числа
						EditText FeldErgebnis = (EditText) findViewById(R.id.ergebnis); //ссылка на ресурсы файла layout.arbeit_zeit_leistung_arbeit, окно результат 
						// Only empty text is refused here. Text such as "-" or "." passes this
						// check, makes Float.parseFloat throw NumberFormatException and is then
						// handled like empty text.
						if(Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0){
					            // The keyboard is hidden only after both fields are non-empty, so
					            // on the empty-field path it stays open for correction; it is
					            // hidden before parsing, so a parse failure also closes it.
					            InputMethodManager inputManager = (InputMethodManager) this .getSystemService(Context.INPUT_METHOD_SERVICE);
							inputManager.hideSoftInputFromWindow(this.getCurrentFocus() .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							try {
							float zahl1 = Float.parseFloat(Feld1.getText().toString());//данные с окна для формулы
							float zahl2 = Float.parseFloat(Feld2.getText().toString());//данные с окна для формулы
							// The result field is written only on success; after a failure the
							// previous result stays on screen.
							FeldErgebnis.setText(String.valueOf(zahl1*zahl2)); //умножение
							} catch (NumberFormatException e) {
								unfolstaendige_angaben();
							}
						}else{
					        unfolstaendige_angaben();
					}
	}
	
	/**
	 * Shared error feedback for both empty fields and unparsable text: a 400 ms vibration followed
	 * by a short toast.
	 */
	public void unfolstaendige_angaben(){ //если нет одного из чисел
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//вибрация, если не заполнено одно из окон
				vibrator.vibrate(400);
				Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show(); //всплывающее сообщение
	}   
    
    /**
     * Returning true makes the inflated haupt menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) { //menu - ссылка на меню опций
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.haupt, menu);
        return true;
    }
    @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
    		// The item is recognised by comparing its title text with the exit string, not by its
    		// id, so it only works while the menu title and that string resource match.
    		if(getText(R.string.exit).toString().equals(item.toString())){
    		Intent intent = new Intent(Intent.ACTION_MAIN);
    	    intent.addCategory(Intent.CATEGORY_HOME);
    	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    // The HOME intent with NEW_TASK brings the launcher to the front; finish() then closes
    	    // only this screen, leaving other activities of the app on their stack.
    	    startActivity(intent);
    	    finish();
    	    
    		}
    		// true is returned for every item, so each selection counts as handled even when it
    		// was not the exit item.
    		return true;
	}  
    
}
