/*
 * Robolectric test of the settings screen's recommendation switch. It checks that the switch
 * starts on and a click turns it off. A second SettingsActivity built afterwards starts off, so
 * the state outlives the first activity, and its back button finishes the screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.SettingsActivity;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

    private static int recomIcon(SettingsActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivSettingsRecom)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendationSwitchIsKept() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.kai, recomIcon(activity));
        // The row's first child is taken as its label; its right edge must not pass the switch's
        // left edge.
        View label = ((ViewGroup) activity.findViewById(R.id.rlSettingsRecom)).getChildAt(0);
        assertTrue("the switch covers the label", label.getRight() <= activity.findViewById(R.id.ivSettingsRecom).getLeft());
        activity.findViewById(R.id.rlSettingsRecom).performClick();
        assertEquals(R.drawable.guan, recomIcon(activity));

        // This is a new activity, so its off state can only come from state kept outside the first
        // one.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.guan, recomIcon(again));
        again.findViewById(R.id.rlSettingsRecom).performClick();
        assertEquals(R.drawable.kai, recomIcon(again));
        again.findViewById(R.id.ivSettingsBack).performClick();
        assertTrue(again.isFinishing());
    }
}
