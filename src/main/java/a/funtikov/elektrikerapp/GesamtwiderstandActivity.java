/*
 * Shows a menu screen with three animated buttons, each opening one resistance calculator
 * activity: parallel, series or the mixed calculator. It also offers the exit menu item, which
 * returns to the home screen.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class GesamtwiderstandActivity extends Activity implements View.OnClickListener {
	
	private Button gesamtwiderstand_parallel, gesamtwiderstand_in_reihe, gesamtwiderstand_gemischt;
    Animation e1, e2, e3 ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.gesamtwiderstand);	
			
		gesamtwiderstand_parallel = (Button) findViewById(R.id.gesamtwiderstand_parallel);
		gesamtwiderstand_parallel.setOnClickListener(this);
		gesamtwiderstand_in_reihe = (Button) findViewById(R.id.gesamtwiderstand_in_reihe);
		gesamtwiderstand_in_reihe.setOnClickListener(this);
		gesamtwiderstand_gemischt = (Button) findViewById(R.id.gesamtwiderstand_gemischt);
		gesamtwiderstand_gemischt.setOnClickListener(this);

             
        // Each button gets its own animation, e1 to e3, started when the screen is created.
        e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        e2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
        e3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);
	    	
	    gesamtwiderstand_parallel.startAnimation(e1);
        gesamtwiderstand_in_reihe.startAnimation(e2);
        gesamtwiderstand_gemischt.startAnimation(e3);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	public void onClick (View v) {
		
		// Each id starts its calculator on top of this screen; this activity is not finished, so
		// it stays in the back stack.
		if (v.getId() == R.id.gesamtwiderstand_parallel) {
			
			startActivity(new Intent(this, Gesamtwiderstand20_paralellActivity.class));
						
		}
		else if (v.getId() == R.id.gesamtwiderstand_in_reihe) {
			
			startActivity(new Intent(this, Gesamtwiderstand20_in_reiheActivity.class));
						
		}
		else if (v.getId() == R.id.gesamtwiderstand_gemischt) {
			
			startActivity(new Intent(this, Gesamtwiderstand20_gemischtActivity.class));
						
		}

	}
	
	// Men¸-Button
		public boolean onCreateOptionsMenu(Menu menu) {
			
			MenuInflater menuInflater = getMenuInflater();
			menuInflater.inflate(R.menu.haupt, menu);
			return true;		}	
		
		// close-Button
		public boolean onOptionsItemSelected (MenuItem item) {
			
			    // Same title comparison as in the mixed calculator: exit opens the home screen and
			    // finishes this activity, and true is returned for every item.
			    if(getText(R.string.exit).toString().equals(item.toString())) {
			        Intent intent = new Intent(Intent.ACTION_MAIN);
			        intent.addCategory(Intent.CATEGORY_HOME);
			        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        startActivity(intent);
			        finish();
			    }
			return true;

}
}
