/*
 * Robolectric tests that drive the launcher screen and the sound board through clicks, key events
 * and direct calls, then read the results back through shadows. PICTURES is the shared table each
 * test walks, with one row per picture: the view id, the clip and the two frames. openBoard gives
 * every test a fully created board; frame and clip turn the current drawable and the current
 * player back into resource ids. Each test compares those ids with the table to check the launch
 * path, the opening state, taps, the unlisted-view path, the delayed frame reset and the back key.
 */
package com.game.sapirapps.funnysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

    // Picture ids, their clips and their two frames, in the layout's order.
    private static final int[][] PICTURES = {
        {R.id.baby_fart, R.raw.baby_fart, R.drawable.baby_fart_1, R.drawable.baby_fart_2},
        {R.id.BabyBurp, R.raw.baby_burp, R.drawable.baby_burp_1, R.drawable.baby_burp_2},
        {R.id.ManBurp, R.raw.burp_sound, R.drawable.man_burp_1, R.drawable.man_burp_2},
        {R.id.FatManFart, R.raw.fat_man, R.drawable.fat_man_fart_1, R.drawable.fat_man_fart_2},
        {R.id.OldMan, R.raw.old_fart, R.drawable.old_man_1, R.drawable.old_man_2},
        {R.id.Woman, R.raw.woman_fart, R.drawable.woman_fart_1, R.drawable.woman_fart_2},
    };

    /**
     * Runs before every test, so each player a test creates can prepare. The zero second argument
     * lets preparation finish with no delay.
     */
    @Before
    public void clipsArePlayable() {
        // Nothing decodes audio under Robolectric: the host is told every clip lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Runs the whole create, start and resume sequence, so the layout and the first player exist
     * before a test touches them.
     */
    private static MainActivity openBoard() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives the resource id the picture's current drawable was built from, so it can be compared
     * with the frame columns of PICTURES.
     */
    private static int frame(MainActivity board, int id) {
        ImageView picture = board.findViewById(id);
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads which raw clip the player was last given as its source.
     */
    private static int clip(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    @Test
    public void launcherStartsHomeScreenWhoseButtonOpensTheBoard() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest marks as the launcher, so this checks the manifest
        // and not only the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, launch).setup().get();

        Button play = home.findViewById(R.id.play);
        assertFalse(play.getText().toString().isEmpty());
        play.performClick();

        // The started activity is only recorded, not launched, so its intent can be inspected
        // here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void boardOpensWithFirstFramesMusicVolumeAndAFirstPlayer() {
        MainActivity board = openBoard();

        for (int[] picture : PICTURES) {
            assertEquals(picture[2], frame(board, picture[0]));
        }
        assertEquals(AudioManager.STREAM_MUSIC, board.getVolumeControlStream());
        // The board already holds a player for the first picture's clip before any tap.
        assertEquals(R.raw.baby_fart, clip(board.mp));
    }

    @Test
    public void eachTapReleasesTheOldPlayerAndPlaysItsOwnClipWithFrameTwo() {
        MainActivity board = openBoard();

        for (int[] picture : PICTURES) {
            MediaPlayer old = board.mp;
            board.findViewById(picture[0]).performClick();

            // END means the previous player was released, not just stopped, before the new one
            // took its place.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
            assertEquals(picture[1], clip(board.mp));
            assertTrue(board.mp.isPlaying());
            // Column 3 is frame two, which stays up until the delayed reset runs.
            assertEquals(picture[3], frame(board, picture[0]));
        }
    }

    @Test
    public void unknownKeyStopsPlaybackAndFallsBackToBabyFart() {
        MainActivity board = openBoard();
        MediaPlayer first = board.mp;
        View unlisted = new View(board);

        // The first key matches no case: the player is stopped and reset, and nothing plays.
        board.process(unlisted);
        // The same object is kept: an unlisted view does not replace the player.
        assertSame(first, board.mp);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(first).getState());

        // A second call on the same view now plays the baby fart clip with a new player.
        board.process(unlisted);
        assertEquals(R.raw.baby_fart, clip(board.mp));
        assertTrue(board.mp.isPlaying());

        board.findViewById(R.id.Woman).performClick();
        board.process(unlisted);
        // After Woman is tapped, the unlisted view replays the woman clip rather than the baby
        // fart one.
        assertEquals(R.raw.woman_fart, clip(board.mp));
    }

    @Test
    public void framesOneComeBackAfterEachPicturesDelay() throws InterruptedException {
        MainActivity board = openBoard();
        for (int[] picture : PICTURES) {
            board.findViewById(picture[0]).performClick();
        }
        Looper main = Looper.getMainLooper();

        // Babies come back after 1000 ms; the woman only after 3000 ms.
        Thread.sleep(1500);
        // Runs the tasks that are due after 1500 ms: the 1000 ms resets have run, but the 3000 ms
        // one has not.
        shadowOf(main).idle();
        assertEquals(R.drawable.baby_fart_1, frame(board, R.id.baby_fart));
        assertEquals(R.drawable.baby_burp_1, frame(board, R.id.BabyBurp));
        assertEquals(R.drawable.woman_fart_2, frame(board, R.id.Woman));

        // After 3500 ms in all, every reset has run, so each picture is back on frame one.
        Thread.sleep(2000);
        shadowOf(main).idle();
        for (int[] picture : PICTURES) {
            assertEquals(picture[2], frame(board, picture[0]));
        }
    }

    @Test
    public void backFromTheBoardOpensHomeScreenAndFinishes() {
        MainActivity board = openBoard();

        // Both down and up are sent, as a real press of back would send them.
        board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        board.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(board.isFinishing());
    }
}
