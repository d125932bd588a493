/*
 * Hosts the app's four bottom tabs and swaps the matching page into the flHome container. The tab
 * rows are wired in initView. initData shows the home page at start, and every tap calls showPage
 * with a fresh fragment and its tab index, which updates the four icons and replaces the page.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.HomeTabsBindingBase;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PlacardFragment;

import gfg.uii.dghy.R;

/**
 * The launcher: four tabs at the bottom, each showing its page in flHome.
 */
public class HomeActivity extends BaseAc<HomeTabsBindingBase> {

    @Override
    public int onCreate() {
        // The screen's layout, activity_home.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Each tab row registers this activity as its click listener, and onClickCallback matches
        // the row ids.
        findViewById(R.id.llHome).setOnClickListener(this);
        findViewById(R.id.llEdit).setOnClickListener(this);
        findViewById(R.id.llPlacard).setOnClickListener(this);
        findViewById(R.id.llMy).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // At start the home page is shown and tab 0 is drawn as selected.
        showPage(new HomeFragment(), 0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llHome:
                // A new fragment is built on every tap, even for the tab already shown, so that
                // page starts over.
                showPage(new HomeFragment(), 0);
                break;
            case R.id.llEdit:
                showPage(new EditFragment(), 1);
                break;
            case R.id.llPlacard:
                showPage(new PlacardFragment(), 2);
                break;
            case R.id.llMy:
                showPage(new MyFragment(), 3);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the page into flHome and shows the icon of tab number tab (0 to 3) selected, the others
     * not.
     */
    private void showPage(Fragment page, int tab) {
        // For each tab the drawable ending in 2 is used when it is selected and the one ending in
        // 1 otherwise; for example tab 2 gives shouye1, bianji1, haibao2, wode1.
        mDataBinding.ivHome.setImageResource(tab == 0 ? R.drawable.shouye2 : R.drawable.shouye1);
        mDataBinding.ivEdit.setImageResource(tab == 1 ? R.drawable.bianji2 : R.drawable.bianji1);
        mDataBinding.ivPlacard.setImageResource(tab == 2 ? R.drawable.haibao2 : R.drawable.haibao1);
        mDataBinding.ivMy.setImageResource(tab == 3 ? R.drawable.wode2 : R.drawable.wode1);
        // replace removes the page in flHome before adding the new one, and commit schedules the
        // change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHome, page).commit();
    }
}
