/*
 * Shows a fixed subject-news page by inflating its layout, with no data loading, arguments or
 * behaviour of its own.
 */
package com.app.newdiamondworld.Fragments.News;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.R;

public class SubjectNews extends Fragment {


     /**
      * The framework needs this no-argument constructor to recreate the fragment.
      */
     public SubjectNews() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subject_news, container, false);
    }

}
