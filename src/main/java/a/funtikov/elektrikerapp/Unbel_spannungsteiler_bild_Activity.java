/*
 * Picture screen shown before the unloaded voltage divider calculator: it plays the entry
 * animation on its root layout, and its bt_weiter button starts Unbel_spannungsteiler_Activity. It
 * extends Activity directly, not HauptActivity, so it has no ad banner, free flag or test flag.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Unbel_spannungsteiler_bild_Activity extends Activity implements View.OnClickListener {
	private Button weiter;
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.unbel_spannungsteiler_bild);
		weiter = (Button) findViewById(R.id.bt_weiter);
		weiter.setOnClickListener(this);
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1); 
		View v = findViewById(R.id.rl_unbel_spannungsteiler_bild);
		v.startAnimation(e1);
	}
	@Override
	public void onClick(View v) {

		if(v.getId() == R.id.bt_weiter){
			// This activity is not finished here, so Back from the calculator returns to this
			// picture.
			startActivity(new Intent(Unbel_spannungsteiler_bild_Activity.this, Unbel_spannungsteiler_Activity.class));
		}	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Das Beenden-Feld vom Menue
		if(getText(R.string.exit).toString().equals(item.toString())){
			// The exit item is matched by its text; it moves to the home screen and finishes only
			// this activity.
			Intent a = new Intent(Intent.ACTION_MAIN);
			a.addCategory(Intent.CATEGORY_HOME);
			a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(a);
			finish();
		}

		// All menu selections count as handled, even those that do nothing.
		return true;
	}
}
