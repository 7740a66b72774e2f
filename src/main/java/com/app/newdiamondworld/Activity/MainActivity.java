package com.app.newdiamondworld.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.app.newdiamondworld.AdSplashTimeScheduler;
import com.app.newdiamondworld.DiamonWorldApplication;
import com.app.newdiamondworld.Fragments.Favourites.FavouriteFragment;
import com.app.newdiamondworld.Fragments.FragmentDrawer;
import com.app.newdiamondworld.Fragments.News.NewsFragment;
import com.app.newdiamondworld.Fragments.Photos.PhotosFragment;
import com.app.newdiamondworld.Fragments.Videos.VideoFragment;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.RateDialogTimeScheduler;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.ActivityMainBinding;
import com.app.newdiamondworld.receiver.ConnectivityReceiver;
import com.app.newdiamondworld.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: a toolbar with the drawer toggle and a keyword field, the drawer
 * (FragmentDrawer) and a content container. Drawer entries follow R.array.nav_drawer_labels:
 * the first five replace the content with a fragment, the rest open an activity.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {

    private ActivityMainBinding binding;
    private FragmentDrawer drawerFragment;
    private String[] titles;
    private RateDialogTimeScheduler rateDialogTimeScheduler;
    private AdSplashTimeScheduler adSplashTimeScheduler;

    // Device registration and the lucky draw run once per app process, not again for the fresh
    // MainActivity that the lucky draw's "Later" or a registration starts.
    private static boolean startupServicesDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Titles are indexed by drawer position and are read only for the fragment entries 0 to 4.
        titles = getResources().getStringArray(R.array.nav_drawer_labels);

        setSupportActionBar(binding.appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBar.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState runs after the listener is added, so the toggle icon matches the drawer's
        // current state.
        toggle.syncState();

        drawerFragment = new FragmentDrawer();
        drawerFragment.setDrawerListener(this);
        // A new drawer fragment is made on every onCreate. replace() keeps a recreated activity
        // from stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer_container, drawerFragment).commit();

        binding.appBar.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action opens results. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    openSearchResult(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // News is the first screen.
        displayView(0);

        // The rate prompt follows the scheduler's own rules; the periodic ad runs while resumed.
        rateDialogTimeScheduler = new RateDialogTimeScheduler(this);
        // The ad scheduler must exist before onResume, which starts its timer.
        adSplashTimeScheduler = new AdSplashTimeScheduler(this);

        if (!startupServicesDone) {
            // The flag is set before the requests are sent, so a failed request is not retried
            // until the process starts again.
            startupServicesDone = true;
            // ANDROID_ID is the device id for both calls, and getLuckyDraw later stores it as
            // G_UID for the registration.
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            RestService restService = RetrofitApiClient.getClient().create(RestService.class);
            registerDevice(restService, deviceId);
            getLuckyDraw(restService, deviceId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adSplashTimeScheduler.startTimer();
    }

    @Override
    protected void onPause() {
        // The timer is cancelled whenever another screen covers this one, so the ad runs only
        // while MainActivity is in front.
        adSplashTimeScheduler.cancelTimer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A replaced MainActivity (the lucky draw clears the task) no longer prompts.
        rateDialogTimeScheduler.cancelTimer();
        super.onDestroy();
    }

    private void registerDevice(RestService restService, String deviceId) {
        Call<JsonObject> call = restService.registerDevice(deviceId, "1", "android");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Nothing is shown for the registration.
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * When a draw runs for this device, its content goes into the Constants G_ fields that
     * LuckyDrawPopupActivity reads, and the popup is started.
     */
    private void getLuckyDraw(RestService restService, final String deviceId) {
        Call<JsonObject> call = restService.getLuckyDraw(deviceId, Constants.APP_KEY);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                // Without a 200 and a body, no popup is shown and nothing tells the user.
                if (response.code() != 200 || result == null) {
                    return;
                }
                // A 200 body is expected to hold the "Lucky draw" array. Only its first draw is
                // shown.
                JsonArray draws = result.get("Lucky draw").getAsJsonArray();
                if (draws.size() > 0) {
                    JsonObject draw = draws.get(0).getAsJsonObject();
                    // The G_ fields are filled before the popup starts because the popup reads
                    // them when it opens.
                    Constants.G_UID = deviceId;
                    Constants.G_API_KEY = Constants.APP_KEY;
                    Constants.G_SUBJECT = draw.get("subject").getAsString();
                    Constants.G_MESSAGE = draw.get("message").getAsString();
                    Constants.G_CONTENT = draw.get("content").getAsString();
                    Constants.G_IMAGE_URL = draw.get("image_url").getAsString();
                    Constants.G_EVENT_TYPE = draw.get("event_type").getAsString();
                    startActivity(new Intent(MainActivity.this, LuckyDrawPopupActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    private void openSearchResult(String keywords) {
        // The keywords arrive trimmed, so input of only spaces also gets this prompt.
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
        // The drawer is closed first, so it also closes when the entry opens another activity.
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
                // Position 4 is a fragment entry like 0 to 3, so it gets a title and the drawer
                // highlight.
                fragment = new SearchActivity();
                break;
            case 5:
                startActivity(new Intent(this, NewsletterActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, FindDiamondActivity.class));
                break;
            case 7:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, ContactUs.class));
                break;
            // Positions past 8 do nothing.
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
            // titles[position] is safe here because only positions 0 to 4 produce a fragment.
            getSupportActionBar().setTitle(titles[position]);
            drawerFragment.setSelected(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can leave the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
