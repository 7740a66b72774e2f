/*
 * Inflates fragment_association_news into the container without attaching it and has no state,
 * data loading or callbacks, so the layout alone decides what this tab shows.
 */
package com.app.newdiamondworld.Fragments.News;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.newdiamondworld.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class AssociationNews extends Fragment {

  public AssociationNews() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_association_news, container, false);
  }

}
