/*
 * Shows a picture screen with an entrance animation and a button that opens Stromteiler_Activity.
 * The options menu offers the same exit-to-home action as the other screens.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Stromteiler_bild_Activity extends Activity implements View.OnClickListener {
	
	private Button weiter;
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.stromteiler_bild);
		
		
		weiter =(Button)findViewById(R.id.bt_weiter);
		weiter.setOnClickListener(this);
		
		
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
    	
    	View v = findViewById(R.id.rl_stromteiler_bild);
    	// The animation runs once on the root layout each time the activity is created.
    	v.startAnimation(e1);
		
	}

	@Override
	public void onClick(View v) {
		 if(v.getId()==R.id.bt_weiter){
			 // This screen is not finished here, so pressing back in Stromteiler_Activity returns
			 // to it.
			 startActivity(new Intent(this, Stromteiler_Activity.class));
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
		
		
		// Matches the exit item by its title text, moves to the home screen and finishes this
		// activity. Every item returns true.
		if (getText(R.string.exit).toString().equals(item.toString())){ // Exit App!

			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
	}
		
	
	
		return true;
	    }

}
