/*
 * Shows a portrait-only screen with two animated buttons that open either
 * Unbel_spannungsteiler_bild_Activity or Bel_spannungsteiler_bild_Activity, plus an options menu
 * whose exit entry leaves for the home screen. onCreate registers this activity as the click
 * listener of both buttons, and onClick routes by view id.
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

public class SpannungsteilerActivity extends Activity implements OnClickListener {
	
	private Button unbel_spannungsteiler;
	private Button bel_spannungsteiler;

	Animation unbelAnimation;
	Animation belAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.spannungsteiler);
		
		unbel_spannungsteiler = (Button) findViewById(R.id.unbel_spannungsteiler);
		unbel_spannungsteiler.setOnClickListener(this);
		
		bel_spannungsteiler = (Button) findViewById(R.id.bel_spannungsteiler);
		bel_spannungsteiler.setOnClickListener(this);
		
		// Each button gets its own Animation object from a different resource (e1, e2), so the two
		// views run independent instances.
		unbelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		belAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		
		unbel_spannungsteiler.startAnimation(unbelAnimation);
		bel_spannungsteiler.startAnimation(belAnimation);
		

	}
	
	@Override
	public void onClick(View v) {
    	
    	// Both buttons share this listener, so the clicked view's id picks the screen to open; a
    	// click from any other view does nothing.
    	if (v.getId() == R.id.unbel_spannungsteiler) {
    		Intent nc = new Intent(this, Unbel_spannungsteiler_bild_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.bel_spannungsteiler) {
    		Intent nr = new Intent(this, Bel_spannungsteiler_bild_Activity.class);
        	startActivity(nr);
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
		// The exit item is found by comparing its text with the exit string, not by item id; other
		// items do nothing here but still return true.
		if (getText(R.string.exit).toString().equals(item.toString())){
			// Launches the home screen as a new task and finishes only this activity.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}
}
