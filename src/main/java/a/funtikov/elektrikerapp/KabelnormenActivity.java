/*
 * A menu screen that lists four cable standards; each button plays its own entrance animation and
 * starts the activity for its standard. Choosing exit in the options menu goes to the home screen
 * and finishes this activity.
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

public class KabelnormenActivity extends Activity implements OnClickListener {
	
	private Button vde_0276, vde_0250, vde_0815_16, vde_0281_0282;
	
	Animation e1, e2, e3, e4;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); /******************** ROTATION AUSSCHALTEN  ****************************/
	setContentView(R.layout.kabelnormen);
		
		vde_0250 = (Button) findViewById(R.id.vde_0250);
		vde_0250.setOnClickListener(this);
		vde_0276 = (Button) findViewById(R.id.vde_0276);
		vde_0276.setOnClickListener(this);
		vde_0281_0282 = (Button) findViewById(R.id.vde_0281_0282);
		vde_0281_0282.setOnClickListener(this);
		vde_0815_16 = (Button) findViewById(R.id.vde_0815_16);
		vde_0815_16.setOnClickListener(this);
		
		// Separate Animation objects let each of the four buttons run its own animation resource
		// independently.
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		e2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		e3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);
		e4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e4);
		
		vde_0276.startAnimation(e1);
		vde_0250.startAnimation(e2);
		vde_0815_16.startAnimation(e3);
		vde_0281_0282.startAnimation(e4);
	}
	
	@Override
	public void onClick(View v) {
		// Matches by view id. Each button opens a separate activity, and this screen stays on the
		// back stack beneath it.
		if(v.getId() == R.id.vde_0250){
			startActivity(new Intent(this, Vde_0250Activity.class));
				
		}
		else if(v.getId() == R.id.vde_0276){
				startActivity(new Intent(this, Vde_0276Activity.class));
					
		}
		else if(v.getId() == R.id.vde_0281_0282){
					startActivity(new Intent(this, Vde_0281_0282Activity.class));
						
		}
		
		else if(v.getId() == R.id.vde_0815_16){
						startActivity(new Intent(this, Vde_0815_16Activity.class));
							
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

		// Exit is detected by title text, not by id. Both paths return true, so every item counts
		// as handled.
		if(this.getText(R.string.exit).toString().equals(item.toString())){
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
			return true;
		}
		return true;
	}
	
}
