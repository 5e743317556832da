/*
 * Robolectric tests that drive FormulaScreen through MainActivity's static fields. One test taps a
 * row and checks that FormulaScreen opens with the matching image and no action bar. The other
 * checks that a back press changes isExit and the timer only after more than 20 seconds.
 */
package miracle.electricalformula;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulaScreenTest {
    @Test
    public void tapOnRowOpensThatFormulaFullScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 3, 3);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FormulaScreen.class.getName(), started.getComponent().getClassName());

        // Launching with the captured Intent mimics the real start; the static selectedIndex still
        // holds 3.
        FormulaScreen screen = Robolectric.buildActivity(FormulaScreen.class, started).setup().get();
        assertEquals(R.drawable.resistance,
                shadowOf(screen.findViewById(R.id.formula_img).getBackground()).getCreatedFromResId());
        assertNull(screen.getSupportActionBar());
    }

    @Test
    public void backShowsInterstitialOnlyAfterTwentySeconds() {
        Robolectric.setupActivity(MainActivity.class);
        // Set explicitly because statics carry over between tests in the same JVM.
        MainActivity.isExit = true;
        FormulaScreen early = Robolectric.setupActivity(FormulaScreen.class);
        early.onBackPressed();
        assertTrue(early.isFinishing());
        assertTrue(MainActivity.isExit);

        // Backdating by 20001 ms makes the elapsed time just over 20000.
        MainActivity.currentTime -= 20001;
        Robolectric.setupActivity(FormulaScreen.class).onBackPressed();
        assertFalse(MainActivity.isExit);
        // Passes only if the back press restamped currentTime.
        assertTrue(System.currentTimeMillis() - MainActivity.currentTime < 20000);
    }
}
