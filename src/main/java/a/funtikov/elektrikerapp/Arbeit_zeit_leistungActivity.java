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

/**
 * Menu screen that opens one of three calculators. Each button starts its own activity and plays
 * its own entry animation.
 */
public class Arbeit_zeit_leistungActivity extends Activity implements View.OnClickListener {
	private Button arbeit;
	private Button zeit;
	private Button leistung;

	Animation arbeitAnimation; Animation zeitAnimation;
	Animation leistungAnimation;
 
	  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //ориентация экрана устанавливается на портретный режим
        
        setContentView(R.layout.arbeit_zeit_leistung); //R - ссылка на ресурсы файла layout.arbeit_zeit_leistung
        
        arbeit = (Button) findViewById(R.id.arbeit); //ссылка на ресурсы файла layout.arbeit_zeit_leistung,кнопка arbeit
        arbeit.setOnClickListener(this); //установить обработчика нажатия на кнопку arbeit
        
        zeit = (Button) findViewById(R.id.zeit);
        zeit.setOnClickListener(this); //установить обработчика нажатия на кнопку zeit
        
        leistung = (Button) findViewById(R.id.leistung);
        leistung.setOnClickListener(this); //установить обработчика нажатия на кнопку leistung
        
        
        arbeitAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        zeitAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
        leistungAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);

        arbeit.startAnimation(arbeitAnimation);
        zeit.startAnimation(zeitAnimation);
        leistung.startAnimation(leistungAnimation); 
        
      } 
    
    /**
     * Checks the ids in turn; a click from any other view does nothing.
     */
    public  void onClick(View v) { //обработчык нажатий для кнопок
        if (v.getId() == R.id.arbeit){      
        	startActivity(new Intent(this, Arbeit_zeit_leistung_arbeitActivity.class)); //запускает activity для работы
        } else  if(v.getId() == R.id.zeit){
            startActivity(new Intent(this, Arbeit_zeit_leistung_zeitActivity.class)); //запускает activity для времени
	} else  if(v.getId() == R.id.leistung){
           startActivity(new Intent(this, Arbeit_zeit_leistung_leistungActivity.class)); //запускает activity для мощности
	    
	}
    }
        
 //Меню создаётся из ресурса R.menu.haupt.
           
    @Override
    public boolean onCreateOptionsMenu(Menu menu) { //menu - ссылка на меню опций
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.haupt, menu);
        return true;
    }
    
        /**
         * Returns true for every item, so the press counts as handled even when it is not the exit
         * entry.
         */
        @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		if(getText(R.string.exit).toString().equals(item.toString())){
		
		//zeit zum halbschlaf... exit app
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// Going to the home screen only moves this task to the background. finish() then closes
		// just this activity, not the others below it in the stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		}
		return true;
	}
           
}
