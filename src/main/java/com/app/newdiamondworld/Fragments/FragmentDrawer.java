/*
 * Builds the drawer rows from a string array and two parallel icon arrays, and hands them to a
 * NavigationDrawerAdapter that reports taps back here. The highlight lives in selectedPosition and
 * in each row's selected flag. The host moves it with setSelected, which updates the rows if they
 * exist and otherwise only stores the position for onViewCreated to apply.
 */
package com.app.newdiamondworld.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.Adapter.NavigationDrawerAdapter;
import com.app.newdiamondworld.Model.NavDrawerItem;
import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.FragmentFragmentDrawerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's list of entries. Titles come from R.array.nav_drawer_labels and the icons below
 * follow the same order; a tapped row is reported to the FragmentDrawerListener by position.
 */
public class FragmentDrawer extends Fragment {

    /**
     * Index i belongs to the i-th label, so nav_drawer_labels may hold at most these nine entries,
     * or onViewCreated goes past the end of these arrays.
     */
    private static final int[] iconsSelected = {R.drawable.ic_nav_news_selected, R.drawable.ic_nav_photos_selected,
            R.drawable.ic_nav_videos_selected, R.drawable.ic_nav_favourites_selected, R.drawable.ic_nav_directory_selected,
            R.drawable.ic_nav_newsletter_selected, R.drawable.ic_nav_find_diamond_selected, R.drawable.ic_nav_about_us_selected, R.drawable.ic_nav_contact_us_selected};
    private static final int[] iconsUnSelected = {R.drawable.ic_nav_news, R.drawable.ic_nav_photos,
            R.drawable.ic_nav_videos, R.drawable.ic_nav_favourites, R.drawable.ic_nav_directory,
            R.drawable.ic_nav_newsletter, R.drawable.ic_nav_find_diamond, R.drawable.ic_nav_about_us, R.drawable.ic_nav_contact_us};

    private FragmentFragmentDrawerBinding binding;
    private NavigationDrawerAdapter adapter;
    private List<NavDrawerItem> data;
    /**
     * May stay null; taps are then ignored.
     */
    private FragmentDrawerListener drawerListener;
    /**
     * Kept apart from the rows, so a selection made before the view exists is shown once it does.
     */
    private int selectedPosition = 0;

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    public FragmentDrawer() {
        // Required empty public constructor
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFragmentDrawerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows are rebuilt every time the view is created, taking the highlight from
        // selectedPosition.
        String[] titles = getResources().getStringArray(R.array.nav_drawer_labels);
        data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem navItem = new NavDrawerItem();
            navItem.setmTitle(titles[i]);
            navItem.setmResourceIDSelected(iconsSelected[i]);
            navItem.setmResourceIDUnSelected(iconsUnSelected[i]);
            // Exactly one row is marked; for example, selectedPosition 2 highlights the third
            // label.
            navItem.setmIsSelected(i == selectedPosition);
            data.add(navItem);
        }
        adapter = new NavigationDrawerAdapter(getActivity(), data, new NavigationDrawerAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A tap only reaches the listener; this class moves the highlight only when
                // setSelected is called.
                if (drawerListener != null) {
                    drawerListener.onDrawerItemSelected(view, position);
                }
            }
        });
        binding.drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.drawerList.setAdapter(adapter);
    }

    /**
     * Moves the highlight to the given row.
     */
    public void setSelected(int position) {
        selectedPosition = position;
        // Before the view exists, data is null and only the position is stored; for example,
        // setSelected(3) followed by onViewCreated marks row 3.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setmIsSelected(i == position);
            }
            // A full refresh, because both the old and the new highlighted rows change.
            adapter.notifyDataSetChanged();
        }
    }
}
