package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Fragments.Favourites.FavouriteFragment;
import com.app.newdiamondworld.Fragments.FragmentDrawer;
import com.app.newdiamondworld.Fragments.News.NewsFragment;
import com.app.newdiamondworld.Fragments.Photos.PhotosFragment;
import com.app.newdiamondworld.Fragments.Videos.VideoFragment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityMainBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;

/**
 * The main screen: a toolbar with the drawer toggle and a keyword field, the drawer
 * (FragmentDrawer) and a content container. Drawer entries follow R.array.nav_drawer_labels:
 * the first five replace the content with a fragment, the rest open an activity.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {

    private ActivityMainBinding binding;
    private FragmentDrawer drawerFragment;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        titles = getResources().getStringArray(R.array.nav_drawer_labels);

        setSupportActionBar(binding.appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBar.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        drawerFragment = new FragmentDrawer();
        drawerFragment.setDrawerListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer_container, drawerFragment).commit();

        binding.appBar.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    openSearchResult(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // News is the first screen.
        displayView(0);
    }

    private void openSearchResult(String keywords) {
        if (keywords.equals("")) {
            Toast.makeText(this, "Please enter keywords", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("query", keywords);
        startActivity(intent);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        displayView(position);
    }

    /**
     * Fragment entries replace the content and move the title and the drawer highlight; activity
     * entries leave both on the fragment still shown.
     */
    private void displayView(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new NewsFragment();
                break;
            case 1:
                fragment = new PhotosFragment();
                break;
            case 2:
                fragment = new VideoFragment();
                break;
            case 3:
                fragment = new FavouriteFragment();
                break;
            case 4:
                fragment = new SearchActivity();
                break;
            case 5:
                startActivity(new Intent(this, FindDiamondActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case 7:
                startActivity(new Intent(this, ContactUs.class));
                break;
            default:
                break;
        }

        if (fragment != null) {
            // News, Photos and Videos register themselves again in onResume; SearchActivity does
            // not, so the shown fragment is registered here and a replaced one is no longer told.
            DiamonWorldApplication.getInstance().setConnectivityListener(
                    fragment instanceof ConnectivityReceiver.ConnectivityReceiverListener
                            ? (ConnectivityReceiver.ConnectivityReceiverListener) fragment : null);
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
            getSupportActionBar().setTitle(titles[position]);
            drawerFragment.setSelected(position);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
