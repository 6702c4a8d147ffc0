/*
 * Hosts the game list screens in a nested navigation graph driven by a bottom navigation bar.
 * Filters passed in as arguments open the nested search destination once, when the view is first
 * created. The host activity must implement Navigator, or attaching fails.
 */
package com.lanrador.choicescript.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.lanrador.omnibus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lanrador.choicescript.Navigator;

public class GameSelectFragment extends Fragment {
    private Navigator navigator;
    private String filters;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host activity that implements Navigator, such as MainActivity, can show this
        // screen; any other context throws at attach time.
        if (context instanceof Navigator) {
            navigator = (Navigator) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement Navigator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filters = getArguments().getString("filters");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_select, container, false);
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.game_select_nav_host_fragment);
        BottomNavigationView navView = view.findViewById(R.id.nav_view);
        // Ties the bottom bar's items to the nested controller, not to the activity's controller.
        NavigationUI.setupWithNavController(navView, navHostFragment.getNavController());

        if (filters != null) {
            Bundle args = new Bundle();
            args.putString("filters", filters);
            navHostFragment.getNavController().navigate(R.id.search, args);
            // Cleared after use, so a later onCreateView on this instance, for example after
            // coming back from another screen, does not jump to search again.
            filters = null;
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep it alive.
        this.navigator = null;
    }
}
