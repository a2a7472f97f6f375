package com.game.sapirapps.funnysounds;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

    /**
     * Matches no case label in ImageSound, so a call with an unlisted view before any listed one
     * runs the default branch.
     */
    String imagename="babyBurp";
    public int temp=0;

    ImageView babyFart,babyBurp,manBurp,fatMan,oldMan,womanFart;

    int image2;

    int animalsound=0;

    MediaPlayer mp;

    protected PowerManager.WakeLock mWakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        setContentView(R.layout.activity_main);

        //Apply Volume for all button
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Created here so the first ImageSound call has a player to stop and release or reset.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.baby_fart);
    }

    /**
     * Maps the tapped view's id to a key string. Each key must equal a case label in ImageSound
     * exactly, including letter case. An unlisted id keeps the previous key and replays that
     * sound.
     */
    public void process(View v){

        //Every time Apply new image animal
        //Check all image name- list (Check with pressd)
        if(v.getId()==R.id.baby_fart){
            imagename="baby_fart";
            Log.d("eyt","babyFart image pressd");
        }

        else if(v.getId()==R.id.BabyBurp){
            imagename="BabyBurp";
            Log.d("eyt","babyBurp image pressd");
        }

      else if(v.getId()==R.id.ManBurp){
          imagename="ManBurp";
          Log.d("eyt","ManBurp image pressd");

        }

        else if(v.getId()==R.id.FatManFart){
            imagename="FatManFart";
            Log.d("eyt","FatManFart image pressd");

        }
        else if(v.getId()==R.id.OldMan){
            imagename="OldMan";
            Log.d("eyt","OldMan image pressd");

        }

        else if(v.getId()==R.id.Woman){
            imagename="Woman";
            Log.d("eyt","Woman image pressd");

        }

        //Send imagename to function ImageSound
        ImageSound(imagename);

    }

    public void ImageSound(String temp_imagename){

        //temp_imagename -> image name
        switch(temp_imagename) {
            case "baby_fart":
                //Set mp3 with funny animal sund (Create)
                //Case at baby_fart.Source file from Raw file
                //Apply play with mediaPlayer
                mp.stop();
                // Stop then release halts the current clip and frees its player before the field
                // is pointed at a new player for the chosen sound.
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.baby_fart);
                mp.start();
                babyFart();
                break;

            case "BabyBurp":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.baby_burp);
                mp.start();
                babyBurp();
                break;

            case "ManBurp":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.burp_sound);
                mp.start();
                manBurp();
                break;

            case "FatManFart":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.fat_man);
                mp.start();
                FatManFart();
                break;

            case "OldMan":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.old_fart);
                mp.start();
                oldMan();
                break;

            case "Woman":
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.woman_fart);
                mp.start();
                womanFart();
                break;

            // Unknown image name: stop playback and fall back to baby_fart
            default:
                // Leaves mp reset without loading a clip. The next listed tap replaces it with a
                // new player.
                mp.stop();
                mp.reset();
                // Only matters for the next process call with an unlisted view, which then plays
                // baby_fart.
                imagename="baby_fart";
                break;

        }

    }

    //Per each image open timr and change the image until thread time end and change again the image with oldImage(id)
    //Make nice effect with image animal
    public void FatManFart(){

        //Animal image android
        fatMan =findViewById(R.id.FatManFart);
        // Shows frame 2 at once. The thread restores frame 1 after 1700 ms. Each method below
        // follows this pattern with its own delay: old man 2500, woman 3000, man burp 2000, babies
        // 1000.
        fatMan.setImageResource(R.drawable.fat_man_fart_2);

        // Each tap starts a new thread. Taps inside the delay overlap, and the first thread to
        // wake restores frame 1 while later sounds may still play.
        Thread timerFatMan = new Thread() {
            public void run() {
                try {
                    Log.d("eyt","sleep 2s");
                    sleep(1700);
                    // The ImageView may only be changed on the UI thread, so the restore is posted
                    // back from the sleeping thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Animal image android old image
                            fatMan.setImageResource(R.drawable.fat_man_fart_1);
                        }
                    });


                } catch (Exception e) {
                }
            }
        };

        timerFatMan.start();
    }


    public void oldMan(){

        //Animal image android
        oldMan =findViewById(R.id.OldMan);
        // Frame 2 is restored to frame 1 after 2500 ms.
        oldMan.setImageResource(R.drawable.old_man_2);

        Thread timerOld = new Thread() {
            public void run() {
                try {

                    Log.d("eyt","sleep 2s");
                    sleep(2500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Animal image android old image
                            oldMan.setImageResource(R.drawable.old_man_1);
                        }
                    });


                } catch (Exception e) {
                }
            }
        };

        timerOld.start();
    }

    public void womanFart(){

        //Animal image android
        womanFart =findViewById(R.id.Woman);
        // Frame 2 is restored to frame 1 after 3000 ms.
        womanFart.setImageResource(R.drawable.woman_fart_2);

        Thread timewoman = new Thread() {
            public void run() {
                try {

                    Log.d("eyt","sleep 2s");
                    sleep(3000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Animal image android old image
                            womanFart.setImageResource(R.drawable.woman_fart_1);
                        }
                    });


                } catch (Exception e) {
                }
            }
        };

        timewoman.start();
    }

   public void manBurp(){

       //Animal image android
      manBurp =findViewById(R.id.ManBurp);
       // Frame 2 is restored to frame 1 after 2000 ms.
       manBurp.setImageResource(R.drawable.man_burp_2);

       Thread timermanBurp = new Thread() {
          public void run() {
            try {

                Log.d("eyt","sleep 2s");
                sleep(2000);
                runOnUiThread(new Runnable() {
                   @Override
                  public void run() {
                        //Animal image android old image
                       manBurp.setImageResource(R.drawable.man_burp_1);
                    }
                });


            } catch (Exception e) {
            }
          }
        };

      timermanBurp.start();
    }

    public void babyFart(){

        //Animal image android
        babyFart =findViewById(R.id.baby_fart);
        // Frame 2 is restored to frame 1 after 1000 ms.
        babyFart.setImageResource(R.drawable.baby_fart_2);

        Thread timerbabyfart = new Thread() {
            public void run() {
                try {

                    Log.d("eyt","sleep 2s");
                    sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Animal image android old image
                            babyFart.setImageResource(R.drawable.baby_fart_1);
                        }
                    });


                } catch (Exception e) {
                }
            }
        };

        timerbabyfart.start();
    }

    public void babyBurp(){

        //Animal image android
        babyBurp =findViewById(R.id.BabyBurp);
        // Frame 2 is restored to frame 1 after 1000 ms.
        babyBurp.setImageResource(R.drawable.baby_burp_2);

        Thread timerbabyburb = new Thread() {
            public void run() {
                try {

                    Log.d("eyt","sleep 2s");
                    sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Animal image android old image
                            babyBurp.setImageResource(R.drawable.baby_burp_1);
                        }
                    });


                } catch (Exception e) {
                }
            }
        };

        timerbabyburb.start();
    }


    @Override
    public void onBackPressed() {
        // Back goes to HomeScreen explicitly instead of the default back behaviour.
        Intent intent = new Intent(MainActivity.this,HomeScreen.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from HomeScreen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player when the screen goes.
        mp.release();
    }
}
