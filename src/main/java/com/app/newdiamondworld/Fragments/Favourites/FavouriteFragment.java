/*
 * Shows the user's saved favourite news from Realm in a RecyclerView and handles the adapter's
 * callbacks to delete, share or open an item. onViewCreated sets up the list and the realm field,
 * and onResume then rebuilds the list and a new adapter from Realm through fetchFavouriteNews.
 * removeItem deletes rows through that realm field and shows the empty-state text once nothing is
 * left. openShareDialog and itemClicked build intents for a share chooser and for
 * NewsDetailActivity.
 */
package com.app.newdiamondworld.Fragments.Favourites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.newdiamondworld.Activity.NewsDetailActivity;
import com.app.newdiamondworld.Adapter.News.FavouriteNewsAdapter;
import com.app.newdiamondworld.Realm.FavouritesNewsModel;
import com.app.newdiamondworld.Realm.RealmController;
import com.app.newdiamondworld.databinding.FragmentFavouriteBinding;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter calls back into this fragment through ItemRemover for removal, sharing and item
 * clicks.
 */
public class FavouriteFragment extends Fragment implements FavouriteNewsAdapter.ItemRemover {
    private FragmentFavouriteBinding binding;

    private List<FavouritesNewsModel> lists;
    private LinearLayoutManager linearLayoutManager;
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onViewCreated; removeItem depends on it, so removal only works once the view has been
     * created.
     */
    private Realm realm;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private FavouriteNewsAdapter newsAdapter;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static FavouriteFragment newInstance(String param1, String param2) {
        FavouriteFragment fragment = new FavouriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFavouriteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realm = RealmController.with(this).getRealm();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.favouritesLists.setLayoutManager(linearLayoutManager);
        // The list's size does not depend on its contents, so RecyclerView can skip a full
        // relayout when items change.
        binding.favouritesLists.setHasFixedSize(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so favourites added or removed while this fragment was paused show
        // up when it returns.
        fetchFavouriteNews();
    }

    private void fetchFavouriteNews() {

        RealmResults<FavouritesNewsModel> results = RealmController.with(getActivity()).getFavouritesNewsLists();
        if (results != null) {

            // Copies the live results into a plain ArrayList so the order can be reversed below
            // without touching the Realm query.
            lists = new ArrayList<>(results);
            if (lists.size() != 0) {
                binding.notFoundTv.setVisibility(View.GONE);
            } else {
                binding.notFoundTv.setVisibility(View.VISIBLE);
            }

            // A fresh adapter is attached on each fetch and replaces the one from the previous
            // resume.
            newsAdapter = new FavouriteNewsAdapter(lists, FavouriteFragment.this);
            binding.favouritesLists.setAdapter(newsAdapter);

            // Reverses the query order, so rows returned as A, B, C are shown as C, B, A.
            Collections.reverse(lists);
            newsAdapter.setList(lists);
            newsAdapter.notifyDataSetChanged();
        } else {
            // Null results leave the current list and adapter as they were and hide the
            // empty-state text.
            binding.notFoundTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeItem(String news_id) {
        // Matches every stored favourite whose id_news equals the given id, so duplicates with the
        // same id are all removed together.
        RealmResults<FavouritesNewsModel> results = realm.where(FavouritesNewsModel.class).equalTo("id_news", news_id).findAll();
        Log.e("checking size", "before" + results.size());
        if (results != null) {
            if (results.size() > 0) {
                realm.beginTransaction();
                // Clearing the results deletes the matched objects from Realm, which is only
                // allowed between beginTransaction and commitTransaction.
                results.clear();
                realm.commitTransaction();
                Toast.makeText(getContext(), "Deleted Successfully !", Toast.LENGTH_SHORT).show();
                // Re-queries the whole table: if the last favourite was just removed, the count is
                // 0 and the empty-state text is shown.
                RealmResults<FavouritesNewsModel> remainingResults = RealmController.with(getActivity()).getFavouritesNewsLists();
                Log.e("checking size", "after" + remainingResults.size());
                if (remainingResults.size() == 0) {
                    binding.notFoundTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void openShareDialog(String news_id) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "GemNewsOnNet");

        // The id is parsed as an int, so a non-numeric news_id throws NumberFormatException before
        // the chooser opens.
        i.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.gemnews.example/contentview.aspx?item=" + Integer.parseInt(news_id));
        try {
            getContext().startActivity(Intent.createChooser(i, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Log.d("Sample Error--->", ex.toString());
        }

    }

    @Override
    public void itemClicked(String news_id, String title, String img_url, String category) {
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        intent.putExtra("newsid", news_id);
        intent.putExtra("title", title);
        intent.putExtra("imageUrl", img_url);
        intent.putExtra("news_category", category);
        // The "value" extra marks that the detail screen was opened from favourites.
        intent.putExtra("value", "favourite_news");
        getContext().startActivity(intent);
    }
}
