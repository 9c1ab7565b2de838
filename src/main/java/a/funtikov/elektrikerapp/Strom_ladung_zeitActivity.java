/*
 * Shows a portrait-only menu of three animated buttons, strom, ladung and zeit, each starting its
 * own calculator screen, plus an options menu with an exit entry. onCreate binds the buttons and
 * starts their animations, and onClick dispatches on the clicked view's id.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Strom_ladung_zeitActivity extends Activity implements OnClickListener {
	
	private Button strom;
	private Button ladung;
	private Button zeit;
	
	Animation stromAnimation;
	Animation ladungAnimation;
	Animation zeitAnimation;
	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.strom_ladung_zeit);
		
		strom = (Button) findViewById(R.id.strom);
		strom.setOnClickListener(this);
		
		ladung = (Button) findViewById(R.id.ladung);
		ladung.setOnClickListener(this);
		
		zeit = (Button) findViewById(R.id.zeit);
		zeit.setOnClickListener(this);
		
		// Each button gets its own Animation from resources e1, e2 and e3, so the three views
		// animate independently.
		stromAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		ladungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		zeitAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);
		
		strom.startAnimation(stromAnimation);
		ladung.startAnimation(ladungAnimation);
		zeit.startAnimation(zeitAnimation);
		
	}

	@Override
	public void onClick(View v) {
    	
    	// The view id selects Strom_ladung_zeit_stromActivity, Strom_ladung_zeit_ladungActivity or
    	// Strom_ladung_zeit_zeitActivity; an unmatched id starts nothing.
    	if (v.getId() == R.id.strom) {
    		Intent nc = new Intent(this, Strom_ladung_zeit_stromActivity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.ladung) {
    		Intent nr = new Intent(this, Strom_ladung_zeit_ladungActivity.class);
        	startActivity(nr);
        	
    	} else if (v.getId() == R.id.zeit) {
    		Intent nc = new Intent(this, Strom_ladung_zeit_zeitActivity.class);
        	startActivity(nc);
    	}
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The exit item is identified by its text matching the exit string; every other item is
		// ignored and true is returned anyway.
		if (getText(R.string.exit).toString().equals(item.toString())){
			// Brings the home screen up in a new task and finishes this activity alone.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}
}
