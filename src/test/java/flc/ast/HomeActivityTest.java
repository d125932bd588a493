/*
 * Robolectric tests of the launcher's bottom tabs. Each test builds HomeActivity through setup,
 * clicks a tab's container, and checks which fragment fills R.id.flHome and which icon each tab
 * shows. Two tests go into a tab and check the intent its buttons start: the Edit tab's mosaic
 * tool opens the picker with its flag, and the My tab opens settings and InfoActivity. Native
 * graphics mode lets the first test draw the screen into a PNG.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PlacardFragment;
import gfg.uii.dghy.R;
import stark.common.basic.activity.InfoActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /**
     * Fragment transactions are committed on the main looper, so the looper is run to idle before
     * the frame is looked up; without that, a click would still show the old page. Some tests call
     * this only so a tab's views are attached before they are clicked.
     */
    private static Fragment page(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flHome);
    }

    /**
     * Reads the resource id the view's drawable was created from, so an icon is compared with
     * R.drawable values rather than pixels.
     */
    private static int icon(HomeActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The start command: the launcher comes up on the Home tab and its screen is written to target/. */
    @Test
    public void startsOnHomeTab() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(activity) instanceof HomeFragment);
        // A selected tab shows the icon ending in 2 and an unselected one the icon ending in 1:
        // Home is selected here and Edit is not.
        assertEquals(R.drawable.shouye2, icon(activity, R.id.ivHome));
        assertEquals(R.drawable.bianji1, icon(activity, R.id.ivEdit));
        TestUtil.screenshot(activity.getWindow().getDecorView(), "home.png");
    }

    @Test
    public void eachTabShowsItsPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click switches the page and the icons, and the previous tab's icon must return to
        // its 1 form; this is checked for Home here and for Placard after My is chosen.
        activity.findViewById(R.id.llEdit).performClick();
        assertTrue(page(activity) instanceof EditFragment);
        assertEquals(R.drawable.bianji2, icon(activity, R.id.ivEdit));
        assertEquals(R.drawable.shouye1, icon(activity, R.id.ivHome));
        activity.findViewById(R.id.llPlacard).performClick();
        assertTrue(page(activity) instanceof PlacardFragment);
        assertEquals(R.drawable.haibao2, icon(activity, R.id.ivPlacard));
        activity.findViewById(R.id.llMy).performClick();
        assertTrue(page(activity) instanceof MyFragment);
        assertEquals(R.drawable.wode2, icon(activity, R.id.ivMy));
        assertEquals(R.drawable.haibao1, icon(activity, R.id.ivPlacard));
        activity.findViewById(R.id.llHome).performClick();
        assertTrue(page(activity) instanceof HomeFragment);
    }

    @Test
    public void editToolOpensPickerWithItsFlag() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.llEdit).performClick();
        // Called only for its idle step, so the Edit page's views exist before llPicMosaic is
        // clicked.
        page(activity);
        activity.findViewById(R.id.llPicMosaic).performClick();
        // getNextStartedActivity returns and removes the next started intent, so each call sees a
        // new one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Edit_Nine_Mosaic", intent.getStringExtra("Flag"));
    }

    @Test
    public void myTabOpensSettingsAndSdkPages() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.llMy).performClick();
        page(activity);
        activity.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivPrivacy).performClick();
        // This gets the privacy click's intent, because the settings intent was already taken by
        // the previous call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        // InfoActivity receives the title under the "title" extra.
        assertEquals(activity.getString(R.string.privacy_policy), intent.getStringExtra("title"));
    }
}
